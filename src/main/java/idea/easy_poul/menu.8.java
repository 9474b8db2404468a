package idea.easy_poul;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import com.persian.circle.MainCircleImg;

/**
 * Activity whose static mostCurrent points at the live instance; the static methods reach every
 * view through it, so they need a created activity.
 */
public class menu extends Activity implements B4AActivity{
	public static menu mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

public static boolean _verifycode = false;
public static int _txt_size = 0;
public static String _vcode = "";
public LabelWrapper _edt_city = null;
public PanelWrapper _profile_panel_lock = null;
public PanelWrapper _profile_panel_main = null;
public PanelWrapper _profile_panel = null;
public LabelWrapper _profile_lbl_verify_personal_picture = null;
public PanelWrapper _cover_city = null;
public ImageViewWrapper _profile_image_edit = null;
public ImageViewWrapper _delete_city = null;
public MainCircleImg _profile_image_main = null;
public EditTextWrapper _edt_name = null;
public EditTextWrapper _edt_email = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_cancel = null;
public LabelWrapper _lbl_name = null;
public LabelWrapper _lbl_email = null;
public LabelWrapper _lbl_city = null;
/**
 * One drawable wrapper shared by every view; it is re-initialised with a new colour and 5dip
 * corner radius right before each setBackground that uses it, so each Initialize/setBackground
 * pair must stay together and in order.
 */
public ColorDrawable _cd = null;
public TypefaceWrapper _koodak_font = null;
public TypefaceWrapper _koodak_font_medium = null;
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
}
