package idea.easy_poul;

import android.app.Activity;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import com.persian.circle.MainCircleImg;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import com.b4a.manamsoftware.PersianDate.ManamPersianDate;
import java.util.Arrays;
import uk.co.martinpearman.b4a.squareup.picasso.DefaultTarget;
import uk.co.martinpearman.b4a.squareup.picasso.Picasso;
import android.widget.ImageView;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.persianrounded.core.PersianRounded;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import android.widget.TextView;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import anywheresoftware.b4a.BALayout;
import java.lang.ref.WeakReference;
import android.os.Bundle;
import android.content.Intent;
import anywheresoftware.b4a.B4AMenuItem;

public class menu extends Activity implements B4AActivity {
    public static menu mostCurrent;
    public static BA processBA;
    public static Phone.ContentChooser _cropcc = null;
    public static int _txt_size = 0;
    public static int _menubuttontopmove = 0;
    ActivityWrapper _activity;
    BA activityBA;
    public ImageViewWrapper _bg = null;
    public ColorDrawable _cd = null;
    public CanvasWrapper.BitmapWrapper _bmp = null;
    public TypefaceWrapper _koodak_font = null;
    public TypefaceWrapper _koodak_font_medium = null;
    public TypefaceWrapper _font_bold = null;
    public Timer _send_first_commands_timer = null;
    public PanelWrapper[] _pnlpages = null;
    public PanelWrapper _menubutton = null;
    public PanelWrapper[] _pnlmenu = null;
    public LabelWrapper[] _pnlmenulabel = null;
    public MainCircleImg _iconprofile = null;
    public LabelWrapper _lbllevel = null;
    public LabelWrapper _lblcoin = null;
    public LabelWrapper _lblname = null;
    public LabelWrapper _lblleaguesum = null;
    public LabelWrapper _lblleaguetime = null;
    public LabelWrapper _lblleaguetimevalue = null;
    public CanvasWrapper.BitmapWrapper _avatar0 = null;
    public ImageViewWrapper _iconcoin = null;
    public ImageViewWrapper _bg_music_status = null;
    public main_2 _main = null;
    public func _func = null;
    public iosv _iosv = null;

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // Raises one event per permission. A result of 0 is PackageManager.PERMISSION_GRANTED,
            // and empty arrays raise nothing.
            Object[] o = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls the static method on the class named from the application package. Any lookup
            // or call failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _active_number_panel_lock_click() throws Exception {
        return "";
    }

    public static String _activity_click() throws Exception {
        return "";
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        // Records this activity in iosv before any view is built.
        iosv._last_run_activity = "menu";
        iosv._act_name = getObject();
        // _cropcc is static, so it is initialized once per process and kept across activity
        // re-creation.
        if (!_cropcc.IsInitialized()) {
            _cropcc.Initialize("cropCC");
        }
        if (File.Exists(File.getDirInternal(), "game.rs")) {
            File.Delete(File.getDirInternal(), "game.rs");
        }
        menu.mostCurrent._koodak_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("light.ttf"));
        menu.mostCurrent._koodak_font_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("medium.ttf"));
        menu.mostCurrent._font_bold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.LoadFromAssets("bold.ttf"));
        _txt_size = 16;
        menu.mostCurrent._bg.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._bg.setGravity(Gravity.FILL);
        menu.mostCurrent._bmp.InitializeSample(File.getDirAssets(), "bg.jpg",
                Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._bg.setBitmap(menu.mostCurrent._bmp.getObject());
        menu.mostCurrent._activity.AddView(menu.mostCurrent._bg.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, menu.mostCurrent.activityBA));
        // Each user gets their own copy of the bundled database
        String dirInternal = File.getDirInternal();
        // An existing per-user file is never overwritten, so only the first visit copies the
        // bundled file.
        if (!File.Exists(dirInternal, main_2._username + ".db")) {
            String dirAssets = File.getDirAssets();
            String userDbDir = File.getDirInternal();
            File.Copy(dirAssets, "db.db", userDbDir, main_2._username + ".db");
        }
        PanelWrapper pnlLevel = new PanelWrapper();
        PanelWrapper pnlCoin = new PanelWrapper();
        PanelWrapper pnlProfile = new PanelWrapper();
        PanelWrapper pnlStartLeague = new PanelWrapper();
        PanelWrapper pnlLeagueCurrent = new PanelWrapper();
        PanelWrapper pnlLeaguePrevious = new PanelWrapper();
        menu.mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "bg.jpg",
                Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, menu.mostCurrent.activityBA)).getObject());
        PanelWrapper pnlTopBar = new PanelWrapper();
        pnlTopBar.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._activity.AddView(pnlTopBar.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, menu.mostCurrent.activityBA));
        // Five pages fill the band between the 8% top bar and the 14% bottom menu (8%..86% of the
        // height). All of them start hidden.
        for (int i = 1; i <= 5; i++) {
            menu.mostCurrent._pnlpages[i - 1].Initialize(menu.mostCurrent.activityBA, "pnlPages");
            menu.mostCurrent._pnlpages[i - 1].setVisible(false);
            menu.mostCurrent._activity.AddView(menu.mostCurrent._pnlpages[i - 1].getObject(), 0,
                    Common.PerYToCurrent(8.0F, menu.mostCurrent.activityBA),
                    Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA),
                    Common.PerYToCurrent(78.0F, menu.mostCurrent.activityBA));
        }
        menu.mostCurrent._menubutton.Initialize(menu.mostCurrent.activityBA, "");
        // Computed as 100% minus 14% rather than as 86%, so top plus height comes to exactly
        // PerYToCurrent(100) and the bar touches the bottom edge despite rounding.
        menu.mostCurrent._activity.AddView(menu.mostCurrent._menubutton.getObject(), 0,
                Common.PerYToCurrent(100.0F, menu.mostCurrent.activityBA)
                - Common.PerYToCurrent(14.0F, menu.mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(14.0F, menu.mostCurrent.activityBA));
        // The alpha of 150 out of 255 lets the background show through the menu bar.
        menu.mostCurrent._menubutton.setColor(Colors.ARGB(150, 64, 60, 56));
        PanelWrapper pnlLevelBg = new PanelWrapper();
        PanelWrapper pnlCoinBg = new PanelWrapper();
        pnlCoin.Initialize(menu.mostCurrent.activityBA, "pnlCoin");
        // The width is relative to the height, and the right edge sits 2% of the width from the
        // screen edge. The sizes read back from pnlCoin below depend on it having been added here
        // first.
        pnlTopBar.AddView(pnlCoin.getObject(),
                Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA)
                - Common.PerYToCurrent(16.0F, menu.mostCurrent.activityBA)
                - Common.PerXToCurrent(2.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(16.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(6.0F, menu.mostCurrent.activityBA));
        pnlCoinBg.Initialize(menu.mostCurrent.activityBA, "");
        // The background is 2% of the height narrower than pnlCoin. This lets the coin icon, a
        // square of the panel's height at the right end, overlap its end.
        pnlCoin.AddView(pnlCoinBg.getObject(), 0, Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA),
                pnlCoin.getWidth() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA));
        // The one ColorDrawable wrapper is re-initialized before every panel, so each Initialize
        // has to come right before the setBackground that takes its colour.
        menu.mostCurrent._cd.Initialize(Colors.RGB(170, 0, 255),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        pnlCoinBg.setBackground(menu.mostCurrent._cd.getObject());
        menu.mostCurrent._lblcoin.Initialize(menu.mostCurrent.activityBA, "");
        // -1 is opaque white (0xFFFFFFFF). -16777216, used for other labels, is opaque black
        // (0xFF000000).
        menu.mostCurrent._lblcoin.setTextColor(Colors.White);
        menu.mostCurrent._lblcoin.setTypeface(menu.mostCurrent._koodak_font.getObject());
        menu.mostCurrent._lblcoin.setTextSize(15.0F);
        menu.mostCurrent._lblcoin.setGravity(Gravity.CENTER);
        // The label starts at 4% of the height, right after the add-coin square, whose side is the
        // background's 4% height. It ends where the coin icon begins.
        pnlCoin.AddView(menu.mostCurrent._lblcoin.getObject(), Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA),
                0, pnlCoin.getWidth() - pnlCoin.getHeight() - Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA),
                pnlCoin.getHeight());
        ImageViewWrapper imgAddCoin = new ImageViewWrapper();
        ImageViewWrapper imgLevel = new ImageViewWrapper();
        imgAddCoin.Initialize(menu.mostCurrent.activityBA, "");
        imgAddCoin.setGravity(Gravity.FILL);
        imgAddCoin.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "add_coin_small.png", pnlCoinBg.getHeight(),
                pnlCoinBg.getHeight()).getObject());
        pnlCoinBg.AddView(imgAddCoin.getObject(), 0, 0, pnlCoinBg.getHeight(), pnlCoinBg.getHeight());
        menu.mostCurrent._iconcoin.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._iconcoin.setGravity(Gravity.FILL);
        menu.mostCurrent._iconcoin.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "coin_small.png",
                pnlCoin.getHeight(), pnlCoin.getHeight()).getObject());
        pnlCoin.AddView(menu.mostCurrent._iconcoin.getObject(), pnlCoin.getWidth() - pnlCoin.getHeight(), 0,
                pnlCoin.getHeight(), pnlCoin.getHeight());
        pnlLevel.Initialize(menu.mostCurrent.activityBA, "");
        // The level panel is 4% of the height narrower than the coin panel. Its right edge
        // therefore lands 2% of the width left of the coin panel. Example at 1000x2000: coin width
        // 320, coin left 660, level left 400, level width 240, right edge 640.
        pnlTopBar.AddView(pnlLevel.getObject(),
                pnlCoin.getLeft() - pnlCoin.getWidth() + Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA)
                - Common.PerXToCurrent(2.0F, menu.mostCurrent.activityBA), pnlCoin.getTop(),
                pnlCoin.getWidth() - Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA), pnlCoin.getHeight());
        pnlLevelBg.Initialize(menu.mostCurrent.activityBA, "");
        pnlLevel.AddView(pnlLevelBg.getObject(), 0, Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA),
                pnlLevel.getWidth() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._cd.Initialize(Colors.RGB(170, 0, 255),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        pnlLevelBg.setBackground(menu.mostCurrent._cd.getObject());
        menu.mostCurrent._lbllevel.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._lbllevel.setTextColor(Colors.White);
        menu.mostCurrent._lbllevel.setTypeface(menu.mostCurrent._koodak_font.getObject());
        menu.mostCurrent._lbllevel.setTextSize(15.0F);
        menu.mostCurrent._lbllevel.setGravity(Gravity.CENTER);
        pnlLevel.AddView(menu.mostCurrent._lbllevel.getObject(),
                Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA), 0, pnlLevel.getWidth() - pnlLevel.getHeight(),
                pnlLevel.getHeight());
        imgLevel.Initialize(menu.mostCurrent.activityBA, "");
        imgLevel.setGravity(Gravity.FILL);
        imgLevel.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "level_small.png", pnlLevel.getHeight(),
                pnlLevel.getHeight()).getObject());
        pnlLevel.AddView(imgLevel.getObject(), pnlLevel.getWidth() - pnlLevel.getHeight(), 0, pnlLevel.getHeight(),
                pnlLevel.getHeight());
        pnlStartLeague.Initialize(menu.mostCurrent.activityBA, "pnlStartLeague");
        menu.mostCurrent._pnlpages[2]
                .AddView(pnlStartLeague.getObject(), Common.PerXToCurrent(10.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(11.0F, menu.mostCurrent.activityBA),
                Common.PerXToCurrent(80.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(24.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._cd.Initialize(Colors.RGB(213, 0, 0),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        pnlStartLeague.setBackground(menu.mostCurrent._cd.getObject());
        ImageViewWrapper imgStart = new ImageViewWrapper();
        imgStart.Initialize(menu.mostCurrent.activityBA, "");
        imgStart.setGravity(Gravity.FILL);
        imgStart.setBitmap(Common.LoadBitmap(File.getDirAssets(), "start.png").getObject());
        String startWidth = BA.NumberToString(func._setwidth(menu.mostCurrent.activityBA,
                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                imgStart.getBitmap()), Common.PerYToCurrent(8.0F, menu.mostCurrent.activityBA)));
        // The width comes back as a number turned into a string, and is parsed back to centre the
        // image horizontally at 8% of the height tall.
        pnlStartLeague.AddView(imgStart.getObject(),
                (int) ((pnlStartLeague.getWidth() - Double.parseDouble(startWidth)) / 2.0),
                Common.PerYToCurrent(6.0F, menu.mostCurrent.activityBA), (int) Double.parseDouble(startWidth),
                Common.PerYToCurrent(8.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._lblleaguesum.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._lblleaguesum.setGravity(Gravity.CENTER);
        menu.mostCurrent._lblleaguesum.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblleaguesum.setTextColor(Colors.White);
        // The label is still added below when hidden, so code that reads its layout still finds
        // it.
        if (main_2._nogift) {
            menu.mostCurrent._lblleaguesum.setVisible(false);
        }
        pnlStartLeague.AddView(menu.mostCurrent._lblleaguesum.getObject(), 0,
                pnlStartLeague.getHeight() - Common.PerYToCurrent(9.0F, menu.mostCurrent.activityBA),
                pnlStartLeague.getWidth(), Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._lblleaguetime.Initialize(menu.mostCurrent.activityBA, "");
        // 21 is RIGHT|CENTER_VERTICAL and 19 below is LEFT|CENTER_VERTICAL. The two half-width
        // labels therefore meet in the middle of the panel.
        menu.mostCurrent._lblleaguetime.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
        menu.mostCurrent._lblleaguetime.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblleaguetime.setText(BA.ObjectToCharSequence(" \u0645\u0627\u0646\u062f\u0647 \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u0644\u06cc\u06af"));
        menu.mostCurrent._lblleaguetime.setTextColor(Colors.White);
        pnlStartLeague.AddView(menu.mostCurrent._lblleaguetime.getObject(), 0,
                pnlStartLeague.getHeight() - Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA),
                (int) (pnlStartLeague.getWidth() / 2.0), Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._lblleaguetimevalue.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._lblleaguetimevalue.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
        menu.mostCurrent._lblleaguetimevalue.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblleaguetimevalue.setTextColor(Colors.White);
        pnlStartLeague.AddView(menu.mostCurrent._lblleaguetimevalue.getObject(),
                (int) (pnlStartLeague.getWidth() / 2.0),
                pnlStartLeague.getHeight() - Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA),
                (int) (pnlStartLeague.getWidth() / 2.0), Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA));
        pnlLeagueCurrent.Initialize(menu.mostCurrent.activityBA, "pnlLeagueCurrent");
        // Each league panel starts 2% of the height above the bottom of the one before it. Each
        // child's content starts 2% down, so it begins below the overlapped strip.
        menu.mostCurrent._pnlpages[2]
                .AddView(pnlLeagueCurrent.getObject(), Common.PerXToCurrent(15.0F, menu.mostCurrent.activityBA),
                pnlStartLeague.getTop() + pnlStartLeague.getHeight()
                - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                Common.PerXToCurrent(70.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(10.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._cd.Initialize(Colors.RGB(250, 104, 0),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        pnlLeagueCurrent.setBackground(menu.mostCurrent._cd.getObject());
        LabelWrapper lblLeagueCurrent = new LabelWrapper();
        lblLeagueCurrent.Initialize(menu.mostCurrent.activityBA, "");
        lblLeagueCurrent.setGravity(Gravity.CENTER);
        lblLeagueCurrent.setTypeface(menu.mostCurrent._koodak_font_medium.getObject());
        lblLeagueCurrent.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u0631\u062a\u0631\u06cc\u0646 \u0647\u0627\u06cc \u0644\u06cc\u06af \u0627\u0645\u0631\u0648\u0632"));
        // Copies the default size of another label. lblLeaguePrevious in turn copies this one, so
        // the two buttons keep the same text size.
        lblLeagueCurrent.setTextSize(menu.mostCurrent._lblleaguetime.getTextSize());
        lblLeagueCurrent.setTextColor(Colors.Black);
        pnlLeagueCurrent.AddView(lblLeagueCurrent.getObject(), 0,
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getWidth() - Common.PerXToCurrent(6.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        ImageViewWrapper imgLeagueCurrent = new ImageViewWrapper();
        imgLeagueCurrent.Initialize(menu.mostCurrent.activityBA, "");
        imgLeagueCurrent.setGravity(Gravity.FILL);
        imgLeagueCurrent.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "current_league.png",
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA)).getObject());
        View currentLeagueView = imgLeagueCurrent.getObject();
        int currentLeagueIconLeft = pnlLeagueCurrent.getWidth() - pnlLeagueCurrent.getHeight();
        pnlLeagueCurrent.AddView(currentLeagueView,
                Common.PerXToCurrent(2.0F, menu.mostCurrent.activityBA) + currentLeagueIconLeft,
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        pnlLeaguePrevious.Initialize(menu.mostCurrent.activityBA, "pnlLeaguePrevious");
        menu.mostCurrent._pnlpages[2]
                .AddView(pnlLeaguePrevious.getObject(), Common.PerXToCurrent(20.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getTop() + pnlLeagueCurrent.getHeight()
                - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                Common.PerXToCurrent(60.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(9.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._cd.Initialize(Colors.RGB(241, 163, 10),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        pnlLeaguePrevious.setBackground(menu.mostCurrent._cd.getObject());
        LabelWrapper lblLeaguePrevious = new LabelWrapper();
        lblLeaguePrevious.Initialize(menu.mostCurrent.activityBA, "");
        lblLeaguePrevious.setGravity(Gravity.CENTER);
        lblLeaguePrevious.setTypeface(menu.mostCurrent._koodak_font_medium.getObject());
        lblLeaguePrevious.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u0631\u0646\u062f\u06af\u0627\u0646 \u0644\u06cc\u06af \u062f\u06cc\u0631\u0648\u0632"));
        lblLeaguePrevious.setTextSize(lblLeagueCurrent.getTextSize());
        lblLeaguePrevious.setTextColor(Colors.Black);
        pnlLeaguePrevious.AddView(lblLeaguePrevious.getObject(),
                Common.PerXToCurrent(1.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeaguePrevious.getWidth() - Common.PerXToCurrent(10.0F, menu.mostCurrent.activityBA),
                pnlLeaguePrevious.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        ImageViewWrapper imgLeaguePrevious = new ImageViewWrapper();
        imgLeaguePrevious.Initialize(menu.mostCurrent.activityBA, "");
        imgLeaguePrevious.setGravity(Gravity.FILL);
        imgLeaguePrevious.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "last_league.png",
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA)).getObject());
        View previousLeagueView = imgLeaguePrevious.getObject();
        int previousLeagueIconLeft = pnlLeaguePrevious.getWidth() - pnlLeaguePrevious.getHeight();
        pnlLeaguePrevious.AddView(previousLeagueView,
                Common.PerXToCurrent(2.0F, menu.mostCurrent.activityBA) + previousLeagueIconLeft,
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeaguePrevious.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeaguePrevious.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        // The league panels overlap by 2% of the height each, and pnlLeaguePrevious was added
        // last. These two calls must run in this order so the start panel ends up on top, then the
        // current panel, then the previous one.
        pnlLeagueCurrent.BringToFront();
        pnlStartLeague.BringToFront();
        ImageViewWrapper imgCup = new ImageViewWrapper();
        imgCup.Initialize(menu.mostCurrent.activityBA, "");
        imgCup.setGravity(Gravity.FILL);
        imgCup.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "cup.png",
                Common.PerYToCurrent(16.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(16.0F, menu.mostCurrent.activityBA)).getObject());
        // The cup is added after the BringToFront calls, so it draws above pnlStartLeague. Its
        // square covers 1%..17% of the height, which overlaps the first 6% of the start panel (top
        // at 11%). That is why the start image begins at 6% inside the panel.
        menu.mostCurrent._pnlpages[2]
                .AddView(imgCup.getObject(),
                (int) ((Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA)
                - Common.PerYToCurrent(16.0F, menu.mostCurrent.activityBA)) / 2.0),
                Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(16.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(16.0F, menu.mostCurrent.activityBA));
        pnlProfile.Initialize(menu.mostCurrent.activityBA, "pnlProfile");
        menu.mostCurrent._pnlpages[2]
                .AddView(pnlProfile.getObject(),
                (int) ((Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA)
                - Common.PerXToCurrent(40.0F, menu.mostCurrent.activityBA)) / 2.0),
                pnlLeaguePrevious.getTop() + pnlLeaguePrevious.getHeight()
                + Common.PerYToCurrent(3.0F, menu.mostCurrent.activityBA),
                Common.PerXToCurrent(40.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(20.0F, menu.mostCurrent.activityBA));
        PanelWrapper pnlProfileCard = new PanelWrapper();
        pnlProfileCard.Initialize(menu.mostCurrent.activityBA, "");
        // The card starts 5% down, half-way into the 10% profile icon that is centred at the top
        // of pnlProfile. The name label fills the card's lower 10%, below the icon.
        pnlProfile.AddView(pnlProfileCard.getObject(), 0, Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA),
                pnlProfile.getWidth(), Common.PerYToCurrent(15.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._cd.Initialize(Colors.RGB(170, 203, 0),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        pnlProfileCard.setBackground(menu.mostCurrent._cd.getObject());
        menu.mostCurrent._lblname.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._lblname.setGravity(Gravity.CENTER);
        menu.mostCurrent._lblname.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblname.setTextColor(Colors.Black);
        pnlProfileCard.AddView(menu.mostCurrent._lblname.getObject(), 0,
                Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA), pnlProfile.getWidth(),
                Common.PerYToCurrent(10.0F, menu.mostCurrent.activityBA));
        ImageViewWrapper imgEditProfile = new ImageViewWrapper();
        imgEditProfile.Initialize(menu.mostCurrent.activityBA, "");
        imgEditProfile.setGravity(Gravity.FILL);
        imgEditProfile.setBitmap(Common.LoadBitmap(File.getDirAssets(), "edit_profile.png").getObject());
        // The edit icon is a 5% square inset 0.5% from the card's bottom-right corner.
        pnlProfileCard.AddView(imgEditProfile.getObject(),
                pnlProfileCard.getWidth() - Common.PerYToCurrent(5.5F, menu.mostCurrent.activityBA),
                pnlProfileCard.getHeight() - Common.PerYToCurrent(5.5F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._iconprofile.Initialize(processBA, "iconprofile");
        pnlProfile.AddView(menu.mostCurrent._iconprofile.getObject(),
                (int) ((pnlProfile.getWidth() - Common.PerYToCurrent(10.0F, menu.mostCurrent.activityBA)) / 2.0), 0,
                Common.PerYToCurrent(10.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(10.0F, menu.mostCurrent.activityBA));
        // Reads the icon's size back, so it must run after the icon has been added to pnlProfile.
        menu.mostCurrent._avatar0 = Common.LoadBitmapSample(File.getDirInternal(), "avatars/0.png",
                menu.mostCurrent._iconprofile.getWidth(), menu.mostCurrent._iconprofile.getHeight());
        menu.mostCurrent._iconprofile.setImageBitmap(menu.mostCurrent._avatar0.getObject());
        // The home page's row below the profile panel: nine icons raising "menu" (tags 1 to 9) and, in
        // the same place and hidden until menu tag 3 shows it, five raising "menu_list" (tags 1 to 5).
        // Each row scrolls sideways when its square icons do not fit.
        PanelWrapper[] iconRows = {menu.mostCurrent._main_menu2, menu.mostCurrent._list_menu};
        String[] iconRowEvents = {"menu", "menu_list"};
        int[] iconRowCounts = {9, 5};
        int rowTop = pnlProfile.getTop() + pnlProfile.getHeight();
        int rowHeight = menu.mostCurrent._pnlpages[2].getHeight() - rowTop;
        for (int r = 0; r < 2; r++) {
            iconRows[r].Initialize(menu.mostCurrent.activityBA, "");
            menu.mostCurrent._pnlpages[2].AddView(iconRows[r].getObject(), 0, rowTop,
                    Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA), rowHeight);
            HorizontalScrollViewWrapper rowScroll = new HorizontalScrollViewWrapper();
            rowScroll.Initialize(menu.mostCurrent.activityBA, iconRowCounts[r] * rowHeight, "");
            iconRows[r].AddView(rowScroll.getObject(), 0, 0, iconRows[r].getWidth(), rowHeight);
            for (int i = 1; i <= iconRowCounts[r]; i++) {
                ImageViewWrapper icon = new ImageViewWrapper();
                icon.Initialize(menu.mostCurrent.activityBA, iconRowEvents[r]);
                icon.setGravity(Gravity.FILL);
                icon.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), iconRowEvents[r] + "_" + BA.NumberToString(i) + ".png",
                        rowHeight, rowHeight).getObject());
                icon.setTag(i);
                rowScroll.getPanel().AddView(icon.getObject(), (i - 1) * rowHeight, 0, rowHeight, rowHeight);
            }
        }
        menu.mostCurrent._list_menu.setVisible(false);
        // Bottom menu labels: settings, free coins, home, wallet, shop
        String[] menuLabels = {"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                "\u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646", "\u062e\u0627\u0646\u0647",
                "\u06a9\u06cc\u0641 \u067e\u0648\u0644", "\u0641\u0631\u0648\u0634\u06af\u0627\u0647"};
        int iconSize = Common.PerYToCurrent(10.0F, menu.mostCurrent.activityBA);
        int margin = Common.PerXToCurrent(1.0F, menu.mostCurrent.activityBA);
        // Shrink the icons until five of them fit across the screen and inside the menu bar
        for (; iconSize * 5 + margin * 6 > Common.PerXToCurrent(94.0F, menu.mostCurrent.activityBA) || iconSize
                > menu.mostCurrent._menubutton.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA); iconSize -= Common.DipToCurrent(1)) {}
        // The gap is taken from the full width, not from the margin used in the fit test, so the
        // six gaps are equal at both ends and between icons. With the example above: (1000 -
        // 5*176) / 6 = 20.
        int gap = (int) ((Common.PerXToCurrent(100.0F, menu.mostCurrent.activityBA) - iconSize * 5) / 6.0);
        // Centres the icons vertically in the menu bar and keeps that offset in the static field
        // as well. Example: (280 - 176) / 2 = 52.
        int iconTop = _menubuttontopmove = (int) ((menu.mostCurrent._menubutton.getHeight() - iconSize) / 2.0);
        int iconLeft = gap;
        for (int i = 1; i <= 5; i++) {
            menu.mostCurrent._pnlmenu[i - 1].Initialize(menu.mostCurrent.activityBA, "pnlMenu");
            menu.mostCurrent._pnlmenu[i - 1].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),
                    "m" + BA.NumberToString(i) + ".png", iconSize, iconSize).getObject());
            // The tag holds the index 0..4, because all five panels share the "pnlMenu" event name
            // and the tag is what tells them apart.
            menu.mostCurrent._pnlmenu[i - 1].setTag(i - 1);
            menu.mostCurrent._menubutton.AddView(menu.mostCurrent._pnlmenu[i - 1].getObject(), iconLeft, iconTop,
                    iconSize, iconSize);
            menu.mostCurrent._pnlmenulabel[i - 1].Initialize(menu.mostCurrent.activityBA, "");
            menu.mostCurrent._pnlmenulabel[i - 1].setTypeface(menu.mostCurrent._koodak_font.getObject());
            // 81 is BOTTOM|CENTER_HORIZONTAL.
            menu.mostCurrent._pnlmenulabel[i - 1].setGravity(81);
            menu.mostCurrent._pnlmenulabel[i - 1].setTextSize(14.0F);
            menu.mostCurrent._pnlmenulabel[i - 1].setTextColor(Colors.White);
            menu.mostCurrent._pnlmenulabel[i - 1].setText(BA.ObjectToCharSequence(menuLabels[i - 1]));
            // Each label is 10% of the width wider than its icon and shifted 5% left, so it is
            // centred under the icon. Its top is the bar's own height plus 6%, which places it
            // below the bar's bottom edge.
            menu.mostCurrent._menubutton.AddView(menu.mostCurrent._pnlmenulabel[i - 1].getObject(),
                    iconLeft - Common.PerXToCurrent(5.0F, menu.mostCurrent.activityBA),
                    menu.mostCurrent._menubutton.getHeight() + Common.PerYToCurrent(6.0F, menu.mostCurrent.activityBA),
                    iconSize + Common.PerXToCurrent(10.0F, menu.mostCurrent.activityBA),
                    Common.PerYToCurrent(6.0F, menu.mostCurrent.activityBA));
            iconLeft = iconLeft + iconSize + gap;
        }
        // Index 2 is the third menu entry. It is the only page shown at start, and the same index
        // is selected in the menu.
        menu.mostCurrent._pnlpages[2].setVisible(true);
        _selectbuttonmenu((byte) 2);
        // Only initialized here with a 250 ms interval. It is not enabled in this method.
        menu.mostCurrent._send_first_commands_timer.Initialize(processBA, "send_first_commands_timer", 250L);
        // The guard keeps the button from being added to the activity a second time if this
        // instance already created it.
        if (!menu.mostCurrent._bg_music_status.IsInitialized()) {
            menu.mostCurrent._bg_music_status.Initialize(menu.mostCurrent.activityBA, "bg_music_status");
            menu.mostCurrent._bg_music_status.setGravity(Gravity.FILL);
            // The marker file's presence means background music is on
            if (File.Exists(File.getDirInternal(), "bg_music_status")) {
                menu.mostCurrent._bg_music_status.setBitmap(
                        Common.LoadBitmap(File.getDirAssets(), "bg_music_on.png").getObject());
            } else {
                menu.mostCurrent._bg_music_status.setBitmap(
                        Common.LoadBitmap(File.getDirAssets(), "bg_music_off.png").getObject());
            }
            // Added last, so it draws over the top bar in the top-left corner.
            menu.mostCurrent._activity.AddView(menu.mostCurrent._bg_music_status.getObject(),
                    Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA),
                    Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, menu.mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, menu.mostCurrent.activityBA));
        }
        return "";
    }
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
    public PanelWrapper _helpbg = null;
    public LabelWrapper _edt_city = null;
    public PanelWrapper _profile_panel_lock = null;
    public LabelWrapper _profile_lbl_verify_personal_picture = null;
    public ImageViewWrapper _delete_city = null;
    public MainCircleImg _profile_image_main = null;
    public EditTextWrapper _edt_name = null;
    public EditTextWrapper _edt_email = null;
    public PanelWrapper _send_friend_panel_lock = null;
    public EditTextWrapper _edt_username = null;
    public PanelWrapper _friend_requsts_ntfy_pnl = null;
    public LabelWrapper _friend_requsts_ntfy_number = null;
    public ImageViewWrapper _friend_requsts_ntfy_img = null;
    public SQL _sql1 = null;
    public custommsgbox _mymsgbox = null;
    public Timer _send_res_game_req_timer = null;
    public Timer _recive_res_game_req_timer = null;
    public List _list_requests_start_game = null;
    public PanelWrapper _pnlcomment = null;
    public LabelWrapper[] _leaguetitle = null;
    public LabelWrapper[] _leaguecomment = null;
    public PanelWrapper[] _leaguedisable = null;
    public LabelWrapper _lblfreecoin = null;
    public LabelWrapper _lblbagmoney = null;
    public EditTextWrapper _edtcardnumber = null;
    public EditTextWrapper _edtcardholder = null;
    public PanelWrapper[] _pck = null;
    public LabelWrapper[] _buypackage = null;
    public LabelWrapper[] _buypackage2 = null;
    public Timer _leaguetimesecstimer = null;
    public Timer _gif_timer = null;
    public game _game = null;
    public top_user _top_user = null;
    public in_group _in_group = null;
    public admin_message _admin_message = null;
    public payment_inapp _payment_inapp = null;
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
                                // Msgbox2 blocks until a button is chosen. The first button opens
                                // the coin purchase panel; any other answer opens page 2 with the
                                // free-coin offer and selects menu button 1.
                                if (_res == DialogResponse.POSITIVE) {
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
                                                                    mostCurrent._friend_requsts_ntfy_img.setGravity(Gravity.FILL);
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
                                                                    mostCurrent._friend_requsts_ntfy_number.setTextColor(Colors.White);
                                                                    mostCurrent._friend_requsts_ntfy_number.setGravity(Gravity.CENTER);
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
                                    // A SetBlockUser reply closes the wait box and ends the
                                    // blocked game request: the next queued one is shown.
                                    _waitbox(false);
                                    _delete_request();
                                }
                            }
                        }
                    }
                }
            }
        }
        return "";
    }
    public ImageViewWrapper _tik = null;
    public PanelWrapper _avatar_panel_lock = null;
    public ScrollViewWrapper _avatar_scroll_panel = null;
    public LabelWrapper _score_lbl = null;
    public PanelWrapper _active_number_panel_lock = null;
    public EditTextWrapper _edt_active_number = null;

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
// The coin count is read from the top bar's coin label. If the text does not parse, the catch shows
// a message and returns before anything is charged or sent.
try { _coin = Double.parseDouble(mostCurrent._lblcoin.getText());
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
mostCurrent._tik.setGravity(Gravity.FILL);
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

/**
 * Builds the city overlay on the first call only; every call then makes it visible and returns an
 * empty string.
 */
public static String _cover_city_click() throws Exception{
int _pint_h = 0;
int _pint_t = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.collections.List _list_ostan = null;
int _l1 = 0;
// The city selection overlay is built only once and then just shown again
if (mostCurrent._city_panel_lock.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Overlay height is 85.625% of the screen, centred vertically: on a 1600 px tall screen this gives
// a height of 1370 and a top of (1600-1370)/2 = 115.
_pint_h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85.625),mostCurrent.activityBA));
_pint_t = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pint_h)/(double)2);
mostCurrent._city_panel_lock.Initialize(mostCurrent.activityBA,"city_panel_lock");
mostCurrent._city_panel_lock.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._city_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The lock panel covers the whole activity and starts hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._city_panel_lock.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._city_panel_main.Initialize(mostCurrent.activityBA,"");
// The main panel extends 5 dip past the inner panel on every side, so its semi-transparent black
// background shows as a rounded border.
mostCurrent._city_panel_lock.AddView((android.view.View)(mostCurrent._city_panel_main.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_pint_t-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_pint_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._city_panel_main.setBackground(mostCurrent._cd.getObject());
mostCurrent._city_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._city_panel_main.AddView((android.view.View)(mostCurrent._city_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),_pint_h);
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._city_panel.setBackground(mostCurrent._cd.getObject());
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"select_city.png").getObject()));
// Starts as a square as wide as the panel, placed below the spinner row; the loop below shrinks it
// to fit.
mostCurrent._city_panel.AddView((android.view.View)(_img1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),mostCurrent._city_panel.getWidth(),mostCurrent._city_panel.getWidth());
// Shrink the image until it fits inside the panel
while (_img1.getTop()+_img1.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)>mostCurrent._city_panel.getHeight()) {
// Each step removes 1% of the screen height.
_img1.setHeight((int) (_img1.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
 }
;
// Restores the square shape after shrinking.
_img1.setWidth(_img1.getHeight());
_img1.setLeft((int) ((mostCurrent._city_panel.getWidth()-_img1.getWidth())/(double)2));
// Centres the image vertically in the space left below the spinner row, which takes 5% of the
// height plus 52 dip.
_img1.setTop((int) ((mostCurrent._city_panel.getHeight()-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))+_img1.getHeight()))/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))));
_img1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_list_ostan = new anywheresoftware.b4a.objects.collections.List();
_list_ostan.Initialize();
try { // Copy the bundled database on first use, then open it
// Copies only when no internal copy exists, so an existing item.db is never overwritten from
// assets.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db")==anywheresoftware.b4a.keywords.Common.True) { 
// Opens the database only if it is not already open.
if (mostCurrent._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"item.db",anywheresoftware.b4a.keywords.Common.False);};
 };
 } 
       catch (Exception e) {
			// Any failure here is recorded and shown as a toast, and execution continues with the
			// query below.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نمایش لیست استان ها با مشکل مواجه شد!"),anywheresoftware.b4a.keywords.Common.False);
 };
