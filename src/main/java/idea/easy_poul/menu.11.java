package idea.easy_poul;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	public static String _extra_delete_file = "";
	public static boolean _delete_picture_file = false;
	public static boolean _gotoinstagram = false;
	public static float _wallet = 0f;
	public static String _buytype = "";
	BA activityBA;
	public PanelWrapper[] _pnlpages = null;
	public LabelWrapper _lblfreecoin = null;
	public EditTextWrapper _edtcardnumber = null;
	public EditTextWrapper _edtcardholder = null;
	public main_2 _main = null;
	public func _func = null;
	public iosv _iosv = null;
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
}
