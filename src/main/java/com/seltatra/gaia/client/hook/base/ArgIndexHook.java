package com.seltatra.gaia.client.hook.base;

/**
 * Rewrites one argument of a call: findArgIndex finds it (negative when absent), replaceArg
 * changes it.
 */
public abstract class ArgIndexHook {
    protected abstract int findArgIndex(Object[] args);

    /**
     * ArgsMethodHook calls it only with a non-negative index from findArgIndex.
     */
    protected abstract void replaceArg(Object[] args, int argIndex);
}
