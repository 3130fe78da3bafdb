package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.FutureTask;

public class PriorityFuture
        extends FutureTask<PriorityRunnable> implements PriorityRunnable {
    private final PriorityRunnable task;

    PriorityFuture(PriorityRunnable task) {
        super(task, null);
        this.task = task;
    }

    /**
     * The comparison is reversed, so a task that compares higher is taken from the priority queue
     * first. Plain tasks from execute share the queue, so any PriorityRunnable compares.
     */
    @Override
    public int compareTo(@NonNull PriorityRunnable another) {
        return (another instanceof PriorityFuture ? ((PriorityFuture) another).task : another).compareTo(task);
    }
}
