/*
 * Runnable that can be ordered against others, as the priority-queue executors require.
 */
package com.seltatra.commons.async;

public interface PriorityRunnable extends Runnable, Comparable<PriorityRunnable> {
}
