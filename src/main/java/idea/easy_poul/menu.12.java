package idea.easy_poul;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static boolean _get_myprofile = false;
public static boolean _run_act = false;
public static String _fcoin = "";
public static String _giftssum = "";
public static long _leaguefinishtimesecs = 0L;
public static long _freecoinfinishtimesecs = 0L;
public anywheresoftware.b4a.objects.PanelWrapper _main_menu2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _list_menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblleaguesum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblleaguetimevalue = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfreecoin = null;
public anywheresoftware.b4a.objects.Timer _leaguetimesecstimer = null;
public anywheresoftware.b4a.objects.Timer _gif_timer = null;
public idea.easy_poul.main_2 _main = null;
public idea.easy_poul.game _game = null;
public idea.easy_poul.top_user _top_user = null;
public idea.easy_poul.func _func = null;
public idea.easy_poul.admin_message _admin_message = null;
public idea.easy_poul.iosv _iosv = null;
public idea.easy_poul.blockes _blockes = null;
public idea.easy_poul.friends _friends = null;
public idea.easy_poul.help_form _help_form = null;
public idea.easy_poul.rules_form _rules_form = null;
public static String  _lblsetting_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _msg = "";
int _response = 0;
anywheresoftware.b4a.phone.Phone.Email _email = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The case index is the position of the matching tag, so tag 1 selects case 0 and tag 5 selects
// case 4; any other tag does nothing.
switch (BA.switchObjectToInt(_lbl.getTag(),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5))) {
case 0: {
// Each settings entry that opens another screen clears the menu music pause flag first; the
// support email entry leaves it unchanged.
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._admin_message.getObject()));
 break; }
case 1: {
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._help_form.getObject()));
 break; }
case 2: {
_msg = ""+"ایمیل پشتیبانی پاسخگوی سوالات و درخواست های شما است."+"\n"+"به تمام پیام های ارسالی شما حداکثر طی دو روز کاری پاسخ داده می شود."+"\n"+"ارسال پیام های تکراری در مدت زمان دریافت پاسخ تاثیری ندارد ، پس لطفا منتظر دریافت پاسخ بمانید."+"\n\n"+"ایمیل پشتیبان: support@mail.example"+"\n";
// Msgbox2 waits for the user's choice before the email step runs.
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("پشتیبان"),"ارسال ایمیل","انصراف","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// If no app can take the email intent, the exception is recorded and the user gets the support
// address in a dialog.
try { _email = new anywheresoftware.b4a.phone.Phone.Email();
_email.Subject = "درخواست ، انتقاد و پیشنهادات (ایزی پول) شناسه کاربری : "+mostCurrent._main._username.trim();
_email.To.Add("support@mail.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("ایمیل فعالی در دستگاه شما یافت نشد!"+"\n"+"درخواست خود را به آدرس زیر ارسال نمایید:"+"\n"+"support@mail.example"),BA.ObjectToCharSequence("خطا"),"تایید","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
 };
 };
 break; }
case 3: {
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._rules_form.getObject()));
 break; }
case 4: {
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا مایل به خروج از اکانت هستید ؟"),BA.ObjectToCharSequence("خروج از اکانت"),"بلی","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Removes the stored login file only if it exists, then logs out whether or not it was there.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lst_log.res")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lst_log.res");
 };
_exityes();
 };
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Each tick lowers both countdowns by one and redraws them, so the shown times stay right only
 * while the timer fires once per second.
 */