// This query is outside the try block, so its exceptions propagate out of this method.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql1.ExecQuery("select * from province"));
{
final int step = 1;
// An empty province table gives a limit of -1, so the loop does not run and the spinner gets no
// items.
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
for (_l1 = (int) (0); (step > 0 && _l1 <= limit) || (step < 0 && _l1 >= limit) ; _l1 = ((int)(0 + _l1 + step))  ) {
mostCurrent._cur1.setPosition(_l1);
// Adds one name per row, in cursor order.
_list_ostan.Add((Object)(mostCurrent._cur1.GetString("name")));
 }
};
// The cursor and database are closed once the names are copied into the list.
mostCurrent._cur1.Close();
mostCurrent._sql1.Close();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._province.Initialize(mostCurrent.activityBA,"province");
mostCurrent._province.AddAll(_list_ostan);
// The spinner itself stays invisible; the label below shows the caption
mostCurrent._province.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._province.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._province.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._province.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._province.setTextSize((float) (18));
// The spinner and the label below share the same bounds, and the label is added later, so it is
// drawn on top.
mostCurrent._city_panel.AddView((android.view.View)(mostCurrent._province.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
mostCurrent._province_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._province_lbl.setText(BA.ObjectToCharSequence("    انتخاب استان محل سکونت"));
mostCurrent._province_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._province_lbl.setTextSize((float) (18));
mostCurrent._province_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._province_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._city_panel.AddView((android.view.View)(mostCurrent._province_lbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (204),(int) (113)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._province_lbl.setBackground(mostCurrent._cd.getObject());
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The bitmap is loaded as a 60 dip sample and shown at 52 dip over the left end of the label.
_img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"spin.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))).getObject()));
mostCurrent._city_panel.AddView((android.view.View)(_img1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
mostCurrent._city_scr.Initialize(mostCurrent.activityBA,(int) (0));
// The scroll view starts 5% of the screen height below the label, and its height leaves another 5%
// free at the bottom of the panel.
mostCurrent._city_panel.AddView((android.view.View)(mostCurrent._city_scr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (mostCurrent._province_lbl.getTop()+mostCurrent._province_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (78),mostCurrent.activityBA)),(int) (_pint_h-(mostCurrent._province_lbl.getTop()+mostCurrent._province_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))));
 };
// Runs on every call, including after the first build.
mostCurrent._city_panel_lock.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}

	/**
	 * Builds the three package cards on page 4 the first time it runs. Every call then shows the
	 * wait box and queues a request for the package list. Always returns an empty string.
	 */
	public static String _createbuypanel() throws Exception{
		anywheresoftware.b4a.objects.ScrollViewWrapper _scrl = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		anywheresoftware.b4a.objects.ImageViewWrapper _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
		PersianRounded _prnd = new PersianRounded();
		PersianRounded _prnd1 = new PersianRounded();
		PersianRounded _prnd2 = new PersianRounded();
		 //====buypackage
		if (mostCurrent._buypackage[0].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
			// The whole layout is built once, using _buypackage[0] being initialized as the
			// marker. Later calls skip straight to the wait box and the server request, so the
			// _pck and _buypackage arrays must hold at least three slots.
			_scrl.Initialize(mostCurrent.activityBA,0);
			mostCurrent._pnlpages[4].AddView((android.view.View)(_scrl.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (mostCurrent._pnlpages[4].getHeight()));
			mostCurrent._pck[0].Initialize(mostCurrent.activityBA,"buyPackage");
			mostCurrent._pck[0].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (195)));
			// All three cards raise the same "buyPackage" event; the tag (1, 2 or 3) is the only
			// thing telling the handler which card was tapped.
			mostCurrent._pck[0].setTag((Object)(1));
			mostCurrent._pck[0].setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
			mostCurrent._pck[0].setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
			_prnd.Initialize(processBA,"");
			_prnd.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
			// Width and height are set on the card before this, because the card is sized inside
			// the rounded wrapper from those values.
			_prnd.getPanel().AddView((android.view.View)(mostCurrent._pck[0].getObject()),(int) (0),(int) (0),mostCurrent._pck[0].getWidth(),mostCurrent._pck[0].getHeight());
			_img.Initialize(mostCurrent.activityBA,"");
			_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pck1.png",mostCurrent._pck[0].getWidth(),mostCurrent._pck[0].getWidth()).getObject());
			// The image is square (card width by card width), filling the top 40%x of the 60%x
			// card.
			mostCurrent._pck[0].AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),mostCurrent._pck[0].getWidth(),mostCurrent._pck[0].getWidth());
			mostCurrent._buypackage[0].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage[0].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			mostCurrent._buypackage[0].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage[0].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage[0].setText(BA.ObjectToCharSequence("تعداد سکه"));
			// The top is 40%x, equal to the card width, so the label starts right where the square
			// image ends.
			mostCurrent._pck[0].AddView((android.view.View)(mostCurrent._buypackage[0].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent._pck[0].getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
			anywheresoftware.b4a.objects.StringUtils _sz = new anywheresoftware.b4a.objects.StringUtils();
			// The text height is measured at the label's current width, so the label must already
			// be added with the card's width. The 10%x height given above is only a placeholder; 1
			// dip is added on top of the measured value.
			mostCurrent._buypackage[0].setHeight((int) (_sz.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._buypackage[0].getObject()),BA.ObjectToCharSequence(mostCurrent._buypackage[0].getText())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
			mostCurrent._buypackage2[0].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage2[0].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
			mostCurrent._buypackage2[0].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage2[0].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage2[0].setText(BA.ObjectToCharSequence("مبلغ"));
			// The amount label sits directly under the count label and copies its measured height,
			// so it must be added after that height is set.
			mostCurrent._pck[0].AddView((android.view.View)(mostCurrent._buypackage2[0].getObject()),(int) (0),(int) (mostCurrent._buypackage[0].getTop()+mostCurrent._buypackage[0].getHeight()),mostCurrent._pck[0].getWidth(),mostCurrent._buypackage[0].getHeight());
			// Top row: this card spans 52%x to 92%x and the card at index 1 spans 8%x to 48%x,
			// leaving a 4%x gap. The rounded wrapper's height ends at the bottom of the amount
			// label, not at the card's 60%x height.
			_scrl.getPanel().AddView((android.view.View)(_prnd.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._pck[0].getWidth(),mostCurrent._buypackage2[0].getTop()+mostCurrent._buypackage2[0].getHeight());
			mostCurrent._pck[1].Initialize(mostCurrent.activityBA,"buyPackage");
			mostCurrent._pck[1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (195)));
			mostCurrent._pck[1].setTag((Object)(2));
			mostCurrent._pck[1].setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
			mostCurrent._pck[1].setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
			_prnd1.Initialize(processBA,"");
			_prnd1.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
			_prnd1.getPanel().AddView((android.view.View)(mostCurrent._pck[1].getObject()),(int) (0),(int) (0),mostCurrent._pck[1].getWidth(),mostCurrent._pck[1].getHeight());
			// A new wrapper per card, so each card gets its own image view instead of reusing the
			// first card's.
			_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
			_img.Initialize(mostCurrent.activityBA,"");
			_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pck2.png",mostCurrent._pck[1].getWidth(),mostCurrent._pck[1].getWidth()).getObject());
			mostCurrent._pck[1].AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),mostCurrent._pck[1].getWidth(),mostCurrent._pck[1].getWidth());
			mostCurrent._buypackage[1].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage[1].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			mostCurrent._buypackage[1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage[1].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage[1].setText(BA.ObjectToCharSequence("تعداد سکه"));
			mostCurrent._pck[1].AddView((android.view.View)(mostCurrent._buypackage[1].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent._pck[1].getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
			anywheresoftware.b4a.objects.StringUtils _sz1 = new anywheresoftware.b4a.objects.StringUtils();
			mostCurrent._buypackage[1].setHeight((int) (_sz1.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._buypackage[1].getObject()),BA.ObjectToCharSequence(mostCurrent._buypackage[1].getText())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
			mostCurrent._buypackage2[1].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage2[1].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
			mostCurrent._buypackage2[1].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage2[1].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage2[1].setText(BA.ObjectToCharSequence("مبلغ"));
			mostCurrent._pck[1].AddView((android.view.View)(mostCurrent._buypackage2[1].getObject()),(int) (0),(int) (mostCurrent._buypackage[1].getTop()+mostCurrent._buypackage[1].getHeight()),mostCurrent._pck[1].getWidth(),mostCurrent._buypackage[1].getHeight());
			_scrl.getPanel().AddView((android.view.View)(_prnd1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),mostCurrent._pck[1].getWidth(),mostCurrent._buypackage2[1].getTop()+mostCurrent._buypackage2[1].getHeight());
			mostCurrent._pck[2].Initialize(mostCurrent.activityBA,"buyPackage");
			mostCurrent._pck[2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (195)));
			mostCurrent._pck[2].setTag((Object)(3));
			mostCurrent._pck[2].setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
			mostCurrent._pck[2].setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
			_prnd2.Initialize(processBA,"");
			_prnd2.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
			_prnd2.getPanel().AddView((android.view.View)(mostCurrent._pck[2].getObject()),(int) (0),(int) (0),mostCurrent._pck[2].getWidth(),mostCurrent._pck[2].getHeight());
			_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
			_img.Initialize(mostCurrent.activityBA,"");
			_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pck3.png",mostCurrent._pck[2].getWidth(),mostCurrent._pck[2].getWidth()).getObject());
			mostCurrent._pck[2].AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),mostCurrent._pck[2].getWidth(),mostCurrent._pck[2].getWidth());
			mostCurrent._buypackage[2].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage[2].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
			mostCurrent._buypackage[2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage[2].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage[2].setText(BA.ObjectToCharSequence("تعداد سکه"));
			mostCurrent._pck[2].AddView((android.view.View)(mostCurrent._buypackage[2].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent._pck[2].getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
			anywheresoftware.b4a.objects.StringUtils _sz2 = new anywheresoftware.b4a.objects.StringUtils();
			mostCurrent._buypackage[2].setHeight((int) (_sz2.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._buypackage[2].getObject()),BA.ObjectToCharSequence(mostCurrent._buypackage[2].getText())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
			mostCurrent._buypackage2[2].Initialize(mostCurrent.activityBA,"");
			mostCurrent._buypackage2[2].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
			mostCurrent._buypackage2[2].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (246),(int) (250)));
			mostCurrent._buypackage2[2].setTypeface((mostCurrent._koodak_font_medium.getObject()));
			mostCurrent._buypackage2[2].setText(BA.ObjectToCharSequence("مبلغ"));
			mostCurrent._pck[2].AddView((android.view.View)(mostCurrent._buypackage2[2].getObject()),(int) (0),(int) (mostCurrent._buypackage[2].getTop()+mostCurrent._buypackage[2].getHeight()),mostCurrent._pck[2].getWidth(),mostCurrent._buypackage[2].getHeight());
			// Centred third card. With each card 40%x wide, left is (100%x - 40%x) / 2 = 30%x. Its
			// top is the first card's bottom plus a 4%x gap, so both top-row cards must keep the
			// same top and height.
			_scrl.getPanel().AddView((android.view.View)(_prnd2.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pck[2].getWidth())/2.0),(int) (_prnd.getTop()+_prnd.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),mostCurrent._pck[2].getWidth(),mostCurrent._buypackage2[2].getTop()+mostCurrent._buypackage2[2].getHeight());
			// Must run after the third card is placed: the scroll content height is its bottom
			// plus a 2%x margin, and anything below that cannot be scrolled into view.
			_scrl.getPanel().setHeight((int) (_prnd2.getTop()+_prnd2.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
		}
		// Reached on every call, including when the layout already exists.
		_waitbox(true);
		 //ask the server for the package list of this activity
		mostCurrent._iosv._act_name = getObject();
		// CallSubDelayed2 queues send_to_server on iosv, so it runs only after this method
		// returns. The message is the fixed prefix, the _get_num result, the literal and _hashcode
		// joined with no separator between them.
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._iosv.getObject()),"send_to_server","Hashe3feeh|~MessageID"+mostCurrent._func._get_num(mostCurrent.activityBA)+"GetBuyPackageHashCode"+mostCurrent._main._hashcode);
		return "";
	}
/**
 * Initialized twice in CreateFreeCoin. Afterwards it refers to the label on the third tile, and
 * the second tile's label can be reached only through its parent panel.
 */
public LabelWrapper _lblfreecoinrefer = null;
/**
 * In the shown code this is either "" or "card". "card" means the index 4 panel is already built,
 * and further requests for index 4 return early.
 */
public static String _buytype = "";

/**
 * Builds the free-coin page into pnlPages(1) as a scroll view with three tiles, and only on the
 * first call. Each tile is 40%x wide and 50%x high: a square 40%x image with a 10%x label beneath
 * it. On a 1000 px wide screen, tile 1 sits at x=80 and tile 2 at 80+400+40=520, ending at 920, so
 * both sides keep an 80 px margin. Tile 3 is centered at (1000-400)/2=300 and placed 4%x (40 px)
 * below tile 1.
 */
public static String _createfreecoin() throws Exception{
// The scroll panel's height is set last, to the third tile's Top+Height+2%x. With 5%y=100 px, tile
// 3's top is 100+500+40=640 and the panel height is 640+500+20=1160. Any tile added below tile 3
// needs this height recomputed, or it cannot be scrolled into view.
ScrollViewWrapper _s = null;
// Tile 3's top is taken from this container's Top and Height, so it must already be added to the
// scroll panel when that is computed.
PersianRounded _p = null;
ImageViewWrapper _iv = null;
// Reused for all three tiles. The image and label of each tile are added while it still points at
// that tile's panel.
PanelWrapper _lp = null;
PersianRounded _p2 = null;
PersianRounded _p3 = null;
 // Sub CreateFreeCoin
 // If lblFreeCoin.IsInitialized=False Then
if (mostCurrent._lblfreecoin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 // Dim s As ScrollView
_s = new ScrollViewWrapper();
 // s.Initialize(Me,0)
_s.Initialize(mostCurrent.activityBA,(int) (0));
 // pnlPages(1).AddView(s,0,0,100%x,pnlPages(1).Height)
mostCurrent._pnlpages[(int) (1)].AddView((android.view.View)(_s.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlpages[(int) (1)].getHeight());
 // Dim lp As Panel
_lp = new PanelWrapper();
 // lp.Initialize(Me,"lblFreeCoin")
_lp.Initialize(mostCurrent.activityBA,"lblFreeCoin");
 // lp.Color=Colors.RGB(170,203,0)
_lp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (203),(int) (0)));
 // lp.Width=40%X
_lp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 // lp.Height=50%X
_lp.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 // Dim p As PersianRounded
_p = new PersianRounded();
 // p.Initialize(ba,"")
_p.Initialize(processBA,"");
 // p.CornerRadius=2%Y
_p.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // p.Panel.AddView(lp,0,0,lp.Width,lp.Height)
_p.getPanel().AddView((android.view.View)(_lp.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getHeight());
 // s.Panel.AddView(p.obj,8%x,5%Y,lp.Width,lp.Height)
_s.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),_lp.getWidth(),_lp.getHeight());
 // Dim iv As ImageView
_iv = new ImageViewWrapper();
 // iv.Initialize(Me,"")
_iv.Initialize(mostCurrent.activityBA,"");
 // iv.Gravity=Gravity.FILL
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 // iv.Bitmap=LoadBitmapSample(File.DirAssets,"free_coin.png",lp.Width,lp.Width)
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"free_coin.png",_lp.getWidth(),_lp.getWidth()).getObject()));
 // lp.AddView(iv,0,0,lp.Width,lp.Width)
