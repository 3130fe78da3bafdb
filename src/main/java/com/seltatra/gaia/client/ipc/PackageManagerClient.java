/*
 * Client-side wrapper that forwards package queries for guest apps to a remote package service and
 * builds home-screen shortcuts for those apps. Most methods fetch the proxy through
 * getPackageManagerService(), pass any RemoteException to GaiaClient.handleRemoteException, and
 * cast its result to their own return type. List results arrive wrapped and are unwrapped with
 * getList(). The shortcut methods share one path: look up the GuestAppInfo, load the label (and,
 * for install, the icon) through the host PackageManager, apply an optional ShortcutFilter,
 * resolve a launch intent with buildLaunchIntent, and wrap it in an intent aimed at the host's
 * shortcut activity. The SDK level then picks a dynamic shortcut, a pinned-shortcut request, or a
 * launcher broadcast.
 */
package com.seltatra.gaia.client.ipc;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import com.seltatra.commons.ipc.BinderConverters;
import com.seltatra.commons.ipc.ServiceHolder;
import com.seltatra.commons.utils.BitmapUtils;
import com.seltatra.commons.utils.PendingIntentFlags;
import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.client.GProcessClient;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.core.ShortcutHelper;
import com.seltatra.gaia.helper.utils.BitmapScaler;
import com.seltatra.gaia.naked.metadata.android.content.res.AssetManagerCAG;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.remote.PermissionGroup;
import com.seltatra.gaia.server.IPackageManager;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class PackageManagerClient {
    /**
     * Flag mask assigned once in the static block below; it is public and not final, so any code
     * can read or reassign it after class load.
     */
    public static int DEFAULT_FLAGS;
    private static final String LOG_TAG = ClassLogTag.getTag(PackageManagerClient.class);
    /**
     * Single instance, assigned in the static block after DEFAULT_FLAGS, so DEFAULT_FLAGS is
     * already set when the constructor runs.
     */
    private static final PackageManagerClient sInstance;

    static {
        // Both branches assign MATCH_DISABLED_COMPONENTS (512), so DEFAULT_FLAGS does not depend on the SDK check.
        if (VersionUtils.isNewerSdk())
            DEFAULT_FLAGS = PackageManager.MATCH_DISABLED_COMPONENTS;
        else
            DEFAULT_FLAGS = PackageManager.MATCH_DISABLED_COMPONENTS;
        // Constructing here runs the packageManager field initializer at class-load time, so
        // GProcessClient.get() must already be usable when this class is first touched.
        sInstance = new PackageManagerClient();
    }

    public static PackageManagerClient getInstance() {
        return sInstance;
    }

    /**
     * The converter turns the binder registered under "package" into an IPackageManager proxy
     * through Stub.asInterface.
     */
    private final ServiceHolder<IPackageManager> packageManager = GProcessClient.get().getServiceHolder(
            "package", IPackageManager.class, new BinderConverters.Converter<IPackageManager>() {
                @Override
                public IPackageManager convert(IBinder binder) {
                    return IPackageManager.Stub.asInterface(binder);
                }
            });


    /**
     * Forwards to the service's getActivityInfo; on a RemoteException the result of
     * handleRemoteException is cast back to the return type.
     */
    public ActivityInfo getActivityInfo(ComponentName name, int flags, int userId) {
        try {
            return getPackageManagerService().getActivityInfo(name, flags, userId);
        } catch (RemoteException e) {
            return (ActivityInfo) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * 通过当前客户端，获取给定Package的Resources
     *
     * @param packageName Package的名称
     * @return Resources 对象
     * @throws Resources.NotFoundException 错误
     */
    public Resources getResources(String packageName) throws Resources.NotFoundException {
        GaiaClient gaiaClient = GaiaClient.get();

        // Fast path: when the requested package is the one running in this process, its loaded
        // Application resources are returned instead of building a new AssetManager.
        if (gaiaClient.getCurrentPackage() != null) {
            if (gaiaClient.getCurrentPackage().equals(packageName)) {
                return gaiaClient.getCurrentApplication().getResources();
            }
        }

        // For any other package, the service's record supplies the APK paths; an unknown package
        // becomes Resources.NotFoundException rather than a null return.
        GuestAppInfo guestAppInfo = getGuestAppInfo(packageName);
        if (guestAppInfo == null) {
            throw new Resources.NotFoundException(packageName);
        }

        // A fresh AssetManager is built and filled through the AssetManagerCAG reflection handles:
        // the base APK first, then each split path in the order the record lists them.
        AssetManager assetManager = AssetManagerCAG.G.ctor().newInstance();
        AssetManagerCAG.G.addAssetPath().call(assetManager, guestAppInfo.apkPath);

        if (guestAppInfo.splitCodePaths != null) {
            for (String splitCodePath : guestAppInfo.splitCodePaths) {
                AssetManagerCAG.G.addAssetPath().call(assetManager, splitCodePath);
            }
        }

        // Display metrics and configuration are taken from the host's resources, so the guest's
        // Resources follow the host's current screen and configuration.
        Resources hostResources = GaiaClient.get().getHostResources();
        return new Resources(assetManager, hostResources.getDisplayMetrics(), hostResources.getConfiguration());
    }

    public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) {
        try {
            return getPackageManagerService().getServiceInfo(componentName, flags, userId);
        } catch (RemoteException e) {
            return (ServiceInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public boolean isPackageInstalled(String packageName) {
        try {
            return getPackageManagerService().isPackageInstalled(packageName);
        } catch (RemoteException e) {
            return (boolean) GaiaClient.handleRemoteException(e);
        }
    }

    public boolean isPackageEnabled(String packageName) {
        try {
            return getPackageManagerService().isPackageEnabled(packageName);
        } catch (RemoteException e) {
            return (boolean) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * Forwards to the service's getRunningPackages with the same three arguments and unwraps the
     * result with getList().
     */
    public List<ProviderInfo> queryProviders(String processName, int flags, int userId) {
        try {
            return getPackageManagerService().getRunningPackages(processName, flags, userId).getList();
        } catch (RemoteException e) {
            return (List<ProviderInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * buildLaunchIntent calls this with flags 0 to find the guest's entry activity.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType,
                                                   int flags, int userId) {
        try {
            return getPackageManagerService().queryIntentActivities(intent, resolvedType, flags, userId).getList();
        } catch (RemoteException e) {
            return (List<ResolveInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        try {
            return getPackageManagerService().queryIntentReceivers(intent, resolvedType, flags, userId).getList();
        } catch (RemoteException e) {
            return (List<ResolveInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        try {
            return getPackageManagerService().queryIntentServices(intent, resolvedType, flags, userId).getList();
        } catch (RemoteException e) {
            return (List<ResolveInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    public List<ResolveInfo> queryIntentProviders(Intent intent, String resolvedType, int flags, int userId) {
        try {
            return getPackageManagerService().queryIntentProviders(intent, resolvedType, flags, userId).getList();
        } catch (RemoteException e) {
            return (List<ResolveInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * Takes off the shortcut that installShortcut made and returns true; false
     * means the guest is unknown, its label could not be loaded, or it has no launchable activity.
     */
    public boolean uninstallShortcut(int userId, String packageName,
                                     Intent splash, ShortcutHelper.ShortcutFilter filter) {
        GuestAppInfo guestAppInfo = getGuestAppInfo(packageName);
        if (null == guestAppInfo) return false;

        // The label comes from the per-user ApplicationInfo loaded through the host
        // PackageManager; any Throwable aborts with false, as in installShortcut, so both methods
        // derive the same name.
        PackageItemInfo appInfo = guestAppInfo.getApplicationInfo(userId);

        String name;
        PackageManager packageManager = GaiaClient.get().getHostContext().getPackageManager();
        try {
            name = appInfo.loadLabel(packageManager).toString();
        } catch (Throwable e) {
            return false;
        }

        // The filter must rename exactly as it did at install time, because the resulting name is
        // the shortcut id on 7.1 and later and the EXTRA_SHORTCUT_NAME sent in the broadcast
        // below.
        if (filter != null) {
            String customName = filter.filterName(name);
            if (customName != null) name = customName;
        }

        // On 7.1 and later the launch intent only gates the result; on older releases its extras
        // must match the ones installShortcut put on the broadcast.
        Intent launchIntent = buildLaunchIntent(packageName, userId);
        if (null == launchIntent) return false;

        // Install made a dynamic shortcut on 7.1 and a pinned one later, both with the name as
        // id; an app can only disable a pinned shortcut.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = (ShortcutManager) GaiaClient.get().getHostContext()
                    .getSystemService(Context.SHORTCUT_SERVICE);
            shortcutManager.removeDynamicShortcuts(Arrays.asList(name));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                shortcutManager.disableShortcuts(Arrays.asList(name));
            }
            return true;
        }

        // The wrapper is rebuilt with the same action, class, category and extras that
        // installShortcut used for its install broadcast.
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.setClassName(GaiaClient.get().getHostPackageName(), GaiaConstants.SHORTCUT_ACTIVITY);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);

        if (splash != null)
            shortcutIntent.putExtra("_GAIA|_splash_uri_", splash.toUri(0));

        shortcutIntent.putExtra("GaiaKey@_guest_intent_", launchIntent);
        shortcutIntent.putExtra("GaiaKey@_target_uri_", launchIntent.toUri(0));
        shortcutIntent.putExtra("GaiaKey@_vuser_id_", userId);

        Intent uninstall = new Intent();
        uninstall.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        uninstall.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        uninstall.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        GaiaClient.get().getHostContext().sendBroadcast(uninstall);
        return true;
    }

    /**
     * Same as the four-argument form with no splash intent.
     */
    public boolean uninstallShortcut(int userId, String packageName, ShortcutHelper.ShortcutFilter filter) {
        return uninstallShortcut(userId, packageName, null, filter);
    }

    public ProviderInfo resolveProvider(String name, int flags, int userId) {
        try {
            // Forwards the authority-style name straight to the service's resolveContentProvider.
            return getPackageManagerService().resolveContentProvider(name, flags, userId);
        } catch (RemoteException e) {
            return (ProviderInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) {
        try {
            // Forwards to the service's resolveIntent; the result is a single best match, not a
            // list.
            return getPackageManagerService().resolveIntent(intent, resolvedType, flags, userId);
        } catch (RemoteException e) {
            return (ResolveInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        try {
            return getPackageManagerService().resolveService(intent, resolvedType, flags, userId);
        } catch (RemoteException e) {
            return (ResolveInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) {
        try {
            // Nothing is returned, so a RemoteException only reaches handleRemoteException.
            getPackageManagerService().setComponentEnabledSetting(componentName, newState, flags, userId);
        } catch (RemoteException e) {
            GaiaClient.handleRemoteException(e);
        }
    }

    public boolean checkIntentSupported(ComponentName componentName, Intent intent, String resolvedType) {
        try {
            // Returns the service's verifyIntentComponent answer for this component, intent and
            // resolved type.
            return getPackageManagerService().verifyIntentComponent(componentName, intent, resolvedType);
        } catch (RemoteException e) {
            return (boolean) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * 检查当前环境是否有目标权限
     *
     * @param permName    权限名
     * @param packageName 应用程序名
     * @param userId      寄存用户
     * @see PackageManager#checkPermission(String, String)
     */
    public int checkPermission(String permName, String packageName, int userId) {
        try {
            return getPackageManagerService().checkPermission(permName, packageName, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * Checks the permission for the guest that runs as callingUid.
     */
    public int checkPermission(String permName, int callingUid) {
        // The uid is used two ways: the service maps it to a package name (one extra round trip
        // through getNameForUid) and GaiaUserHandle.getVuserId extracts the virtual user id.
        return checkPermission(permName, getNameForUid(callingUid), GaiaUserHandle.getVuserId(callingUid));
    }

    /**
     * Forwards to the service's getPackageUid.
     */
    public int getPackageUid(String packageName, int user) {
        try {
            return getPackageManagerService().getPackageUid(packageName, user);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * See {@link android.content.pm.ShortcutManager#addDynamicShortcuts}.
     * Uses a dynamic shortcut (API 25).
     *
     * @param bitmap    icon
     * @param shortName name
     * @param intent    launcher intent.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    public boolean createDynamicShortcut(Bitmap bitmap, String shortName, Intent intent) {
        Context context = GaiaClient.get().getHostContext();
        // Only reached on 7.1 and later: installShortcut calls this for SDK levels from N_MR1 up
        // to but not including O.
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        shortcutManager.getMaxShortcutCountPerActivity();

        /**
         * 创建桌面快捷方式
         */
        ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, shortName)
                .setShortLabel(shortName)
                .setLongLabel(shortName)
                .setIcon(Icon.createWithBitmap(bitmap))
                .setIntent(intent)
                .build();

        List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
        if (dynamicShortcuts != null) {
            dynamicShortcuts.size();
        }


        try {
            final Method mToInsecureString = ShortcutInfo.class.getMethod("toInsecureString");
            mToInsecureString.setAccessible(true);
            final String toInsecureString = (String) mToInsecureString.invoke(shortcutInfo);
        } catch (Exception e) {
        }

        shortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo));
        return true;
    }

    /**
     * 创建快捷方式,添加到桌面
     *
     * @param userId      寄存用户
     * @param packageName 应用名
     * @param splash      uri
     */
    public boolean installShortcut(int userId, String packageName,
                                   Intent splash, ShortcutHelper.ShortcutFilter filter) {
        Context appContext = GaiaClient.get().getHostContext();

        GuestAppInfo info = getGuestAppInfo(packageName);
        if (info == null) return false;

        info.toString();

        PackageItemInfo appInfo = info.getApplicationInfo(userId);
        PackageManager pkgManager = appContext.getPackageManager();

        String name;
        Bitmap iconBmp;
        // The icon drawable is flattened to a Bitmap because the dynamic, pinned and broadcast
        // paths below all take a Bitmap.
        try {
            name = appInfo.loadLabel(pkgManager).toString();
            iconBmp = BitmapUtils.drawableToBitmap(appInfo.loadIcon(pkgManager));
        } catch (Throwable e) {
            return false;
        }

        // Each filter hook may replace the loaded value; a null return from filterName or
        // filterIcon keeps the original.
        if (filter != null) {
            String customName = filter.filterName(name);
            if (customName != null) name = customName;

            Bitmap customIcon = filter.filterIcon(iconBmp, true);
            if (customIcon != null) iconBmp = customIcon;
        }

        Intent launchIntent = buildLaunchIntent(packageName, userId);
        if (null == launchIntent) return false;

        /**
         * 创建桌面快捷方式
         */
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.setClassName(GaiaClient.get().getHostPackageName(), GaiaConstants.SHORTCUT_ACTIVITY);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);

        if (splash != null)
            shortcutIntent.putExtra("_GAIA|_splash_uri_", splash.toUri(0));

        shortcutIntent.putExtra("GaiaKey@_target_uri_", launchIntent.toUri(0));
        shortcutIntent.putExtra("GaiaKey@_vuser_id_", userId);


        // Android 7.1 uses a dynamic shortcut, Android 8.0 and later request a pinned one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return createDynamicShortcut(iconBmp, name, shortcutIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinShortcut(iconBmp, name, shortcutIntent);
            return true;
        }


        // Shrink the icon until it fits the size limit, at most 8 times
        int i = 0;
        // Size is measured as getRowBytes() times getHeight(); for example a 192×192 ARGB_8888
        // icon has 768 row bytes and so weighs 768 × 192 = 147456 bytes, and each pass rescales it
        // with BitmapScaler.scale(iconBmp, 50, false).
        while (iconBmp.getRowBytes() * iconBmp.getHeight() > ClassLogTag.MAX_BITMAP_BYTES && i < 8) {
            iconBmp = BitmapScaler.scale(iconBmp, 50, false);
            i++;
        }
        // If eight passes still leave the icon over the limit, no broadcast is sent and false is
        // returned.
        if (iconBmp.getRowBytes() * iconBmp.getHeight() > ClassLogTag.MAX_BITMAP_BYTES)
            return false;


        // The Intent object itself is attached only on this broadcast path; the shortcut-manager
        // paths above carry just the URI extra.
        shortcutIntent.putExtra("GaiaKey@_guest_intent_", launchIntent);

        // Used only below 7.1; the install broadcast carries the wrapper intent, the name and the
        // shrunken icon.
        Intent installer = new Intent();
        installer.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        installer.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        installer.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconBmp);
        installer.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        appContext.sendBroadcast(installer);
        return true;
    }

    public boolean installShortcut(int userId, String packageName, ShortcutHelper.ShortcutFilter filter) {
        return installShortcut(userId, packageName, null, filter);
    }

    /**
     * 在 android 8.0.0 系统上创建桌面快捷方式
     *
     * @param bitmap       icon
     * @param shortName    shortcutShortLabel
     * @param shortcutIntent Intent to launch
     */
    @RequiresApi(api = 26)
    public boolean requestPinShortcut(Bitmap bitmap, String shortName, Intent shortcutIntent) {
        Context context = GaiaClient.get().getHostContext();
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        // Returns false without building a ShortcutInfo when the default launcher cannot pin
        // shortcuts.
        if (!shortcutManager.isRequestPinShortcutSupported()) {
            return false;
        }

        // The caller's intent is changed in place from ACTION_MAIN to ACTION_VIEW before it goes
        // into the ShortcutInfo.
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        // The id is the short name, matching the id uninstallShortcut later disables;
        // createWithAdaptiveBitmap treats the bitmap as an adaptive-icon layer, so the launcher
        // may crop its edges.
        ShortcutInfo request = new ShortcutInfo.Builder(context, shortName)
                .setIcon(Icon.createWithAdaptiveBitmap(bitmap))
                .setShortLabel(shortName)
                .setIntent(shortcutIntent)
                .build();

        Intent callBack = new Intent();
        // The callback wraps an empty broadcast intent with request code 0; the system fires its
        // IntentSender only after the user accepts the pin.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, callBack, PendingIntentFlags.Compat.compat(PendingIntent.FLAG_UPDATE_CURRENT));
        shortcutManager.requestPinShortcut(request, pendingIntent.getIntentSender());
        return true;
    }


    /**
     * Forwards to the service's getReceiverInfo.
     */
    public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) {
        try {
            return getPackageManagerService().getReceiverInfo(component, flags, userId);
        } catch (RemoteException e) {
            return (ActivityInfo) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * Forwards to the service and returns its list as is, without a getList() unwrap.
     */
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        try {
            return getPackageManagerService().getAllPermissionGroups(flags);
        } catch (RemoteException e) {
            return (List<PermissionGroupInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) {
        try {
            return getPackageManagerService().getApplicationInfo(packageName, flags, userId);
        } catch (RemoteException e) {
            return (ApplicationInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public int getComponentEnabledSetting(ComponentName componentName, int userId) {
        try {
            return getPackageManagerService().getComponentEnabledSetting(componentName, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * Used by getResources and both shortcut methods; a null here is what makes them throw
     * NotFoundException or return false.
     */
    public GuestAppInfo getGuestAppInfo(String packageName) {
        try {
            return getPackageManagerService().getGuestAppInfo(packageName);
        } catch (RemoteException e) {
            return (GuestAppInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public List<ApplicationInfo> getInstalledApplications(int flags, int userId) {
        try {
            // Forwards to the service's getInstalledApplications and unwraps the result with
            // getList().
            return getPackageManagerService().getInstalledApplications(flags, userId).getList();
        } catch (RemoteException e) {
            return (List<ApplicationInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    public List<GuestAppInfo> getGuestApps() {
        try {
            // Returns GuestAppInfo records rather than platform ApplicationInfo objects.
            return getPackageManagerService().getInstalledGuestApps();
        } catch (RemoteException e) {
            return (List<GuestAppInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    public List<PackageInfo> getInstalledPackages(int flags, int userId) {
        try {
            // Forwards to the service's getRunningApplications with the same flags and user id and
            // unwraps the result with getList().
            return getPackageManagerService().getRunningApplications(flags, userId).getList();
        } catch (RemoteException e) {
            return (List<PackageInfo>) GaiaClient.handleRemoteException(e);
        }
    }

    public IPackageManager getPackageManagerService() {
        // Every forwarding method fetches the proxy through here on each call instead of keeping
        // it in a field of its own.
        return packageManager.get();
    }

    public Intent buildLaunchIntent(String packageName, int userId) {
        Context appContext = GaiaClient.get().getHostContext();

        // Try CATEGORY_INFO first, then fall back to CATEGORY_LAUNCHER
        Intent intentToResolve = new Intent(Intent.ACTION_MAIN);
        intentToResolve.addCategory(Intent.CATEGORY_INFO);
        intentToResolve.setPackage(packageName);

        // resolveType reads the type from the intent's data through the host ContentResolver; this
        // intent has no data, so null is passed.
        List<ResolveInfo> ris = queryIntentActivities(intentToResolve, intentToResolve.resolveType(appContext), 0, userId);

        // Only when the CATEGORY_INFO query is null or empty is that category swapped for
        // CATEGORY_LAUNCHER and the query repeated.
        if (ris == null || ris.size() <= 0) {
            intentToResolve.removeCategory(Intent.CATEGORY_INFO);
            intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
            intentToResolve.setPackage(packageName);
            ris = queryIntentActivities(intentToResolve, intentToResolve.resolveType(appContext), 0, userId);
        }

        if (ris == null || ris.size() <= 0) {
            return null;
        }

        // The copy keeps ACTION_MAIN, the category that matched and the package; setFlags replaces
        // all flags with FLAG_ACTIVITY_NEW_TASK, and the first match becomes the explicit class.
        // For example, a package with launcher activity A and no info activity yields an intent
        // for A with CATEGORY_LAUNCHER.
        Intent intent = new Intent(intentToResolve);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(ris.get(0).activityInfo.packageName,
                ris.get(0).activityInfo.name);

        return intent;
    }

    public List<PermissionGroup> getPermissionGroups(String pkg) {
        try {
            // Returns the service's PermissionGroup list for this package.
            return getPackageManagerService().getPermissionGroups(pkg);
        } catch (RemoteException e) {
            return (List<PermissionGroup>) GaiaClient.handleRemoteException(e);
        }
    }


    public PackageInfo getPackageInfo(String packageName, int flags, int userId) {
        PackageInfo packageInfo;
        try {
            // The fourth argument is passed to the service as true on every call.
            packageInfo = getPackageManagerService().getPackageInfo(packageName, flags, userId, true);
            if (packageInfo == null) {
                return null;
            }
            int length;
            int i;
            // Each component array's applicationInfo is pointed at the package's single
            // ApplicationInfo object, so all components share it; any array that is null is
            // skipped.
            if (packageInfo.activities != null) {
                ActivityInfo[] activityInfoArr = packageInfo.activities;
                length = activityInfoArr.length;
                i = 0;
                while (i < length) {
                    activityInfoArr[i].applicationInfo = packageInfo.applicationInfo;
                    i++;
                }
            }
            if (packageInfo.receivers != null) {
                ActivityInfo[] activityInfoArr = packageInfo.receivers;
                length = activityInfoArr.length;
                i = 0;
                while (i < length) {
                    activityInfoArr[i].applicationInfo = packageInfo.applicationInfo;
                    i++;
                }
            }
            if (packageInfo.services != null) {
                ServiceInfo[] serviceInfoArr = packageInfo.services;
                length = serviceInfoArr.length;
                i = 0;
                while (i < length) {
                    serviceInfoArr[i].applicationInfo = packageInfo.applicationInfo;
                    i++;
                }
            }
            if (packageInfo.providers != null) {
                ProviderInfo[] providerInfoArr = packageInfo.providers;
                length = providerInfoArr.length;
                i = 0;
                while (i < length) {
                    providerInfoArr[i].applicationInfo = packageInfo.applicationInfo;
                    i++;
                }
            }
            return packageInfo;
        } catch (RemoteException e) {
            try {
                getPackageManagerService().isPackageInstalled(GaiaClient.get().getCurrentPackage());
            } catch (Exception e2) {
                return (PackageInfo) GaiaClient.handleRemoteException(e);
            }
            return null;
        }
    }

    /**
     * Returns the package name the service maps to this uid; checkPermission(String, int) relies
     * on it.
     */
    public String getNameForUid(int uid) {
        try {
            return getPackageManagerService().getNameForUid(uid);
        } catch (RemoteException e) {
            return (String) GaiaClient.handleRemoteException(e);
        }
    }

    /**
     * Returns the service's getPackageUid result for pkg and userId.
     */
    public int getPackageGid(String pkg, int userId) {
        try {
            return getPackageManagerService().getPackageUid(pkg, userId);
        } catch (RemoteException e) {
            return (int) GaiaClient.handleRemoteException(e);
        }
    }

    public String[] getPackagesForUid(int uid) {
        try {
            // Returns the service's array of package names for this uid.
            return getPackageManagerService().getPackagesForUid(uid);
        } catch (RemoteException e) {
            return (String[]) GaiaClient.handleRemoteException(e);
        }
    }

    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        try {
            // Forwards the group name and flags straight to the service.
            return getPackageManagerService().getPermissionGroupInfo(name, flags);
        } catch (RemoteException e) {
            return (PermissionGroupInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public PermissionInfo getPermissionInfo(String name, int flags) {
        try {
            // Forwards the permission name and flags straight to the service.
            return getPackageManagerService().getPermissionInfo(name, flags);
        } catch (RemoteException e) {
            return (PermissionInfo) GaiaClient.handleRemoteException(e);
        }
    }

    public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) {
        try {
            // Forwards to the service's getProviderInfo with the same component, flags and user
            // id.
            return getPackageManagerService().getProviderInfo(component, flags, userId);
        } catch (RemoteException e) {
            return (ProviderInfo) GaiaClient.handleRemoteException(e);
        }
    }
}
