package com.seltatra.hider.vault.commons.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.android.launcher3.Launcher;
import com.seltatra.hider.variant.VariantManager;
import com.seltatra.hider.vault.commons.certifier.PasswordChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetPinTest {

    private static void type(SetPinActivity activity, int... buttons) {
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
    }

    @Test
    public void requestingProtectionSetsTheConfirmedPin() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        VariantManager variant = VariantManager.getInstance();
        assertFalse(variant.isProtected(launcher));

        variant.requestProtection(launcher, false);
        Intent setPin = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SetPinActivity.class.getName(), setPin.getComponent().getClassName());
        SetPinActivity activity = Robolectric.buildActivity(SetPinActivity.class, setPin).setup().get();
        assertEquals("Set a 4-digit PIN", ((TextView) activity.findViewById(R.id.tv_pin_title)).getText().toString());

        type(activity, R.id.btn_num_1, R.id.btn_num_2, R.id.btn_num_3, R.id.btn_num_9);
        PinConfirmDialog dialog = (PinConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("1239", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals("", activity.pinEditText.getText().toString());

        type(activity, R.id.btn_num_2, R.id.btn_num_5, R.id.btn_num_8, R.id.btn_num_7, R.id.btn_delete, R.id.btn_num_0);
        dialog = (PinConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("2580", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(variant.isProtected(activity));
        assertTrue(PasswordChecker.getInstance(activity).matches("2580"));
        assertTrue(activity.isFinishing());
    }
}
