/*
 * Pool for CPU work that orders waiting tasks by priority: a ThreadPoolExecutor over an unbounded
 * PriorityBlockingQueue, whose threads run at Android background priority.
 */
package com.seltatra.commons.async;

import android.os.Process;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class CpuExecutor extends PriorityExecutor {
    CpuExecutor(int corePoolSize, int maxPoolSize) {
        super(new ThreadPoolExecutor(corePoolSize, maxPoolSize, 0, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(), new PriorityThreadFactory(
                Process.THREAD_PRIORITY_BACKGROUND
        )));
    }
}
