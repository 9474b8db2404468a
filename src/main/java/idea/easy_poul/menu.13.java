package idea.easy_poul;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
public static Object _ion = null;
public static String _jump = "";
public static Phone.ContentChooser _cropcc = null;
public static String _extra = "";
public static boolean _get_myprofile = false;
public static boolean _wait_for_start_game = false;
public static boolean _accept_play_game = false;
public static String _block_userid = "";
public static String _request_username = "";
public static int[] _lock = null;
public static boolean _gettablesinf = false;
public static String _buytype = "";
    ActivityWrapper _activity;
    BA activityBA;
public ImageViewWrapper _tik = null;
public Timer _send_res_game_req_timer = null;
public PanelWrapper[] _pnlpages = null;
public PanelWrapper _menubutton = null;
public PanelWrapper _pnlcomment = null;
public LabelWrapper[] _leaguetitle = null;
public LabelWrapper _lbllevel = null;
    public main_2 _main = null;
public game _game = null;
public top_user _top_user = null;
public func _func = null;
public iosv _iosv = null;
public static String  _msg_box_show(boolean _tag,String _msg) throws Exception{
ProgressBarWrapper _progress1 = null;
PanelWrapper _p = null;
// Builds the overlay only on the first call; later calls only update the text and tag.
if (mostCurrent._msg_box.IsInitialized()==false) { 
mostCurrent._msg_box.Initialize(mostCurrent.activityBA,"msg_box");
// A dark overlay at alpha 180 of 255 covers the whole activity, 100% by 100%.
mostCurrent._msg_box.setColor(Common.Colors.ARGB(180,(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._msg_box.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(Common.Colors.White);
// The white box sits at 20% across and 42% down, 60% wide and 16% high, so it is centred on both
// axes.
mostCurrent._msg_box.AddView((android.view.View)(_p.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (42),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._msg_box_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._msg_box_lbl.setTypeface(mostCurrent._koodak_font.getObject());
mostCurrent._msg_box_lbl.setTextColor(Common.Colors.DarkGray);
mostCurrent._msg_box_lbl.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._msg_box_lbl.setTextSize((float) (17));
// the label leaves room on the left for the progress spinner
_p.AddView((android.view.View)(mostCurrent._msg_box_lbl.getObject()),(int) (Common.PerYToCurrent((float) (15),mostCurrent.activityBA)),(int) (0),(int) (_p.getWidth()-Common.PerYToCurrent((float) (17),mostCurrent.activityBA)),_p.getHeight());
_progress1 = new ProgressBarWrapper();
_progress1.Initialize(mostCurrent.activityBA,"");
_progress1.setIndeterminate(true);
// The spinner is sized from screen height, like the label's left offset, so the two fit beside
// each other.
_p.AddView((android.view.View)(_progress1.getObject()),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerYToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 };
mostCurrent._msg_box_lbl.setText(BA.ObjectToCharSequence(_msg));
// The boolean tag is stored on the overlay panel, so each call replaces the one from the previous
// call.
mostCurrent._msg_box.setTag((Object)(_tag));
mostCurrent._msg_box.setVisible(true);
return "";
}
public static String  _msgbox_accept_game_request_click(String _result) throws Exception{
// Sets the wait flag and shows the wait box before the reply is queued.
_wait_for_start_game = true;
_waitbox(true);
// Maps the result to 0, 1 or 2; any other value matches no case and sends nothing.
switch (BA.switchObjectToInt(_result,"accept","reject","block")) {
case 0: {
_accept_play_game = true;
// Accept and reject point _act_name at this activity before sending; block does not.
mostCurrent._iosv._act_name = getObject();
// Result 1 accepts the game request
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwc"+"HashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(1));
 break; }
case 1: {
mostCurrent._iosv._act_name = getObject();
// Result 0 rejects the game request
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"rescwwc"+"HashCode"+mostCurrent._main._hashcode+"gameid"+BA.NumberToString(mostCurrent._main._gameid)+"Result"+BA.NumberToString(0));
 break; }
case 2: {
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"SetBlockUserHashCode"+mostCurrent._main._hashcode+"userid"+_block_userid);
 break; }
}
;
// Runs for every result, so the pending request and its timer are cleared only once.
_request_username = "";
mostCurrent._send_res_game_req_timer.setEnabled(false);
return "";
}
public static Object  _parseuri(String _path) throws Exception{
// Calls android.net.Uri.parse(String) through reflection and returns the resulting Uri as a plain
// Object.
return (Object)(new Reflection().RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_path)},new String[]{"java.lang.String"}));
}
public static String  _playleague_click() throws Exception{
PanelWrapper _pnl = null;
int _level = 0;
byte _indx = 0;
String _msg = "";
// Without the table info, the handler returns to page 2 and the menu button instead of opening a
// league.
if (_gettablesinf==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a ... \u0644\u0637\u0641\u0627 \u062f\u0642\u0627\u06cc\u0642\u06cc \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),false);
mostCurrent._pnlcomment.setVisible(false);
mostCurrent._pnlpages[(int) (2)].setVisible(true);
mostCurrent._menubutton.setVisible(true);
_waitbox(false);
 }else {
_pnl = new PanelWrapper();
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The level label must hold a number, or parseDouble throws; the value is truncated to int.
_level = (int) (Double.parseDouble(mostCurrent._lbllevel.getText()));
// The sender's tag is a 1-based league number; _lock and _leaguetitle are 0-based, so tag 1 reads
// index 0.
_indx = (byte)(BA.ObjectToNumber(_pnl.getTag()));
_msg = "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 : "+BA.NumberToString(_level)+"\n";
// A value of 1 in _lock marks that league as closed, and only a dialog is shown.
if (_lock[(int) (_indx-1)]==1) { 
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u0627\u06cc\u0646 \u0631\u0642\u0627\u0628\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a.\n\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u062f\u0631 \u0631\u0642\u0627\u0628\u062a \u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0634\u0631\u06a9\u062a \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence(mostCurrent._leaguetitle[(int) (_indx-1)].getText()),"\u0628\u0627\u0634\u0647","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
 }else {
// The game gets the 0-based index, then this activity finishes so it is not left behind the game.
mostCurrent._game._indx = (byte) ((_indx-1));
Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
 };
 };
