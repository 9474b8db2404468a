package idea.easy_poul;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;
import com.persian.circle.MainCircleImg;
import java.util.Arrays;

import uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget;
import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

/**
 * Menu screen of the app. Static fields belong to the process and outlive any single instance of
 * the activity. View fields belong to the instance held in mostCurrent, which the reply handler
 * uses for every view it touches.
 */
public class menu extends Activity implements B4AActivity {
    public static menu mostCurrent;
    public static BA processBA;
    public static boolean _buying = false;
    public static String _msgnumber = "";
    public static byte _startshowhelpnumber = 0;
    /**
     * Needs four slots: name, email, extra and city, filled from a Myprofile reply.
     */
    public static String[] _profile_data = null;
    public static boolean _close = false;
    public static String _city = "";
    public static String _extra = "";
    public static String _extra_delete_file = "";
    public static boolean _send_request = false;
    public static boolean _get_requests_friend = false;
    public static boolean _get_myprofile = false;
    /**
     * Counter for the first-command timer; reset to 0 whenever a MyInfo reply starts a new round.
     */
    public static byte _send_first_commands_timer_n = 0;
    public static boolean _back_btn = false;
    public static boolean _wait_for_start_game = false;
    public static boolean _wait_for_recive_request_result = false;
    public static boolean _run_act = false;
    public static boolean _send_first_command = false;
    public static boolean _accept_play_game = false;
    /**
     * Needs three slots, one per league; a value of 1 shows that league's lock overlay.
     */
    public static int[] _lock = null;
    public static boolean _gettablesinf = false;
    public static boolean _gotoinstagram = false;
    public static String _fcoin = "";
    public static int _coin = 0;
    public static String _giftssum = "";
    /**
     * Wallet as sent by the server, in thousands; it is shown multiplied by 1000 when positive.
     */
    public static float _wallet = 0f;
    /**
     * Seconds until the league ends, parsed from an "h:m:s" value.
     */
    public static long _leaguefinishtimesecs = 0L;
    /**
     * Seconds until the next free coin; 0 when the server reports "ok".
     */
    public static long _freecoinfinishtimesecs = 0L;
    public static String _vcode = "";
    ActivityWrapper _activity;
    BA activityBA;
    public PanelWrapper _helpbg = null;
    public LabelWrapper _edt_city = null;
    public PanelWrapper _profile_panel_lock = null;
    public LabelWrapper _profile_lbl_verify_personal_picture = null;
    public ImageViewWrapper _delete_city = null;
    public MainCircleImg _profile_image_main = null;
    public EditTextWrapper _edt_name = null;
    public EditTextWrapper _edt_email = null;
    public ColorDrawable _cd = null;
    public PanelWrapper _send_friend_panel_lock = null;
    public EditTextWrapper _edt_username = null;
    public CanvasWrapper.BitmapWrapper _bmp = null;
    public PanelWrapper _friend_requsts_ntfy_pnl = null;
    public LabelWrapper _friend_requsts_ntfy_number = null;
    public ImageViewWrapper _friend_requsts_ntfy_img = null;
    public TypefaceWrapper _koodak_font = null;
    public SQL _sql1 = null;
    public custommsgbox _mymsgbox = null;
    public Timer _send_res_game_req_timer = null;
    public Timer _recive_res_game_req_timer = null;
    public Timer _send_first_commands_timer = null;
    public List _list_requests_start_game = null;
    public PanelWrapper[] _pnlpages = null;
    public PanelWrapper _menubutton = null;
    public PanelWrapper _pnlcomment = null;
    public LabelWrapper[] _leaguetitle = null;
    public LabelWrapper[] _leaguecomment = null;
    public PanelWrapper[] _leaguedisable = null;
    public MainCircleImg _iconprofile = null;
    public LabelWrapper _lbllevel = null;
    public LabelWrapper _lblcoin = null;
    public LabelWrapper _lblname = null;
    public LabelWrapper _lblleaguesum = null;
    public LabelWrapper _lblleaguetimevalue = null;
    public LabelWrapper _lblfreecoin = null;
    public LabelWrapper _lblbagmoney = null;
    public EditTextWrapper _edtcardnumber = null;
    public EditTextWrapper _edtcardholder = null;
    public PanelWrapper[] _pck = null;
    public LabelWrapper[] _buypackage = null;
    public LabelWrapper[] _buypackage2 = null;
    public Timer _leaguetimesecstimer = null;
    public CanvasWrapper.BitmapWrapper _avatar0 = null;
    public Timer _gif_timer = null;
    public ImageViewWrapper _iconcoin = null;
    public main_2 _main = null;
    public game _game = null;
    public top_user _top_user = null;
    public func _func = null;
    public in_group _in_group = null;
    public admin_message _admin_message = null;
    public payment_inapp _payment_inapp = null;
    public iosv _iosv = null;
    public answering_requests _answering_requests = null;

