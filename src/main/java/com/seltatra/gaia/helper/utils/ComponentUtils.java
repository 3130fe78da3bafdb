package com.seltatra.gaia.helper.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.ServiceInfo;

import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.os.GaiaUserHandle;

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
        // A null a is false, and equals is false for a null b.
        return a != null && a.equals(b);
    }

    /** The class name with the package prepended when it starts with '.' or has no package. */
    public static String fullClassName(String packageName, String className) {
        // With package "com.a": ".Main" and "Main" both give "com.a.Main"; "x.y.Main" is
        // unchanged.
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
        // A null processName means the default process, which is named after the package.
        return info.processName != null ? info.processName : info.packageName;
    }

    /** The package whose stub process runs the guest service: the host or a helper. */
    public static String getPackageName(ServiceInfo info) {
        // The user comes from the app's uid, so the same service can map to different stub
        // packages per user.
        return ActivityManagerClient.getInstance().getStubProcessInfo(info.packageName, getProcessName(info),
                GaiaUserHandle.getVuserId(info.applicationInfo.uid)).stubPackage;
    }

    private static String host() {
        return com.seltatra.gaia.client.GaiaClient.get().getHostPackageName();
    }

    /** The intent goes to the device's package installer. */
    public static boolean isInstallIntent(Intent intent) {
        // An explicit component decides; setPackage only counts when there is none.
        String pkg = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        return pkg != null && (pkg.equals("com.android.packageinstaller") || pkg.equals("com.google.android.packageinstaller"));
    }

    /** The intent names the host's own component or package. */
    public static boolean isHostIntent(Intent intent) {
        ComponentName component = intent.getComponent();
        // When a component is set, the package set by setPackage is not consulted.
        return component != null ? isHostComponent(component) : host().equals(intent.getPackage());
    }

    /** A guest may not uninstall the host. */
    public static boolean isBlockedIntent(Intent intent) {
        String action = intent.getAction();
        boolean uninstall = Intent.ACTION_DELETE.equals(action) || Intent.ACTION_UNINSTALL_PACKAGE.equals(action);
        // Uninstall intents carry "package:<name>" data, and the scheme-specific part is that
        // name.
        return uninstall && intent.getData() != null && host().equals(intent.getData().getSchemeSpecificPart());
    }

    public static boolean isHostComponent(ComponentName component) {
        return component != null && host().equals(component.getPackageName());
    }

    /**
     * An intent that names the host (as a guest that believes it is the host builds) is pointed
     * at packageName instead; false when it names no host.
     */
    public static boolean redirectToPackage(Intent intent, String packageName) {
        // Never redirects to null or to the host itself; false is returned and the intent is
        // unchanged.
        if (packageName == null || packageName.equals(host())) {
            return false;
        }
        ComponentName component = intent.getComponent();
        if (component != null && isHostComponent(component)) {
            // Only the package changes; the class name is kept.
            intent.setComponent(new ComponentName(packageName, component.getClassName()));
            return true;
        }
        // Only an implicit intent's package is rewritten.
        if (component == null && host().equals(intent.getPackage())) {
            intent.setPackage(packageName);
            return true;
        }
        return false;
    }
}
