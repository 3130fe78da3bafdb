/*
 * Static entry point to one shared AsyncPools and to the pool sizes derived from the core count,
 * plus a helper for cancelling an AsyncTask.
 */
package com.seltatra.commons.async;

import android.os.AsyncTask;
import android.util.Log;

import com.seltatra.commons.utils.DeviceUtils;
import com.seltatra.commons.utils.LogUtils;

public class AsyncUtils {
    /**
     * Holder idiom: the DefaultPools instance is built on the first getPools call, when the JVM
     * initializes this nested class, and class initialization makes that creation thread-safe.
     */
    private static class PoolsHolder {
        private static final AsyncPools instance = new DefaultPools();
    }

    private static final String tag = LogUtils.getTag(AsyncUtils.class);

    public static class PoolSizes {

        public static final int cpuCount = DeviceUtils.getCpuCoreCount();

        /**
         * Example: 4 cores gives 2, 6 cores gives 3, 8 cores gives 4.
         */
        public static final int corePoolSize = cpuCount <= 4 ? 2 : (cpuCount / 2);

        /**
         * Uses availableProcessors rather than cpuCount; with 8 processors this is 8 * 2 + 1 = 17.
         */
        public static final int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

        static {
            Log.d(AsyncUtils.getTag(), "cpu cores num: " + cpuCount);
        }
    }

    static String getTag() {
        return tag;
    }

    public static AsyncPools getPools() {
        return PoolsHolder.instance;
    }

    public static void cancelTask(AsyncTask task) {
        if (task == null) return;
        // A finished task is left alone; otherwise cancel(true) may also interrupt its running
        // thread.
        if (task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }
}
