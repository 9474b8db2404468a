package idea.easy_poul;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import com.persian.circle.MainCircleImg;
import java.util.Arrays;

/**
 * Menu activity. Its state lives in static fields, which outlive any single instance, while views
 * are instance fields reached through mostCurrent.
 */
public class menu extends Activity implements B4AActivity{
	/**
	 * Must point at a live instance before _globals runs, because every view reset goes through
	 * it.
	 */
	public static menu mostCurrent;
    public static String _product_productid = "";
    public static String _product_purchasetime = "";
    public static String _product_purchasetoken = "";
    public static boolean _buying = false;
    public static String _msgnumber = "";
    public static int _soundaddcoinid = 0;
    public static int _soundaddcoinplayid = 0;
    /**
     * Help page index. The help buttons keep it between 0 and 5: values 0 to 4 are pages that get
     * shown, and 5 means help is finished.
     */
    public static byte _startshowhelpnumber = 0;
    public static boolean _new_menu = false;
    public static String[] _profile_data = null;
    public static boolean _verifycode = false;
    public static int _job2_n = 0;
    public static int _txt_size = 0;
    public static boolean _close = false;
    public static String _city = "";
    public static String _extra = "";
    public static String _extra_delete_file = "";
    public static boolean _send_request = false;
    public static boolean _get_requests_friend = false;
    public static boolean _get_myprofile = false;
    public static boolean _delete_picture_file = false;
    public static String _msgbox_body = "";
    public static String _msgbox_buy = "";
    public static int[] _color_arr = null;
    public static byte _send_first_commands_timer_n = 0;
    public static boolean _back_btn = false;
    public static boolean _wait_for_start_game = false;
    public static boolean _wait_for_recive_request_result = false;
    public static boolean _run_act = false;
    public static boolean _send_first_command = false;
    public static boolean _accept_play_game = false;
    public static String _str_name = "";
    public static String _block_userid = "";
    public static String _request_username = "";
    public static int[] _lock = null;
    public static boolean _gettablesinf = false;
    public static boolean _gotoinstagram = false;
    public static String _fcoin = "";
    public static int _coin = 0;
    public static String _giftssum = "";
    public static float _wallet = 0.0f;
    public static long _leaguefinishtimesecs = 0;
    public static long _freecoinfinishtimesecs = 0;
    public static String _vcode = "";
    public static int _menubuttontopmove = 0;
    public static int _frame_current = 0;
    public static String _buytype = "";
    public static String _ad = "";
    public static boolean _adsee = false;
    public static int _cropdegrees = 0;
	/**
	 * Used by _globals to initialize _edt_temp, so it has to be set before that reset runs.
	 */
	BA activityBA;
    public SoundPoolWrapper _sound = null;
    public PanelWrapper _helpbg = null;
    public PanelWrapper _helpblack = null;
    public LabelWrapper _helplbl = null;
    public LabelWrapper _helpbtn = null;
    public ImageViewWrapper _helparrow = null;
    public ImageViewWrapper _tik = null;
    public EditTextWrapper _edt_temp = null;
    public httpjob _job2 = null;
    public ImageViewWrapper _bg = null;
    public SpinnerWrapper _province = null;
    public ScrollViewWrapper _city_scr = null;
    public LabelWrapper _edt_city = null;
    public LabelWrapper _province_lbl = null;
    public PanelWrapper _profile_panel_lock = null;
    public PanelWrapper _profile_panel_main = null;
    public PanelWrapper _profile_panel = null;
    public PanelWrapper _city_panel_lock = null;
    public PanelWrapper _city_panel = null;
    public PanelWrapper _city_panel_main = null;
    public LabelWrapper _profile_lbl_verify_personal_picture = null;
    public PanelWrapper _avatar_panel_lock = null;
    public PanelWrapper _avatar_main_panel = null;
    public PanelWrapper _avatar_shadow_main_panel = null;
    public PanelWrapper _cover_city = null;
    public ScrollViewWrapper _avatar_scroll_panel = null;
    public ImageViewWrapper _profile_image_edit = null;
    public ImageViewWrapper _avatar_tik_image = null;
    public ImageViewWrapper _delete_city = null;
    public MainCircleImg _profile_image_main = null;
    public EditTextWrapper _edt_password = null;
    public EditTextWrapper _edt_name = null;
    public EditTextWrapper _edt_email = null;
    public ButtonWrapper _btn_save = null;
    public ButtonWrapper _btn_cancel = null;
    public ScrollViewWrapper _scr_editprofile = null;
    public LabelWrapper _lblusername = null;
    public LabelWrapper _edtusername = null;
    public LabelWrapper _lbl_password = null;
    public LabelWrapper _lbl_name = null;
    public LabelWrapper _lbl_email = null;
    public LabelWrapper _lbl_city = null;
    public LabelWrapper _level_lbl = null;
    public LabelWrapper _score_lbl = null;
    public ColorDrawable _cd = null;
    public PanelWrapper _send_friend_panel_lock = null;
    public PanelWrapper _send_friend_panel_main = null;
    public PanelWrapper _send_friend_panel = null;
    public EditTextWrapper _edt_username = null;
    public ButtonWrapper _btn_send = null;
    public LabelWrapper _lbl_username = null;
    public LabelWrapper _lbl_title = null;
    public CanvasWrapper.BitmapWrapper _bmp = null;
    public PanelWrapper _main_menu2 = null;
    public PanelWrapper _list_menu = null;
    public PanelWrapper _friend_requsts_ntfy_pnl = null;
    public LabelWrapper _friend_requsts_ntfy_number = null;
    public ImageViewWrapper _friend_requsts_ntfy_img = null;

