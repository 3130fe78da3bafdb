/*
 * Groups the executors the library hands out: submittable pools for network, CPU and IO work,
 * serial executors, and a main-thread Handler.
 */
package com.seltatra.commons.async;

import android.os.Handler;

public interface AsyncPools {

    SubmittableExecutor network();

    SubmittableExecutor cpu();

    SerialExecutor main();

    Handler mainHandler();

    SubmittableExecutor io();

    SerialExecutor single();

    SerialExecutor newSingle();

}