return "";
}
public static String  _pnlcoin_click() throws Exception{
// Does nothing while page 4 is already showing, so the buy panel is not rebuilt.
if (mostCurrent._pnlpages[(int) (4)].getVisible()==false) { 
// Closes the comment panel first, restoring the same views it hid.
if (mostCurrent._pnlcomment.IsInitialized() && mostCurrent._pnlcomment.getVisible()) { 
mostCurrent._pnlcomment.setVisible(false);
mostCurrent._pnlpages[(int) (2)].setVisible(true);
mostCurrent._menubutton.setVisible(true);
 };
_createbuypanel();
_buytype = "card";
_selectbuttonmenu((byte) (4));
 };
return "";
}
public static String  _pnlcomment_click() throws Exception{
return "";
}
public static String  _pnlleaguecurrent_click() throws Exception{
mostCurrent._iosv._bg_menu_music_pause = false;
mostCurrent._top_user._top_user_type = "current";
Common.StartActivity(processBA,(Object)(mostCurrent._top_user.getObject()));
return "";
}
public static String  _pnlleagueprevious_click() throws Exception{
mostCurrent._iosv._bg_menu_music_pause = false;
mostCurrent._top_user._top_user_type = "previous";
Common.StartActivity(processBA,(Object)(mostCurrent._top_user.getObject()));
return "";
}
public static String  _pnlmenu_click() throws Exception{
PanelWrapper _p1 = null;
_p1 = new PanelWrapper();
_p1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The sender's tag picks the page, and the same value both builds and selects it.
_createmenuwithtag((byte)(BA.ObjectToNumber(_p1.getTag())));
_selectbuttonmenu((byte)(BA.ObjectToNumber(_p1.getTag())));
return "";
}
public static String  _pnlpages_click() throws Exception{
return "";
}
public static String  _pnlprofile_click() throws Exception{
_edit_profile();
_waitbox(true);
mostCurrent._iosv._act_name = getObject();
// Marks that a Myprofile request is pending before it is queued.
_get_myprofile = true;
Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"Myprofile"+"HashCode"+mostCurrent._main._hashcode);
return "";
}
public static String  _pnlstartleague_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
return "";
}
public static String  _pnupload_onerror(String _message,Object _response) throws Exception{
// Removes the local upload file on failure too, and clears the gallery choice so it is not reused.
if (Common.File.Exists(Common.File.getDirInternal(),mostCurrent._main._file_name)) { 
Common.File.Delete(Common.File.getDirInternal(),mostCurrent._main._file_name);
 };
_waitbox(false);
mostCurrent._main._select_image_of_gallery = "";
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
return "";
}
public static String  _pnupload_onfileuploaded(String _filename,Object _response) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),mostCurrent._main._file_name)) { 
Common.File.Delete(Common.File.getDirInternal(),mostCurrent._main._file_name);
 };
