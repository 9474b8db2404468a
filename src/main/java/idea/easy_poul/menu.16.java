package idea.easy_poul;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	BA activityBA;
	public httpjob _job2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _msg_box = null;
	public main_2 _main = null;
	public top_user _top_user = null;
	public func _func = null;
	public buy_act _buy_act = null;
	public buy_bazaar _buy_bazaar = null;
	public payment_inapp _payment_inapp = null;
	public buy_act2 _buy_act2 = null;
	/**
	 * _menu_num must be a valid index into _pnlmenu and have a matching hp/h<n>.txt asset. Only
	 * values 0 to 4 set the button text; any other value keeps the text from the last call.
	 */
	public static String _startshowhelp(byte _menu_num) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _helpBtn1 = null;
String _temp_str = "";
anywheresoftware.b4a.objects.StringUtils _m = null;
if (mostCurrent._helpbg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 // the help overlay is built only once
mostCurrent._helpbg.Initialize(mostCurrent.activityBA,"helpbg");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._helpbg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._helpblack.Initialize(mostCurrent.activityBA,"");
// Alpha 220 of 255 gives a dim layer that still lets the menu show through. It covers only the top
// 86% of the screen.
mostCurrent._helpblack.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (220),(int) (0),(int) (0),(int) (0)));
mostCurrent._helpbg.AddView((android.view.View)(mostCurrent._helpblack.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(86,mostCurrent.activityBA));
mostCurrent._helplbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._helplbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._helplbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
mostCurrent._helplbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._helplbl.setTextSize((float) (17));
// The label is inset by 1% of the screen height on the left and top, and its width loses 2% of the
// height, so both side margins match. On a 1080x1920 screen, 1% is about 19 px and the width is
// about 1042 px.
mostCurrent._helpbg.AddView((android.view.View)(mostCurrent._helplbl.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(49,mostCurrent.activityBA));
_helpBtn1 = new anywheresoftware.b4a.objects.LabelWrapper();
_helpBtn1.Initialize(mostCurrent.activityBA,"helpBtn1");
_helpBtn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_helpBtn1.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
_helpBtn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_helpBtn1.setTextSize((float) (18));
_helpBtn1.setText(BA.ObjectToCharSequence("\u0642\u0628\u0644\u06cc"));
// The buttons sit 2% of the height below the label's bottom, so the label must be added and sized
// before this line.
mostCurrent._helpbg.AddView((android.view.View)(_helpBtn1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),mostCurrent._helplbl.getTop()+mostCurrent._helplbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(14,mostCurrent.activityBA));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_helpBtn1.setBackground(mostCurrent._cd.getObject());
mostCurrent._helpbtn.Initialize(mostCurrent.activityBA,"helpBtn2");
mostCurrent._helpbtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._helpbtn.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
mostCurrent._helpbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._helpbtn.setTextSize((float) (18));
mostCurrent._helpbg.AddView((android.view.View)(mostCurrent._helpbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),mostCurrent._helplbl.getTop()+mostCurrent._helplbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(40,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(14,mostCurrent.activityBA));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._helpbtn.setBackground(mostCurrent._cd.getObject());
mostCurrent._helparrow.Initialize(mostCurrent.activityBA,"");
mostCurrent._helparrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._helparrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"down_arrow.png").getObject()));
mostCurrent._helpbg.AddView((android.view.View)(mostCurrent._helparrow.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(74,mostCurrent.activityBA),mostCurrent._pnlmenu[(int) (0)].getWidth(),mostCurrent._pnlmenu[(int) (0)].getHeight());
 };
_createmenuwithtag(_menu_num);
_selectbuttonmenu(_menu_num);
 // help text for each menu is stored in assets as hp/h<number>.txt
_temp_str = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hp/h"+BA.NumberToString(_menu_num)+".txt");
// This runs on every call so the overlay stays above views added after it was built.
mostCurrent._helpbg.BringToFront();
mostCurrent._helplbl.setText(BA.ObjectToCharSequence(_temp_str));
mostCurrent._helparrow.SetLayoutAnimated((int) (200),mostCurrent._pnlmenu[_menu_num].getLeft(),mostCurrent._helparrow.getTop(),mostCurrent._helparrow.getWidth(),mostCurrent._helparrow.getHeight());
// Sizes are reset on every call because the shrink loop below lowered them on the previous call.
// Menu 3 starts smaller, at 15.
mostCurrent._helplbl.setTextSize((float) (17));
switch (BA.switchObjectToInt(_menu_num,(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4))) {
case 0:
mostCurrent._helpbtn.setText(BA.ObjectToCharSequence("\u0628\u0640\u0640\u0639\u0640\u0640\u062f\u06cc"));
 break;
case 1:
mostCurrent._helpbtn.setText(BA.ObjectToCharSequence("\u0628\u0640\u0640\u0639\u0640\u0640\u062f\u06cc"));
 break;
case 2:
mostCurrent._helpbtn.setText(BA.ObjectToCharSequence("\u0628\u0640\u0640\u0639\u0640\u0640\u062f\u06cc"));
 break;
case 3:
mostCurrent._helpbtn.setText(BA.ObjectToCharSequence("\u0628\u0640\u0640\u0639\u0640\u0640\u062f\u06cc"));
mostCurrent._helplbl.setTextSize((float) (15));
 break;
case 4:
mostCurrent._helpbtn.setText(BA.ObjectToCharSequence("\u0645\u0640\u062a\u0640\u0648\u062c\u0640\u0647 \u0634\u0640\u062f\u0645"));
 break;
}
;
_m = new anywheresoftware.b4a.objects.StringUtils();
 // shrink the help text until it fits in the label
