/*
 * Fixed-size pool for IO work: core and maximum are both PoolSizes.corePoolSize, and tasks wait in
 * an unbounded deque in arrival order with no priority ordering.
 */
package com.seltatra.commons.async;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IoExecutor implements SubmittableExecutor {

    private final ThreadPoolExecutor threadPool;

    IoExecutor() {
        // With core equal to maximum, the zero keep-alive never applies, since core threads do not
        // time out by default.
        threadPool = new ThreadPoolExecutor(
                AsyncUtils.PoolSizes.corePoolSize,
                AsyncUtils.PoolSizes.corePoolSize,
                0, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(),
                new PriorityThreadFactory(-1)
        );
    }

    @Override
    public void execute(Runnable runnable) {
        threadPool.execute(runnable);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        // ThreadPoolExecutor.submit wraps the task in a FutureTask, so get and cancel behave as in
        // the JDK.
        return threadPool.submit(runnable);
    }
}
