/*
 * Default AsyncPools: each shared executor is created once with this object and returned to every
 * caller, while newSingle builds a fresh one per call.
 */
package com.seltatra.commons.async;

import android.os.Handler;

class DefaultPools implements AsyncPools {
    private final MainThreadExecutor mainExecutor = new MainThreadExecutor();
    private final SingleThreadExecutor singleExecutor = new SingleThreadExecutor();
    private final IoExecutor ioExecutor = new IoExecutor();
    private final CpuExecutor cpuExecutor;
    private final NetworkExecutor networkExecutor = new NetworkExecutor();

    DefaultPools() {
        // The CPU pool starts from one core thread instead of PoolSizes.corePoolSize; reading
        // PoolSizes here also triggers its static initialization and log line.
        int corePoolSize = 1;
        cpuExecutor = new CpuExecutor(corePoolSize, AsyncUtils.PoolSizes.maxPoolSize);
    }

    @Override
    public SubmittableExecutor network() {
        return networkExecutor;
    }

    @Override
    public SubmittableExecutor cpu() {
        return cpuExecutor;
    }

    @Override
    public SerialExecutor main() {
        return mainExecutor;
    }

    @Override
    public Handler mainHandler() {
        // The same Handler the main executor posts to, so work sent through either lands in one
        // main-thread message queue.
        return mainExecutor.getHandler();
    }

    @Override
    public SubmittableExecutor io() {
        return ioExecutor;
    }

    @Override
    public SerialExecutor single() {
        return singleExecutor;
    }

    @Override
    public SerialExecutor newSingle() {
        // Each call creates its own single-thread executor, so its tasks are ordered only against
        // each other and do not queue behind single().
        return new SingleThreadExecutor();
    }
}
