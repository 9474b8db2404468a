package idea.easy_poul;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

public class menu extends Activity implements B4AActivity {
    /**
     * The static handlers reach the views of the live activity through this field.
     */
    public static menu mostCurrent;
    public static BA processBA;
    public static boolean _wait_for_start_game = false;
    BA activityBA;
    public ColorDrawable _cd = null;
    public TypefaceWrapper _koodak_font_medium = null;
    public TypefaceWrapper _font_bold = null;
    public PanelWrapper[] _pnlpages = null;
    public LabelWrapper _lblbagmoney = null;
    public LabelWrapper _lblbagmoneydetails = null;
    public LabelWrapper _lblbagmoneychange = null;
    public EditTextWrapper _edtcardnumber = null;
    public EditTextWrapper _edtcardholder = null;
    public CanvasWrapper.BitmapWrapper _cropimv_bmp = null;
    public main_2 _main = null;
    public func _func = null;
    public iosv _iosv = null;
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
}
