/*
 * Type annotation carrying one required String; CLASS retention records it in the class file but
 * reflection at run time does not return it.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * String类型值(可传递)
 */
@Inherited
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface NameRef {
    String value();
}
