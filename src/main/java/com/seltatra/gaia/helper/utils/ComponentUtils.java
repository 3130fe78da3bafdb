package com.seltatra.gaia.helper.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.ServiceInfo;

/**
 * Component names and intents.
 */
public final class ComponentUtils {
    private ComponentUtils() {
    }

    public static ComponentName toComponentName(ComponentInfo info) {
        return new ComponentName(info.packageName, info.name);
    }

    public static boolean isSameComponent(ComponentName a, ComponentName b) {
        return a != null && b != null && a.getPackageName().equals(b.getPackageName())
                && a.getClassName().equals(b.getClassName());
    }

    /** The class name with the package prepended when it starts with '.' or has no package. */
    public static String fullClassName(String packageName, String className) {
        if (className.startsWith(".")) {
            return packageName + className;
        }
        return className.indexOf('.') < 0 ? packageName + "." + className : className;
    }

    public static boolean isDocumentIntent(Intent intent) {
        return intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0;
    }

    public static String joinComponentName(String packageName, String className) {
        return packageName + "/" + className;
    }

    public static String getProcessName(ServiceInfo info) {
        return info.processName != null ? info.processName : info.packageName;
    }

    public static String getPackageName(ServiceInfo info) {
        return info.packageName;
    }
}
