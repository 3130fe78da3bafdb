/*
 * Method annotation with one required String, kept in the class file only; unlike the other String
 * method annotations here, it lacks @Inherited.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解，String类型值
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodTag {
    String value();
}
