/*
 * Connects the alarm system service to AlarmInterfaceHook: getServiceName names the service,
 * asInterface turns its binder into an interface through the IAlarmManagerCAG stub wrapper, and
 * createHookSet wraps that interface in the hook set. Both conversion steps return null for a null
 * input instead of building anything.
 */
package com.seltatra.gaia.client.hook.proxies.alarm;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.MethodHookSet;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.android.app.IAlarmManagerCAG;

/**
 * {@link android.content.Context#ALARM_SERVICE}.
 */
public class AlarmServiceHook extends ServiceHook {
    /**
     * @see Context#ALARM_SERVICE
     */
    private static final String SERVICE_NAME = Context.ALARM_SERVICE;

    @Nullable
    @Override
    protected IInterface asInterface(@Nullable IBinder binder) {
        if (binder == null) {
            return null;
        }
        return IAlarmManagerCAG.G.Stub.asInterface().call(binder);
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }

    @Nullable
    @Override
    protected MethodHookSet<IInterface> createHookSet(@Nullable IInterface service) {
        if (service == null) {
            return null;
        }
        return new AlarmInterfaceHook(service);
    }
}
