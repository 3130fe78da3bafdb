/*
 * Singleton that reads and writes the fingerprint choice through CertifierSettings and reports
 * fingerprint unlock as enabled only when that choice is set and VaultFeatures finds a sensor with
 * enrolled fingerprints.
 */
package com.seltatra.hider.vault.commons.certifier;

import android.app.Activity;
import android.content.Context;

import com.seltatra.hider.vault.commons.VaultFeatures;

/**
 * Makes the certifier that can pass the vault besides the PIN: fingerprint, when it is chosen and
 * supported.
 */
public class CertifierManager {
    private static final CertifierManager INSTANCE = new CertifierManager();

    public static CertifierManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        // Both must hold: a stored choice outlives removed fingerprints, so this can turn false
        // without the setting changing.
        return isFingerprintEnabled(context) && VaultFeatures.isFingerprintSupported(context);
    }

    public boolean isFingerprintEnabled(Context context) {
        return CertifierSettings.getInstance().isOptionChecked(context);
    }

    public void setFingerprintEnabled(Context context, boolean enabled) {
        CertifierSettings.getInstance().setOptionChecked(context, enabled);
    }

    public Certifier createCertifier(Activity activity, Runnable onSuccess) {
        return new FingerprintCertifier(onSuccess);
    }
}
