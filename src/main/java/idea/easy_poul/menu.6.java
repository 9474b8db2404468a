package idea.easy_poul;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.persianrounded.core.PersianRounded;

/**
 * Menu screen whose builders are static and reach the live screen only through mostCurrent. The
 * static fields fcoin and buytype outlive a single instance, while the view fields belong to the
 * instance in mostCurrent.
 */
public class menu extends Activity implements B4AActivity{
	/**
	 * Every static builder below reads its panels, labels and font from this instance. It must
	 * point at the live screen before any builder runs, or the first field access throws a
	 * NullPointerException.
	 */
	public static menu mostCurrent;
	/**
	 * Passed when each view is initialized, so events and views belong to the screen in
	 * mostCurrent.
	 */
	BA activityBA;
    /**
     * Only the PersianRounded containers are initialized with this one. Every other view here uses
     * activityBA.
     */
    public static BA processBA;
    
/**
 * Only the exact string "ok" changes the free-coin tile. It gives the label its text and the tag
 * "ok". Any other value, including "", leaves the label with no text and no tag.
 */
public static String _fcoin = "";
/**
 * Must be loaded before the setting or free-coin pages are built, because every label takes its
 * typeface from here.
 */
public TypefaceWrapper _koodak_font_medium = null;
/**
 * Index 0 holds the settings page and index 1 the free-coin scroll view. CreateMenuWithTag reads
 * the Visible flag of index 0, 1 or 3. It needs at least four entries, or that read throws.
 */
public PanelWrapper[] _pnlpages = null;
/**
 * Also acts as the build-once flag for the free-coin page: once it is initialized, CreateFreeCoin
 * does nothing.
 */
public LabelWrapper _lblfreecoin = null;
/**
 * Initialized twice in CreateFreeCoin. Afterwards it refers to the label on the third tile, and
 * the second tile's label can be reached only through its parent panel.
 */
public LabelWrapper _lblfreecoinrefer = null;
/**
 * In the shown code this is either "" or "card". "card" means the index 4 panel is already built,
 * and further requests for index 4 return early.
 */
public static String _buytype = "";

/**
 * Builds the free-coin page into pnlPages(1) as a scroll view with three tiles, and only on the
 * first call. Each tile is 40%x wide and 50%x high: a square 40%x image with a 10%x label beneath
 * it. On a 1000 px wide screen, tile 1 sits at x=80 and tile 2 at 80+400+40=520, ending at 920, so
 * both sides keep an 80 px margin. Tile 3 is centered at (1000-400)/2=300 and placed 4%x (40 px)
 * below tile 1.
 */
public static String _createfreecoin() throws Exception{
// The scroll panel's height is set last, to the third tile's Top+Height+2%x. With 5%y=100 px, tile
// 3's top is 100+500+40=640 and the panel height is 640+500+20=1160. Any tile added below tile 3
// needs this height recomputed, or it cannot be scrolled into view.
ScrollViewWrapper _s = null;
// Tile 3's top is taken from this container's Top and Height, so it must already be added to the
// scroll panel when that is computed.
PersianRounded _p = null;
ImageViewWrapper _iv = null;
// Reused for all three tiles. The image and label of each tile are added while it still points at
// that tile's panel.
PanelWrapper _lp = null;
PersianRounded _p2 = null;
PersianRounded _p3 = null;
 // Sub CreateFreeCoin
 // If lblFreeCoin.IsInitialized=False Then
if (mostCurrent._lblfreecoin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 // Dim s As ScrollView
_s = new ScrollViewWrapper();
 // s.Initialize(Me,0)
_s.Initialize(mostCurrent.activityBA,(int) (0));
 // pnlPages(1).AddView(s,0,0,100%x,pnlPages(1).Height)
mostCurrent._pnlpages[(int) (1)].AddView((android.view.View)(_s.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlpages[(int) (1)].getHeight());
 // Dim lp As Panel
_lp = new PanelWrapper();
 // lp.Initialize(Me,"lblFreeCoin")
_lp.Initialize(mostCurrent.activityBA,"lblFreeCoin");
 // lp.Color=Colors.RGB(170,203,0)
_lp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (203),(int) (0)));
 // lp.Width=40%X
_lp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 // lp.Height=50%X
_lp.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 // Dim p As PersianRounded
_p = new PersianRounded();
 // p.Initialize(ba,"")
_p.Initialize(processBA,"");
 // p.CornerRadius=2%Y
_p.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // p.Panel.AddView(lp,0,0,lp.Width,lp.Height)
_p.getPanel().AddView((android.view.View)(_lp.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getHeight());
 // s.Panel.AddView(p.obj,8%x,5%Y,lp.Width,lp.Height)
_s.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),_lp.getWidth(),_lp.getHeight());
 // Dim iv As ImageView
_iv = new ImageViewWrapper();
 // iv.Initialize(Me,"")
_iv.Initialize(mostCurrent.activityBA,"");
 // iv.Gravity=Gravity.FILL
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 // iv.Bitmap=LoadBitmapSample(File.DirAssets,"free_coin.png",lp.Width,lp.Width)
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"free_coin.png",_lp.getWidth(),_lp.getWidth()).getObject()));
 // lp.AddView(iv,0,0,lp.Width,lp.Width)