_lp.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getWidth());
 // lblFreeCoin.Initialize(Me,"lblFreeCoin")
mostCurrent._lblfreecoin.Initialize(mostCurrent.activityBA,"lblFreeCoin");
 // lblFreeCoin.Gravity=Gravity.CENTER
mostCurrent._lblfreecoin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lblFreeCoin.Color=Colors.RGB(232,248,150)
mostCurrent._lblfreecoin.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (248),(int) (150)));
 // lblFreeCoin.Typeface=Koodak_font_Medium
mostCurrent._lblfreecoin.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lp.AddView(lblFreeCoin,0,40%X,lp.Width,10%X)
_lp.AddView((android.view.View)(mostCurrent._lblfreecoin.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_lp.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 // If fCoin="ok" Then
if ((menu._fcoin).equals("ok")) { 
 // lblFreeCoin.Text="دریافت سکه"
mostCurrent._lblfreecoin.setText(BA.ObjectToCharSequence("دریافت سکه"));
 // lblFreeCoin.Tag="ok"
mostCurrent._lblfreecoin.setTag((Object)("ok"));
 };
 // lblFreeCoin.Visible=False
mostCurrent._lblfreecoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // lblFreeCoin.Visible=True
mostCurrent._lblfreecoin.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // Dim lp As Panel
_lp = new PanelWrapper();
 // lp.Initialize(Me,"lblFreeCoinInstagram")
_lp.Initialize(mostCurrent.activityBA,"lblFreeCoinInstagram");
 // lp.Color=Colors.RGB(170,203,0)
_lp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (203),(int) (0)));
 // lp.Width=40%X
