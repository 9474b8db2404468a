package idea.easy_poul;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.StringUtils;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	BA activityBA;
public main_2 _main = null;
public func _func = null;
public buy_act _buy_act = null;
public buy_bazaar _buy_bazaar = null;
public iosv _iosv = null;
public buy_act2 _buy_act2 = null;
public static int _txt_size = 0;
public static Object _ion = null;
public static int _menubuttontopmove = 0;
public static int _cropdegrees = 0;

// Snaps the crop image back so that it fills the square crop frame below croppnltop.
public static String  _pz_action_up() throws Exception{
int _cropimv_left_pixel = 0;
int _cropimv_top_pixel = 0;
int _cropimv_width_pixel = 0;
int _cropimv_height_pixel = 0;
int _x1 = 0;
int _y1 = 0;
_cropimv_left_pixel = mostCurrent._cropimv.getLeft();
_cropimv_top_pixel = mostCurrent._cropimv.getTop();
_cropimv_width_pixel = mostCurrent._cropimv.getWidth();
_cropimv_height_pixel = mostCurrent._cropimv.getHeight();
// PerXToCurrent(100) is the screen width W. Each of these blocks runs only when the view is
// smaller than W on the relevant side. It resizes the view to W on that side.
if ((mostCurrent._cropimv_bmp.getWidth()==mostCurrent._cropimv_bmp.getHeight()) && (mostCurrent._cropimv.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))) { 
_cropimv_width_pixel = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_cropimv_height_pixel = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
// This case centres on the whole screen height, not below croppnltop. For example, W=1080 and a
// screen height of 1920 give top = 420.
_cropimv_top_pixel = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/(double)2);
_cropimv_left_pixel = (int) (0);
 };
if ((mostCurrent._cropimv_bmp.getWidth()>mostCurrent._cropimv_bmp.getHeight()) && (mostCurrent._cropimv.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))) { 
_cropimv_width_pixel = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_cropimv_height_pixel = (int) (mostCurrent._cropfunc._setheight(mostCurrent.activityBA,mostCurrent._cropimv_bmp.getWidth(),mostCurrent._cropimv_bmp.getHeight(),_cropimv_width_pixel));
// The height comes from _cropfunc._setheight, and the image is then centred inside the square
// below croppnltop. For example, W=1080, h=720 and T=300 give top = 180 + 300 = 480.
_cropimv_top_pixel = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_cropimv_height_pixel)/(double)2+mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight()));
_cropimv_left_pixel = (int) (0);
 };
if ((mostCurrent._cropimv_bmp.getHeight()>mostCurrent._cropimv_bmp.getWidth()) && (mostCurrent._cropimv.getHeight()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))) { 
_cropimv_height_pixel = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_cropimv_width_pixel = (int) (mostCurrent._cropfunc._setwidth(mostCurrent.activityBA,mostCurrent._cropimv_bmp.getWidth(),mostCurrent._cropimv_bmp.getHeight(),_cropimv_height_pixel));
_cropimv_left_pixel = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_cropimv_width_pixel)/(double)2);
_cropimv_top_pixel = (int) (mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight());
 };
