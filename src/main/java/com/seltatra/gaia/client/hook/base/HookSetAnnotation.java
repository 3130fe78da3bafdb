package com.seltatra.gaia.client.hook.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the class whose nested MethodHooks a BaseHookSet registers.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HookSetAnnotation {
    /**
     * RUNTIME retention is needed because BaseHookSet reads it reflectively.
     */
    Class<?> value();
}
