/*
 * Builds the activity-manager hook set, whose declared hooks come from ActivityManagerHooks
 * through the annotation. addMethodHooks adds three more only when the client reports background
 * restriction enabled at the moment it runs. The user-running hook answers from its first argument
 * alone, the locked-verifying hook rewrites a String argument through an ArgIndexHook, and the
 * third is registered by name only.
 */
package com.seltatra.gaia.client.hook.proxies.am;

import android.os.IInterface;

import com.seltatra.commons.utils.ArrayUtils;
import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.client.GaiaClient;
import com.seltatra.gaia.client.hook.base.ArgIndexHook;
import com.seltatra.gaia.client.hook.base.ArgsMethodHook;
import com.seltatra.gaia.client.hook.base.BaseHookSet;
import com.seltatra.gaia.client.hook.base.HookSetAnnotation;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.base.NamedMethodHook;

import java.lang.reflect.Method;

/**
 * The hook list is declared through ActivityManagerHooks in the annotation. addMethodHooks
 * adds more.
 */
@HookSetAnnotation(ActivityManagerHooks.class)
public class ActivityManagerInterfaceHook extends BaseHookSet<IInterface> {
    private static final String TAG = ClassLogTag.getTag(ActivityManagerInterfaceHook.class);

    ActivityManagerInterfaceHook(IInterface base) {
        super(base);
    }

    @Override
    protected void addMethodHooks() {
        // When restriction is off, none of these three hooks are added.
        if (GaiaClient.get().isRestrictBackgroundEnabled()) {
            addHook(new IsUserRunningHook());
            addHook(new SetAppLockedVerifyingHook());
            addHook(new NamedMethodHook("isBackgroundRestricted"));
        }
    }

    /**
     * Reports only user 0 as running.
     */
    private static class IsUserRunningHook extends MethodHook {
        @Override
        public String getMethodName() {
            return "isUserRunning";
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) {
            // Unboxes the first argument, so it must be an Integer; a null there throws. Example:
            // userId 0 gives true, userId 10 gives false.
            int userId = (int) args[0];
            return userId == 0;
        }
    }

    /**
     * Replaces the package name argument with the host package name.
     */
    private static class SetAppLockedVerifyingHook extends ArgsMethodHook {
        @Override
        public String getMethodName() {
            return "setAppLockedVerifying";
        }

        private SetAppLockedVerifyingHook() {
            addArgIndexHook(new ArgIndexHook() {
                @Override
                protected int findArgIndex(Object[] args) {
                    // A negative result means no String argument, which replaceArg checks before
                    // writing.
                    return ArrayUtils.indexOfType(args, String.class);
                }

                @Override
                protected void replaceArg(Object[] args, int argIndex) {
                    if (argIndex >= 0) {
                        // The package name is read from GaiaClient on each call, not when the hook
                        // is built.
                        args[argIndex] = GaiaClient.get().getPackageName();
                    }
                }
            });
        }
    }
}
