/*
 * Starts guest apps the way a device would and checks what the activity manager side records for
 * them. Launches come from launcher shortcuts, from GuestAppClient.startApp, and from a pinned
 * home-screen shortcut. Each resulting start is taken from the shadow application's queue and then
 * built by the test under a freshly bumped shadow pid, as if in a new process. Assertions then
 * read RunningData's activity, task and process records. The tests also cover the permission
 * request path through ShortcutHandleActivity, per-user shortcuts, imports that outlive a service
 * restart, and distinct uids for imports made at the same moment.
 */
package com.seltatra.gaia.server.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.content.pm.ShortcutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.client.stub.PermissionListActivity;
import com.seltatra.gaia.client.stub.ShortcutHandleActivity;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.RemoteIntent;
import com.seltatra.hider.extension.ExtensionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.install.LauncherInstallTest;

/** Guest apps started as a device starts them: each started activity must resolve in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class GuestLaunchTest {
    private static final String GUEST = LauncherInstallTest.GUEST;
    private static final String SECOND = "com.example.second";
    private Application app;
    /**
     * JUnit makes a new instance for each test, so pids restart here every time. The first
     * simulated process gets 1001.
     */
    private int nextPid = 1000;

    @Before
    public void importGuests() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Any started intent that the manifest cannot resolve fails the test as soon as it is
        // started.
        shadowOf(app).checkActivities(true);
        LauncherInstallTest.installOnDevice(app, GUEST, "target/guest.apk", "Guest");
        LauncherInstallTest.installOnDevice(app, SECOND, "target/guest2.apk", "Second");
        GuestAppClient.getInstance().install(GUEST, 0);
        GuestAppClient.getInstance().install(SECOND, 0);
    }

    @After
    public void uninstallGuests() {
        GuestAppClient.getInstance().uninstall(GUEST);
        GuestAppClient.getInstance().uninstall(SECOND);
    }

    /**
     * A one-slot array is used because the lambda may only capture effectively final locals.
     * getNextStartedActivity removes the intent from the queue, so each call consumes exactly one
     * start.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        LauncherInstallTest.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts the intent's activity in a stub process of its own, as the device does. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> startInOwnProcess(Intent intent) throws Exception {
        // The pid is set before the activity is built, so anything that reads the current pid
        // while the activity is created sees the new one.
        ShadowProcess.setPid(++nextPid);
        // The class named in the stub intent's component is loaded and driven through setup, which
        // takes the activity to resumed.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private ViewGroup workspace(Launcher launcher, int shortcuts) throws InterruptedException {
        // The launcher must first be registered with the install manager. Only then is its
        // workspace, child 2 of the content root, waited on until it shows the expected shortcut
        // count.
        LauncherInstallTest.waitFor(() -> ExtensionManager.getInstance().getInstallManager().getLauncher() == launcher);
        ViewGroup root = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup workspace = (ViewGroup) root.getChildAt(2);
        LauncherInstallTest.waitFor(() -> workspace.getChildCount() == shortcuts);
        return workspace;
    }

    private List<String> runningGuests() {
        List<String> names = new ArrayList<>();
        for (android.app.ActivityManager.RunningAppProcessInfo info : ActivityManagerGateway.get().getRunningAppProcesses(0)) {
            // Only the first package of each process is kept. The sort makes the string compare
            // below independent of process order.
            names.add(info.pkgList[0]);
        }
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    public void eachTappedGuestRunsInItsOwnStubProcessAndUninstallStopsOnlyItsOwn() throws Exception {
        ViewGroup workspace = workspace(LauncherInstallTest.openLauncher(), 2);
        RunningData data = RunningData.getInstance();
        List<StubActivity> stubs = new ArrayList<>();
        List<ActivityRecordG> records = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            workspace.getChildAt(i).performClick();
            Intent stub = nextStarted();
            assertEquals(app.getPackageName(), stub.getComponent().getPackageName());
            // Every tapped guest must land on a host-package stub class from the StubActivity$C2
            // group, never on the guest's own component.
            assertTrue(stub.getComponent().getClassName().startsWith(StubActivity.class.getName() + "$C2"));
            ActivityController<StubActivity> controller = startInOwnProcess(stub);
            // The token carried inside the stub intent is the key under which RunningData filed
            // the launch.
            ActivityRecordG record = data.getActivityByKey(new RemoteIntent(stub).token);
            assertEquals(ActivityRecordG.Status.RESUMED, record.status);
            // The record must have picked up the pid set just before this stub was built, which
            // ties it to its own simulated process.
            assertEquals(nextPid, record.process.getPid());
            assertEquals(app.getPackageName(), record.process.packageName);
            stubs.add(controller.get());
            records.add(record);
        }
        // Click order does not fix which record belongs to which guest, so they are told apart by
        // the process's guest package.
        ActivityRecordG guest = records.get(0).process.guestPackage.equals(GUEST) ? records.get(0) : records.get(1);
        ActivityRecordG second = guest == records.get(0) ? records.get(1) : records.get(0);
        assertEquals(GUEST + ".MainActivity", data.getTaskInfo(guest.task.taskId).topActivity.getClassName());
        assertNotEquals(guest.process.vpid, second.process.vpid);
        assertEquals("[" + GUEST + ", " + SECOND + "]", runningGuests().toString());
        // Asking the client for the guest's stub process must return the same virtual pid that the
        // record holds.
        assertEquals(guest.process.vpid, ActivityManagerClient.getInstance().getStubProcessInfo(GUEST, GUEST, 0).vpid);

        // Started again with the same intent, the guest's task comes forward and gets no second root.
        int activities = guest.task.activities.size();
        assertTrue(GuestAppClient.getInstance().startApp(GUEST, 0).isSuccess());
        // A null here means the repeat start queued no new stub activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(activities, guest.task.activities.size());

        // After GUEST is uninstalled, its process and activity records are gone and its stub is
        // finishing. The assertSame checks prove that the second guest keeps the very same record
        // objects.
        assertTrue(GuestAppClient.getInstance().uninstall(GUEST));
        assertEquals("[" + SECOND + "]", runningGuests().toString());
        assertNull(data.getProcess(guest.process.getPid()));
        StubActivity guestStub = stubs.get(records.indexOf(guest));
        assertNull(data.getActivityByToken(guest.token));
        assertTrue(guestStub.isFinishing());
        assertSame(second, data.getActivityByToken(second.token));
        assertSame(second.process, data.getProcess(second.process.getPid()));
    }

    @Test
    public void grantedPermissionsGoOnToTheGuestAndADenialShowsWhatWasDenied() throws Exception {
        // Registering CAMERA on the device as a dangerous permission is what makes startApp answer
        // PERMISSION_REQUIRED below instead of launching.
        PermissionInfo camera = new PermissionInfo();
        camera.name = Manifest.permission.CAMERA;
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(app.getPackageManager()).addPermissionInfo(camera);

        // Denied: the launch ends and says which permission was missing.
        assertEquals(AppProceedInfo.Code.PERMISSION_REQUIRED, GuestAppClient.getInstance().startApp(GUEST, 0).code);
        ShortcutHandleActivity handle = this.<ShortcutHandleActivity>startInOwnProcess(nextStarted()).get();
        // The handle activity asks for permissions with a result request aimed at
        // PermissionListActivity.
        Intent ask = shadowOf(handle).getNextStartedActivityForResult().intent;
        assertEquals(PermissionListActivity.class.getName(), ask.getComponent().getClassName());
        // The queue is emptied so the null check further down sees only what the denial itself
        // started.
        shadowOf(app).clearNextStartedActivities();
        // The denied names come back in the rlt_permissions_denied extra. The handle must finish,
        // name CAMERA in a toast, and start nothing else.
        shadowOf(handle).receiveResult(ask, Activity.RESULT_OK,
                new Intent().putExtra("rlt_permissions_denied", new String[]{Manifest.permission.CAMERA}));
        assertTrue(handle.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.CAMERA));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Granted: the guest opens.
        assertEquals(AppProceedInfo.Code.PERMISSION_REQUIRED, GuestAppClient.getInstance().startApp(GUEST, 0).code);
        handle = this.<ShortcutHandleActivity>startInOwnProcess(nextStarted()).get();
        ask = shadowOf(handle).getNextStartedActivityForResult().intent;
        // The grant is made before the result arrives, so the handle can go on even though the
        // result carries no data.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(handle).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(handle.isFinishing());
        // The next start is a stub whose wrapped intent is the guest's main activity.
        assertEquals(GUEST + ".MainActivity", new RemoteIntent(nextStarted()).intent.getComponent().getClassName());
    }

    @Test
    public void aUsersShortcutOpensTheGuestForThatUser() throws Exception {
        Launcher launcher = LauncherInstallTest.openLauncher();
        workspace(launcher, 2);
        // Enabling GUEST for user 5 adds a third workspace shortcut labeled "Guest (5)". The loop
        // clicks only that one.
        ExtensionManager.getInstance().getInstallManager().setAppEnabledForUserAsync(GUEST, 5, null);
        ViewGroup workspace = workspace(launcher, 3);
        for (int i = 0; i < workspace.getChildCount(); i++) {
            if ("Guest (5)".contentEquals(((TextView) workspace.getChildAt(i)).getText())) {
                workspace.getChildAt(i).performClick();
            }
        }
        Intent stub = nextStarted();
        startInOwnProcess(stub);
        ActivityRecordG record = RunningData.getInstance().getActivityByKey(new RemoteIntent(stub).token);
        // Both the activity record and its process must carry user 5, not the default user 0.
        assertEquals(5, record.userId);
        assertEquals(5, record.process.vuserId);
    }

    @Test
    public void theGuestsShortcutOnTheDevicesHomeOpensIt() throws Exception {
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // Pin requests must be reported as supported, or installShortcut cannot place the
        // shortcut.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        assertTrue(PackageManagerClient.getInstance().installShortcut(0, SECOND, null));
        // The pinned intent is started from the application context as the home screen would start
        // it, and that needs FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(new Intent(shortcuts.getPinnedShortcuts().get(0).getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ShortcutHandleActivity handle = this.<ShortcutHandleActivity>startInOwnProcess(nextStarted()).get();
        // The handle only forwards the launch: it finishes, and the next start wraps an intent for
        // SECOND.
        assertTrue(handle.isFinishing());
        assertEquals(SECOND, new RemoteIntent(nextStarted()).intent.getComponent().getPackageName());
    }

    @Test
    public void importsComeBackWhenTheServicesStartAgain() throws Exception {
        // The imports from setup must still start after the services restart.
        LauncherInstallTest.restartServices();

        for (String pkg : new String[]{GUEST, SECOND}) {
            assertTrue(GuestAppClient.getInstance().startApp(pkg, 0).isSuccess());
            assertEquals(pkg, new RemoteIntent(nextStarted()).intent.getComponent().getPackageName());
        }
    }

    @Test
    public void importsStartedTogetherGetTheirOwnUids() throws Exception {
        // The imports are cleared so both installs really run concurrently, one on each thread.
        // join ensures both are done before the uids are read.
        GuestAppClient.getInstance().clearGuestApps();
        Thread other = new Thread(() -> GuestAppClient.getInstance().install(SECOND, 0));
        other.start();
        GuestAppClient.getInstance().install(GUEST, 0);
        other.join();
        PackageManagerClient pm = PackageManagerClient.getInstance();
        assertNotEquals(pm.getPackageUid(GUEST, 0), pm.getPackageUid(SECOND, 0));
    }
}
