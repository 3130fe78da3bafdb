/*
 * Robolectric tests of results in a launched guest. The first test sends a guest PendingIntent
 * through StartActivityIntentSenderHook with a fill-in carrying a note extra, and checks the
 * intent the started stub runs. Mutable senders take the extra and immutable ones do not, and a
 * second guest's sender keeps its own target and extra. The second test starts ResultActivity for
 * a result from the guest's main activity. It checks that the caller's record holds the finish
 * code under the request code.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.IActivityManager;
import android.app.IActivityTaskManager;
import android.app.IApplicationThread;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.IIntentSender;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.client.ipc.ActivityManagerClient;
import com.seltatra.gaia.client.stub.StubActivity;
import com.seltatra.gaia.gclient.GuestAppClient;
import com.seltatra.gaia.naked.compat.android.app.PendingIntentCompat2;
import com.seltatra.gaia.remote.RemoteIntent;
import com.seltatra.gaia.server.am.ActivityRecordG;
import com.seltatra.gaia.server.am.ProcessRecordG;
import com.seltatra.gaia.server.am.RunningData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.install.LauncherInstallTest;

/** A guest's PendingIntents take what their sender fills in, and its activities' results reach their callers. */
@RunWith(RobolectricTestRunner.class)
public class GuestResultsTest {
    private static final String GUEST = GuestPlatform.GUEST;
    private static final String SECOND = "com.example.second";

    private Application app;
    private IActivityManager am;

    @Before
    public void launchGuest() throws Exception {
        app = RuntimeEnvironment.getApplication();
        am = GuestPlatform.launchGuest(app);
    }

    @After
    public void tearDown() {
        GuestPlatform.tearDown();
    }

    private static Intent resultActivity() {
        return new Intent().setClassName(GUEST, GUEST + ".ResultActivity");
    }

    /**
     * The guest starts its PendingIntent with a fill-in through the hook, the platform sends it;
     * the guest intent that the started stub runs.
     */
    private Intent startWithFillIn(String creator, Intent target, int flags) throws Throwable {
        // Every sender made here shares its other arguments, so senders of different creators meet
        // on the same values.
        PendingIntent sender = ActivityManagerClient.getInstance().getIntentSender(ActivityManager.INTENT_SENDER_ACTIVITY, 0, creator,
                null, 1, new Intent[]{target}, null, flags, null);
        // A device's PendingIntent has a binder, Robolectric's none.
        ReflectionHelpers.setField(sender, "mTarget", IIntentSender.Stub.asInterface(new Binder()));
        // From Android 10 on the activity task manager takes startActivityIntentSender.
        IActivityTaskManager platform = (IActivityTaskManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IActivityTaskManager.class}, (proxy, method, args) -> {
                    sender.send();
                    return 0;
                });
        // The hooked method is looked up by its full parameter list, since invokeHook takes the
        // Method being called.
        Method start = IActivityTaskManager.class.getMethod("startActivityIntentSender", IApplicationThread.class, IIntentSender.class,
                IBinder.class, Intent.class, String.class, IBinder.class, String.class, int.class, int.class, int.class, Bundle.class);
        // The hook gets the sender's target and a fill-in intent with note = hello; its other
        // arguments are null, -1 or 0.
        new ActivityManagerHooks.StartActivityIntentSenderHook().invokeHook(platform, start, null, PendingIntentCompat2.Util.getMTarget(sender),
                null, new Intent().putExtra("note", "hello"), null, null, null, -1, 0, 0, null);
        // startNext is called twice: the first started activity is consumed unused, and the second
        // is the stub, whose intent RemoteIntent unwraps to the guest intent.
        GuestPlatform.startNext(app);
        return new RemoteIntent(GuestPlatform.<StubActivity>startNext(app).get().getIntent()).intent;
    }

    @Test
    public void aPendingIntentStartedWithAFillInLaunchesWithItsExtrasUnlessImmutable() throws Throwable {
        assertEquals("hello", startWithFillIn(GUEST, resultActivity(), PendingIntent.FLAG_MUTABLE).getStringExtra("note"));
        // An immutable sender ignores the fill-in, so the note is absent.
        assertNull(startWithFillIn(GUEST, resultActivity(), PendingIntent.FLAG_IMMUTABLE).getStringExtra("note"));

        // Another guest's PendingIntent of the same request code starts its own target.
        LauncherInstallTest.installOnDevice(app, SECOND, "target/guest2.apk", "Second");
        GuestAppClient.getInstance().install(SECOND, 0);
        try {
            // The second guest's target uses its own package with the first guest's class name;
            // the component and the kept extra survive, and the fill-in is still added.
            Intent started = startWithFillIn(SECOND, new Intent().setClassName(SECOND, GUEST + ".MainActivity").putExtra("kept", "second"),
                    PendingIntent.FLAG_MUTABLE);
            assertEquals(new ComponentName(SECOND, GUEST + ".MainActivity"), started.getComponent());
            assertEquals("second", started.getStringExtra("kept"));
            assertEquals("hello", started.getStringExtra("note"));
        } finally {
            // Uninstalled even when an assertion fails, so later tests see one guest.
            GuestAppClient.getInstance().uninstall(SECOND);
        }
    }

    @Test
    public void anActivityStartedForAResultGivesItsCallerTheCodeItFinishesWith() throws Exception {
        RunningData data = RunningData.getInstance();
        ActivityRecordG main = null;
        // The guest's process is found in RunningData, and its first activity becomes the caller;
        // with no match, main stays null and the start below fails.
        for (ProcessRecordG process : data.getProcesses(true)) {
            if (process.guestPackage.equals(GUEST)) {
                main = data.getActivitiesOf(process).get(0);
            }
        }
        // Started from main's token with request code 7; 0 is the success result expected.
        assertEquals(0, am.startActivity(null, GUEST, resultActivity(), null, main.token, null, 7, 0, null, null));
        // The stub's RemoteIntent token is the key of the guest activity record, whose own token
        // is what finishActivity takes.
        IBinder result = RunningData.getInstance().getActivityByKey(
                new RemoteIntent(GuestPlatform.<StubActivity>startNext(app).get().getIntent()).token).token;
        am.finishActivity(result, Activity.RESULT_OK, null, 0);
        // The caller's record now maps request code 7 to RESULT_OK.
        assertEquals(Activity.RESULT_OK, main.results.get(7));
    }
}
