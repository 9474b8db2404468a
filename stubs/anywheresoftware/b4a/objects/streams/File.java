/*
 * Stand-in for the B4A runtime class File (anywheresoftware.b4a.objects.streams.File), written for this project
 * from its callers. Files live under real folders; the folder "AssetsDir" stands for the APK assets.
 */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.*;
import java.nio.charset.StandardCharsets;

public class File {
    public static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getAbsolutePath(); }

    public static String Combine(String dir, String name) { return new java.io.File(dir, name).toString(); }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try (InputStream in = open(dir, name)) { return true; } catch (IOException e) { return false; }
        }
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) { return new java.io.File(dir, name).delete(); }

    public static List ListFiles(String dir) throws IOException {
        String[] names = new java.io.File(dir).list();
        // A folder that cannot be listed throws an IOException here, while B4A's File.ListFiles
        // returns an uninitialized List for it.
        if (names == null) throw new IOException("Cannot list folder: " + dir);
        List l = new List();
        l.Initialize();
        for (String n : names) l.Add(n);
        return l;
    }

    static InputStream open(String dir, String name) throws IOException {
        if (ASSETS.equals(dir)) return BA.applicationContext.getAssets().open(name);
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, name));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        if (ASSETS.equals(dir)) throw new IOException("Assets folder is read-only.");
        java.io.File f = new java.io.File(dir, name);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(f, append));
        return w;
    }

    public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
        try (InputStream in = open(dirSource, nameSource);
             OutputStream out = OpenOutput(dirTarget, nameTarget, false).getObject()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }

    public static String ReadString(String dir, String name) throws IOException {
        try (InputStream in = open(dir, name)) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return new String(b.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (OutputStream out = OpenOutput(dir, name, false).getObject()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static List ReadList(String dir, String name) throws IOException {
        List l = new List();
        l.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
            for (String s; (s = r.readLine()) != null; ) l.Add(s);
        }
        return l;
    }

    public static void WriteList(String dir, String name, List list) throws IOException {
        try (Writer w = new OutputStreamWriter(OpenOutput(dir, name, false).getObject(), StandardCharsets.UTF_8)) {
            for (Object o : list.getObject()) w.write(BA.ObjectToString(o) + "\n");
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException { getObject().close(); }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) {
            setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }

        public String ReadLine() throws IOException { return getObject().readLine(); }

        public void Close() throws IOException { getObject().close(); }
    }
}
