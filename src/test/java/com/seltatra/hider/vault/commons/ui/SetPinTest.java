/*
 * Follows protection from the first start onward. The launcher keeps starting SetPinActivity until
 * a PIN is confirmed, and leaving that screen with back sets nothing. Four digits bring up a
 * PinConfirmDialog: cancel clears the entry, and confirm stores the PIN, turns protection on and
 * finishes the screen. After that, with the unlock cleared, a launcher start opens
 * DialerVaultActivity, where the PIN's keys start the launcher, and the settings screen enables
 * both PIN reset and icon choice. startLauncher returns whatever the launcher's start asked the
 * application to open.
 */
package com.seltatra.hider.vault.commons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.seltatra.hider.ui.SettingActivity;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.certifier.PasswordChecker;
import com.seltatra.hider.vault.dialer.DialerVaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetPinTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void type(SetPinActivity activity, int... buttons) {
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
    }

    /** Starts the launcher; the activity that its start opens. */
    private Intent startLauncher() {
        // Only the intent started by the launcher's setup is used; the launcher instance itself is
        // not kept.
        Robolectric.buildActivity(Launcher.class).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theFirstStartsAskForAPinUntilOneIsSetAndThenTheDialerGuardsTheApp() {
        VariantManager variant = VariantManager.getInstance();
        Intent setPin = startLauncher();
        assertEquals(SetPinActivity.class.getName(), setPin.getComponent().getClassName());
        // Backing out of the first PIN screen must leave the app unprotected, so the next start
        // asks for a PIN again.
        Robolectric.buildActivity(SetPinActivity.class, setPin).setup().get().onBackPressed();
        assertFalse(variant.isProtected(app));

        setPin = startLauncher();
        assertEquals(SetPinActivity.class.getName(), setPin.getComponent().getClassName());
        SetPinActivity activity = Robolectric.buildActivity(SetPinActivity.class, setPin).setup().get();
        assertEquals("Set a 4-digit PIN", ((TextView) activity.findViewById(R.id.tv_pin_title)).getText().toString());
        type(activity, R.id.btn_num_1, R.id.btn_num_2, R.id.btn_num_3, R.id.btn_num_9);
        PinConfirmDialog dialog = (PinConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("1239", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals("", activity.pinEditText.getText().toString());
        // The keys 2, 5, 8, 7, delete and 0 are typed; delete removes the 7, leaving 2580, so the
        // dialog shows 2580 rather than 2587.
        type(activity, R.id.btn_num_2, R.id.btn_num_5, R.id.btn_num_8, R.id.btn_num_7, R.id.btn_delete, R.id.btn_num_0);
        dialog = (PinConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("2580", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirming must store the PIN for PasswordChecker, turn protection on and finish the PIN
        // screen, all before the dialer is tried.
        assertTrue(variant.isProtected(activity));
        assertTrue(PasswordChecker.getInstance(activity).matches("2580"));
        assertTrue(activity.isFinishing());

        // The next start, once the app was left, opens the dialer, where the PIN opens the launcher.
        variant.setUnlocked(false);
        Intent lock = startLauncher();
        assertEquals(DialerVaultActivity.class.getName(), lock.getComponent().getClassName());
        DialerVaultActivity dialer = Robolectric.buildActivity(DialerVaultActivity.class, lock).setup().get();
        for (int key : new int[]{com.seltatra.hider.vault.dialer.R.id.key_2, com.seltatra.hider.vault.dialer.R.id.key_5,
                com.seltatra.hider.vault.dialer.R.id.key_8, com.seltatra.hider.vault.dialer.R.id.key_0}) {
            // Each dialer key is pressed and released through setPressed, not performClick; after
            // the fourth correct digit no further action is needed for the launcher to start.
            dialer.findViewById(key).setPressed(true);
            dialer.findViewById(key).setPressed(false);
        }
        assertEquals(Launcher.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Protected, the settings let the PIN be reset and the icon be chosen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View resetPin = settings.findViewById(com.android.launcher3.R.id.setting_reset_pin);
        View selectIcon = settings.findViewById(com.android.launcher3.R.id.setting_select_icon);
        assertTrue(resetPin.isEnabled() && selectIcon.isEnabled() && selectIcon.getVisibility() == View.VISIBLE);
    }
}
