package com.seltatra.commons.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Holds a binder interface by key and connects lazily: get returns a stand-in of the interface
 * that, on each call, reuses the live interface or makes a new one with the factory. A call that
 * can't connect throws RemoteException, as a failed binder call does.
 */
public class IpcInterfaceHolder<T> {
    private final String key;
    private final IpcInterfaceFactory<T> factory;
    private final T proxy;
    private T instance;

    public IpcInterfaceHolder(String key, Class<T> type, IpcInterfaceFactory<T> factory) {
        this.key = key;
        this.factory = factory;
        // A dynamic proxy, so type must be an interface; every call on it goes through invoke.
        this.proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this::invoke));
    }

    public T get() {
        return proxy;
    }

    /**
     * Synchronized, so calls racing on several threads reuse one instance instead of each creating
     * its own.
     */
    private synchronized T connect() throws RemoteException {
        // A dead binder is dropped, so the lines below make a fresh one. An instance that is not
        // an IInterface is never dropped.
        if (instance instanceof IInterface && !((IInterface) instance).asBinder().isBinderAlive()) {
            instance = null;
        }
        if (instance == null) {
            if (!factory.canConnect()) {
                throw new RemoteException("can't connect for " + key);
            }
            instance = factory.create(key);
            if (instance == null) {
                throw new RemoteException("nothing serves " + key);
            }
        }
        return instance;
    }

    private Object invoke(Object self, Method method, Object[] args) throws Throwable {
        try {
            // equals, hashCode and toString run on the holder itself, so they need no connection.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return method.invoke(connect(), args);
        } catch (InvocationTargetException e) {
            // Unwraps reflection's wrapper, so callers see the interface's own exception, such as
            // RemoteException.
            throw e.getCause();
        }
    }
}
