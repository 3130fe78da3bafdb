/*
 * Executor that can also hand back a Future for a task.
 */
package com.seltatra.commons.async;

import java.util.concurrent.Future;

public interface SubmittableExecutor extends TaskExecutor {
    Future<?> submit(Runnable runnable);
}
