package com.lanrelor.ngallery.sync;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The thread that the sync's steps and their bookkeeping run on.
 */
public final class SyncExecutors {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sync");
        thread.setDaemon(true);
        return thread;
    });

    private SyncExecutors() {
    }
}
