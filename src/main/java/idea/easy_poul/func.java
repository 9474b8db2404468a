/*
 * Static helper module shared by the app's screens. It styles buttons and views, sizes and
 * rescales bitmaps, and validates input with an e-mail pattern and a word filter. It opens app
 * store pages with fallbacks, produces character-shifted strings for the device id and the saved
 * login, and cuts substrings between markers. It also builds time-based ids and links. Nearly
 * every character loop reads through the 1-based _mid. get_device_id feeds check_buy, which
 * compares against check.bal, and reload_login_inf decodes lst_log.res into main_2. resize_bitmap
 * depends on the shared _new and _destrect, which process_globals must create first.
 */
package idea.easy_poul;

import anywheresoftware.b4a.BA;

public class func {
	/**
	 * The module's single instance. Every helper below is static and takes the caller's BA, which
	 * it uses for dialogs, starting activities and recording exceptions.
	 */
	private static func mostCurrent = new func();
	public static Object getObject() {
		// A code module has no object of its own, so any request for one fails with this
		// exception.
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Output bitmap of resize_bitmap. process_globals creates it, and every resize call
	 * reinitializes it, so every call hands back this same wrapper.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _new = null;
	/**
	 * Destination rectangle reused by resize_bitmap; like _new, it stays null until
	 * process_globals runs.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
	public static idea.easy_poul.httpjob _job1 = null;
	/**
	 * Rolling counter for get_num. Once get_num has run, it stays between 1 and 50.
	 */
	public static byte _num = (byte)0;
	public b4a.example.dateutils _dateutils = null;
	public idea.easy_poul.main_2 _main = null;
	public idea.easy_poul.login _login = null;
	public idea.easy_poul.menu _menu = null;
	public idea.easy_poul.game _game = null;
	public idea.easy_poul.top_user _top_user = null;
	public idea.easy_poul.ttop_user _ttop_user = null;
	public idea.easy_poul.buy_act _buy_act = null;
	public idea.easy_poul.buy_bazaar _buy_bazaar = null;
	public idea.easy_poul.in_group _in_group = null;
	public idea.easy_poul.admin_message _admin_message = null;
	public idea.easy_poul.payment_inapp _payment_inapp = null;
	public idea.easy_poul.iosv _iosv = null;
	public idea.easy_poul.answering_requests _answering_requests = null;
	public idea.easy_poul.bagmoneydetails _bagmoneydetails = null;
	public idea.easy_poul.blockes _blockes = null;
	public idea.easy_poul.buy_act2 _buy_act2 = null;
	public idea.easy_poul.cropfunc _cropfunc = null;
	public idea.easy_poul.fastonline _fastonline = null;
	public idea.easy_poul.friends _friends = null;
	public idea.easy_poul.get_price_service _get_price_service = null;
	public idea.easy_poul.help_form _help_form = null;
	public idea.easy_poul.lock_screen_act _lock_screen_act = null;
	public idea.easy_poul.online _online = null;
	public idea.easy_poul.rules_form _rules_form = null;
	public idea.easy_poul.selectgame _selectgame = null;
	public idea.easy_poul.setting _setting = null;
	public idea.easy_poul.starter _starter = null;
	public idea.easy_poul.testact _testact = null;
	public idea.easy_poul.httputils2service _httputils2service = null;
public static String  _btn_style(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _new1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _press) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _r = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _pressed = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
int[] _disabled = null;
_r = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_pressed = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Both bitmaps are wrapped as drawables before they go into the state list.
_r.Initialize((android.graphics.Bitmap)(_new1.getObject()));
_pressed.Initialize((android.graphics.Bitmap)(_press.getObject()));
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states.Initialize();
// enabled and not pressed: normal image
_states.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_r.getObject()));
// enabled (pressed): pressed image
_states.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_pressed.getObject()));
_disabled = new int[]{-android.R.attr.state_enabled};
// Android uses the first entry that matches the button's state. A pressed, enabled button fails
// the first entry and falls through to the pressed image. A disabled button matches neither entry.
_btn.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
public static boolean  _check_validate_email(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher = null;
boolean _m = false;
_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_text);
_m = _matcher.Find();
if (_m==anywheresoftware.b4a.keywords.Common.False) { 
// A failed match shows an error dialog before returning false; a passing address returns true with
// no dialog.
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آدرس ایمیل وارد شده نامعتبر است !"),BA.ObjectToCharSequence("خطا"),"تایید","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
 };