    // Handles every reply line that the server sends to this screen.
    public static String _astreams_newdata(String _b) throws Exception {
        // This runs for every reply before any matching: the purchase flag and the progress dialog
        // are cleared, so a reply of any kind ends a pending purchase wait.
        _buying = false;
        Common.ProgressDialogHide();
        // "|~" is the separator used in outgoing requests ("Hashe3feeh|~MessageID..."). Removing
        // it leaves only the message number in _msgnumber.
        _msgnumber = _msgnumber.replace("|~", "");
        // Replies are matched with contains, not equality, so the order of the tests decides the
        // winner when one token is part of another. The three Exists branches and the base
        // RequsetSend branch end the handling, because everything else sits in their else part.
        if (_b.contains("AddBasePckg:Exists")) {
            try {
                // Exists and RequsetSend replies remove the package's local file: "bb", "be" or
                // "bg". State- and UnAuthorize replies leave it in place. A failed delete only
                // records the exception and handling goes on.
                File.Delete(File.getDirInternal(), "bb");
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        } else if (_b.contains("AddEconomicPckg:Exists")) {
            try {
                File.Delete(File.getDirInternal(), "be");
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        } else if (_b.contains("AddGoldenPckg:Exists")) {
            try {
                File.Delete(File.getDirInternal(), "bg");
            } catch (Exception e) {
                processBA.setLastException(e);
            }
        } else if (_b.contains("AddBasePckg:RequsetSend")) {
            try {
                File.Delete(File.getDirInternal(), "bb");
            } catch (Exception e) {
                processBA.setLastException(e);
            }
            // A successful request clears the low-credit flag and asks for fresh user info, so the
            // coin count shown is replaced by the server's value.
            main_2._low_credit = false;
            Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f."),
                    BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647"),
                    "\u0627\u062f\u0627\u0645\u0647", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
            _getmyinf();
        } else {
            // The State- test and the ones after it are not exclusive. A base State- reply also
            // runs through every check below, including the UnAuthorize gate and the table and
            // wallet checks.
            if (_b.contains("AddBasePckg:State-")) {
                String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 1 \u0633\u06a9\u0647 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u062e\u0631\u06cc\u062f\u062a\u0627\u0646 \u0631\u0627 \u0628\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                        BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647"),
                        "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                        "", "\u0627\u0646\u0635\u0631\u0627\u0641", (Bitmap) Common.Null, mostCurrent.activityBA));
                // Msgbox2 returns -1 for the first (positive) button, and only that choice opens
                // the mail composer; the other buttons just close the dialog.
                if (answer.equals(BA.NumberToString(-1))) {
                    try {
                        Phone.Email email = new Phone.Email();
                        email.Subject = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0641\u0632\u0627\u06cc\u0634 1 \u0633\u06a9\u0647 (\u0627\u06cc\u0632\u06cc \u067e\u0648\u0644) - \u0634\u0646\u0627\u0633\u0647 \u06a9\u0627\u0631\u0628\u0631\u06cc : "
                                + main_2._username;
                        email.To.Add("support@mail.example");
                        // Starting the mail intent throws when no app can take it. The catch then
                        // shows the support address in a non-modal box instead.
                        Common.StartActivity(processBA, email.GetIntent());
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),
                                BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), processBA, false);
                    }
                }
            }
            // Same handling as the base package, for the "be" file. A matching reply skips the
            // golden checks and everything below.
            if (_b.contains("AddEconomicPckg:RequsetSend")) {
                try {
                    File.Delete(File.getDirInternal(), "be");
                } catch (Exception e) {
                    processBA.setLastException(e);
                }
                main_2._low_credit = false;
                Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f."),
                        BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647"),
                        "\u0627\u062f\u0627\u0645\u0647", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                _getmyinf();
            } else {
                if (_b.contains("AddEconomicPckg:State-")) {
                    String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 5 \u0633\u06a9\u0647 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u062e\u0631\u06cc\u062f\u062a\u0627\u0646 \u0631\u0627 \u0628\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                            BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647"),
                            "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                            "", "\u0627\u0646\u0635\u0631\u0627\u0641", (Bitmap) Common.Null, mostCurrent.activityBA));
                    if (answer.equals(BA.NumberToString(-1))) {
                        try {
                            Phone.Email email = new Phone.Email();
                            email.Subject = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0641\u0632\u0627\u06cc\u0634 5 \u0633\u06a9\u0647 (\u0627\u06cc\u0632\u06cc \u067e\u0648\u0644) - \u0634\u0646\u0627\u0633\u0647 \u06a9\u0627\u0631\u0628\u0631\u06cc : "
                                    + main_2._username;
                            email.To.Add("support@mail.example");
                            Common.StartActivity(processBA, email.GetIntent());
                        } catch (Exception e) {
                            processBA.setLastException(e);
                            Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),
                                    BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), processBA, false);
                        }
                    }
                }
                // Same handling for the "bg" file. A matching reply skips the UnAuthorize gate and
                // everything below.
                if (_b.contains("AddGoldenPckg:RequsetSend")) {
                    try {
                        File.Delete(File.getDirInternal(), "bg");
                    } catch (Exception e) {
                        processBA.setLastException(e);
                    }
                    main_2._low_credit = false;
                    Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f."),
                            BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647"),
                            "\u0627\u062f\u0627\u0645\u0647", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                    _getmyinf();
                } else {
                    if (_b.contains("AddGoldenPckg:State-")) {
                        String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 20 \u0633\u06a9\u0647 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u062e\u0631\u06cc\u062f\u062a\u0627\u0646 \u0631\u0627 \u0628\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                                BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647"),
                                "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                                "", "\u0627\u0646\u0635\u0631\u0627\u0641", (Bitmap) Common.Null, mostCurrent.activityBA));
                        if (answer.equals(BA.NumberToString(-1))) {
                            try {
                                Phone.Email email = new Phone.Email();
                                email.Subject = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0641\u0632\u0627\u06cc\u0634 20 \u0633\u06a9\u0647 (\u0627\u06cc\u0632\u06cc \u067e\u0648\u0644) - \u0634\u0646\u0627\u0633\u0647 \u06a9\u0627\u0631\u0628\u0631\u06cc : "
                                        + main_2._username;
                                email.To.Add("support@mail.example");
                                Common.StartActivity(processBA, email.GetIntent());
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),
                                        BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, false);
                            }
                        }
                    }
                    // An UnAuthorize for any of the three packages shows the same dialog. Because
                    // of the ":UnAuthorize" gate that follows, nothing else runs for such a reply.
                    if (_b.contains("AddBasePckg:UnAuthorize") || _b.contains("AddEconomicPckg:UnAuthorize")
                            || _b.contains("AddGoldenPckg:UnAuthorize")) {
                        String answer = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u062e\u0631\u06cc\u062f\u062a\u0627\u0646 \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                                BA.ObjectToCharSequence("\u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647"),
                                "\u0627\u062f\u0627\u0645\u0647", "", "", (Bitmap) Common.Null, mostCurrent.activityBA));
                        if (answer.equals(BA.NumberToString(-1))) {
                            try {
                                Phone.Email email = new Phone.Email();
                                email.Subject = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u06a9\u0647 (\u0627\u06cc\u0632\u06cc \u067e\u0648\u0644) - \u0634\u0646\u0627\u0633\u0647 \u06a9\u0627\u0631\u0628\u0631\u06cc : "
                                        + main_2._username;
                                email.To.Add("support@mail.example");
                                Common.StartActivity(processBA, email.GetIntent());
                            } catch (Exception e) {
                                processBA.setLastException(e);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),
                                        BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, false);
                            }
                        }
                    }
                    // Any reply containing ":UnAuthorize" stops here, so none of the branches
                    // below ever sees one.
                    if (!_b.contains(":UnAuthorize")) {
                        if (_b.contains("GetTablesInf>>")) {
                            Arrays.fill(new String[0], "");
                            String _result = func._custompm2(mostCurrent.activityBA, _b, "GetTablesInf>>");
                            // After the prefix the reply must hold 12 colon-separated fields, four
                            // per league, in this order:
                            String[] _pb = Regex.Split(":", _result);
                            _waitbox(false);
                            _lock[0] = (int) Double.parseDouble(_pb[3]);
                            _lock[1] = (int) Double.parseDouble(_pb[7]);
                            _lock[2] = (int) Double.parseDouble(_pb[11]);
                            // All three overlays are hidden first, so a league unlocked since the
                            // last reply loses its overlay. Only a lock value of exactly 1 after
                            // truncation to int shows it again.
                            mostCurrent._leaguedisable[0].setVisible(false);
                            mostCurrent._leaguedisable[1].setVisible(false);
                            mostCurrent._leaguedisable[2].setVisible(false);
                            if (_lock[0] == 1) {
                                mostCurrent._leaguedisable[0].setVisible(true);
                            }
                            if (_lock[1] == 1) {
                                mostCurrent._leaguedisable[1].setVisible(true);
                            }
                            if (_lock[2] == 1) {
                                mostCurrent._leaguedisable[2].setVisible(true);
                            }
                            mostCurrent._leaguetitle[0].setText(BA.ObjectToCharSequence(_pb[0]));
                            mostCurrent._leaguetitle[1].setText(BA.ObjectToCharSequence(_pb[4]));
                            mostCurrent._leaguetitle[2].setText(BA.ObjectToCharSequence(_pb[8]));
                            mostCurrent._leaguetitle[0].setTag(_pb[1]);
                            mostCurrent._leaguetitle[1].setTag(_pb[5]);
                            mostCurrent._leaguetitle[2].setTag(_pb[9]);
                            mostCurrent._leaguecomment[0].setText(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u06a9\u0633\u0628 \u0631\u062a\u0628\u0647 \u0647\u0627\u06cc \u0628\u0631\u062a\u0631 \u062f\u0631 \u0627\u06cc\u0646 \u0631\u0642\u0627\u0628\u062a "
                                    + _pb[2]
                                    + " \u0633\u062a\u0627\u0631\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f.\n\u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0627\u062e\u062a \u062f\u0631 \u0627\u06cc\u0646 \u0631\u0642\u0627\u0628\u062a "
                                    + _pb[1]
                                    + " \u0633\u06a9\u0647 \u06a9\u0633\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f."));
                            mostCurrent._leaguecomment[1].setText(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u06a9\u0633\u0628 \u0631\u062a\u0628\u0647 \u0647\u0627\u06cc \u0628\u0631\u062a\u0631 \u062f\u0631 \u0627\u06cc\u0646 \u0631\u0642\u0627\u0628\u062a "
                                    + _pb[6]
                                    + " \u0633\u062a\u0627\u0631\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f.\n\u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0627\u062e\u062a \u062f\u0631 \u0627\u06cc\u0646 \u0631\u0642\u0627\u0628\u062a "
                                    + _pb[5]
                                    + " \u0633\u06a9\u0647 \u06a9\u0633\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f."));
                            mostCurrent._leaguecomment[2].setText(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u06a9\u0633\u0628 \u0631\u062a\u0628\u0647 \u0647\u0627\u06cc \u0628\u0631\u062a\u0631 \u062f\u0631 \u0627\u06cc\u0646 \u0631\u0642\u0627\u0628\u062a "
                                    + _pb[10]
                                    + " \u0633\u062a\u0627\u0631\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0631\u062f.\n\u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0627\u062e\u062a \u062f\u0631 \u0627\u06cc\u0646 \u0631\u0642\u0627\u0628\u062a "
                                    + _pb[9]
                                    + " \u0633\u06a9\u0647 \u06a9\u0633\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f."));
                            // _gettablesinf is set only after every label is filled; a parse
                            // failure above leaves it false.
                            _gettablesinf = true;
                        } else if (_b.contains("WChange:invalid")) {
                            _waitbox(false);
                            Common.Msgbox2Async(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u0627\u06cc\u0646 \u067e\u06a9\u06cc\u062c \u0627\u0632 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0633\u062a."),
                                    BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0633\u06a9\u0647 \u0627\u0632 \u06a9\u06cc\u0641 \u067e\u0648\u0644"),
                                    "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), processBA, true);
                        } else {
                            if (_b.contains("WChange:valid#")) {
                                _waitbox(false);
                                Arrays.fill(new String[0], "");
                                // The reply is "WChange:valid#<coins>#...". Field 1 becomes the
                                // coin label text as sent, without parsing, and _coin is not
                                // changed here.
                                String[] _pb = Regex.Split("#", _b);
                                mostCurrent._lblcoin.setText(BA.ObjectToCharSequence(_pb[1]));
                                // switchObjectToInt returns the position of the matching value, so
                                // packages 1, 2 and 3 map to cases 0, 1 and 2. Any other package
                                // value lands in default and shows no animation.
                                switch (BA.switchObjectToInt(payment_inapp._package, (byte) 1, (byte) 2, (byte) 3)) {
                                    case 0:
                                        // x centres the coin icon in a column 40% of the screen
                                        // wide that starts at 52%. On a 1000 px wide screen with a
                                        // 100 px icon: 520 + (400 - 100) / 2 = 670. The last
                                        // argument is the number of coins animated: 2, 6 or 10 for
                                        // the three packages.
                                        _addcoinanimation(BA.NumberToString(Common.PerXToCurrent(52.0F, mostCurrent.activityBA)
                                                + (Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - mostCurrent._iconcoin.getWidth()) / 2.0),
                                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                                + Common.PerXToCurrent(20.0F, mostCurrent.activityBA), (byte) 2);
                                        break;
                                    case 1:
                                        // Same centring as above, but the column starts at 8% of
                                        // the width, so package 2 animates from the left column.
                                        _addcoinanimation(BA.NumberToString(Common.PerXToCurrent(8.0F, mostCurrent.activityBA)
                                                + (Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - mostCurrent._iconcoin.getWidth()) / 2.0),
                                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                                + Common.PerXToCurrent(20.0F, mostCurrent.activityBA), (byte) 6);
                                        break;
                                    case 2:
                                        // Package 3 uses the right column again but a lower row:
                                        // 84% of the width below the top offset instead of 20%.
                                        _addcoinanimation(BA.NumberToString(Common.PerXToCurrent(52.0F, mostCurrent.activityBA)
                                                + (Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - mostCurrent._iconcoin.getWidth()) / 2.0),
                                                Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                                + Common.PerXToCurrent(84.0F, mostCurrent.activityBA), (byte) 10);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (_b.contains("GetBuyPackage:p1:")) {
                                _waitbox(false);
                                // Fields are read between the markers p1:, p1c:, p2:, p2c:, p3:,
                                // p3c: and a final "."; each pair gives a price and a coin count.
                                // A missing or reordered marker breaks the field read before it.
                                String _p1 = func._custompm(mostCurrent.activityBA, _b, "p1:", "p1c:");
                                String _p1c = func._custompm(mostCurrent.activityBA, _b, "p1c:", "p2:");
                                String _p2 = func._custompm(mostCurrent.activityBA, _b, "p2:", "p2c:");
                                String _p2c = func._custompm(mostCurrent.activityBA, _b, "p2c:", "p3:");
                                String _p3 = func._custompm(mostCurrent.activityBA, _b, "p3:", "p3c:");
                                String _p3c = func._custompm(mostCurrent.activityBA, _b, "p3c:", ".");
                                String _c1 = _p1c + " \u0633\u06a9\u0647";
                                // Prices arrive in thousands: a p1 of "25" is shown as 25000,
                                // formatted with no decimals, followed by the currency word. A
                                // price that is not a number throws, and the later packages stay
                                // unchanged.
                                String _m1 = Common.NumberFormat(Double.parseDouble(_p1) * 1000.0, 0, 0) + " \u062a\u0648\u0645\u0627\u0646";
                                mostCurrent._buypackage[0].setText(BA.ObjectToCharSequence(_c1));
                                mostCurrent._buypackage2[0].setText(BA.ObjectToCharSequence(_m1));
                                // The tag has the form "<package>#<price>", e.g. "1#25". The price
                                // keeps the unscaled server value, not the multiplied one shown.
                                mostCurrent._pck[0].setTag("1#" + _p1);
                                mostCurrent._buypackage[0].setVisible(false);
                                mostCurrent._buypackage[0].setVisible(true);
                                mostCurrent._buypackage2[0].setVisible(false);
                                mostCurrent._buypackage2[0].setVisible(true);
                                String _c2 = _p2c + " \u0633\u06a9\u0647";
                                String _m2 = Common.NumberFormat(Double.parseDouble(_p2) * 1000.0, 0, 0) + " \u062a\u0648\u0645\u0627\u0646";
                                mostCurrent._buypackage[1].setText(BA.ObjectToCharSequence(_c2));
                                mostCurrent._buypackage2[1].setText(BA.ObjectToCharSequence(_m2));
                                mostCurrent._pck[1].setTag("2#" + _p2);
                                mostCurrent._buypackage[1].setVisible(false);
                                mostCurrent._buypackage[1].setVisible(true);
                                mostCurrent._buypackage2[1].setVisible(false);
                                mostCurrent._buypackage2[1].setVisible(true);
                                String _c3 = _p3c + " \u0633\u06a9\u0647";
                                String _m3 = Common.NumberFormat(Double.parseDouble(_p3) * 1000.0, 0, 0) + " \u062a\u0648\u0645\u0627\u0646";
                                mostCurrent._buypackage[2].setText(BA.ObjectToCharSequence(_c3));
                                mostCurrent._buypackage2[2].setText(BA.ObjectToCharSequence(_m3));
                                mostCurrent._pck[2].setTag("3#" + _p3);
                                mostCurrent._buypackage[2].setVisible(false);
                                mostCurrent._buypackage[2].setVisible(true);
                                mostCurrent._buypackage2[2].setVisible(false);
                                mostCurrent._buypackage2[2].setVisible(true);
                            } else if (_b.contains("GetRefer:")) {
                                _waitbox(false);
                                String _n = func._custompm2(mostCurrent.activityBA, _b, "GetRefer:ref:");
                                // The share text carries a store link built from
                                // B4AApplication.getPackageName(), with the store chosen by
                                // main_2._market, plus the referral id read after "GetRefer:ref:".
                                String _msg;
                                if (main_2._market.equals("bazaar")) {
                                    _msg = new StringBuilder().append("\u0633\u0644\u0627\u0645\n")
                                            .append("\u0628\u0627\u0632\u06cc \u0627\u06cc\u0632\u06cc \u067e\u0648\u0644 \u0631\u0648 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646 \u0648 \u0631\u0627\u062d\u062a \u062c\u0648\u0627\u06cc\u0632 \u0646\u0642\u062f\u06cc \u0628\u0631\u0646\u062f\u0647 \u0634\u0648.")
                                            .append("\n").append("\n").toString();
                                    _msg = _msg + "https://cafebazaar.ir/app/" + B4AApplication.getPackageName() + "\n\n";
                                    _msg = _msg
                                            + "\u0632\u0645\u0627\u0646 \u062b\u0628\u062a \u0646\u0627\u0645 \u0634\u0646\u0627\u0633\u0647 \u0645\u0639\u0631\u0641 \u0645\u0646 \u0631\u0648 \u0648\u0627\u0631\u062f \u06a9\u0646 \u062a\u0627 \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0647\u0645 \u06af\u06cc\u0631\u0645\u0648\u0646 \u0628\u06cc\u0627\u062f.\n";
                                    _msg = _msg + "\u0634\u0646\u0627\u0633\u0647 \u0645\u0646: " + _n;
                                } else {
                                    _msg = new StringBuilder().append("\u0633\u0644\u0627\u0645\n")
                                            .append("\u0628\u0627\u0632\u06cc \u0627\u06cc\u0632\u06cc \u067e\u0648\u0644 \u0631\u0648 \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646 \u0648 \u0631\u0627\u062d\u062a \u062c\u0648\u0627\u06cc\u0632 \u0646\u0642\u062f\u06cc \u0628\u0631\u0646\u062f\u0647 \u0634\u0648.")
                                            .append("\n").append("\n").toString();
                                    _msg = _msg + "https://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName() + "\n\n";
                                    _msg = _msg
                                            + "\u0632\u0645\u0627\u0646 \u062b\u0628\u062a \u0646\u0627\u0645 \u0634\u0646\u0627\u0633\u0647 \u0645\u0639\u0631\u0641 \u0645\u0646 \u0631\u0648 \u0648\u0627\u0631\u062f \u06a9\u0646 \u062a\u0627 \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0647\u0645 \u06af\u06cc\u0631\u0645\u0648\u0646 \u0628\u06cc\u0627\u062f.\n";
                                    _msg = _msg + "\u0634\u0646\u0627\u0633\u0647 \u0645\u0646: " + _n;
                                }
                                // The text goes out through the standard ACTION_SEND chooser as
                                // text/plain, so any app that accepts plain text can receive it.
                                IntentWrapper _i = new IntentWrapper();
                                _i.Initialize("android.intent.action.SEND", "");
                                _i.SetType("text/plain");
                                _i.PutExtra("android.intent.extra.TEXT", _msg);
                                _i.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642");
                                Common.StartActivity(processBA, _i.getObject());
                            } else if (_b.contains("GetRefer:State-3")) {
                                _waitbox(false);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0628\u062e\u0634 \u0645\u0639\u0631\u0641\u06cc \u0628\u0627\u0632\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646 \u0645\u0648\u0642\u062a\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a."),
                                        BA.ObjectToCharSequence("\u0645\u0639\u0631\u0641\u06cc \u0628\u0627\u0632\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646"),
                                        "\u0627\u062f\u0627\u0645\u0647", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, true);
                            } else if (_b.contains("setCardInf:valid")) {
                                _waitbox(false);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f."),
                                        BA.ObjectToCharSequence("\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u062a"),
                                        "\u0627\u062f\u0627\u0645\u0647", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, true);
                            } else if (_b.contains("setCardInf:State-3")) {
                                _waitbox(false);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f."),
                                        BA.ObjectToCharSequence("\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u062a"),
                                        "\u0627\u062f\u0627\u0645\u0647", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, true);
                            } else if (_b.contains("WCheckout:valid")) {
                                _waitbox(false);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0648\u06cc\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f."),
                                        BA.ObjectToCharSequence("\u062a\u0633\u0648\u06cc\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644"),
                                        "\u0627\u062f\u0627\u0645\u0647", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, true);
                                _wallet = 0.0F;
                                if (_wallet > 0.0F) {
                                    mostCurrent._lblbagmoney.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 "
                                            + Common.NumberFormat(_wallet * 1000.0F, 0, 0) + " \u062a\u0648\u0645\u0627\u0646"));
                                } else {
                                    mostCurrent._lblbagmoney.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 "
                                            + BA.NumberToString(_wallet) + " \u062a\u0648\u0645\u0627\u0646"));
                                }
                                mostCurrent._lblbagmoney.setVisible(false);
                                mostCurrent._lblbagmoney.setVisible(true);
                            } else if (_b.contains("WCheckout:invalid#")) {
                                _waitbox(false);
                                Arrays.fill(new String[0], "");
                                // The reply is "WCheckout:invalid#<wallet>#<minimum>", both in
                                // thousands. Field 2 is scaled by 1000 for the dialog text, and
                                // field 1 becomes the new _wallet.
                                String[] _pb = Regex.Split("#", _b);
                                _pb[2] = Common.NumberFormat(Double.parseDouble(_pb[2]) * 1000.0, 0, 0);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u062a\u0633\u0648\u06cc\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0640\u0634\u062f.\n\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f "
                                        + _pb[2] + " \u062a\u0648\u0645\u0627\u0646 \u0628\u0627\u0634\u062f."),
                                        BA.ObjectToCharSequence("\u062a\u0633\u0648\u06cc\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644"),
                                        "\u0627\u062f\u0627\u0645\u0647", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, true);
                                _wallet = (float) Double.parseDouble(_pb[1]);
                                // The wallet is kept in thousands: 12.5 is shown as 12500. Zero or
                                // negative values skip the scaling and show the raw number.
                                if (_wallet > 0.0F) {
                                    mostCurrent._lblbagmoney.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 "
                                            + Common.NumberFormat(_wallet * 1000.0F, 0, 0) + " \u062a\u0648\u0645\u0627\u0646"));
                                } else {
                                    mostCurrent._lblbagmoney.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 "
                                            + BA.NumberToString(_wallet) + " \u062a\u0648\u0645\u0627\u0646"));
                                }
                                mostCurrent._lblbagmoney.setVisible(false);
                                mostCurrent._lblbagmoney.setVisible(true);
                            } else if (_b.contains("GetFreeCoin:valid")) {
                                _waitbox(false);
                                _addcoinanimation(BA.NumberToString(Common.PerXToCurrent(28.0F, mostCurrent.activityBA)),
                                        Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                        + Common.PerXToCurrent(45.0F, mostCurrent.activityBA), (byte) 1);
                                // The coin count is raised locally by one. The next MyInfo reply
                                // overwrites _coin with the server's value.
                                _coin++;
                                mostCurrent._lblcoin.setText(BA.ObjectToCharSequence(Integer.valueOf(_coin)));
                                // The "reset" tag and the empty text clear the free-coin countdown
                                // label; the new wait time is read from the reply just below.
                                mostCurrent._lblfreecoin.setTag("reset");
                                mostCurrent._lblfreecoin.setText(BA.ObjectToCharSequence(""));
                                mostCurrent._lblfreecoin.setVisible(false);
                                mostCurrent._lblfreecoin.setVisible(true);
                                Arrays.fill(new String[0], "");
                                Arrays.fill(new String[0], "");
                                // The reply is "GetFreeCoin:valid#<wait>", where the wait is
                                // "h:m:s" or "d.h:m:s"; both forms are turned into seconds.
                                String[] _pb = Regex.Split("#", _b);
                                _fcoin = _pb[1];
                                // fcoin is "h:m:s" or "d.h:m:s"
                                if (!_fcoin.contains(".")) {
                                    String[] _r = Regex.Split(":", _fcoin);
                                    byte _hour = (byte) (int) Double.parseDouble(_r[0]);
                                    byte _min = (byte) (int) Double.parseDouble(_r[1]);
                                    // Example: "2:30:15" gives 15 + 2*3600 + 30*60 = 9015 seconds.
                                    // Hours, minutes and seconds each pass through a byte, so each
                                    // part must stay between 0 and 127; larger values wrap round
                                    // before the sum.
                                    _freecoinfinishtimesecs = (byte) (int) Double.parseDouble(_r[2])
                                            + (_hour * 60 * 60 + _min * 60);
                                } else {
                                    String[] _r = Regex.Split("\\.", _fcoin);
                                    byte _days = (byte) (int) Double.parseDouble(_r[0]);
                                    String[] _hms = Regex.Split(":", _r[1]);
                                    byte _hour = (byte) (int) Double.parseDouble(_hms[0]);
                                    byte _min = (byte) (int) Double.parseDouble(_hms[1]);
                                    // The day part is split on a literal dot, which is why the
                                    // pattern escapes it. Example: "1.02:03:04" gives 4 + 1*86400
                                    // + 2*3600 + 3*60 = 93784 seconds. The day count also passes
                                    // through a byte.
                                    _freecoinfinishtimesecs = (byte) (int) Double.parseDouble(_hms[2])
                                            + (_days * 24 * 60 * 60 + _hour * 60 * 60 + _min * 60);
                                }
                            } else if (_b.contains("GetFreeCoin:invalid")) {
                                _waitbox(false);
                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0645\u062f\u062a \u0632\u0645\u0627\u0646 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f\u0647 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0633\u067e\u0631\u06cc \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."),
                                        BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, true);
                            } else if (_b.contains("startLeague:Accept:")) {
                                String _result = func._custompm2(mostCurrent.activityBA, _b, "startLeague:Accept:");
                                Arrays.fill(new String[0], "");
                                String[] _sp = Regex.Split("#", _result);
                                // The accept payload holds six '#'-separated parts. They are
                                // written in this order to mp7.res, mp8.res, mp9.res, mp10.res,
                                // glv.res and qtsv.res, each passed through func._set_string. With
                                // fewer than six parts the write throws partway, before the game
                                // starts.
                                File.WriteString(File.getDirInternal(), "mp7.res", func._set_string(mostCurrent.activityBA, _sp[0]));
                                File.WriteString(File.getDirInternal(), "mp8.res", func._set_string(mostCurrent.activityBA, _sp[1]));
                                File.WriteString(File.getDirInternal(), "mp9.res", func._set_string(mostCurrent.activityBA, _sp[2]));
                                File.WriteString(File.getDirInternal(), "mp10.res", func._set_string(mostCurrent.activityBA, _sp[3]));
                                File.WriteString(File.getDirInternal(), "glv.res", func._set_string(mostCurrent.activityBA, _sp[4]));
                                File.WriteString(File.getDirInternal(), "qtsv.res", func._set_string(mostCurrent.activityBA, _sp[5]));
                                _waitbox(false);
                                // Both timers are stopped before the game activity starts and this
                                // screen finishes, so no tick runs against a finished menu. The
                                // gif timer is checked first because it may never have been
                                // initialised.
                                if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) {
                                    mostCurrent._gif_timer.setEnabled(false);
                                }
                                mostCurrent._leaguetimesecstimer.setEnabled(false);
                                Common.StartActivity(processBA, game.getObject());
                                mostCurrent._activity.Finish();
                            } else if (_b.contains("startLeague:State-3")) {
                                _waitbox(false);
                                int _res = Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0628\u0647 \u0644\u06cc\u06af \u0633\u06a9\u0647 \u0646\u062f\u0627\u0631\u06cc\u062f ."),
                                        BA.ObjectToCharSequence("\u0633\u06a9\u0647"),
                                        "\u062e\u0631\u06cc\u062f \u0633\u06a9\u0647", "",
                                        "\u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646", (Bitmap) Common.Null,
                                        mostCurrent.activityBA);
                                // Msgbox2 blocks until a button is chosen. -1 (first button) opens
                                // the coin purchase panel; any other answer opens page 2 with the
                                // free-coin offer and selects menu button 1.
                                if (_res == -1) {
                                    _pnlcoin_click();
                                } else {
                                    mostCurrent._pnlcomment.setVisible(false);
                                    mostCurrent._pnlpages[2].setVisible(true);
                                    mostCurrent._menubutton.setVisible(true);
                                    _createfreecoin();
                                    _selectbuttonmenu((byte) 1);
                                }
                            } else {
                                if (_b.contains("GetWallet:wl:")) {
                                    _waitbox(false);
                                    // Fields are read between wl:, wlCN:, wlH: and a final ".":
                                    // the wallet in thousands, the card number, and the card
                                    // holder. A "." inside the holder name ends that field early.
                                    _wallet = (float) Double.parseDouble(func._custompm(mostCurrent.activityBA, _b, "wl:", "wlCN:"));
                                    mostCurrent._edtcardnumber.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA, _b, "wlCN:", "wlH:")));
                                    mostCurrent._edtcardholder.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA, _b, "wlH:", ".")));
                                    // The wallet label may not be built yet when this reply
                                    // arrives. _wallet and both card fields are still updated
                                    // either way.
                                    if (mostCurrent._lblbagmoney.IsInitialized()) {
                                        if (_wallet > 0.0F) {
                                            mostCurrent._lblbagmoney.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 "
                                                    + Common.NumberFormat(_wallet * 1000.0F, 0, 0) + " \u062a\u0648\u0645\u0627\u0646"));
                                        } else {
                                            mostCurrent._lblbagmoney.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 "
                                                    + BA.NumberToString(_wallet) + " \u062a\u0648\u0645\u0627\u0646"));
                                        }
                                        mostCurrent._lblbagmoney.setVisible(false);
                                        mostCurrent._lblbagmoney.setVisible(true);
                                    }
                                }
                                // Any instagramFollow reply ends the pending follow request, so
                                // the next MyInfo reply does not send it again.
                                if (_b.contains("instagramFollow:")) {
                                    _gotoinstagram = false;
                                }
                                // "instagramFollow:state-1" does not contain
                                // "instagramFollow:state1", so these two tests cannot both match.
                                // Both write instagram.res = 1; only state1 adds two coins
                                // locally.
                                if (_b.contains("instagramFollow:state1")) {
                                    File.WriteString(File.getDirInternal(), "instagram.res", BA.NumberToString(1));
                                    _addcoinanimation(BA.NumberToString(Common.PerXToCurrent(28.0F, mostCurrent.activityBA)),
                                            Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                            + Common.PerXToCurrent(45.0F, mostCurrent.activityBA)
                                            + Common.PerXToCurrent(49.0F, mostCurrent.activityBA), (byte) 2);
                                    _coin += 2;
                                    mostCurrent._lblcoin.setText(BA.ObjectToCharSequence(Integer.valueOf(_coin)));
                                    Common.Msgbox2(BA.ObjectToCharSequence("\u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0647 \u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f."),
                                            BA.ObjectToCharSequence("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645"),
                                            "\u062a\u0627\u06cc\u06cc\u062f", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                                } else if (_b.contains("instagramFollow:state-1")) {
                                    File.WriteString(File.getDirInternal(), "instagram.res", BA.NumberToString(1));
                                    Common.Msgbox2(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u06cc\u06a9 \u0645\u0631\u062a\u0628\u0647 \u0633\u06a9\u0647 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645\u06cc \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f."),
                                            BA.ObjectToCharSequence("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645"),
                                            "\u062a\u0627\u06cc\u06cc\u062f", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                                } else if (_b.contains("MyInfo:ud:")) {
                                    // MyInfo fields are read between markers in the order ud:,
                                    // lvl:, cn:, nm:, pc:, ct:, lg:, fc:, gs: and a final ".";
                                    // league: and fCoin: are read on their own.
                                    main_2._userid = func._custompm(mostCurrent.activityBA, _b, "ud:", "lvl:");
                                    mostCurrent._lbllevel.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA, _b, "lvl:", "cn:")));
                                    // The level label must hold a number, because top_user._lvl is
                                    // parsed back from its text.
                                    top_user._lvl = (int) Double.parseDouble(mostCurrent._lbllevel.getText());
                                    File.WriteString(File.getDirInternal(), "ll.res",
                                            func._set_string(mostCurrent.activityBA, mostCurrent._lbllevel.getText().trim()));
                                    _coin = (int) Double.parseDouble(func._custompm(mostCurrent.activityBA, _b, "cn:", "nm:"));
                                    mostCurrent._lblcoin.setText(BA.ObjectToCharSequence(Integer.valueOf(_coin)));
                                    _extra = func._custompm(mostCurrent.activityBA, _b, "pc:", "ct:");
                                    String _city_name = func._custompm(mostCurrent.activityBA, _b, "ct:", "lg:");
                                    // A city longer than 8 characters is cut before the character
                                    // that precedes "(". For "Abcdef (Xyz)" the "(" is at index 6,
                                    // so substring(0, 5) gives "Abcde". Such a name must contain
                                    // "(" at index 1 or later, and that index passes through a
                                    // byte, so it must stay below 128. Names of 8 characters or
                                    // fewer are dropped entirely.
                                    if (_city_name.trim().length() > 8) {
                                        _city_name = _city_name.substring(0, (byte) _city_name.indexOf("(") - 1);
                                    } else {
                                        _city_name = "";
                                    }
                                    // The city goes on a second line only when more than 2
                                    // characters remain after trimming. Otherwise the name is
                                    // shown alone and untrimmed.
                                    if (_city_name.trim().length() > 2) {
                                        mostCurrent._lblname.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,
                                                _b, "nm:", "pc:").trim() + "\n" + _city_name));
                                    } else {
                                        mostCurrent._lblname.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,
                                                _b, "nm:", "pc:")));
                                    }
                                    _fcoin = func._custompm(mostCurrent.activityBA, _b, "fc:", "gs:");
                                    // The prize sum arrives in thousands and is stored already
                                    // scaled and formatted, e.g. "40" becomes 40000.
                                    _giftssum = Common.NumberFormat(Double.parseDouble(func._custompm(mostCurrent.activityBA,
                                            _b, "gs:", ".")) * 1000.0, 0, 0);
                                    // The default avatar is set first, so every extra value the
                                    // check below skips still leaves a picture. Skipped values are
                                    // empty, "null", a leading "!", "X" and "XX".
                                    mostCurrent._iconprofile.setImageBitmap(mostCurrent._avatar0.getObject());
                                    if (_extra != null && _extra.trim().length() != 0
                                            && !_extra.toLowerCase().equals("null")
                                            && !func._mid(mostCurrent.activityBA, _extra, 1, 1).equals("!")
                                            && !_extra.equals("X") && !_extra.equals("XX")) {
                                        // a number from 0 to 30 is a built-in avatar, anything else a picture on the server
                                        if (Common.IsNumber(_extra) && Double.parseDouble(_extra) >= 0.0
                                                && Double.parseDouble(_extra) <= 30.0) {
                                            // A built-in avatar is loaded from avatars/<extra>.png
                                            // in internal storage, sampled to 16.66% of the screen
                                            // width on both sides.
                                            mostCurrent._iconprofile.setImageBitmap(Common.LoadBitmapSample(File.getDirInternal(),
                                                    "avatars/" + _extra + ".png",
                                                    Common.PerXToCurrent(16.66F, mostCurrent.activityBA),
                                                    Common.PerXToCurrent(16.66F, mostCurrent.activityBA)).getObject());
                                        } else {
                                            // Any other extra names a picture on the server. The
                                            // address is func._get_string of the constant, then
                                            // extra, then ".jpg"; the target raises "iconProfile"
                                            // events on this activity.
                                            Picasso _p = new Picasso();
                                            _p.Initialize(processBA);
                                            DefaultTarget _t = new DefaultTarget();
                                            if (!_p.IsInitialized()) {
                                                _p.Initialize(processBA);
                                            }
                                            _t.Initialize(processBA, "iconProfile", mostCurrent._iconprofile.getObject());
                                            String _url = func._get_string(mostCurrent.activityBA,
                                                    "\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38");
                                            _p.LoadUrl(_url + _extra + ".jpg").Fetch(_t.getObject());
                                        }
                                    }
                                    RichStringBuilder.RichString _span = new RichStringBuilder.RichString();
                                    _span.Initialize(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u062c\u0648\u0627\u06cc\u0632 \u0644\u06cc\u06af [cr]"
                                            + _giftssum + "[cr] \u062a\u0648\u0645\u0627\u0646 \u0627\u0633\u062a."));
                                    // The whole text is coloured white (-1), then the part between
                                    // the two [cr] markers black (-16777216, opaque black), so
                                    // only the prize sum stands out.
                                    _span.Color(-1, 0, _span.getLength());
                                    _span.Color2(-16777216, "[cr]");
                                    mostCurrent._lblleaguesum.setText(BA.ObjectToCharSequence(_span.getObject()));
                                    mostCurrent._lblleaguetimevalue.setText(BA.ObjectToCharSequence(" "
                                            + func._custompm(mostCurrent.activityBA, _b, "league:", "fCoin:")));
                                    Arrays.fill(new String[0], "");
                                    // The league time only has the "h:m:s" form. Unlike the
                                    // free-coin time there is no day part, so a "d.h:m:s" value
                                    // would not parse here. Example: "2:30:15" gives 9015 seconds.
                                    String[] _entime = Regex.Split(":", func._custompm(mostCurrent.activityBA, _b, "lg:", "fc:"));
                                    byte _hour = (byte) (int) Double.parseDouble(_entime[0]);
                                    byte _min = (byte) (int) Double.parseDouble(_entime[1]);
                                    _leaguefinishtimesecs = (byte) (int) Double.parseDouble(_entime[2])
                                            + (_hour * 60 * 60 + _min * 60);
                                    // "ok" means the free coin can be taken now, so its countdown
                                    // is set to zero.
                                    if (!_fcoin.equals("ok")) {
                                        if (!_fcoin.contains(".")) {
                                            String[] _r = Regex.Split(":", _fcoin);
                                            byte _fhour = (byte) (int) Double.parseDouble(_r[0]);
                                            byte _fmin = (byte) (int) Double.parseDouble(_r[1]);
                                            _freecoinfinishtimesecs = (byte) (int) Double.parseDouble(_r[2])
                                                    + (_fhour * 60 * 60 + _fmin * 60);
                                        } else {
                                            String[] _r = Regex.Split("\\.", _fcoin);
                                            byte _days = (byte) (int) Double.parseDouble(_r[0]);
                                            String[] _hms = Regex.Split(":", _r[1]);
                                            byte _fhour = (byte) (int) Double.parseDouble(_hms[0]);
                                            byte _fmin = (byte) (int) Double.parseDouble(_hms[1]);
                                            _freecoinfinishtimesecs = (byte) (int) Double.parseDouble(_hms[2])
                                                    + (_days * 24 * 60 * 60 + _fhour * 60 * 60 + _fmin * 60);
                                        }
                                    } else {
                                        _freecoinfinishtimesecs = 0L;
                                    }
                                    // The timer is created once, with a one-second interval, and
                                    // then reused. Enabling it on a later MyInfo does not create a
                                    // second timer.
                                    if (!mostCurrent._leaguetimesecstimer.IsInitialized()) {
                                        mostCurrent._leaguetimesecstimer.Initialize(processBA, "leagueTimeSecsTimer", 1000L);
                                    }
                                    mostCurrent._leaguetimesecstimer.setEnabled(true);
                                    // Setting the flag and putting the counter back to 0 starts a
                                    // fresh first-command round. While the flag is set, several
                                    // replies below leave the wait box open.
                                    _send_first_command = true;
                                    _send_first_commands_timer_n = 0;
                                    // Without seeHelp.res the help walkthrough starts at step 0,
                                    // unless its background already exists. With the file present,
                                    // the first-command timer is switched off and on, which
                                    // restarts its interval from now.
                                    if (!File.Exists(File.getDirInternal(), "seeHelp.res")) {
                                        if (!mostCurrent._helpbg.IsInitialized()) {
                                            _startshowhelpnumber = 0;
                                            _startshowhelp(_startshowhelpnumber);
                                        }
                                    } else {
                                        mostCurrent._send_first_commands_timer.setEnabled(false);
                                        mostCurrent._send_first_commands_timer.setEnabled(true);
                                    }
                                    try {
                                        // The tick is called once at once so the countdown labels
                                        // show without waiting a full second. An exception is only
                                        // logged, so a bad time value does not stop the rest of
                                        // the MyInfo handling.
                                        _leaguetimesecstimer_tick();
                                    } catch (Exception e) {
                                        processBA.setLastException(e);
                                        Common.LogImpl("110093326", Common.LastException(mostCurrent.activityBA).getMessage(), -65536);
                                    }
                                    // A follow request flagged earlier is sent only now, once user
                                    // info is loaded. Its reply resets _gotoinstagram.
                                    if (_gotoinstagram) {
                                        _waitbox(true);
                                        iosv._act_name = getObject();
                                        Common.CallSubDelayed2(processBA, iosv.getObject(), "send_to_server",
                                                "Hashe3feeh|~MessageID" + func._get_num(mostCurrent.activityBA)
                                                + "instagramFollowHashCode" + main_2._hashcode);
                                    }
                                } else if (_b.contains("cwc:USID:")) {
                                    // Incoming game requests are queued whole. One is shown at
                                    // once only while no custom message box is visible and no game
                                    // start is awaited; the rest wait in the list.
                                    if (!mostCurrent._list_requests_start_game.IsInitialized()) {
                                        mostCurrent._list_requests_start_game.Initialize();
                                    }
                                    mostCurrent._list_requests_start_game.Add(_b);
                                    if ((!mostCurrent._mymsgbox.IsInitialized() || !mostCurrent._mymsgbox._backpanel_visible())
                                            && !_wait_for_start_game) {
                                        _show_request_start_game(_b);
                                    }
                                } else if (!_b.contains("SetBlockUser:added") && !_b.contains("SetBlockUser:State-3")) {
                                    // A cancel matches only the current main_2._gameid, formatted
                                    // with NumberToString; cancels for other games fall through to
                                    // the checks below. While a request result is awaited, the
                                    // cancel is ignored.
                                    if (_b.contains("rescwwc:GameID:" + BA.NumberToString(main_2._gameid) + ".Cancelled")) {
                                        if (!_wait_for_recive_request_result) {
                                            _waitbox(false);
                                            _delete_request();
                                        }
                                    } else {
                                        if (_b.contains("rescwwc:USID:")) {
                                            if (mostCurrent._list_requests_start_game.IsInitialized()) {
                                                // The queue of pending requests is emptied because a
                                                // game is starting; requests received earlier are
                                                // dropped.
                                                mostCurrent._list_requests_start_game.Clear();
                                            }
                                            _accept_play_game = false;
                                            _waitbox(false);
                                            _back_btn = false;
                                            String _result = func._custompm2(mostCurrent.activityBA, _b, "rescwwc:");
                                            Arrays.fill(new String[0], "");
                                            // The result holds two '.'-separated parts: part 0 for
                                            // this user and part 1 for the opponent. Every field
                                            // in both parts must be free of '.', including names
                                            // and cities, or the opponent data moves to the wrong
                                            // part.
                                            String[] _sp = Regex.Split("\\.", _result);
                                            // First:1 makes this device the server side of the
                                            // game and First:0 the client. Any other value leaves
                                            // main_2._server as it was, and neither start branch
                                            // below runs.
                                            if (func._custompm2(mostCurrent.activityBA, _sp[0], "First:").equals("1")) {
                                                main_2._server = "Server";
                                            }
                                            if (func._custompm2(mostCurrent.activityBA, _sp[0], "First:").equals("0")) {
                                                main_2._server = "Client";
                                            }
                                            // Own fields are read in the order USID:, USName:,
                                            // NkName:, Level:, City:, extra:, GameID:,
                                            // ActiveChat:, First:. The GameID must be numeric.
                                            main_2._gameid = (long) Double.parseDouble(func._custompm(mostCurrent.activityBA,
                                                    _sp[0], "GameID:", "ActiveChat:"));
                                            main_2._userid = func._custompm(mostCurrent.activityBA, _sp[0], "USID:", "USName:");
                                            game._lname_text = func._custompm(mostCurrent.activityBA, _sp[0], "NkName:", "Level:");
                                            game._level_text = func._custompm(mostCurrent.activityBA, _sp[0], "Level:", "City:");
                                            game._extra_text = func._custompm(mostCurrent.activityBA, _sp[0], "extra:", "GameID:");
                                            game._av_ct = (byte) (int) Double.parseDouble(func._custompm(mostCurrent.activityBA,
                                                    _sp[0], "ActiveChat:", "First:"));
                                            game._city_text = func._custompm(mostCurrent.activityBA, _sp[0], "City:", "extra:");
                                            // Both request timers are stopped before the game
                                            // starts, so neither fires after the game screen is
                                            // up.
                                            if (mostCurrent._send_res_game_req_timer.IsInitialized()) {
                                                mostCurrent._send_res_game_req_timer.setEnabled(false);
                                            }
                                            if (mostCurrent._recive_res_game_req_timer.IsInitialized()) {
                                                mostCurrent._recive_res_game_req_timer.setEnabled(false);
                                            }
                                            _wait_for_start_game = false;
                                            // Server and client fill the opponent fields the same
                                            // way, reading USID:, USName:, NkName:, Level:, City:,
                                            // extra:, First: from part 1. Each branch returns at
                                            // once, so nothing later runs and this screen is not
                                            // finished here.
                                            if (main_2._server.equals("Server")) {
                                                main_2._userid_oponent = func._custompm(mostCurrent.activityBA, _sp[1], "USID:", "USName:");
                                                main_2._username_oponent = func._custompm(mostCurrent.activityBA, _sp[1], "USName:", "NkName:");
                                                game._lname2_text = func._custompm(mostCurrent.activityBA, _sp[1], "NkName:", "Level:");
                                                game._level2_text = func._custompm(mostCurrent.activityBA, _sp[1], "Level:", "City:");
                                                game._extra2_text = func._custompm(mostCurrent.activityBA, _sp[1], "extra:", "First:");
                                                game._city2_text = func._custompm(mostCurrent.activityBA, _sp[1], "City:", "extra:");
                                                main_2._form_active = "game";
                                                iosv._last_run_activity = "game";
                                                iosv._act_name = game.getObject();
                                                game._game_with_friend = true;
                                                game._spg = false;
                                                Common.StartActivity(processBA, game.getObject());
                                                return "";
                                            }
                                            if (main_2._server.equals("Client")) {
                                                main_2._userid_oponent = func._custompm(mostCurrent.activityBA, _sp[1], "USID:", "USName:");
                                                main_2._username_oponent = func._custompm(mostCurrent.activityBA, _sp[1], "USName:", "NkName:");
                                                game._lname2_text = func._custompm(mostCurrent.activityBA, _sp[1], "NkName:", "Level:");
                                                game._level2_text = func._custompm(mostCurrent.activityBA, _sp[1], "Level:", "City:");
                                                game._extra2_text = func._custompm(mostCurrent.activityBA, _sp[1], "extra:", "First:");
                                                game._city2_text = func._custompm(mostCurrent.activityBA, _sp[1], "City:", "extra:");
                                                main_2._form_active = "game";
                                                iosv._last_run_activity = "game";
                                                iosv._act_name = game.getObject();
                                                game._game_with_friend = true;
                                                game._spg = false;
                                                Common.StartActivity(processBA, game.getObject());
                                                return "";
                                            }
                                        }
                                        if (!_b.contains("rescwwc:State-1") && !_b.contains("rescwwc:State-3")) {
                                            if (!_b.contains("adminmessage:State-3") && !_b.contains("adminmessage:State-28")) {
                                                if (_b.contains("adminmessage:lastID:")) {
                                                    try {
                                                        IME _ime = new IME();
                                                        _ime.Initialize("");
                                                        _ime.HideKeyboard(mostCurrent.activityBA);
                                                    } catch (Exception e) {
                                                        processBA.setLastException(e);
                                                    }
                                                    _send_first_command = false;
                                                    _waitbox(false);
                                                    // If the per-user database cannot be opened, the
                                                    // whole batch is dropped and the last-seen id file
                                                    // stays unchanged.
                                                    try {
                                                        mostCurrent._sql1.Initialize(File.getDirInternal(), main_2._username + ".db", false);
                                                    } catch (Exception e) {
                                                        processBA.setLastException(e);
                                                        return "";
                                                    }
                                                    Arrays.fill(new String[0], "");
                                                    // Reply layout: "adminmessage:lastID:<n>", then
                                                    // messages joined by "^~", each
                                                    // "ID:<id>msg:<text>dt:<date>". <n> is what gets
                                                    // stored as the last seen id after the loop.
                                                    String _lastid = func._custompm(mostCurrent.activityBA, _b, "adminmessage:lastID:", "ID:");
                                                    int _lastid_int = (int) Double.parseDouble(_lastid);
                                                    String _msg = func._custompm2(mostCurrent.activityBA, _b, "adminmessage:lastID:" + _lastid);
                                                    String[] _msg_list = Regex.Split("\\^~", _msg);
                                                    // The last seen id is read from <username>_admx.ocx.
                                                    // The file must exist and decode through
                                                    // func._set_string to a number, or the read throws.
                                                    int _last_id = (int) Double.parseDouble(func._set_string(mostCurrent.activityBA,
                                                            File.ReadString(File.getDirInternal(), main_2._username + "_admx.ocx")));
                                                    int _msg_user_id = 0;
                                                    int _update_count = 0;
                                                    for (int _j = 0; _j <= _msg_list.length - 1; _j++) {
                                                        int _admid = (int) Double.parseDouble(func._custompm(mostCurrent.activityBA,
                                                                _msg_list[_j], "ID:", "msg:"));
                                                        String _message = func._custompm(mostCurrent.activityBA, _msg_list[_j], "msg:", "dt:");
                                                        String _dt = func._custompm2(mostCurrent.activityBA, _msg_list[_j], "dt:");
                                                        // A message under 10 characters, or with a date that
                                                        // is not exactly 17 characters, ends the handling at
                                                        // once. Messages already inserted stay in the table,
                                                        // but the last-seen id file is not written and no
                                                        // screen opens.
                                                        if (_message.trim().length() < 10 || _dt.trim().length() != 17) {
                                                            return "";
                                                        }
                                                        // func._mid counts from 1, like Mid in Basic, so
                                                        // _mid(s, 1, 3) is the first three characters. For
                                                        // user id "42" the prefix compared is the first 6
                                                        // characters against "ID=42,".
                                                        if (func._mid(mostCurrent.activityBA, _message, 1, 3).equals("ID=")) {
                                                            String _prefix = func._mid(mostCurrent.activityBA, _message, 1,
                                                                    main_2._userid.trim().length() + 4);
                                                            if (!_prefix.equals("ID=" + main_2._userid + ",")) {
                                                                _msg_user_id++;
                                                            }
                                                        }
                                                        if (!func._mid(mostCurrent.activityBA, _message, 1, 8).equals("update~%")) {
                                                            // messages addressed with "ID=<user>," are stored only for that user
                                                            if (!func._mid(mostCurrent.activityBA, _message, 1, 3).equals("ID=")
                                                                    || func._mid(mostCurrent.activityBA, _message, 1,
                                                                    main_2._userid.trim().length() + 4).equals("ID=" + main_2._userid + ",")) {
                                                                mostCurrent._sql1.ExecNonQuery2("insert into admin_message(id,message,date) values(?,?,?)",
                                                                        Common.ArrayToList(new Object[]{Integer.valueOf(_admid), _message, _dt}));
                                                            }
                                                        } else if (func._mid(mostCurrent.activityBA, _message, 1, 8).equals("update~%")) {
                                                            _update_count++;
                                                            Arrays.fill(new String[0], "");
                                                            // An update notice has the form "update~%<version
                                                            // code>~%<link>" and needs exactly three parts;
                                                            // otherwise it is only counted. Only a version code
                                                            // above the installed one is stored, both in
                                                            // vcadm.ocx and in main_2.
                                                            String[] _upd = Regex.Split("~%", _message);
                                                            if (_upd.length == 3) {
                                                                int _version = (int) Double.parseDouble(_upd[1]);
                                                                if (_version > B4AApplication.getVersionCode()) {
                                                                    List _ls = new List();
                                                                    _ls.Initialize();
                                                                    _ls.Add(func._get_string(mostCurrent.activityBA, BA.NumberToString(_version)));
                                                                    _ls.Add(func._get_string(mostCurrent.activityBA, _upd[2]));
                                                                    main_2._version = func._get_string(mostCurrent.activityBA, BA.NumberToString(_version));
                                                                    main_2._link = func._get_string(mostCurrent.activityBA, _upd[2]);
                                                                    File.WriteList(File.getDirInternal(), "vcadm.ocx", _ls);
                                                                }
                                                            }
                                                        }
                                                        // _last_id becomes the running maximum of the ids
                                                        // seen. _new_item takes the first id above it, and
                                                        // only while it is still 0. Example: stored 5 and
                                                        // ids 4, 6, 7 give running values 5, 6, 7 and
                                                        // _new_item 6.
                                                        if (_admid > _last_id) {
                                                            if (admin_message._new_item == 0) {
                                                                admin_message._new_item = _admid;
                                                            }
                                                        } else {
                                                            _admid = _last_id;
                                                        }
                                                        _last_id = _admid;
                                                    }
                                                    // The value stored is <n> from the reply header, not
                                                    // the running maximum built in the loop.
                                                    File.WriteString(File.getDirInternal(), main_2._username + "_admx.ocx",
                                                            func._get_string(mostCurrent.activityBA, BA.NumberToString(_lastid_int)));
                                                    mostCurrent._sql1.Close();
                                                    // When at least one message is not an update notice,
                                                    // the message screen opens and the update check
                                                    // below is skipped.
                                                    if (_msg_list.length > _update_count) {
                                                        _admin_message_img_click();
                                                        return "";
                                                    }
                                                    // main_2._version holds the version passed through
                                                    // func._get_string, so it goes back through
                                                    // func._set_string before the comparison with the
                                                    // installed version code.
                                                    if (main_2._link.trim().length() > 0) {
                                                        int _version = (int) Double.parseDouble(func._set_string(mostCurrent.activityBA,
                                                                main_2._version));
                                                        if (_version > B4AApplication.getVersionCode()) {
                                                            _update(func._set_string(mostCurrent.activityBA, main_2._link));
                                                            return "";
                                                        }
                                                    }
                                                    return "";
                                                }
                                                // The reply must match "Syntax Error." exactly, as
                                                // must "You are playing." below.
                                                if (_b.equals("Syntax Error.")) {
                                                    _waitbox(false);
                                                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0633\u062a \u06a9\u0646\u06cc\u062f."), false);
                                                } else if (!_b.contains("Myprofile:UnAuthorize") && !_b.contains("Myprofile:State-3")
                                                        && !_b.contains("setstatus:UnAuthorize")) {
                                                    if (_b.equals("You are playing.")) {
                                                        _waitbox(false);
                                                        Common.ToastMessageShow(BA.ObjectToCharSequence(""), false);
                                                    } else if (_b.contains("Myprofile:id:") && _get_myprofile) {
                                                        _get_myprofile = false;
                                                        main_2._activeavatars1 = "T";
                                                        // Fields are read between markers in the order id:,
                                                        // extra:, name:, mobile:, city: and a final "". The
                                                        // mobile field fills the email box.
                                                        mostCurrent._edt_name.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,
                                                                _b, "name:", "mobile:").trim()));
                                                        main_2._userid = func._custompm(mostCurrent.activityBA, _b, "id:", "extra:");
                                                        _city = func._custompm(mostCurrent.activityBA, _b, "city:", ".");
                                                        _extra = func._custompm(mostCurrent.activityBA, _b, "extra:", "name:");
                                                        mostCurrent._edt_email.setText(BA.ObjectToCharSequence(func._custompm(mostCurrent.activityBA,
                                                                _b, "mobile:", "city:")));
                                                        // A city under 5 characters counts as not set: the
                                                        // city box and its delete icon stay as they were.
                                                        if (_city.trim().length() >= 5) {
                                                            mostCurrent._edt_city.setText(BA.ObjectToCharSequence("    " + _city));
                                                            mostCurrent._delete_city.setVisible(true);
                                                        }
                                                        // _profile_data needs four slots, holding the name,
                                                        // the email box text, extra and city as loaded.
                                                        _profile_data[0] = mostCurrent._edt_name.getText();
                                                        _profile_data[1] = mostCurrent._edt_email.getText();
                                                        _profile_data[2] = _extra;
                                                        _profile_data[3] = _city;
                                                        _waitbox(false);
                                                        _extra_delete_file = "";
                                                        // extra encodes the profile picture: a number from 0
                                                        // to 30 is a built-in avatar, a value with "_" and
                                                        // no "!" is an approved picture, a value with "!" is
                                                        // waiting for approval, and "X" or "XX" is a
                                                        // rejected one.
                                                        if (_extra != null && _extra.trim().length() != 0) {
                                                            if (Common.IsNumber(_extra)) {
                                                                int _avatar = (int) Double.parseDouble(_extra);
                                                                if (_avatar >= 0 && _avatar <= 30) {
                                                                    Common.LogImpl("110093652", _extra, 0);
                                                                    Common.LogImpl("110093653", main_2._select_image_of_gallery, 0);
                                                                    if (!main_2._select_image_of_gallery.equals("select")) {
                                                                        mostCurrent._profile_image_main.setImageBitmap(Common.LoadBitmap(File.getDirInternal(),
                                                                                "avatars/" + BA.NumberToString(_avatar) + ".png").getObject());
                                                                    }
                                                                    // With a built-in avatar the cached <userid>.jpg is
                                                                    // deleted, except while a gallery picture is being
                                                                    // picked. A failed delete is only recorded.
                                                                    try {
                                                                        if (!main_2._select_image_of_gallery.equals("select")) {
                                                                            File.Delete(File.getDirInternal(), main_2._userid + ".jpg");
                                                                        }
                                                                    } catch (Exception e) {
                                                                        processBA.setLastException(e);
                                                                    }
                                                                }
                                                            }
                                                            if (_extra.contains("_") && !_extra.contains("!")) {
                                                                _extra_delete_file = _extra;
                                                                // An approved picture is loaded from <userid>.jpg
                                                                // when it is cached. Otherwise it is fetched from
                                                                // the server, and the result arrives through
                                                                // "Target1" events.
                                                                if (File.Exists(File.getDirInternal(), main_2._userid + ".jpg")) {
                                                                    if (!main_2._select_image_of_gallery.equals("select")) {
                                                                        mostCurrent._profile_image_main.setImageBitmap(Common.LoadBitmap(File.getDirInternal(),
                                                                                main_2._userid + ".jpg").getObject());
                                                                    }
                                                                    Common.LogImpl("110093670", ">> Load Of Memory", 0);
                                                                } else {
                                                                    Picasso _p = new Picasso();
                                                                    _p.Initialize(processBA);
                                                                    DefaultTarget _t = new DefaultTarget();
                                                                    _t.Initialize(processBA, "Target1", "AccountPicture");
                                                                    if (!main_2._select_image_of_gallery.equals("select")) {
                                                                        String _url = func._get_string(mostCurrent.activityBA,
                                                                                "\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38");
                                                                        _p.LoadUrl(_url + _extra + ".jpg").Fetch(_t.getObject());
                                                                    }
                                                                }
                                                            }
                                                            // "!" marks a gallery picture that still waits for approval
                                                            if (_extra.contains("!")) {
                                                                _extra_delete_file = _extra;
                                                                mostCurrent._profile_lbl_verify_personal_picture.setVisible(true);
                                                                if (File.Exists(File.getDirInternal(), main_2._userid + ".jpg")) {
                                                                    if (!main_2._select_image_of_gallery.equals("select")) {
                                                                        mostCurrent._profile_image_main.setImageBitmap(Common.LoadBitmap(File.getDirInternal(),
                                                                                main_2._userid + ".jpg").getObject());
                                                                    }
                                                                } else {
                                                                    Picasso _p = new Picasso();
                                                                    _p.Initialize(processBA);
                                                                    DefaultTarget _t = new DefaultTarget();
                                                                    _t.Initialize(processBA, "Target1", "AccountPicture");
                                                                    if (!main_2._select_image_of_gallery.equals("select")) {
                                                                        String _url = func._get_string(mostCurrent.activityBA,
                                                                                "\uff79\uff7d\uff85\uff79\uff4b\uff38\uff40\uff6e\uff72\uff7c\uff8a\uff79\uff80\uff7e\uff7d\uff37\uff7a\uff7b\uff40\uff6a\uff74\uff6c\uff80\uff7e\uff7f\uff7d\uff70\uff7d\uff80\uff78\uff7d\uff7c\uff40\uff6a\uff81\uff79\uff46\uff38\uff72\uff6c\uff74\uff78\uff86\uff77\uff85\uff68\uff81\uff72\uff74\uff7d\uff86\uff7b\uff76\uff38");
                                                                        // The file name is the part of extra that
                                                                        // func._custompm2 picks after "!".
                                                                        _p.LoadUrl(_url + func._custompm2(mostCurrent.activityBA, _extra, "!") + ".jpg")
                                                                                .Fetch(_t.getObject());
                                                                    }
                                                                }
                                                            } else {
                                                                mostCurrent._profile_lbl_verify_personal_picture.setVisible(false);
                                                            }
                                                            // "X" and "XX" mark a rejected gallery picture
                                                            if (_extra.equals("X") || _extra.equals("XX")) {
                                                                // A rejected picture makes the server store extra 0,
                                                                // and avatar 0 is shown locally. "X" and "XX" differ
                                                                // only in the dialog text.
                                                                Common.CallSubDelayed2(processBA, iosv.getObject(), "send_to_server",
                                                                        "Hashe3feeh|~MessageID" + func._get_num(mostCurrent.activityBA)
                                                                        + "UpdateExtraFieldHashCode" + main_2._hashcode + "Extra:0");
                                                                if (_extra.equals("X")) {
                                                                    Common.Msgbox2Async(BA.ObjectToCharSequence("\u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc \u062a\u0648\u0633\u0637 \u0645\u0640\u062f\u06cc\u0640\u0631 \u0631\u062f \u0634\u062f.(\u0627\u0632 \u0633\u06a9\u0647 \u0634\u0645\u0627 \u0647\u06cc\u0686 \u0645\u0642\u062f\u0627\u0631\u06cc \u06a9\u0633\u0631 \u0646\u0640\u0634\u062f)\n\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u062a\u0635\u0648\u06cc\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                                                                            BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u062a\u0635\u0648\u06cc\u0631"),
                                                                            "\u0627\u062f\u0627\u0645\u0647", "", "",
                                                                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                                                            (Bitmap) Common.Null), processBA, false);
                                                                }
                                                                if (_extra.equals("XX")) {
                                                                    Common.Msgbox2Async(BA.ObjectToCharSequence("\u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u0633\u06a9\u0647 \u06a9\u0627\u0641\u06cc \u0631\u062f \u0634\u062f."),
                                                                            BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u062a\u0635\u0648\u06cc\u0631"),
                                                                            "\u0627\u062f\u0627\u0645\u0647", "", "",
                                                                            (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                                                            (Bitmap) Common.Null), processBA, false);
                                                                }
                                                                _extra = "0";
                                                                if (!main_2._select_image_of_gallery.equals("select")) {
                                                                    mostCurrent._profile_image_main.setImageBitmap(Common.LoadBitmap(File.getDirInternal(),
                                                                            "avatars/0.png").getObject());
                                                                }
                                                            }
                                                            if (mostCurrent._lblname.getText().length() == 0) {
                                                                Common.Msgbox2Async(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0648 \u06af\u0632\u06cc\u0646\u0647 '\u0630\u062e\u06cc\u0631\u0647' \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                                                                        BA.ObjectToCharSequence("\u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644"),
                                                                        "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                                                        (Bitmap) Common.Null), processBA, true);
                                                            }
                                                        }
                                                    } else if (_b.contains("UpdateProfile:State-3") && _get_myprofile) {
                                                        _waitbox(false);
                                                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f."), false);
                                                    } else if (_b.contains("UpdateProfile:RequsetSend") && _get_myprofile) {
                                                        _waitbox(false);
                                                        if (_b.contains("UpdateProfile:RequsetSendVC")) {
                                                            if (File.Exists(File.getDirInternal(), "lst_log.res")) {
                                                                List _ls = new List();
                                                                _ls.Initialize();
                                                                _ls.Add(func._set_string(mostCurrent.activityBA, mostCurrent._edt_email.getText()));
                                                                _ls.Add(func._set_string(mostCurrent.activityBA, _vcode));
                                                            }
                                                        }
                                                        // The pending upload name is taken and cleared. A
                                                        // dialog is shown only when a file was uploaded and
                                                        // the new extra still waits for approval.
                                                        String _fn = main_2._file_name;
                                                        main_2._file_name = "";
                                                        _extra_delete_file = "";
                                                        _get_myprofile = false;
                                                        if (_fn.trim().length() > 0 && _extra.contains("!")) {
                                                            Common.Msgbox2Async(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u060c \u0645\u0646\u062a\u0638\u0631 \u062a\u0627\u06cc\u06cc\u062f \u062a\u0635\u0648\u06cc\u0631 \u062a\u0648\u0633\u0637 \u0645\u062f\u06cc\u0631 \u0628\u0627\u0634\u06cc\u062f."),
                                                                    BA.ObjectToCharSequence("\u0622\u067e\u0644\u0648\u062f \u062a\u0635\u0648\u06cc\u0631"),
                                                                    "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                                                    (Bitmap) Common.Null), processBA, false);
                                                        }
                                                        mostCurrent._profile_panel_lock.setVisible(false);
                                                        // After a saved profile the user info and friend
                                                        // requests are requested again. The wait box stays
                                                        // open until that reply arrives.
                                                        _waitbox(true);
                                                        iosv._act_name = getObject();
                                                        _get_requests_friend = true;
                                                        Common.CallSubDelayed2(processBA, iosv.getObject(), "send_to_server",
                                                                "Hashe3feeh|~MessageID" + func._get_num(mostCurrent.activityBA)
                                                                + "MyInfoHashCode" + main_2._hashcode);
                                                    } else if (_b.contains("setstatus:State-3")) {
                                                        // State-3 starts the purchase step, but only while
                                                        // this screen runs.
                                                        if (_run_act) {
                                                            _waitbox(false);
                                                            _sub_start_buy();
                                                        }
                                                    } else if (!_b.contains("setstatus:State-5") && !_b.contains("LoginState-2")) {
                                                        // A setstatus RequsetSend always finishes this
                                                        // screen. iosv._backup_str decides what starts:
                                                        // "status3" opens the game and "status5" the group
                                                        // screen; if both occur, both start.
                                                        if (_run_act && _b.contains("setstatus:RequsetSend")) {
                                                            // During a first-command round the wait box is left
                                                            // open for the next reply.
                                                            if (!_send_first_command) {
                                                                _waitbox(false);
                                                            }
                                                            if (iosv._backup_str.contains("status3")) {
                                                                Common.StartActivity(processBA, game.getObject());
                                                            }
                                                            if (iosv._backup_str.contains("status5")) {
                                                                Common.StartActivity(processBA, in_group.getObject());
                                                            }
                                                            mostCurrent._activity.Finish();
                                                        }
                                                        // States 6, 8, 5, 4 and 7 are handled even when no
                                                        // friend request is pending. State-3, the failure
                                                        // text and RequsetSend are handled only when
                                                        // _send_request is set; otherwise they fall through
                                                        // to the friend list checks. Every handled state
                                                        // clears _send_request.
                                                        if (_b.contains("RequestFreind:State-6")) {
                                                            _waitbox(false);
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0631\u0627 \u0628\u0644\u0627\u06a9 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f.\n\u0627\u0628\u062a\u062f\u0627 \u06a9\u0627\u0631\u0628\u0631 \u0631\u0627 \u0627\u0632 \u0644\u06cc\u0633\u062a \u0628\u0644\u0627\u06a9 \u0634\u062f\u0647 \u0647\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f."), true);
                                                            _send_request = false;
                                                        } else if (_b.contains("RequestFreind:State-8")) {
                                                            _waitbox(false);
                                                            mostCurrent._edt_username.setText(BA.ObjectToCharSequence(""));
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631\u062a\u0627\u0646 \u0634\u0645\u0627 \u0631\u0627 \u0628\u0644\u0627\u06a9 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a."), false);
                                                            _send_request = false;
                                                        } else if (_b.contains("RequestFreind:State-5")) {
                                                            _waitbox(false);
                                                            mostCurrent._edt_username.setText(BA.ObjectToCharSequence(""));
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u06cc\u062e\u0648\u0627\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc \u0628\u0647 \u062e\u0648\u062f\u062a \u0628\u0641\u0631\u0633\u062a\u06cc\u061f!"), true);
                                                            _send_request = false;
                                                        } else if (_b.contains("RequestFreind:State-4")) {
                                                            _waitbox(false);
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!"), true);
                                                            _send_request = false;
                                                        } else if (_b.contains("RequestFreind:State-7")) {
                                                            _waitbox(false);
                                                            mostCurrent._edt_username.setText(BA.ObjectToCharSequence(""));
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0642\u0628\u0644\u0627 \u0628\u0627 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u062f\u0648\u0633\u062a \u0634\u062f\u06cc\u062f."), true);
                                                            _send_request = false;
                                                        } else if (_send_request && _b.contains("RequestFreind:State-3")) {
                                                            _waitbox(false);
                                                            mostCurrent._edt_username.setText(BA.ObjectToCharSequence(""));
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0642\u0628\u0644\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc \u0628\u0647 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0631\u062f\u06cc\u062f."), true);
                                                            _send_request = false;
                                                        } else if (_send_request && _b.equals("SetRequestFreindly Faild.")) {
                                                            _waitbox(false);
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!"), true);
                                                            _send_request = false;
                                                        } else if (_send_request && _b.contains("RequestFreind:RequsetSend")) {
                                                            _waitbox(false);
                                                            mostCurrent._edt_username.setText(BA.ObjectToCharSequence(""));
                                                            mostCurrent._send_friend_panel_lock.setVisible(false);
                                                            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0648\u0633\u062a\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f."), true);
                                                            _send_request = false;
                                                        } else if (!_b.contains("GetFriendReqList:State-3") && !_b.contains("GetFriendReqList:UnAuthorize")) {
                                                            if (_b.contains("GetFriendReqList:")) {
                                                                if (!_send_first_command) {
                                                                    _waitbox(false);
                                                                }
                                                                // The user list starts right after the first colon.
                                                                // _start is the 0-based index just past that colon,
                                                                // and func._mid counts from 1, so _start + 1 points
                                                                // at the same character. For "GetFriendReqList:a.b"
                                                                // the colon is at 16 and _start is 17, giving
                                                                // _mid(b, 18, 3) = "a.b". This only works while the
                                                                // reply begins with this token.
                                                                int _start = _b.indexOf(":") + 1;
                                                                String _list = func._mid(mostCurrent.activityBA, _b, _start + 1, _b.length() - _start);
                                                                Arrays.fill(new String[0], "");
                                                                // Entries are separated by '.', so a '.' inside an
                                                                // entry splits it into two.
                                                                String[] _users = Regex.Split("\\.", _list);
                                                                if (!answering_requests._user_list.IsInitialized()) {
                                                                    answering_requests._user_list.Initialize();
                                                                } else {
                                                                    answering_requests._user_list.Clear();
                                                                }
                                                                answering_requests._user_list.AddAll(Common.ArrayToList(_users));
                                                                int _last = answering_requests._user_list.getSize() - 1;
                                                                // drop the own user from the list
                                                                for (int _k = 0; _k <= _last; _k++) {
                                                                    String _item = BA.ObjectToString(answering_requests._user_list.Get(_k));
                                                                    String _name = func._custompm(mostCurrent.activityBA,
                                                                            _item, "USName:", "NkName:").toLowerCase();
                                                                    if (_name.equals(main_2._username.toLowerCase())) {
                                                                        // Only the first entry matching this user, compared
                                                                        // without case, is removed. The loop stops at once,
                                                                        // which also keeps the index valid after RemoveAt.
                                                                        answering_requests._user_list.RemoveAt(_k);
                                                                        break;
                                                                    }
                                                                }
                                                                // With no requests left the badge is hidden and
                                                                // nothing more is built.
                                                                if (answering_requests._user_list.getSize() == 0) {
                                                                    if (mostCurrent._friend_requsts_ntfy_pnl.IsInitialized()) {
                                                                        mostCurrent._friend_requsts_ntfy_pnl.setVisible(false);
                                                                    }
                                                                    _get_requests_friend = false;
                                                                    return "";
                                                                }
                                                                // The badge is built once and reused. The icon is a
                                                                // square 12% of the screen width. The counter panel
                                                                // sits at (_size - _size/2.5, _size/2): for _size
                                                                // 120 px that is (72, 60). Its sides are 120 px
                                                                // minus 3% of the width.
                                                                int _size = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
                                                                PanelWrapper _badge = new PanelWrapper();
                                                                if (!mostCurrent._friend_requsts_ntfy_pnl.IsInitialized()) {
                                                                    mostCurrent._friend_requsts_ntfy_pnl.Initialize(mostCurrent.activityBA, "friend_requsts_ntfy");
                                                                    mostCurrent._activity.AddView(mostCurrent._friend_requsts_ntfy_pnl.getObject(),
                                                                            Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                                                            Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                                                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                                                                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA));
                                                                    mostCurrent._friend_requsts_ntfy_img.Initialize(mostCurrent.activityBA, "");
                                                                    // 119 is Android's Gravity.FILL, so the bitmap
                                                                    // stretches to the view; the 17 used below is
                                                                    // Gravity.CENTER.
                                                                    mostCurrent._friend_requsts_ntfy_img.setGravity(119);
                                                                    mostCurrent._bmp.Initialize(File.getDirAssets(), "friend-requsts-ntfy.png");
                                                                    mostCurrent._friend_requsts_ntfy_img.setBitmap(mostCurrent._bmp.getObject());
                                                                    mostCurrent._friend_requsts_ntfy_pnl.AddView(mostCurrent._friend_requsts_ntfy_img.getObject(),
                                                                            0, 0, _size, _size);
                                                                    _badge.Initialize(mostCurrent.activityBA, "");
                                                                    mostCurrent._friend_requsts_ntfy_pnl.AddView(_badge.getObject(),
                                                                            (int) (_size - _size / 2.5), (int) (_size / 2.0),
                                                                            _size - Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                                                                            _size - Common.PerXToCurrent(3.0F, mostCurrent.activityBA));
                                                                    mostCurrent._friend_requsts_ntfy_number.Initialize(mostCurrent.activityBA, "");
                                                                    mostCurrent._friend_requsts_ntfy_number.setTextColor(-1);
                                                                    mostCurrent._friend_requsts_ntfy_number.setGravity(17);
                                                                    mostCurrent._friend_requsts_ntfy_number.setTextSize(18.0F);
                                                                    mostCurrent._friend_requsts_ntfy_number.setTypeface(mostCurrent._koodak_font.getObject());
                                                                    _badge.AddView(mostCurrent._friend_requsts_ntfy_number.getObject(),
                                                                            Common.PerXToCurrent(0.5F, mostCurrent.activityBA),
                                                                            Common.PerXToCurrent(0.5F, mostCurrent.activityBA),
                                                                            _badge.getWidth() - Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                                                            _badge.getWidth() - Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
                                                                    // The outer panel is shrunk to end where the counter
                                                                    // panel ends, so its initial 40% square does not
                                                                    // cover the screen.
                                                                    mostCurrent._friend_requsts_ntfy_pnl.setWidth(_badge.getLeft() + _badge.getWidth());
                                                                    mostCurrent._friend_requsts_ntfy_pnl.setHeight(_badge.getTop() + _badge.getHeight());
                                                                }
                                                                mostCurrent._friend_requsts_ntfy_number.setText(BA.ObjectToCharSequence(Integer.valueOf(answering_requests._user_list.getSize())));
                                                                // GetView(1) is the counter panel because it was the
                                                                // second view added to the outer panel, right after
                                                                // the icon at index 0. Adding another view first, or
                                                                // changing the add order, breaks this lookup.
                                                                PanelWrapper _numberPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                                                        (ViewGroup) mostCurrent._friend_requsts_ntfy_pnl.GetView(1).getObject());
                                                                CanvasWrapper _canvas = new CanvasWrapper();
                                                                _canvas.Initialize(mostCurrent._activity.getObject());
                                                                // The counter label widens to the measured text
                                                                // width plus 1% of the screen width when the number
                                                                // is wider than the label, e.g. at two or more
                                                                // digits. It never shrinks.
                                                                String _textWidth = BA.NumberToString(_canvas.MeasureStringWidth(mostCurrent._friend_requsts_ntfy_number.getText(),
                                                                        mostCurrent._friend_requsts_ntfy_number.getTypeface(),
                                                                        mostCurrent._friend_requsts_ntfy_number.getTextSize()));
                                                                String _newWidth = Double.parseDouble(_textWidth) > mostCurrent._friend_requsts_ntfy_number.getWidth()
                                                                        ? BA.NumberToString(Double.parseDouble(_textWidth) + Common.PerXToCurrent(1.0F, mostCurrent.activityBA))
                                                                        : BA.NumberToString(mostCurrent._friend_requsts_ntfy_number.getWidth());
                                                                mostCurrent._friend_requsts_ntfy_number.setWidth((int) Double.parseDouble(_newWidth));
                                                                _numberPanel.setWidth(mostCurrent._friend_requsts_ntfy_number.getWidth()
                                                                        + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
                                                                // The white rounded background on the panel, 1% of
                                                                // the width wider than the red label, shows as a
                                                                // white border around the counter.
                                                                mostCurrent._cd.Initialize(-1, Common.DipToCurrent(6));
                                                                _numberPanel.setBackground(mostCurrent._cd.getObject());
                                                                mostCurrent._cd.Initialize(Colors.RGB(221, 51, 51), Common.DipToCurrent(6));
                                                                mostCurrent._friend_requsts_ntfy_number.setBackground(mostCurrent._cd.getObject());
                                                                int _left = _numberPanel.getLeft();
                                                                mostCurrent._friend_requsts_ntfy_pnl.setWidth(_numberPanel.getWidth() + _left);
                                                            }
                                                            _get_requests_friend = false;
                                                        } else {
                                                            if (!_send_first_command) {
                                                                _waitbox(false);
                                                            }
                                                            if (mostCurrent._friend_requsts_ntfy_pnl.IsInitialized()) {
                                                                mostCurrent._friend_requsts_ntfy_pnl.setVisible(false);
                                                            }
                                                            _get_requests_friend = false;
                                                        }
                                                    } else {
                                                        _waitbox(false);
                                                        if (_b.contains("LoginState-2")) {}
                                                        if (_b.contains("setstatus:State-5")) {
                                                            String _iledb;
                                                            // "State-55" contains "State-5", so the longer token
                                                            // has to be tested first. Otherwise every State-55
                                                            // reply would take the State-5 path.
                                                            if (_b.contains("setstatus:State-55")) {
                                                                _iledb = "setstatus:State-55";
                                                            } else {
                                                                _iledb = "setstatus:State-5";
                                                            }
                                                            // ban date as yyyyMMddHHmm
                                                            String _iledbtmp = func._custompm2(mostCurrent.activityBA, _b, _iledb + "@");
                                                            ManamPersianDate _date = new ManamPersianDate();
                                                            String[] _s_date = new String[5];
                                                            Arrays.fill(_s_date, "");
                                                            String _id = "";
                                                            String _mm = "";
                                                            if (_iledbtmp.trim().length() > 0) {
                                                                _s_date[0] = func._mid(mostCurrent.activityBA, _iledbtmp, 1, 4);
                                                                _s_date[1] = func._mid(mostCurrent.activityBA, _iledbtmp, 5, 2);
                                                                _s_date[2] = func._mid(mostCurrent.activityBA, _iledbtmp, 7, 2);
                                                                _s_date[3] = func._mid(mostCurrent.activityBA, _iledbtmp, 9, 2);
                                                                _s_date[4] = func._mid(mostCurrent.activityBA, _iledbtmp, 11, 2);
                                                                _mm = _date.GregorianToPersian((int) Double.parseDouble(_s_date[0]),
                                                                        (int) Double.parseDouble(_s_date[1]),
                                                                        (int) Double.parseDouble(_s_date[2]));
                                                                _id = _iledbtmp;
                                                            }
                                                            if (_iledb.equals("setstatus:State-55")) {
                                                                String _il;
                                                                if (_iledbtmp.trim().length() > 0) {
                                                                    // The end of the ban is shown as the converted date
                                                                    // plus one day, at the same hour and minute. A
                                                                    // State-55 reply without a time shows no dialog.
                                                                    _il = _date.AddDaysToPersianDate(_mm, 1)
                                                                            + " \u0633\u0627\u0639\u062a " + _s_date[3] + ":" + _s_date[4];
                                                                    _id = _mm + " \u0633\u0627\u0639\u062a " + _s_date[3] + ":" + _s_date[4];
                                                                } else {
                                                                    _il = "";
                                                                }
                                                                if (_iledbtmp.trim().length() > 0) {
                                                                    String _ilashkh = "\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "
                                                                            + _id
                                                                            + " \u0628\u0647 \u062f\u0644\u06cc\u0644 \u062a\u062e\u0644\u0641 \u062f\u0631 \u0646\u0627\u0645 \u0645\u0633\u062a\u0639\u0627\u0631 \u06cc\u0627 \u0628\u062e\u0634 \u0686\u062a \u0628\u0627\u0632\u06cc \u060c \u0645\u0633\u0640\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.\n\n";
                                                                    String _r = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(_ilashkh
                                                                            + "\u0637\u06cc 1 \u0631\u0648\u0632 \u0622\u06cc\u0646\u062f\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "
                                                                            + _il
                                                                            + " \u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0639\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n"),
                                                                            BA.ObjectToCharSequence("\u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0646 \u0627\u06a9\u0627\u0646\u062a"),
                                                                            "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                                                                            "\u0627\u0646\u0635\u0631\u0627\u0641", "",
                                                                            (Bitmap) Common.Null, mostCurrent.activityBA));
                                                                    if (_r.equals(BA.NumberToString(-1))) {
                                                                        try {
                                                                            Phone.Email _m_email = new Phone.Email();
                                                                            _m_email.Subject = "\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0627\u06a9\u0627\u0646\u062a \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647:"
                                                                                    + main_2._username.trim();
                                                                            _m_email.To.Add("support@mail.example");
                                                                            Common.StartActivity(processBA, _m_email.GetIntent());
                                                                        } catch (Exception e) {
                                                                            processBA.setLastException(e);
                                                                            Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),
                                                                                    BA.ObjectToCharSequence("\u062e\u0637\u0627"),
                                                                                    "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                                                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                                                                    (Bitmap) Common.Null), processBA, false);
                                                                        }
                                                                    }
                                                                }
                                                            } else if (_iledbtmp.trim().length() > 0) {
                                                                String _il = _date.AddDaysToPersianDate(_mm, 1)
                                                                        + " \u0633\u0627\u0639\u062a " + _s_date[3] + ":" + _s_date[4];
                                                                String _me = _mm + " \u0633\u0627\u0639\u062a " + _s_date[3] + ":" + _s_date[4];
                                                                String _text = "\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "
                                                                        + _me
                                                                        + " \u0628\u0647 \u062f\u0644\u06cc\u0644 10 \u0645\u0631\u062a\u0628\u0647 \u062a\u0631\u06a9 \u0628\u0627\u0632\u06cc \u062f\u0631 \u06cc\u06a9 \u0631\u0648\u0632 \u060c \u0645\u0633\u0640\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.\n\n";
                                                                // With a time, State-5 only informs. Without one,
                                                                // the dialog below offers a mail to support instead.
                                                                BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence(_text
                                                                        + "\u0637\u06cc \u06cc\u06a9 \u0631\u0648\u0632 \u0622\u06cc\u0646\u062f\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e "
                                                                        + _il
                                                                        + " \u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n"),
                                                                        BA.ObjectToCharSequence("\u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0646 \u0627\u06a9\u0627\u0646\u062a"),
                                                                        "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                                                        (Bitmap) Common.Null, mostCurrent.activityBA));
                                                            } else {
                                                                String _r = BA.NumberToString(Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u0631\u0639\u0627\u06cc\u062a \u0642\u0648\u0627\u0646\u06cc\u0646 \u0628\u0627\u0632\u06cc \u060c \u0645\u0633\u0640\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.\n"),
                                                                        BA.ObjectToCharSequence("\u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0646 \u0627\u06a9\u0627\u0646\u062a"),
                                                                        "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                                                                        "\u0627\u0646\u0635\u0631\u0627\u0641", "",
                                                                        (Bitmap) Common.Null, mostCurrent.activityBA));
                                                                if (_r.equals(BA.NumberToString(-1))) {
                                                                    try {
                                                                        Phone.Email _m_email = new Phone.Email();
                                                                        _m_email.Subject = "\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0627\u06a9\u0627\u0646\u062a \u0645\u0633\u062f\u0648\u062f \u0634\u062f\u0647:"
                                                                                + main_2._username.trim();
                                                                        _m_email.To.Add("support@mail.example");
                                                                        Common.StartActivity(processBA, _m_email.GetIntent());
                                                                    } catch (Exception e) {
                                                                        processBA.setLastException(e);
                                                                        Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0645\u06cc\u0644 \u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!\n\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u0632\u06cc\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f:\nsupport@mail.example"),
                                                                                BA.ObjectToCharSequence("\u062e\u0637\u0627"),
                                                                                "\u062a\u0627\u06cc\u06cc\u062f", "", "",
                                                                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                                                                (Bitmap) Common.Null), processBA, false);
                                                                    }
                                                                }
                                                            }
                                                            // Every ban reply ends the session, whichever dialog
                                                            // was shown: the first-command timer stops, globals
                                                            // are reset, the iosv service stops and this screen
                                                            // closes.
                                                            _close = true;
                                                            if (mostCurrent._send_first_commands_timer.IsInitialized()) {
                                                                mostCurrent._send_first_commands_timer.setEnabled(false);
                                                            }
                                                            _reset_global_variables();
                                                            Common.StopService(processBA, iosv.getObject());
                                                            mostCurrent._activity.Finish();
                                                        }
                                                    }
                                                } else {
                                                    _waitbox(false);
                                                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f."), false);
                                                }
                                            } else {
                                                // adminmessage State-3 or State-28 ends the
                                                // first-command round: the keyboard is hidden and
                                                // saved purchases are checked. first_play is written
                                                // as 1 the first time and 2 on every later time.
                                                try {
                                                    IME _ime = new IME();
                                                    _ime.Initialize("");
                                                    _ime.HideKeyboard(mostCurrent.activityBA);
                                                } catch (Exception e) {
                                                    processBA.setLastException(e);
                                                }
                                                _send_first_command = false;
                                                _check_save_buy();
                                                if (File.Exists(File.getDirInternal(), "first_play")) {
                                                    byte _first_play = (byte) (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "first_play"));
                                                    File.WriteString(File.getDirInternal(), "first_play", BA.NumberToString(2));
                                                } else {
                                                    File.WriteString(File.getDirInternal(), "first_play", BA.NumberToString(1));
                                                }
                                                _waitbox(false);
                                            }
                                        } else {
                                            // State-1 and State-3 for a game request both clear
                                            // the accept flag and delete the request; only State-1
                                            // shows the timeout toast.
                                            _accept_play_game = false;
                                            if (_b.contains("rescwwc:State-1")) {
                                                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0627\u0633\u062e \u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0628\u0648\u062f."), true);
                                            }
                                            _waitbox(false);
                                            _delete_request();
                                        }
                                    }
                                } else {
                                    // SetBlockUser replies only close the wait box.
                                    _waitbox(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        return "";
    }
}
