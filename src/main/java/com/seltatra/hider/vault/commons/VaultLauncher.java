package com.seltatra.hider.vault.commons;

import android.content.Context;
import android.content.Intent;

/**
 * Intents that open a vault screen of the host app from another package's context.
 */
public final class VaultLauncher {
    private VaultLauncher() {
    }

    public static Intent createLaunchIntent(Context context, Class<?> activityClass) {
        // Resolved in the host's package, so hostContext must be set first; always started in a
        // new task.
        return new Intent().setClassName(VaultRegistry.hostContext.getPackageName(), activityClass.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
