package com.seltatra.gaia.naked.compat.android.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.ArrayMap;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceTry;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticObject;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ActivityThread's handler message codes, and the launch records and new-intent data that the
 * guest's handler callback rewrites before ActivityThread acts on them.
 */
public final class ActivityThreadCompat2 {

    /**
     * Holds only the nested Util; never instantiated.
     */
    private ActivityThreadCompat2() {
    }

    public static final class Util {

        /*
         * Codes of ActivityThread$H. A value <= 0 means the message does not exist on the running
         * platform: LAUNCH_ACTIVITY and NEW_INTENT left in Pie, for client transactions.
         */
        public static final int LAUNCH_ACTIVITY = code(ActivityThreadCAG.C.H.LAUNCH_ACTIVITY());
        /**
         * NEW_INTENT is -1 from Pie on, so a compare against it never matches a transaction
         * message.
         */
        public static final int NEW_INTENT = code(ActivityThreadCAG.C.H.NEW_INTENT());
        public static final int SCHEDULE_CRASH = code(ActivityThreadCAG.C.H.SCHEDULE_CRASH());
        public static final int DISPATCH_PACKAGE_BROADCAST =
                code(ActivityThreadCAG.C.H.DISPATCH_PACKAGE_BROADCAST());
        public static final int EXECUTE_TRANSACTION = code(ActivityThreadCAG.C.H.EXECUTE_TRANSACTION());

        /**
         * Every static int of ActivityThread$H by value; empty when the class cannot be read.
         */
        private static final InitOnceTry<Map<Integer, String>> CODE_NAMES = new InitOnceTry<>(() -> {
            // If two fields share a value, the one read last wins, and getDeclaredFields gives no
            // fixed order.
            Map<Integer, String> names = new HashMap<>();
            Class<?> h = ActivityThreadCAG.C.H.ORG_CLASS();
            // A missing class gives an empty map rather than null, so getMsgCodeName falls back to
            // the number.
            for (Field f : h == null ? new Field[0] : h.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                    // Static fields of H may be private. If any read throws here, the whole map
                    // becomes null for good.
                    f.setAccessible(true);
                    names.put(f.getInt(null), f.getName());
                }
            }
            return names;
        });

        /**
         * ActivityThread.mLaunchingActivities (S to T: records built before their launch runs);
         * null where ActivityThread has no such map, as on SDK 35.
         */
        private static final InitOnceTry<NakedObject<Map<IBinder, Object>>> LAUNCHING_ACTIVITIES =
                new InitOnceTry<>(() -> ActivityThreadCAG.S31.mLaunchingActivities());

        /**
         * Read only below SDK 34, where getPackageInfoNoCheck still takes a CompatibilityInfo.
         */
        private static final InitOnce<NakedStaticObject<Object>> DEFAULT_COMPATIBILITY_INFO = new InitOnce<>(() ->
                new NakedStaticObject<>(Class.forName("android.content.res.CompatibilityInfo"),
                        "DEFAULT_COMPATIBILITY_INFO"));

        /**
         * NewIntentData.intents, before Pie; null where NewIntentData does not exist.
         */
        private static final InitOnceTry<NakedObject<Object>> NEW_INTENT_DATA_INTENTS =
                new InitOnceTry<>(() -> ActivityThreadCAG.G.NewIntentData.intents());

        /**
         * Matched by class name because the class is hidden and cannot be named in code.
         */
        private static final String REFERRER_INTENT = "com.android.internal.content.ReferrerIntent";

        private static final InitOnce<NakedConstructor<Intent>> REFERRER_INTENT_CTOR = new InitOnce<>(() ->
                new NakedConstructor<>(Class.forName(REFERRER_INTENT), new Class[]{Intent.class, String.class}));

        private static final InitOnce<NakedObject<String>> REFERRER_INTENT_REFERRER = new InitOnce<>(() ->
                new NakedObject<>(Class.forName(REFERRER_INTENT), "mReferrer"));

