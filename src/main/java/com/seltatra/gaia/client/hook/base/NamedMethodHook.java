package com.seltatra.gaia.client.hook.base;

/**
 * A hook known by its method's name that makes the real call.
 */
public class NamedMethodHook extends MethodHook {
    private final String name;

    /**
     * name must match the service method's name exactly; it is the hook set's key.
     */
    public NamedMethodHook(String name) {
        this.name = name;
    }

    @Override
    public String getMethodName() {
        return name;
    }
}
