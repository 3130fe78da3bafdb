/*
 * Queues Runnables until the subclass's isReady reports true; runPendingTasks then runs them in
 * insertion order on the calling thread and empties the queue.
 */
package com.seltatra.commons.app;

import java.util.LinkedList;

public abstract class PendingTaskLifecycle implements AppLifecycle {
    private final LinkedList<Runnable> pendingTasks = new LinkedList<>();

    public void addPendingTask(Runnable runnable) {
        pendingTasks.add(runnable);
    }

    /**
     * Returns the readiness it checked, so a false result means every queued task is still waiting
     * for a later call.
     */
    public boolean runPendingTasks() {
        boolean ready = isReady();
        if (ready) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            // Clearing only after the loop keeps tasks queued if isReady was false, so none is
            // lost between attempts.
            pendingTasks.clear();
        }
        return ready;
    }

    /**
     * is the app ready to run pending tasks
     */
    protected abstract boolean isReady();

}
