package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Intents for the vault's own screens.
 */
public final class VaultIntents {
    private VaultIntents() {
    }

    /**
     * A context that is no activity starts the screen in a new task.
     */
    public static Intent createIntent(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires NEW_TASK; without it
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
