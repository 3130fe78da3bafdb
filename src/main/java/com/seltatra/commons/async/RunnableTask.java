package com.seltatra.commons.async;

import androidx.annotation.NonNull;

/**
 * Wraps a plain Runnable as a PriorityRunnable that compares equal to every task, so it gets no
 * preference in a priority queue.
 */
public class RunnableTask implements PriorityRunnable {
    private final Runnable runnable;

    RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public int compareTo(@NonNull PriorityRunnable o) {
        // PriorityBlockingQueue keeps no arrival order among equal elements, so these tasks may
        // run in any order relative to each other.
        return 0;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
