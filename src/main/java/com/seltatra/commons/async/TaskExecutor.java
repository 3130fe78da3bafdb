/*
 * Library-level Executor type that adds no methods of its own.
 */
package com.seltatra.commons.async;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