public static String  _leaguetimesecstimer_tick() throws Exception{
byte _hour = 0;
byte _min = 0;
byte _sec = 0;
String _hour_p = "";
String _min_p = "";
String _sec_p = "";
RichStringBuilder.RichString _rsb = null;
byte _hour2 = 0;
byte _min2 = 0;
byte _sec2 = 0;
String _hour_p2 = "";
String _min_p2 = "";
String _sec_p2 = "";
_leaguefinishtimesecs = (long) (_leaguefinishtimesecs-1);
// the league countdown wraps around to a new day
if (_leaguefinishtimesecs<0) { 
_leaguefinishtimesecs = (long) (86400-1);};
// Splits seconds into parts, e.g. 3725 gives hour 1, min 2, sec 5, shown as " 01:02:05". The byte
// casts hold hours only up to 127.
_hour = (byte) (anywheresoftware.b4a.keywords.Common.Floor(_leaguefinishtimesecs/(double)60/(double)60));
_min = (byte) (anywheresoftware.b4a.keywords.Common.Floor((_leaguefinishtimesecs-(_hour*60*60))/(double)60));
_sec = (byte) ((_leaguefinishtimesecs-((_hour*60*60)+(_min*60))));
// Pads each part to two digits so the clock keeps a fixed hh:mm:ss width.
_hour_p = (_hour<10?"0"+BA.NumberToString(_hour):BA.NumberToString(_hour));
_min_p = (_min<10?"0"+BA.NumberToString(_min):BA.NumberToString(_min));
_sec_p = (_sec<10?"0"+BA.NumberToString(_sec):BA.NumberToString(_sec));
_rsb = new RichStringBuilder.RichString();
// The gift sum sits between the two [cr] markers so Color2 can set that span black over the white
// applied to the whole text first.
_rsb.Initialize(BA.ObjectToCharSequence("مجموع جوایز لیگ [cr]"+_giftssum+"[cr] تومان است."));
_rsb.Color(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0),_rsb.getLength());
_rsb.Color2(anywheresoftware.b4a.keywords.Common.Colors.Black,"[cr]");
mostCurrent._lblleaguesum.setText(BA.ObjectToCharSequence(_rsb.getObject()));
mostCurrent._lblleaguetimevalue.setText(BA.ObjectToCharSequence(" "+_hour_p+":"+_min_p+":"+_sec_p));
// Unlike the league clock, the free coin countdown stops at zero instead of wrapping.
_freecoinfinishtimesecs = (long) (_freecoinfinishtimesecs-1);
if (_freecoinfinishtimesecs<0) { 
_freecoinfinishtimesecs = (long) (0);};
if (mostCurrent._lblfreecoin.IsInitialized() && _freecoinfinishtimesecs>=0) { 
_hour2 = (byte) (anywheresoftware.b4a.keywords.Common.Floor(_freecoinfinishtimesecs/(double)60/(double)60));
_min2 = (byte) (anywheresoftware.b4a.keywords.Common.Floor((_freecoinfinishtimesecs-(_hour2*60*60))/(double)60));
_sec2 = (byte) ((_freecoinfinishtimesecs-((_hour2*60*60)+(_min2*60))));
_hour_p2 = (_hour2<10?"0"+BA.NumberToString(_hour2):BA.NumberToString(_hour2));
_min_p2 = (_min2<10?"0"+BA.NumberToString(_min2):BA.NumberToString(_min2));
_sec_p2 = (_sec2<10?"0"+BA.NumberToString(_sec2):BA.NumberToString(_sec2));
mostCurrent._lblfreecoin.setText(BA.ObjectToCharSequence(_hour_p2+":"+_min_p2+":"+_sec_p2));
// While the countdown rests at zero this runs on every tick, replacing the "00:00:00" just written
// and keeping the "ok" tag that marks the coin as ready.
if (_freecoinfinishtimesecs==0) { 
mostCurrent._fcoin = "ok";
mostCurrent._lblfreecoin.setText(BA.ObjectToCharSequence("دریافت سکه"));
mostCurrent._lblfreecoin.setTag((Object)("ok"));
 };
// hide and show again to force the label to redraw
mostCurrent._lblfreecoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblfreecoin.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _menu_click() throws Exception{
ImageViewWrapper _iv = null;
anywheresoftware.b4a.phone.Phone.Email _email = null;
_iv = new ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Tags 1 to 9 map to cases 0 to 8; an unmatched tag does nothing.
switch (BA.switchObjectToInt(_iv.getTag(),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5),(Object)(6),(Object)(7),(Object)(8),(Object)(9))) {
case 0: {
// With low credit the purchase flow opens instead of the game.
if (mostCurrent._main._low_credit /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_sub_start_buy();
 }else {
// Both timers stop before this activity finishes, so no tick updates labels of a finished screen.
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._leaguetimesecstimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._game.getObject()));
mostCurrent._activity.Finish();
 };
 break; }
case 1: {
if (mostCurrent._main._low_credit /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_sub_start_buy();
 }else {
// The wait box stays up until the server reply arrives. _run_act and _act_name let the reply
// handler in iosv know which request and which activity it answers.
_waitbox(anywheresoftware.b4a.keywords.Common.True);
_run_act = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._iosv._act_name = getObject();
// CallSubDelayed2 queues send_to_server on iosv, so the request is sent after this click handler
// returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"setstatuuusHashCode"+mostCurrent._main._hashcode+"status5"));
 };
 break; }
case 2: {
// Swaps the main menu panel for the list panel; only one is shown at a time.
mostCurrent._main_menu2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_menu.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
// _get_myprofile marks the pending reply as profile data for this activity.
_edit_profile();
_waitbox(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iosv._act_name = getObject();
_get_myprofile = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server",(Object)("Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"MyprofileHashCode"+mostCurrent._main._hashcode));
 break; }
case 4: {
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._help_form.getObject()));
 break; }
case 5: {
try { _email = new anywheresoftware.b4a.phone.Phone.Email();
_email.Subject = "انتقاد و پیشنهادات (ایزی پول) شناسه کاربری : "+mostCurrent._main._username.trim();
_email.To.Add("support@mail.example");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("ایمیل فعالی یافت نشد!"+anywheresoftware.b4a.keywords.Common.CRLF+"درخواست خود را به آدرس زیر ارسال نمایید:"+anywheresoftware.b4a.keywords.Common.CRLF+"support@mail.example"),BA.ObjectToCharSequence("خطا"),"تایید","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,false);
 };
 break; }
case 6: {
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._rules_form.getObject()));
 break; }
case 7: {
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._admin_message.getObject()));
 break; }
case 8: {
_send_add_friend();
 break; }
}
;
return "";
}
public static String  _menu_list_click() throws Exception{
ImageViewWrapper _iv = null;
_iv = new ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The flag is cleared for every tag, even one that matches no case.
mostCurrent._iosv._bg_menu_music_pause /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
switch (BA.switchObjectToInt(_iv.getTag(),(Object)(1),(Object)(2),(Object)(3),(Object)(4),(Object)(5))) {
// Tags 1, 2 and 3 all open the same top_user screen.
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._top_user.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._top_user.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._top_user.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._friends.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._blockes.getObject()));
 break; }
}
;
return "";
}
/**
 * Intentionally empty; clicks on the message box are absorbed.
 */
public static String  _msg_box_click() throws Exception{
return "";
}
}
