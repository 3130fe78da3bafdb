package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;

/**
 * A hook that replaces its method: a subclass answers in invokeHook, and the real call isn't made.
 */
public abstract class MethodReplacementHook extends NamedMethodHook {
    public MethodReplacementHook(String name) {
        super(name);
    }

    /**
     * Redeclared abstract so that every subclass must answer itself.
     */
    @Override
    public abstract Object invokeHook(Object who, Method method, Object... args) throws Throwable;
}