_lp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 // lp.Height=50%X
_lp.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 // Dim p2 As PersianRounded
_p2 = new PersianRounded();
 // p2.Initialize(ba,"")
_p2.Initialize(processBA,"");
 // p2.CornerRadius=2%Y
_p2.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // p2.Panel.AddView(lp,0,0,lp.Width,lp.Height)
_p2.getPanel().AddView((android.view.View)(_lp.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getHeight());
 // s.Panel.AddView(p2.obj,8%x+40%x+4%x,5%Y,lp.Width,lp.Height)
_s.getPanel().AddView((android.view.View)(_p2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),_lp.getWidth(),_lp.getHeight());
 // Dim iv As ImageView
_iv = new ImageViewWrapper();
 // iv.Initialize(Me,"")
_iv.Initialize(mostCurrent.activityBA,"");
 // iv.Gravity=Gravity.FILL
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 // iv.Bitmap=LoadBitmapSample(File.DirAssets,"instagram.png",lp.Width,lp.Width)
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"instagram.png",_lp.getWidth(),_lp.getWidth()).getObject()));
 // lp.AddView(iv,0,0,lp.Width,lp.Width)
_lp.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getWidth());
 // lblFreeCoinRefer.Initialize(Me,"")
mostCurrent._lblfreecoinrefer.Initialize(mostCurrent.activityBA,"");
 // lblFreeCoinRefer.Color=Colors.Gray
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 // lblFreeCoinRefer.Gravity=Gravity.CENTER
mostCurrent._lblfreecoinrefer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lblFreeCoinRefer.Color=Colors.RGB(232,248,150)
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (248),(int) (150)));
 // lblFreeCoinRefer.Typeface=Koodak_font_Medium
mostCurrent._lblfreecoinrefer.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lp.AddView(lblFreeCoinRefer,0,40%X,lp.Width,10%x)
_lp.AddView((android.view.View)(mostCurrent._lblfreecoinrefer.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_lp.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 // lblFreeCoinRefer.Text="دنبال کردن صفحه"
mostCurrent._lblfreecoinrefer.setText(BA.ObjectToCharSequence("دنبال کردن صفحه"));
 // lblFreeCoinRefer.Visible=False
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // lblFreeCoinRefer.Visible=True
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // Dim lp As Panel
_lp = new PanelWrapper();
 // lp.Initialize(Me,"lblFreeCoinRefer")
_lp.Initialize(mostCurrent.activityBA,"lblFreeCoinRefer");
 // lp.Color=Colors.RGB(170,203,0)
_lp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (170),(int) (203),(int) (0)));
 // lp.Width=40%X
_lp.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
 // lp.Height=50%X
_lp.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
 // Dim p3 As PersianRounded
_p3 = new PersianRounded();
 // p3.Initialize(ba,"")
_p3.Initialize(processBA,"");
 // p3.CornerRadius=2%Y
_p3.setCornerRadius(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // p3.Panel.AddView(lp,0,0,lp.Width,lp.Height)
_p3.getPanel().AddView((android.view.View)(_lp.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getHeight());
 // s.Panel.AddView(p3.obj,(100%x-lp.Width)/2,p.Top+p.Height+4%x,lp.Width,lp.Height)
_s.getPanel().AddView((android.view.View)(_p3.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lp.getWidth())/(double)2),(int) (_p.getTop()+_p.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_lp.getWidth(),_lp.getHeight());
 // Dim iv As ImageView
_iv = new ImageViewWrapper();
 // iv.Initialize(Me,"")
_iv.Initialize(mostCurrent.activityBA,"");
 // iv.Gravity=Gravity.FILL
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 // iv.Bitmap=LoadBitmapSample(File.DirAssets,"Refer.png",lp.Width,lp.Width)
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Refer.png",_lp.getWidth(),_lp.getWidth()).getObject()));
 // lp.AddView(iv,0,0,lp.Width,lp.Width)
_lp.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_lp.getWidth(),_lp.getWidth());
 // lblFreeCoinRefer.Initialize(Me,"")
mostCurrent._lblfreecoinrefer.Initialize(mostCurrent.activityBA,"");
 // lblFreeCoinRefer.Color=Colors.Gray
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 // lblFreeCoinRefer.Gravity=Gravity.CENTER
mostCurrent._lblfreecoinrefer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lblFreeCoinRefer.Color=Colors.RGB(232,248,150)
mostCurrent._lblfreecoinrefer.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (232),(int) (248),(int) (150)));
 // lblFreeCoinRefer.Typeface=Koodak_font_Medium
