/*
 * Serial executor backed by one JDK single-thread executor, running tasks one at a time in
 * submission order on its own thread.
 */
package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class SingleThreadExecutor implements SerialExecutor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(@NonNull Runnable runnable) {
        executor.execute(runnable);
    }
}