_lp.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getWidth());
 // lblFreeCoin.Initialize(Me,"lblFreeCoin")
mostCurrent._lblfreecoin.Initialize(mostCurrent.activityBA,"lblFreeCoin");
 // lblFreeCoin.Gravity=Gravity.CENTER
mostCurrent._lblfreecoin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lblFreeCoin.Color=Colors.RGB(232,248,150)
mostCurrent._lblfreecoin.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (248),(int) (150)));
 // lblFreeCoin.Typeface=Koodak_font_Medium
mostCurrent._lblfreecoin.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lp.AddView(lblFreeCoin,0,40%X,lp.Width,10%X)
_lp.AddView((android.view.View)(mostCurrent._lblfreecoin.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_lp.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 // If fCoin="ok" Then
if ((menu._fcoin).equals("ok")) { 
 // lblFreeCoin.Text="دریافت سکه"
mostCurrent._lblfreecoin.setText(BA.ObjectToCharSequence("دریافت سکه"));
 // lblFreeCoin.Tag="ok"
mostCurrent._lblfreecoin.setTag((Object)("ok"));
 };
 // lblFreeCoin.Visible=False
mostCurrent._lblfreecoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // lblFreeCoin.Visible=True
mostCurrent._lblfreecoin.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // Dim lp As Panel
_lp = new PanelWrapper();
 // lp.Initialize(Me,"lblFreeCoinInstagram")
_lp.Initialize(mostCurrent.activityBA,"lblFreeCoinInstagram");
 // lp.Color=Colors.RGB(170,203,0)
_lp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (203),(int) (0)));
 // lp.Width=40%X
_lp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 // lp.Height=50%X
_lp.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 // Dim p2 As PersianRounded
_p2 = new PersianRounded();
 // p2.Initialize(ba,"")
_p2.Initialize(processBA,"");
 // p2.CornerRadius=2%Y
_p2.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // p2.Panel.AddView(lp,0,0,lp.Width,lp.Height)
_p2.getPanel().AddView((android.view.View)(_lp.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getHeight());
 // s.Panel.AddView(p2.obj,8%x+40%x+4%x,5%Y,lp.Width,lp.Height)
_s.getPanel().AddView((android.view.View)(_p2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),_lp.getWidth(),_lp.getHeight());
 // Dim iv As ImageView
_iv = new ImageViewWrapper();
 // iv.Initialize(Me,"")
_iv.Initialize(mostCurrent.activityBA,"");
 // iv.Gravity=Gravity.FILL
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 // iv.Bitmap=LoadBitmapSample(File.DirAssets,"instagram.png",lp.Width,lp.Width)
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"instagram.png",_lp.getWidth(),_lp.getWidth()).getObject()));
 // lp.AddView(iv,0,0,lp.Width,lp.Width)
_lp.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getWidth());
 // lblFreeCoinRefer.Initialize(Me,"")
