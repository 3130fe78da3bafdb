package com.lanrelor.ngallery.sync;

import android.content.Context;

/**
 * Syncs the gallery with a remote store, signed in with an account of type A.
 */
public interface SyncProvider<A> {
    void startSync(Context context, A account);
}