        private Util() {
        }

        /**
         * getSafe gives -1 when the field is missing, which the <= 0 rule above reads as absent.
         */
        private static int code(NakedStaticInt field) {
            return NakedStaticInt.getSafe(field, -1);
        }

        /**
         * The name of the ActivityThread$H message code what, such as "EXECUTE_TRANSACTION", or
         * the number itself when no code has that value.
         */
        public static String getMsgCodeName(int what) {
            Map<Integer, String> names = CODE_NAMES.get();
            // names is null when building the map threw.
            String name = names == null ? null : names.get(what);
            return name != null ? name : String.valueOf(what);
        }

        /**
         * The ActivityClientRecord of token in activityThread: from the launching map where the
         * platform has one, otherwise from mActivities. Null when no record exists yet, as for a
         * new launch on SDK 35, whose LaunchActivityItem builds the record only when it executes.
         */
        public static Object getLaunchingActivityClientRecord(Object activityThread, IBinder token) {
            if (activityThread == null || token == null) {
                return null;
            }
            // The launching map is checked first because a record built before its launch runs is
            // found only there, not in mActivities.
            NakedObject<Map<IBinder, Object>> launching = LAUNCHING_ACTIVITIES.get();
            Map<IBinder, Object> launchingRecords = launching == null ? null : launching.get(activityThread);
            Object record = launchingRecords == null ? null : launchingRecords.get(token);
            if (record != null) {
                return record;
            }
            // On platforms without the launching map this is the only source of a record.
            ArrayMap<IBinder, Object> activities = ActivityThreadCAG.S31.mActivities().get(activityThread);
            return activities == null ? null : activities.get(token);
        }

        /**
         * The LoadedApk activityThread keeps for the application, created on first request
         * (getPackageInfoNoCheck).
         */
        public static Object instanceLoadedApk(Object activityThread, ApplicationInfo info) {
            // From SDK 34 the overload takes only the ApplicationInfo. Earlier ones also need a
            // CompatibilityInfo, and the default is passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return ActivityThreadCAG.U34.getPackageInfoNoCheck().call(activityThread, info);
            }
            return ActivityThreadCAG.J16.getPackageInfoNoCheck().call(activityThread, info,
                    DEFAULT_COMPATIBILITY_INFO.get().get());
        }

        /**
         * The first intent of a NEW_INTENT message's NewIntentData (before Pie); null when there
         * is none or the platform has no NewIntentData.
         */
        public static Intent getIntentOfNewIntentData(Object data) {
            List<Intent> intents = newIntents(data);
            // An empty list answers null, like a missing one.
            return intents == null || intents.isEmpty() ? null : intents.get(0);
        }

        /**
         * Replaces the first intent of the NewIntentData with intent, as a ReferrerIntent with
         * the old one's referrer where the list holds ReferrerIntents.
         */
        public static void setIntentOfNewIntentData(Object data, Intent intent) {
            List<Intent> intents = newIntents(data);
            if (intents == null || intents.isEmpty()) {
                return;
            }
            Intent old = intents.get(0);
            // The old referrer is carried over so the activity still sees who sent the intent. A
            // plain Intent would drop it.
            if (old.getClass().getName().equals(REFERRER_INTENT)) {
                intent = REFERRER_INTENT_CTOR.get().newInstance(intent, REFERRER_INTENT_REFERRER.get().get(old));
            }
            // newInstance gives null when construction fails, and the old intent then stays in
            // place.
            if (intent != null) {
                // This writes into the live list held by the NewIntentData, so ActivityThread
                // delivers the new intent.
                intents.set(0, intent);
            }
        }

        @SuppressWarnings("unchecked")
        private static List<Intent> newIntents(Object data) {
            NakedObject<Object> field = NEW_INTENT_DATA_INTENTS.get();
            // A null data answers null. The cast is unchecked.
            return data == null || field == null ? null : (List<Intent>) field.get(data);
        }
    }
}
