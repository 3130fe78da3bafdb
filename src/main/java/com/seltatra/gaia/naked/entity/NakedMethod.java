/*
 * Resolves one declared method of a class once, in the constructor, and invokes it on a receiver
 * through call. Lookup is by name alone or by exact parameter types; when it finds nothing,
 * ReflectionUtils.unseal runs with the client's context and the lookup is tried once more before
 * GaiaRuntimeException is thrown. A failed call returns null, after reporting the target's
 * exception over IpcEventReporter or handing other errors to NakedUtils.
 */
package com.seltatra.gaia.naked.entity;

import android.os.Bundle;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ArgsFormatter;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.IpcEventReporter;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps one instance method found by reflection and invokes it on a given receiver. T is an
 * unchecked cast of the return value.
 */
@SuppressWarnings("unchecked")
public class NakedMethod<T> {

    private Method mMethod;

    /**
     * Matches by name alone; among overloads the one with the fewest parameters is used.
     */
    public NakedMethod(Class<?> vClass, String name) {
        initMethod(vClass, name, true);
    }

    public NakedMethod(Class<?> vClass, String name, Class<?>[] params) {
        initMethod(vClass, name, params, true);
    }

    /**
     * Each type name is a primitive name or a binary class name ("Outer$Inner").
     */
    public NakedMethod(Class<?> vClass, String name, String[] params) {
        initMethod(vClass, name, NakedUtils.getParamTypes(params), true);
    }

    private void initMethod(Class<?> vClass, String name, boolean retry) {
        for (Method m : vClass.getDeclaredMethods()) {
            // For overloads foo(int) and foo(int, String), foo(int) is kept; equal counts keep the
            // first one getDeclaredMethods returns, since only a strictly shorter list replaces
            // it.
            if (m.getName().equals(name)
                    && (mMethod == null || m.getParameterTypes().length < mMethod.getParameterTypes().length)) {
                mMethod = m;
            }
        }
        // The retry flag allows a single unseal and second scan; if that pass also finds nothing,
        // the throw below follows.
        if (mMethod == null && retry) {
            ReflectionUtils.unseal(GaiaClient.get().getContext());
            initMethod(vClass, name, false);
            return;
        }
        if (mMethod == null) {
            throw new GaiaRuntimeException("NakedMethod failed: " + vClass.getCanonicalName() + "." + name);
        }
        mMethod.setAccessible(true);
    }

    private void initMethod(Class<?> vClass, String name, Class<?>[] params, boolean retry) {
        try {
            mMethod = vClass.getDeclaredMethod(name, params);
        } catch (Exception e) {
            // On the second pass the exception is swallowed and mMethod stays null, so the throw
            // below reports the failure.
            if (retry) {
                ReflectionUtils.unseal(GaiaClient.get().getContext());
                initMethod(vClass, name, params, false);
                return;
            }
        }
        if (mMethod == null) {
            throw new GaiaRuntimeException("NakedMethod failed: " + vClass.getCanonicalName() + "." + name);
        }
        mMethod.setAccessible(true);
    }

    public T call(Object receiver, Object... args) {
        try {
            return (T) mMethod.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            // The target's own exception is unwrapped; when it has no cause, the wrapper itself is
            // reported.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Bundle bundle = new Bundle();
            bundle.putString("METHOD_DESC", NakedUtils.getMethodDescStr(mMethod));
            bundle.putString("args", ArgsFormatter.format(args));
            IpcEventReporter.get().report(cause, "unknown", "unknown", "NAKED_METHOD_CALL_FAIL", bundle);
        } catch (Throwable e) {
            NakedUtils.handleException(e);
        }
        return null;
    }

}
