/*
 * Wraps a service object in a dynamic proxy that implements the interfaces of its class and its
 * superclasses. Each call finds its hook by method name alone, so one hook covers all overloads.
 * Hooks can still be added after the proxy is handed out, because the concurrent map is read on
 * every call.
 */
package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A proxy of a service interface that runs each call through the hook registered under the
 * method's name, and straight to the real service when none is.
 */
public class MethodHookSet<T> {
    private final T base;
    private final Map<String, MethodHook> hooks = new ConcurrentHashMap<>();
    private final T proxy;

    @SuppressWarnings("unchecked")
    public MethodHookSet(T base) {
        this.base = base;
        List<Class<?>> interfaces = new ArrayList<>();
        // getInterfaces returns only the interfaces a class declares itself, so the loop walks up
        // to Object to collect inherited ones.
        for (Class<?> c = base.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (!interfaces.contains(i)) {
                    interfaces.add(i);
                }
            }
        }
        proxy = (T) Proxy.newProxyInstance(base.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), this::dispatch);
    }

    public T getProxy() {
        return proxy;
    }

    public void addHook(MethodHook hook) {
        // A later hook with the same method name replaces the earlier one.
        hooks.put(hook.getMethodName(), hook);
    }

    private Object dispatch(Object self, Method method, Object[] args) throws Throwable {
        MethodHook hook = hooks.get(method.getName());
        try {
            if (hook == null || !hook.isEnabled()) {
                return method.invoke(base, args);
            }
            // beforeInvoke may rewrite args in place. If it answers false, the real call is still
            // made, with the rewritten args.
            if (!hook.beforeInvoke(base, method, args)) {
                return method.invoke(base, args);
            }
            Object result = hook.invokeHook(base, method, args);
            return hook.afterHookedMethod(base, method, args, result);
        } catch (InvocationTargetException e) {
            // Unwraps reflection's wrapper so that the caller sees the service's own exception,
            // such as RemoteException.
            throw e.getCause();
        }
    }
}
