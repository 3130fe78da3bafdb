/*
 * Resolves one static method of a given class by reflection and invokes it with no receiver.
 * Constructors select the method from an explicit Class or type-name parameter list, or by name
 * alone, in which case the overload with the fewest parameters is taken. A failed lookup first
 * calls ReflectionUtils.unseal with the GaiaClient context and retries once, and if the method is
 * still not found, GaiaRuntimeException is thrown. call reports target failures through
 * IpcEventReporter and returns null, callWithException rethrows the target's own exception, and
 * the static variants also accept a null wrapper.
 */
package com.seltatra.gaia.naked.entity;

import android.os.Bundle;

import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.ArgsFormatter;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.ipc.IpcEventReporter;
import com.seltatra.gaia.naked.marks.NIMethodNakedParams;
import com.seltatra.gaia.naked.marks.NIMethodParams;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class NakedStaticMethod<T> {
    private static final String TAG = ClassLogTag.getTag(NakedStaticMethod.class);

    private Method mMethod;

    /**
     * NIMethodParams is checked first, so if both annotations are present its Class list wins, and
     * without either annotation the lookup uses the name only.
     */
    public NakedStaticMethod(Class<?> vClass, Field sample) throws NoSuchMethodException {
        if (sample.isAnnotationPresent(NIMethodParams.class)) {
            NIMethodParams pa = sample.getAnnotation(NIMethodParams.class);
            Class<?>[] params = pa.value();
            initMethod(vClass, sample.getName(), params, true);
        } else if (sample.isAnnotationPresent(NIMethodNakedParams.class)) {
            NIMethodNakedParams pa = sample.getAnnotation(NIMethodNakedParams.class);
            String[] params = pa.value();
            initMethod(vClass, sample.getName(), params, true);
        } else {
            initMethod(vClass, sample.getName(), true);
        }
    }

    public NakedStaticMethod(Class<?> vClass, String name) throws NoSuchMethodException {
        initMethod(vClass, name, true);
    }

    public NakedStaticMethod(Class<?> vClass, String name, Class<?>[] params) throws NoSuchMethodException {
        initMethod(vClass, name, params, true);
    }

    public NakedStaticMethod(Class<?> vClass, String name, String[] params) throws NoSuchMethodException {
        initMethod(vClass, name, params, true);
    }

    /**
     * Any failure, including an instance method reached with the null receiver, yields null, which
     * cannot be told apart from a method that returns null.
     */
    public static <T> T callSafe(NakedStaticMethod<T> nm, Object... args) {
        if (nm == null) {
            return null;
        }
        try {
            return (T) nm.mMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (null != e.getCause()) {
                Throwable cause = e.getCause();
                NakedUtils.getMethodDescStr(nm.mMethod);
                cause.getMessage();
            } else {
                NakedUtils.getMethodDescStr(nm.mMethod);
                e.getMessage();
            }
        } catch (Throwable e) {
            NakedUtils.getMethodDescStr(nm.mMethod);
            e.getMessage();
        }
        return null;
    }

    public static <T> T callWithExceptionSafe(NakedStaticMethod<T> nm, Object... args) throws Throwable {
        if (nm == null) {
            return null;
        }
        try {
            // Reflective failures such as IllegalAccessException or IllegalArgumentException
            // escape unchanged, and only InvocationTargetException is unwrapped.
            return (T) nm.mMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (null != e.getCause()) {
                throw e.getCause();
            } else {
                throw e;
            }
        }
    }

    /**
     * retry is true on the first attempt and false on the single retry, which limits the recursion
     * to two passes.
     */
    private void initMethod(Class<?> vClass, String name, boolean retry) {
        try {
            Method[] declaredMethods = vClass.getDeclaredMethods();
            Method originMethod = null;
            // pick the overload with the fewest parameters
            for (Method m : declaredMethods) {
                if (m.getName().equals(name)) {
                    m.setAccessible(true);
                    // Strict less-than keeps the first of equally short overloads in
                    // getDeclaredMethods order, which is unspecified; with foo() and foo(int)
                    // declared, foo() is chosen.
                    if (originMethod == null || m.getParameterTypes().length < originMethod.getParameterTypes().length) {
                        originMethod = m;
                    }
                }
            }
            if (null != originMethod) {
                mMethod = originMethod;
            } else if (retry) {
                ReflectionUtils.unseal(GaiaClient.get().getContext());
                initMethod(vClass, name, false);
            }
        } catch (Exception e) {
            // On the retry pass the exception goes to handleException and the method returns
            // without the null check below, and the outer pass then performs that check.
            if (!retry) {
                NakedUtils.handleException(e);
                return;
            } else {
                ReflectionUtils.unseal(GaiaClient.get().getContext());
                initMethod(vClass, name, false);
            }
        }

        if (mMethod == null) {
            throw new GaiaRuntimeException("NakedMethod failed: " + vClass.getCanonicalName() + "." + name);
        }
    }

    public T call(Object... args) {
        try {
            // The cast to T is erased, so a wrong T shows up as ClassCastException at the caller,
            // not here.
            return (T) mMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e;
            if (null != e.getCause()) {
                cause = e.getCause();
                NakedUtils.getMethodDescStr(mMethod);
                cause.getMessage();
            } else {
                NakedUtils.getMethodDescStr(mMethod);
                e.getMessage();
            }
            // The report carries the unwrapped cause together with the method description and the
            // formatted arguments, so the failing call can be identified.
            Bundle bundle = new Bundle();
            bundle.putString("METHOD_DESC", NakedUtils.getMethodDescStr(mMethod));
            bundle.putString("args", ArgsFormatter.format(args));
            IpcEventReporter.get().report(cause, "unknown", "unknown", "NAKED_STATIC_METHOD_CALL_FAIL", bundle);
        } catch (Throwable e) {
            NakedUtils.handleException(e);
        }
        return null;
    }

    public T callWithException(Object... args) throws Throwable {
        try {
            return (T) mMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (null != e.getCause()) {
                throw e.getCause();
            } else {
                throw e;
            }
        }
    }

    private void initMethod(Class<?> vClass, String name, Class<?>[] params, boolean retry) {
        try {
            // getDeclaredMethod searches only methods declared by vClass itself, not inherited
            // ones, and throws NoSuchMethodException on a mismatch.
            mMethod = vClass.getDeclaredMethod(name, params);
        } catch (Exception e) {
            if (!retry) {
                NakedUtils.handleException(e);
                return;
            } else {
                ReflectionUtils.unseal(GaiaClient.get().getContext());
                initMethod(vClass, name, params, false);
            }
        }

        if (mMethod == null) {
            throw new GaiaRuntimeException("NakedStaticMethod failed: " + vClass.getCanonicalName() + "." + name);
        } else {
            mMethod.setAccessible(true);
        }
    }

    private void initMethod(Class<?> vClass, String name, String[] params, boolean retry) {
        Class<?>[] parameterTypes = new Class[params.length];
        for (int i = 0; i < params.length; ++i) {
            // Each name is tried with NakedUtils.getProtoType first and then with Class.forName,
            // which uses the loader of this class, and a name that cannot be resolved leaves a
            // null entry in parameterTypes.
            Class<?> pt = NakedUtils.getProtoType(params[i]);
            if (pt == null) {
                try {
                    pt = Class.forName(params[i]);
                } catch (ClassNotFoundException e) {
                    vClass.getCanonicalName();
                    Objects.toString(mMethod);
                    e.getMessage();
                }
            }
            parameterTypes[i] = pt;
        }

        initMethod(vClass, name, parameterTypes, retry);
    }

}