 // resets all activity globals to their initial state
 public static String  _globals() throws Exception{
_product_productid = "";
_product_purchasetime = "";
_product_purchasetoken = "";
_buying = false;
_msgnumber = "";
// This is the first use of mostCurrent. If it is null, this throws, but the static fields above
// have already been reset.
mostCurrent._sound = new SoundPoolWrapper();
_soundaddcoinid = 0;
_soundaddcoinplayid = 0;
_startshowhelpnumber = (byte) (0);
mostCurrent._helpbg = new PanelWrapper();
mostCurrent._helpblack = new PanelWrapper();
mostCurrent._helplbl = new LabelWrapper();
mostCurrent._helpbtn = new LabelWrapper();
mostCurrent._helparrow = new ImageViewWrapper();
_new_menu = false;
// Five slots, each filled with an empty string, so no entry is ever null.
_profile_data = new String[5];
Arrays.fill(_profile_data, "");
_verifycode = false;
mostCurrent._tik = new ImageViewWrapper();
mostCurrent._edt_temp = new EditTextWrapper();
// This is the only view initialized here. All the others are only created, so they still need
// initializing before use.
mostCurrent._edt_temp.Initialize(mostCurrent.activityBA, "");
// The job object is only created here, and _job2_n is reset with it.
mostCurrent._job2 = new httpjob();
_job2_n = 0;
_txt_size = 0;
_close = false;
mostCurrent._bg = new ImageViewWrapper();
mostCurrent._province = new SpinnerWrapper();
mostCurrent._city_scr = new ScrollViewWrapper();
mostCurrent._edt_city = new LabelWrapper();
mostCurrent._province_lbl = new LabelWrapper();
mostCurrent._profile_panel_lock = new PanelWrapper();
mostCurrent._profile_panel_main = new PanelWrapper();
mostCurrent._profile_panel = new PanelWrapper();
mostCurrent._city_panel_lock = new PanelWrapper();
mostCurrent._city_panel = new PanelWrapper();
mostCurrent._city_panel_main = new PanelWrapper();
mostCurrent._profile_lbl_verify_personal_picture = new LabelWrapper();
mostCurrent._avatar_panel_lock = new PanelWrapper();
mostCurrent._avatar_main_panel = new PanelWrapper();
mostCurrent._avatar_shadow_main_panel = new PanelWrapper();
mostCurrent._cover_city = new PanelWrapper();
mostCurrent._avatar_scroll_panel = new ScrollViewWrapper();
mostCurrent._profile_image_edit = new ImageViewWrapper();
mostCurrent._avatar_tik_image = new ImageViewWrapper();
mostCurrent._delete_city = new ImageViewWrapper();
mostCurrent._profile_image_main = new MainCircleImg();
mostCurrent._edt_password = new EditTextWrapper();
mostCurrent._edt_name = new EditTextWrapper();
mostCurrent._edt_email = new EditTextWrapper();
_city = "";
_extra = "";
_extra_delete_file = "";
mostCurrent._btn_save = new ButtonWrapper();
mostCurrent._btn_cancel = new ButtonWrapper();
mostCurrent._scr_editprofile = new ScrollViewWrapper();
mostCurrent._lblusername = new LabelWrapper();
mostCurrent._edtusername = new LabelWrapper();
mostCurrent._lbl_password = new LabelWrapper();
mostCurrent._lbl_name = new LabelWrapper();
mostCurrent._lbl_email = new LabelWrapper();
mostCurrent._lbl_city = new LabelWrapper();
mostCurrent._level_lbl = new LabelWrapper();
mostCurrent._score_lbl = new LabelWrapper();
mostCurrent._cd = new ColorDrawable();
mostCurrent._send_friend_panel_lock = new PanelWrapper();
mostCurrent._send_friend_panel_main = new PanelWrapper();
mostCurrent._send_friend_panel = new PanelWrapper();
mostCurrent._edt_username = new EditTextWrapper();
mostCurrent._btn_send = new ButtonWrapper();
mostCurrent._lbl_username = new LabelWrapper();
mostCurrent._lbl_title = new LabelWrapper();
_send_request = false;
_get_requests_friend = false;
_get_myprofile = false;
_delete_picture_file = false;
mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._main_menu2 = new PanelWrapper();
mostCurrent._list_menu = new PanelWrapper();
mostCurrent._friend_requsts_ntfy_pnl = new PanelWrapper();
mostCurrent._friend_requsts_ntfy_number = new LabelWrapper();
mostCurrent._friend_requsts_ntfy_img = new ImageViewWrapper();
mostCurrent._send_add_friend_requst_img = new ImageViewWrapper();
mostCurrent._icon_law = new ImageViewWrapper();
mostCurrent._admin_message_img = new ImageViewWrapper();
_msgbox_body = "";
_msgbox_buy = "";
mostCurrent._msg_box = new PanelWrapper();
mostCurrent._msg_box_lbl = new LabelWrapper();
mostCurrent._koodak_font = new TypefaceWrapper();
mostCurrent._koodak_font_medium = new TypefaceWrapper();
mostCurrent._font_bold = new TypefaceWrapper();
mostCurrent._cnv = new CanvasWrapper();
// Eleven ints, all zero; no colours are assigned here.
_color_arr = new int[11];
// All 22 slots are filled, so the loop leaves no null element. The views are not initialized or
// added to any parent.
mostCurrent._img_lock_temp = new ImageViewWrapper[22];
for (int i = 0; i < mostCurrent._img_lock_temp.length; i++) {
mostCurrent._img_lock_temp[i] = new ImageViewWrapper();
}
mostCurrent._startpnl = new PanelWrapper();
mostCurrent._showmainmenu = new ImageViewWrapper();
mostCurrent._startpnlfirstgift = new LabelWrapper();
mostCurrent._sql1 = new SQL();
mostCurrent._sql2 = new SQL();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._cur2 = new SQL.CursorWrapper();
mostCurrent._mymsgbox = new custommsgbox();
_send_first_commands_timer_n = (byte) (0);
mostCurrent._send_res_game_req_timer = new Timer();
mostCurrent._recive_res_game_req_timer = new Timer();
mostCurrent._send_first_commands_timer = new Timer();
mostCurrent._list_requests_start_game = new List();
_back_btn = false;
_wait_for_start_game = false;
_wait_for_recive_request_result = false;
_run_act = false;
_send_first_command = false;
_accept_play_game = false;
_str_name = "";
_block_userid = "";
_request_username = "";
// Five pages, the same count as _pnlmenu and _pnlmenulabel below; keep the three sizes equal.
mostCurrent._pnlpages = new PanelWrapper[5];
for (int i = 0; i < mostCurrent._pnlpages.length; i++) {
mostCurrent._pnlpages[i] = new PanelWrapper();
}
mostCurrent._menubutton = new PanelWrapper();
mostCurrent._pnlmenu = new PanelWrapper[5];
for (int i = 0; i < mostCurrent._pnlmenu.length; i++) {
mostCurrent._pnlmenu[i] = new PanelWrapper();
}
mostCurrent._pnlmenulabel = new LabelWrapper[5];
for (int i = 0; i < mostCurrent._pnlmenulabel.length; i++) {
mostCurrent._pnlmenulabel[i] = new LabelWrapper();
}
mostCurrent._pnlcomment = new PanelWrapper();
// The league title, comment and disable arrays and _lock all have 3 slots.
mostCurrent._leaguetitle = new LabelWrapper[3];
for (int i = 0; i < mostCurrent._leaguetitle.length; i++) {
mostCurrent._leaguetitle[i] = new LabelWrapper();
}
mostCurrent._leaguecomment = new LabelWrapper[3];
for (int i = 0; i < mostCurrent._leaguecomment.length; i++) {
mostCurrent._leaguecomment[i] = new LabelWrapper();
}
mostCurrent._leaguedisable = new PanelWrapper[3];
for (int i = 0; i < mostCurrent._leaguedisable.length; i++) {
mostCurrent._leaguedisable[i] = new PanelWrapper();
}
_lock = new int[3];
_gettablesinf = false;
mostCurrent._tofinishleague = new LabelWrapper();
mostCurrent._lblsumgifts = new LabelWrapper();
_gotoinstagram = false;
mostCurrent._iconprofile = new MainCircleImg();
mostCurrent._lbllevel = new LabelWrapper();
mostCurrent._lblcoin = new LabelWrapper();
mostCurrent._lblname = new LabelWrapper();
mostCurrent._lblleaguesum = new LabelWrapper();
mostCurrent._lblleaguetime = new LabelWrapper();
mostCurrent._lblleaguetimevalue = new LabelWrapper();
mostCurrent._lblfreecoin = new LabelWrapper();
mostCurrent._lblfreecoinrefer = new LabelWrapper();
_fcoin = "";
_coin = 0;
_giftssum = "";
_wallet = 0.0f;
mostCurrent._lblbagmoney = new LabelWrapper();
mostCurrent._lblbagmoneydetails = new LabelWrapper();
mostCurrent._lblbagmoneychange = new LabelWrapper();
mostCurrent._edtcardnumber = new EditTextWrapper();
mostCurrent._edtcardholder = new EditTextWrapper();
// Three package panels, matching the 3 labels in each of _buypackage and _buypackage2.
mostCurrent._pck = new PanelWrapper[3];
for (int i = 0; i < mostCurrent._pck.length; i++) {
mostCurrent._pck[i] = new PanelWrapper();
}
mostCurrent._buypackage = new LabelWrapper[3];
for (int i = 0; i < mostCurrent._buypackage.length; i++) {
mostCurrent._buypackage[i] = new LabelWrapper();
}
mostCurrent._buypackage2 = new LabelWrapper[3];
for (int i = 0; i < mostCurrent._buypackage2.length; i++) {
mostCurrent._buypackage2[i] = new LabelWrapper();
}
mostCurrent._leaguetimesecstimer = new Timer();
_leaguefinishtimesecs = 0;
_freecoinfinishtimesecs = 0;
mostCurrent._active_number_panel_lock = new PanelWrapper();
mostCurrent._active_number_panel_main = new PanelWrapper();
mostCurrent._active_number_panel = new PanelWrapper();
mostCurrent._active_number_label = new LabelWrapper();
mostCurrent._btn_cancel_active_number = new LabelWrapper();
mostCurrent._btn_ok_active_number = new LabelWrapper();
mostCurrent._edt_active_number = new EditTextWrapper();
mostCurrent._avatar0 = new CanvasWrapper.BitmapWrapper();
_vcode = "";
_menubuttontopmove = 0;
mostCurrent._waitboxpnl = new PanelWrapper();
mostCurrent._gif_timer = new Timer();
_frame_current = 0;
mostCurrent._gif = new GifDecoder();
mostCurrent._gif_show = new ImageViewWrapper();
mostCurrent._iconcoin = new ImageViewWrapper();
// Ten coin views are created for the animation.
mostCurrent._animationcoin = new ImageViewWrapper[10];
for (int i = 0; i < mostCurrent._animationcoin.length; i++) {
mostCurrent._animationcoin[i] = new ImageViewWrapper();
}
_buytype = "";
_ad = "";
_adsee = false;
mostCurrent._bg_music_status = new ImageViewWrapper();
mostCurrent._croppanel = new PanelWrapper();
mostCurrent._croppnltop = new PanelWrapper();
mostCurrent._croppnlbottom = new PanelWrapper();
mostCurrent._croppz = new pinchzoomandmove();
mostCurrent._cropimv_bmp = new CanvasWrapper.BitmapWrapper();
mostCurrent._cropimv = new ImageViewWrapper();
// Four line panels are created for the crop frame.
mostCurrent._cropline = new PanelWrapper[4];
for (int i = 0; i < mostCurrent._cropline.length; i++) {
mostCurrent._cropline[i] = new PanelWrapper();
}
mostCurrent._cropedpnl = new PanelWrapper();
mostCurrent._croped = new ImageViewWrapper();
_cropdegrees = 0;
return "";
}
 public static String  _helpbg_click() throws Exception{
return "";
}
 // opens the help form; background music is no longer paused
 public static String  _helpbtn_click() throws Exception{
iosv._bg_menu_music_pause = Common.False;
Common.StartActivity(processBA,help_form.getObject());
return "";
}
 // steps back one help page
 public static String  _helpbtn1_click() throws Exception{
// Going back from page 0 gives -1 as a byte; the check below resets it to 0, so the first page is
// the floor.
_startshowhelpnumber = (byte) (_startshowhelpnumber-1);
if (_startshowhelpnumber<0) { 
_startshowhelpnumber = (byte) (0);};
_startshowhelp(_startshowhelpnumber);
return "";
}
 // steps forward one help page; after the last one the help is marked as seen and closed
 public static String  _helpbtn2_click() throws Exception{
// The sum is an int cast back to byte. The clamp below holds it at 5, so extra taps past the last
// page do not keep growing it.
_startshowhelpnumber = (byte) (_startshowhelpnumber+1);
if (_startshowhelpnumber>4) { 
_startshowhelpnumber = (byte) (5);};
// Only pages 0 to 4 are passed on; reaching 5 closes the help instead.
if (_startshowhelpnumber<5) { 
_startshowhelp(_startshowhelpnumber);
 }else {
// Marks the help as seen by writing Common.True as text to seeHelp.res in the internal directory.
// This happens before the views are removed.
Common.File.WriteString(Common.File.getDirInternal(),"seeHelp.res",BA.ObjectToString(Common.True));
// The children are cleared first, then the panel is detached from its parent and hidden.
mostCurrent._helpbg.RemoveAllViews();
mostCurrent._helpbg.RemoveView();
mostCurrent._helpbg.setVisible(Common.False);
// When help closes, menu button 2 is selected.
_selectbuttonmenu((byte) (2));
// An empty name label sends the user straight to the profile panel.
if (mostCurrent._lblname.getText().length()==0) { 
_pnlprofile_click();};
 };
return "";
}
 public static String  _icon_law_click() throws Exception{
// Opens the same help form as _helpbtn_click but leaves the music pause flag as it is.
Common.StartActivity(processBA,help_form.getObject());
return "";
}
 public static String  _iconprofile_onclick() throws Exception{
_pnlprofile_click();
return "";
}
 public static String  _iconprofile_success(CanvasWrapper.BitmapWrapper _image,Object _tag) throws Exception{
// Runs only on the success callback and shows the loaded bitmap in the profile icon.
mostCurrent._iconprofile.setImageBitmap(_image.getObject());
return "";
}
 public static String  _image_roundcorners(ImageViewWrapper _iv,String _addressfileinassets,String _addressfileinexternal,int _corner1radious,int _corner2radious,int _corner3radious) throws Exception{
return "";
}
}
