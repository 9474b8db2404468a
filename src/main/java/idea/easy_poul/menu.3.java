package idea.easy_poul;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import com.persian.circle.MainCircleImg;

/**
 * Menu activity for choosing avatars, toggling background music, confirming the activation code
 * and sending friend requests. mostCurrent points at the live instance, and every static handler
 * reaches its views through it.
 */
public class menu extends Activity implements B4AActivity{
    public static menu mostCurrent;
	public static BA processBA;
    public static String _extra = "";
    public static String _extra_delete_file = "";
    public static boolean _send_request = false;
    public static boolean _get_myprofile = false;
    public static String _vcode = "";
    BA activityBA;
    public ImageViewWrapper _tik = null;
    public PanelWrapper _profile_panel_lock = null;
    public PanelWrapper _avatar_panel_lock = null;
    public ScrollViewWrapper _avatar_scroll_panel = null;
    public MainCircleImg _profile_image_main = null;
    public LabelWrapper _score_lbl = null;
    public PanelWrapper _send_friend_panel_lock = null;
    public EditTextWrapper _edt_username = null;
    public LabelWrapper _lblname = null;
    public PanelWrapper _active_number_panel_lock = null;
    public EditTextWrapper _edt_active_number = null;
    public main_2 _main = null;
    public func _func = null;
    public iosv _iosv = null;

/**
 * Click handler shared by all avatar images. The tag of the clicked view holds the avatar index as
 * text, and that index must equal the view's position in the scroll panel.
 */
public static String  _avatar_click() throws Exception{
ImageViewWrapper _tag = null;
int _index = 0;
_tag = new ImageViewWrapper();
_tag = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),(ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._extra = BA.ObjectToString(_tag.getTag());
// The value is parsed as a double, then truncated, so a tag of "17" gives 17. A tag that is not
// numeric throws out of the handler.
_index = (int) (Double.parseDouble(mostCurrent._extra));
// avatars from 17 on belong to the extra package, which costs 30 coins
if (!mostCurrent._main._activeavatars1 .equals("T") && _index>=17) { 
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u062f\u0627\u0626\u0645\u06cc \u067e\u06a9\u06cc\u062c \u062c\u062f\u06cc\u062f \u062a\u0635\u0627\u0648\u06cc\u0631 30 \u0648\u0627\u062d\u062f \u0627\u0632 \u0633\u06a9\u0647 \u0634\u0645\u0627 \u06a9\u0633\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0622\u0646 \u0647\u0633\u062a\u06cc\u062f \u061f"),BA.ObjectToCharSequence(""),"\u0628\u0644\u06cc","","\u062e\u06cc\u0631",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==DialogResponse.POSITIVE) { 
double _coin = 0;
// The coin count is cut out of the score label by stripping a fixed prefix and suffix. If the
// remaining text does not parse, the catch shows a message and returns before anything is charged
// or sent.
try { _coin = Double.parseDouble(mostCurrent._func._custompm(mostCurrent.activityBA,mostCurrent._score_lbl.getText(),"\u0633\u06a9\u0647 \u0634\u0645\u0627 "," \u0645\u06cc \u0628\u0627\u0634\u062f."));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u067e\u06a9\u06cc\u062c \u062c\u062f\u06cc\u062f \u062a\u0635\u0627\u0648\u06cc\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u062a\u0635\u0627\u0648\u06cc\u0631 \u062c\u062f\u06cc\u062f"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
return "";
 };
// The cast truncates, so 29.9 coins counts as 29 and is still refused.
if ((int) _coin<30) { 
int _buy = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0633\u06a9\u0647 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u067e\u06a9\u06cc\u062c \u062c\u062f\u06cc\u062f \u062a\u0635\u0627\u0648\u06cc\u0631 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a !"),BA.ObjectToCharSequence("\u06a9\u0645\u0628\u0648\u062f \u0633\u06a9\u0647"),"\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647","","\u0627\u0646\u0635\u0631\u0627\u0641",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_buy==DialogResponse.POSITIVE) { 
// Both lock panels are hidden before the coin panel opens.
mostCurrent._avatar_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._profile_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
_pnlcoin_click();
 };
 }else {
// The wait box goes up first. CallSubDelayed2 only queues send_to_server on iosv, so it runs after
// this handler returns.
_waitbox(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"ActiveAvatars1HashCode"+mostCurrent._main._hashcode /*String*/ +"Active:T"));
 };
 };
 }else if (_index>=0 && _index<=30) { 
byte _views = (byte) mostCurrent._avatar_scroll_panel.getPanel().getNumberOfViews();
// The tick view is created once and added to the scroll panel at a 5%x square. Later clicks only
// move it over the chosen avatar.
if (mostCurrent._tik.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tik.Initialize(mostCurrent.activityBA,"");
// Gravity.FILL
mostCurrent._tik.setGravity(119);
mostCurrent._tik.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"avatar/tik.png").getObject());
mostCurrent._tik.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._avatar_scroll_panel.getPanel().AddView((android.view.View)(mostCurrent._tik.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
 };
mostCurrent._tik.SetLayout(mostCurrent._avatar_scroll_panel.getPanel().GetView(_index).getLeft(),mostCurrent._avatar_scroll_panel.getPanel().GetView(_index).getTop(),mostCurrent._avatar_scroll_panel.getPanel().GetView(_index).getWidth(),mostCurrent._avatar_scroll_panel.getPanel().GetView(_index).getHeight());
mostCurrent._tik.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The preview loads from internal storage, so index 5 reads "avatars/5.png".
mostCurrent._profile_image_main.setImageBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"avatars/"+BA.NumberToString(_index)+".png").getObject());
// Keeps the tick visible for 600 ms before the panel closes.
_sleep2(600);
mostCurrent._avatar_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A built-in avatar replaces any custom picture, so the pending file name is cleared and
// <userid>.jpg is deleted. A failed delete is only recorded as the last exception.
mostCurrent._main._file_name /*String*/  = "";
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._userid /*String*/ +".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._userid /*String*/ +".jpg");
 };
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
 };
 };
