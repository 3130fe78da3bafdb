/*
 * Wraps the connectivity service binder: asInterface converts it through the IConnectivityManager
 * stub, and createHookSet pairs the resulting interface with a ConnectivityHookSet.
 */
package com.seltatra.gaia.client.hook.proxies.connectivity;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.MethodHookSet;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.android.net.IConnectivityManagerCAG;

public class ConnectivityProxy extends ServiceHook {

    private static final String SERVICE_NAME = Context.CONNECTIVITY_SERVICE;

    @Nullable
    @Override
    protected IInterface asInterface(@Nullable IBinder binder) {
        if (binder == null) {
            return null;
        }
        return IConnectivityManagerCAG.G.Stub.asInterface().call(binder);
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }

    @Nullable
    @Override
    protected MethodHookSet<IInterface> createHookSet(@Nullable IInterface hookedService) {
        // Both methods return null for null input, so a missing service produces neither an
        // interface nor a hook set.
        if(hookedService == null) {
            return null;
        }
        return new ConnectivityHookSet(hookedService);
    }
}
