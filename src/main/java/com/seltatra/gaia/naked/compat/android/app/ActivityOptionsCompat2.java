package com.seltatra.gaia.naked.compat.android.app;

import android.app.ActivityOptions;
import android.os.Bundle;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Reads launch options out of an ActivityOptions bundle through the hidden ActivityOptions API.
 */
public final class ActivityOptionsCompat2 {

    private ActivityOptionsCompat2() {
    }

    public static final class Util {

        /**
         * The hidden methods are looked up through InitOnce, not directly in the static
         * initializers.
         */
        private static final InitOnce<NakedStaticMethod<Object>> FROM_BUNDLE = new InitOnce<>(() ->
                new NakedStaticMethod<>(ActivityOptions.class, "fromBundle", new Class[]{Bundle.class}));

        private static final InitOnce<NakedMethod<Integer>> GET_LAUNCH_TASK_ID = new InitOnce<>(() ->
                new NakedMethod<>(ActivityOptions.class, "getLaunchTaskId", new Class[0]));

        private static final InitOnce<NakedMethod<Boolean>> GET_LAUNCH_TASK_BEHIND = new InitOnce<>(() ->
                new NakedMethod<>(ActivityOptions.class, "getLaunchTaskBehind", new Class[0]));

        private Util() {
        }

        /**
         * The ActivityOptions that bundle holds, or null for a null bundle.
         */
        public static Object getActivityOptions(Bundle bundle) {
            return bundle == null ? null : FROM_BUNDLE.get().call(bundle);
        }

        /**
         * The task the launch asks for, or -1 (none) for null options.
         */
        public static int getLaunchTaskId(Object options) {
            Integer id = options == null ? null : GET_LAUNCH_TASK_ID.get().call(options);
            // A null result, from null options or the call, becomes -1, meaning no task was asked
            // for.
            return id == null ? -1 : id;
        }

        public static boolean getLaunchTaskBehind(Object options) {
            // A null result from the call counts as false.
            return options != null && Boolean.TRUE.equals(GET_LAUNCH_TASK_BEHIND.get().call(options));
        }
    }
}
