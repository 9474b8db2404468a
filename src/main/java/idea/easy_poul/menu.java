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
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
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
        // 119 is Android's Gravity.FILL, so the bitmap is stretched over the whole view.
        menu.mostCurrent._bg.setGravity(119);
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
        menu.mostCurrent._lblcoin.setTextColor(-1);
        menu.mostCurrent._lblcoin.setTypeface(menu.mostCurrent._koodak_font.getObject());
        menu.mostCurrent._lblcoin.setTextSize(15.0F);
        menu.mostCurrent._lblcoin.setGravity(17);
        // The label starts at 4% of the height, right after the add-coin square, whose side is the
        // background's 4% height. It ends where the coin icon begins.
        pnlCoin.AddView(menu.mostCurrent._lblcoin.getObject(), Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA),
                0, pnlCoin.getWidth() - pnlCoin.getHeight() - Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA),
                pnlCoin.getHeight());
        ImageViewWrapper imgAddCoin = new ImageViewWrapper();
        ImageViewWrapper imgLevel = new ImageViewWrapper();
        imgAddCoin.Initialize(menu.mostCurrent.activityBA, "");
        imgAddCoin.setGravity(119);
        imgAddCoin.setBitmap(Common.LoadBitmapSample(File.getDirAssets(), "add_coin_small.png", pnlCoinBg.getHeight(),
                pnlCoinBg.getHeight()).getObject());
        pnlCoinBg.AddView(imgAddCoin.getObject(), 0, 0, pnlCoinBg.getHeight(), pnlCoinBg.getHeight());
        menu.mostCurrent._iconcoin.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._iconcoin.setGravity(119);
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
        menu.mostCurrent._lbllevel.setTextColor(-1);
        menu.mostCurrent._lbllevel.setTypeface(menu.mostCurrent._koodak_font.getObject());
        menu.mostCurrent._lbllevel.setTextSize(15.0F);
        menu.mostCurrent._lbllevel.setGravity(17);
        pnlLevel.AddView(menu.mostCurrent._lbllevel.getObject(),
                Common.PerYToCurrent(1.0F, menu.mostCurrent.activityBA), 0, pnlLevel.getWidth() - pnlLevel.getHeight(),
                pnlLevel.getHeight());
        imgLevel.Initialize(menu.mostCurrent.activityBA, "");
        imgLevel.setGravity(119);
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
        imgStart.setGravity(119);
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
        menu.mostCurrent._lblleaguesum.setGravity(17);
        menu.mostCurrent._lblleaguesum.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblleaguesum.setTextColor(-1);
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
        menu.mostCurrent._lblleaguetime.setGravity(21);
        menu.mostCurrent._lblleaguetime.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblleaguetime.setText(BA.ObjectToCharSequence(" \u0645\u0627\u0646\u062f\u0647 \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u0644\u06cc\u06af"));
        menu.mostCurrent._lblleaguetime.setTextColor(-1);
        pnlStartLeague.AddView(menu.mostCurrent._lblleaguetime.getObject(), 0,
                pnlStartLeague.getHeight() - Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA),
                (int) (pnlStartLeague.getWidth() / 2.0), Common.PerYToCurrent(4.0F, menu.mostCurrent.activityBA));
        menu.mostCurrent._lblleaguetimevalue.Initialize(menu.mostCurrent.activityBA, "");
        menu.mostCurrent._lblleaguetimevalue.setGravity(19);
        menu.mostCurrent._lblleaguetimevalue.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblleaguetimevalue.setTextColor(-1);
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
        lblLeagueCurrent.setGravity(17);
        lblLeagueCurrent.setTypeface(menu.mostCurrent._koodak_font_medium.getObject());
        lblLeagueCurrent.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u0631\u062a\u0631\u06cc\u0646 \u0647\u0627\u06cc \u0644\u06cc\u06af \u0627\u0645\u0631\u0648\u0632"));
        // Copies the default size of another label. lblLeaguePrevious in turn copies this one, so
        // the two buttons keep the same text size.
        lblLeagueCurrent.setTextSize(menu.mostCurrent._lblleaguetime.getTextSize());
        lblLeagueCurrent.setTextColor(-16777216);
        pnlLeagueCurrent.AddView(lblLeagueCurrent.getObject(), 0,
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getWidth() - Common.PerXToCurrent(6.0F, menu.mostCurrent.activityBA),
                pnlLeagueCurrent.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        ImageViewWrapper imgLeagueCurrent = new ImageViewWrapper();
        imgLeagueCurrent.Initialize(menu.mostCurrent.activityBA, "");
        imgLeagueCurrent.setGravity(119);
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
        lblLeaguePrevious.setGravity(17);
        lblLeaguePrevious.setTypeface(menu.mostCurrent._koodak_font_medium.getObject());
        lblLeaguePrevious.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u0631\u0646\u062f\u06af\u0627\u0646 \u0644\u06cc\u06af \u062f\u06cc\u0631\u0648\u0632"));
        lblLeaguePrevious.setTextSize(lblLeagueCurrent.getTextSize());
        lblLeaguePrevious.setTextColor(-16777216);
        pnlLeaguePrevious.AddView(lblLeaguePrevious.getObject(),
                Common.PerXToCurrent(1.0F, menu.mostCurrent.activityBA),
                Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA),
                pnlLeaguePrevious.getWidth() - Common.PerXToCurrent(10.0F, menu.mostCurrent.activityBA),
                pnlLeaguePrevious.getHeight() - Common.PerYToCurrent(2.0F, menu.mostCurrent.activityBA));
        ImageViewWrapper imgLeaguePrevious = new ImageViewWrapper();
        imgLeaguePrevious.Initialize(menu.mostCurrent.activityBA, "");
        imgLeaguePrevious.setGravity(119);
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
        imgCup.setGravity(119);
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
        menu.mostCurrent._lblname.setGravity(17);
        menu.mostCurrent._lblname.setTypeface(menu.mostCurrent._font_bold.getObject());
        menu.mostCurrent._lblname.setTextColor(-16777216);
        pnlProfileCard.AddView(menu.mostCurrent._lblname.getObject(), 0,
                Common.PerYToCurrent(5.0F, menu.mostCurrent.activityBA), pnlProfile.getWidth(),
                Common.PerYToCurrent(10.0F, menu.mostCurrent.activityBA));
        ImageViewWrapper imgEditProfile = new ImageViewWrapper();
        imgEditProfile.Initialize(menu.mostCurrent.activityBA, "");
        imgEditProfile.setGravity(119);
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
            menu.mostCurrent._pnlmenulabel[i - 1].setTextColor(-1);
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
            menu.mostCurrent._bg_music_status.setGravity(119);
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
}
