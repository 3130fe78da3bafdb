/*
 * Wraps the bluetooth_manager binder: asInterface turns the raw binder into an interface through
 * the IBluetoothManager stub, and createHookSet pairs that interface with a
 * BluetoothManagerHookSet. There is no attachService override, so attaching is left entirely to
 * ServiceHook.
 */
package com.seltatra.gaia.client.hook.proxies.bluetooth;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.MethodHookSet;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.android.bluetooth.IBluetoothManagerCAG;

public class BluetoothManagerProxy extends ServiceHook {
    public static final String SERVICE_NAME;

    static {
        SERVICE_NAME = "bluetooth_manager";
    }

    @Nullable
    @Override
    protected IInterface asInterface(@Nullable IBinder binder) {
        if (binder == null) {
            return null;
        }
        return IBluetoothManagerCAG.G.Stub.asInterface().call(binder);
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }

    @Nullable
    @Override
    protected MethodHookSet<IInterface> createHookSet(@Nullable IInterface hookedService) {
        // A null service yields no hook set rather than one built around null, matching
        // asInterface's null result for a null binder.
        if(hookedService == null) {
            return null;
        }
        return new BluetoothManagerHookSet(hookedService);
    }
}
