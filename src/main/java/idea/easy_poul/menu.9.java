package idea.easy_poul;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
    public static BA processBA;
    public static int _txt_size = 0;
    public static boolean _close = false;
	public static boolean _get_requests_friend=false;
	public static int _frame_current = 0;
    ActivityWrapper _activity;
	BA activityBA;
	public Timer _send_first_commands_timer = null,_leaguetimesecstimer = null;
	public Timer _gif_timer = null;
	public main_2 _main;
public func _func;
public iosv _iosv;
public answering_requests _answering_requests;

public static String _edt_email_textchanged(String _oldtext,String _newtext) throws Exception{
// The text is cut to 50 characters and the cursor is put at the end. Setting the text fires this
// event again, but the length is then 50, so the cut does not repeat.
if (mostCurrent._edt_email.getText().length()>50) { 
mostCurrent._edt_email.setText(BA.ObjectToCharSequence(mostCurrent._edt_email.getText().substring((int) (0),(int) (50))));
mostCurrent._edt_email.setSelectionStart((int) (50));
 };
return "";
}
public static String _edt_password_textchanged(String _oldtext,String _newtext) throws Exception{
// An empty field uses the custom font, so the hint shows in it. Typed text takes the typeface of
// the other field.
if (mostCurrent._edt_password.getText().length()==0) { 
mostCurrent._edt_password.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
 }else {
mostCurrent._edt_password.setTypeface(mostCurrent._edt_temp.getTypeface());
 };
// The password is capped at 20 characters, with the cursor moved to the end.
if (mostCurrent._edt_password.getText().length()>20) { 
mostCurrent._edt_password.setText(BA.ObjectToCharSequence(mostCurrent._edt_password.getText().substring((int) (0),(int) (20))));
mostCurrent._edt_password.setSelectionStart((int) (20));
 };
return "";
}
public static String _edtcardnumber_textchanged(String _oldtext,String _newtext) throws Exception{
// The card field is capped at 24 characters, which leaves room for characters beyond the digits.
if (mostCurrent._edtcardnumber.getText().length()>24) { 
mostCurrent._edtcardnumber.setText(BA.ObjectToCharSequence(mostCurrent._edtcardnumber.getText().substring((int) (0),(int) (24))));
mostCurrent._edtcardnumber.setSelectionStart((int) (24));
 };
return "";
}
public static String _err_get_price() throws Exception{
mostCurrent._msg_box.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _exityes() throws Exception{
// The wait box is shown and the close flag is set before the timers stop and the activity
// finishes.
_waitbox(anywheresoftware.b4a.keywords.Common.True);
_close = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._send_first_commands_timer.IsInitialized()) { 
mostCurrent._send_first_commands_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
// The gif timer is only turned off if it was initialized and is still running.
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._leaguetimesecstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Global values are reset before the service stops and the activity finishes.
_reset_global_variables();
anywheresoftware.b4a.keywords.Common.StopService(processBA,iosv.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String _friend_requsts_ntfy_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(answering_requests.getObject()));
return "";
}
public static void _fullcapacity() throws Exception{
// This starts the resumable sub with no parent and returns at once, so callers cannot wait for it
// to complete.
ResumableSub_FullCapacity rsub = new ResumableSub_FullCapacity(null);
rsub.resume(processBA, null);
}
// Opens the image picker with a square 300x300 crop written to the given file
public static String _galeria(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
_ii.Initialize(_ii.ACTION_PICK,"");
_ii.SetType("image/*");
// The cropped picture is written to this file URI instead of being returned in the result.
_ii.PutExtra("output",_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_folder,_filename)));
_ii.PutExtra("crop","true");
// A 1:1 aspect ratio and a 300x300 output give a square crop.
_ii.PutExtra("aspectX",(Object)(1));
_ii.PutExtra("aspectY",(Object)(1));
_ii.PutExtra("outputX",(Object)(300));
_ii.PutExtra("outputY",(Object)(300));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ii.getObject()));
return "";
}
public static String _get_active_number_window(String _text) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s = null;
_s = new anywheresoftware.b4a.objects.StringUtils();
// The dialog views are built once and reused afterwards
if (mostCurrent._active_number_panel_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._active_number_panel_lock.Initialize(mostCurrent.activityBA,"active_number_panel_lock");
// The lock panel covers 100% of the width and height and gets a click event, so it sits over the
// whole screen while the dialog shows.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._active_number_panel_lock.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._active_number_panel_main.Initialize(mostCurrent.activityBA,"");
// The outer panel is 10dip larger than the inner panel. With 1dip = 1px on a 1000px-wide screen,
// it starts at 50 - 5 = 45 and is 900 + 10 = 910 wide, and the inner panel sits at 5,5, which
// leaves a 5dip border on every side.
mostCurrent._active_number_panel_lock.AddView((android.view.View)(mostCurrent._active_number_panel_main.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The border colour is black with alpha 80, so it is partly see-through.
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._active_number_panel_main.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._active_number_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._active_number_panel_main.AddView((android.view.View)(mostCurrent._active_number_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._active_number_panel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._active_number_label.Initialize(mostCurrent.activityBA,"");
mostCurrent._active_number_label.setTextSize((float) (18));
mostCurrent._active_number_label.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._active_number_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._active_number_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._active_number_panel.AddView((android.view.View)(mostCurrent._active_number_label.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)));
mostCurrent._edt_active_number.Initialize(mostCurrent.activityBA,"edt_active_number");
mostCurrent._edt_active_number.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edt_active_number.setInputType(mostCurrent._edt_active_number.INPUT_TYPE_NUMBERS);
mostCurrent._edt_active_number.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._edt_active_number.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._edt_active_number.setHint("کد تایید");
mostCurrent._active_number_panel.AddView((android.view.View)(mostCurrent._edt_active_number.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (mostCurrent._active_number_label.getTop()+mostCurrent._active_number_label.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (217),(int) (217),(int) (217)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._edt_active_number.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._btn_cancel_active_number.Initialize(mostCurrent.activityBA,"btn_cancel_active_number");
mostCurrent._btn_cancel_active_number.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._btn_cancel_active_number.setText(BA.ObjectToCharSequence("انصراف"));
mostCurrent._btn_cancel_active_number.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn_cancel_active_number.setTextSize((float) (_txt_size));
mostCurrent._active_number_panel.AddView((android.view.View)(mostCurrent._btn_cancel_active_number.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (mostCurrent._edt_active_number.getTop()+mostCurrent._edt_active_number.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (212),(int) (72),(int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._btn_cancel_active_number.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
mostCurrent._btn_ok_active_number.Initialize(mostCurrent.activityBA,"btn_ok_active_number");
mostCurrent._btn_ok_active_number.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._btn_ok_active_number.setText(BA.ObjectToCharSequence("تایید"));
mostCurrent._btn_ok_active_number.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn_ok_active_number.setTextSize((float) (_txt_size));
// 3% margin + 40.5% cancel width + 3% gap puts this button at 46.5%. It ends at 87%, which leaves
// 3% inside the 90%-wide panel.
mostCurrent._active_number_panel.AddView((android.view.View)(mostCurrent._btn_ok_active_number.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46.5),mostCurrent.activityBA)),mostCurrent._btn_cancel_active_number.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (204),(int) (113)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._btn_ok_active_number.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
 };
// Fit the label to the text, then stack the other views below it and center the dialog
mostCurrent._active_number_label.setText(BA.ObjectToCharSequence(_text));
// The label height follows the measured height of the given text, plus 1dip. The steps below
// depend on it, so they must stay in this order.
mostCurrent._active_number_label.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._active_number_label.getObject()),BA.ObjectToCharSequence(mostCurrent._active_number_label.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Each view is placed below the one before it, so the tops must be set top to bottom.
mostCurrent._edt_active_number.setTop(mostCurrent._active_number_label.getTop()+mostCurrent._active_number_label.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._btn_ok_active_number.setTop(mostCurrent._edt_active_number.getTop()+mostCurrent._edt_active_number.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._btn_cancel_active_number.setTop(mostCurrent._btn_ok_active_number.getTop());
// The panel height ends 4% of the height below the buttons, and the outer panel adds its 10dip
// border.
mostCurrent._active_number_panel.setHeight(mostCurrent._btn_ok_active_number.getTop()+mostCurrent._btn_ok_active_number.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._active_number_panel_main.setHeight(mostCurrent._active_number_panel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// This centres the dialog vertically. On a 1600px-high screen with a 600px outer panel, the top is
// (1600 - 600) / 2 = 500.
mostCurrent._active_number_panel_main.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._active_number_panel_main.getHeight())/(double)2));
// The field is cleared each time the dialog opens, so no earlier entry is left in it.
mostCurrent._edt_active_number.setText(BA.ObjectToCharSequence(""));
mostCurrent._active_number_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._active_number_panel_lock.BringToFront();
return "";
}
// Reads the static processBA field of this activity class by reflection
public static Object  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The class's string form starts with "class ", and it is removed to leave the fully qualified
// name.
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring("class ".length()));
return _jo.GetField("processBA");
}
public static String _getmyinf() throws Exception{
_waitbox(anywheresoftware.b4a.keywords.Common.True);
// The activity is recorded in the service and the request flag is set before the message is
// queued. CallSubDelayed2 runs the service sub later, not within this call.
iosv._act_name = getObject();
_get_requests_friend = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"MyInfoHashCode"+main_2._hashcode));
return "";
}
public static String _gif_timer_tick() throws Exception{
try {
// The timer is stopped while the frame changes, then restarted with that frame's own delay.
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame_current = (int) (_frame_current+1);
// The index wraps at the frame count. With 10 frames, frame 9 is followed by frame 0.
if (_frame_current>=mostCurrent._gif.getFrameCount()) { 
_frame_current = (int) (0);};
mostCurrent._gif_timer.setInterval(mostCurrent._gif.Delay(_frame_current));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			// The exception is stored on processBA and not thrown again.
			processBA.setLastException(e);}
return "";
}
}
