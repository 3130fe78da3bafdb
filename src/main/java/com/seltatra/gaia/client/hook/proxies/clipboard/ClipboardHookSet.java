/*
 * Registers hooks for seven clipboard method names, spanning reading, writing, presence checks and
 * change listeners.
 */
package com.seltatra.gaia.client.hook.proxies.clipboard;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.BaseHookSet;
import com.seltatra.gaia.client.hook.base.NoOpMethodHook;

public class ClipboardHookSet extends BaseHookSet<IInterface> {

    public ClipboardHookSet(IInterface hookedService) {
        super(hookedService);
    }

    @Override
    protected void addMethodHooks() {
        // Each hook is given only a method name, and the list has no version checks, so the same
        // seven names are registered on every API level.
        addHook(new NoOpMethodHook("getPrimaryClip"));
        addHook(new NoOpMethodHook("setPrimaryClip"));
        addHook(new NoOpMethodHook("getPrimaryClipDescription"));
        addHook(new NoOpMethodHook("hasPrimaryClip"));
        addHook(new NoOpMethodHook("addPrimaryClipChangedListener"));
        addHook(new NoOpMethodHook("removePrimaryClipChangedListener"));
        addHook(new NoOpMethodHook("hasClipboardText"));
    }

}
