package annotations;

/**
 * class 或interface类型值列表
 */
public @interface ClassList {
    /**
     * With no Retention or Target declared, this defaults to CLASS retention and can be applied to
     * most declarations.
     */
    Class<?>[] value();
}
