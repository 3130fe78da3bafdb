/*
 * The constructor creates every concrete MethodHook class nested in the class that
 * @HookSetAnnotation names, then calls addMethodHooks. Because that call comes last, a hook added
 * there replaces a nested hook with the same method name.
 */
package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * A hook set that registers every MethodHook nested in the class its @HookSetAnnotation names,
 * then the hooks that addMethodHooks adds.
 */
public class BaseHookSet<T> extends MethodHookSet<T> {

    public BaseHookSet(T base) {
        super(base);
        HookSetAnnotation annotation = getClass().getAnnotation(HookSetAnnotation.class);
        if (annotation != null) {
            for (Class<?> nested : annotation.value().getDeclaredClasses()) {
                // Skips nested classes that are not hooks, and abstract hook bases.
                if (!MethodHook.class.isAssignableFrom(nested) || Modifier.isAbstract(nested.getModifiers())) {
                    continue;
                }
                try {
                    // A no-argument constructor is required. A non-static inner class has none, so
                    // the whole set fails with IllegalStateException.
                    Constructor<?> constructor = nested.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    addHook((MethodHook) constructor.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("can't create hook " + nested.getName(), e);
                }
            }
        }
        // This runs inside the constructor, before a subclass's own fields are initialised.
        addMethodHooks();
    }

    protected void addMethodHooks() {
    }
}
