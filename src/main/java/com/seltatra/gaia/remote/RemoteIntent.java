package com.seltatra.gaia.remote;

import android.content.ComponentName;
import android.content.Intent;

import com.seltatra.gaia.os.GaiaUserHandle;

/**
 * The guest launch that a stub activity's intent carries; intent is null when it carries none.
 */
public class RemoteIntent {
    public final String token;
    public final Intent intent;
    public final ComponentName component;
    public final int userId;
    public final int callingUid;

    public RemoteIntent(Intent stubIntent) {
        token = stubIntent.getStringExtra(RemoteLaunch.KEY_TOKEN);
        // getParcelableExtra with a class argument exists only from Android 13 (API 33). It
        // returns null when the extra is missing.
        intent = stubIntent.getParcelableExtra(RemoteLaunch.KEY_INTENT, Intent.class);
        component = stubIntent.getParcelableExtra(RemoteLaunch.KEY_COMPONENT, ComponentName.class);
        // userId defaults to 0 when the stub intent has no user extra.
        userId = stubIntent.getIntExtra(RemoteLaunch.KEY_USER, 0);
        // App id 0 gives the first uid of that user's range. For example, user 10 gives 1000000.
        callingUid = GaiaUserHandle.getVuid(userId, 0);
    }
}
