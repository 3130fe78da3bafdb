package com.seltatra.gaia.client.hook.proxies.content;

import com.seltatra.gaia.client.hook.base.MethodHook;

import java.lang.reflect.Method;

/**
 * The content service's hooks: calls that name their calling package name the host, which the
 * system knows, instead of the guest.
 */
class ContentHookFallback {

    /** Puts the host's package into the call's last String argument. */
    private abstract static class CallingPackageHook extends MethodHook {
        @Override
        public boolean beforeInvoke(Object who, Method method, Object... args) {
            // Scans from the end and replaces only the last String parameter; declared types
            // decide, so a null String argument is still replaced, and a call without one passes
            // unchanged.
            for (int i = args.length - 1; i >= 0; i--) {
                if (method.getParameterTypes()[i] == String.class) {
                    args[i] = getHostPackageName();
                    break;
                }
            }
            return true;
        }
    }

    static class NotifyChange extends CallingPackageHook {
        @Override
        public String getMethodName() {
            return "notifyChange";
        }
    }

    static class RequestSync extends CallingPackageHook {
        @Override
        public String getMethodName() {
            return "requestSync";
        }
    }

    static class Sync extends CallingPackageHook {
        @Override
        public String getMethodName() {
            return "sync";
        }
    }

    static class SyncAsUser extends CallingPackageHook {
        @Override
        public String getMethodName() {
            return "syncAsUser";
        }
    }
}
