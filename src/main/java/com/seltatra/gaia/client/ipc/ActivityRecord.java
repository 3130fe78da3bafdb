package com.seltatra.gaia.client.ipc;

import android.app.Activity;

/**
 * A live activity of this process that the activity service knows by its token.
 */
public class ActivityRecord {
    /**
     * The live activity; this record holds no token of its own.
     */
    public final Activity activity;

    public ActivityRecord(Activity activity) {
        this.activity = activity;
    }
}
