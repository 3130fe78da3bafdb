package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;

/**
 * A hook that puts the calling guest's uid into the argument at argIndex before the real call.
 */
public class StubMethodHook extends NamedMethodHook {
    private final int argIndex;

    public StubMethodHook(String name, int argIndex) {
        super(name);
        this.argIndex = argIndex;
    }

    @Override
    public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
        // Only an Integer already at argIndex is replaced; a short array, a null or another type
        // leaves the arguments as they were.
        if (args != null && args.length > argIndex && args[argIndex] instanceof Integer) {
            args[argIndex] = getCallingUid();
        }
        return method.invoke(who, args);
    }
}