// Horizontal snap. The checks use the view's current width, not the recomputed one. An image
// narrower than W is centred, a gap on the left snaps to 0, and a gap on the right aligns the
// right edge with W.
if (mostCurrent._cropimv.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_x1 = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_cropimv_width_pixel)/(double)2);}
else if(mostCurrent._cropimv.getLeft()>0) { 
_x1 = (int) (0);}
else if((mostCurrent._cropimv.getLeft()+mostCurrent._cropimv.getWidth())<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_x1 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._cropimv.getWidth());}
else {
_x1 = _cropimv_left_pixel;};
// The crop frame is a W x W square whose top is T = croppnltop top + height. If the image is
// shorter than W it is centred in that square; otherwise a gap at the top or bottom is closed.
if (mostCurrent._cropimv.getHeight()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_y1 = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_cropimv_height_pixel)/(double)2+mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight()));}
else if(mostCurrent._cropimv.getTop()>(mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight())) { 
_y1 = (int) (mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight());}
else if((mostCurrent._cropimv.getTop()+mostCurrent._cropimv.getHeight())<(mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))) { 
// Aligns the bottom edge with the frame's bottom at T + W. For example, h=1500, W=1080 and T=300
// give y1 = 300 - 420 = -120, so the bottom lands at 1380.
_y1 = (int) ((mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight())-(mostCurrent._cropimv.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));}
else {
_y1 = _cropimv_top_pixel;};
// All three outcomes end in one 200 ms animation, and only x1 and y1 decide the position.
mostCurrent._cropimv.SetLayoutAnimated((int) (200),_x1,_y1,_cropimv_width_pixel,_cropimv_height_pixel);
return "";
}
// Asks the iosv service to reconnect this activity to the server.
public static boolean  _recon() throws Exception{
// _act_name is set before the send is queued, so the service sees this activity when
// send_to_server runs.
mostCurrent._iosv._act_name = getObject();
// CallSubDelayed2 queues send_to_server on the iosv service instead of calling it at once. The
// message is built from literal tags, the number from _func._get_num, and _main._hashcode.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)(("Hashe3feeh"+anywheresoftware.b4a.keywords.Common.Chr((int) (124))+anywheresoftware.b4a.keywords.Common.Chr((int) (126))+"MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"MyInfoHashCode"+mostCurrent._main._hashcode)));
// This method always returns False.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _register_edt_nickname_textchanged(String _old,String _new) throws Exception{
// Caps the text of _edt_name at 15 characters and puts the cursor at the end. If setText raises
// this event again, the length is then 15 and nothing more happens.
if (mostCurrent._edt_name.getText().length()>15) { 
mostCurrent._edt_name.setText(BA.ObjectToCharSequence(mostCurrent._edt_name.getText().substring((int) (0),(int) (15))));
mostCurrent._edt_name.setSelectionStart((int) (15));
 };
return "";
}
public static String  _reset_global_variables() throws Exception{
// Clears the session state held in _main. Fields not listed here, such as _market, keep their
// values.
_ion = anywheresoftware.b4a.keywords.Common.Null;
mostCurrent._main._select_image_of_gallery = "";
mostCurrent._main._file_name = "";
mostCurrent._main._activeavatars1 = "";
mostCurrent._main._hashcode = "";
mostCurrent._main._userid = "";
mostCurrent._main._username = "";
mostCurrent._main._password = "";
mostCurrent._main._username_oponent = "";
mostCurrent._main._userid_oponent = "";
mostCurrent._main._bbgg = (int) (0);
mostCurrent._main._credit = (int) (0);
mostCurrent._main._opponent_leave_game = (int) (0);
mostCurrent._main._gameid = (long) (0);
mostCurrent._main._form_active = "";
mostCurrent._main._server = "";
mostCurrent._main._i_am_ready_for_start_game_by_random_user = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._low_credit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._progrees_wait_show = anywheresoftware.b4a.keywords.Common.False;
// Stops the league timer as well, so it does not keep ticking after the state is cleared.
mostCurrent._leaguetimesecstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rl_click() throws Exception{
// The bitmap itself is replaced by its rotated copy, so rotations add up; _cropdegrees records the
// total.
mostCurrent._cropimv_bmp = mostCurrent._cropimv_bmp.Rotate((float) (-90));
mostCurrent._cropimv.setBitmap((android.graphics.Bitmap)(mostCurrent._cropimv_bmp.getObject()));
_setposition("Left");
// Keeps _cropdegrees in 0..270 in steps of 90. For example, 0 - 90 = -90 wraps to 270.
_cropdegrees = (int) (_cropdegrees-90);
if (_cropdegrees<0) { 
_cropdegrees = (int) (270);
 };
return "";
}
public static String  _rr_click() throws Exception{
mostCurrent._cropimv_bmp = mostCurrent._cropimv_bmp.Rotate((float) (90));
mostCurrent._cropimv.setBitmap((android.graphics.Bitmap)(mostCurrent._cropimv_bmp.getObject()));
_setposition("Right");
// Keeps _cropdegrees in 0..270, so 270 + 90 = 360 wraps to 0.
_cropdegrees = (int) (_cropdegrees+90);
if (_cropdegrees==360) { 
_cropdegrees = (int) (0);
 }else if(_cropdegrees>360) { 
 };
return "";
}
public static String  _score_lbl_click() throws Exception{
// With no connection, only a toast is shown and the dialog stays open.
if (mostCurrent._func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The three market checks are independent, exact string matches. If none match, no purchase screen
// opens, but _btn_cancel_click still runs.
if ((mostCurrent._main._market).equals("idea")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buy_act2.getObject()));};
if ((mostCurrent._main._market).equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buy_bazaar.getObject()));};
if ((mostCurrent._main._market).equals("myket")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buy_act.getObject()));};
_btn_cancel_click();
 };
