/*
 * Robolectric tests of broadcast delivery through the hooked activity manager that
 * GuestPlatform.launchGuest returns before each test. The guest registers Receiver instances for
 * the PING action and sends PING. The tests check delivery to the registered receiver and, through
 * its static RECEIVED list, to the manifest-declared PingReceiver. They cover unregistering, a
 * receiver permission and a second installed guest. GuestPlatform.tearDown runs after each test.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import static org.junit.Assert.assertEquals;

import android.app.IActivityManager;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.example.guest.PingReceiver;
import com.seltatra.gaia.gclient.GuestAppClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.install.LauncherInstallTest;

/**
 * A guest's broadcasts through the hooked activity manager reach the receivers that guests
 * registered and those their manifests declare.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestBroadcastsTest {
    private static final String PING = "com.example.guest.PING";

    /**
     * Set anew by each launch; every register, send and unregister call goes through it.
     */
    private IActivityManager am;

    /** The guest's registered receiver, as its LoadedApk gives it: it records the actions it gets. */
    private static class Receiver extends IIntentReceiver.Stub {
        /**
         * Actions in order of arrival, so each delivery shows as one entry.
         */
        final List<String> got = new ArrayList<>();

        @Override
        public void performReceive(Intent intent, int resultCode, String data, Bundle extras, boolean ordered, boolean sticky, int sendingUser) {
            got.add(intent.getAction());
        }
    }

    @Before
    public void launchGuest() throws Exception {
        am = GuestPlatform.launchGuest(RuntimeEnvironment.getApplication());
        // RECEIVED is static and outlives a test, so it is emptied before each one.
        PingReceiver.RECEIVED.clear();
    }

    @After
    public void tearDown() {
        GuestPlatform.tearDown();
    }

    private Receiver register(String permission) throws Exception {
        Receiver receiver = new Receiver();
        // The receiver is registered under GUEST with a filter for PING only and the given
        // permission.
        am.registerReceiverWithFeature(null, GuestPlatform.GUEST, null, null, receiver, new IntentFilter(PING), permission, 0, 0);
        return receiver;
    }

    private void send() throws Exception {
        am.broadcastIntentWithFeature(null, null, new Intent(PING), null, null, 0, null, null, null, null, null, -1, null, false, false, 0);
    }

    @Test
    public void registeredAndManifestReceiversGetTheBroadcastUntilUnregistered() throws Exception {
        Receiver receiver = register(null);
        send();
        assertEquals(List.of(PING), receiver.got);
        assertEquals(PING, PingReceiver.RECEIVED.get(0).getAction());

        am.unregisterReceiver(receiver);
        send();
        assertEquals(1, receiver.got.size());
        // The unregistered receiver stays at one action, while the manifest receiver also gets the
        // second send, making two.
        assertEquals(2, PingReceiver.RECEIVED.size());
    }

    @Test
    public void receiverWithAPermissionTheSenderLacksGetsNothing() throws Exception {
        Receiver open = register(null);
        Receiver guarded = register("com.example.guest.SECRET");
        send();
        assertEquals(1, open.got.size());
        // The guarded receiver needs com.example.guest.SECRET, so only the open one gets PING.
        assertEquals(0, guarded.got.size());
    }

    @Test
    public void anotherGuestsPrivateReceiverGetsNothing() throws Exception {
        String second = "com.example.second";
        LauncherInstallTest.installOnDevice(RuntimeEnvironment.getApplication(), second, "target/guest2.apk", "Second");
        GuestAppClient.getInstance().install(second, 0);
        try {
            send();
        } finally {
            // Uninstalling in finally keeps a failed send from leaving the second guest installed
            // for later tests.
            GuestAppClient.getInstance().uninstall(second);
        }
        // Still one delivery: the second guest's receiver adds none.
        assertEquals(1, PingReceiver.RECEIVED.size());
    }
}
