/*
 * Pool for network work that orders waiting tasks by priority: cpuCount core threads at Android
 * background priority taking from an unbounded PriorityBlockingQueue.
 */
package com.seltatra.commons.async;

import android.os.Process;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetworkExecutor extends PriorityExecutor {

    NetworkExecutor() {
        super(new ThreadPoolExecutor(
                AsyncUtils.PoolSizes.cpuCount, Integer.MAX_VALUE,
                3, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>(),
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND)
        ));
    }
}