return "";
}
public static String  _selectbuttonmenu(byte _index) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (4);
_i = (int) (0) ;
// The index runs from 0 to 4 inclusive, so _pnlpages, _pnlmenu and _pnlmenulabel need at least
// five entries. An _index outside 0..4 hides every page and raises no button.
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_i==_index) { 
mostCurrent._pnlpages[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
// The selected button uses the doubled-digit asset, so index 2 loads "m33.png" and the normal one
// is "m3.png".
mostCurrent._pnlmenu[_index].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m"+BA.NumberToString(_i+1)+BA.NumberToString(_i+1)+".png",mostCurrent._pnlmenu[_index].getWidth(),mostCurrent._pnlmenu[_index].getHeight()).getObject()));
mostCurrent._pnlmenu[_index].SetLayoutAnimated((int) (200),mostCurrent._pnlmenu[_index].getLeft(),(int) (_menubuttontopmove-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._pnlmenu[_index].getWidth(),mostCurrent._pnlmenu[_index].getHeight());
// The label of the selected button slides up to sit on the bottom edge of _menubutton. Unselected
// labels are moved down by their own height.
mostCurrent._pnlmenulabel[_index].SetLayoutAnimated((int) (200),mostCurrent._pnlmenulabel[_index].getLeft(),mostCurrent._menubutton.getHeight()-mostCurrent._pnlmenulabel[_index].getHeight(),mostCurrent._pnlmenulabel[_index].getWidth(),mostCurrent._pnlmenulabel[_index].getHeight());
 }else {
mostCurrent._pnlpages[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only a button still at the raised top is lowered, so its normal image is not reloaded on every
// call.
if (mostCurrent._pnlmenu[_i].getTop()==_menubuttontopmove-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)) { 
mostCurrent._pnlmenu[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m"+BA.NumberToString(_i+1)+".png",mostCurrent._pnlmenu[_i].getWidth(),mostCurrent._pnlmenu[_i].getHeight()).getObject()));
mostCurrent._pnlmenu[_i].SetLayoutAnimated((int) (200),mostCurrent._pnlmenu[_i].getLeft(),_menubuttontopmove,mostCurrent._pnlmenu[_i].getWidth(),mostCurrent._pnlmenu[_i].getHeight());
mostCurrent._pnlmenulabel[_i].SetLayoutAnimated((int) (200),mostCurrent._pnlmenulabel[_i].getLeft(),mostCurrent._menubutton.getHeight()+mostCurrent._pnlmenulabel[_i].getHeight(),mostCurrent._pnlmenulabel[_i].getWidth(),mostCurrent._pnlmenulabel[_i].getHeight());
 };
 };
 }
};
return "";
}
public static String  _send_add_friend() throws Exception{
// The dialog is built only once; later calls just show it again. Text typed into _edt_username is
// never cleared here.
if (mostCurrent._send_friend_panel_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._send_friend_panel_lock.Initialize(mostCurrent.activityBA,"send_friend_panel_lock");
// A full-screen panel with a black fill at alpha 100 of 255 covers the activity behind the dialog.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._send_friend_panel_lock.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._send_friend_panel_lock.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
mostCurrent._send_friend_panel_main.Initialize(mostCurrent.activityBA,"");
// The outer panel is 5 dip larger on each side than the inner panel, which sits at offset 5 dip.
// This leaves a 5 dip dark rounded border.
mostCurrent._send_friend_panel_lock.AddView((android.view.View)(mostCurrent._send_friend_panel_main.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._send_friend_panel_main.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._send_friend_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._send_friend_panel_main.AddView((android.view.View)(mostCurrent._send_friend_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._send_friend_panel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._lbl_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_title.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("درخواست دوستی برا چه کسی ارسال شود ؟"));
mostCurrent._lbl_title.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
// The title text is 2 points larger than the base _txt_size used by the other views.
mostCurrent._lbl_title.setTextSize((float) (_txt_size+2));
mostCurrent._send_friend_panel.AddView((android.view.View)(mostCurrent._lbl_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The height is measured after AddView, so the label already has its 84%x width for line wrapping.
// The extra 4 dip is added on top of the measured text height.
mostCurrent._lbl_title.setHeight((int) (new StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl_title.getObject()),(CharSequence)(mostCurrent._lbl_title.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._lbl_username.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_username.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_username.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._lbl_username.setText(BA.ObjectToCharSequence("نام کاربری :"));
mostCurrent._lbl_username.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._lbl_username.setTextSize((float) (_txt_size));
mostCurrent._send_friend_panel.AddView((android.view.View)(mostCurrent._lbl_username.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62),mostCurrent.activityBA),(int) (mostCurrent._lbl_title.getTop()+mostCurrent._lbl_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._edt_username.Initialize(mostCurrent.activityBA,"");
mostCurrent._edt_username.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edt_username.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._edt_username.setHint("نام کاربری");
mostCurrent._edt_username.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._edt_username.setTextSize((float) (_txt_size));
// The width fills the space from 3%x up to the label's left edge. With the label at 62%x, the
// width is 59%x.
mostCurrent._send_friend_panel.AddView((android.view.View)(mostCurrent._edt_username.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._lbl_username.getTop(),(int) (mostCurrent._lbl_username.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (217),(int) (217)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._edt_username.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._btn_cancel.Initialize(mostCurrent.activityBA,"btn_cancel");
mostCurrent._btn_cancel.setText(BA.ObjectToCharSequence("انصراف"));
mostCurrent._btn_cancel.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._btn_cancel.setTextSize((float) (_txt_size));
mostCurrent._send_friend_panel.AddView((android.view.View)(mostCurrent._btn_cancel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (mostCurrent._lbl_username.getTop()+mostCurrent._lbl_username.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (212),(int) (72),(int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._btn_cancel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._btn_send.Initialize(mostCurrent.activityBA,"btn_send");
mostCurrent._btn_send.setText(BA.ObjectToCharSequence("ارسال"));
mostCurrent._btn_send.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._btn_send.setTextSize((float) (_txt_size));
mostCurrent._send_friend_panel.AddView((android.view.View)(mostCurrent._btn_send.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (31),mostCurrent.activityBA),mostCurrent._btn_cancel.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (26),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (204),(int) (113)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._btn_send.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// The heights are set only after every child is placed, because each is derived from the send
// button's bottom. The inner panel ends 3%x below that button.
mostCurrent._send_friend_panel.setHeight((int) (mostCurrent._btn_send.getTop()+mostCurrent._btn_send.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._send_friend_panel_main.setHeight((int) (mostCurrent._send_friend_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Centres the outer panel vertically. For example, a screen height of 1920 and a panel height of
// 800 give top = 560.
mostCurrent._send_friend_panel_main.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._send_friend_panel_main.getHeight())/(double)2));
 };
mostCurrent._send_friend_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The lock panel is shown and the username field focused on every call, including the first one.
mostCurrent._edt_username.RequestFocus();
return "";
}
}
