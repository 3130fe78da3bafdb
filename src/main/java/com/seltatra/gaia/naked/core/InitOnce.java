package com.seltatra.gaia.naked.core;

import com.seltatra.commons.exception.GaiaRuntimeException;

/**
 * Builds a value on the first get() and then returns the cached one. A failed build throws
 * (checked exceptions wrapped in GaiaRuntimeException) and is tried again on the next get().
 */
public class InitOnce<T> {

    /**
     * Builds the value; unlike a Supplier it may throw checked exceptions, such as the
     * NoSuchMethodException of a NakedStaticMethod lookup.
     */
    public interface Initializer<T> {
        T init() throws Exception;
    }

    private final Initializer<T> mInitializer;
    /**
     * volatile: the write of mDone after mValue makes a reader that sees true also see the value.
     */
    private volatile boolean mDone;
    private T mValue;

    public InitOnce(Initializer<T> initializer) {
        mInitializer = initializer;
    }

    public T get() {
        if (!mDone) {
            synchronized (this) {
                if (!mDone) {
                    try {
                        mValue = mInitializer.init();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new GaiaRuntimeException(e);
                    }
                    // This is reached only on success, so a failed build leaves mDone false and
                    // the next get() builds again.
                    mDone = true;
                }
            }
        }
        return mValue;
    }
}
