/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.keywords.Regex (Common.Regex), written for this
 * project from its callers, over java.util.regex.
 */
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }

    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    /**
     * Only Find here; B4A's Matcher also has Match, Group, GetStart and GetEnd.
     */
    public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
        public boolean Find() {
            return getObject().find();
        }
    }
}
