/*
 * Replacement of Andrew Graham's B4A Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection),
 * written for this project from its callers: methods of the object in Target (or static ones) are run by name, with
 * their arguments given as strings plus type names such as "java.lang.float" (a primitive float) or
 * "java.lang.String".
 */
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    /** The object that RunMethod, RunMethod2 and RunMethod3 act on. */
    public Object Target;

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass(), Target, method, new Class<?>[0], new Object[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> t = type(type);
        return invoke(Target.getClass(), Target, method, new Class<?>[]{t}, new Object[]{convert(arg, t)});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> t1 = type(type1), t2 = type(type2);
        return invoke(Target.getClass(), Target, method, new Class<?>[]{t1, t2},
                new Object[]{convert(arg1, t1), convert(arg2, t2)});
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        if (args == null)
            args = new Object[0];
        Class<?>[] t = new Class<?>[args.length];
        for (int i = 0; i < t.length; i++)
            t[i] = type(types[i]);
        return invoke(Class.forName(className), null, method, t, args);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    /** The Context of the given BA (its activity or service). */
    public Object GetContext(BA ba) {
        return ba.context;
    }

    private static Object invoke(Class<?> c, Object target, String name, Class<?>[] types, Object[] args)
            throws Exception {
        Method m = null;
        for (Class<?> k = c; k != null && m == null; k = k.getSuperclass()) {
            try {
                m = k.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException ignored) {
            }
        }
        if (m == null)
            throw new NoSuchMethodException(c.getName() + "." + name);
        m.setAccessible(true);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.float": return float.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.long": return long.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    private static Object convert(String s, Class<?> t) {
        if (t == int.class) return (int) Double.parseDouble(s);
        if (t == float.class) return Float.parseFloat(s);
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == long.class) return (long) Double.parseDouble(s);
        if (t == double.class) return Double.parseDouble(s);
        return s;
    }
}