// Also removes the cached <userid>.jpg.
if (Common.File.Exists(Common.File.getDirInternal(),mostCurrent._main._userid+".jpg")) { 
Common.File.Delete(Common.File.getDirInternal(),mostCurrent._main._userid+".jpg");
 };
mostCurrent._main._select_image_of_gallery = "";
if (mostCurrent._tik.IsInitialized()) { 
mostCurrent._tik.setVisible(false);
 };
// Each successful upload adds one more "!" before saving, so "" becomes "!" and then "!!".
_extra = "!"+_extra;
_btn_save_click();
return "";
}
public static String  _process_globals() throws Exception{
_ion = new Object();
_jump = "";
_cropcc = new Phone.ContentChooser();
return "";
}
public static String  _profile_image_main_onclick() throws Exception{
_show_avatars();
return "";
}
public static String  _profile_panel_lock_click() throws Exception{
return "";
}
public static String  _province_itemclick(int _position,Object _value) throws Exception{
int _i = 0;
int _top = 0;
// The label holds four leading spaces, so it is trimmed before comparing; choosing the same
// province again does nothing.
if (mostCurrent._province_lbl.getText().trim().equals(BA.ObjectToString(_value))==false) { 
mostCurrent._province_lbl.setText(BA.ObjectToCharSequence("    "+BA.ObjectToString(_value)));
mostCurrent._city_scr.getPanel().setHeight((int) (0));
mostCurrent._city_scr.getPanel().RemoveAllViews();
mostCurrent._city_scr.setScrollPosition((int) (0));
try { 
// copy the bundled database out of the assets on first use
if (Common.File.Exists(Common.File.getDirInternal(),"item.db")==false) { 
Common.File.Copy(Common.File.getDirAssets(),"item.db",Common.File.getDirInternal(),"item.db");
 };
if (Common.File.Exists(Common.File.getDirInternal(),"item.db") && mostCurrent._sql1.IsInitialized()==false) { 
mostCurrent._sql1.Initialize(Common.File.getDirInternal(),"item.db",false);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0644\u06cc\u0633\u062a \u0634\u0647\u0631\u0647\u0627 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!"),false);
 };
mostCurrent._lbl_city = new LabelWrapper();
// List positions start at 0 and city ids at 1, so position 0 queries id=1.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._sql1.ExecQuery("select * from city where id="+BA.NumberToString((_position+1))));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
// With no rows the limit is -1 and the loop body never runs.
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._cur1.setPosition(_i);
// Initializing again gives a new label per row; the wrapper then points at the newest one.
mostCurrent._lbl_city.Initialize(mostCurrent.activityBA,"lbl_city");
mostCurrent._lbl_city.setTag((Object)(mostCurrent._cur1.GetString("name")));
mostCurrent._lbl_city.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("name")));
mostCurrent._lbl_city.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl_city.setTextColor(Common.Colors.Black);
mostCurrent._lbl_city.setTextSize((float) (18));
mostCurrent._lbl_city.setTypeface(mostCurrent._koodak_font.getObject());
mostCurrent._city_scr.getPanel().AddView((android.view.View)(mostCurrent._lbl_city.getObject()),(int) (0),_top,mostCurrent._city_scr.getWidth(),mostCurrent._province_lbl.getHeight());
mostCurrent._cd.Initialize(Common.Colors.RGB((int) (205),(int) (205),(int) (205)),Common.DipToCurrent((int) (5)));
mostCurrent._lbl_city.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// Each row is as tall as the province label plus a 5dip gap.
_top = (int) (_top+mostCurrent._lbl_city.getHeight()+Common.DipToCurrent((int) (5)));
 }
};
// Drops the gap after the last row: three 40px rows with 5px gaps give _top 135 and a height of
// 130.
mostCurrent._city_scr.getPanel().setHeight((int) (_top-Common.DipToCurrent((int) (5))));
mostCurrent._city_scr.setScrollPosition((int) (0));
// The cursor and the database are both closed after each rebuild.
mostCurrent._cur1.Close();
mostCurrent._sql1.Close();
 };
return "";
}
}
