package com.seltatra.hider.vault.commons;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

/**
 * What the device lets the vault do.
 */
public final class VaultFeatures {
    private VaultFeatures() {
    }

    /**
     * A fingerprint sensor with at least one finger enrolled.
     */
    @SuppressWarnings("deprecation")
    public static boolean isFingerprintSupported(Context context) {
        // Checked first, since devices without the feature have no sensor to ask.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return false;
        }
        // The manager may still be null. Without enrolled fingers nothing could authenticate, so
        // that case counts as unsupported.
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /**
     * The PIN screen's option is fingerprint unlock, so it is offered where that is supported.
     */
    public static boolean isOptionSupported(Context context) {
        return isFingerprintSupported(context);
    }
}
