/*
 * Dagger module that supplies a PinLauncher opening SetPinActivity and passing the caller's
 * askConfirm flag as the reset extra.
 */
package com.seltatra.hider.vault.commons.ui;

import android.app.Activity;
import android.content.Intent;

import com.seltatra.hider.vault.commons.PinLauncher;
import com.seltatra.hider.vault.commons.VaultIntents;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class SetPinLauncher implements PinLauncher {

    /**
     * Singleton scope lets the graph share one launcher.
     */
    @Provides
    @Singleton
    public static PinLauncher providePinLauncher() {
        return new SetPinLauncher();
    }

    @Override
    public boolean launch(Activity activity, boolean askConfirm) {
        Intent intent = VaultIntents.createIntent(activity, SetPinActivity.class);
        intent.putExtra(SetPinActivity.EXTRA_KEY_RESET, askConfirm);
        activity.startActivity(intent);
        // Reports success as soon as startActivity returns.
        return true;
    }

}
