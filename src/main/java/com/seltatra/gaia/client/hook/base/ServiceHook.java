package com.seltatra.gaia.client.hook.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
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
    /** android.os.ServiceManager, which the SDK hides. */
    private static final InitOnceClass SERVICE_MANAGER = new InitOnceClass("android.os.ServiceManager");
    /**
     * Looked up lazily, on first use, since the class is hidden from the SDK.
     */
    private static final InitOnce<NakedStaticMethod<IBinder>> GET_SERVICE = new InitOnce<>(() ->
            new NakedStaticMethod<>(SERVICE_MANAGER.get(), "getService", new Class<?>[]{String.class}));
    private static final InitOnce<NakedStaticObject<Map<String, IBinder>>> CACHE = new InitOnce<>(() ->
            new NakedStaticObject<>(SERVICE_MANAGER.get(), "sCache"));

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

    /** Puts the binder that answers with the hooked interface into the service manager's cache. */
    protected boolean attachService(IInterface hooked, IBinder binder) {
        if (hooked == null || binder == null) {
            return false;
        }
        hookedBinder = new HookedBinder(binder, hooked);
        // hookedBinder is kept even when the cache can't be read; isBinderChanged then answers
        // true on every start.
        Map<String, IBinder> services = CACHE.get().get();
        if (services != null) {
            services.put(getServiceName(), hookedBinder);
        }
        return true;
    }

    /** Hooks the service; false when it isn't there. */
    public boolean inject() {
        // Subclasses must override asInterface: the default null makes inject return false without
        // touching the cache.
        IBinder binder = GET_SERVICE.get().call(getServiceName());
        IInterface service = asInterface(binder);
        MethodHookSet<IInterface> hookSet = createHookSet(service);
        return hookSet != null && attachService(hookSet.getProxy(), binder);
    }

    /** True when the service manager no longer hands out the hooked binder. */
    public boolean isBinderChanged(String processName) {
        Map<String, IBinder> services = CACHE.get().get();
        // Compared by identity, so any other binder in the cache, the real one included, counts as
        // a change; processName is not used.
        return hookedBinder == null || services == null || services.get(getServiceName()) != hookedBinder;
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
            // Every descriptor gets the hooked interface, so an asInterface call on this binder
            // returns the proxy instead of a remote stub.
            return hooked;
        }

        @Override
        public String getInterfaceDescriptor() {
            try {
                return base.getInterfaceDescriptor();
            } catch (RemoteException e) {
                // A dead remote answers null as its descriptor.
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
            // Raw transactions skip the hooks and go straight to the real binder.
            return base.transact(code, data, reply, flags);
        }

        @Override
        public void dump(FileDescriptor fd, String[] args) {
        }
    }
}
