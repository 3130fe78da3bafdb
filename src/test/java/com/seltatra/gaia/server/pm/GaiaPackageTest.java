/*
 * Tests the guest package service end to end. GuestAppClient.install imports an app installed on
 * the Robolectric device into the guest space. PackageManagerClient then answers package queries
 * for it, PackageSettingsStore keeps it across a restart, its shortcut can be pinned and disabled,
 * and PackageG survives a Parcel round trip. The @Before method installs the guest APK on the
 * shadow package manager and registers an observer that appends each callback as a short string to
 * heard, so tests can compare the exact order of events. The @After method unregisters the
 * observer and uninstalls the guest, so every test starts with nothing imported.
 */
package com.seltatra.gaia.server.pm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowShortcutManager;
import org.robolectric.util.ReflectionHelpers;

import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.client.ipc.SettingManagerClient;
import com.seltatra.gaia.client.core.GuestAppObserver;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.ServerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GaiaPackageTest {
    private static final String GUEST = "com.example.guest";

    /**
     * Event log in call order. Each entry starts with the callback's kind, followed by the action
     * or code and the package.
     */
    private final List<String> heard = new ArrayList<>();
    private final GuestAppObserver observer = new GuestAppObserver() {
        @Override
        public void onAppsLoaded(List<GuestAppInfo> appInfos, List<AppProceedInfo> proceedInfos, Throwable loadErr) {
            heard.add("loaded " + appInfos.size());
        }

        @Override
        public void onProceedStart(AppProceedInfo info) {
            // Appends " 0%" only when install progress exists while the install is running. An
            // entry such as "start 1 com.example.guest 0%" therefore shows that progress was
            // tracked from the start.
            heard.add("start " + info.action + " " + info.apkInfo.pkgName
                    + (GuestAppClient.getInstance().getInstallProgress(info.apkInfo.pkgName) != null ? " 0%" : ""));
        }

        @Override
        public void onProceedFinish(AppProceedInfo info) {
            heard.add("finish " + info.action + " " + info.code);
        }

        @Override
        public void onAppAdded(GuestAppInfo appInfo) {
            heard.add("added " + appInfo.packageName);
        }

        @Override
        public void onAppUpdated(GuestAppInfo appInfo) {
            heard.add("updated " + appInfo.packageName);
        }

        @Override
        public void onPackageRemoved(String packageName) {
            heard.add("removed " + packageName);
        }
    };

    private Application app;
    private final GuestAppClient client = GuestAppClient.getInstance();
    private final PackageManagerClient pm = PackageManagerClient.getInstance();

    @Before
    public void installGuestOnDevice() {
        app = RuntimeEnvironment.getApplication();
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = GUEST;
        // The import reads this APK; values asserted later, such as version code 7 and "1.7", come
        // from the file, not from this PackageInfo.
        ai.sourceDir = ai.publicSourceDir = new File("target/guest.apk").getAbsolutePath();
        ai.targetSdkVersion = 34;
        ai.nonLocalizedLabel = "Guest";
        PackageInfo pi = new PackageInfo();
        pi.packageName = GUEST;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
        client.registerObserver(observer);
    }

    @After
    public void uninstallGuest() {
        client.unregisterObserver(observer);
        // Harmless when the test already removed the guest, since uninstalling an absent package
        // just returns false.
        client.uninstall(GUEST);
    }

    @Test
    public void importedAppIsServedStoredAndRemoved() throws Exception {
        // Drops anything the observer heard before the install, so the log holds only this
        // install's events.
        heard.clear();
        AppProceedInfo result = client.install(GUEST, 0);
        assertTrue(result.isSuccess());
        assertTrue(result.isNotifiedFinish());
        // Trace: action 1 starts, finishes with SUCCESS, and only then is the app reported added.
        // Progress is cleared once the install ends.
        assertEquals("[start 1 com.example.guest 0%, finish 1 SUCCESS, added com.example.guest]", heard.toString());
        assertNull(client.getInstallProgress(GUEST));

        // The package service answers for it through its binder.
        GuestAppInfo info = client.getGuestApp(GUEST);
        assertEquals(7, info.versionCode);
        // The app is present for user 0, the user passed to install.
        assertArrayEquals(new int[]{0}, info.vuserIds);
        assertEquals("1.7", pm.getPackageInfo(GUEST, PackageManager.GET_ACTIVITIES, 0).versionName);
        assertEquals(GUEST, pm.getApplicationInfo(GUEST, 0, 0).packageName);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(GUEST);
        List<ResolveInfo> found = pm.queryIntentActivities(launcher, null, 0, 0);
        assertEquals(1, found.size());
        assertEquals(GUEST + ".MainActivity", found.get(0).activityInfo.name);
        assertEquals(GUEST + ".MainActivity", pm.resolveActivity(launcher, null, 0, 0).activityInfo.name);
        assertEquals(GUEST + ".BootReceiver",
                pm.getReceiverInfo(new ComponentName(GUEST, GUEST + ".BootReceiver"), 0, 0).name);
        // A receiver is not an activity, so an activity lookup by its name returns null.
        assertNull(pm.getActivityInfo(new ComponentName(GUEST, GUEST + ".BootReceiver"), 0, 0));
        int uid = pm.getPackageUid(GUEST, 0);
        assertEquals(GUEST, pm.getNameForUid(uid));
        // CAMERA is denied while the host lacks it and granted once the host holds it, so the
        // guest's permission checks follow the host's grants. RECORD_AUDIO, never granted to the
        // host, stays denied.
        assertEquals(PackageManager.PERMISSION_DENIED, pm.checkPermission(Manifest.permission.CAMERA, uid));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PackageManager.PERMISSION_GRANTED, pm.checkPermission(Manifest.permission.CAMERA, GUEST, 0));
        assertEquals(PackageManager.PERMISSION_DENIED, pm.checkPermission(Manifest.permission.RECORD_AUDIO, GUEST, 0));

        // A restart of the services reads back what the install stored.
        Set<PackageSettingG> settings = new PackageSettingsStore().load();
        PackageSettingG stored = settings.iterator().next();
        assertEquals(GUEST, stored.packageName);
        // The stored setting is enough to re-parse the package, including its launchable main
        // activity and its label.
        PackageG reread = PackageParserG.readPackage(stored);
        assertEquals(GUEST + ".MainActivity", reread.activities.get(0).className);
        assertTrue(reread.isLaunchable());
        assertEquals("Guest", reread.getName());

        assertTrue(client.uninstall(GUEST));
        assertNull(client.getGuestApp(GUEST));
        assertTrue(heard.contains("removed " + GUEST));
        // A second uninstall finds nothing and returns false, and the store is left empty.
        assertFalse(client.uninstall(GUEST));
        assertTrue(new PackageSettingsStore().load().isEmpty());
    }

    @Test
    public void appMissingFromDeviceFailsWithItsCode() {
        heard.clear();
        AppProceedInfo result = client.install("com.example.absent", 0);
        // An app absent from the device fails with PACKAGE_NOT_FOUND and a readable message. The
        // log shows start and finish but no "added".
        assertEquals(AppProceedInfo.Code.PACKAGE_NOT_FOUND, result.code);
        assertEquals("The app is not installed on this device.", result.msg);
        assertEquals("[start 1 com.example.absent 0%, finish 1 PACKAGE_NOT_FOUND]", heard.toString());
        assertNull(client.getGuestApp("com.example.absent"));
    }

    @Test
    public void guestShortcutIsPutOnHomeAndTakenOff() {
        client.install(GUEST, 0);
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // Without this, the shadow shortcut manager reports that pinning is unsupported.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        assertTrue(pm.installShortcut(0, GUEST, null));
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Guest", pinned.get(0).getShortLabel().toString());
        assertTrue(pm.uninstallShortcut(0, GUEST, null));
        // A pinned shortcut can't be removed by an app, only disabled.
        Map<String, ShortcutInfo> disabled = ReflectionHelpers.getStaticField(ShadowShortcutManager.class, "disabledPinnedShortcuts");
        // The disabled entry is keyed "Guest" and keeps the guest's label.
        assertEquals("Guest", disabled.get("Guest").getShortLabel().toString());
    }

    @Test
    public void packageSurvivesParcelableRoundTrip() {
        client.install(GUEST, 0);
        // The package as the service itself holds it after the install.
        PackageG pkg = PackageManagerService.get().getPackage(GUEST);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(pkg, 0);
        // Rewinds the parcel so the read starts at the object just written.
        parcel.setDataPosition(0);
        // The class loader lets the parcel find PackageG's creator.
        PackageG copy = parcel.readParcelable(PackageG.class.getClassLoader());
        assertEquals(7, copy.mVersionCode);
        assertEquals(pkg.getLongVersionCode(), copy.getLongVersionCode());
        // The version code and state code must come back unchanged.
        assertEquals(pkg.stateCode, copy.stateCode);
        parcel.recycle();
    }
}
