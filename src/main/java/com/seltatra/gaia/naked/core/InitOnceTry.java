package com.seltatra.gaia.naked.core;

/**
 * The tolerant InitOnce: the value is built once, and a build that throws leaves null for good,
 * so a member missing on the running platform reads as null.
 */
public class InitOnceTry<T> {

    private final InitOnce.Initializer<T> mInitializer;
    private volatile boolean mDone;
    private T mValue;

    public InitOnceTry(InitOnce.Initializer<T> initializer) {
        mInitializer = initializer;
    }

    public T get() {
        if (!mDone) {
            synchronized (this) {
                if (!mDone) {
                    try {
                        mValue = mInitializer.init();
                    } catch (Throwable e) {
                        mValue = null;
                    }
                    mDone = true;
                }
            }
        }
        return mValue;
    }
}
