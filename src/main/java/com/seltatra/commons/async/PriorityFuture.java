package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.FutureTask;

public class PriorityFuture
        extends FutureTask<PriorityRunnable> implements Comparable<PriorityFuture> {
    private final PriorityRunnable task;

    PriorityFuture(PriorityRunnable task) {
        super(task, null);
        this.task = task;
    }

    /**
     * The comparison is reversed, so a task that compares higher is taken from the priority queue
     * first.
     */
    @Override
    public int compareTo(@NonNull PriorityFuture another) {
        return another.task.compareTo(task);
    }
}
