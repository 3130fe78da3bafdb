package com.seltatra.gaia.naked.marks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a sample field of a method wrapper: the parameter types of the method to look up.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NIMethodParams {
    /**
     * Listed in the method's parameter order, which must match exactly.
     */
    Class<?>[] value();
}
