/*
 * Builds the hook list for the connectivity service, with one branch that depends on the API
 * level.
 */
package com.seltatra.gaia.client.hook.proxies.connectivity;

import android.os.IInterface;

import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.client.hook.base.BaseHookSet;
import com.seltatra.gaia.client.hook.base.ConstantResultHook;
import com.seltatra.gaia.client.hook.base.NamedMethodHook;

public class ConnectivityHookSet extends BaseHookSet<IInterface> {

    public ConnectivityHookSet(IInterface hookedService) {
        super(hookedService);
    }

    @Override
    protected void addMethodHooks() {
        // Registered with Boolean.TRUE on every API level, so the tethering query is answered with
        // a constant.
        addHook(new ConstantResultHook("isTetheringSupported", Boolean.TRUE));
        // Below Lollipop only the tethering hook exists; from Lollipop on, three more hooks are
        // added, each by method name alone.
        if (VersionUtils.isLollipopOrLater()) {
            addHook(new NamedMethodHook("getNetworkCapabilities"));
            addHook(new NamedMethodHook("requestNetwork"));
            addHook(new NamedMethodHook("listenForNetwork"));
        }
    }
}
