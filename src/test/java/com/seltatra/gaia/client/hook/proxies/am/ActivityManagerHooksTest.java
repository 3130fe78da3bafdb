/*
 * Checks the activity manager hooks on a guest that the Robolectric launcher has started. Setup
 * installs two guest APKs on the shadow device and imports both for user 0. The test then clicks
 * both workspace shortcuts and starts one more launch whose data differs. Next it walks the main
 * handler's callback chain. It pushes a hand-built EXECUTE_TRANSACTION message through that chain
 * and checks that the stub launch is rewritten to the guest's. Last, it queries running processes
 * through the IActivityManager singleton. Teardown detaches the guest before uninstalling both
 * imports.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.IActivityManager;
import android.app.servertransaction.ClientTransaction;
import android.app.servertransaction.LaunchActivityItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.ViewGroup;

import com.android.launcher3.Launcher;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.naked.compat.android.app.ActivityThreadCompat2;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.app.servertransaction.LaunchActivityItemCAG;
import com.seltatra.gaia.naked.metadata.android.os.HandlerCAG;
import com.seltatra.hider.extension.ExtensionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.install.LauncherInstallTest;

/**
 * Guests started from their shortcuts get the activity manager hooks: the IActivityManager
 * singleton becomes the hook set's proxy, the launch callbacks sit on the main handler once, and
 * launch messages for stub activities are turned back into the guest's.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerHooksTest {
    private static final String GUEST = LauncherInstallTest.GUEST;
    private static final String SECOND = "com.example.second";

    private Application app;

    @Before
    public void importGuests() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // With activity checking on, the shadow application throws when a started intent matches
        // no activity declared in the manifest, so every stub the hooks produce must really
        // resolve.
        shadowOf(app).checkActivities(true);
        // Robolectric leaves the singleton empty; on a device it holds the process's IActivityManager.
        GuestPlatform.reset();
        // Each guest goes onto the device's package manager first, and is then imported into the
        // guest space for user 0.
        LauncherInstallTest.installOnDevice(app, GUEST, "target/guest.apk", "Guest");
        LauncherInstallTest.installOnDevice(app, SECOND, "target/guest2.apk", "Second");
        GuestAppClient.getInstance().install(GUEST, 0);
        GuestAppClient.getInstance().install(SECOND, 0);
    }

    @After
    public void uninstallGuests() {
        // Passing null, null, 0 and -1 detaches the guest that the launches bound to this process,
        // before the uninstalls run and before the next test.
        GaiaClient.get().attachGuest(null, null, 0, -1);
        GuestAppClient.getInstance().uninstall(GUEST);
        GuestAppClient.getInstance().uninstall(SECOND);
    }

    /** The message the platform sends on SDK 35 to launch the stub activity. */
    private static Message launchMessage(Handler handler, Intent intent, ActivityInfo info) {
        // The obtain argument list follows the SDK 35 signature. Fresh Binders stand for the
        // tokens, and only the intent and ActivityInfo carry test data.
        LaunchActivityItem item = LaunchActivityItem.obtain(new Binder(), intent, 0, info, new Configuration(), new Configuration(),
                0, null, null, 0, null, null, null, null, null, true, null, new Binder(), null, new Binder(), false,
                null, new Binder(), new android.window.ActivityWindowInfo());
        // The transaction has no client, and its single item is the launch, so callbacks can reach
        // it at index 0 through msg.obj.
        ClientTransaction transaction = ClientTransaction.obtain(null);
        transaction.addTransactionItem(item);
        return Message.obtain(handler, ActivityThreadCompat2.Util.EXECUTE_TRANSACTION, transaction);
    }

    @Test
    public void guestsStartedFromShortcutsAreHookedOnceAndTheirLaunchesBecomeTheGuests() throws Exception {
        Launcher launcher = LauncherInstallTest.openLauncher();
        LauncherInstallTest.waitFor(() -> ExtensionManager.getInstance().getInstallManager().getLauncher() == launcher);
        ViewGroup root = (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        // Child 2 of the content root is the workspace, which should end up holding one shortcut
        // per imported guest.
        ViewGroup workspace = (ViewGroup) root.getChildAt(2);
        LauncherInstallTest.waitFor(() -> workspace.getChildCount() == 2);
        // Each click queues a stub start that is run right away, so the second click happens with
        // the first guest already running.
        workspace.getChildAt(0).performClick();
        GuestPlatform.startNext(app);
        workspace.getChildAt(1).performClick();
        GuestPlatform.startNext(app);
        // Its data differs from the task root's intent, so the launch gets a stub of its own.
        Intent launch = PackageManagerClient.getInstance().buildLaunchIntent(GUEST, 0).setData(android.net.Uri.parse("note:hello")).putExtra("note", "hello");
        ActivityManagerClient.getInstance().startActivity(launch, null, null, -1, null, 0);
        // The stub activity's own intent is kept, because the fake launch message below must carry
        // exactly what the platform would deliver to it.
        Intent stub = GuestPlatform.<StubActivity>startNext(app).get().getIntent();

        // After three stub starts each launch callback sits in the main handler's chain once.
        Handler mH = ActivityThreadCAG.G.mH().get(GaiaClient.get().getActivityThread());
        // The outermost callback heads the chain, and each hook keeps the callback it wraps in a
        // field named delegate.
        Handler.Callback outer = HandlerCAG.G.mCallback().get(mH);
        List<String> chain = new ArrayList<>();
        // The walk ends at the first link whose delegate is null. A hook installed twice would
        // therefore show up twice in the list.
        for (Object callback = outer; callback != null; callback = ReflectionHelpers.getField(callback, "delegate")) {
            chain.add(callback.getClass().getSimpleName());
        }
        // Sorting drops the wrap order, so the string match proves exactly one link of each kind,
        // whatever order they were installed in.
        java.util.Collections.sort(chain);
        assertEquals("[CrashSupervisorCallback, LaunchActivityCallbackHook]", chain.toString());

        // The stub's launch message turns back into the guest's, whose extras the guest's code reads.
        ActivityInfo stubInfo = app.getPackageManager().getActivityInfo(stub.getComponent(), 0);
        Message msg = launchMessage(mH, stub, stubInfo);
        // Calling the outer callback directly runs the whole chain without a looper. The hook
        // edits the item inside msg.obj in place, which is why the same item is read back below.
        outer.handleMessage(msg);
        LaunchActivityItem item = (LaunchActivityItem) ((ClientTransaction) msg.obj).getTransactionItems().get(0);
        Intent launched = (Intent) LaunchActivityItemCAG.P28.mIntent().get(item);
        assertEquals(new ComponentName(GUEST, GUEST + ".MainActivity"), launched.getComponent());
        assertEquals(GUEST, ((ActivityInfo) LaunchActivityItemCAG.P28.mInfo().get(item)).packageName);
        assertEquals(GUEST, GaiaClient.get().getCurrentPackage());
        // If the extras bundle holds the guest's own code class loader, then its parcelled values
        // unpack with the guest's classes.
        ClassLoader guestCode = app.createPackageContext(GUEST,
                Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY).getClassLoader();
        assertSame(guestCode, ReflectionHelpers.getField(ReflectionHelpers.getField(launched, "mExtras"), "mClassLoader"));
        assertEquals("hello", launched.getStringExtra("note"));

        // The activity manager's singleton is the hook's proxy, and the guest's calls answer for the guests.
        IActivityManager am = (IActivityManager) ActivityManagerNativeCompat2.Util.getIActivityManager();
        assertTrue(Proxy.isProxyClass(am.getClass()));
        List<String> running = new ArrayList<>();
        // The call goes through the proxy, so the list reflects guest processes rather than
        // Robolectric's host process.
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            running.add(process.processName);
        }
        // The list is the failure message, which shows what was running when either guest is
        // missing.
        assertTrue(running.toString(), running.contains(GUEST) && running.contains(SECOND));
    }
}
