/*
 * Runs guest-app operations on the calling thread and reports them to observers. Each install,
 * reinstall, uninstall or enable-for-user enters the package in a proceeding map and tells
 * observers it started. It then does the work, removes the entry, tells them it finished and, on
 * success, sends an event such as added, updated or removed. Installs also expose a progress
 * object by package while they run, while startApp and getFileInfo build a result without entering
 * the map or notifying anyone.
 */
package com.seltatra.gaia.gclient;

import android.content.Intent;

import com.seltatra.commons.utils.ArrayUtils;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.core.GuestAppObserver;
import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.client.stub.PermissionListActivity;
import com.seltatra.gaia.client.stub.ShortcutHandleActivity;
import com.seltatra.gaia.helper.compat.PermissionCompat;
import com.seltatra.gaia.remote.ApkInfo;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GInstallProgress;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.remote.PermissionGroup;
import com.seltatra.gaia.server.pm.GaiaPackageManager;
import com.seltatra.gaia.server.pm.GuestAppInstaller;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Operations on the guest apps (install, reinstall, uninstall, enabling for a user), told to the
 * registered observers as they start and finish.
 */
public final class GuestAppClient {
    /**
     * Created eagerly; every caller shares this one instance and its maps.
     */
    private static final GuestAppClient INSTANCE = new GuestAppClient();

    /**
     * Guarded by this object's lock, whereas the two maps beside it are concurrent.
     */
    private final List<GuestAppObserver> observers = new ArrayList<>();
    private final Map<String, GInstallProgress> progresses = new ConcurrentHashMap<>();
    /**
     * One entry per package name, so a second operation on the same package overwrites the first
     * one's entry, and whichever finishes first removes it.
     */
    private final Map<String, AppProceedInfo> proceeding = new ConcurrentHashMap<>();

    public static GuestAppClient getInstance() {
        return INSTANCE;
    }

    private synchronized List<GuestAppObserver> observers() {
        // Observers are notified over this copy, outside the lock, so a callback may register or
        // unregister without a ConcurrentModificationException.
        return new ArrayList<>(observers);
    }

    /** Adds the observer and tells it which guest apps are installed and which are proceeding. */
    public void registerObserver(GuestAppObserver observer) {
        synchronized (this) {
            // A second registration of the same observer returns early and sends no second
            // snapshot.
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
        }
        List<GuestAppInfo> apps;
        Throwable error = null;
        // The package query runs outside the lock; if it throws, the observer still gets an empty
        // list along with the error.
        try {
            apps = PackageManagerClient.getInstance().getGuestApps();
        } catch (RuntimeException e) {
            apps = new ArrayList<>();
            error = e;
        }
        observer.onAppsLoaded(apps, new ArrayList<>(proceeding.values()), error);
    }

    public synchronized void unregisterObserver(GuestAppObserver observer) {
        observers.remove(observer);
    }

    private AppProceedInfo start(int action, int vuserId, String packageName) {
        // The ApkInfo carries only the package name, with no file path.
        AppProceedInfo info = new AppProceedInfo(action, vuserId, new ApkInfo(packageName, null));
        proceeding.put(packageName, info);
        for (GuestAppObserver observer : observers()) {
            observer.onProceedStart(info);
        }
        return info;
    }

    private AppProceedInfo finish(AppProceedInfo info) {
        proceeding.remove(info.apkInfo.pkgName);
        List<GuestAppObserver> list = observers();
        // The info is marked as notified only when at least one observer will get onProceedFinish.
        if (!list.isEmpty()) {
            info.setNotifiedFinish();
        }
        for (GuestAppObserver observer : list) {
            observer.onProceedFinish(info);
        }
        return info;
    }

    private AppProceedInfo install(int action, String packageName) {
        GInstallProgress progress = new GInstallProgress();
        // The progress can be seen through getInstallProgress from here until it is removed after
        // finish.
        progresses.put(packageName, progress);
        AppProceedInfo info = start(action, 0, packageName);
        // Checked before installing, so an app that is already present leads to onAppUpdated and a
        // new one to onAppAdded.
        boolean replacing = getGuestApp(packageName) != null;
        GuestAppInstaller.install(packageName, info, progress);
        progress.finish();
        finish(info);
        progresses.remove(packageName);
        GuestAppInfo app = info.isSuccess() ? getGuestApp(packageName) : null;
        // An empty list skips the loop when the install failed or the app can't be read back.
        for (GuestAppObserver observer : app == null ? new ArrayList<GuestAppObserver>() : observers()) {
            if (replacing) {
                observer.onAppUpdated(app);
            } else {
                observer.onAppAdded(app);
            }
        }
        return info;
    }

    /** Imports an app that the device has installed. */
    public AppProceedInfo install(String packageName, int flags) {
        return install(AppProceedInfo.ACTION_INSTALL, packageName);
    }

    /** Imports the app again from the device's current install. */
    public AppProceedInfo reinstall(String packageName) {
        return install(AppProceedInfo.ACTION_REINSTALL, packageName);
    }

