// Stand-in for the app's game server: the frame encoding of PROTOCOL.md (a), the same transformation as the
// client's func._encrypt/_decrypt and iosv's send/receive, written for this project from PROTOCOL.md.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

final class Wire {
    static final String END = "%%&";
    private static final String ENCODED_END = "\"\"#";

    private Wire() {}

    /** "zero" + 1-based positions of chars that cannot be lowered, each with ",", then "-", then every other char lowered by 3. */
    static String encrypt(String s) {
        StringBuilder keys = new StringBuilder("zero"), out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c - 3 > 0) out.append((char) (c - 3));
            else { out.append(c); keys.append(i + 1).append(','); }
        }
        return keys.append('-').append(out).toString();
    }

    /** One reply frame as the client reads it: UTF-16LE of encrypt(text + "%%&"), no BOM, no length. */
    static byte[] frame(String text) {
        return encrypt(text + END).getBytes(StandardCharsets.UTF_16LE);
    }

    /** Decodes one client frame "zero[n,]*-<shifted text>" and drops the "%%&" terminator. */
    static String decrypt(String frame) {
        int start = frame.indexOf("zero"), dash = frame.indexOf('-', Math.max(start, 0));
        if (start < 0 || dash < 0) throw new IllegalArgumentException("no zero…- header: " + frame);
        java.util.Set<Integer> kept = new java.util.HashSet<>();
        for (String k : frame.substring(start + 4, dash).split(",")) if (!k.isEmpty()) kept.add(Integer.parseInt(k));
        String body = frame.substring(dash + 1);
        StringBuilder out = new StringBuilder(body.length());
        for (int i = 0; i < body.length(); i++) out.append(kept.contains(i + 1) ? body.charAt(i) : (char) (body.charAt(i) + 3));
        String s = out.toString();
        return s.endsWith(END) ? s.substring(0, s.length() - END.length()) : s;
    }

    /** Reads the next encoded frame (up to and including the encoded terminator) from a UTF-16LE reader, or null at EOF. */
    static String readFrame(Reader in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) >= 0; ) {
            sb.append((char) c);
            if (c == '#' && sb.length() >= 3 && sb.lastIndexOf(ENCODED_END) == sb.length() - 3) return sb.toString();
        }
        return null;
    }
}
