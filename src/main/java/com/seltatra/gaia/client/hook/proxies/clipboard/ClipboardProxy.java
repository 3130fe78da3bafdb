/*
 * Hooks the clipboard system service and installs the hooked interface where ClipboardManager
 * keeps it: an instance field on Oreo and later, a static field before that. asInterface converts
 * the binder once and caches the result in cachedService, and createHookSet wraps the interface in
 * a ClipboardHookSet.
 */
package com.seltatra.gaia.client.hook.proxies.clipboard;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.hook.base.MethodHookSet;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.android.content.ClipboardManagerCAG;
import com.seltatra.gaia.naked.metadata.android.content.IClipboardCAG;

public class ClipboardProxy extends ServiceHook {
    private static final String SERVICE_NAME = Context.CLIPBOARD_SERVICE; // "clipboard"

    /**
     * Set by the first asInterface call that gets a non-null binder and never cleared here; after
     * that every call returns it, whatever binder is passed, including null.
     */
    private IInterface cachedService = null;

    @Override
    protected boolean attachService(IInterface hookedService, IBinder binder){
        if (hookedService == null) {
            return false;
        }
        // From Oreo on, the instance field on ClipboardManager is set; before it, the static field.
        if(VersionUtils.isOreoOrLater()) {
            ClipboardManager clipboardManager =
                    (ClipboardManager) GaiaClient.get().getContext().getSystemService(SERVICE_NAME);
            // If the context has no clipboard manager, attaching fails with false and the base
            // class attach is skipped.
            if(clipboardManager == null) {
                return false;
            }
            ClipboardManagerCAG.O26.mService().set(clipboardManager, hookedService);
        } else {
            // The pre-Oreo branch writes a static field, so no manager instance is fetched or
            // null-checked here.
            ClipboardManagerCAG._N24.sService().set(hookedService);
        }
        return super.attachService(hookedService, binder);
    }

    @Nullable
    @Override
    protected IInterface asInterface(@Nullable IBinder binder){
        if(cachedService != null) {
            return cachedService;
        }
        if (binder == null) {
            return null;
        }
        cachedService = IClipboardCAG.G.Stub.asInterface().call(binder);
        return cachedService;
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }

    @Nullable
    @Override
    protected MethodHookSet<IInterface> createHookSet(@Nullable IInterface hookedService) {
        if(hookedService == null) {
            return null;
        }
        return new ClipboardHookSet(hookedService);
    }
}
