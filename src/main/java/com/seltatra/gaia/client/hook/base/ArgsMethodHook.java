/*
 * Before the real call, runs each ArgIndexHook over the arguments in the order the hooks were
 * added, so a later hook sees the rewrites of earlier ones.
 */
package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A hook that rewrites arguments with its ArgIndexHooks before the real call.
 */
public abstract class ArgsMethodHook extends MethodHook {
    private final List<ArgIndexHook> argHooks = new ArrayList<>();

    protected void addArgIndexHook(ArgIndexHook hook) {
        argHooks.add(hook);
    }

    @Override
    public boolean beforeInvoke(Object who, Method method, Object... args) {
        for (ArgIndexHook hook : argHooks) {
            int index = hook.findArgIndex(args);
            // A negative index skips only this hook; the hooks after it still run.
            if (index >= 0) {
                hook.replaceArg(args, index);
            }
        }
        return true;
    }
}
