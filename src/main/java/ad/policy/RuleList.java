/*
 * Runtime-visible container holding several Rule annotations in its value element.
 */
package ad.policy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuleList {
    Rule[] value();
}
