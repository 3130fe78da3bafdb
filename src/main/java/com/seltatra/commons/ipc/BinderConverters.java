package com.seltatra.commons.ipc;

import android.os.IBinder;

/**
 * Turning binders into the interfaces they serve.
 */
public final class BinderConverters {
    /**
     * Only holds the Converter type and is never instantiated.
     */
    private BinderConverters() {
    }

    public interface Converter<T> {
        T convert(IBinder binder);
    }
}
