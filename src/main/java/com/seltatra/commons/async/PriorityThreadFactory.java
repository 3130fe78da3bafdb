/*
 * Thread factory whose threads set their own Android thread priority when they start, then run the
 * worker loop they were given.
 */
package com.seltatra.commons.async;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    private final int priority;

    PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    /**
     * Process.setThreadPriority with no thread id changes the calling thread, so this must run on
     * the new thread itself, which is why newThread wraps the runnable instead of setting priority
     * there.
     */
    private void runWithPriority(Runnable runnable) {
        try {
            Process.setThreadPriority(priority);
        } catch (Throwable ignore) {
            // the task still runs if the priority cannot be set
        }
        runnable.run();
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> runWithPriority(runnable));
    }
}
