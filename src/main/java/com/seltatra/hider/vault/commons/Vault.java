package com.seltatra.hider.vault.commons;

import android.app.Activity;

/**
 * Hooks the host app sets for the PIN screen.
 */
public final class Vault {
    private Vault() {
    }

    public interface PinListener {
        void onPinSet(Activity activity);
    }

    /**
     * Null until the host sets it; volatile lets any thread see the write.
     */
    public static volatile PinSetCallback pinSetCallback;

    public static volatile PinListener pinListener;
}
