/*
 * Checks the helpers in func that other code relies on. These are the marker-based substring
 * pickers, reversible encoding for stored values and wire messages, whole-word forbidden-word
 * detection, email validation with its error box, and reading the saved login back. Most calls use
 * a BA built on the application context; the email test builds one on a real activity because that
 * call shows a dialog.
 */
package idea.easy_poul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules of func that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FuncTest {
    private final BA ba = new BA(AppDriver.app(), null, null, "idea.easy_poul", "idea.easy_poul.func");

    @Test
    public void pickersCutBetweenMarkers() throws Exception {
        String reply = "MessageID12|~LoginState1LoginHashab12l:1%%&";
        // _custompm returns the text between a start marker and the end marker that follows it: in
        // "…LoginHashab12l:1…" that is "ab12". A missing marker or an empty input gives "", and
        // _custompm2 returns everything after the marker.
        assertEquals("ab12", func._custompm(ba, reply, "LoginHash", "l:"));
        assertEquals("", func._custompm(ba, reply, "Missing", "l:"));
        assertEquals("", func._custompm(ba, "", "a", "b"));
        assertEquals("ab12l:1%%&", func._custompm2(ba, reply, "LoginHash"));
        assertEquals("", func._custompm2(ba, reply, "Missing"));
        // For "MessageID" with arguments 1 and 3, _mid gives "Mes"; for "abc" with 3 and 5 it
        // gives "".
        assertEquals("Mes", func._mid(ba, "MessageID", 1, 3));
        assertEquals("", func._mid(ba, "abc", 3, 5));
    }

    @Test
    public void storedStringsAndMessagesRoundTrip() throws Exception {
        String name = "علی ali_1402";
        String stored = func._set_string(ba, name);
        // The stored form must differ from the input and still decode back exactly, including
        // Persian letters, digits, a space and an underscore.
        assertFalse(name.equals(stored));
        assertEquals(name, func._get_string(ba, stored));
        String msg = "Hashe3feeh|~MessageID7LogginUserName:aliPass:1234%%&";
        String wire = func._encrypt(ba, msg);
        // The wire form carries the "zero-" prefix, and decrypt must restore the full message with
        // its separators.
        assertTrue(wire.startsWith("zero-"));
        assertEquals(msg, func._decrypt(ba, wire));
    }

    @Test
    public void forbiddenWordsAreFoundAsWholeWords() throws Exception {
        // Returns false when "les" appears as a whole word in any case, whether alone, first, last
        // or in the middle; "lesson" contains it only inside a word, so it passes.
        assertFalse(func._check_forbidden_words(ba, "les"));
        assertFalse(func._check_forbidden_words(ba, "LES friends"));
        assertFalse(func._check_forbidden_words(ba, "my les"));
        assertFalse(func._check_forbidden_words(ba, "a les b"));
        assertTrue(func._check_forbidden_words(ba, "lesson"));
        assertTrue(func._check_forbidden_words(ba, "ali"));
    }

    @Test
    public void invalidEmailShowsItsErrorBox() throws Exception {
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        BA ba = new BA(screen, null, null, "idea.easy_poul", "idea.easy_poul.func");
        assertTrue(func._check_validate_email(ba, "ali@example.com"));
        // The box is modal and the validation call returns only after it is answered, so the click
        // is posted to the main looper before the call.
        new Handler(Looper.getMainLooper()).post(() -> { // answers the modal box while it shows
            AlertDialog box = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        assertFalse(func._check_validate_email(ba, "ali.example.com"));
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("آدرس ایمیل وارد شده نامعتبر است !", org.robolectric.Shadows.shadowOf(shown).getMessage().toString());
        // The invalid address returns false after its error box has shown and been closed.
        assertFalse(shown.isShowing());
    }

    @Test
    public void lastLoginIsReadBack() throws Exception {
        main_2._username = "";
        // With no saved list the reload reports false; after a two-item list of encoded name and
        // password is written, it decodes them into main_2.
        assertFalse(func._reload_login_inf(ba));
        List l = new List();
        l.Initialize();
        l.Add(func._set_string(ba, "ali"));
        l.Add(func._set_string(ba, "1234"));
        File.WriteList(File.getDirInternal(), "lst_log.res", l);
        assertTrue(func._reload_login_inf(ba));
        assertEquals("ali", main_2._username);
        assertEquals("1234", main_2._password);
    }
}
