package com.seltatra.gaia.client.hook.proxies.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.IActivityManager;
import android.app.servertransaction.ClientTransaction;
import android.app.servertransaction.LaunchActivityItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.helper.compat.StartResultCompat;
import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.naked.compat.android.app.ActivityThreadCompat2;
import com.seltatra.gaia.naked.compat.android.util.SingletonCompat2;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.os.HandlerCAG;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.install.LauncherInstallTest;

/**
 * A started guest gets the activity manager hooks: the IActivityManager singleton becomes the
 * hook set's proxy, and launch messages for stub activities are turned back into the guest's.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerHooksTest {
    private static final String GUEST = LauncherInstallTest.GUEST;
    private static final String MAIN = GUEST + ".MainActivity";

    private Application app;
    private Intent stub;
    private Handler mH;
    private Handler.Callback originalCallback;
    private IInterface originalAm;

    @Before
    public void startGuest() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LauncherInstallTest.installOnDevice(app, GUEST, "target/guest.apk", "Guest");
        GuestAppClient.getInstance().install(GUEST, 0);
        assertTrue(GuestAppClient.getInstance().startApp(GUEST, 0).isSuccess());
        stub = nextStarted();
        @SuppressWarnings("unchecked")
        Class<StubActivity> stubClass = (Class<StubActivity>) Class.forName(stub.getComponent().getClassName());
        Robolectric.buildActivity(stubClass, stub).setup();

        mH = ActivityThreadCAG.G.mH().get(GaiaClient.get().getActivityThread());
        originalCallback = HandlerCAG.G.mCallback().get(mH);
        originalAm = ActivityManagerNativeCompat2.Util.getIActivityManager();
    }

    @After
    public void restore() {
        HandlerCAG.G.mCallback().set(mH, originalCallback);
        SingletonCompat2.Util.set(ActivityManagerCAG.O26.IActivityManagerSingleton().get(), originalAm);
        GaiaClient.get().attachGuest(null, null, 0, -1);
        GuestAppClient.getInstance().uninstall(GUEST);
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        LauncherInstallTest.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The message the platform sends on SDK 35 to launch the stub activity. */
    private static Message launchMessage(Handler handler, Intent intent, ActivityInfo info, IBinder token) {
        LaunchActivityItem item = LaunchActivityItem.obtain(token, intent, 0, info, new Configuration(), new Configuration(),
                0, null, null, 0, null, null, null, null, null, true, null, new Binder(), null, new Binder(), false,
                null, new Binder(), new android.window.ActivityWindowInfo());
        ClientTransaction transaction = ClientTransaction.obtain(null);
        transaction.addTransactionItem(item);
        return Message.obtain(handler, ActivityThreadCompat2.Util.EXECUTE_TRANSACTION, transaction);
    }

    @Test
    public void launchMessageForTheStubBecomesTheGuestsAndOnlyTheNewestCallbackActs() throws Throwable {
        ActivityThreadHandlerInstaller installer = ActivityThreadHandlerInstaller.getInstance();
        assertFalse(installer.isInstalled(GUEST));
        installer.install();
        LaunchActivityCallbackHook first = (LaunchActivityCallbackHook) HandlerCAG.G.mCallback().get(mH);
        installer.install();
        LaunchActivityCallbackHook second = (LaunchActivityCallbackHook) HandlerCAG.G.mCallback().get(mH);
        assertTrue(installer.isInstalled(GUEST));
        assertNotSame(first, second);
        assertFalse(first.isTokenCurrent());
        assertTrue(second.isTokenCurrent());

        ActivityInfo stubInfo = app.getPackageManager().getActivityInfo(new ComponentName(app, stub.getComponent().getClassName()), 0);
        Message msg = launchMessage(mH, stub, stubInfo, new Binder());
        second.handleMessage(msg);

        LaunchActivityItem item = (LaunchActivityItem) ((ClientTransaction) msg.obj).getTransactionItems().get(0);
        Intent launched = (Intent) com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG.P28.mIntent().get(item);
        ActivityInfo info = (ActivityInfo) com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG.P28.mInfo().get(item);
        assertEquals(new ComponentName(GUEST, MAIN), launched.getComponent());
        assertEquals(GUEST, info.packageName);
        assertEquals(MAIN, info.name);
        // The launch binds this process to the guest.
        assertEquals(GUEST, GaiaClient.get().getCurrentPackage());
    }

    @Test
    public void singletonIsTheHookSetsProxyAndGuestCallsReachTheirHooks() throws Throwable {
        ActivityInfo stubInfo = app.getPackageManager().getActivityInfo(new ComponentName(app, stub.getComponent().getClassName()), 0);
        ActivityThreadHandlerInstaller.getInstance().install();
        ((Handler.Callback) HandlerCAG.G.mCallback().get(mH)).handleMessage(launchMessage(mH, stub, stubInfo, new Binder()));

        if (originalAm == null) {
            // Robolectric leaves the singleton empty: it holds the process's IActivityManager.
            SingletonCompat2.Util.set(ActivityManagerCAG.O26.IActivityManagerSingleton().get(), ActivityManager.getService());
        }
        ActivityManagerServiceHook hook = new ActivityManagerServiceHook();
        hook.inject();
        IInterface am = ActivityManagerNativeCompat2.Util.getIActivityManager();
        assertTrue(Proxy.isProxyClass(am.getClass()));
        assertNotSame(originalAm, am);
        assertFalse(hook.isBinderChanged(GUEST));
        IActivityManager guestAm = (IActivityManager) am;

        // startActivity: the guest's own activity starts through the activity service; an intent
        // that no guest or device app takes is refused.
        assertEquals(0, guestAm.startActivity(null, GUEST, new Intent().setClassName(GUEST, MAIN), null, null, null, 0, 0, null, null));
        assertEquals(StartResultCompat.START_FAILED, guestAm.startActivity(null, GUEST, new Intent("com.example.guest.NOWHERE"),
                null, null, null, 0, 0, null, null));

        // checkPermission: answered by the guest's package manager, which doesn't grant what
        // the guest doesn't ask for.
        assertEquals(PackageManager.PERMISSION_DENIED, guestAm.checkPermission("android.permission.READ_CONTACTS", 1, 1));

        // getRunningAppProcesses: the guest's processes of the activity service.
        List<String> names = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : guestAm.getRunningAppProcesses()) {
            names.add(process.processName);
        }
        assertTrue(names.toString(), names.contains(GUEST));
    }
}
