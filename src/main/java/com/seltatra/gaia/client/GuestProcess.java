package com.seltatra.gaia.client;

import android.content.Context;
import android.os.Binder;

/**
 * The guest app that this process runs.
 */
public final class GuestProcess {
    private static final GuestProcess INSTANCE = new GuestProcess();

    public static GuestProcess getInstance() {
        return INSTANCE;
    }

    /** The guest's application context, or null when the process runs no guest. */
    public Context getAppContext() {
        // Null without a current guest package, even though GaiaClient still has a context then.
        return GaiaClient.get().getCurrentPackage() == null ? null : GaiaClient.get().getContext();
    }

    /**
     * The token that a guest receiver's pending result carries when the gaia engine, not the
     * system, delivered the broadcast: its finish goes back to the engine.
     */
    public static class PendingResultToken extends Binder {
    }
}