mostCurrent._lblfreecoinrefer.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lp.AddView(lblFreeCoinRefer,0,40%X,lp.Width,10%x)
_lp.AddView((android.view.View)(mostCurrent._lblfreecoinrefer.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_lp.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 // lblFreeCoinRefer.Text="معرفی به دوستان"
mostCurrent._lblfreecoinrefer.setText(BA.ObjectToCharSequence("معرفی به دوستان"));
 // lblFreeCoinRefer.Visible=False
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // lblFreeCoinRefer.Visible=True
mostCurrent._lblfreecoinrefer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // s.Panel.Height=p3.Top+p3.Height+2%x
_s.getPanel().setHeight((int) (_p3.getTop()+_p3.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
 };
 // End Sub
return "";
}
/**
 * Builds page Index on demand. Index 0 builds settings, 1 builds free coin, 3 builds the wallet,
 * and 4 builds the buy panel. Index 2 and any other value build nothing, though 2 still clears
 * buytype. A negative byte, or one past the end of pnlPages, throws when Visible is read for any
 * index other than 4.
 */
public static String _createmenuwithtag(byte _index) throws Exception{
 // Sub CreateMenuWithTag(Index As Byte)
 // If Index<>4 Then
if (_index!=4) { 
 // If pnlpages(Index).Visible Then Return
if (mostCurrent._pnlpages[_index].getVisible()) { 
// A visible page is left as it is. Only a hidden page is rebuilt.
if (true) return "";};
 }else {
 // If buytype="card" And Index==4 Then Return
if ((menu._buytype).equals("card") && _index==4) { 
// Index 4 is never gated by visibility. It is gated only by buytype, so the buy panel is built
// once until buytype is cleared again.
if (true) return "";};
 };
 // If Index<3 Then buytype=""
if (_index<3) { 
// Choosing page 0, 1 or 2 resets buytype, so the next request for index 4 rebuilds the buy panel.
menu._buytype = "";};
 // Select Index
switch (BA.switchObjectToInt(_index,(byte) (0),(byte) (1),(byte) (3),(byte) (4))) {
// Cases are positions in the value list passed to switchObjectToInt, not page indexes. Case 0
// handles index 0.
case 0: {
 // CreateSetting
_createsetting();
 break; }
// Handles index 1. CreateFreeCoin itself skips the build once lblFreeCoin is initialized.
case 1: {
 // CreateFreeCoin
_createfreecoin();
 break; }
// Handles index 3, not 2. Clearing buytype here lets index 4 be built again afterwards.
case 2: {
 // CreateWalletPanel
_createwalletpanel();
 // buytype=""
menu._buytype = "";
 break; }
// Handles index 4. Setting "card" after the build makes later index 4 requests return early.
case 3: {
 // CreateBuyPanel
_createbuypanel();
 // buytype="card"
menu._buytype = "card";
 break; }
}
;
 // End Sub
return "";
}
/**
 * Rebuilds pnlPages(0) from empty on every call, so repeat calls never stack duplicate labels.
 * Five labels share the event name "lblSetting" and are told apart only by Tag 1 to 5. Their tops
 * are 5, 20, 35, 50 and 65%y, each 10%y high, leaving a 5%y gap between them. With a height of
 * 2000 px the tops are 100, 400, 700, 1000 and 1300.
 */
public static String _createsetting() throws Exception{
// Reused for all five labels. Each Initialize starts a new label while the ones already added stay
// in the panel. Each label's background is set from cd right after cd is initialized for it.
LabelWrapper _lbl = null;
 // Sub CreateSetting
 // pnlPages(0).RemoveAllViews
mostCurrent._pnlpages[(int) (0)].RemoveAllViews();
 // Dim lbl As Label
_lbl = new LabelWrapper();
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=1
_lbl.setTag((Object)(1));
 // lbl.Text="پیام های شما"
_lbl.setText(BA.ObjectToCharSequence("پیام های شما"));
 // pnlPages(0).AddView(lbl,15%X,5%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=2
_lbl.setTag((Object)(2));
 // lbl.Text="راهنمای بازی"
_lbl.setText(BA.ObjectToCharSequence("راهنمای بازی"));
 // pnlPages(0).AddView(lbl,15%X,20%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=3
_lbl.setTag((Object)(3));
 // lbl.Text="ارتباط با ما"
_lbl.setText(BA.ObjectToCharSequence("ارتباط با ما"));
 // pnlPages(0).AddView(lbl,15%X,35%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=4
_lbl.setTag((Object)(4));
 // lbl.Text="قوانین"
_lbl.setText(BA.ObjectToCharSequence("قوانین"));
 // pnlPages(0).AddView(lbl,15%X,50%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // lbl.Initialize(Me,"lblSetting")
_lbl.Initialize(mostCurrent.activityBA,"lblSetting");
 // lbl.TextColor=Colors.Black
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 // lbl.Gravity=Gravity.CENTER
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // lbl.Typeface=Koodak_font_Medium
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
 // lbl.Tag=5
_lbl.setTag((Object)(5));
 // lbl.Text="خروج از اکانت"
_lbl.setText(BA.ObjectToCharSequence("خروج از اکانت"));
 // pnlPages(0).AddView(lbl,15%X,65%Y,70%X,10%Y)
mostCurrent._pnlpages[(int) (0)].AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 // cd.Initialize(Colors.RGB(250,104,0),2%Y)
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (104),(int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 // lbl.Background=cd
_lbl.setBackground(mostCurrent._cd.getObject());
 // End Sub
return "";
}
    public LabelWrapper _lblbagmoneydetails = null;
    public LabelWrapper _lblbagmoneychange = null;
    public CanvasWrapper.BitmapWrapper _cropimv_bmp = null;
    public cropfunc _cropfunc = null;

    /**
     * Builds the wallet page inside _pnlpages[3] once, then shows the wait box and requests the
     * wallet data from the server.
     */
    public static String _createwalletpanel() throws Exception {
        // The wallet views are built only on the first call, and the initialized state of
        // _lblbagmoney is the marker for that. Later calls skip straight to the wait box and the
        // server request.
        if (!mostCurrent._lblbagmoney.IsInitialized()) {
            PanelWrapper pnlWalletInformation = new PanelWrapper();
            pnlWalletInformation.Initialize(mostCurrent.activityBA, "");
            mostCurrent._pnlpages[3].AddView(pnlWalletInformation.getObject(),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(70.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(54.0F, mostCurrent.activityBA));
            // _cd is reused for every background in this method. It is initialized again right
            // before each setBackground, so the colour and corner radius given there are the ones
            // applied.
            mostCurrent._cd.Initialize(Colors.RGB(252, 146, 136), Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            pnlWalletInformation.setBackground(mostCurrent._cd.getObject());

            PanelWrapper pnlPurseTop = new PanelWrapper();
            PanelWrapper pnlPurseTopColor = new PanelWrapper();

            pnlPurseTop.Initialize(mostCurrent.activityBA, "");
            pnlWalletInformation.AddView(pnlPurseTop.getObject(), 0, 0, pnlWalletInformation.getWidth(),
                    Common.PerYToCurrent(16.0F, mostCurrent.activityBA));
            mostCurrent._cd.Initialize(Colors.RGB(0xD5, 0, 0), Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            pnlPurseTop.setBackground(mostCurrent._cd.getObject());

            pnlPurseTopColor.Initialize(mostCurrent.activityBA, "");
            pnlPurseTopColor.setColor(Colors.RGB(0xD5, 0, 0));
            // This strip spans 13% to 19% of the height, so it overlaps the lower 3% of
            // pnlPurseTop (0% to 16%). That hides the top panel's rounded lower corners behind a
            // square block of the same colour.
            pnlWalletInformation.AddView(pnlPurseTopColor.getObject(), 0,
                    Common.PerYToCurrent(13.0F, mostCurrent.activityBA),
                    pnlWalletInformation.getWidth(), Common.PerYToCurrent(6.0F, mostCurrent.activityBA));

            ImageViewWrapper imvIcon = new ImageViewWrapper();
            imvIcon.Initialize(mostCurrent.activityBA, "");
            imvIcon.setGravity(Gravity.FILL);
            imvIcon.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "wallet.png",
                    Common.PerYToCurrent(16.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(16.0F, mostCurrent.activityBA)).getObject());
            // Centres the 16%y square icon horizontally. With a 700px-wide panel and 16%y = 256px,
            // x = (700 - 256) / 2 = 222.
            pnlWalletInformation.AddView(imvIcon.getObject(),
                    (int) ((pnlWalletInformation.getWidth() - Common.PerYToCurrent(16.0F, mostCurrent.activityBA)) / 2.0),
                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(16.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(16.0F, mostCurrent.activityBA));

            mostCurrent._lblbagmoney.Initialize(mostCurrent.activityBA, "");
            mostCurrent._lblbagmoney.setTypeface(mostCurrent._font_bold.getObject());
            mostCurrent._lblbagmoney.setGravity(Gravity.CENTER);
            mostCurrent._lblbagmoney.setTextColor(Colors.Black);
            mostCurrent._lblbagmoney.setText(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644"));
            // Each view below is placed relative to the bottom of the one added before it, so the
            // AddView calls must stay in this order.
            pnlWalletInformation.AddView(mostCurrent._lblbagmoney.getObject(), 0,
                    imvIcon.getTop() + imvIcon.getHeight() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                    pnlWalletInformation.getWidth(), Common.PerYToCurrent(10.0F, mostCurrent.activityBA));

            mostCurrent._edtcardnumber.Initialize(mostCurrent.activityBA, "edtCardNumber");
            mostCurrent._edtcardnumber.setTypeface(mostCurrent._koodak_font_medium.getObject());
            mostCurrent._edtcardnumber.setColor(Colors.White);
            mostCurrent._edtcardnumber.setTextColor(Colors.Black);
            mostCurrent._edtcardnumber.setTextSize(12.0F);
            mostCurrent._edtcardnumber.setHint("\u0634\u0645\u0627\u0631\u0647 \u0634\u0640\u0628\u0640\u0627");
            mostCurrent._edtcardnumber.setHintColor(Colors.LightGray);
            mostCurrent._edtcardnumber.setInputType(EditTextWrapper.INPUT_TYPE_NUMBERS);
            mostCurrent._edtcardnumber.setSingleLine(true);
            pnlWalletInformation.AddView(mostCurrent._edtcardnumber.getObject(),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                    + (mostCurrent._lblbagmoney.getTop() + mostCurrent._lblbagmoney.getHeight()),
                    Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(6.0F, mostCurrent.activityBA));

            mostCurrent._edtcardholder.Initialize(mostCurrent.activityBA, "edtCardHolder");
            mostCurrent._edtcardholder.setTypeface(mostCurrent._koodak_font_medium.getObject());
            mostCurrent._edtcardholder.setColor(Colors.White);
            mostCurrent._edtcardholder.setTextColor(Colors.Black);
            mostCurrent._edtcardholder.setTextSize(12.0F);
            mostCurrent._edtcardholder.setHint("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0645\u0627\u0644\u06a9 \u062d\u0633\u0627\u0628");
            mostCurrent._edtcardholder.setHintColor(Colors.LightGray);
            mostCurrent._edtcardholder.setSingleLine(true);
            pnlWalletInformation.AddView(mostCurrent._edtcardholder.getObject(),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(1.0F, mostCurrent.activityBA)
                    + (mostCurrent._edtcardnumber.getTop() + mostCurrent._edtcardnumber.getHeight()),
                    Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(6.0F, mostCurrent.activityBA));

            ButtonWrapper btnCheckout = new ButtonWrapper();
            btnCheckout.Initialize(mostCurrent.activityBA, "cardInf");
            btnCheckout.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));

            ImageViewWrapper lblCheckout = new ImageViewWrapper();
            lblCheckout.Initialize(mostCurrent.activityBA, "lblCheckout");
            lblCheckout.setGravity(Gravity.FILL);
            lblCheckout.setBitmap(Common.LoadBitmap(File.getDirAssets(), "checkout.png").getObject());
            // Width of the checkout image scaled to a height of 7%y
            String checkoutWidth = BA.NumberToString(func._setwidth(mostCurrent.activityBA,
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    lblCheckout.getBitmap()), Common.PerYToCurrent(7.0F, mostCurrent.activityBA)));
            // The checkout width is turned into a string above and parsed back here, both for the
            // centring offset and for the view width.
            pnlWalletInformation.AddView(lblCheckout.getObject(),
                    (int) ((pnlWalletInformation.getWidth() - Double.parseDouble(checkoutWidth)) / 2.0),
                    mostCurrent._edtcardholder.getTop() + mostCurrent._edtcardholder.getHeight()
                    + Common.PerYToCurrent(2.0F, mostCurrent.activityBA), (int) Double.parseDouble(checkoutWidth),
                    Common.PerYToCurrent(7.0F, mostCurrent.activityBA));

            mostCurrent._lblbagmoneydetails.Initialize(mostCurrent.activityBA, "lblBagMoneyDetails");
            mostCurrent._lblbagmoneydetails.setTypeface(mostCurrent._koodak_font_medium.getObject());
            mostCurrent._lblbagmoneydetails.setGravity(Gravity.CENTER);
            mostCurrent._lblbagmoneydetails.setColor(Colors.Gray);
            mostCurrent._lblbagmoneydetails.setTextColor(Colors.White);
            mostCurrent._lblbagmoneydetails.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u062c\u0632\u0626\u06cc\u0627\u062a \u06a9\u06cc\u0641 \u067e\u0648\u0644"));
            // 17.5%x + 65%x + 17.5%x = 100%x, so the label is centred and sits 2.5%x inside each
            // edge of the wallet panel (15%x to 85%x). Its top is 5%y + 54%y + 2%y = 61%y.
            mostCurrent._pnlpages[3].AddView(mostCurrent._lblbagmoneydetails.getObject(),
                    Common.PerXToCurrent(17.5F, mostCurrent.activityBA),
                    pnlWalletInformation.getTop() + pnlWalletInformation.getHeight()
                    + Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(65.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
            mostCurrent._cd.Initialize(Colors.RGB(0xD5, 0, 0), Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            mostCurrent._lblbagmoneydetails.setBackground(mostCurrent._cd.getObject());

            mostCurrent._lblbagmoneychange.Initialize(mostCurrent.activityBA, "lblBagMoneyChange");
            mostCurrent._lblbagmoneychange.setTypeface(mostCurrent._koodak_font_medium.getObject());
            mostCurrent._lblbagmoneychange.setGravity(Gravity.CENTER);
            mostCurrent._lblbagmoneychange.setColor(Colors.Gray);
            mostCurrent._lblbagmoneychange.setTextColor(Colors.White);
            mostCurrent._lblbagmoneychange.setText(BA.ObjectToCharSequence("\u062a\u0628\u062f\u06cc\u0644 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0647 \u0633\u06a9\u0647"));
            // Copies the details label's left, width and height, and sits 1%y below it, at 61 + 7
            // + 1 = 69%y.
            mostCurrent._pnlpages[3].AddView(mostCurrent._lblbagmoneychange.getObject(),
                    mostCurrent._lblbagmoneydetails.getLeft(),
                    mostCurrent._lblbagmoneydetails.getTop() + mostCurrent._lblbagmoneydetails.getHeight()
                    + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                    mostCurrent._lblbagmoneydetails.getWidth(),
                    mostCurrent._lblbagmoneydetails.getHeight());
            mostCurrent._cd.Initialize(Colors.RGB(0xD5, 0, 0), Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            mostCurrent._lblbagmoneychange.setBackground(mostCurrent._cd.getObject());
        }
        // Runs on every call, including when the panel already exists.
        _waitbox(true);
        // Set before the request is queued. CallSubDelayed2 runs send_to_server later, not inline.
        iosv._act_name = getObject();
        Common.CallSubDelayed2(processBA, iosv.getObject(), "send_to_server",
                "Hashe3feeh|~MessageID" + func._get_num(mostCurrent.activityBA) + "GetWWalletHashCode"
                + main_2._hashcode);
        return "";
    }

    /**
     * Captures the crop area, removes the crop views and, for a gallery selection, moves img.jpg
     * into the user's profile image.
     */
    public static String _crop_click() throws Exception {
        Common.LogImpl("111993089", "crop", 0);
        mostCurrent._cropedpnl.Initialize(mostCurrent.activityBA, "");
        // _cropedpnl and _croped share the same square, 100%x on each side, directly under
        // _croppnltop.
        mostCurrent._croppanel.AddView(mostCurrent._cropedpnl.getObject(), 0,
                mostCurrent._croppnltop.getTop() + mostCurrent._croppnltop.getHeight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._croped.Initialize(mostCurrent.activityBA, "");
        mostCurrent._croped.setGravity(Gravity.FILL);
        mostCurrent._croppanel.AddView(mostCurrent._croped.getObject(), 0,
                mostCurrent._croppnltop.getTop() + mostCurrent._croppnltop.getHeight(),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
        // The four crop lines are hidden so they are not visible while _panelcapture runs.
        for (int i = 0; i <= 3; i++) {
            mostCurrent._cropline[i].setVisible(false);
        }
        cropfunc._panelcapture(mostCurrent.activityBA, mostCurrent._cropedpnl, mostCurrent._croped);
        mostCurrent._croppanel.setVisible(false);
        // Both crop panels are emptied and detached once the capture is done.
        mostCurrent._croppanel.RemoveAllViews();
        mostCurrent._croppanel.RemoveView();
        mostCurrent._cropedpnl.RemoveAllViews();
        mostCurrent._cropedpnl.RemoveView();
        // Lets pending UI messages run after the views are removed.
        Common.DoEvents();
        Common.DoEvents();
        if (main_2._select_image_of_gallery.equals("select")) {
            // A missing img.jpg clears the selection flag and nothing else happens.
            if (!File.Exists(File.getDirInternal(), "img.jpg")) {
                main_2._select_image_of_gallery = "";
            } else {
                // Loading the bitmap only checks that the selected image is valid
                CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
                try {
                    bitmap.Initialize(File.getDirInternal(), "img.jpg");
                } catch (Exception e) {
                    processBA.setLastException(e);
                    main_2._select_image_of_gallery = "";
                    Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a."),
                            false);
                    return "";
                }
                try {
                    // Any earlier profile image for this user is removed before img.jpg is copied
                    // in its place.
                    if (File.Exists(File.getDirInternal(), main_2._userid + ".jpg")) {
                        File.Delete(File.getDirInternal(), main_2._userid + ".jpg");
                    }
                    File.Copy(File.getDirInternal(), "img.jpg", File.getDirInternal(), main_2._userid + ".jpg");
                    mostCurrent._profile_image_main.setImageBitmap(
                            Common.LoadBitmap(File.getDirInternal(), main_2._userid + ".jpg").getObject());
                    if (File.Exists(File.getDirInternal(), "img.jpg")) {
                        File.Delete(File.getDirInternal(), "img.jpg");
                    }
                    // No zero padding is used. For example, 9:05:07 for user 42 gives
                    // "42_957.jpg". getNow is read three times, so the parts can come from
                    // different seconds.
                    main_2._file_name = main_2._userid + "_"
                            + BA.NumberToString(DateTime.GetHour(DateTime.getNow()))
                            + BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))
                            + BA.NumberToString(DateTime.GetSecond(DateTime.getNow()))
                            + ".jpg";
                } catch (Exception e) {
                    processBA.setLastException(e);
                }
            }
        }
        return "";
    }

    public static String _cropcc_result(boolean success, String dir, String fileName) throws Exception {
        if (success) {
            // On success the loaded bitmap is stored before _btncrop_click runs. A failed pick
            // clears the selection flag and shows a long toast.
            mostCurrent._cropimv_bmp = cropfunc._loadbitmapsample2(mostCurrent.activityBA, dir, fileName);
            _btncrop_click();
        } else {
            main_2._select_image_of_gallery = "";
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0635\u0648\u06cc\u0631\u06cc \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f."),
                    true);
        }
        return "";
    }

    public static String _croppanel_click() throws Exception {
        return "";
    }

    public static String _delete_city_click() throws Exception {
        mostCurrent._delete_city.setVisible(false);
        // Setting this text also hides the delete button.
        mostCurrent._edt_city.setText(BA.ObjectToCharSequence("   (\u0627\u0644\u0632\u0627\u0645\u06cc \u0646\u06cc\u0633\u062a)"));
        return "";
    }

    /**
     * Drops the pending start-game request for the current game and shows the next one.
     */
    public static String _delete_request() throws Exception {
        // This runs only when no message box is showing. Otherwise the flag and the request list
        // are left unchanged.
        if (!mostCurrent._mymsgbox.IsInitialized() || !mostCurrent._mymsgbox._backpanel_visible()) {
            _wait_for_start_game = false;
            if (mostCurrent._list_requests_start_game.IsInitialized()) {
                int last = mostCurrent._list_requests_start_game.getSize() - 1;
                for (int i = 0; i <= last; i++) {
                    String request = BA.ObjectToString(mostCurrent._list_requests_start_game.Get(i));
                    // This is a substring match, so GameID:1 also matches an entry holding
                    // GameID:12.
                    if (request.contains("GameID:" + BA.NumberToString(main_2._gameid))) {
                        // Only the first match is removed. The break stops the loop before the
                        // shifted indices are read.
                        mostCurrent._list_requests_start_game.RemoveAt(i);
                        break;
                    }
                }
                // The request now at index 0 is shown next, if any remain.
                if (mostCurrent._list_requests_start_game.getSize() > 0) {
                    _show_request_start_game(BA.ObjectToString(mostCurrent._list_requests_start_game.Get(0)));
                }
                return "";
            }
        }
        return "";
    }

public static boolean _verifycode = false;
public PanelWrapper _profile_panel_main = null;
public PanelWrapper _profile_panel = null;
public PanelWrapper _cover_city = null;
public ImageViewWrapper _profile_image_edit = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_cancel = null;
public LabelWrapper _lbl_name = null;
public LabelWrapper _lbl_email = null;
public LabelWrapper _lbl_city = null;
/**
 * Opens the profile dialog. Views are built only on the first call; every call resets the fields,
 * avatar and verification state, then shows the overlay.
 */
public static String  _edit_profile() throws Exception{
 // the profile dialog is built only once and reused afterwards
if (mostCurrent._profile_panel_lock.IsInitialized()==false) { 
mostCurrent._profile_panel_lock.Initialize(mostCurrent.activityBA,"profile_panel_lock");
mostCurrent._profile_panel_lock.setColor(Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
// Full-screen black overlay at alpha 100 of 255; the whole dialog lives inside it, so its
// visibility is the dialog's visibility.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._profile_panel_lock.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._profile_panel_main.Initialize(mostCurrent.activityBA,"");
// Provisional frame: 80%x wide, from 15%y-5dip with height 70%y+10dip. Size and position are
// recomputed once the content height and width are known.
mostCurrent._profile_panel_lock.AddView((android.view.View)(mostCurrent._profile_panel_main.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (15),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (70),mostCurrent.activityBA)+Common.DipToCurrent((int) (10))));
mostCurrent._cd.Initialize(Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)),Common.DipToCurrent((int) (5)));
mostCurrent._profile_panel_main.setBackground(mostCurrent._cd.getObject());
mostCurrent._profile_panel.Initialize(mostCurrent.activityBA,"");
// Height 100%y is only a placeholder; the real height is set from the save button's bottom edge.
mostCurrent._profile_panel_main.AddView((android.view.View)(mostCurrent._profile_panel.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (78),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._cd.Initialize(Colors.RGB((int) (170),(int) (203),(int) (0)),Common.DipToCurrent((int) (5)));
mostCurrent._profile_panel.setBackground(mostCurrent._cd.getObject());
mostCurrent._profile_lbl_verify_personal_picture.Initialize(mostCurrent.activityBA,"");
mostCurrent._profile_lbl_verify_personal_picture.setTextColor(Colors.Red);
mostCurrent._profile_lbl_verify_personal_picture.setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062a\u0627\u06cc\u06cc\u062f \u0645\u062f\u06cc\u0631"));
mostCurrent._profile_lbl_verify_personal_picture.setGravity(Gravity.CENTER);
// Text sizes are offsets from _txt_size (-4, -1 or 0), so it must hold its final value before the
// first call.
mostCurrent._profile_lbl_verify_personal_picture.setTextSize((float) (_txt_size-4));
mostCurrent._profile_lbl_verify_personal_picture.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._profile_lbl_verify_personal_picture.setVisible(false);
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._profile_lbl_verify_personal_picture.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._profile_image_main.Initialize(processBA,"profile_image_main");
// Layout reads the size and position of views already added, so views must be added in this order.
// Here the panel is still 78%x wide, giving left (78-30)/2 = 24%x; the image sits just below the
// 5%y status label.
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._profile_image_main.getObject()),(int) ((mostCurrent._profile_panel.getWidth()-Common.PerXToCurrent((float) (30),mostCurrent.activityBA))/(double)2),mostCurrent._profile_lbl_verify_personal_picture.getHeight(),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._profile_image_edit.Initialize(mostCurrent.activityBA,"");
mostCurrent._profile_image_edit.setGravity(Gravity.FILL);
mostCurrent._profile_image_edit.setBitmap(Common.LoadBitmap(File.getDirAssets(),"profile_image_edit.png").getObject());
// 7.5%x square icon whose right and bottom edges sit 1.5%x inside the avatar's (offset 9%x minus
// size 7.5%x).
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._profile_image_edit.getObject()),(int) (mostCurrent._profile_image_main.getLeft()+mostCurrent._profile_image_main.getWidth()-Common.PerXToCurrent((float) (9),mostCurrent.activityBA)),(int) (mostCurrent._profile_image_main.getTop()+mostCurrent._profile_image_main.getHeight()-Common.PerXToCurrent((float) (9),mostCurrent.activityBA)),Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA));
mostCurrent._lbl_email.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_email.setTextColor(Colors.Black);
mostCurrent._lbl_email.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
mostCurrent._lbl_email.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 : "));
mostCurrent._lbl_email.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
mostCurrent._lbl_email.setTextSize((float) (_txt_size-1));
// Rows start 3%y below the avatar; labels start at 52%x and are 30%x by 9%y.
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._lbl_email.getObject()),Common.PerXToCurrent((float) (52),mostCurrent.activityBA),(int) (mostCurrent._profile_image_main.getTop()+mostCurrent._profile_image_main.getHeight()+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._edt_email.Initialize(mostCurrent.activityBA,"edt_email");
mostCurrent._edt_email.setSingleLine(true);
mostCurrent._edt_email.setInputType(mostCurrent._edt_email.INPUT_TYPE_PHONE);
mostCurrent._edt_email.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._edt_email.setHint("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647");
mostCurrent._edt_email.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._edt_email.setTextSize((float) (_txt_size));
// The phone field is never editable here.
mostCurrent._edt_email.setEnabled(false);
// The field runs from 3%x to the label's left edge, e.g. 52%x-3%x = 49%x wide.
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._edt_email.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._lbl_email.getTop(),(int) (mostCurrent._lbl_email.getLeft()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),mostCurrent._lbl_email.getHeight());
mostCurrent._cd.Initialize(Colors.White,Common.DipToCurrent((int) (5)));
mostCurrent._edt_email.setBackground(mostCurrent._cd.getObject());
mostCurrent._lbl_name.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_name.setTextColor(Colors.Black);
mostCurrent._lbl_name.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
mostCurrent._lbl_name.setText(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0645\u0633\u062a\u0639\u0627\u0631 : "));
mostCurrent._lbl_name.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
mostCurrent._lbl_name.setTextSize((float) (_txt_size-1));
// Each following row is 2%y below the previous one and copies its size.
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._lbl_name.getObject()),mostCurrent._lbl_email.getLeft(),(int) (mostCurrent._lbl_email.getTop()+mostCurrent._lbl_email.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._lbl_email.getWidth(),mostCurrent._lbl_email.getHeight());
mostCurrent._edt_name.Initialize(mostCurrent.activityBA,"edt_name");
mostCurrent._edt_name.setSingleLine(true);
mostCurrent._edt_name.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._edt_name.setHint("\u0646\u0627\u0645 \u0645\u0633\u062a\u0639\u0627\u0631");
mostCurrent._edt_name.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._edt_name.setTextSize((float) (_txt_size));
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._edt_name.getObject()),mostCurrent._edt_email.getLeft(),mostCurrent._lbl_name.getTop(),mostCurrent._edt_email.getWidth(),mostCurrent._edt_email.getHeight());
mostCurrent._cd.Initialize(Colors.White,Common.DipToCurrent((int) (5)));
mostCurrent._edt_name.setBackground(mostCurrent._cd.getObject());
mostCurrent._lbl_city.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_city.setTextColor(Colors.Black);
mostCurrent._lbl_city.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
mostCurrent._lbl_city.setText(BA.ObjectToCharSequence("\u0634\u0640\u0647\u0640\u0631 : "));
mostCurrent._lbl_city.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
mostCurrent._lbl_city.setTextSize((float) (_txt_size-1));
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._lbl_city.getObject()),mostCurrent._lbl_name.getLeft(),(int) (mostCurrent._lbl_name.getTop()+mostCurrent._lbl_name.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._lbl_name.getWidth(),mostCurrent._lbl_name.getHeight());
mostCurrent._edt_city.Initialize(mostCurrent.activityBA,"edt_city");
mostCurrent._edt_city.setSingleLine(true);
mostCurrent._edt_city.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
// This placeholder is written again whenever the dialog is reopened; both texts must stay
// identical.
mostCurrent._edt_city.setText(BA.ObjectToCharSequence("   (\u0627\u0644\u0632\u0627\u0645\u06cc \u0646\u06cc\u0633\u062a)"));
mostCurrent._edt_city.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._edt_city.setTextSize((float) (_txt_size-1));
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._edt_city.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),mostCurrent._lbl_city.getTop(),(int) (mostCurrent._lbl_city.getLeft()-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),mostCurrent._edt_email.getHeight());
mostCurrent._cd.Initialize(Colors.White,Common.DipToCurrent((int) (5)));
mostCurrent._edt_city.setBackground(mostCurrent._cd.getObject());
mostCurrent._cover_city.Initialize(mostCurrent.activityBA,"cover_city");
mostCurrent._cover_city.setColor(Colors.Transparent);
// Transparent panel added after edt_city, so it sits above the field at exactly its bounds and
// raises its own cover_city events.
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._cover_city.getObject()),mostCurrent._edt_city.getLeft(),mostCurrent._edt_city.getTop(),mostCurrent._edt_city.getWidth(),mostCurrent._edt_city.getHeight());
mostCurrent._delete_city.Initialize(mostCurrent.activityBA,"delete_city");
mostCurrent._delete_city.setGravity(Gravity.FILL);
mostCurrent._delete_city.setVisible(false);
mostCurrent._delete_city.setBitmap(Common.LoadBitmap(File.getDirAssets(),"delete_city.png").getObject());
// Square of side edt_city height at the field's left edge, added after the cover so it lies above
// it; hidden until something shows it.
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._delete_city.getObject()),mostCurrent._edt_city.getLeft(),mostCurrent._edt_city.getTop(),mostCurrent._edt_city.getHeight(),mostCurrent._edt_city.getHeight());
mostCurrent._btn_cancel.Initialize(mostCurrent.activityBA,"btn_cancel");
mostCurrent._btn_cancel.setText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641"));
mostCurrent._btn_cancel.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._btn_cancel.setTextSize((float) (_txt_size));
mostCurrent._btn_cancel.setTextColor(Colors.White);
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._btn_cancel.getObject()),Common.PerXToCurrent((float) (16),mostCurrent.activityBA),(int) (mostCurrent._edt_city.getTop()+mostCurrent._edt_city.getHeight()+Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),Common.PerXToCurrent((float) (26),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._cd.Initialize(Colors.RGB((int) (212),(int) (72),(int) (55)),Common.DipToCurrent((int) (5)));
mostCurrent._btn_cancel.setBackground(mostCurrent._cd.getObject());
mostCurrent._btn_save.Initialize(mostCurrent.activityBA,"btn_save");
mostCurrent._btn_save.setText(BA.ObjectToCharSequence("\u0630\u062e\u06cc\u0631\u0647"));
mostCurrent._btn_save.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font.getObject()));
mostCurrent._btn_save.setTextSize((float) (_txt_size));
mostCurrent._btn_save.setTextColor(Colors.White);
// Save starts 16%x right of cancel; both are repositioned after the panel width is final.
mostCurrent._profile_panel.AddView((android.view.View)(mostCurrent._btn_save.getObject()),(int) (mostCurrent._btn_cancel.getLeft()+mostCurrent._btn_cancel.getWidth()+Common.PerXToCurrent((float) (16),mostCurrent.activityBA)),mostCurrent._btn_cancel.getTop(),Common.PerXToCurrent((float) (26),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._cd.Initialize(Colors.RGB((int) (46),(int) (204),(int) (113)),Common.DipToCurrent((int) (5)));
mostCurrent._btn_save.setBackground(mostCurrent._cd.getObject());
 // shrink the panels to their content and center them on screen
mostCurrent._profile_panel.setHeight((int) (mostCurrent._btn_save.getTop()+mostCurrent._btn_save.getHeight()+Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
mostCurrent._profile_panel_main.setHeight((int) (mostCurrent._profile_panel.getHeight()+Common.DipToCurrent((int) (10))));
// Centred vertically, e.g. a 1000px screen and 600px frame give top 200.
mostCurrent._profile_panel_main.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._profile_panel_main.getHeight())/(double)2));
CanvasWrapper _textwidth = new CanvasWrapper();
// Canvas used only to measure text width.
_textwidth.Initialize((android.view.View)(mostCurrent._activity.getObject()));
// Label width is its measured text plus 3%x. The next line ends the panel at this label's right
// edge, so the dialog's width follows the font and text size.
mostCurrent._lbl_email.setWidth((int) (_textwidth.MeasureStringWidth(mostCurrent._lbl_email.getText(),mostCurrent._lbl_email.getTypeface(),(float) (mostCurrent._lbl_email.getTextSize()))+Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._profile_panel.setWidth((int) (mostCurrent._lbl_email.getLeft()+mostCurrent._lbl_email.getWidth()));
// The frame stays 10dip larger than the inner panel in both directions.
mostCurrent._profile_panel_main.setWidth((int) (mostCurrent._profile_panel.getWidth()+Common.DipToCurrent((int) (10))));
mostCurrent._profile_panel_main.setLeft((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._profile_panel_main.getWidth())/(double)2));
mostCurrent._profile_lbl_verify_personal_picture.setWidth(mostCurrent._profile_panel.getWidth());
// The panel width changed, so the avatar and its edit icon are re-centred with the same 9%x offset
// as before.
mostCurrent._profile_image_main.setLeft((int) ((mostCurrent._profile_panel.getWidth()-mostCurrent._profile_image_main.getWidth())/(double)2));
mostCurrent._profile_image_edit.setLeft((int) (mostCurrent._profile_image_main.getLeft()+mostCurrent._profile_image_main.getWidth()-Common.PerXToCurrent((float) (9),mostCurrent.activityBA)));
 // spread the two buttons evenly across the panel width
int _btn_mid = (int) (((mostCurrent._profile_panel.getWidth()-(mostCurrent._btn_cancel.getWidth()*2))/(double)3));
mostCurrent._btn_cancel.setLeft(_btn_mid);
mostCurrent._btn_save.setLeft((int) (_btn_mid+(mostCurrent._btn_cancel.getLeft()+mostCurrent._btn_cancel.getWidth())));
 };
// The avatar is reset to avatars/0.png in the internal folder on every open.
mostCurrent._profile_image_main.setImageBitmap(Common.LoadBitmap(File.getDirInternal(),"avatars/0.png").getObject());
mostCurrent._delete_city.setVisible(false);
// Verification state is cleared each time the dialog opens.
_vcode = "-1";
_verifycode = false;
mostCurrent._edt_name.setText(BA.ObjectToCharSequence(""));
mostCurrent._edt_email.setText(BA.ObjectToCharSequence(""));
mostCurrent._edt_city.setText(BA.ObjectToCharSequence("   (\u0627\u0644\u0632\u0627\u0645\u06cc \u0646\u06cc\u0633\u062a)"));
mostCurrent._profile_panel_lock.setVisible(true);
if (File.Exists(File.getDirInternal(),"sndtmph.res")) { 
// The file holds a number as text; parseDouble accepts a decimal form and the cast truncates it.
// Empty or non-numeric content throws NumberFormatException out of this method.
long _l = (long) (Double.parseDouble(File.ReadString(File.getDirInternal(),"sndtmph.res")));
if (DateTime.getNow()-_l<=18L) { 
mostCurrent._edt_email.setEnabled(false);
 };
 };
return "";
}
	public static int _frame_current = 0;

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
    public static String _product_productid = "";
    public static String _product_purchasetime = "";
    public static String _product_purchasetoken = "";
    public static int _soundaddcoinid = 0;
    public static int _soundaddcoinplayid = 0;
    public static boolean _new_menu = false;
    public static int _job2_n = 0;
    public static boolean _delete_picture_file = false;
    public static String _msgbox_body = "";
    public static String _msgbox_buy = "";
    public static int[] _color_arr = null;
    public static String _str_name = "";
    public static String _block_userid = "";
    public static String _request_username = "";
    public static String _ad = "";
    public static boolean _adsee = false;
    public static int _cropdegrees = 0;
    public SoundPoolWrapper _sound = null;
    public PanelWrapper _helpblack = null;
    public LabelWrapper _helplbl = null;
    public LabelWrapper _helpbtn = null;
    public ImageViewWrapper _helparrow = null;
    public EditTextWrapper _edt_temp = null;
    public httpjob _job2 = null;
    public SpinnerWrapper _province = null;
    public ScrollViewWrapper _city_scr = null;
    public LabelWrapper _province_lbl = null;
    public PanelWrapper _city_panel_lock = null;
    public PanelWrapper _city_panel = null;
    public PanelWrapper _city_panel_main = null;
    public PanelWrapper _avatar_main_panel = null;
    public PanelWrapper _avatar_shadow_main_panel = null;
    public ImageViewWrapper _avatar_tik_image = null;
    public EditTextWrapper _edt_password = null;
    public ScrollViewWrapper _scr_editprofile = null;
    public LabelWrapper _lblusername = null;
    public LabelWrapper _edtusername = null;
    public LabelWrapper _lbl_password = null;
    public LabelWrapper _level_lbl = null;
    public PanelWrapper _send_friend_panel_main = null;
    public PanelWrapper _send_friend_panel = null;
    public ButtonWrapper _btn_send = null;
    public LabelWrapper _lbl_username = null;
    public LabelWrapper _lbl_title = null;
    public PanelWrapper _main_menu2 = null;
    public PanelWrapper _list_menu = null;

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
// With the help seen, the first-command round the MyInfo reply held back starts now.
mostCurrent._send_first_commands_timer.setEnabled(Common.True);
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
	public bagmoneydetails _bagmoneydetails = null;

	public static String _image2_roundcorners(ImageViewWrapper imageView, CanvasWrapper.BitmapWrapper bitmap, int radius,
			int width, int height) throws Exception {
		return "";
	}

	/**
	 * Runs when an HTTP job finishes. The wait box and the picture-delete flag are cleared first,
	 * so both are reset whatever the outcome. Every path releases the job before showing a dialog
	 * or returning.
	 */
	public static String _jobdone(httpjob job) throws Exception {
		_waitbox(false);
		_delete_picture_file = false;
		// Success needs all three: the job succeeded, its tag is "delete_file", and the reply body
		// contains "delete file ok.". Any other reply takes the error branch.
		if (job._success && job._tag.equals("delete_file")
				&& job._getstring().contains("delete file ok.")) {
			// remove the local copy of the deleted picture
			try {
				// A file that is already gone is skipped without error. Only a failing Exists or
				// Delete reaches the catch.
				if (File.Exists(File.getDirInternal(), _extra_delete_file + ".jpg")) {
					File.Delete(File.getDirInternal(), _extra_delete_file + ".jpg");
				}
			} catch (Exception e) {
				processBA.setLastException(e);
				job._release();
				Common.Msgbox2(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
						BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
						(Bitmap) Common.Null, mostCurrent.activityBA);
				// This returns early, so _extra_delete_file keeps its value and _btn_save_click
				// does not run.
				return "";
			}
			// remove the cached profile picture of the user
			try {
				if (File.Exists(File.getDirInternal(), main_2._userid + ".jpg")) {
					File.Delete(File.getDirInternal(), main_2._userid + ".jpg");
				}
			} catch (Exception e) {
				processBA.setLastException(e);
				job._release();
				Common.Msgbox2(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
						BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
						(Bitmap) Common.Null, mostCurrent.activityBA);
				return "";
			}
			// The name is cleared and the save continues only after both local files were handled.
			_extra_delete_file = "";
			job._release();
			_btn_save_click();
		} else {
			job._release();
			Common.Msgbox2(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
					BA.ObjectToCharSequence("\u062e\u0637\u0627"), "\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(Bitmap) Common.Null, mostCurrent.activityBA);
		}
		return "";
	}

	/**
	 * Builds the city text as four spaces, the label's tag, then the trimmed province in brackets.
	 * For example, tag "A" and province " B " give "    A (B)".
	 */
	public static String _lbl_city_click() throws Exception {
		LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
				(TextView) Common.Sender(mostCurrent.activityBA));
		mostCurrent._edt_city.setText(BA.ObjectToCharSequence("    " + BA.ObjectToString(label.getTag()) + " ("
				+ mostCurrent._province_lbl.getText().trim() + ")"));
		mostCurrent._city_panel_lock.setVisible(false);
		mostCurrent._delete_city.setVisible(true);
		return "";
	}

	public static String _lblbagmoneychange_click() throws Exception {
		_createbuypanel();
		// show only the buy page
		for (int i = 0; i <= 4; i++) {
			if (i != 4) {
				mostCurrent._pnlpages[i].setVisible(false);
			} else {
				mostCurrent._pnlpages[i].setVisible(true);
			}
		}
		// This is set after the panel is built, so later handlers read "wallet" as the buy type.
		_buytype = "wallet";
		return "";
	}

	public static String _lblbagmoneydetails_click() throws Exception {
		iosv._bg_menu_music_pause = false;
		Common.StartActivity(processBA, bagmoneydetails.getObject());
		return "";
	}

	public static String _lblcheckout_click() throws Exception {
		// Length is checked on the untrimmed text, but the number test below uses the trimmed
		// text. Surrounding spaces therefore count toward the 24.
		if (mostCurrent._edtcardnumber.getText().length() != 24) {
			Common.Msgbox2Async(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0628\u0627\u06cc\u062f 24 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f.\n\u062a\u0648\u062c\u0647 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u06a9\u0647 \u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u062a\u0641\u0627\u0648\u062a \u062f\u0627\u0631\u062f."),
					BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), processBA, true);
			// The dialog is async, so focus moves while it is still open. A failure to focus is
			// only recorded.
			try {
				mostCurrent._edtcardnumber.RequestFocus();
			} catch (Exception e) {
				processBA.setLastException(e);
			}
		} else if (!Common.IsNumber(mostCurrent._edtcardnumber.getText().trim())) {
			Common.Msgbox2Async(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0631\u0627 \u0628\u0627 \u0627\u0639\u062f\u0627\u062f \u0644\u0627\u062a\u06cc\u0646 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f."),
					BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), processBA, true);
		} else if (mostCurrent._edtcardholder.getText().length() == 0) {
			Common.Msgbox2Async(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0645\u0627\u0644\u06a9 \u062d\u0633\u0627\u0628 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."),
					BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), processBA, true);
		} else if (mostCurrent._edtcardholder.getText().length() < 5) {
			Common.Msgbox2Async(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0645\u0627\u0644\u06a9 \u062d\u0633\u0627\u0628 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."),
					BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), processBA, true);
		} else if (!mostCurrent._edtcardholder.getText().contains(" ")) {
			Common.Msgbox2Async(BA.ObjectToCharSequence("\u0628\u06cc\u0646 \u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0645\u0627\u0644\u06a9 \u062d\u0633\u0627\u0628 \u0641\u0627\u0635\u0644\u0647 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f."),
					BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), processBA, true);
		} else if (mostCurrent._edtcardholder.getText().contains(",")) {
			Common.Msgbox2Async(BA.ObjectToCharSequence("\u062f\u0631 \u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0645\u0627\u0644\u06a9 \u062d\u0633\u0627\u0628 \u0627\u0632 \u06a9\u0627\u0631\u06a9\u062a\u0631 , \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06a9\u0646\u06cc\u062f."),
					BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), processBA, true);
		} else if (_wallet > 0.0F) {
			_waitbox(true);
			// The caller is recorded on iosv before the call is queued. CallSubDelayed2 delivers
			// it once the target is ready, not during this click.
			iosv._act_name = getObject();
			Class<?> target = iosv.getObject();
			String messageId = func._get_num(mostCurrent.activityBA);
			// request a wallet checkout to the given account
			Common.CallSubDelayed2(processBA, target, "send_to_server",
					"Hashe3feeh|~MessageID" + messageId + "WCCheckoutHashCode" + main_2._hashcode + "cn:"
					+ mostCurrent._edtcardnumber.getText().trim() + "ch:" + mostCurrent._edtcardholder.getText().trim());
		} else {
			Common.Msgbox2Async(BA.ObjectToCharSequence("\u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 0 \u0627\u0633\u062a."),
					BA.ObjectToCharSequence("\u062a\u0633\u0648\u06cc\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "",
					(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
					(Bitmap) Common.Null), processBA, true);
		}
		return "";
	}

	public static String _lblfreecoin_click() throws Exception {
		try {
			// The request is sent only when the tag equals "ok". A null tag throws inside the try
			// and is recorded, so nothing is sent.
			if (mostCurrent._lblfreecoin.getTag().equals("ok")) {
				_waitbox(true);
				iosv._act_name = getObject();
				Class<?> target = iosv.getObject();
				String messageId = func._get_num(mostCurrent.activityBA);
				Common.CallSubDelayed2(processBA, target, "send_to_server",
						"Hashe3feeh|~MessageID" + messageId + "GetFreeCoinHashCode" + main_2._hashcode);
			}
		} catch (Exception e) {
			processBA.setLastException(e);
		}
		return "";
	}

	public static String _lblfreecoininstagram_click() throws Exception {
		// While instagram.res exists in the internal directory, only an information dialog is
		// shown.
		if (File.Exists(File.getDirInternal(), "instagram.res")) {
			Common.Msgbox2(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u06cc\u06a9 \u0645\u0631\u062a\u0628\u0647 \u0633\u06a9\u0647 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645\u06cc \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f."),
					BA.ObjectToCharSequence("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645"),
					"\u062a\u0627\u06cc\u06cc\u062f", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
		} else {
			// Msgbox2 is modal and returns the pressed button. Anything but POSITIVE does nothing.
			int result = Common.Msgbox2(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0647 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u0627\u06cc\u0632\u06cc \u067e\u0648\u0644 \u0631\u0627 \u062f\u0646\u0628\u0627\u0644 \u06a9\u0646\u06cc\u062f \u060c \u0639\u0644\u0627\u0648\u0647 \u0628\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u062e\u0641\u06cc\u0641 \u0647\u0627 \u060c \u0627\u062e\u0628\u0627\u0631 \u062c\u0648\u0627\u06cc\u0632 \u0648 \u0628\u0631\u0646\u062f\u06af\u0627\u0646 \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u060c \u0633\u06a9\u0647 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0647\u062f\u06cc\u0647 \u0628\u06af\u06cc\u0631\u06cc\u062f.\n"),
					BA.ObjectToCharSequence("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645"),
					"\u0645\u0648\u0627\u0641\u0642\u0645", "\u0627\u0646\u0635\u0631\u0627\u0641", "",
					(Bitmap) Common.Null, mostCurrent.activityBA);
			if (result == DialogResponse.POSITIVE) {
				// try the web link in the Instagram app, then the app's own link, then any handler
				try {
					IntentWrapper intent = new IntentWrapper();
					intent.Initialize("android.intent.action.VIEW", "https://instagram.com/exampleaccount");
					((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), intent.getObject()))
							.RunMethod("setPackage", new Object[]{"com.instagram.android"});
					// The flag is set before each start and reset when the start throws. It stays
					// true only if one of the start calls returned normally.
					_gotoinstagram = true;
					Common.StartActivity(processBA, intent.getObject());
				} catch (Exception e) {
					processBA.setLastException(e);
					_gotoinstagram = false;
					try {
						IntentWrapper intent = new IntentWrapper();
						intent.Initialize("android.intent.action.VIEW", "instagram://user?username=exampleaccount");
						((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), intent.getObject()))
								.RunMethod("setPackage", new Object[]{"com.instagram.android"});
						_gotoinstagram = true;
						Common.StartActivity(processBA, intent.getObject());
					} catch (Exception e1) {
						processBA.setLastException(e1);
						_gotoinstagram = false;
						try {
							IntentWrapper intent = new IntentWrapper();
							// This third attempt sets no package, so any app that handles the link
							// may open it.
							intent.Initialize("android.intent.action.VIEW", "instagram://user?username=exampleaccount");
							_gotoinstagram = true;
							Common.StartActivity(processBA, intent.getObject());
						} catch (Exception e2) {
							processBA.setLastException(e2);
							_gotoinstagram = false;
							// This toast appears only after all three attempts threw.
							Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a."),
									true);
						}
					}
				}
			}
		}
		return "";
	}

	public static String _lblfreecoinrefer_click() throws Exception {
		// There is no guard here, so every click shows the wait box and sends a new request.
		_waitbox(true);
		iosv._act_name = getObject();
		Class<?> target = iosv.getObject();
		String messageId = func._get_num(mostCurrent.activityBA);
		Common.CallSubDelayed2(processBA, target, "send_to_server",
				"Hashe3feeh|~MessageID" + messageId + "GetReferHashCode" + main_2._hashcode);
		return "";
	}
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
public static String  _buypackage_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String[] _pp = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The card's tag is "<package>#<price>" once GetBuyPackage has answered.
_pp = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_pnl.getTag()));
if (_pp.length!=2) { 
return "";};
mostCurrent._payment_inapp._package = (byte)(Double.parseDouble(_pp[0]));
mostCurrent._payment_inapp._price = (int)(Double.parseDouble(_pp[1]));
mostCurrent._payment_inapp._show_wait_box_link = "empty";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._payment_inapp.getObject()));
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
public static Object _ion = null;
public static String _jump = "";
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
public buy_act _buy_act = null;
public buy_bazaar _buy_bazaar = null;
public buy_act2 _buy_act2 = null;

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
public static String  _edt_name_textchanged(String _old,String _new) throws Exception{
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
	public ImageViewWrapper[] _img_lock_temp = null;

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
	public anywheresoftware.b4a.objects.PanelWrapper _msg_box = null;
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
public ResumableSub_btn_save_Click(idea.easy_poul.menu parent) {
this.parent = parent;
}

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
	static boolean afterFirstLayout;
	BALayout layout;
public ImageViewWrapper[] _animationcoin = null;

// Coroutine state machine: plays the coin sound and flies up to ten coin images
// from the source point to the coin icon in the top right corner.
public static class ResumableSub_addCoinAnimation extends BA.ResumableSub {
    int limit16;
    int limit25;
    int limit35;
    int step16;
    int step25;
    int step35;
    int _destinationx = 0;
    int _destinationy = 0;
    CanvasWrapper.BitmapWrapper _bp = null;
    int _f = 0;
    int _r = 0;
    menu parent;
    String _sourcex;
    int _sourcey;
    byte _ccount;

    public ResumableSub_addCoinAnimation(menu parent, String _sourcex, int _sourcey, byte _ccount) {
        this.parent = parent;
        this._sourcex = _sourcex;
        this._sourcey = _sourcey;
        this._ccount = _ccount;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            try {
                // Each case sets the next state and breaks back into the loop. Control leaves only
                // at -1 or at a Sleep, which re-enters resume later at the state set just before
                // the return.
                switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    break;
                case 1:
                    state = 4;
                    // The pool is created and the sound loaded once. The load id is static, so
                    // later calls reuse it.
                    if (!mostCurrent._sound.IsInitialized()) {
                        state = 3;
                    }
                    break;
                case 3:
                    state = 4;
                    mostCurrent._sound.Initialize(0);
                    _soundaddcoinid = mostCurrent._sound.Load(File.getDirInternal(), "sounds/add_coin.mp3");
                    break;
                case 4:
                    state = 9;
                    // catchState 8 covers only Play. If Play throws, the exception is recorded and
                    // the animation still runs from state 9.
                    catchState = 8;
                    state = 6;
                    break;
                case 6:
                    state = 9;
                    catchState = 8;
                    _soundaddcoinplayid = mostCurrent._sound.Play(_soundaddcoinid, 1.0f, 1.0f, 1, 0, 1.0f);
                    break;
                case 8:
                    state = 9;
                    catchState = 0;
                    break;
                case 9:
                    state = 10;
                    catchState = 0;
                    _destinationx = 0;
                    _destinationy = 0;
                    // Target is the coin icon's left edge, 6%y wide with a 2%x margin. On a
                    // 1080x1920 screen that is 1080 - 115 - 21 = 944, and y is 19.
                    _destinationx = Common.PerXToCurrent(100.0f, mostCurrent.activityBA)
                            - Common.PerYToCurrent(6.0f, mostCurrent.activityBA)
                            - Common.PerXToCurrent(2.0f, mostCurrent.activityBA);
                    _destinationy = Common.PerYToCurrent(1.0f, mostCurrent.activityBA);
                    break;
                case 10:
                    state = 15;
                    // At most ten coin views exist (indices 0..9), so the count is clamped to keep
                    // _f inside them.
                    if (_ccount > 10) {
                        state = 12;
                    }
                    break;
                case 12:
                    state = 15;
                    _ccount = 10;
                    break;
                case 15:
                    state = 16;
                    break;
                case 16:
                    state = 23;
                    // Only slot 0 is checked, so all ten views are created together the first time
                    // and reused afterwards.
                    if (!mostCurrent._animationcoin[0].IsInitialized()) {
                        state = 18;
                    }
                    break;
                case 18:
                    state = 19;
                    _bp = new CanvasWrapper.BitmapWrapper();
                    _bp = Common.LoadBitmap(File.getDirAssets(), "coin_small.png");
                    break;
                case 19:
                    state = 22;
                    step16 = 1;
                    limit16 = 9;
                    _f = 0;
                    state = 44;
                    break;
                case 21:
                    state = 45;
                    mostCurrent._animationcoin[_f].Initialize(mostCurrent.activityBA, "");
                    mostCurrent._animationcoin[_f].setGravity(Gravity.FILL);
                    mostCurrent._animationcoin[_f].setBitmap(_bp.getObject());
                    mostCurrent._animationcoin[_f].setVisible(false);
                    // Coins are added at the icon's size so they match it when they land.
                    mostCurrent._activity.AddView((View) mostCurrent._animationcoin[_f].getObject(), 0, 0,
                            mostCurrent._iconcoin.getWidth(), mostCurrent._iconcoin.getHeight());
                    break;
                case 22:
                    state = 23;
                    break;
                case 23:
                    state = 24;
                    _r = 0;
                    break;
                case 24:
                    state = 39;
                    step25 = 1;
                    // A _ccount of zero or less makes limit25 negative, so no coin flies but the
                    // 600 ms wait still runs.
                    limit25 = _ccount - 1;
                    _f = 0;
                    state = 46;
                    break;
                case 26:
                    state = 27;
                    break;
                case 27:
                    state = 32;
                    // A single coin keeps _r at 0 and starts exactly at the source point. Several
                    // coins get a random scatter in whole %y steps.
                    if (_ccount > 1) {
                        state = 29;
                    }
                    break;
                case 29:
                    state = 32;
                    _r = Common.Rnd(-4, 5) * Common.PerYToCurrent(1.0f, mostCurrent.activityBA);
                    break;
                case 32:
                    state = 33;
                    // _sourcex is parsed as a number. catchState is 0 here, so a non-numeric value
                    // is rethrown.
                    mostCurrent._animationcoin[_f].setLeft((int) (Double.parseDouble(_sourcex) + _r));
                    break;
                case 33:
                    state = 38;
                    if (_ccount > 1) {
                        state = 35;
                    }
                    break;
                case 35:
                    state = 38;
                    _r = Common.Rnd(-4, 5) * Common.PerYToCurrent(1.0f, mostCurrent.activityBA);
                    break;
                case 38:
                    state = 47;
                    mostCurrent._animationcoin[_f].setTop(_sourcey + _r);
                    mostCurrent._animationcoin[_f].setVisible(true);
                    mostCurrent._animationcoin[_f].SetLayoutAnimated(500, _destinationx, _destinationy,
                            mostCurrent._iconcoin.getWidth(), mostCurrent._iconcoin.getHeight());
                    // The 50 ms pause staggers the coins instead of launching them all at once.
                    Common.Sleep(mostCurrent.activityBA, this, 50);
                    state = 48;
                    return;
                case 39:
                    state = 40;
                    // The 600 ms wait outlasts the 500 ms move of the last coin before the coins
                    // are hidden.
                    Common.Sleep(mostCurrent.activityBA, this, 600);
                    state = 49;
                    return;
                case 40:
                    state = 43;
                    step35 = 1;
                    // Only the coins shown in this run are hidden again.
                    limit35 = _ccount - 1;
                    _f = 0;
                    state = 50;
                    break;
                case 42:
                    state = 51;
                    mostCurrent._animationcoin[_f].setVisible(false);
                    break;
                case 43:
                    state = -1;
                    break;
                case 44:
                    state = 22;
                    // The loop bound is inclusive, so 0..9 makes ten views.
                    if (step16 > 0 && _f <= limit16 || step16 < 0 && _f >= limit16) {
                        state = 21;
                    }
                    break;
                case 45:
                    state = 44;
                    _f = _f + 0 + step16;
                    break;
                case 46:
                    state = 39;
                    if (step25 > 0 && _f <= limit25 || step25 < 0 && _f >= limit25) {
                        state = 26;
                    }
                    break;
                case 47:
                    state = 46;
                    _f = _f + 0 + step25;
                    break;
                case 48:
                    state = 47;
                    break;
                case 49:
                    state = 40;
                    break;
                case 50:
                    state = 43;
                    if (step35 > 0 && _f <= limit35 || step35 < 0 && _f >= limit35) {
                        state = 42;
                    }
                    break;
                case 51:
                    state = 50;
                    _f = _f + 0 + step35;
                    break;
                default:
                    break;
                }
            } catch (Exception e) {
                // With no active handler the exception ends the coroutine. Otherwise it jumps to
                // the handler state.
                if (catchState == 0)
                    throw e;
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}

    static class WaitForLayout implements Runnable {
		public void run() {
			// This runs at most once per layout, and does nothing once the activity is gone.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Width stays 0 until the first layout pass, so this polls every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is fixed into the layout params before the first-layout event
			// fires.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * A weak reference keeps a pending message from holding a destroyed activity.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if another instance has become current since it was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the handler marks the key as consumed. If the handler
			// returns false, Back finishes the activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
    }
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	public boolean onMenuItemClick(MenuItem item) {
        // The item title is passed as the sender, and the event name gets the _click suffix.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
// Activity lifecycle, in the generated form of the other screens (top_user).
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "idea.easy_poul", "idea.easy_poul.menu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
   
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "idea.easy_poul", "idea.easy_poul.menu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "idea.easy_poul.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
    public static Class<?> getObject() {
		return menu.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
public Common __c = null;
public PanelWrapper _active_number_panel_main = null;
public PanelWrapper _active_number_panel = null;
public LabelWrapper _active_number_label = null;
public LabelWrapper _btn_cancel_active_number = null;
public LabelWrapper _btn_ok_active_number = null;
public PanelWrapper _croppanel = null;
public PanelWrapper _croppnltop = null;
public PanelWrapper _croppnlbottom = null;
public PanelWrapper _cropedpnl = null;
public ImageViewWrapper _cropimv = null;
public ImageViewWrapper _croped = null;
public PanelWrapper[] _cropline = null;
public pinchzoomandmove _croppz = null;
public SQL.CursorWrapper _cur1 = null;
public SQL.CursorWrapper _cur2 = null;
public SQL _sql2 = null;
public GifDecoder _gif = null;
public ImageViewWrapper _gif_show = null;
public LabelWrapper _msg_box_lbl = null;
public PanelWrapper _startpnl = null;
public ImageViewWrapper _showmainmenu = null;
public LabelWrapper _startpnlfirstgift = null;
public LabelWrapper _tofinishleague = null;
public LabelWrapper _lblsumgifts = null;
public ImageViewWrapper _send_add_friend_requst_img = null;
public ImageViewWrapper _icon_law = null;
public ImageViewWrapper _admin_message_img = null;
public CanvasWrapper _cnv = null;
public PanelWrapper _waitboxpnl = null;
public static String  _activity_resume() throws Exception{
// Every return to the home screen registers it with the socket service again and asks the server
// for the user's data (MyInfo). Its reply fills the top bar, starts the countdowns and the first
// commands, and sends a pending Instagram reward.
iosv._last_run_activity = "menu";
iosv._act_name = getObject();
if (mostCurrent._iosv._bg_menu_music_pause) { 
if (File.Exists(File.getDirInternal(),"bg_music_status")) { 
try { 
mostCurrent._iosv._bg_menu_music.Play();
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
 }else {
mostCurrent._iosv._bg_menu_music.Pause();
 };
 };
mostCurrent._iosv._bg_menu_music_pause = true;
_getmyinf();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._iosv._bg_menu_music_pause) { 
mostCurrent._iosv._bg_menu_music.Pause();};
if (mostCurrent._gif_timer.IsInitialized() && mostCurrent._gif_timer.getEnabled()) { 
mostCurrent._gif_timer.setEnabled(false);};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode!=anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
return false;};
// Back closes the topmost layer first: a game request (rejected), an open dialog, a page other
// than home, the list row (the main row comes back); on the home page it asks before leaving the game.
if (mostCurrent._mymsgbox.IsInitialized() && mostCurrent._mymsgbox._backpanel_visible()) { 
mostCurrent._mymsgbox._remove_msgbox();
_msgbox_accept_game_request_click("reject");
return true;};
if (mostCurrent._helpbg.IsInitialized() && mostCurrent._helpbg.getVisible()) { 
return true;};
PanelWrapper[] _layers = new PanelWrapper[]{mostCurrent._avatar_panel_lock,mostCurrent._city_panel_lock,mostCurrent._send_friend_panel_lock};
for (int _i = 0; _i < _layers.length; _i++) {
PanelWrapper _p = _layers[_i];
if (_p.IsInitialized() && _p.getVisible()) { 
_p.setVisible(false);
return true;};
}
if (mostCurrent._profile_panel_lock.IsInitialized() && mostCurrent._profile_panel_lock.getVisible()) { 
_btn_cancel_click();
return true;};
if (!mostCurrent._pnlpages[2].getVisible()) { 
_selectbuttonmenu((byte) 2);
return true;};
if (mostCurrent._list_menu.IsInitialized() && mostCurrent._list_menu.getVisible()) { 
mostCurrent._list_menu.setVisible(false);
mostCurrent._main_menu2.setVisible(true);
return true;};
if (Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(Bitmap)(Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
_exityes();};
return true;
}
public static String  _waitbox(boolean _show) throws Exception{
// The same wait box as the other screens: a full-screen panel with wait.gif animated by Gif_Timer.
if (mostCurrent._waitboxpnl.IsInitialized() && mostCurrent._waitboxpnl.getVisible() && _show) { 
return "";};
if (_show) { 
if (!mostCurrent._waitboxpnl.IsInitialized()) { 
mostCurrent._waitboxpnl.Initialize(mostCurrent.activityBA,"waitBoxPnl");
mostCurrent._activity.AddView((View)(mostCurrent._waitboxpnl.getObject()),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._gif_timer.Initialize(processBA,"Gif_Timer",0L);
mostCurrent._gif_show.Initialize(mostCurrent.activityBA,"");
mostCurrent._gif_show.setGravity(Gravity.FILL);
mostCurrent._waitboxpnl.AddView((View)(mostCurrent._gif_show.getObject()),(int) ((mostCurrent._waitboxpnl.getWidth()-Common.PerXToCurrent(25f,mostCurrent.activityBA))/(double)2),(int) ((mostCurrent._waitboxpnl.getHeight()-Common.PerXToCurrent(25f,mostCurrent.activityBA))/(double)2),Common.PerXToCurrent(25f,mostCurrent.activityBA),Common.PerXToCurrent(25f,mostCurrent.activityBA));
mostCurrent._gif.DisposeFrames();
mostCurrent._gif.Load(File.getDirInternal(),"wait.gif");
_frame_current = 0;
mostCurrent._gif_timer.setInterval((long) (mostCurrent._gif.Delay(_frame_current)));
mostCurrent._gif_show.setBitmap(mostCurrent._gif.Frame(_frame_current));
 };
mostCurrent._waitboxpnl.BringToFront();
mostCurrent._gif_timer.setEnabled(true);
mostCurrent._waitboxpnl.setVisible(true);
 }else {
if (mostCurrent._gif_timer.IsInitialized()) { 
mostCurrent._gif_timer.setEnabled(false);};
if (mostCurrent._waitboxpnl.IsInitialized()) { 
mostCurrent._waitboxpnl.setVisible(false);};
 };
return "";
}
public static String  _waitboxpnl_click() throws Exception{
return "";
}
public static String  _addcoinanimation(String _sourcex,int _sourcey,byte _ccount) throws Exception{
ResumableSub_addCoinAnimation rsub = new ResumableSub_addCoinAnimation(null,_sourcex,_sourcey,_ccount);
rsub.resume(processBA, null);
return "";
}
public static String  _admin_message_img_click() throws Exception{
// Opens the administrator's messages, as the "your messages" entry of the settings page does.
mostCurrent._iosv._bg_menu_music_pause = false;
Common.StartActivity(processBA,(Object)(mostCurrent._admin_message.getObject()));
return "";
}
public static String  _update(String _link) throws Exception{
// A newer version was announced by the administrator: the user may open its download link.
if (Common.Msgbox2(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0627\u0632\u06cc \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0647\u0633\u062a\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"),"\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc","","\u0628\u0639\u062f\u0627",(Bitmap)(Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
try { 
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_link);
Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence(_link),true);};
 };
return "";
}
public static String  _check_save_buy() throws Exception{
// A purchase the server has not confirmed yet is kept in its marker file (bb, be, bg) as the
// request to send; it is sent again until an AddXPckg reply deletes the marker.
String[] _markers = new String[]{"bb","be","bg"};
for (int _i = 0; _i < _markers.length; _i++) {
String _m = _markers[_i];
if (File.Exists(File.getDirInternal(),_m)) { 
String _req = File.ReadString(File.getDirInternal(),_m).trim();
if (_req.length()>0) { 
iosv._act_name = getObject();
Common.CallSubDelayed2(processBA,(Object)(iosv.getObject()),"send_to_server",(Object)(_req));
 };
 };
}
return "";
}
public static String  _btncrop_click() throws Exception{
// Crop screen for a picture from the gallery: the picture under a square frame of the screen's
// width, moved and zoomed with the fingers (pz), turned with rl/rr and cut with crop.
int _w = Common.PerXToCurrent(100f,mostCurrent.activityBA);
int _top = Common.PerYToCurrent(12f,mostCurrent.activityBA);
int _line = Common.DipToCurrent(2);
_cropdegrees = 0;
mostCurrent._croppanel.Initialize(mostCurrent.activityBA,"cropPanel");
mostCurrent._croppanel.setColor(Colors.Black);
mostCurrent._activity.AddView((View)(mostCurrent._croppanel.getObject()),0,0,_w,Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._cropimv.Initialize(mostCurrent.activityBA,"");
mostCurrent._cropimv.setGravity(Gravity.FILL);
mostCurrent._cropimv.setBitmap((Bitmap)(mostCurrent._cropimv_bmp.getObject()));
int _iw = _w;
int _ih = _w;
if (mostCurrent._cropimv_bmp.getWidth()>mostCurrent._cropimv_bmp.getHeight()) { 
_ih = (int) (cropfunc._setheight(mostCurrent.activityBA,mostCurrent._cropimv_bmp.getWidth(),mostCurrent._cropimv_bmp.getHeight(),_w));}
else if (mostCurrent._cropimv_bmp.getWidth()<mostCurrent._cropimv_bmp.getHeight()) { 
_iw = (int) (cropfunc._setwidth(mostCurrent.activityBA,mostCurrent._cropimv_bmp.getWidth(),mostCurrent._cropimv_bmp.getHeight(),_w));};
mostCurrent._croppanel.AddView((View)(mostCurrent._cropimv.getObject()),(_w-_iw)/2,_top+(_w-_ih)/2,_iw,_ih);
mostCurrent._croppnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._croppnltop.setColor(Colors.ARGB(200,0,0,0));
mostCurrent._croppanel.AddView((View)(mostCurrent._croppnltop.getObject()),0,0,_w,_top);
mostCurrent._croppnlbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._croppnlbottom.setColor(Colors.ARGB(200,0,0,0));
mostCurrent._croppanel.AddView((View)(mostCurrent._croppnlbottom.getObject()),0,_top+_w,_w,Common.PerYToCurrent(100f,mostCurrent.activityBA)-_top-_w);
int[][] _pos = new int[][]{{0,_top,_w,_line},{0,_top+_w-_line,_w,_line},{0,_top,_line,_w},{_w-_line,_top,_line,_w}};
for (int _i = 0; _i <= 3; _i++) {
mostCurrent._cropline[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._cropline[_i].setColor(Colors.White);
mostCurrent._croppanel.AddView((View)(mostCurrent._cropline[_i].getObject()),_pos[_i][0],_pos[_i][1],_pos[_i][2],_pos[_i][3]);
}
String[] _ev = new String[]{"rl","crop","rr"};
String[] _txt = new String[]{"\u21ba","\u0628\u0631\u0634","\u21bb"};
int _bh = Common.DipToCurrent(50);
for (int _i = 0; _i <= 2; _i++) {
LabelWrapper _b = new LabelWrapper();
_b.Initialize(mostCurrent.activityBA,_ev[_i]);
_b.setText(BA.ObjectToCharSequence(_txt[_i]));
_b.setTextColor(Colors.White);
_b.setTextSize((float) (_txt_size+4));
_b.setTypeface((android.graphics.Typeface)(mostCurrent._koodak_font_medium.getObject()));
_b.setGravity(Gravity.CENTER);
mostCurrent._croppnlbottom.AddView((View)(_b.getObject()),_i*_w/3,(mostCurrent._croppnlbottom.getHeight()-_bh)/2,_w/3,_bh);
}
mostCurrent._croppz._initialize(mostCurrent.activityBA,getObject(),"pz",(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(View)(mostCurrent._cropimv.getObject())));
return "";
}
public static class ResumableSub_FullCapacity extends BA.ResumableSub {
public ResumableSub_FullCapacity(idea.easy_poul.menu parent) {
this.parent = parent;
}
idea.easy_poul.menu parent;
@Override
public void resume(BA ba, Object[] result) throws Exception{
// As on the other screens: the server is full, so the user is told and the game closes.
Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0642\u0637\u0639 \u0634\u062f \u0648 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0633\u0631\u0648\u0631 \u0645\u0634\u063a\u0648\u0644 \u0627\u0633\u062a \u060c \u0644\u0637\u0641\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0622\u06cc\u0646\u062f\u0647 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"),"\u062a\u0627\u06cc\u06cc\u062f","","",(Bitmap)(Common.Null),mostCurrent.activityBA);
_waitbox(false);
Common.StopService(processBA,(Object)(iosv.getObject()));
mostCurrent._activity.Finish();
}
}
public static class ResumableSub_Sleep2 extends BA.ResumableSub {
public ResumableSub_Sleep2(idea.easy_poul.menu parent,long _ms) {
this.parent = parent;
this._ms = _ms;
}
idea.easy_poul.menu parent;
long _ms;
@Override
public void resume(BA ba, Object[] result) throws Exception{
switch (state) {
case 0:
this.state = 1;
Common.Sleep(mostCurrent.activityBA,this,(int) (_ms));
return;
default:
this.state = -1;
}
}
}
}