return _m;
}
public static boolean  _check_buy(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _checky = null;
boolean _cs = false;
_checky = new anywheresoftware.b4a.objects.collections.List();
_cs = false;
// A purchase is reported only when the internal file check.bal exists; otherwise the result stays
// false.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.bal")) { 
if (_checky.getSize()==0) { 
// With an empty _checky, the file content must equal get_device_id, which is the device id shifted
// by coders.
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.bal").equals(_get_device_id(_ba))) { 
_cs = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_checky.getSize()==2) { 
// With two entries, the file content is compared against coders of each entry, and a match on
// either one sets the result.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.bal").equals(_coders(_ba,BA.ObjectToString(_checky.Get((int)(0))))) || anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check.bal").equals(_coders(_ba,BA.ObjectToString(_checky.Get((int)(1))))))) { 
_cs = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return _cs;
}
// Returns False when the text equals, starts with, ends with or contains one of the listed words.
public static boolean  _check_forbidden_words(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.collections.List _words = null;
String _lower = "";
String _word = "";
int _last = 0;
// _words is a fresh, uninitialized List on every call, so this branch always runs and the whole
// list is rebuilt on each check.
_words = new anywheresoftware.b4a.objects.collections.List();
if (!_words.IsInitialized()) { 
_words.Initialize();
_words.Add("\u0642\u0631\u0622\u0646");
_words.Add("\u0642\u0631\u0627\u0646");
_words.Add("\u062f\u06cc\u0646");
_words.Add("\u06a9\u0639\u0628\u0647");
_words.Add("\u0645\u06a9\u0647");
_words.Add("\u0633\u0648\u0631\u06cc\u0647");
_words.Add("\u067e\u06cc\u0627\u0645\u0628\u0631");
_words.Add("\u062d\u0636\u0631\u062a");
_words.Add("\u0631\u0647\u0628\u0631");
_words.Add("\u062e\u0627\u0645\u0646\u0647 \u0627\u06cc");
_words.Add("\u0631\u0648\u062d\u0627\u0646\u06cc");
_words.Add("\u0634\u06cc\u0639\u0647");
_words.Add("(\u0639)");
_words.Add("(\u0633)");
_words.Add("(\u0635)");
_words.Add("(\u0631\u0647)");
_words.Add("\u06cc\u0627\u0627\u0645\u0627\u0645");
_words.Add("\u06cc\u0627\u0627\u0627\u0645\u0627\u0645");
_words.Add("\u06cc\u0627\u0627\u0627\u0645\u0627\u0627\u0645");
_words.Add("\u06cc\u0627\u0627\u0645\u0627\u0627\u0645");
_words.Add("\u0627\u0645\u0627\u0645");
_words.Add("\u0627\u0645\u0627\u0627\u0645");
_words.Add("\u0627\u0627\u0645\u0627\u0645");
_words.Add("\u0627\u0627\u0645\u0627\u0627\u0645");
_words.Add("\u0627\u0633\u0644\u0627\u0645");
_words.Add("\u0627\u0633\u0644\u0627\u0645\u0645");
_words.Add("\u0627\u0627\u0633\u0644\u0627\u0645");
_words.Add("\u0627\u0633\u0644\u0627\u0627\u0645");
_words.Add("\u0627\u0627\u0633\u0644\u0627\u0627\u0645");
_words.Add("\u062c\u0646\u062a\u06cc");
_words.Add("\u062c\u0646\u0651\u062a\u06cc");
_words.Add("\u0622\u062e\u0648\u0648\u0646\u062f");
_words.Add("\u0622\u062e\u0646\u062f");
_words.Add("\u0622\u062e\u0648\u0646\u062f");
_words.Add("\u0645\u0633\u0644\u0645\u0627\u0646");
_words.Add("\u0641\u062a\u0646\u0647");
_words.Add("\u0622\u0634\u0648\u0628");
_words.Add("\u0627\u0634\u0648\u0628");
_words.Add("\u062c\u0646\u0628\u0634");
_words.Add("\u06a9\u0631\u0648\u0628\u06cc");
_words.Add("\u062e\u0627\u062a\u0645\u06cc");
_words.Add("\u0627\u0635\u0644\u0627\u062d \u0637\u0644\u0628");
_words.Add("\u0627\u0635\u0648\u0644 \u06af\u0631\u0627");
_words.Add("\u0645\u0648\u0633\u0648\u06cc");
_words.Add("\u0645\u0633\u06cc\u062d\u06cc");
_words.Add("\u0645\u0633\u06cc\u062d");
_words.Add("\u0634\u0631\u0627\u0628");
_words.Add("\u0648\u06cc\u0633\u06a9\u06cc");
_words.Add("\u0622\u0628\u06a9\u06cc");
_words.Add("\u0627\u0628\u06a9\u06cc");
_words.Add("\u0634\u064e\u0631\u0627\u0628");
_words.Add("\u0648\u06cc\u0633\u06a9\u06cc");
_words.Add("\u06a9\u0633");
_words.Add("\u06a9\u064f\u0633");
_words.Add("\u06a9\u06cc\u0631");
_words.Add("\u06a9\u06cc\u0631\u06cc");
_words.Add("\u06a9\u0648\u0646");
_words.Add("\u06a9\u0648\u0646\u0648");
_words.Add("\u067e\u0633\u062a\u0627\u0646");
_words.Add("\u067e\u0650\u0633\u062a\u0627\u0646");
_words.Add("\u0645\u0645\u0647");
_words.Add("\u0645\u064e\u0645\u0650\u0647");
_words.Add("\u0645\u0645\u0650\u0647");
_words.Add("\u0645\u064e\u0645\u0647");
_words.Add("\u0633\u06cc\u0646\u0647");
_words.Add("\u0644\u0627\u0634\u06cc");
_words.Add("\u0633\u06af");
_words.Add("\u062e\u0631");
_words.Add("\u062c\u0646\u062f\u0647");
_words.Add("\u062c\u06cc\u0646\u062f\u0647");
_words.Add("\u0647\u0631\u0632\u0647");
_words.Add("\u06af\u0648\u0632");
_words.Add("\u06af\u0648\u0648\u0632");
_words.Add("\u062f\u0634\u0645\u0646");
_words.Add("\u0642\u0645\u0627\u0631");
_words.Add("ghomar");
_words.Add("ghomaar");
_words.Add("ghomarbaz");
_words.Add("ghomar baz");
_words.Add("ghomaar baz");
_words.Add("ghomaar baaz");
_words.Add("ghomar baaz");
_words.Add("ghomaarbaz");
_words.Add("ghomaarbaaz");
_words.Add("ghomar baaz");
_words.Add("\u0642\u0645\u0627\u0631\u0628\u0627\u0632");
_words.Add("\u0642\u0645\u0627\u0631 \u0628\u0627\u0632");
_words.Add("\u062f\u0627\u0639\u0634");
_words.Add("\u06af\u0648\u0647");
_words.Add("\u06af\u064f\u0647");
_words.Add("\u0631\u06cc\u062f\u0645");
_words.Add("\u0631\u06cc\u062f\u06cc");
_words.Add("\u0631\u06cc\u062f\u0646");
_words.Add("\u0634\u0627\u0634");
_words.Add("\u0634\u0627\u0634\u06cc\u062f\u0645");
_words.Add("\u06af\u0648\u0632\u06cc\u062f\u0645");
_words.Add("\u067e\u06cc\u0641");
_words.Add("\u0627\u064e\u0646");
_words.Add("\u06af\u0627\u06cc\u06cc\u062f\u0646");
_words.Add("\u06af\u0627\u06cc\u06cc\u062f\u0645\u062a");
_words.Add("\u06af\u0627\u06cc\u062f\u0645\u062a");
_words.Add("\u0633\u06a9\u0633");
_words.Add("\u0633\u06a9\u0633\u06cc");
_words.Add("\u06a9\u0631\u062f\u0645\u062a");
_words.Add("\u06a9\u064e\u0631\u062f\u0646");
_words.Add("\u062a\u062e\u0645\u06a9");
_words.Add("\u062a\u064f\u062e\u0645\u06a9");
_words.Add("\u0627\u0633\u067e\u0631\u0645");
_words.Add("\u0627\u0650\u0633\u067e\u0631\u0645");
_words.Add("\u0686\u0648\u0633");
_words.Add("\u0686\u0633");
_words.Add("\u0686\u064f\u0633");
_words.Add("\u0686\u064f\u0648\u0633");
_words.Add("\u062c\u0642");
_words.Add("\u062c\u064e\u0642");
_words.Add("\u062c\u0642\u06cc");
_words.Add("\u062c\u064e\u0642\u06cc");
_words.Add("\u062c\u0644\u0642");
_words.Add("\u062c\u064e\u0644\u0642");
_words.Add("\u062c\u0644\u0642\u06cc");
_words.Add("\u062c\u064e\u0644\u0642\u06cc");
_words.Add("kos");
_words.Add("koos");
_words.Add("kir");
_words.Add("kiri");
_words.Add("kirii");
_words.Add("kiir");
_words.Add("kiiri");
_words.Add("kiirii");
_words.Add("kon");
_words.Add("koon");
_words.Add("sex");
_words.Add("seex");
_words.Add("sexy");
_words.Add("\u0633\u06a9\u0633\u0633");
_words.Add("\u062f\u06cc\u0648\u0633");
_words.Add("\u062f\u06cc\u0648\u0648\u0633");
_words.Add("\u062f\u06cc\u0648\u062b");
_words.Add("\u062f\u06cc\u0648\u0648\u062b");
_words.Add("\u067e\u0648\u0631\u0646");
_words.Add("porn");
_words.Add("\u0627\u0633\u0647\u0627\u0644");
_words.Add("\u062a\u062e\u0645\u06cc");
_words.Add("\u0628\u06a9\u0645\u062a");
_words.Add("\u0628\u064f\u06a9\u0645\u062a");
_words.Add("\u0628\u064f\u06a9\u064f\u0646\u0645\u062a");
_words.Add("\u0628\u06a9\u064f\u0646\u0645\u062a");
_words.Add("\u06af\u0627\u06cc\u06cc\u062f\u0645");
_words.Add("\u067e\u0641\u06cc\u0648\u0632");
_words.Add("\u067e\u064f\u0641\u06cc\u0648\u0632");
_words.Add("\u0628\u0627\u0633\u0646");
_words.Add("\u0632\u0646\u0627");
_words.Add("\u0632\u0650\u0646\u0627");
_words.Add("\u0628\u06cc\u0634\u0639\u0648\u0631");
_words.Add("\u0628\u06cc \u0634\u0639\u0648\u0631");
_words.Add("\u06a9\u0633\u0627\u0641\u062a");
_words.Add("\u06a9\u062b\u0627\u0641\u062a");
_words.Add("\u06a9\u0650\u062b\u0627\u0641\u062a");
_words.Add("\u06a9\u0650\u0633\u0627\u0641\u062a");
_words.Add("\u062f\u0648\u062f\u0648\u0644");
_words.Add("\u062f\u0648\u0644");
_words.Add("\u062f\u0648\u0648\u0644");
_words.Add("\u062d\u0631\u0627\u0645 \u0632\u0627\u062f\u0647");
_words.Add("\u062d\u0631\u0648\u0645 \u0632\u0627\u062f\u0647");
_words.Add("\u062d\u0631\u0648\u0648\u0645");
_words.Add("\u062a\u062e\u0645");
_words.Add("\u062a\u064f\u062e\u0645");
_words.Add("\u0646\u0627\u0645\u0648\u0633");
_words.Add("\u0628\u06cc \u0634\u0631\u0641");
_words.Add("\u06af\u0631\u0648\u0647\u06a9");
_words.Add("\u0634\u0647\u0648\u062a");
_words.Add("\u062d\u0634\u0631\u06cc");
_words.Add("\u062d\u064e\u0634\u0631\u06cc");
_words.Add("\u062d\u064e\u0634\u064e\u0631\u06cc");
_words.Add("\u062d\u0634\u064e\u0631\u06cc");
_words.Add("\u062d\u0634\u0631");
_words.Add("\u062d\u064e\u0634\u064e\u0631");
_words.Add("\u062d\u0634\u064e\u0631");
_words.Add("\u062d\u064e\u0634\u0631");
_words.Add("\u0634\u06cc\u0637\u0627\u0646");
_words.Add("\u0622\u0644\u062a");
_words.Add("\u0627\u0644\u062a");
_words.Add("\u0635\u0647\u06cc\u0648\u0646\u06cc\u0633\u062a");
_words.Add("\u0635\u0647\u06cc\u0648\u0646\u06cc\u0633\u0645");
_words.Add("\u06a9\u0627\u0641\u0631");
_words.Add("\u06a9\u0641\u0627\u0631");
_words.Add("\u06a9\u0641\u0651\u0627\u0631");
_words.Add("\u0645\u0633\u06cc\u062d\u06cc");
_words.Add("\u062f\u0648 \u062c\u0646\u0633\u0647");
_words.Add("\u0622\u0645\u0631\u06cc\u06a9\u0627");
_words.Add("\u0627\u0645\u0631\u06cc\u06a9\u0627");
_words.Add("shemale");
_words.Add("she male");
_words.Add("\u0647\u062c\u0646\u0633\u0628\u0627\u0632");
_words.Add("\u0647\u062c\u0646\u0633 \u0628\u0627\u0632");
_words.Add("\u0644\u0632\u0628\u06cc\u0646");
_words.Add("\u0644\u0632\u0628\u06cc");
_words.Add("les");
_words.Add("\u0627\u0633\u0631\u0627\u06cc\u06cc\u0644");
_words.Add("\u0627\u0650\u0633\u0631\u0627\u06cc\u06cc\u0644");
_words.Add("\u0627\u0633\u0631\u0627\u0626\u06cc\u0644");
_words.Add("\u0627\u0650\u0633\u0631\u0627\u0626\u06cc\u0644");
 };
// Lower-casing and trimming apply only to the input; list entries are compared exactly as written.
_lower = _text.toLowerCase().trim();
_last = _words.getSize()-1;
for (int _i = 0; _i <= _last; _i++) {
_word = BA.ObjectToString(_words.Get(_i));
// && binds tighter than ||, so the length guard belongs only to the ends-with test. A word counts
// only at space boundaries: the whole text, a leading word plus space, a trailing space plus word,
// or space-word-space inside. Example with the entry "les": "hi les" gives indexOf(" les") = 2,
// which equals 6 - 4, so the result is false. "lessons" fails all four tests. The ends-with test
// uses the first occurrence of " "+word, so it must be that occurrence that sits at the end.
if (_lower.equals(_word) || _lower.indexOf(_word+" ")==0 || _lower.indexOf(" "+_word)==_lower.trim().length()-(_word.length()+1) && _lower.trim().length()-(_word.length()+1)>-1 || _lower.indexOf(" "+_word+" ")>-1) { 
return false;
 };
 }
// Reached only when no entry matched. Empty text also ends here, because none of the four tests
// can hold for "".
return true;
}
public static boolean  _isconnected(anywheresoftware.b4a.BA _ba) throws Exception{
com.net.utils.Data _sk = null;
_sk = new com.net.utils.Data();
// Returns whatever com.net.utils.Data reports; this module adds no check of its own.
return _sk.isConnected();
}
public static String  _opencafebazaar(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
ariagp.intent.AriaIntent _mybazaar = null;
anywheresoftware.b4a.objects.IntentWrapper _myintent = null;
_mybazaar = new ariagp.intent.AriaIntent();
try { 
// First attempt: the bazaar: scheme, limited to that store's package, so it opens only when that
// app is present and handles the link.
_mybazaar.initialize("android.intent.action.VIEW","bazaar://details?id="+_packagename);
_mybazaar.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_mybazaar.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Both log lines read the exception just recorded through setLastException.
anywheresoftware.b4a.keywords.Common.LogImpl("122020103","error (1)",0);
anywheresoftware.b4a.keywords.Common.LogImpl("122020104",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
try { 
// Second attempt keeps the same store package but switches to the web store link.
_mybazaar.initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagename);
_mybazaar.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_mybazaar.getObject()));
 } 
       catch (Exception e2) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("122020110","error (2)",0);
anywheresoftware.b4a.keywords.Common.LogImpl("122020111",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
// Last resort is an unrestricted VIEW intent for the web link, so any app that handles it may open
// the page. A failure here is not caught and reaches the caller.
_myintent = new anywheresoftware.b4a.objects.IntentWrapper();
_myintent.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_myintent.getObject()));
 };
 };
