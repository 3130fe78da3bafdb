package com.seltatra.gaia.client.hook.base;

/**
 * A hook that lets its method through unchanged; it marks the method as one the guest may call.
 */
public class NoOpMethodHook extends NamedMethodHook {
    /**
     * Keeps MethodHook's defaults, so calls reach the real service with their arguments unchanged.
     */
    public NoOpMethodHook(String name) {
        super(name);
    }
}
