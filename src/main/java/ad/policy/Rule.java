/*
 * Runtime-visible annotation pairing a rule name with a target class.
 */
package ad.policy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Rule {
    String name();
    Class<?> target();
}
