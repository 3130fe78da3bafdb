/*
 * Supplies the method hooks for the Bluetooth manager service, and its only hook answers
 * getAddress with a fixed string.
 */
package com.seltatra.gaia.client.hook.proxies.bluetooth;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.BaseHookSet;
import com.seltatra.gaia.client.hook.base.MethodReplacementHook;

import java.lang.reflect.Method;

public class BluetoothManagerHookSet extends BaseHookSet<IInterface> {

    public BluetoothManagerHookSet(IInterface hookedService) {
        super(hookedService);
    }

    @Override
    protected void addMethodHooks() {
        addHook(new GetAddressHook());
    }

    private static class GetAddressHook extends MethodReplacementHook {

        GetAddressHook() {
            super("getAddress");
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // The real method is never invoked here and args are ignored, so every caller gets the
            // same address string.
            return "02:00:00:00:00:00";
        }
    }
}
