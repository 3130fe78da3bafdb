package com.seltatra.gaia.naked.utils;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Hidden-API access for the naked wrappers: unseal lifts the platform's restriction on hidden
 * members before a lookup is retried.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /**
     * From Android 9 on, exempts every member from the hidden-API restriction for this process,
     * through the runtime's own setHiddenApiExemptions, which reflection on reflection reaches.
     * Below 9 there is no restriction; where the runtime offers no way (as on a JVM) nothing
     * changes.
     */
    public static void unseal(Context context) {
        // Hidden-API checks begin with Android 9 (P), so below it there is nothing to lift.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            // forName and getDeclaredMethod are fetched as Method objects, so the later lookups
            // are made through Class's own methods rather than directly from this class.
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntime = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntime, "getRuntime", new Class[0]);
            // setHiddenApiExemptions takes one String[] of signature prefixes.
            Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntime, "setHiddenApiExemptions",
                    new Class[]{String[].class});
            // Wrapping the String[] in Object[] passes it as the single argument rather than
            // spreading it as varargs. Every class member signature starts with "L", so this one
            // prefix covers them all.
            setExemptions.invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
        } catch (Throwable ignored) {
            // No way to lift it: the members stay as the runtime has them.
        }
    }
}