while (_m.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._helplbl.getObject()),BA.ObjectToCharSequence(mostCurrent._helplbl.getText()))>mostCurrent._helplbl.getHeight()) {
mostCurrent._helplbl.setTextSize((float) (mostCurrent._helplbl.getTextSize()-1));
 }
;
return "";
}
public static String  _sub_get_price(httpjob _job) throws Exception{
int _i3 = 0;
String _strvl = "";
double _s = 0;
// Only the reply to the current job2 is handled. A job whose tag differs, or whose job2 tag is
// "cancel", is dropped, so stale or cancelled requests never open the payment screen.
if ((mostCurrent._job2._tag).equals("cancel") == false && (mostCurrent._job2._tag).equals(_job._tag)) { 
if (_job._success) { 
_i3 = 0;
_strvl = "";
 // keep only the digits of the server's reply
{
final int step314 = 1;
final int limit314 = _job._getstring().length();
_i3 = (int) (1) ;
// _mid counts from 1, so the loop runs from 1 to the full length. For example, the reply "price:
// 12,500" gives "12500" and sets a price of 12500.
for (;_i3 <= limit314 ;_i3 = _i3 + step314 ) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._func._mid(mostCurrent.activityBA,_job._getstring(),_i3,(int) (1)))) { 
_strvl = _strvl+mostCurrent._func._mid(mostCurrent.activityBA,_job._getstring(),_i3,(int) (1));
 };
 }
};
// A reply with no digits leaves _strvl empty, which fails IsNumber and shows the error dialog
// instead of starting payment.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_strvl)) { 
_btn_cancel_click();
_s = 0;
_s = (double)(Double.parseDouble(_strvl));
// The double is narrowed to int by Java's rule, so a digit string above the int range becomes
// Integer.MAX_VALUE rather than wrapping around.
mostCurrent._payment_inapp._price = (int) (_s);
mostCurrent._msg_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both fields are set before StartActivity so payment_inapp can read them when it starts.
mostCurrent._payment_inapp._show_wait_box_link = "empty";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._payment_inapp.getObject()));
return "";
 }else {
mostCurrent._msg_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u06cc\u062a\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0632 \u0633\u0631\u0648\u0631 \u062e\u0631\u0627\u0628 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u06cc\u062a\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
mostCurrent._msg_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// The message box is hidden on every handled path, including after either dialog closes.
mostCurrent._msg_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sub_start_buy() throws Exception{
int _id = 0;
_id = 0;
// Msgbox2 blocks until the user answers. Only the positive button leads on to a purchase.
_id = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0633\u06a9\u0647 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0628\u0647 \u0628\u0627\u0632\u06cc \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a."),BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0633\u06a9\u0647"),"\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647","\u0627\u0646\u0635\u0631\u0627\u0641","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_id==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else {
 // open the purchase screen of the market the app was built for
if ((mostCurrent._main._market).equals("idea")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buy_act2.getObject()));
 };
if ((mostCurrent._main._market).equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buy_bazaar.getObject()));
 };
if ((mostCurrent._main._market).equals("myket")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buy_act.getObject()));
 };
 };
 };
return "";
}
public static String  _target1_success(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,Object _img_name) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// Only the "AccountPicture" tag is saved. Other image names are ignored.
if (_img_name.equals((Object)("AccountPicture"))) { 
 // save the picture as <userid>.jpg and show it as the profile image
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is False, so any earlier picture for this user is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._userid+".jpg",anywheresoftware.b4a.keywords.Common.False);
// The picture is written as JPEG at quality 100.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),(android.graphics.Bitmap.CompressFormat)(BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG")));
_out.Close();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._userid+".jpg")) { 
mostCurrent._profile_image_main.setImageBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._userid+".jpg").getObject()));
 };
 };
return "";
}
public static String  _topuserbtn_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _tb_btn_ctrl_click = null;
byte _click_lvl = 0;
_tb_btn_ctrl_click = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tb_btn_ctrl_click = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The sender must be an ImageView, since the event object is wrapped as one.
_tb_btn_ctrl_click.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_click_lvl = (byte)(BA.ObjectToNumber(_tb_btn_ctrl_click.getTag()));
// The type is set before StartActivity so top_user reads "current" when it starts.
mostCurrent._top_user._top_user_type = "current";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._top_user.getObject()));
return "";
}
}
