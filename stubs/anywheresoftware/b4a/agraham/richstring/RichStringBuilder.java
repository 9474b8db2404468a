/*
 * Replacement of Andrew Graham's B4A RichString library (anywheresoftware.b4a.agraham.richstring), written for this
 * project from its callers (admin_message, menu). RichString wraps a SpannableStringBuilder: Color colors a range;
 * Color2 and Underscore2 format every stretch of text enclosed by a pair of a marker (e.g. "{Blue}...{Blue}") and
 * remove the markers.
 */
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.function.Supplier;

public class RichStringBuilder {

    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {

        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        public int getLength() {
            return getObject().length();
        }

        public void Color(int color, int start, int end) {
            getObject().setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public void Color2(int color, String marker) {
            between(marker, () -> new ForegroundColorSpan(color));
        }

        public void Underscore2(String marker) {
            between(marker, UnderlineSpan::new);
        }

        /** Spans each text between two successive markers with a new span, deleting the markers. */
        private void between(String marker, Supplier<Object> span) {
            SpannableStringBuilder s = getObject();
            int from = 0;
            while (true) {
                int a = s.toString().indexOf(marker, from);
                if (a < 0)
                    return;
                int b = s.toString().indexOf(marker, a + marker.length());
                if (b < 0)
                    return;
                s.delete(b, b + marker.length());
                s.delete(a, a + marker.length());
                int end = b - marker.length();
                s.setSpan(span.get(), a, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = end;
            }
        }
    }
}
