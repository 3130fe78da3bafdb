package com.seltatra.gaia.naked.compat.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.metadata.android.app.IActivityManagerCAG;

/**
 * Calls on the process's IActivityManager through its hidden interface.
 */
public final class IActivityManagerCompat2 {

    private IActivityManagerCompat2() {
    }

    public static final class Util {

        /**
         * The lookup needs exactly (IBinder, boolean). A method with other parameters throws on
         * the first get() and again on each later one.
         */
        private static final InitOnce<NakedMethod<Integer>> GET_TASK_FOR_ACTIVITY = new InitOnce<>(() ->
                new NakedMethod<>(IActivityManagerCAG.G.ORG_CLASS(), "getTaskForActivity",
                        new Class[]{IBinder.class, boolean.class}));

        private Util() {
        }

        /**
         * The id of the task that holds the activity of token (getTaskForActivity(token, false)
         * on the current IActivityManager, so the hook answers once installed); -1 when unknown.
         */
        public static int getTaskForActivity(IBinder token) {
            // With no IActivityManager the answer is -1, and no call is made.
            IInterface am = ActivityManagerNativeCompat2.Util.getIActivityManager();
            // call returns null on any failure, which becomes -1.
            Integer taskId = am == null ? null : GET_TASK_FOR_ACTIVITY.get().call(am, token, false);
            return taskId == null ? -1 : taskId;
        }
    }
}
