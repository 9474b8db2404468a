package idea.easy_poul;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import java.util.Arrays;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	public static Object _ion = null;
	public static String _extra = "";
	public static byte _send_first_commands_timer_n = 0;
	public static boolean _back_btn = false;
	public static String _str_name = "";
	public static String _block_userid = "";
    ActivityWrapper _activity;
	BA activityBA;
	public ImageViewWrapper _tik = null;
	public PanelWrapper _avatar_panel_lock = null;
	public PanelWrapper _avatar_main_panel = null;
	public PanelWrapper _avatar_shadow_main_panel = null;
	public ScrollViewWrapper _avatar_scroll_panel = null;
	public ColorDrawable _cd = null;
	public ImageViewWrapper[] _img_lock_temp = null;
	public custommsgbox _mymsgbox = null;
	public Timer _send_res_game_req_timer = null;
	public Timer _send_first_commands_timer = null;
	public Timer _leaguetimesecstimer = null;
	public Timer _gif_timer = null;
	public main_2 _main = null;
	public func _func = null;
	public iosv _iosv = null;

public static String _send_add_friend_requst_img_click() throws Exception{
_send_add_friend();
return "";
}
public static String _send_first_commands_timer_tick() throws Exception{
// Only the first tick does work. The timer is disabled before anything else so that it does not
// fire again.
_send_first_commands_timer_n++;
if (_send_first_commands_timer_n==1) {
try {
mostCurrent._send_first_commands_timer.setEnabled(false);
// The admin value is read from a per-user file and truncated to an int. A missing file or a
// non-numeric value ends in the catch, and then nothing is sent.
int _admin_value = (int) (Double.parseDouble(func._set_string(mostCurrent.activityBA,File.ReadString(File.getDirInternal(),main_2._username+"_admx.ocx"))));
iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(mostCurrent.activityBA)+"adminmessageHashCode"+main_2._hashcode+"p1"+BA.NumberToString(_admin_value));
 } catch (Exception e) {
processBA.setLastException(e);
// without a user name the session cannot be restored, so the activity is closed
if (main_2._username.trim().length()==0) {
if (mostCurrent._send_first_commands_timer.IsInitialized()) {
mostCurrent._send_first_commands_timer.setEnabled(false);
 };
Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0627\u0632\u06cc \u0631\u062e \u062f\u0627\u062f!\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0628\u0627\u0632\u06cc \u0634\u0648\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap) Common.Null,mostCurrent.activityBA);
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) {
mostCurrent._gif_timer.setEnabled(false);
 };
mostCurrent._leaguetimesecstimer.setEnabled(false);
if (Common.IsPaused(processBA,iosv.getObject())) {
Common.StartService(processBA,iosv.getObject());
 };
Common.StopService(processBA,iosv.getObject());
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
public static String _send_friend_panel_lock_click() throws Exception{
return "";
}
public static String _send_res_game_req_timer_tick() throws Exception{
// This is a one-shot timer.
mostCurrent._send_res_game_req_timer.setEnabled(false);
// Each step has its own try, so a failure to remove the box still sends the reject and shows the
// toast.
try {mostCurrent._mymsgbox._remove_msgbox();
 } catch (Exception e2){ processBA.setLastException(e2); }
try {_msgbox_accept_game_request_click("reject");
 } catch (Exception e3){ processBA.setLastException(e3); }
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc "+_str_name+" \u0628\u0635\u0648\u0631\u062a \u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9 \u0631\u062f \u0634\u062f."),true);
return "";
}
public static String  _setposition(String _position) throws Exception{
int _old_l = 0;
int _old_top = 0;
int _old_w = 0;
int _old_h = 0;
_old_w = mostCurrent._cropimv.getWidth();
_old_h = mostCurrent._cropimv.getHeight();
if ((_position).equals("Right")) { 
// Rotates the crop image a quarter turn. The new left is taken from the image's bottom edge,
// measured up from the full-width line below the top panel.
_old_l = (int) (mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight()+Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._cropimv.getTop()+mostCurrent._cropimv.getHeight()));
_old_top = (int) (mostCurrent._cropimv.getLeft()+(mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight()));
 };
if ((_position).equals("Left")) { 
// The new left is the image's distance below the top panel, and the new top is its gap to the
// right screen edge plus the top panel's bottom. Any position other than "Right" or "Left" leaves
// left and top at 0 but still swaps the size.
_old_l = (int) (mostCurrent._cropimv.getTop()-(mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight()));
_old_top = (int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._cropimv.getLeft()+mostCurrent._cropimv.getWidth())+(mostCurrent._croppnltop.getTop()+mostCurrent._croppnltop.getHeight()));
 };