return "";
}
public static String  _opengoogleplaystore(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
ariagp.intent.AriaIntent _googlemarket = null;
anywheresoftware.b4a.objects.IntentWrapper _myintent = null;
_googlemarket = new ariagp.intent.AriaIntent();
try { 
// The order here is the web link in the Play package first, then the bazaar: scheme, then an
// unrestricted intent. Unlike the other two openers, this one writes nothing to the log.
_googlemarket.initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagename);
_googlemarket.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_googlemarket.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
try { 
// Reached only when the first start threw. The same AriaIntent object is reinitialized for the
// second attempt.
_googlemarket.initialize("android.intent.action.VIEW","bazaar://details?id="+_packagename);
_googlemarket.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_googlemarket.getObject()));
 } 
       catch (Exception e2) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e2);
// An unrestricted final attempt; any exception it throws propagates to the caller.
_myintent = new anywheresoftware.b4a.objects.IntentWrapper();
_myintent.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_myintent.getObject()));
 };
 };
return "";
}
public static String  _openmyket(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
ariagp.intent.AriaIntent _mybazaar = null;
anywheresoftware.b4a.objects.IntentWrapper _myintent = null;
_mybazaar = new ariagp.intent.AriaIntent();
try { 
// First attempt uses the myket: scheme limited to its own package.
_mybazaar.initialize("android.intent.action.VIEW","myket://details?id="+_packagename);
_mybazaar.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_mybazaar.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("122085639","error (1)",0);
anywheresoftware.b4a.keywords.Common.LogImpl("122085640",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
try { 
// The second attempt uses the web link with the bazaar package, the same intent that
// opencafebazaar tries second.
_mybazaar.initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagename);
_mybazaar.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_mybazaar.getObject()));
 } 
       catch (Exception e2) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("122085646","error (2)",0);
