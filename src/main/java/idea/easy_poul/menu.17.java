package idea.easy_poul;

import android.app.Activity;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

//Activity module
public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	/**
	 * Indexes 0 to 3 hold the saved name, mobile number, extra and city that the save compares
	 * against.
	 */
	public static String[] _profile_data = null;
	public static boolean _verifycode = false;
	public static String _city = "";
	public static String _extra = "";
	public static String _extra_delete_file = "";
	public static boolean _get_myprofile = false;
	public static boolean _delete_picture_file = false;
	public static String _vcode = "";
	BA activityBA;
	public LabelWrapper _edt_city = null;
	public PanelWrapper _profile_panel_lock = null;
	public EditTextWrapper _edt_name = null;
	public EditTextWrapper _edt_email = null;
	public main_2 _main = null;
	public func _func = null;
	public iosv _iosv = null;
    
/**
 * Save click handler written as a resumable state machine: state selects the next step and
 * catchState the active handler.
 */
public static class ResumableSub_btn_save_Click extends BA.ResumableSub {

idea.easy_poul.menu parent;
String _chrc = "";
boolean _text_ok = false;
String _msg = "";
String[] _symbols_list = null;
int _f = 0;
int _f2 = 0;
boolean _goto = false;
long _stamp = 0L;
long _lmtstamp = 0L;
httpjob _j = null;
httpjob _job_delete_file = null;
CanvasWrapper.BitmapWrapper _tester_image_type = null;
int step37;
int limit37;
int step40;
int limit40;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Trimming first keeps leading and trailing spaces out of the length limits and the change check.
menu.mostCurrent._edt_name.setText(BA.ObjectToCharSequence(menu.mostCurrent._edt_name.getText().trim()));
menu.mostCurrent._edt_email.setText(BA.ObjectToCharSequence(menu.mostCurrent._edt_email.getText().trim()));
_chrc = "";
_text_ok = false;
if (true) break;

case 1:
this.state = 4;
if (menu.mostCurrent._edt_name.getText().length()==0) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
Common.Msgbox2(BA.ObjectToCharSequence("نام مستعار را وارد کنید."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 4:
this.state = 7;
// Java counts UTF-16 units, so an emoji outside the basic plane counts as 2 and at most 8 such
// emoji fit in 16.
if (menu.mostCurrent._edt_name.getText().length()>16) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
_msg = "نام مستعار حداکثر می تواند 16 کارکتر باشد."+Common.CRLF;
_msg = _msg+"دقت داشته باشید که هر شکلک دو کارکتر محسوب می شود.";
Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 7:
this.state = 10;
if (menu.mostCurrent._edt_name.getText().length()<3) { 
this.state = 9;
}
if (true) break;

case 9:
this.state = 10;
_msg = "نام مستعار حداقل می تواند 3 کارکتر باشد."+Common.CRLF;
Common.Msgbox2(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 10:
this.state = 11;
_chrc = "";
_text_ok = false;
// symbols that are not allowed in the nickname
_symbols_list = new String[(int) (14)];
Arrays.fill(_symbols_list,"");
_symbols_list[(int) (0)] = "$";
_symbols_list[(int) (1)] = "+";
_symbols_list[(int) (2)] = "*";
_symbols_list[(int) (3)] = "^";
_symbols_list[(int) (4)] = "`";
_symbols_list[(int) (5)] = "#";
_symbols_list[(int) (6)] = "&";
_symbols_list[(int) (7)] = "%";
_symbols_list[(int) (8)] = ".";
_symbols_list[(int) (9)] = ":";
_symbols_list[(int) (10)] = "~";
_symbols_list[(int) (11)] = "|";
_symbols_list[(int) (12)] = "@";
_symbols_list[(int) (13)] = ",";
if (true) break;

case 11:
//for each character of the nickname
this.state = 27;
step37 = 1;
// Positions run from 1 up to the length inclusive, as func._mid takes 1-based positions; the limit
// is read once before the loop.
limit37 = menu.mostCurrent._edt_name.getText().length();
_f = (int) (1) ;
this.state = 146;
if (true) break;

case 13:
this.state = 14;
// Assumes the character is allowed until one of the symbols matches it.
_text_ok = true;
_chrc = func._mid(menu.mostCurrent.activityBA,menu.mostCurrent._edt_name.getText(),_f,(int) (1));
if (true) break;

case 14:
//for each forbidden symbol
this.state = 23;
step40 = 1;
limit40 = (int) (_symbols_list.length-1);
_f2 = (int) (0) ;
this.state = 148;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 22;
if ((_chrc).equals(_symbols_list[_f2])) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 22;
_text_ok = false;
if (true) break;

case 22:
this.state = 149;
if (true) break;

case 23:
this.state = 26;
if (!_text_ok) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
Common.ToastMessageShow(BA.ObjectToCharSequence("استفاده از سیمبل های @ & % . : ~ | , # * + ` ^ $ در نام مستعار مجاز نیست."),false);
//leave the character loop
this.state = 27;
if (true) break;

case 26:
this.state = 147;
if (true) break;

case 27:
this.state = 32;
if (!_text_ok) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
// The toast has already been shown; the save just stops.
if (true) return ;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 36;
if (!func._check_forbidden_words(menu.mostCurrent.activityBA,menu.mostCurrent._edt_name.getText())) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
Common.Msgbox2(BA.ObjectToCharSequence("نام مستعار نامعتبر است."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 36:
this.state = 39;
if (menu.mostCurrent._edt_name.getText().length()<3) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
Common.Msgbox2(BA.ObjectToCharSequence("نام مستعار حداقل 3 کارکتر باشد."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 39:
this.state = 42;
if (menu.mostCurrent._edt_email.getText().length()==0) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
Common.Msgbox2(BA.ObjectToCharSequence("شماره همراه خود را وارد کنید."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 42:
this.state = 45;
// Any non-empty value whose length is not 11 is rejected here, before the email and number checks
// below.
if (menu.mostCurrent._edt_email.getText().length()>0 && menu.mostCurrent._edt_email.getText().length()!=11) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
Common.Msgbox2(BA.ObjectToCharSequence("شماره همراه باید 11 رقم باشد."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 45:
this.state = 46;
menu.mostCurrent._edt_email.setText(BA.ObjectToCharSequence(menu.mostCurrent._edt_email.getText().trim()));
if (true) break;

case 46:
this.state = 67;
if (menu.mostCurrent._edt_email.getText().contains("@")) { 
this.state = 48;
}else { 
this.state = 56;
}if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 54;
if (!func._check_validate_email(menu.mostCurrent.activityBA,menu.mostCurrent._edt_email.getText())) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 54;
if (true) return ;

case 54:
this.state = 67;
if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
this.state = 60;
if (!Common.IsNumber(menu.mostCurrent._edt_email.getText()) || menu.mostCurrent._edt_email.getText().length()<10 || menu.mostCurrent._edt_email.getText().length()>11) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
Common.Msgbox2(BA.ObjectToCharSequence("شماره همراه وارد شده نامعتبر است !"+Common.CRLF+"لازم به ذکر است که شماره همراه باید با اعداد لاتین وارد شود."),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 60:
this.state = 63;
// An 11-digit number has to start with "09".
if (Common.IsNumber(menu.mostCurrent._edt_email.getText()) && menu.mostCurrent._edt_email.getText().length()==11 && !(func._mid(menu.mostCurrent.activityBA,menu.mostCurrent._edt_email.getText(),(int) (1),(int) (2))).equals("09")) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
Common.Msgbox2(BA.ObjectToCharSequence("شماره همراه وارد شده نامعتبر است !"),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 63:
this.state = 66;
// A 10-digit number has to start with "9".
if (Common.IsNumber(menu.mostCurrent._edt_email.getText()) && menu.mostCurrent._edt_email.getText().length()==10 && !(func._mid(menu.mostCurrent.activityBA,menu.mostCurrent._edt_email.getText(),(int) (1),(int) (1))).equals("9")) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
Common.Msgbox2(BA.ObjectToCharSequence("شماره همراه وارد شده نامعتبر است !"),BA.ObjectToCharSequence("خطا"),"تایید","","",(Bitmap)(Common.Null),menu.mostCurrent.activityBA);
if (true) return ;

case 66:
this.state = 67;
if (true) break;

case 67:
//a 10 digit number without the leading zero gets it prepended
this.state = 70;
if (!menu.mostCurrent._edt_email.getText().contains("@") && Common.IsNumber(menu.mostCurrent._edt_email.getText().trim()) && menu.mostCurrent._edt_email.getText().trim().length()==10 && !(func._mid(menu.mostCurrent.activityBA,menu.mostCurrent._edt_email.getText(),(int) (1),(int) (1))).equals("0")) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
// For example, a 10-digit "9" followed by nine digits becomes an 11-digit number starting "09".
menu.mostCurrent._edt_email.setText(BA.ObjectToCharSequence("0"+menu.mostCurrent._edt_email.getText()));
if (true) break;

case 70:
this.state = 75;
if (menu.mostCurrent._edt_city.getText().trim().length()!=0 && !menu.mostCurrent._edt_city.getText().equals("   (الزامی نیست)")) { 
this.state = 74;
}else { 
this.state = 72;
}if (true) break;

case 72:
this.state = 75;
// The literal text "null" stands for no city, both in the change check and in the message sent.
menu._city = "null";
if (true) break;

case 74:
this.state = 75;
menu._city = menu.mostCurrent._edt_city.getText().trim();
if (true) break;

case 75:
//the mobile number changed: a verification code has to be sent
this.state = 114;
// The verification step runs only once per code; after a code is sent, _verifycode skips this
// block.
if (!(menu._profile_data[(int) (1)]).equals(menu.mostCurrent._edt_email.getText().trim()) && !menu._verifycode) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
_goto = false;
if (true) break;

case 78:
//timestamp of the last send limits how often a code is requested
this.state = 89;
if (File.Exists(File.getDirInternal(),"sndtmph.res")) { 
this.state = 80;
}else { 
this.state = 88;
}if (true) break;

case 80:
this.state = 81;
_stamp = (long) (0);
_stamp = (long)(Double.parseDouble(File.ReadString(File.getDirInternal(),"sndtmph.res")));
// DateTime.getNow is in milliseconds, so _stamp becomes the time since the last stored send; a
// send file holding text that is not a number makes parseDouble throw here.
_stamp = (long) (DateTime.getNow()-_stamp);
_lmtstamp = (long) (18);
if (true) break;

case 81:
this.state = 86;
// When the last send was at most _lmtstamp (18 ms) ago, no code is requested; the stored time is
// left unchanged in that case.
if (_stamp<=_lmtstamp) { 
this.state = 83;
}else {
this.state = 85;
}if (true) break;

case 83:
this.state = 86;
_goto = true;
if (true) break;

case 85:
this.state = 86;
File.WriteString(File.getDirInternal(),"sndtmph.res",BA.NumberToString(DateTime.getNow()));
if (true) break;

case 86:
this.state = 89;
if (true) break;

case 88:
this.state = 89;
// With no stored send time, the current time is written and the code request goes ahead.
File.WriteString(File.getDirInternal(),"sndtmph.res",BA.NumberToString(DateTime.getNow()));
_lmtstamp = (long) (18);
_stamp = _lmtstamp;
if (true) break;

case 89:
this.state = 113;
if (!_goto) { 
this.state = 91;
}else {
this.state = 112;
}if (true) break;

case 91:
this.state = 92;
_waitbox(true);
_j = new httpjob();
if (true) break;

case 92:
this.state = 97;
if (!_j.IsInitialized()) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 97;
_j._initialize(processBA,"",menu.getObject());
if (true) break;

case 97:
this.state = 98;
_j._poststring(func._get_string(menu.mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38")+"sndVCode.php","phNumberOld="+menu._profile_data[(int) (1)]+"&phNumberNew="+menu.mostCurrent._edt_email.getText().trim()+"&r="+func._get_rnd_link(menu.mostCurrent.activityBA));
// Suspends the sub until the "jobdone" event for _j; resume continues at state 150.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 150;
return;

case 98:
this.state = 110;
if (_j._success) { 
this.state = 100;
}else {
this.state = 109;
}if (true) break;

case 100:
this.state = 101;
if (true) break;

case 101:
this.state = 104;
if ((_j._getstring().trim()).equals("send error")) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
Common.ToastMessageShow(BA.ObjectToCharSequence("عملیات ارسال کد تایید با خطا مواجه شد. چند لحظه بعد اقدام نمایید."),true);
if (true) break;

case 104:
this.state = 107;
if ((_j._getstring().trim()).equals("send to phNumber")) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 107;
menu._verifycode = true;
menu._get_active_number_window("لطفا کد تایید ارسال شده به شماره "+menu.mostCurrent._edt_email.getText()+" را وارد کنید. (در صورت عدم وارد کردن کد تایید تا 30 دقیقه آینده ویرایش شماره همراه ممکن نیست.)");
if (true) break;

case 107:
this.state = 110;
if (true) break;

case 109:
this.state = 110;
Common.ToastMessageShow(BA.ObjectToCharSequence("عملیات ارسال کد تایید با مشکل مواجه شد. چند لحظه بعد اقدام نمایید."),true);
if (true) break;

case 110:
this.state = 113;
_j._release();
_waitbox(false);
// The save always ends here after a code request, whatever the reply; the profile itself is not
// sent in this pass.
if (true) return ;

case 112:
this.state = 113;
// A send skipped by the limit puts the stored number back, so the rest of the save goes on with
// the old mobile number.
menu.mostCurrent._edt_email.setText(BA.ObjectToCharSequence(menu._profile_data[(int) (1)]));
if (true) break;

case 113:
this.state = 114;
if (true) break;

case 114:
this.state = 119;
if (main_2._file_name.trim().length()>0 && File.Exists(File.getDirInternal(),main_2._userid+".jpg")) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 119;
menu._extra = main_2._file_name.replace(".jpg","");
if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
//nothing changed in the profile
this.state = 123;
// _profile_data must hold at least 4 entries: name, mobile, _extra and city at indexes 0 to 3.
// When all four match, nothing is sent and the panel lock is hidden.
if ((menu._profile_data[(int) (0)]).equals(menu.mostCurrent._edt_name.getText().trim()) && (menu._profile_data[(int) (1)]).equals(menu.mostCurrent._edt_email.getText().trim()) && (menu._profile_data[(int) (2)]).equals(menu._extra) && (menu._profile_data[(int) (3)]).equals(menu._city)) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_waitbox(false);
menu._extra_delete_file = "";
menu._get_myprofile = false;
menu.mostCurrent._profile_panel_lock.setVisible(false);
if (true) return ;

case 123:
this.state = 130;
if (!menu._extra_delete_file.equals("")) { 
this.state = 125;
}if (true) break;

case 125:
this.state = 126;
if (true) break;

case 126:
this.state = 129;
// The delete request is made only when _extra is numeric.
if (Common.IsNumber(menu._extra)) { 
this.state = 128;
}if (true) break;

case 128:
this.state = 129;
_job_delete_file = new httpjob();
_job_delete_file._initialize(processBA,"job",menu.getObject());
_job_delete_file._tag = (Object)("delete_file");
_job_delete_file._poststring(func._get_string(menu.mostCurrent.activityBA,"\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff80\uff88\uff80\uff3f\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38")+"file_delete.php","filename="+menu._extra_delete_file+"&r="+func._get_rnd_link(menu.mostCurrent.activityBA));
menu._delete_picture_file = true;
_waitbox(true);
// The save stops here after the delete request; the job is tagged "delete_file" and the flag is
// set so the result can be told apart from other jobs.
if (true) return ;

case 129:
this.state = 130;
if (true) break;

case 130:
this.state = 145;
if (main_2._file_name.trim().length()>0 && File.Exists(File.getDirInternal(),main_2._userid+".jpg")) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 133;
if (true) break;

case 133:
//Try
this.state = 144;
// Two nested catch states: a failure while loading the picture goes to 140, any other failure in
// this block goes to 143.
this.catchState = 143;
this.state = 135;
if (true) break;

case 135:
this.state = 136;
this.catchState = 143;
_tester_image_type = new CanvasWrapper.BitmapWrapper();
if (true) break;

case 136:
//Try: loading the picture checks that it is a valid image
this.state = 141;
this.catchState = 140;
this.state = 138;
if (true) break;

case 138:
this.state = 141;
this.catchState = 140;
_tester_image_type.Initialize(File.getDirInternal(),main_2._userid+".jpg");
if (true) break;

case 140:
this.state = 141;
this.catchState = 143;
// An unreadable picture clears the gallery choice and ends the save.
main_2._select_image_of_gallery = "";
Common.ToastMessageShow(BA.ObjectToCharSequence("تصویر انتخاب شده نامعتبر است."),false);
if (true) return ;

case 141:
this.state = 144;
this.catchState = 143;
main_2._select_image_of_gallery = "upload";
menu._extra = main_2._file_name.replace(".jpg","");
File.Copy(File.getDirInternal(),main_2._userid+".jpg",File.getDirInternal(),main_2._file_name);
// Sleep(0) yields once; after the resume the wait box is shown and the sub ends at 144 without
// sending the profile.
Common.Sleep(menu.mostCurrent.activityBA,this,(int) (0));
this.state = 151;
return;

case 143:
this.state = 144;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("در حال حاضر امکان آپلود تصویر وجود ندارد."),false);
if (true) break;

case 144:
this.state = 145;
this.catchState = 0;
// Every path through the picture block ends the sub here, so state 145 is reached only when no
// picture file is waiting.
if (true) return ;

case 145:
this.state = -1;
menu._get_myprofile = true;
_waitbox(true);
iosv._act_name = menu.getObject();
// Values sit directly after their labels with no separator between fields; _city is the text
// "null" when no city was chosen.
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+func._get_num(menu.mostCurrent.activityBA)+"UpdateProfileHashCode"+main_2._hashcode+"extra:"+menu._extra.trim()+"name:"+menu.mostCurrent._edt_name.getText().trim()+"mobile:"+menu.mostCurrent._edt_email.getText().trim()+"city:"+menu._city.trim()+"vc:"+menu._vcode);
if (true) break;

case 146:
this.state = 27;
if ((step37 > 0 && _f <= limit37) || (step37 < 0 && _f >= limit37)) this.state = 13;
if (true) break;

case 147:
this.state = 146;
_f = ((int)(0 + _f + step37)) ;
if (true) break;

case 148:
this.state = 23;
if ((step40 > 0 && _f2 <= limit40) || (step40 < 0 && _f2 >= limit40)) this.state = 16;
if (true) break;

case 149:
this.state = 148;
_f2 = ((int)(0 + _f2 + step40)) ;
if (true) break;

case 150:
this.state = 98;
// The job delivered by the event replaces _j before its result is read.
_j = (httpjob) result[0];
if (true) break;

case 151:
this.state = 144;
_waitbox(true);
if (true) break;

            }
        } catch (Exception e) {
            // catchState 0 means no try block is active, so the exception leaves resume; otherwise
            // it jumps to the handler state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
}