// width and height are swapped: the image is laid out rotated
mostCurrent._cropimv.SetLayout(_old_l,_old_top,_old_h,_old_w);
return "";
}
public static String  _show_avatars() throws Exception{
int _panel_width = 0;
int _width = 0;
int _top = 0;
int _n = 0;
ImageViewWrapper _avt = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper.BitmapWrapper _bmp2 = null;
// The overlay and the 31 avatars are built only on the first call. Later calls only reset the
// scroll, show the overlay and move the mark.
if (!mostCurrent._avatar_panel_lock.IsInitialized()) { 
mostCurrent._avatar_panel_lock.Initialize(mostCurrent.activityBA,"avatar_panel_lock");
mostCurrent._avatar_panel_lock.setColor(Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._avatar_panel_lock.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._avatar_shadow_main_panel.Initialize(mostCurrent.activityBA,"");
// The shadow panel is 5dip larger on every side than the main panel. It is added first so that it
// sits behind it.
mostCurrent._avatar_panel_lock.AddView((android.view.View)(mostCurrent._avatar_shadow_main_panel.getObject()),(int) (Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (Common.PerYToCurrent((float) (10),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))),(int) (Common.PerYToCurrent((float) (80),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))));
mostCurrent._cd.Initialize(Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)),Common.DipToCurrent((int) (5)));
mostCurrent._avatar_shadow_main_panel.setBackground(mostCurrent._cd.getObject());
mostCurrent._avatar_main_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._avatar_panel_lock.AddView((android.view.View)(mostCurrent._avatar_main_panel.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._cd.Initialize(Colors.White,Common.DipToCurrent((int) (5)));
mostCurrent._avatar_main_panel.setBackground(mostCurrent._cd.getObject());
mostCurrent._avatar_scroll_panel.Initialize(mostCurrent.activityBA,(int) (0));
mostCurrent._avatar_panel_lock.AddView((android.view.View)(mostCurrent._avatar_scroll_panel.getObject()),Common.PerXToCurrent((float) (21),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA),Common.PerXToCurrent((float) (58),mostCurrent.activityBA),Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
_panel_width = Common.PerXToCurrent((float) (24),mostCurrent.activityBA);
// This is the gap between and around the two columns. With a 1000px screen the scroll width is
// 580, each cell is 240 and the gap is (580-480)/3 = 33.
_width = (int) ((Common.PerXToCurrent((float) (58),mostCurrent.activityBA)-(_panel_width*2))/(double)3);
// This centres avatar 0, which sits alone in the first row. In the 1000px example it is at
// (580-250)/2 = 165.
int _start = (int) ((Common.PerXToCurrent((float) (58),mostCurrent.activityBA)-Common.PerXToCurrent((float) (25),mostCurrent.activityBA))/(double)2);
_avt = new ImageViewWrapper();
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp2 = new CanvasWrapper.BitmapWrapper();
_bmp2.InitializeSample(File.getDirInternal(),"avatars/lock.png",Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_top = _width;
{
final int step37 = 1;
final int limit37 = (int) (30);
_n = (int) (0) ;
for (;_n <= limit37 ;_n = _n + step37 ) {
_bmp.InitializeSample(File.getDirInternal(),"avatars/"+BA.NumberToString(_n)+".png",Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Each Initialize gives the wrapper a new view, so one wrapper serves for all 31 avatars.
_avt.Initialize(mostCurrent.activityBA,"avatar");
_avt.setTag((Object)(_n));
_avt.setGravity(Common.Gravity.FILL);
_avt.setBitmap(_bmp.getObject());
mostCurrent._avatar_scroll_panel.getPanel().AddView((android.view.View)(_avt.getObject()),_start,_top,_panel_width,_panel_width);
// avatars from 17 on are locked until they are activated
if (!main_2._activeavatars1.equals("T") && _n>=17) { 
// Avatars 17 to 30 use slots 0 to 13, so _img_lock_temp must hold at least 14 views.
mostCurrent._img_lock_temp[_n-17].Initialize(mostCurrent.activityBA,"");
mostCurrent._img_lock_temp[_n-17].setGravity(Common.Gravity.FILL);
mostCurrent._img_lock_temp[_n-17].setBitmap(_bmp2.getObject());
mostCurrent._avatar_scroll_panel.getPanel().AddView((android.view.View)(mostCurrent._img_lock_temp[_n-17].getObject()),(int) (_start+_panel_width-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),(int) (_top+_panel_width-Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
 };
if (_n==0) { 
_start = _width;
 };
// After avatar 0 the rows hold pairs: odd numbers go to the left column and even numbers to the
// right. A new row starts after each even number.
_start = (int) (_start+_panel_width+_width);
if (_n%2==0) { 
_top = (int) (_top+_panel_width+_width);
_start = _width;
 };
 }
};
// There are 16 rows (0 alone, then 1-2 up to 29-30). The height is therefore
// _width+16*(_panel_width+_width), which is 33+16*273 = 4401 in the 1000px example.
mostCurrent._avatar_scroll_panel.getPanel().setHeight(_top);
 };
mostCurrent._avatar_scroll_panel.setScrollPosition((int) (0));
mostCurrent._avatar_panel_lock.setVisible(true);
if (_extra!= null) { 
// Only a numeric _extra from 0 to 30 gets the mark. Null, blank or non-numeric values show the
// list unmarked.
if (_extra.trim().length()!=0 && Common.IsNumber(_extra)) { 
_n = (int) (Double.parseDouble(_extra));
if (_n>=0 && _n<=30) { 
byte _views = (byte) (mostCurrent._avatar_scroll_panel.getPanel().getNumberOfViews());
// The mark view is created once and stays hidden until it has been placed over an avatar.
if (!mostCurrent._tik.IsInitialized()) { 
mostCurrent._tik.Initialize(mostCurrent.activityBA,"");
mostCurrent._tik.setGravity(Common.Gravity.FILL);
mostCurrent._tik.setBitmap(Common.LoadBitmap(File.getDirAssets(),"avatar/tik.png").getObject());
mostCurrent._tik.setVisible(false);
mostCurrent._avatar_scroll_panel.getPanel().AddView((android.view.View)(mostCurrent._tik.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
 };
mostCurrent._tik.SetLayout(mostCurrent._avatar_scroll_panel.getPanel().GetView(_n).getLeft(),mostCurrent._avatar_scroll_panel.getPanel().GetView(_n).getTop(),mostCurrent._avatar_scroll_panel.getPanel().GetView(_n).getWidth(),mostCurrent._avatar_scroll_panel.getPanel().GetView(_n).getHeight());
mostCurrent._tik.setVisible(true);
 };
 };
 };
return "";
}
public static String  _show_request_start_game(String _txt) throws Exception{
String[] _c1 = null;
// Requests are ignored while _back_btn is set.
if (!_back_btn) { 
_c1 = new String[(int) (0)];
Arrays.fill(_c1,"");
String _matn = "";
// If there is no ':', indexOf gives -1 and _pos becomes 0.
int _pos = _txt.indexOf(":")+1;
_matn = func._mid(mostCurrent.activityBA,_txt,_pos+1,_txt.length()-_pos);
// Only the first '.'-separated part is read. It must contain USID:, GameID: and NkName: fields.
_c1 = Regex.Split("\\.",_matn);
_block_userid = func._custompm(mostCurrent.activityBA,_c1[(int) (0)],"USID:","USName:");
// The game id is parsed as a double and cast to long. A non-numeric value throws out of this sub
// before the box is shown.
main_2._gameid = (long) (Double.parseDouble(func._custompm2(mostCurrent.activityBA,_c1[(int) (0)],"GameID:")));
_str_name = func._custompm(mostCurrent.activityBA,_c1[(int) (0)],"NkName:","Level:");
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"msgbox_accept_game_request","H",(int) (3),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.DipToCurrent((int) (200)),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
mostCurrent._mymsgbox._title.setText(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc"));
mostCurrent._mymsgbox._yesbuttoncaption.setText(BA.ObjectToCharSequence("\u0628\u0644\u0627\u06a9\u0634 \u0645\u06cc\u06a9\u0646\u0645"));
// The button tags are the values handed to msgbox_accept_game_request. "reject" is also what the
// auto-reject timer sends.
mostCurrent._mymsgbox._yesbuttonpanel.setTag((Object)("block"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText(BA.ObjectToCharSequence("\u0645\u06cc\u067e\u0630\u06cc\u0631\u0645"));
mostCurrent._mymsgbox._cancelbuttonpanel.setTag((Object)("accept"));
mostCurrent._mymsgbox._nobuttoncaption.setText(BA.ObjectToCharSequence("\u0631\u062f \u0645\u06cc\u06a9\u0646\u0645"));
mostCurrent._mymsgbox._nobuttonpanel.setTag((Object)("reject"));
mostCurrent._mymsgbox._showmessage(_str_name+" \u0628\u0647 \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0627\u0632\u06cc \u062f\u0627\u0631\u06cc\u062f \u061f","R");
// the request is rejected automatically after 15 seconds
mostCurrent._send_res_game_req_timer.Initialize(processBA,"send_res_game_req_timer",(long) (15000));
mostCurrent._send_res_game_req_timer.setEnabled(true);
 };
return "";
}
public static String  _showmainmenu_click() throws Exception{
// This does nothing unless the start panel exists.
if (mostCurrent._startpnl.IsInitialized()) { 
mostCurrent._showmainmenu.setVisible(false);
mostCurrent._showmainmenu.RemoveView();
mostCurrent._startpnl.setVisible(false);
mostCurrent._startpnl.RemoveAllViews();
mostCurrent._startpnl.RemoveView();
 };
return "";
}
public static void  _sleep2(long _ms) throws Exception{
ResumableSub_Sleep2 rsub = new ResumableSub_Sleep2(null,_ms);
rsub.resume(processBA, null);
}
public static String  _startactivityforresult(IntentWrapper _intent) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_getba());
// The activity result is raised through the "ion" event prefix. _ion is static so the listener
// stays referenced while the other activity is open.
_ion = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_ion,(Object)(_intent.getObject())});
return "";
}
public static String  _startpnl_click() throws Exception{
return "";
}
}
