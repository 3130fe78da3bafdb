package com.seltatra.gaia.server.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.view.ViewGroup;

import com.android.launcher3.Launcher;
import com.seltatra.gaia.client.stub.PermissionListActivity;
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

import app.install.LauncherInstallTest;

@RunWith(RobolectricTestRunner.class)
public class GuestLaunchTest {
    private static final String GUEST = LauncherInstallTest.GUEST;
    private Application app;

    @Before
    public void importGuest() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LauncherInstallTest.installOnDevice(app, GUEST, "target/guest.apk", "Guest");
        GuestAppClient.getInstance().install(GUEST, 0);
    }

    @After
    public void uninstallGuest() {
        GuestAppClient.getInstance().uninstall(GUEST);
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        LauncherInstallTest.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void tappedShortcutStartsTheGuestInItsStubAndFinishingRemovesIt() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        LauncherInstallTest.waitFor(() -> ExtensionManager.getInstance().getInstallManager().getLauncher() == launcher);
        ViewGroup root = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup workspace = (ViewGroup) root.getChildAt(2);
        LauncherInstallTest.waitFor(() -> workspace.getChildCount() == 1);
        workspace.getChildAt(0).performClick();

        Intent stub = nextStarted();
        assertTrue(stub.getComponent().getClassName().startsWith(StubActivity.class.getName() + "$C2"));
        RemoteIntent launch = new RemoteIntent(stub);
        assertEquals(GUEST + ".MainActivity", launch.intent.getComponent().getClassName());
        RunningData data = RunningData.getInstance();
        ActivityRecordG record = data.getActivityByKey(launch.token);
        assertEquals(GUEST, record.process.packageName);
        assertSame(record.process, data.getProcessByName(GUEST, record.info.applicationInfo.uid));

        @SuppressWarnings("unchecked")
        ActivityController<StubActivity> controller = Robolectric.buildActivity(
                (Class<StubActivity>) Class.forName(stub.getComponent().getClassName()), stub).setup();
        StubActivity activity = controller.get();
        assertSame(record, data.getActivityByToken(activity.getToken()));
        assertEquals(ActivityRecordG.Status.RESUMED, record.status);
        assertEquals(GUEST + ".MainActivity", data.getTaskInfo(record.task.taskId).topActivity.getClassName());

        // Started again, the guest goes into the task it has.
        assertTrue(GuestAppClient.getInstance().startApp(GUEST).isSuccess());
        ActivityRecordG again = data.getActivityByKey(new RemoteIntent(nextStarted()).token);
        assertSame(record.task, again.task);

        controller.pause().stop().destroy();
        assertNull(data.getActivityByToken(activity.getToken()));
    }

    @Test
    public void guestWithUngrantedPermissionsGetsThePermissionScreenFirst() throws Exception {
        PermissionInfo camera = new PermissionInfo();
        camera.name = Manifest.permission.CAMERA;
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(app.getPackageManager()).addPermissionInfo(camera);

        AppProceedInfo refused = GuestAppClient.getInstance().startApp(GUEST);
        assertEquals(AppProceedInfo.Code.PERMISSION_REQUIRED, refused.code);
        Intent ask = nextStarted();
        assertEquals(PermissionListActivity.class.getName(), ask.getComponent().getClassName());
        assertNotNull(ask.getParcelableArrayExtra("permission_groups"));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(GuestAppClient.getInstance().startApp(GUEST).isSuccess());
        assertTrue(nextStarted().getComponent().getClassName().startsWith(StubActivity.class.getName()));
    }
}
