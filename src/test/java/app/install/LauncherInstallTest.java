/*
 * Robolectric tests of the launcher's app-hiding flow, end to end. setUp registers two fake device
 * apps. Each test starts a Launcher and waits until the shared install manager has attached to it,
 * then acts through the launcher UI or the manager and polls with waitFor until background work
 * settles. It then checks shortcut labels, callbacks, dialogs and preference flags. Singletons
 * such as the data model, the guest client and the import records outlive a single test, so
 * tearDown uninstalls both guests.
 */
package app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.seltatra.gaia.client.core.GuestAppObserver;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.am.ProcessSupervisor;
import com.seltatra.gaia.server.pm.GaiaPackageManager;
import com.seltatra.gaia.server.pm.PackageManagerService;
import com.seltatra.gaia.server.pm.PackageServiceHub;
import com.seltatra.hider.extension.ExtensionManager;
import com.seltatra.hider.utils.HiderPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LauncherInstallTest {
    /**
     * Package names of the two device apps that setUp registers.
     */
    public static final String GUEST = "com.example.guest";
    static final String SECOND = "com.example.second";

    private Application app;
    private LauncherAppInstallManager installManager;

    /**
     * Polls every 10 ms and fails after five seconds. The final idle runs any main-thread work
     * posted by the step that made the condition true, so it has run before the assertions.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // Robolectric runs main-looper tasks only when the looper is idled, so background
            // results posted there would otherwise never arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers the package with the shadow package manager, plus a launcher-activity resolve
     * info, so launcher-intent queries list it under the given label. The apk path is not checked
     * to exist; failedImportShowsTheError relies on a missing one.
     */
    public static void installOnDevice(Application app, String pkg, String apk, String label) throws Exception {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.sourceDir = ai.publicSourceDir = new File(apk).getAbsolutePath();
        ai.nonLocalizedLabel = label;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".MainActivity";
        ri.activityInfo.applicationInfo = ai;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
    }

    /** The launcher's shortcuts as it shows them. */
    static List<String> shortcuts() {
        List<String> labels = new ArrayList<>();
        // Locks the model because background threads change it while the labels are read.
        synchronized (LauncherModel.sBgDataModel) {
            for (ItemInfo item : LauncherModel.sBgDataModel.itemsIdMap) {
                // Assumes every model item is a ShortcutInfo; any other item type would throw
                // ClassCastException.
                ShortcutInfo s = (ShortcutInfo) item;
                // A shortcut below 100 shows its progress: for example, title "Second" at progress
                // 0 gives "Second 0%", and at 100 just "Second".
                labels.add(s.installProgress < 100 ? s.title + " " + s.installProgress + "%" : s.title.toString());
            }
        }
        return labels;
    }

    /** The services start again, as in a new process: their tables start empty and the package manager reads its files. */
    public static void restartServices() {
        // Reflection reaches the private "packages" fields by name, so renaming those fields
        // breaks this helper.
        ReflectionHelpers.<Map<?, ?>>getField(PackageServiceHub.get(), "packages").clear();
        ReflectionHelpers.<Set<?>>getField(ProcessSupervisor.get(), "packages").clear();
        ReflectionHelpers.<GaiaPackageManager>callConstructor(GaiaPackageManager.class).initialize(PackageManagerService.get());
    }

    /** Starts the launcher and backs out of the first PIN that the unprotected app asks for. */
    public static Launcher openLauncher() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Clearing the started activities means later getNextStartedActivity checks see only
        // activities started by the test itself.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return launcher;
    }

    Launcher startLauncher() throws InterruptedException {
        Launcher launcher = openLauncher();
        // Later calls to installManager must reach this launcher instance, so the test waits until
        // the manager holds it.
        waitFor(() -> installManager.getLauncher() == launcher);
        return launcher;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The install manager is one shared instance for all tests.
        installManager = ExtensionManager.getInstance().getInstallManager();
        installOnDevice(app, GUEST, "target/guest.apk", "Guest");
        installOnDevice(app, SECOND, "target/guest2.apk", "Second");
    }

    @After
    public void tearDown() {
        GuestAppClient.getInstance().uninstall(GUEST);
        GuestAppClient.getInstance().uninstall(SECOND);
    }

    private void pickFromAllApps(Launcher launcher, String label) {
        // The All Apps button opens a dialog listing device apps. The item is matched by its
        // toString, so the label must equal the one passed to installOnDevice.
        launcher.getHotseat().getAllAppsButton().performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = list.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (label.equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(items).performItemClick(i);
                return;
            }
        }
        fail(label + " not listed");
    }

    @Test
    public void importedAppsAppearWithProgressAndUninstallRemovesThem() throws Exception {
        Launcher launcher = startLauncher();
        List<List<String>> seenAtStart = new ArrayList<>();
        GuestAppObserver watcher = new GuestAppObserver() {
            @Override public void onAppsLoaded(List<GuestAppInfo> a, List<AppProceedInfo> p, Throwable e) { }
            // Records the launcher's labels at each import start, to show the placeholder that
            // exists before progress begins.
            @Override public void onProceedStart(AppProceedInfo info) { seenAtStart.add(shortcuts()); }
            @Override public void onProceedFinish(AppProceedInfo info) { }
            @Override public void onAppAdded(GuestAppInfo info) { }
            @Override public void onAppUpdated(GuestAppInfo info) { }
            @Override public void onPackageRemoved(String pkg) { }
        };
        GuestAppClient.getInstance().registerObserver(watcher);
        try {
            pickFromAllApps(launcher, "Guest");
            // Waiting for Guest's import record before picking Second keeps the two import starts
            // in a known order.
            waitFor(() -> ImportedRecordStore.getInstance().isImported(app, GUEST));
            pickFromAllApps(launcher, "Second");
            // Done only when both shortcuts exist and Second has moved past its 0% placeholder.
            waitFor(() -> ImportedRecordStore.getInstance().isImported(app, SECOND) && shortcuts().size() == 2
                    && !shortcuts().contains("Second 0%"));
        } finally {
            GuestAppClient.getInstance().unregisterObserver(watcher);
        }
        // At Guest's start only its placeholder exists; at Second's start Guest has finished and
        // Second's placeholder has been added.
        assertEquals("[[Guest 0%], [Guest, Second 0%]]", seenAtStart.toString());
        assertEquals("[Guest, Second]", shortcuts().toString());
        // A launcher that starts again finds the shortcuts and adds none twice.
        startLauncher();
        // The restarted launcher loads the same two shortcuts without adding a duplicate.
        assertEquals("[Guest, Second]", shortcuts().toString());

        boolean[] done = new boolean[1];
        // The callback's success flag is what waitFor polls, so a failed uninstall ends in a
        // timeout.
        installManager.uninstallAppAsync(GUEST, (pkg, vuserId, success) -> done[0] = success);
        waitFor(() -> done[0]);
        assertEquals("[Second]", shortcuts().toString());
    }

    @Test
    public void reinstallAndEnableForUserReportTheirResult() throws Exception {
        startLauncher();
        List<String> results = new ArrayList<>();
        // Callbacks may arrive off the test thread, so writes to the list are locked.
        LauncherAppInstallManager.InstallCallback callback = (pkg, vuserId, success) -> {
            synchronized (results) {
                results.add(pkg + "#" + vuserId + " " + success);
            }
        };
        installManager.installAppAsync(GUEST, callback);
        waitFor(() -> results.size() == 1);
        installManager.reinstallAppAsync(GUEST, callback);
        waitFor(() -> results.size() == 2);
        installManager.setAppEnabledForUserAsync(GUEST, 2, callback);
        // Enabling Guest for user 2 adds a second shortcut labelled "Guest (2)".
        waitFor(() -> results.size() == 3 && shortcuts().contains("Guest (2)"));
        installManager.setAppEnabledForUserAsync(SECOND, 2, callback);
        waitFor(() -> results.size() == 4);
        // The test expects false for Second, which this test never installed through the manager,
        // while each Guest call reports success for its user.
        assertEquals("[com.example.guest#0 true, com.example.guest#0 true, com.example.guest#2 true, "
                + "com.example.second#2 false]", results.toString());
        assertEquals("[Guest, Guest (2)]", shortcuts().toString());
    }

    @Test
    public void failedImportShowsTheError() throws Exception {
        // The apk path points at a missing file, so parsing fails, yet the import record is still
        // expected and an error dialog is titled with the app's label.
        installOnDevice(app, "com.example.broken", "target/missing.apk", "Broken");
        Launcher launcher = startLauncher();
        pickFromAllApps(launcher, "Broken");
        waitFor(() -> ImportedRecordStore.getInstance().isImported(app, "com.example.broken"));
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Broken", shadowOf(error).getTitle().toString());
        assertTrue(shadowOf(error).getMessage().toString().startsWith("Broken failed: can't parse "));
        // A failed import leaves no shortcut behind.
        assertTrue(shortcuts().isEmpty());
    }

    @Test
    public void firstRunShowsTheImportTipThenTheRatePrompt() throws Exception {
        HiderPreferenceUtils.SHOW_TAP_TIP.of(app).set(true);
        HiderPreferenceUtils.RATE_PROMPT_READY.of(app).set(true);
        // With the tap tip on, the rate prompt ready and the launch count at zero, the first
        // launch is treated as the first run.
        HiderPreferenceUtils.LAUNCH_TIMES.of(app).set(0);
        Launcher first = startLauncher();
        waitFor(() -> !HiderPreferenceUtils.SHOW_TAP_TIP.of(app).get());
        ViewGroup decor = (ViewGroup) first.getWindow().getDecorView();
        // The tip is expected as the newest child of the window's decor view, with no rate dialog
        // shown yet.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Launcher second = startLauncher();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enjoying App Hider?", shadowOf(rate).getTitle().toString());
        // The positive button opens this app's store listing and clears the ready flag, so the
        // prompt does not come back.
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(second).getNextStartedActivity().getData().toString());
        assertFalse(HiderPreferenceUtils.RATE_PROMPT_READY.of(app).get());
    }

    @Test
    public void aHiddenAppThatCantOpenSaysWhyWhileItsTipSwitchIsOn() throws Exception {
        // Both apps are hidden directly through the guest client before the device changes.
        GuestAppClient.getInstance().install(GUEST, 0);
        GuestAppClient.getInstance().install(SECOND, 0);
        // The device updates Guest and loses Second's install; the app starts again.
        PackageInfo updated = app.getPackageManager().getPackageInfo(GUEST, 0);
        // A higher version code on the device makes its copy newer than the hidden one.
        updated.setLongVersionCode(8);
        shadowOf(app.getPackageManager()).installPackage(updated);
        shadowOf(app.getPackageManager()).deletePackage(SECOND);
        // Simulates a new process, so the services reload from their files and see the changed
        // device state.
        restartServices();
        // Reaches the workspace through fixed child indexes of the content view, so any change to
        // the layout order breaks this lookup.
        ViewGroup workspace = (ViewGroup) ((ViewGroup) ((ViewGroup) startLauncher().findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(2);
        waitFor(() -> workspace.getChildCount() == 2);
        List<String> tips = new ArrayList<>();
        int[] starts = new int[1];
        // Each click counts as finished once the listener has seen one more install result.
        installManager.addInstallResultListener(result -> starts[0]++);
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 2; i++) {
                AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
                int started = starts[0] + 1;
                workspace.getChildAt(i).performClick();
                waitFor(() -> starts[0] == started);
                AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
                // "none" is recorded when the newest dialog is the same as before the click.
                tips.add(shown == before ? "none" : shadowOf(shown).getMessage().toString());
            }
            // Switching both tip preferences off after the first round means the second round's
            // clicks show no dialog.
            HiderPreferenceUtils.SHOW_TIPS_WHEN_UPDATE_AVAILABLE.get(app).setValue(false);
            HiderPreferenceUtils.SHOW_TIPS_WHEN_LAUNCH_GUEST.get(app).setValue(false);
        }
        HiderPreferenceUtils.SHOW_TIPS_WHEN_UPDATE_AVAILABLE.get(app).setValue(true);
        HiderPreferenceUtils.SHOW_TIPS_WHEN_LAUNCH_GUEST.get(app).setValue(true);
        // In click order, the first icon gives the update message and the second gives the
        // optimizing message, and both are silent once the switches are off.
        assertEquals("[The app was updated on the device. Reinstall it here., "
                + "The app is being optimized by the system. Try again shortly., none, none]", tips.toString());
    }
}
