/*
 * Tests that a guest app's own service, reached through the hooked IActivityManager from
 * GuestPlatform.launchGuest, is started, bound, unbound and stopped, and that services the guest
 * may not run never start. The @Before method registers handlers with GuestPlatform.on, keyed by
 * activity manager method name, that play the device's side. Each handler drives one
 * Robolectric-built stub Service directly, so the stub's lifecycle callbacks land in
 * EchoService.LIFE. The bind handler keeps its intent in the bound field, which the unbind handler
 * reuses, so an unbind has to follow a bind. Each step is checked twice: by what the hooked call
 * returns and by what getServices then reports.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.IActivityManager;
import android.app.IApplicationThread;
import android.app.IServiceConnection;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.example.guest.EchoService;
import com.seltatra.gaia.gclient.GuestAppClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.install.LauncherInstallTest;

/**
 * A guest started from its shortcut runs its own service through the hooked activity manager:
 * the test plays the device, which runs the stub service that the hooks name.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestServicesTest {
    /**
     * Taken from GuestPlatform so that ECHO lies in the same package the platform launches.
     */
    private static final String GUEST = GuestPlatform.GUEST;
    private static final String SECOND = "com.example.second";
    /**
     * The guest's own service. startService must return it, and getServices must list it.
     */
    private static final ComponentName ECHO = new ComponentName(GUEST, GUEST + ".EchoService");

    private IActivityManager am;
    private IApplicationThread thread;
    /**
     * The single device-side Service, shared by all four handlers. JUnit builds a new test
     * instance per test, so this is null at the start of each test until the first handler creates
     * it.
     */
    private Service stub;
    /**
     * Intent from the most recent bindService. The unbindService handler reads no arguments of its
     * own and passes this intent to onUnbind.
     */
    private Intent bound;

    /** The device's instance of the stub service that the intent names, created on first use; the test runs one. */
    @SuppressWarnings("unchecked")
    private Service stub(Intent intent) {
        try {
            if (stub == null) {
                // Loads the class named by the intent's component and runs its onCreate through
                // Robolectric, which is what puts "create" first in LIFE.
                stub = Robolectric.buildService((Class<Service>) Class.forName(intent.getComponent().getClassName()), intent).create().get();
            }
        } catch (ClassNotFoundException e) {
            // Turns a missing class into a test failure raised from inside the handler.
            throw new AssertionError(e);
        }
        // Only one stub is kept, so a later intent that names a different class fails here instead
        // of reaching the wrong instance.
        assertEquals(stub.getClass().getName(), intent.getComponent().getClassName());
        return stub;
    }

    @Before
    public void launchGuest() throws Exception {
        // LIFE is static and outlives a test, so it is emptied before each one.
        EchoService.LIFE.clear();
        am = GuestPlatform.launchGuest(RuntimeEnvironment.getApplication());
        thread = ActivityThread.currentActivityThread().getApplicationThread();
        // For startService, args[1] is the Intent. onStartCommand logs "start" plus the intent's
        // word, and the returned component stands for the device's answer.
        GuestPlatform.on("startService", args -> {
            Intent intent = (Intent) args[1];
            stub(intent).onStartCommand(intent, 0, 1);
            return intent.getComponent();
        });
        // For bindService, args[2] is the Intent and args[4] the IServiceConnection. The binder
        // from onBind is delivered to the connection before the handler returns 1 as success.
        GuestPlatform.on("bindService", args -> {
            bound = (Intent) args[2];
            try {
                ((IServiceConnection) args[4]).connected(bound.getComponent(), stub(bound).onBind(bound), false);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return 1;
        });
        // Relies on an earlier bind having set both stub and bound.
        GuestPlatform.on("unbindService", args -> stub.onUnbind(bound));
        GuestPlatform.on("stopService", args -> {
            // Returns 1 after onDestroy as the device's stopService answer.
            stub((Intent) args[1]).onDestroy();
            return 1;
        });
    }

    @After
    public void tearDown() {
        // Undoes what launchGuest set up, including the handlers registered above.
        GuestPlatform.tearDown();
    }

    @Test
    public void theGuestsServiceRunsWhileStartedOrBoundAndGoesWhenUnboundAndStopped() throws Exception {
        Intent echo = new Intent().setComponent(ECHO).putExtra("word", "hello");
        // Trace: the handler creates the stub ("create") and then calls onStartCommand with the
        // extra "hello" ("start hello"). That is why LIFE reads "[create, start hello]" next.
        assertEquals(ECHO, am.startService(thread, echo, null, false, GUEST, null, 0));
        assertEquals("[create, start hello]", EchoService.LIFE.toString());
        // Asks for at most 10 services with flags 0; the one started service must show as started.
        List<ActivityManager.RunningServiceInfo> running = am.getServices(10, 0);
        assertEquals(1, running.size());
        assertEquals(ECHO, running.get(0).service);
        assertTrue(running.get(0).started);

        // A one-element array, so the anonymous connection can hand the delivered binder back to
        // the test.
        IBinder[] connected = new IBinder[1];
        IServiceConnection connection = new IServiceConnection.Stub() {
            @Override
            public void connected(ComponentName name, IBinder service, boolean dead) {
                connected[0] = service;
            }
        };
        assertEquals(1, am.bindService(thread, null, new Intent().setComponent(ECHO), null, connection,
                Context.BIND_AUTO_CREATE, GUEST, 0));
        assertSame(EchoService.BINDER, connected[0]);
        // The bind counts as one client while the service stays started.
        assertEquals(1, am.getServices(10, 0).get(0).clientCount);

        assertTrue(am.unbindService(connection));
        // After unbinding, the service is still listed because it is still started; only its
        // client count drops to 0.
        assertEquals(0, am.getServices(10, 0).get(0).clientCount);
        // stopService returns the handler's 1. The full lifecycle then reads create, start, bind,
        // unbind, destroy in that order.
        assertEquals(1, am.stopService(thread, new Intent().setComponent(ECHO), null, 0));
        assertEquals("[create, start hello, bind, unbind, destroy]", EchoService.LIFE.toString());
        // Neither started nor bound, so the service is no longer listed.
        assertTrue(am.getServices(10, 0).isEmpty());
    }

    @Test
    public void servicesTheGuestMayNotRunDoNotStart() throws Exception {
        // A class name the guest does not have yields null.
        assertNull(am.startService(thread, new Intent().setClassName(GUEST, GUEST + ".Missing"), null, false, GUEST, null, 0));
        // Another guest's service that it doesn't export.
        LauncherInstallTest.installOnDevice(RuntimeEnvironment.getApplication(), SECOND, "target/guest2.apk", "Second");
        // SECOND is imported as a guest too, so the refusal comes from export rules and not from
        // an unknown package.
        GuestAppClient.getInstance().install(SECOND, 0);
        try {
            assertNull(am.startService(thread, new Intent().setComponent(new ComponentName(SECOND, ECHO.getClassName())), null, false, GUEST, null, 0));
        } finally {
            // Removed in finally so SECOND cannot leak into later tests when the assertion fails.
            GuestAppClient.getInstance().uninstall(SECOND);
        }
        // An empty LIFE shows that no handler created or started the stub for either refused
        // request.
        assertTrue(EchoService.LIFE.isEmpty());
        assertTrue(am.getServices(10, 0).isEmpty());
    }
}