anywheresoftware.b4a.keywords.Common.LogImpl("122085647",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
// Final unrestricted attempt, with the same propagation as in the other openers.
_myintent = new anywheresoftware.b4a.objects.IntentWrapper();
_myintent.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_myintent.getObject()));
 };
 };
return "";
}
public static String  _device_id(anywheresoftware.b4a.BA _ba) throws Exception{
// Always returns an empty string; get_device_id is the helper that actually reads the device.
return "";
}
public static String  _encoders(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
int _slc = 0;
int _w = 0;
String _out = "";
String _ch = "";
_slc = _str.length();
_out = "";
// shifts every character code up by 247
{
final long step4 = 1;
final long limit4 = _slc;
_w = (int) (1) ;
// Positions run from 1 to the length because _mid is 1-based. An empty input skips the loop and
// returns "". Example: "A" (code 65) becomes the character with code 312.
for (;(step4 > 0 && _w <= limit4) || (step4 < 0 && _w >= limit4) ;_w = ((int)(_w + step4) )  ) {
_ch = _mid(_ba,_str,_w,(int) (1));
_out = _out+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_ch))+247));
 }
};
return _out;
}
public static String  _coders(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
int _slc = 0;
int _w = 0;
String _out = "";
String _ch = "";
_slc = _str.length();
_w = 0;
_out = "";
// shifts every character code down by 247
{
final long step5 = 1;
final long limit5 = _slc;
_w = (int) (1) ;
// Undoes encoders one character at a time, so code 312 goes back to 65, "A". get_device_id passes
// the raw id through here, so check.bal is compared in this shifted form.
for (;(step5 > 0 && _w <= limit5) || (step5 < 0 && _w >= limit5) ;_w = ((int)(_w + step5) )  ) {
_ch = _mid(_ba,_str,_w,(int) (1));
_out = _out+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_ch))-247));
 }
};
return _out;
}
public static String  _encrypt(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String _out = "";
String _keys = "";
int _slc = 0;
int _w = 0;
String _ch = "";
_out = "";
_keys = "";
_slc = 0;
_keys = "zero";
_slc = _str.length();
// each character code is lowered by 3; positions that could not be lowered are listed in the "zero...-" prefix
{
final long step7 = 1;
final long limit7 = _slc;
_w = (int) (1) ;
for (;(step7 > 0 && _w <= limit7) || (step7 < 0 && _w >= limit7) ;_w = ((int)(_w + step7) )  ) {
_ch = _mid(_ba,_str,_w,(int) (1));
// Only codes above 3 are lowered, which keeps every output code positive; codes 0 to 3 are copied
// unchanged and their positions recorded.
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_ch))-3>0) { 
_ch = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_ch))-3)));
_out = _out+_ch;
 }else {
_out = _out+_ch;
_keys = _keys+BA.NumberToString(_w)+",";
 };
 }
};
_keys = _keys+"-";
// The result is "zero", then each recorded 1-based position followed by a comma, then "-", then
// the shifted text. Example: "ab" gives codes 94 and 95, so the output is "zero-^_". A code-2
// character at position 3 would add "3," to the header.
_out = _keys+_out;
return _out;
}
public static String  _decrypt(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String _pm2 = "";
String _a = "";
String[] _ncode = null;
int _w = 0;
String _out = "";
int _ch = 0;
int _w2 = 0;
String _s = "";
boolean _dafs = false;
// The header, from the first "zero" through the first "-", is cut out with getcustompmfullkey. For
// "zero-^_" this is "zero-", and the body left is "^_".
_pm2 = _getcustompmfullkey(_ba,_str,"zero","-");
_a = _str.replace(_pm2,"");
// Stripping "-" and "zero" leaves only the comma list, which Split turns into the entries checked
// below.
_pm2 = _pm2.replace("-","");
_pm2 = _pm2.replace("zero","");
_ncode = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_pm2);
_w = 0;
_out = "";
_ch = 0;
_w2 = 0;
_s = _a;
{
final long step14 = 1;
final long limit14 = _s.length();
_w = (int) (1) ;
for (;(step14 > 0 && _w <= limit14) || (step14 < 0 && _w >= limit14) ;_w = ((int)(_w + step14) )  ) {
_ch = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_s,_w,(int) (1))));
_dafs = false;
{
final long step17 = 1;
final long limit17 = (int)(_ncode.length-1);
_w2 = (int) (0) ;
for (;(step17 > 0 && _w2 <= limit17) || (step17 < 0 && _w2 >= limit17) ;_w2 = ((int)(_w2 + step17) )  ) {
// Each entry is compared with the character's numeric code written as text, and the first match
// ends the inner scan.
if (_ncode[_w2].equals(BA.NumberToString(_ch))) { 
_dafs = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
// Unmatched characters are raised by 3, so "^_" (94, 95) becomes "ab"; matched characters are
// copied unchanged.
if (_dafs==anywheresoftware.b4a.keywords.Common.False) { 
_out = _out+BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int)(_ch+3))));
 }else {
_out = _out+BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(_ch)));
 };
 }
};
return _out;
}
public static String  _get_device_id(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _pid = null;
String _ww = "";
_pid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_ww = "";
try { 
// Any failure of GetDeviceId leaves "" as the result. A successful id comes back shifted by
// coders.
_ww = _coders(_ba,_pid.GetDeviceId());
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
		}
;
return _ww;
}
public static String  _get_model_product_sdk(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _pid = null;
String _ww = "";
String _out = "";
int _w = 0;
_pid = new anywheresoftware.b4a.phone.Phone();
_ww = "";
_out = "";
// Model, product and SDK version are joined with no separator. Model "AB 1", product "xy" and SDK
// 30 give "AB 1xy30", which becomes "AB1xy30" once the loop below drops the spaces.
_ww = _pid.getModel()+_pid.getProduct()+BA.NumberToString(_pid.getSdkVersion());
_out = "";
// drop the spaces
{
final long step3 = 1;
final long limit3 = _ww.length();
_w = (int) (1) ;
for (;(step3 > 0 && _w <= limit3) || (step3 < 0 && _w >= limit3) ;_w = ((int)(_w + step3) )  ) {
if (_mid(_ba,_ww,_w,(int) (1)).equals(" ")) { 
 }else {
_out = _out+_mid(_ba,_ww,_w,(int) (1));
 };
 }
};
return _out;
}
public static String  _get_num(anywheresoftware.b4a.BA _ba) throws Exception{
// _num is a byte, but wrapping at 50 keeps it far below the byte limit. The call after the one
// that returned 50 returns 1.
_num = (byte) (_num+1);
if (_num>50) { 
_num = (byte) (1);
 };
// The current ticks are followed by the counter and "|~", so calls within the same tick still
// differ unless 50 calls separate them.
return BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow())+BA.NumberToString(_num)+"|~";
}
public static String  _get_rnd_link(anywheresoftware.b4a.BA _ba) throws Exception{
String _rnd = "";
// Date and time fields are joined without zero padding, so different moments can give the same
// digits: month 1 day 12 and month 11 day 2 both contribute "112".
_rnd = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetHour(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetMinute(anywheresoftware.b4a.keywords.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetSecond(anywheresoftware.b4a.keywords.DateTime.getNow()));
// The number from Rnd(1, 50000) is appended, so links built within the same second usually differ.
_rnd = _rnd+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (50000)));
return _rnd;
}
public static double  _setheight2(anywheresoftware.b4a.BA _ba,double _new_width) throws Exception{
// Height is a fixed multiple of the width and ignores any image; width 100 gives about 56.83.
return 0.5683229813664596*_new_width;
}
public static double  _setheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,double _new_width) throws Exception{
// Keeps the bitmap's aspect ratio: a 200x100 bitmap at width 50 gets height 25. The division is in
// double, so a zero width gives infinity or NaN instead of throwing.
return ((_bitmap.getHeight()/(double)_bitmap.getWidth())*_new_width);
}
public static double  _setwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,double _new_height) throws Exception{
// Mirror of setheight: the same 200x100 bitmap at height 50 gets width 100.
return (_bitmap.getWidth()/(double)_bitmap.getHeight())*_new_height;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resize_bitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,float _scale) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
String _w = "";
String _h = "";
int _left = 0;
int _top = 0;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_w = "";
_h = "";
// The scaled sizes are held as text and parsed back for the placement math; the fraction is
// dropped only when cast to int for the rectangle.
_w = BA.NumberToString(_bitmap.getWidth()*_scale);
_h = BA.NumberToString(_bitmap.getHeight()*_scale);
// The output keeps the original size and uses the shared _new. Each call reinitializes the wrapper
// that earlier callers received, and it fails if process_globals has not run.
_new.InitializeMutable(_bitmap.getWidth(),_bitmap.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_new.getObject()));
// scaled image centred on a canvas of the original size
_left = (int) ((_bitmap.getWidth()-Double.parseDouble(_w))/(double)2);
_top = (int) ((_bitmap.getHeight()-Double.parseDouble(_h))/(double)2);
// Example: a 200x100 bitmap at scale 0.5 gives w 100 and h 50, so left 50, top 25, and the
// rectangle is (50, 25, 150, 75). A scale above 1 makes the offsets negative, so the edges fall
// outside the canvas.
_destrect.Initialize(_left,_top,_left+(int) (Double.parseDouble(_w)),_top+(int) (Double.parseDouble(_h)));
// A null source rectangle draws the whole source bitmap into _destrect.
_cvs.DrawBitmap((android.graphics.Bitmap)(_bitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect.getObject()));
return _new;
}
public static String  _getcustompmfullkey(anywheresoftware.b4a.BA _ba,String _str,String _val,String _val2) throws Exception{
boolean _successfull = false;
int _position = 0;
int _pos2 = 0;
try {
_successfull = anywheresoftware.b4a.keywords.Common.False;
if ((_str).equals("") == false) { 
// Returns the span from the first _val through the end of the first _val2. Empty text or any
// exception returns "".
_position = _str.indexOf(_val);
_pos2 = (int) (_str.indexOf(_val2)+_val2.length());
if (_position>=0 && _pos2>=0) { 
_successfull = anywheresoftware.b4a.keywords.Common.True;
// The second substring argument is an end index, pos2 minus position, which equals pos2 when _val
// starts the text. For "zero3,-xy" with "zero" and "-", position 0 and pos2 7 give "zero3,-".
return _str.substring(_position,(int) (_pos2-_position));
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_successfull)) { 
return ("");
 };
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
 };
return "";
}
public static String  _custompm2(anywheresoftware.b4a.BA _ba,String _str,String _val) throws Exception{
int _position = 0;
if ((_str).equals("") == false) { 
// Returns everything after the first _val: ("a=1", "=") gives "1". A missing _val or empty text
// gives "".
_position = _str.indexOf(_val);
if (_position>=0) { 
_position = (int) (_position+_val.length());
 };
if (_position<0) { 
return ("");
 };
return _str.substring(_position);
 }else {
return ("");
 }
}
public static String  _custompm(anywheresoftware.b4a.BA _ba,String _str,String _val,String _val2) throws Exception{
boolean _successfull = false;
int _position = 0;
int _pos2 = 0;
try {
_successfull = anywheresoftware.b4a.keywords.Common.False;
if ((_str).equals("") == false) { 
_position = _str.indexOf(_val);
if (_position>=0) { 
_position = (int) (_position+_val.length());
 };
// The search for _val2 starts just past _val, so ("<x>5</x>", "<x>", "</x>") yields "5". When _val
// is missing, _position stays negative and the result is "".
_pos2 = _str.indexOf(_val2,_position);
if (_position>=0 && _pos2>=0) { 
_successfull = anywheresoftware.b4a.keywords.Common.True;
return _str.substring(_position,_pos2);
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_successfull)) { 
return ("");
 };
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
 };
return "";
}
public static String  _getpackagename(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _app_class = null;
_app_class = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads BA's static packageName field by reflection and returns it as text.
return BA.ObjectToString(_app_class.GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
public static String  _process_globals() throws Exception{
// Creates the objects resize_bitmap shares and resets the get_num counter; resize_bitmap fails on
// null fields until this has run.
_new = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_job1 = new idea.easy_poul.httpjob();
_num = (byte) (0);
return "";
}
public static String  _set_string(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
int _w = 0;
int _slc = 0;
String _out = "";
String _to = "";
_w = 0;
_slc = _str.length();
_out = "";
_to = "";
// reverses get_string: even positions down by 247, odd positions down by 239
{
final long step7 = 1;
final long limit7 = _slc;
_w = (int) (1) ;
for (;(step7 > 0 && _w <= limit7) || (step7 < 0 && _w >= limit7) ;_w = ((int)(_w + step7) )  ) {
// Parity follows the 1-based position, matching get_string, so each character gets back exactly
// the amount that was added to it.
if (_w%2==0) { 
_to = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_str,_w,(int) (1))))-247)));
_out = _out+_to;
 }else {
_to = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_str,_w,(int) (1))))-239)));
_out = _out+_to;
 };
 }
};
return _out;
}
public static String  _get_string(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
int _w = 0;
int _slc = 0;
String _out = "";
String _to = "";
_w = 0;
_slc = _str.length();
_out = "";
_to = "";
// even positions up by 247, odd positions up by 239
{
final long step7 = 1;
final long limit7 = _slc;
_w = (int) (1) ;
for (;(step7 > 0 && _w <= limit7) || (step7 < 0 && _w >= limit7) ;_w = ((int)(_w + step7) )  ) {
// Example: "ab" puts "a" at odd position 1, giving 97 + 239 = 336, and "b" at even position 2,
// giving 98 + 247 = 345. set_string subtracts the same amounts by position to restore "ab".
if (_w%2==0) { 
_to = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_str,_w,(int) (1))))+247)));
_out = _out+_to;
 }else {
_to = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_mid(_ba,_str,_w,(int) (1))))+239)));
_out = _out+_to;
 };
 }
};
return _out;
}
public static boolean  _reload_login_inf(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst_log = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lst_log.res")) { 
_lst_log = new anywheresoftware.b4a.objects.collections.List();
_lst_log.Initialize();
// ReadList loads the file's lines into a new list, which replaces the one initialized above.
_lst_log = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lst_log.res");
// Exactly two entries are required. The first, decoded by get_string, becomes main_2._username and
// the second main_2._password. Any other count returns false and leaves both untouched.
if (_lst_log.getSize()==2) { 
idea.easy_poul.main_2._username = _get_string(_ba,BA.ObjectToString(_lst_log.Get((int)(0))));
idea.easy_poul.main_2._password = _get_string(_ba,BA.ObjectToString(_lst_log.Get((int)(1))));
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
// True means both login globals were just set from the file.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _setninepatchdrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _name) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
int _resid = 0;
// Any failure, such as a name with no matching drawable field, is recorded, and the view keeps its
// old background.
try {
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_resid = 0;
// looks the drawable id up in <package>.R$drawable
_resid = (int)(BA.ObjectToNumber(_reflect.GetStaticField(BA.ObjectToString(_reflect.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_name)));
// Target moves from the context to its Resources, so getDrawable then runs on Resources with the
// id found above.
_reflect.Target = _reflect.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_reflect.Target = _reflect.RunMethod("getResources");
_view.setBackground((android.graphics.drawable.Drawable)(_reflect.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int")));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
 };
return "";
}
public static String  _sleep2(anywheresoftware.b4a.BA _ba,long _time) throws Exception{
long _start = 0L;
// _time is in the same milliseconds as DateTime.Now. The loop ends only once the clock passes
// start plus _time, so zero still waits for the next tick and a negative time returns at once.
_start = anywheresoftware.b4a.keywords.DateTime.getNow();
// busy wait that keeps processing events
while (_start+_time>=anywheresoftware.b4a.keywords.DateTime.getNow()) {
// DoEvents lets pending messages be handled while the calling thread stays inside this loop.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
// 1-based substring; returns "" when out of range
public static String  _mid(anywheresoftware.b4a.BA _ba,String _str,int _start_point,int _leng) throws Exception{
try { 
// Start 1 maps to index 0, so mid("abc", 2, 1) gives "b". A start of 0, or a length running past
// the end, throws inside substring; the exception is recorded and "" returned.
return _str.substring((int) (_start_point-1),(int) (_start_point-1+_leng));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
return "";
 }
}
}
