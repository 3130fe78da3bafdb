/*
 * Registers method hooks on an alarm-manager binder interface: the constructor passes the wrapped
 * interface to BaseHookSet, and addMethodHooks adds four hooks matched by method name. The
 * alarm-request hook edits the argument array in place and returns true, while the time and
 * time-zone hooks return a constant from invokeHook and never touch the wrapped object.
 */
package com.seltatra.gaia.client.hook.proxies.alarm;

import android.os.Build;
import android.os.IInterface;
import android.os.WorkSource;

import com.seltatra.commons.utils.ArrayUtils;
import com.seltatra.gaia.client.hook.base.BaseHookSet;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.base.NamedMethodHook;

import java.lang.reflect.Method;

public class AlarmInterfaceHook extends BaseHookSet<IInterface> {
    /**
     * Constructor
     *
     * @param base This hooking class' base object
     */
    public AlarmInterfaceHook(IInterface base) {
        super(base);
    }

    @Override
    protected void addMethodHooks() {
        addHook(new SetAlarmHook());
        addHook(new SetTimeHook());
        addHook(new SetTimeZoneHook());
        addHook(new NamedMethodHook("canScheduleExactAlarms"));
    }

    /**
     * Replaces the calling package and drops the WorkSource of an alarm request.
     */
    private static class SetAlarmHook extends MethodHook {
        @Override
        public String getMethodName() {
            return "set";
        }

        @Override
        public boolean beforeInvoke(Object who, Method method, Object... args) {
            // The package argument is replaced only from API 24 (N) on and only when the first
            // argument is a String; on older levels or with another first argument, args[0] stays
            // as passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && args[0] instanceof String) {
                args[0] = getCallingPackage();
            }
            // indexOfType gives a negative index when no WorkSource argument is present, so the
            // guard below leaves args untouched then; only the index it reports is cleared.
            int indexWorkSource = ArrayUtils.indexOfType(args, WorkSource.class);
            if (indexWorkSource >= 0) {
                args[indexWorkSource] = null;
            }
            return true;
        }
    }

    /**
     * Refuses to change the system time.
     */
    private static class SetTimeHook extends MethodHook {
        @Override
        public String getMethodName() {
            return "setTime";
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            // Returned as the call's result, so the caller sees false whatever time it passed.
            return Boolean.FALSE;
        }
    }

    /**
     * Ignores time zone changes.
     */
    private static class SetTimeZoneHook extends MethodHook {
        @Override
        public String getMethodName() {
            return "setTimeZone";
        }

        @Override
        public Object invokeHook(Object who, Method method, Object... args) throws Throwable {
            return null;
        }
    }
}
