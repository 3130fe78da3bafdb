package com.seltatra.gaia;

import android.os.SystemClock;

/**
 * Measures how long a step takes; stop() gives a line for the log.
 */
public final class PerformanceTimer {
    private final String name;
    private final boolean nanos;
    private long startedAt;

    /** nanos: measure in nanoseconds rather than milliseconds. */
    public PerformanceTimer(String name, boolean nanos) {
        this.name = name;
        this.nanos = nanos;
    }

    public PerformanceTimer start() {
        startedAt = now();
        return this;
    }

    /** "name: label took N ms" (or ns). */
    public String stop(String label) {
        // start() must come first, or the time counts from boot. elapsedRealtime keeps counting
        // through deep sleep.
        long took = now() - startedAt;
        return name + ": " + label + " took " + took + (nanos ? " ns" : " ms");
    }

    private long now() {
        return nanos ? SystemClock.elapsedRealtimeNanos() : SystemClock.elapsedRealtime();
    }
}
