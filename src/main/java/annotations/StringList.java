package annotations;

/**
 * String 类型值列表
 */
public @interface StringList {
    /**
     * With no Retention or Target declared, this defaults to CLASS retention and can be applied to
     * most declarations.
     */
    String[] value();
}
