package com.seltatra.gaia.client.hook.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.io.FileDescriptor;
import java.util.Map;

/**
 * Hooks one system service: takes its binder from the service manager, wraps its interface in a
 * hook set and puts a binder that answers with the hook set's proxy into the service manager's
 * cache, so that the service's managers use the proxy.
 */
public abstract class ServiceHook {
    private static NakedStaticMethod<IBinder> getService;
    private static NakedStaticObject<Map<String, IBinder>> cache;

    private IBinder hookedBinder;

    protected abstract String getServiceName();

    protected IInterface asInterface(@Nullable IBinder binder) {
        return null;
    }

    /** By default a plain hook set, which registerHooks fills. */
    protected MethodHookSet<IInterface> createHookSet(@Nullable IInterface service) {
        if (service == null) {
            return null;
        }
        MethodHookSet<IInterface> hookSet = new MethodHookSet<>(service);
        registerHooks(hookSet);
        return hookSet;
    }

    protected void registerHooks(@NonNull MethodHookSet<IInterface> hookSet) {
    }

    private static synchronized void resolve() {
        if (getService == null) {
            try {
                getService = new NakedStaticMethod<>(ServiceManagerClass.get(), "getService", new Class<?>[]{String.class});
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
            cache = new NakedStaticObject<>(ServiceManagerClass.get(), "sCache");
        }
    }

    /** Puts the binder that answers with the hooked interface into the service manager's cache. */
    protected boolean attachService(IInterface hooked, IBinder binder) {
        if (hooked == null || binder == null) {
            return false;
        }
        resolve();
        hookedBinder = new HookedBinder(binder, hooked);
        Map<String, IBinder> services = cache.get();
        if (services != null) {
            services.put(getServiceName(), hookedBinder);
        }
        return true;
    }

    /** Hooks the service; false when it isn't there. */
    public boolean inject() {
        resolve();
        IBinder binder = getService.call(getServiceName());
        IInterface service = asInterface(binder);
        MethodHookSet<IInterface> hookSet = createHookSet(service);
        return hookSet != null && attachService(hookSet.getProxy(), binder);
    }

    /** True when the service manager no longer hands out the hooked binder. */
    public boolean isBinderChanged(String processName) {
        resolve();
        Map<String, IBinder> services = cache.get();
        return hookedBinder == null || services == null || services.get(getServiceName()) != hookedBinder;
    }

    /** android.os.ServiceManager, which the SDK hides. */
    private static final class ServiceManagerClass {
        static Class<?> get() {
            try {
                return Class.forName("android.os.ServiceManager");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The real service's binder, answering queryLocalInterface with the hooked interface. */
    private static final class HookedBinder extends Binder {
        private final IBinder base;
        private final IInterface hooked;

        HookedBinder(IBinder base, IInterface hooked) {
            this.base = base;
            this.hooked = hooked;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return hooked;
        }

        @Override
        public String getInterfaceDescriptor() {
            try {
                return base.getInterfaceDescriptor();
            } catch (RemoteException e) {
                return null;
            }
        }

        @Override
        public boolean isBinderAlive() {
            return base.isBinderAlive();
        }

        @Override
        public boolean pingBinder() {
            return base.pingBinder();
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return base.transact(code, data, reply, flags);
        }

        @Override
        public void dump(FileDescriptor fd, String[] args) {
        }
    }
}
