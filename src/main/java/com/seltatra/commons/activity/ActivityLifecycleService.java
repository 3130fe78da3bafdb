/*
 * Records the latest started-activity count that each process reports over the binder interface,
 * and returns the sum over all processes. Both methods lock the service, so a sum never runs
 * during a report.
 */
package com.seltatra.commons.activity;

import com.seltatra.commons.ipc.IActivityLifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves IActivityLifecycle: keeps each process's last reported started-activity count.
 */
public class ActivityLifecycleService extends IActivityLifecycle.Stub {
    private final Map<String, Integer> startedCounts = new HashMap<>();

    @Override
    public synchronized void reportActivityStarted(String processName, int startedCount) {
        startedCounts.put(processName, startedCount);
    }

    @Override
    public synchronized int countActivityStarted(String processName, int startedCount) {
        // Stores the caller's count first, so the sum includes it; with counts {a: 1}, the call
        // ("b", 2) stores b and returns 3.
        reportActivityStarted(processName, startedCount);
        int total = 0;
        for (int count : startedCounts.values()) {
            total += count;
        }
        return total;
    }
}
