package com.seltatra.commons.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

import com.android.launcher3.R;

import java.util.function.IntFunction;

/**
 * Gives the app's dialogs its look.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Colours a shown dialog's buttons with the app's accent. */
    public static void applyStyle(Context context, androidx.appcompat.app.AlertDialog dialog) {
        colorButtons(context, dialog::getButton);
    }

    /** Colours a shown dialog's buttons with the app's accent. */
    public static void applyStyle(Context context, AlertDialog dialog) {
        colorButtons(context, dialog::getButton);
    }

    /**
     * Call after show(), since the buttons exist only then. getButton gives null for a button the
     * dialog lacks, and that one is skipped.
     */
    private static void colorButtons(Context context, IntFunction<Button> buttons) {
        int color = context.getColor(R.color.dialog_button);
        // These DialogInterface constants name the same buttons on both dialog types.
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = buttons.apply(which);
            if (button != null) {
                button.setTextColor(color);
            }
        }
    }
}
