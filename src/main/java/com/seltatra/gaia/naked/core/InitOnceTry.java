package com.seltatra.gaia.naked.core;

/**
 * The tolerant InitOnce: the value is built once, and a build that throws leaves null for good,
 * so a member missing on the running platform reads as null.
 */
public class InitOnceTry<T> extends InitOnce<T> {

    public InitOnceTry(InitOnce.Initializer<T> initializer) {
        super(() -> {
            try {
                return initializer.init();
            } catch (Throwable e) {
                // The null is cached as a real value, so the build never runs again.
                return null;
            }
        });
    }
}