return "";
}
public static String  _avatar_panel_lock_click() throws Exception{
mostCurrent._avatar_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bg_music_status_click() throws Exception{
// The file bg_music_status in internal storage means music is on. Deleting it turns music off, and
// writing "on" turns it on.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bg_music_status.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_music_off.png").getObject());
try { mostCurrent._iosv._bg_menu_music /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Pause();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
try { anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
 }else {
// The button stays disabled while the player is released, rebuilt from the asset and started. It
// is re-enabled at the end.
mostCurrent._bg_music_status.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try { anywheresoftware.b4a.keywords.Common.LogImpl("14587534","1",0);
// This flag is set before the old player is released.
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._iosv._bg_menu_music /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Release();
mostCurrent._iosv._bg_menu_music /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Initialize();
mostCurrent._iosv._bg_menu_music /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_music.mp3");
mostCurrent._iosv._bg_menu_music /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iosv._bg_menu_music /*anywheresoftware.b4a.objects.MediaPlayerWrapper*/ .Play();
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("14587542",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The status file is written even when playback threw above.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bg_music_status","on");
mostCurrent._bg_music_status.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_music_on.png").getObject());
mostCurrent._bg_music_status.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_cancel_active_number_click() throws Exception{
// Cancel fills in "0000", so _vcode always ends up with a four-character value.
mostCurrent._edt_active_number.setText(BA.ObjectToCharSequence("0000"));
mostCurrent._vcode = mostCurrent._edt_active_number.getText();
mostCurrent._active_number_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_cancel_click() throws Exception{
// With no name on screen, cancel does not close anything. It only shows an async message.
if (mostCurrent._lblname.getText().length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0648 \u06af\u0632\u06cc\u0646\u0647 '\u0630\u062e\u06cc\u0631\u0647' \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644"),"\u062a\u0627\u06cc\u06cc\u062f","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,true);
 }else {
if (mostCurrent._profile_panel_lock.IsInitialized()) { 
// Removes the temporary file named in _file_name. If a gallery image was picked, it also removes
// <userid>.jpg and clears the selection mark.
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._file_name /*String*/ )==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._file_name /*String*/ );
 };
if (mostCurrent._main._select_image_of_gallery /*String*/ .equals("select")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._userid /*String*/ +".jpg")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._select_image_of_gallery /*String*/  = "";
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._userid /*String*/ +".jpg");
 };
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
 };
// The pending file and profile-fetch state are reset whether or not the deletes succeeded.
mostCurrent._extra_delete_file = "";
mostCurrent._main._file_name /*String*/  = "";
_get_myprofile = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._profile_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._send_friend_panel_lock.IsInitialized()) { 
mostCurrent._send_friend_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _btn_ok_active_number_click() throws Exception{
// When offline, the progress flag is cleared so no wait indicator is left waiting for a reply.
try { if (mostCurrent._func._isconnected(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._progrees_wait_show /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0632 \u0627\u062a\u0635\u0627\u0644 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
if (mostCurrent._edt_active_number.getText().length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else 
{ if (mostCurrent._edt_active_number.getText().length()<4) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f 4 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u0627\u062f\u0627\u0645\u0647","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
mostCurrent._vcode = mostCurrent._edt_active_number.getText();
mostCurrent._active_number_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }}
;
 } 
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
 };
return "";
}
public static void  _btn_save_click() throws Exception{
// Save runs as a resumable sub. resume starts it at once, and it can pause and continue later.
ResumableSub_btn_save_Click rsub = new ResumableSub_btn_save_Click(null);
rsub.resume(processBA, null);
}
public static String  _btn_send_click() throws Exception{
// Names whose trimmed length is under 2 are rejected here.
if (mostCurrent._edt_username.getText().trim().length()<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0637\u0648\u0644 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f 4 \u06a9\u0627\u0631\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f!"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
if (mostCurrent._edt_username.getText().length()>0) { 
boolean _valid = anywheresoftware.b4a.keywords.Common.False;
final int limit4 = mostCurrent._edt_username.getText().length();
// only English letters, digits and the underscore are allowed
for (int _i = 1; _i <= limit4; _i++) {
String _c = mostCurrent._func._mid(mostCurrent.activityBA,mostCurrent._edt_username.getText(),_i,1);
// Each character starts from the A-Z test (65-90). It then becomes valid for underscore (95), a-z
// (97-122) or 0-9 (48-57). "ab_1" passes, while "a-b" stops at '-' (45).
_valid = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_c))>=65 && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_c))<=90;
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_c))==95) { 
_valid = anywheresoftware.b4a.keywords.Common.True;
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_c))>=97 && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_c))<=122) { 
_valid = anywheresoftware.b4a.keywords.Common.True;
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_c))>=48 && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_c))<=57) { 
_valid = anywheresoftware.b4a.keywords.Common.True;
 };
if (_valid==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0631\u0627 \u0627\u0632 \u0645\u06cc\u0627\u0646 \u062d\u0631\u0648\u0641 \u0648 \u0627\u0639\u062f\u0627\u062f \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0648 \u0632\u06cc\u0631 \u062e\u0637 (under line) \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),"\u062a\u0627\u06cc\u06cc\u062f","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only the first bad character is reported. _valid stays false, so the return below skips the
// request.
break;
 };
 }
if (_valid==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
 };
// This activity's class is stored in iosv before the request is queued.
mostCurrent._iosv._act_name /*Class<?>*/  = getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._iosv.getObject(),"send_to_server",("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"RequestFreindHashCode"+mostCurrent._main._hashcode /*String*/ +"username"+mostCurrent._edt_username.getText().trim()+"now0"));
// This flag is set while send_to_server is still queued, so it is already true when that sub runs.
_send_request = anywheresoftware.b4a.keywords.Common.True;
_waitbox(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
