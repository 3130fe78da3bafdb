/*
 * Defines a hook set for the content service that adds no method hooks itself; its only setting is
 * the ContentHookFallback class named in its annotation.
 */
package com.seltatra.gaia.client.hook.proxies.content;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.BaseHookSet;
import com.seltatra.gaia.client.hook.base.HookSetAnnotation;

@HookSetAnnotation(ContentHookFallback.class)
public class ContentHookSet extends BaseHookSet<IInterface> {

    public ContentHookSet(IInterface hookedService) {
        super(hookedService);
    }

    @Override
    protected void addMethodHooks() {
    }
}
