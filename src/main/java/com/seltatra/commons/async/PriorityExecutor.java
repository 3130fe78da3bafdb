/*
 * Adapts a ThreadPoolExecutor whose queue orders tasks by comparison: each task becomes a
 * PriorityRunnable before it is queued, plain Runnables being wrapped in RunnableTask. submit
 * wraps once more in a PriorityFuture, so the caller gets a Future while the queue still compares
 * the task inside.
 */
package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class PriorityExecutor implements SubmittableExecutor {

    private final ThreadPoolExecutor threadPool;

    PriorityExecutor(ThreadPoolExecutor threadPool) {
        this.threadPool = threadPool;
    }

    private PriorityRunnable toPriorityTask(Runnable runnable) {
        // A task that already compares keeps its own ordering instead of being wrapped.
        if (runnable instanceof PriorityRunnable) {
            return (PriorityRunnable) runnable;
        } else {
            return new RunnableTask(runnable);
        }
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        threadPool.execute(toPriorityTask(runnable));
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        PriorityRunnable priorityTask = toPriorityTask(runnable);
        PriorityFuture priorityFuture = new PriorityFuture(priorityTask);
        // execute rather than threadPool.submit, because submit would wrap the task in a plain
        // FutureTask that is not Comparable, and the PriorityBlockingQueue casts every element to
        // Comparable.
        threadPool.execute(priorityFuture);
        return priorityFuture;
    }
}
