package idea.easy_poul;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.persianrounded.core.PersianRounded;

/**
 * Activity holding the menu pages. mostCurrent points at the live instance; the static methods
 * read all views through it.
 */
public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	BA activityBA;
	public TypefaceWrapper _koodak_font_medium = null;
	public PanelWrapper[] _pnlpages = null;
	public PanelWrapper[] _pck = null;
	public LabelWrapper[] _buypackage = null;
	public LabelWrapper[] _buypackage2 = null;
	public main_2 _main = null;
	public func _func = null;
	public iosv _iosv = null;

	/**
	 * Builds the three package cards on page 4 the first time it runs. Every call then shows the
	 * wait box and queues a request for the package list. Always returns an empty string.
	 */
	public static String _createbuypanel() throws Exception{
		anywheresoftware.b4a.objects.ScrollViewWrapper _scrl = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		anywheresoftware.b4a.objects.ImageViewWrapper _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
		PersianRounded _prnd = new PersianRounded();
		PersianRounded _prnd1 = new PersianRounded();
		PersianRounded _prnd2 = new PersianRounded();
		 //====buypackage
		if (mostCurrent._buypackage[0].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
			// The whole layout is built once, using _buypackage[0] being initialized as the
			// marker. Later calls skip straight to the wait box and the server request, so the
			// _pck and _buypackage arrays must hold at least three slots.
			_scrl.Initialize(mostCurrent.activityBA,0);
			mostCurrent._pnlpages[4].AddView((android.view.View)(_scrl.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (mostCurrent._pnlpages[4].getHeight()));
			mostCurrent._pck[0].Initialize(mostCurrent.activityBA,"buyPackage");
			mostCurrent._pck[0].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (195)));
			// All three cards raise the same "buyPackage" event; the tag (1, 2 or 3) is the only
			// thing telling the handler which card was tapped.
			mostCurrent._pck[0].setTag((Object)(1));
			mostCurrent._pck[0].setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
			mostCurrent._pck[0].setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
			_prnd.Initialize(processBA,"");
			_prnd.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
			// Width and height are set on the card before this, because the card is sized inside
			// the rounded wrapper from those values.
			_prnd.getPanel().AddView((android.view.View)(mostCurrent._pck[0].getObject()),(int) (0),(int) (0),mostCurrent._pck[0].getWidth(),mostCurrent._pck[0].getHeight());
			_img.Initialize(mostCurrent.activityBA,"");
			_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pck1.png",mostCurrent._pck[0].getWidth(),mostCurrent._pck[0].getWidth()).getObject());
			// The image is square (card width by card width), filling the top 40%x of the 60%x
			// card.
			mostCurrent._pck[0].AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),mostCurrent._pck[0].getWidth(),mostCurrent._pck[0].getWidth());
			mostCurrent._buypackage[0].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage[0].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			mostCurrent._buypackage[0].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage[0].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage[0].setText(BA.ObjectToCharSequence("تعداد سکه"));
			// The top is 40%x, equal to the card width, so the label starts right where the square
			// image ends.
			mostCurrent._pck[0].AddView((android.view.View)(mostCurrent._buypackage[0].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent._pck[0].getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
			anywheresoftware.b4a.objects.StringUtils _sz = new anywheresoftware.b4a.objects.StringUtils();
			// The text height is measured at the label's current width, so the label must already
			// be added with the card's width. The 10%x height given above is only a placeholder; 1
			// dip is added on top of the measured value.
			mostCurrent._buypackage[0].setHeight((int) (_sz.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._buypackage[0].getObject()),BA.ObjectToCharSequence(mostCurrent._buypackage[0].getText())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
			mostCurrent._buypackage2[0].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage2[0].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
			mostCurrent._buypackage2[0].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage2[0].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage2[0].setText(BA.ObjectToCharSequence("مبلغ"));
			// The amount label sits directly under the count label and copies its measured height,
			// so it must be added after that height is set.
			mostCurrent._pck[0].AddView((android.view.View)(mostCurrent._buypackage2[0].getObject()),(int) (0),(int) (mostCurrent._buypackage[0].getTop()+mostCurrent._buypackage[0].getHeight()),mostCurrent._pck[0].getWidth(),mostCurrent._buypackage[0].getHeight());
			// Top row: this card spans 52%x to 92%x and the card at index 1 spans 8%x to 48%x,
			// leaving a 4%x gap. The rounded wrapper's height ends at the bottom of the amount
			// label, not at the card's 60%x height.
			_scrl.getPanel().AddView((android.view.View)(_prnd.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._pck[0].getWidth(),mostCurrent._buypackage2[0].getTop()+mostCurrent._buypackage2[0].getHeight());
			mostCurrent._pck[1].Initialize(mostCurrent.activityBA,"buyPackage");
			mostCurrent._pck[1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (195)));
			mostCurrent._pck[1].setTag((Object)(2));
			mostCurrent._pck[1].setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
			mostCurrent._pck[1].setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
			_prnd1.Initialize(processBA,"");
			_prnd1.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
			_prnd1.getPanel().AddView((android.view.View)(mostCurrent._pck[1].getObject()),(int) (0),(int) (0),mostCurrent._pck[1].getWidth(),mostCurrent._pck[1].getHeight());
			// A new wrapper per card, so each card gets its own image view instead of reusing the
			// first card's.
			_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
			_img.Initialize(mostCurrent.activityBA,"");
			_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pck2.png",mostCurrent._pck[1].getWidth(),mostCurrent._pck[1].getWidth()).getObject());
			mostCurrent._pck[1].AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),mostCurrent._pck[1].getWidth(),mostCurrent._pck[1].getWidth());
			mostCurrent._buypackage[1].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage[1].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			mostCurrent._buypackage[1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage[1].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage[1].setText(BA.ObjectToCharSequence("تعداد سکه"));
			mostCurrent._pck[1].AddView((android.view.View)(mostCurrent._buypackage[1].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent._pck[1].getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
			anywheresoftware.b4a.objects.StringUtils _sz1 = new anywheresoftware.b4a.objects.StringUtils();
			mostCurrent._buypackage[1].setHeight((int) (_sz1.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._buypackage[1].getObject()),BA.ObjectToCharSequence(mostCurrent._buypackage[1].getText())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
			mostCurrent._buypackage2[1].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage2[1].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
			mostCurrent._buypackage2[1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage2[1].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage2[1].setText(BA.ObjectToCharSequence("مبلغ"));
			mostCurrent._pck[1].AddView((android.view.View)(mostCurrent._buypackage2[1].getObject()),(int) (0),(int) (mostCurrent._buypackage[1].getTop()+mostCurrent._buypackage[1].getHeight()),mostCurrent._pck[1].getWidth(),mostCurrent._buypackage[1].getHeight());
			_scrl.getPanel().AddView((android.view.View)(_prnd1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._pck[1].getWidth(),mostCurrent._buypackage2[1].getTop()+mostCurrent._buypackage2[1].getHeight());
			mostCurrent._pck[2].Initialize(mostCurrent.activityBA,"buyPackage");
			mostCurrent._pck[2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (195)));
			mostCurrent._pck[2].setTag((Object)(3));
			mostCurrent._pck[2].setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
			mostCurrent._pck[2].setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
			_prnd2.Initialize(processBA,"");
			_prnd2.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
			_prnd2.getPanel().AddView((android.view.View)(mostCurrent._pck[2].getObject()),(int) (0),(int) (0),mostCurrent._pck[2].getWidth(),mostCurrent._pck[2].getHeight());
			_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
			_img.Initialize(mostCurrent.activityBA,"");
			_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pck3.png",mostCurrent._pck[2].getWidth(),mostCurrent._pck[2].getWidth()).getObject());
			mostCurrent._pck[2].AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),mostCurrent._pck[2].getWidth(),mostCurrent._pck[2].getWidth());
			mostCurrent._buypackage[2].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage[2].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			mostCurrent._buypackage[2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage[2].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage[2].setText(BA.ObjectToCharSequence("تعداد سکه"));
			mostCurrent._pck[2].AddView((android.view.View)(mostCurrent._buypackage[2].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent._pck[2].getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
			anywheresoftware.b4a.objects.StringUtils _sz2 = new anywheresoftware.b4a.objects.StringUtils();
			mostCurrent._buypackage[2].setHeight((int) (_sz2.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._buypackage[2].getObject()),BA.ObjectToCharSequence(mostCurrent._buypackage[2].getText())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
			mostCurrent._buypackage2[2].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage2[2].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
			mostCurrent._buypackage2[2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage2[2].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage2[2].setText(BA.ObjectToCharSequence("مبلغ"));
			mostCurrent._pck[2].AddView((android.view.View)(mostCurrent._buypackage2[2].getObject()),(int) (0),(int) (mostCurrent._buypackage[2].getTop()+mostCurrent._buypackage[2].getHeight()),mostCurrent._pck[2].getWidth(),mostCurrent._buypackage[2].getHeight());
			// Centred third card. With each card 40%x wide, left is (100%x - 40%x) / 2 = 30%x. Its
			// top is the first card's bottom plus a 4%x gap, so both top-row cards must keep the
			// same top and height.
			_scrl.getPanel().AddView((android.view.View)(_prnd2.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pck[2].getWidth())/2.0),(int) (_prnd.getTop()+_prnd.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),mostCurrent._pck[2].getWidth(),mostCurrent._buypackage2[2].getTop()+mostCurrent._buypackage2[2].getHeight());
			// Must run after the third card is placed: the scroll content height is its bottom
			// plus a 2%x margin, and anything below that cannot be scrolled into view.
			_scrl.getPanel().setHeight((int) (_prnd2.getTop()+_prnd2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
		}
		// Reached on every call, including when the layout already exists.
		_waitbox(true);
		 //ask the server for the package list of this activity
		mostCurrent._iosv._act_name = getObject();
		// CallSubDelayed2 queues send_to_server on iosv, so it runs only after this method
		// returns. The message is the fixed prefix, the _get_num result, the literal and _hashcode
		// joined with no separator between them.
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetBuyPackageHashCode"+mostCurrent._main._hashcode);
		return "";
	}
}