mostCurrent._lblfreecoinrefer.Initialize(mostCurrent.activityBA,"");
 // lblFreeCoinRefer.Color=Colors.Gray
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 // lblFreeCoinRefer.Gravity=Gravity.CENTER
mostCurrent._lblfreecoinrefer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lblFreeCoinRefer.Color=Colors.RGB(232,248,150)
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (248),(int) (150)));
 // lblFreeCoinRefer.Typeface=Koodak_font_Medium
mostCurrent._lblfreecoinrefer.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lp.AddView(lblFreeCoinRefer,0,40%X,lp.Width,10%x)
_lp.AddView((android.view.View)(mostCurrent._lblfreecoinrefer.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_lp.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 // lblFreeCoinRefer.Text="دنبال کردن صفحه"
mostCurrent._lblfreecoinrefer.setText(BA.ObjectToCharSequence("دنبال کردن صفحه"));
 // lblFreeCoinRefer.Visible=False
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // lblFreeCoinRefer.Visible=True
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // Dim lp As Panel
_lp = new PanelWrapper();
 // lp.Initialize(Me,"lblFreeCoinRefer")
_lp.Initialize(mostCurrent.activityBA,"lblFreeCoinRefer");
 // lp.Color=Colors.RGB(170,203,0)
_lp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (203),(int) (0)));
 // lp.Width=40%X
_lp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 // lp.Height=50%X
_lp.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 // Dim p3 As PersianRounded
_p3 = new PersianRounded();
 // p3.Initialize(ba,"")
_p3.Initialize(processBA,"");
 // p3.CornerRadius=2%Y
_p3.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // p3.Panel.AddView(lp,0,0,lp.Width,lp.Height)
_p3.getPanel().AddView((android.view.View)(_lp.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getHeight());
 // s.Panel.AddView(p3.obj,(100%x-lp.Width)/2,p.Top+p.Height+4%x,lp.Width,lp.Height)
_s.getPanel().AddView((android.view.View)(_p3.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lp.getWidth())/(double)2),(int) (_p.getTop()+_p.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_lp.getWidth(),_lp.getHeight());
 // Dim iv As ImageView
_iv = new ImageViewWrapper();
 // iv.Initialize(Me,"")
_iv.Initialize(mostCurrent.activityBA,"");
 // iv.Gravity=Gravity.FILL
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 // iv.Bitmap=LoadBitmapSample(File.DirAssets,"Refer.png",lp.Width,lp.Width)
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Refer.png",_lp.getWidth(),_lp.getWidth()).getObject()));
 // lp.AddView(iv,0,0,lp.Width,lp.Width)
_lp.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getWidth());
 // lblFreeCoinRefer.Initialize(Me,"")
mostCurrent._lblfreecoinrefer.Initialize(mostCurrent.activityBA,"");
 // lblFreeCoinRefer.Color=Colors.Gray
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 // lblFreeCoinRefer.Gravity=Gravity.CENTER
mostCurrent._lblfreecoinrefer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lblFreeCoinRefer.Color=Colors.RGB(232,248,150)
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (248),(int) (150)));
 // lblFreeCoinRefer.Typeface=Koodak_font_Medium
