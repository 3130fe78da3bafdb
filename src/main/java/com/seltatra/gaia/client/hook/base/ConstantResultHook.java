package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;

/**
 * A hook whose method answers a constant without the real call.
 */
public class ConstantResultHook extends NamedMethodHook {
    private final Object result;

    /**
     * The same result object answers every call, and the real method never runs.
     */
    public ConstantResultHook(String name, Object result) {
        super(name);
        this.result = result;
    }

    @Override
    public Object invokeHook(Object who, Method method, Object... args) {
        return result;
    }
}
