/*
 * Meta-annotation for annotation types that names a target class, as a Class or as a name string;
 * RUNTIME retention keeps it readable by reflection, and both elements have defaults.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 目标class 绑定
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface TargetClass {
    Class<?> clazz() default Markers.Placeholder.class;

    String clazzName() default Markers.EMPTY;
}
