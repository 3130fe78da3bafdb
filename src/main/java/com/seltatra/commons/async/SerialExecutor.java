package com.seltatra.commons.async;

/**
 * a pool that command will be executed one by one in order
 * which means sometimes there will be a queue
 */
public interface SerialExecutor extends TaskExecutor {
}
