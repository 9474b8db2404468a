package idea.easy_poul;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;

/**
 * Builds the city overlay on the first call only; every call then makes it visible and returns an
 * empty string.
 */
public static String _cover_city_click() throws Exception{
int _pint_h = 0;
int _pint_t = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.collections.List _list_ostan = null;
int _l1 = 0;
// The city selection overlay is built only once and then just shown again
if (mostCurrent._city_panel_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Overlay height is 85.625% of the screen, centred vertically: on a 1600 px tall screen this gives
// a height of 1370 and a top of (1600-1370)/2 = 115.
_pint_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85.625),mostCurrent.activityBA));
_pint_t = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pint_h)/(double)2);
mostCurrent._city_panel_lock.Initialize(mostCurrent.activityBA,"city_panel_lock");
mostCurrent._city_panel_lock.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._city_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The lock panel covers the whole activity and starts hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._city_panel_lock.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._city_panel_main.Initialize(mostCurrent.activityBA,"");
// The main panel extends 5 dip past the inner panel on every side, so its semi-transparent black
// background shows as a rounded border.
mostCurrent._city_panel_lock.AddView((android.view.View)(mostCurrent._city_panel_main.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_pint_t-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_pint_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._city_panel_main.setBackground(mostCurrent._cd.getObject());
mostCurrent._city_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._city_panel_main.AddView((android.view.View)(mostCurrent._city_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),_pint_h);
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._city_panel.setBackground(mostCurrent._cd.getObject());
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"select_city.png").getObject()));
// Starts as a square as wide as the panel, placed below the spinner row; the loop below shrinks it
// to fit.
mostCurrent._city_panel.AddView((android.view.View)(_img1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),mostCurrent._city_panel.getWidth(),mostCurrent._city_panel.getWidth());
// Shrink the image until it fits inside the panel
while (_img1.getTop()+_img1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)>mostCurrent._city_panel.getHeight()) {
// Each step removes 1% of the screen height.
_img1.setHeight((int) (_img1.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
 }
;
// Restores the square shape after shrinking.
_img1.setWidth(_img1.getHeight());
_img1.setLeft((int) ((mostCurrent._city_panel.getWidth()-_img1.getWidth())/(double)2));
// Centres the image vertically in the space left below the spinner row, which takes 5% of the
// height plus 52 dip.
_img1.setTop((int) ((mostCurrent._city_panel.getHeight()-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))+_img1.getHeight()))/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))));
_img1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_list_ostan = new anywheresoftware.b4a.objects.collections.List();
_list_ostan.Initialize();
try { // Copy the bundled database on first use, then open it
// Copies only when no internal copy exists, so an existing item.db is never overwritten from
// assets.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db")==anywheresoftware.b4a.keywords.Common.True) { 
// Opens the database only if it is not already open.
if (mostCurrent._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db",anywheresoftware.b4a.keywords.Common.False);};
 };
 } 
       catch (Exception e) {
			// Any failure here is recorded and shown as a toast, and execution continues with the
			// query below.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نمایش لیست استان ها با مشکل مواجه شد!"),anywheresoftware.b4a.keywords.Common.False);
 };
// This query is outside the try block, so its exceptions propagate out of this method.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql1.ExecQuery("select * from province"));
{
final int step = 1;
// An empty province table gives a limit of -1, so the loop does not run and the spinner gets no
// items.
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
for (_l1 = (int) (0); (step > 0 && _l1 <= limit) || (step < 0 && _l1 >= limit) ; _l1 = ((int)(0 + _l1 + step))  ) {
mostCurrent._cur1.setPosition(_l1);
// Adds one name per row, in cursor order.
_list_ostan.Add((Object)(mostCurrent._cur1.GetString("name")));
 }
};
// The cursor and database are closed once the names are copied into the list.
mostCurrent._cur1.Close();
mostCurrent._sql1.Close();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._province.Initialize(mostCurrent.activityBA,"province");
mostCurrent._province.AddAll(_list_ostan);
// The spinner itself stays invisible; the label below shows the caption
mostCurrent._province.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._province.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._province.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._province.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._province.setTextSize((float) (18));
// The spinner and the label below share the same bounds, and the label is added later, so it is
// drawn on top.
mostCurrent._city_panel.AddView((android.view.View)(mostCurrent._province.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
mostCurrent._province_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._province_lbl.setText(BA.ObjectToCharSequence("    انتخاب استان محل سکونت"));
mostCurrent._province_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._province_lbl.setTextSize((float) (18));
mostCurrent._province_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._province_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._city_panel.AddView((android.view.View)(mostCurrent._province_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (204),(int) (113)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._province_lbl.setBackground(mostCurrent._cd.getObject());
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The bitmap is loaded as a 60 dip sample and shown at 52 dip over the left end of the label.
_img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"spin.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))).getObject()));
mostCurrent._city_panel.AddView((android.view.View)(_img1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
mostCurrent._city_scr.Initialize(mostCurrent.activityBA,(int) (0));
// The scroll view starts 5% of the screen height below the label, and its height leaves another 5%
// free at the bottom of the panel.
mostCurrent._city_panel.AddView((android.view.View)(mostCurrent._city_scr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (mostCurrent._province_lbl.getTop()+mostCurrent._province_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA)),(int) (_pint_h-(mostCurrent._province_lbl.getTop()+mostCurrent._province_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))));
 };
// Runs on every call, including after the first build.
mostCurrent._city_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