mostCurrent._lblfreecoinrefer.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lp.AddView(lblFreeCoinRefer,0,40%X,lp.Width,10%x)
_lp.AddView((android.view.View)(mostCurrent._lblfreecoinrefer.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_lp.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 // lblFreeCoinRefer.Text="معرفی به دوستان"
mostCurrent._lblfreecoinrefer.setText(BA.ObjectToCharSequence("معرفی به دوستان"));
 // lblFreeCoinRefer.Visible=False
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // lblFreeCoinRefer.Visible=True
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // s.Panel.Height=p3.Top+p3.Height+2%x
_s.getPanel().setHeight((int) (_p3.getTop()+_p3.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
 // End Sub
return "";
}
/**
 * Builds page Index on demand. Index 0 builds settings, 1 builds free coin, 3 builds the wallet,
 * and 4 builds the buy panel. Index 2 and any other value build nothing, though 2 still clears
 * buytype. A negative byte, or one past the end of pnlPages, throws when Visible is read for any
 * index other than 4.
 */
public static String _createmenuwithtag(byte _index) throws Exception{
 // Sub CreateMenuWithTag(Index As Byte)
 // If Index<>4 Then
if (_index!=4) { 
 // If pnlpages(Index).Visible Then Return
if (mostCurrent._pnlpages[_index].getVisible()) { 
// A visible page is left as it is. Only a hidden page is rebuilt.
if (true) return "";};
 }else {
 // If buytype="card" And Index==4 Then Return
if ((menu._buytype).equals("card") && _index==4) { 
// Index 4 is never gated by visibility. It is gated only by buytype, so the buy panel is built
// once until buytype is cleared again.
if (true) return "";};
 };
 // If Index<3 Then buytype=""
if (_index<3) { 
// Choosing page 0, 1 or 2 resets buytype, so the next request for index 4 rebuilds the buy panel.
menu._buytype = "";};
 // Select Index
switch (BA.switchObjectToInt(_index,(byte) (0),(byte) (1),(byte) (3),(byte) (4))) {
// Cases are positions in the value list passed to switchObjectToInt, not page indexes. Case 0
// handles index 0.
case 0: {
 // CreateSetting
_createsetting();
 break; }
// Handles index 1. CreateFreeCoin itself skips the build once lblFreeCoin is initialized.
case 1: {
 // CreateFreeCoin
_createfreecoin();
 break; }
// Handles index 3, not 2. Clearing buytype here lets index 4 be built again afterwards.
case 2: {
 // CreateWalletPanel
_createwalletpanel();
 // buytype=""
menu._buytype = "";
 break; }
// Handles index 4. Setting "card" after the build makes later index 4 requests return early.
case 3: {
 // CreateBuyPanel
_createbuypanel();
 // buytype="card"
menu._buytype = "card";
 break; }
}
;
 // End Sub
return "";
}
/**
 * Rebuilds pnlPages(0) from empty on every call, so repeat calls never stack duplicate labels.
 * Five labels share the event name "lblSetting" and are told apart only by Tag 1 to 5. Their tops
 * are 5, 20, 35, 50 and 65%y, each 10%y high, leaving a 5%y gap between them. With a height of
 * 2000 px the tops are 100, 400, 700, 1000 and 1300.
 */
public static String _createsetting() throws Exception{
// Reused for all five labels. Each Initialize starts a new label while the ones already added stay
// in the panel. Each label's background is set from cd right after cd is initialized for it.
LabelWrapper _lbl = null;
 // Sub CreateSetting
 // pnlPages(0).RemoveAllViews
mostCurrent._pnlpages[(int) (0)].RemoveAllViews();
 // Dim lbl As Label
_lbl = new LabelWrapper();
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=1
_lbl.setTag((Object)(1));
 // lbl.Text="پیام های شما"
_lbl.setText(BA.ObjectToCharSequence("پیام های شما"));
 // pnlPages(0).AddView(lbl,15%X,5%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=2
_lbl.setTag((Object)(2));
 // lbl.Text="راهنمای بازی"
_lbl.setText(BA.ObjectToCharSequence("راهنمای بازی"));
 // pnlPages(0).AddView(lbl,15%X,20%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=3
_lbl.setTag((Object)(3));
 // lbl.Text="ارتباط با ما"
_lbl.setText(BA.ObjectToCharSequence("ارتباط با ما"));
 // pnlPages(0).AddView(lbl,15%X,35%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=4
_lbl.setTag((Object)(4));
 // lbl.Text="قوانین"
_lbl.setText(BA.ObjectToCharSequence("قوانین"));
 // pnlPages(0).AddView(lbl,15%X,50%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=5
_lbl.setTag((Object)(5));
 // lbl.Text="خروج از اکانت"
_lbl.setText(BA.ObjectToCharSequence("خروج از اکانت"));
 // pnlPages(0).AddView(lbl,15%X,65%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // End Sub
return "";
}
}
