/*
 * Declares typed handles for members of ActivityThread-related classes, grouped into nested
 * interfaces. Every interface that declares handles also declares ORG_CLASS, the Class those
 * handles belong to, and the type argument of each handle gives the type of the value it reads or
 * returns. Groups overlap: handleNewIntent is in Q29 and S31, getPackageInfoNoCheck in J16, T33
 * and U34, and performNewIntents in N24_P28 and C, each as a separate handle, so a caller picks
 * the group first and then asks it for the member.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.ArrayMap;

import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * The accessor contracts that ActivityThreadCAG implements: one nested interface per version group
 * and per hidden class, each with the accessors of its members. Generated from the
 * ActivityThreadCAG impl.
 */
public interface ActivityThreadCAGI {
    /**
     * Nested interfaces are implicitly public and static, so a class implementing G must supply
     * only the accessors listed directly in G; ActivityClientRecord and the other inner contracts
     * are implemented on their own.
     */
    interface G {
        Class ORG_CLASS();
        /**
         * Raw NakedStaticMethod, unlike the parameterised handles around it, so the type of
         * whatever its call yields is unchecked and the caller must cast it.
         */
        NakedStaticMethod currentActivityThread();
        NakedMethod<Binder> getApplicationThread();
        NakedMethod<Handler> getHandler();
        NakedMethod<String> getProcessName();
        /**
         * Typed Void like the other service handlers below it: Void has no instances, so the only
         * typed result such a call can carry is null.
         */
        NakedMethod<Void> handleBindService();
        NakedMethod<Void> handleCreateService();
        NakedMethod<Void> handleServiceArgs();
        NakedMethod<Void> handleStopService();
        NakedMethod<Void> handleUnbindService();
        NakedMethod<Object> installProvider();
        NakedObject<Object> mBoundApplication();
        NakedObject<Handler> mH();
        NakedObject<Application> mInitialApplication();
        NakedObject<Instrumentation> mInstrumentation();
        /**
         * Values are WeakReference<?>, so get() on an entry may return null once its referent is
         * collected; a present key does not prove a live object.
         */
        NakedObject<Map<String, WeakReference<?>>> mPackages();
        NakedObject<Map<IBinder, Service>> mServices();
        /**
         * Raw Map, unlike mServices just above, so keys and values come back as Object and need
         * casts.
         */
        NakedObject<Map> mProviderMap();
        NakedMethod<Void> sendActivityResult();
        NakedStaticObject<IInterface> sPackageManager();

        /**
         * token is an IBinder, the same key type as the maps mServices, mActivities and
         * mLaunchingActivities; packageInfo stays Object while the other fields name public
         * classes.
         */
        interface ActivityClientRecord {
            Class ORG_CLASS();
            NakedObject<Activity> activity();
            NakedObject<ActivityInfo> activityInfo();
            NakedObject<Intent> intent();
            NakedObject<Object> packageInfo();
            NakedObject<IBinder> token();
        }

        interface ProviderClientRecord {
            Class ORG_CLASS();
            NakedConstructor<?> ctor();
            NakedObject<String> mName();
            NakedObject<IInterface> mProvider();
        }

        interface CreateServiceData {
            Class ORG_CLASS();
            NakedObject<Object> compatInfo();
            NakedConstructor<Object> ctor();
            NakedObject<ServiceInfo> info();
            NakedObject<IBinder> token();
        }

        /**
         * Primitive fields use their own handle types, NakedInt for flags and startId and
         * NakedBoolean for taskRemoved, while args and token go through NakedObject.
         */
        interface ServiceArgsData {
            Class ORG_CLASS();
            NakedObject<Intent> args();
            NakedConstructor<Object> ctor();
            NakedInt flags();
            NakedInt startId();
            NakedBoolean taskRemoved();
            NakedObject<IBinder> token();
        }

        interface BindServiceData {
            Class ORG_CLASS();
            NakedConstructor<Object> ctor();
            NakedObject<Intent> intent();
            NakedBoolean rebind();
            NakedObject<IBinder> token();
        }

        interface AppBindData {
            Class ORG_CLASS();
            NakedObject<ApplicationInfo> appInfo();
            NakedObject<Object> info();
            NakedObject<ComponentName> instrumentationName();
            NakedObject<String> processName();
            /**
             * Typed List<ProviderInfo>, so elements read from it are public ProviderInfo objects
             * with no cast needed, unlike info, which stays Object.
             */
            NakedObject<List<ProviderInfo>> providers();
        }

        interface NewIntentData {
            Class ORG_CLASS();
            NakedObject<Object> intents();
        }
    }

    interface J16 {
        Class ORG_CLASS();
        NakedMethod<Object> getPackageInfoNoCheck();

        /**
         * A second ProviderClientRecord contract, separate from G's: it repeats mProvider and adds
         * mHolder, typed Object, but has no ctor or mName.
         */
        interface ProviderClientRecord {
            Class ORG_CLASS();
            NakedObject<Object> mHolder();
            NakedObject<IInterface> mProvider();
        }
    }

