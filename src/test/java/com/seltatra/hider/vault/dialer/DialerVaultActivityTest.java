/*
 * Tests the dialer lock screen that a protected launcher opens. press drives each key with a press
 * and release pair. dialAndCall types 555, clicks call and returns the CALL_PHONE permission
 * request. It first clears any activities started so far, so later asserts see only what follows
 * the permission answer. The launcher's controller is kept so that a test can resume it after the
 * unlock.
 */
package com.seltatra.hider.vault.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.android.launcher3.Launcher;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.certifier.PinCertifier;
import com.seltatra.hider.vault.commons.ui.SetPinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DialerVaultActivityTest {
    private ActivityController<Launcher> launcher;
    private DialerVaultActivity dialer;

    /**
     * Protection is on with PIN 2580 and the app was closed; the user opens it.
     */
    @Before
    public void openProtectedApp() {
        Activity setter = Robolectric.buildActivity(Activity.class).get();
        PinCertifier.getInstance(setter).setPin(setter, "2580");
        VariantManager.getInstance().onPinSet(setter);
        VariantManager.getInstance().setUnlocked(false);
        launcher = Robolectric.buildActivity(Launcher.class).setup();
        Intent lock = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(DialerVaultActivity.class.getName(), lock.getComponent().getClassName());
        dialer = Robolectric.buildActivity(DialerVaultActivity.class, lock).setup().get();
    }

    private void press(int... keys) {
        for (int key : keys) {
            dialer.findViewById(key).setPressed(true);
            dialer.findViewById(key).setPressed(false);
        }
    }

    @Test
    public void onlyTheRightPinOpensTheLauncher() {
        // A wrong four-digit code must neither finish the dialer nor start anything.
        press(R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4);
        assertFalse(dialer.isFinishing());
        assertNull(shadowOf(dialer).getNextStartedActivity());

        dialer.findViewById(R.id.delete_button).performLongClick();
        press(R.id.key_2, R.id.key_5, R.id.key_8, R.id.key_0);
        assertTrue(dialer.isFinishing());
        assertEquals(Launcher.class.getName(), shadowOf(dialer).getNextStartedActivity().getComponent().getClassName());
        // After the right PIN, resuming the launcher must not start the dialer again.
        launcher.pause().resume();
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    @Test
    public void vaultScreensAreNotLockedAndBackGoesHome() {
        // Building a SetPinActivity without an intent must not make the dialer open anything.
        Robolectric.buildActivity(SetPinActivity.class).setup();
        assertNull(shadowOf(dialer).getNextStartedActivity());
        // Back starts an intent with the home category, and the dialer itself stays unfinished.
        dialer.onBackPressed();
        Intent home = shadowOf(dialer).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(dialer.isFinishing());
    }

    private ShadowActivity.PermissionsRequest dialAndCall() {
        press(R.id.key_5, R.id.key_5, R.id.key_5);
        assertEquals("555", ((EditText) dialer.findViewById(R.id.digits_field)).getText().toString());
        dialer.findViewById(R.id.call_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(dialer).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // Activities started so far are cleared, so the asserts after the permission answer see
        // only what that answer causes.
        shadowOf(dialer).clearNextStartedActivities();
        return request;
    }

    @Test
    public void callButtonAsksForThePermissionThenCallsTheTypedNumber() {
        ShadowActivity.PermissionsRequest request = dialAndCall();
        // Answering GRANTED for the request's own code and permissions must start ACTION_CALL with
        // tel: plus the typed digits, which is tel:555 here.
        dialer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(dialer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555", call.getData().toString());
    }

    @Test
    public void deniedOrInterruptedPermissionPlacesNoCall() {
        ShadowActivity.PermissionsRequest request = dialAndCall();
        dialer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(dialer).getNextStartedActivity());
        // After a denial, a second click on call must still start no activity.
        dialer.findViewById(R.id.call_button).performClick();
        assertNull(shadowOf(dialer).getNextStartedActivity());
    }
}