    public boolean uninstall(String packageName) {
        AppProceedInfo info = start(AppProceedInfo.ACTION_UNINSTALL, 0, packageName);
        // A null answer from the package manager means nothing was removed, and it fails the info
        // with NOT_INSTALLED.
        if (GaiaPackageManager.getInstance().uninstallPackage(packageName) == null) {
            info.fail(AppProceedInfo.Code.NOT_INSTALLED, packageName);
        }
        finish(info);
        if (info.isSuccess()) {
            // onPackageRemoved goes out only after a successful uninstall.
            for (GuestAppObserver observer : observers()) {
                observer.onPackageRemoved(packageName);
            }
        }
        return info.isSuccess();
    }

    /** Installs the guest for the virtual user too. */
    public boolean setAppEnabledForUser(String packageName, int userId) {
        AppProceedInfo info = start(AppProceedInfo.ACTION_ENABLE_FOR_USER, userId, packageName);
        if (!GuestAppInstaller.enableForUser(packageName, userId)) {
            info.fail(AppProceedInfo.Code.NOT_INSTALLED, packageName);
        }
        finish(info);
        // Observers hear onAppUpdated only when the enable succeeded and the app can be read back.
        GuestAppInfo app = info.isSuccess() ? getGuestApp(packageName) : null;
        if (app != null) {
            for (GuestAppObserver observer : observers()) {
                observer.onAppUpdated(app);
            }
        }
        return info.isSuccess();
    }

    /**
     * Starts the guest's launch activity for the virtual user through the activity service. A
     * guest whose permissions the host hasn't been granted goes to the shortcut activity, which
     * asks for them first and starts the guest once they are granted.
     */
    public AppProceedInfo startApp(String packageName, int userId) {
        // This info never enters the proceeding map, and no observer hears of the launch.
        AppProceedInfo info = new AppProceedInfo(AppProceedInfo.ACTION_START, userId, new ApkInfo(packageName, null));
        Intent launch = PackageManagerClient.getInstance().buildLaunchIntent(packageName, userId);
        // Both the guest record and a launch intent are needed; if either is missing, the call
        // fails with NOT_INSTALLED.
        if (getGuestApp(packageName) == null || launch == null) {
            return info.fail(AppProceedInfo.Code.NOT_INSTALLED, packageName);
        }
        if (getPermissionIntent(packageName) != null) {
            // The shortcut activity asks for the permissions and calls startApp again once the
            // result lists none denied; this call reports PERMISSION_REQUIRED at once.
            GaiaClient.get().getHostContext().startActivity(
                    ShortcutHandleActivity.createIntent(launch, userId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return info.fail(AppProceedInfo.Code.PERMISSION_REQUIRED, packageName);
        }
        int result = ActivityManagerClient.getInstance().startActivity(launch, null, null, -1, null, userId);
        if (result < 0) {
            // A negative result fails with START_FAILED and the number as text, so a result of -1
            // gives "-1".
            info.fail(AppProceedInfo.Code.START_FAILED, String.valueOf(result));
        }
        return info;
    }

    /** The screen that asks for the guest's permissions that the host lacks; null when it lacks none. */
    public Intent getPermissionIntent(String packageName) {
        List<PermissionGroup> ungranted = new ArrayList<>();
        for (PermissionGroup group : PackageManagerClient.getInstance().getPermissionGroups(packageName)) {
            // A group is kept when any of its permissions is reported ungranted, and fully granted
            // groups are left out.
            if (!ArrayUtils.isEmpty(PermissionCompat.findUngranted(null, group.permissions))) {
                ungranted.add(group);
            }
        }
        // An app whose groups are all granted gets null, which lets startApp launch it directly.
        return ungranted.isEmpty() ? null : PermissionListActivity.createIntent(packageName,
                new ApkInfo(packageName, null).getName(), null, ungranted.toArray(new PermissionGroup[0]));
    }

    public GuestAppInfo getGuestApp(String packageName) {
        return PackageManagerClient.getInstance().getGuestAppInfo(packageName);
    }

    /** The progress of the package's install, or null when none is running. */
    public GInstallProgress getInstallProgress(String packageName) {
        return progresses.get(packageName);
    }

    /** Uninstalls every guest app. */
    public void clearGuestApps() {
        // Each app is uninstalled in turn with its own start, finish and removal events, and a
        // false result from one does not stop the loop.
        for (GuestAppInfo app : PackageManagerClient.getInstance().getGuestApps()) {
            uninstall(app.packageName);
        }
    }

    /** Reads the APK file at path; fails with PACKAGE_NOT_FOUND when it is no readable APK. */
    public AppProceedInfo getFileInfo(String path, int flags) {
        // getPackageArchiveInfo returns null for a file it can't parse, which gives
        // PACKAGE_NOT_FOUND with the path as its detail.
        android.content.pm.PackageInfo pkg = GaiaClient.get().getHostPackageManager().getPackageArchiveInfo(path, flags);
        AppProceedInfo info = new AppProceedInfo(AppProceedInfo.ACTION_INSTALL, 0,
                new ApkInfo(pkg == null ? null : pkg.packageName, path));
        return pkg == null ? info.fail(AppProceedInfo.Code.PACKAGE_NOT_FOUND, path) : info;
    }
}