    interface J17 {
        interface ProviderKey {
            Class ORG_CLASS();
            NakedConstructor<?> ctor();
        }
    }

    interface N24_P28 {
        Class ORG_CLASS();
        NakedMethod<Void> performNewIntents();
    }

    interface P28 {
        interface ActivityClientRecord {
            Class ORG_CLASS();
            NakedConstructor<Object> ctor();
        }
    }

    interface Q29 {
        Class ORG_CLASS();
        NakedMethod<Void> handleNewIntent();
    }

    interface S31 {
        Class ORG_CLASS();
        /**
         * ArrayMap here and a plain Map in mLaunchingActivities, both keyed by IBinder with Object
         * values, so what they hold needs casts or further handles.
         */
        NakedObject<ArrayMap<IBinder, Object>> mActivities();
        NakedObject<Map<IBinder, Object>> mLaunchingActivities();
        /**
         * Same name and Void type as Q29's handleNewIntent, but declared separately, so each group
         * has its own handle.
         */
        NakedMethod<Void> handleNewIntent();
    }

    interface T33 {
        Class ORG_CLASS();
        NakedMethod<Object> getPackageInfoNoCheck();
    }

    interface U34 {
        Class ORG_CLASS();
        NakedMethod<Object> getPackageInfoNoCheck();
    }

    interface C {
        Class ORG_CLASS();
        NakedObject<Object> mAllApplications();
        NakedMethod<Void> performNewIntents();

        interface ResultData {
            Class ORG_CLASS();
            NakedObject<IBinder> token();
            NakedObject<Object> results();
        }

        /**
         * Each accessor names one static int; the values are not part of this contract and come
         * only from reading each handle at run time, so code that compares an int against them
         * needs the handle, not a compile-time constant.
         */
        interface H {
            Class ORG_CLASS();
            NakedStaticInt APPLICATION_INFO_CHANGED();
            NakedStaticInt ATTACH_AGENT();
            NakedStaticInt BIND_APPLICATION();
            NakedStaticInt BIND_SERVICE();
            NakedStaticInt CLEAN_UP_CONTEXT();
            NakedStaticInt CONFIGURATION_CHANGED();
            NakedStaticInt CREATE_BACKUP_AGENT();
            NakedStaticInt CREATE_SERVICE();
            NakedStaticInt DESTROY_ACTIVITY();
            NakedStaticInt DESTROY_BACKUP_AGENT();
            NakedStaticInt DISPATCH_PACKAGE_BROADCAST();
            NakedStaticInt DUMP_ACTIVITY();
            NakedStaticInt DUMP_HEAP();
            NakedStaticInt DUMP_PROVIDER();
            NakedStaticInt DUMP_SERVICE();
            NakedStaticInt ENABLE_JIT();
            NakedStaticInt ENTER_ANIMATION_COMPLETE();
            NakedStaticInt EXIT_APPLICATION();
            NakedStaticInt GC_WHEN_IDLE();
            NakedStaticInt HIDE_WINDOW();
            NakedStaticInt INSTALL_PROVIDER();
            NakedStaticInt LAUNCH_ACTIVITY();
            NakedStaticInt LOCAL_VOICE_INTERACTION_STARTED();
            NakedStaticInt LOW_MEMORY();
            NakedStaticInt NEW_INTENT();
            NakedStaticInt ON_NEW_ACTIVITY_OPTIONS();
            NakedStaticInt PAUSE_ACTIVITY();
            NakedStaticInt PAUSE_ACTIVITY_FINISHING();
            NakedStaticInt PROFILER_CONTROL();
            NakedStaticInt RECEIVER();
            NakedStaticInt RELAUNCH_ACTIVITY();
            NakedStaticInt REMOVE_PROVIDER();
            NakedStaticInt REQUEST_ASSIST_CONTEXT_EXTRAS();
            NakedStaticInt RESUME_ACTIVITY();
            NakedStaticInt RUN_ISOLATED_ENTRY_POINT();
            NakedStaticInt SCHEDULE_CRASH();
            NakedStaticInt SEND_RESULT();
            NakedStaticInt SERVICE_ARGS();
            NakedStaticInt SET_CORE_SETTINGS();
            NakedStaticInt SHOW_WINDOW();
            NakedStaticInt SLEEPING();
            NakedStaticInt START_BINDER_TRACKING();
            NakedStaticInt STOP_ACTIVITY_HIDE();
            NakedStaticInt STOP_ACTIVITY_SHOW();
            NakedStaticInt STOP_BINDER_TRACKING_AND_DUMP();
            NakedStaticInt STOP_SERVICE();
            NakedStaticInt SUICIDE();
            NakedStaticInt TRANSLUCENT_CONVERSION_COMPLETE();
            NakedStaticInt UNBIND_SERVICE();
            NakedStaticInt UNSTABLE_PROVIDER_DIED();
            NakedStaticInt UPDATE_PACKAGE_COMPATIBILITY_INFO();
            NakedStaticInt EXECUTE_TRANSACTION();
        }
    }
}
