package com.seltatra.gaia.naked.entity;

import android.os.Bundle;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ArgsFormatter;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.IpcEventReporter;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Wraps one constructor found by reflection; newInstance casts the new object to T without a
 * check.
 */
@SuppressWarnings("unchecked")
public class NakedConstructor<T> {

    private Constructor<?> mConstructor;

    /**
     * The no-argument constructor.
     */
    public NakedConstructor(Class<?> vClass) {
        // An empty array asks for the constructor with no parameters.
        initConstructor(vClass, new Class[0], true);
    }

    public NakedConstructor(Class<?> vClass, Class<?>[] params) {
        initConstructor(vClass, params, true);
    }

    /**
     * Each type name is a primitive name or a binary class name ("Outer$Inner").
     */
    public NakedConstructor(Class<?> vClass, String[] params) {
        initConstructor(vClass, NakedUtils.getParamTypes(params), true);
    }

    private void initConstructor(Class<?> vClass, Class<?>[] params, boolean retry) {
        try {
            // Needs an exact parameter match, at any access level.
            mConstructor = vClass.getDeclaredConstructor(params);
        } catch (Exception e) {
            // ReflectionUtils.unseal runs once, then the lookup is repeated with retry false. The
            // recursion is at most one level deep.
            if (retry) {
                ReflectionUtils.unseal(GaiaClient.get().getContext());
                initConstructor(vClass, params, false);
                return;
            }
        }
        // mConstructor is still null only when the retried lookup failed too.
        if (mConstructor == null) {
            throw new GaiaRuntimeException("NakedConstructor failed: " + vClass.getCanonicalName());
        }
        mConstructor.setAccessible(true);
    }

    /**
     * Failures of the constructor are reported with its description and formatted args; either
     * way the call returns null.
     */
    public T newInstance(Object... args) {
        try {
            // Wrong argument count or types throw IllegalArgumentException, handled by the last
            // catch.
            return (T) mConstructor.newInstance(args);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is reported, not the reflective wrapper.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Bundle bundle = new Bundle();
            bundle.putString("CONSTRUCTOR_DESC", mConstructor.toString());
            bundle.putString("args", ArgsFormatter.format(args));
            IpcEventReporter.get().report(cause, "unknown", "unknown", "NAKED_CONSTRUCTOR_NEW_FAIL", bundle);
        } catch (Throwable e) {
            NakedUtils.handleException(e);
        }
        return null;
    }

}
