package com.seltatra.gaia.naked.utils;

import android.util.Log;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GaiaClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Lookups and descriptions shared by the naked wrappers.
 */
public final class NakedUtils {
    private static final String TAG = ClassLogTag.getTag(NakedUtils.class);

    private NakedUtils() {
    }

    /**
     * The field that vClass itself declares under name, or null. With retry, a miss unseals
     * hidden-API access and looks once more.
     */
    public static Field getField(Class<?> vClass, String name, boolean retry) {
        try {
            // This sees only fields that vClass itself declares. A field inherited from a
            // superclass must be looked up on that superclass.
            return vClass.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            if (!retry) {
                // Without retry, a miss is final and gives null rather than an exception.
                return null;
            }
            // Hidden fields can be missing from the lookup until the restriction is lifted, so
            // unseal runs before the second try.
            ReflectionUtils.unseal(GaiaClient.get().getContext());
            // Passing false bounds the lookup to two attempts. A second miss returns null.
            return getField(vClass, name, false);
        }
    }

    public static String getFieldDescStr(Field field) {
        // For example, a field count of type int declared in Foo gives "Foo.count:int".
        return field == null ? "null"
                : field.getDeclaringClass().getName() + "." + field.getName() + ":" + field.getType().getName();
    }

    public static String getMethodDescStr(Method method) {
        // For example, Foo.bar(int, String) gives "Foo.bar[int, class java.lang.String]".
        return method == null ? "null"
                : method.getDeclaringClass().getName() + "." + method.getName()
                + Arrays.toString(method.getParameterTypes());
    }

    /**
     * Logs a reflection failure that the wrapper swallows.
     */
    public static void handleException(Throwable e) {
        // Logs at warning level with the stack trace. The caller then goes on with its fallback
        // value, such as null.
        Log.w(TAG, "naked reflection failed", e);
    }

    /**
     * The primitive class named by name ("int", "boolean", ...), or null for any other name.
     */
    public static Class<?> getProtoType(String name) {
        // Class.forName cannot resolve primitive names, so they are matched here first. A null
        // name throws NullPointerException at this switch.
        switch (name) {
            case "boolean":
                return boolean.class;
            case "byte":
                return byte.class;
            case "char":
                return char.class;
            case "short":
                return short.class;
            case "int":
                return int.class;
            case "long":
                return long.class;
            case "float":
                return float.class;
            case "double":
                return double.class;
            case "void":
                return void.class;
            default:
                return null;
        }
    }

    /**
     * The types named by names, each a primitive name or a binary class name ("Outer$Inner"). A
     * name that resolves to no class leaves null in its slot after handing the exception to
     * handleException.
     */
    public static Class<?>[] getParamTypes(String[] names) {
        Class<?>[] types = new Class[names.length];
        for (int i = 0; i < names.length; ++i) {
            Class<?> pt = getProtoType(names[i]);
            if (pt == null) {
                try {
                    // Class.forName uses this class's loader. Only classes visible to that loader
                    // resolve, and nested classes need the Outer$Inner form.
                    pt = Class.forName(names[i]);
                } catch (ClassNotFoundException e) {
                    handleException(e);
                }
            }
            // pt is still null when the lookup failed. The result always has the same length as
            // names.
            types[i] = pt;
        }
        return types;
    }
}
