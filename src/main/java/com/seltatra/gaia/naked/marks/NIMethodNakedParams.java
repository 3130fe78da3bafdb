package com.seltatra.gaia.naked.marks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a sample field of a method wrapper: the parameter types of the method to look up, by name
 * (primitive names or binary class names), for types the code can't name directly.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NIMethodNakedParams {
    /**
     * Names such as "int" or "Outer$Inner", in the method's parameter order.
     */
    String[] value();
}
