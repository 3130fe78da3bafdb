/*
 * Builds holders of Naked wrappers for fields, methods, constructors and static int constants of
 * android.app.ActivityThread and its nested classes, and groups them into public static entry
 * objects. Each group resolves its class through its own ORG_CLASS() holder. Every member holder
 * gets a lambda that calls that ORG_CLASS() when it runs, so a member and its owner class always
 * come from the same holder. The groups share no state: android.app.ActivityThread is named
 * separately in eight of them. A caller picks a group, fetches a wrapper such as G.mH(), and
 * applies it to an ActivityThread object or class. Views of nested records hang off public fields
 * that each group's constructor fills.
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

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.core.InitOnceClassTry;
import com.seltatra.gaia.naked.core.InitOnceTry;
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

import annotations.PlainMarker;
import annotations.TypeMarker;
import annotations.TypeOnlyMarker;

/**
 * Lazily resolved reflection accessors for android.app.ActivityThread and its nested classes.
 */
@PlainMarker
public final class ActivityThreadCAG {

    /**
     * Created during class initialisation of ActivityThreadCAG, like every static group below. The
     * field is public and not final, so code elsewhere can swap the instance, and later readers
     * see the swap.
     */
    public static Impl_G G = new Impl_G();

    /**
     * Holds the two-parameter getPackageInfoNoCheck lookup and a second ProviderClientRecord view
     * exposing mHolder and mProvider.
     */
    public static Impl_J16 J16 = new Impl_J16();

    /**
     * Carries only a ProviderKey view whose constructor takes a String and an int.
     */
    public static Impl_J17 J17 = new Impl_J17();
    /**
     * Holds the three-parameter performNewIntents lookup. Impl_C holds a two-parameter lookup
     * under the same name.
     */
    public static Impl_N24_P28 N24_P28 = new Impl_N24_P28();

    /**
     * Carries only an ActivityClientRecord view with a fifteen-parameter constructor.
     */
    public static Impl_P28 P28 = new Impl_P28();

    /**
     * Holds a handleNewIntent lookup whose first parameter is an IBinder. S31 holds one whose
     * first parameter is an ActivityClientRecord.
     */
    public static Impl_Q29 Q29 = new Impl_Q29();

    /**
     * Holds the activity maps keyed by IBinder, plus the record-based handleNewIntent lookup.
     */
    public static Impl_S31 S31 = new Impl_S31();

    /**
     * getPackageInfoNoCheck with three parameters. Compare J16 with two and U34 with one.
     */
    public static Impl_T33 T33 = new Impl_T33();

    /**
     * getPackageInfoNoCheck with only an ApplicationInfo parameter.
     */
    public static Impl_U34 U34 = new Impl_U34();

    public static Impl_C C = new Impl_C();

    /**
     * Largest group. Most of its methods are looked up by name alone, with no parameter types. Its
     * constructor creates seven nested record views that are reached through public fields of the
     * same names.
     */
    @TypeMarker
    public static final class Impl_G implements ActivityThreadCAGI.G {

        /**
         * Declared before every member holder, so it is already assigned when the later field
         * initialisers run. Each member lambda reaches the class only through ORG_CLASS(), and so
         * only through this holder.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread");

        /**
         * Returns the holder's value at call time. The member lambdas call this instead of
         * capturing a Class when the object is built, so class and member resolution stay tied
         * together.
         */
        @Override
        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * One of only two members of this group wrapped in a static type; the other is
         * sPackageManager. Everything else uses NakedMethod or NakedObject. It is declared without
         * a type argument, so its result carries no compile-time type.
         */
        private InitOnce<NakedStaticMethod> __currentActivityThread = new InitOnce<>(() ->
                new NakedStaticMethod<>(ORG_CLASS(), "currentActivityThread")
        );

        @Override
        public NakedStaticMethod currentActivityThread() {
            return this.__currentActivityThread.get();
        }

        /**
         * The result is typed as android.os.Binder, not IBinder. Generic arguments are erased, so
         * nothing in this class checks that the real return type matches.
         */
        private InitOnce<NakedMethod<Binder>> __getApplicationThread = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "getApplicationThread")
        );

        @Override
        public NakedMethod<Binder> getApplicationThread() {
            return this.__getApplicationThread.get();
        }

        private InitOnce<NakedMethod<Handler>> __getHandler = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "getHandler")
        );

        @Override
        public NakedMethod<Handler> getHandler() {
            return this.__getHandler.get();
        }

        /**
         * Looked up by name only, like most methods in this group. If the platform class has
         * several overloads with this name, which one is bound is left to NakedMethod.
         */
        private InitOnce<NakedMethod<String>> __getProcessName = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "getProcessName")
        );

        @Override
        public NakedMethod<String> getProcessName() {
            return this.__getProcessName.get();
        }

        /**
         * The five service handlers that follow are all bound by name with no parameter list. The
         * CreateServiceData, ServiceArgsData and BindServiceData views below each offer a
         * no-argument ctor() and field accessors, so a record can be built and filled field by
         * field.
         */
        private InitOnce<NakedMethod<Void>> __handleBindService = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "handleBindService")
        );

        @Override
        public NakedMethod<Void> handleBindService() {
            return this.__handleBindService.get();
        }

        private InitOnce<NakedMethod<Void>> __handleCreateService = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "handleCreateService")
        );

        @Override
        public NakedMethod<Void> handleCreateService() {
            return this.__handleCreateService.get();
        }

        private InitOnce<NakedMethod<Void>> __handleServiceArgs = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "handleServiceArgs")
        );

        @Override
        public NakedMethod<Void> handleServiceArgs() {
            return this.__handleServiceArgs.get();
        }

        private InitOnce<NakedMethod<Void>> __handleStopService = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "handleStopService")
        );

        @Override
        public NakedMethod<Void> handleStopService() {
            return this.__handleStopService.get();
        }

        private InitOnce<NakedMethod<Void>> __handleUnbindService = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "handleUnbindService")
        );

        @Override
        public NakedMethod<Void> handleUnbindService() {
            return this.__handleUnbindService.get();
        }


        /**
         * Typed as Object because the result type is not referenced at compile time here. Callers
         * have to cast, or pass the value on unexamined.
         */
        private InitOnce<NakedMethod<Object>> __installProvider = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "installProvider")
        );

        @Override
        public NakedMethod<Object> installProvider() {
            return this.__installProvider.get();
        }

        /**
         * Plain Object type. The AppBindData view below reads fields such as appInfo, processName
         * and providers from an object of that nested class.
         */
        private InitOnce<NakedObject<Object>> __mBoundApplication = new InitOnce<>(() ->
                new NakedObject<Object>(ORG_CLASS(), "mBoundApplication")
        );

        @Override
        public NakedObject<Object> mBoundApplication() {
            return this.__mBoundApplication.get();
        }

        /**
         * Field-level access to a Handler member, beside the getHandler() method accessor above.
         * Using the field needs no method call on the ActivityThread.
         */
        private InitOnce<NakedObject<Handler>> __mH = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mH")
        );

        @Override
        public NakedObject<Handler> mH() {
            return this.__mH.get();
        }

        /**
         * Typed as Application, so a read value can be used without a cast. The erased type
         * argument is still not verified here.
         */
        private InitOnce<NakedObject<Application>> __mInitialApplication = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mInitialApplication")
        );

        @Override
        public NakedObject<Application> mInitialApplication() {
            return this.__mInitialApplication.get();
        }

        private InitOnce<NakedObject<Instrumentation>> __mInstrumentation = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mInstrumentation")
        );

        @Override
        public NakedObject<Instrumentation> mInstrumentation() {
            return this.__mInstrumentation.get();
        }

        /**
         * The nested generic type is only a compile-time label. Erasure means neither the String
         * keys nor the WeakReference values are checked when the field is read.
         */
        private InitOnce<NakedObject<Map<String, WeakReference<?>>>> __mPackages =
                new InitOnce<>(() ->
                        new NakedObject<>(ORG_CLASS(), "mPackages")
                );

        @Override
        public NakedObject<Map<String, WeakReference<?>>> mPackages() {
            return this.__mPackages.get();
        }


        /**
         * Keyed by IBinder, the same type as the token accessors of the CreateServiceData,
         * ServiceArgsData and BindServiceData views. A token read from one of those records can
         * therefore be used directly as a lookup key here.
         */
        private InitOnce<NakedObject<Map<IBinder, Service>>> __mServices =
                new InitOnce<>(() ->
                        new NakedObject<>(ORG_CLASS(), "mServices")
                );

        @Override
        public NakedObject<Map<IBinder, Service>> mServices() {
            return this.__mServices.get();
        }

        /**
         * Declared with a raw Map, so keys and values come back untyped. The J17 ProviderKey and
         * the ProviderClientRecord views elsewhere in this class build and read objects of those
         * nested types.
         */
        private InitOnce<NakedObject<Map>> __mProviderMap = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mProviderMap")
        );

        @Override
        public NakedObject<Map> mProviderMap() {
            return this.__mProviderMap.get();
        }

        /**
         * Static field wrapper typed as IInterface. Since it is static, it needs no ActivityThread
         * object, unlike the NakedObject holders around it.
         */
        private InitOnce<NakedStaticObject<IInterface>> __sPackageManager =
                new InitOnce<>(() ->
                        new NakedStaticObject<>(ORG_CLASS(), "sPackageManager")
                );

        /**
         * Unlike most methods in this group, it is pinned to an exact list of five Class literals.
         * int.class is the primitive type; Integer.class would not match a primitive int
         * parameter. Reordering or dropping an entry changes which method, if any, is found.
         */
        private InitOnce<NakedMethod<Void>> __sendActivityResult = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(),
                        "sendActivityResult",
                        new Class[]{IBinder.class, String.class, int.class, int.class, Intent.class})
        );

        @Override
        public NakedMethod<Void> sendActivityResult() {
            return this.__sendActivityResult.get();
        }

        @Override
        public NakedStaticObject<IInterface> sPackageManager() {
            return this.__sPackageManager.get();
        }

        /**
         * Public and not final. It is assigned in Impl_G's constructor and stays null until then.
         * A field and a type can share a simple name, because Java keeps field names and type
         * names apart; this.ActivityClientRecord always means this field.
         */
        public Impl_ActivityClientRecord ActivityClientRecord;

        @TypeMarker
        public static final class Impl_ActivityClientRecord implements ActivityClientRecord {

            /**
             * The '$' form is the binary name of a nested class, which is what lookup by string
             * through Class.forName expects. A dot here would name a package-qualified top-level
             * class instead.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$ActivityClientRecord");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * Field accessors for an ActivityClientRecord object. The record itself can come from
             * the values of S31's mActivities map.
             */
            private InitOnce<NakedObject<Activity>> __activity = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "activity")
            );

            @Override
            public NakedObject<Activity> activity() {
                return this.__activity.get();
            }

            private InitOnce<NakedObject<ActivityInfo>> __activityInfo = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "activityInfo")
            );

            @Override
            public NakedObject<ActivityInfo> activityInfo() {
                return this.__activityInfo.get();
            }

            private InitOnce<NakedObject<Intent>> __intent = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "intent")
            );

            @Override
            public NakedObject<Intent> intent() {
                return this.__intent.get();
            }

            /**
             * Left as Object because the field's platform type is not referenced at compile time
             * here.
             */
            private InitOnce<NakedObject<Object>> __packageInfo = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "packageInfo")
            );

            @Override
            public NakedObject<Object> packageInfo() {
                return this.__packageInfo.get();
            }

            /**
             * This IBinder token has the same type as the keys of S31's mActivities and
             * mLaunchingActivities maps.
             */
            private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "token")
            );

            @Override
            public NakedObject<IBinder> token() {
                return this.__token.get();
            }
        }

        public Impl_ProviderClientRecord ProviderClientRecord;

        @TypeMarker
        public static final class Impl_ProviderClientRecord implements ProviderClientRecord {

            /**
             * Resolves the nested class independently of the J16 ProviderClientRecord view, which
             * names the same class through its own holder.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$ProviderClientRecord");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * The four parameter types are given by name and matched in this order.
             * android.app.ActivityThread and android.content.IContentProvider are not in the
             * public SDK, so they cannot be written as Class literals in this code. The first
             * argument passed must be an ActivityThread object.
             */
            private InitOnce<NakedConstructor<?>> __ctor = new InitOnce<>(() ->
                    new NakedConstructor<>(ORG_CLASS(),
                            new String[]{"android.app.ActivityThread", "java.lang.String", "android.content.IContentProvider", "android.content.ContentProvider"})
            );

            @Override
            public NakedConstructor<?> ctor() {
                return this.__ctor.get();
            }

            private InitOnce<NakedObject<String>> __mName = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "mName")
            );

            @Override
            public NakedObject<String> mName() {
                return this.__mName.get();
            }

            /**
             * Typed as IInterface rather than the provider's concrete interface. The erased
             * argument leaves any narrower cast to the caller.
             */
            private InitOnce<NakedObject<IInterface>> __mProvider = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "mProvider")
            );

            @Override
            public NakedObject<IInterface> mProvider() {
                return this.__mProvider.get();
            }
        }

        public Impl_CreateServiceData CreateServiceData;

        @TypeMarker
        public static final class Impl_CreateServiceData implements CreateServiceData {

            /**
             * A view with no-argument construction plus token, info and compatInfo accessors. A
             * caller can create a record with ctor() and then set each field through its accessor.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$CreateServiceData");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * Plain Object, because the platform type named elsewhere in this class for this role,
             * android.content.res.CompatibilityInfo, is only referenced by string.
             */
            private InitOnce<NakedObject<Object>> __compatInfo = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "compatInfo")
            );

            @Override
            public NakedObject<Object> compatInfo() {
                return this.__compatInfo.get();
            }

            /**
             * Built with no parameter list. Any required constructor signature is left to
             * NakedConstructor.
             */
            private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() ->
                    new NakedConstructor<>(ORG_CLASS())
            );

            @Override
            public NakedConstructor<Object> ctor() {
                return this.__ctor.get();
            }

            private InitOnce<NakedObject<ServiceInfo>> __info = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "info")
            );

            @Override
            public NakedObject<ServiceInfo> info() {
                return this.__info.get();
            }

            /**
             * IBinder token with the same type as mServices keys in the G group.
             */
            private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "token")
            );

            @Override
            public NakedObject<IBinder> token() {
                return this.__token.get();
            }
        }

        public Impl_ServiceArgsData ServiceArgsData;

        @TypeMarker
        public static final class Impl_ServiceArgsData implements ServiceArgsData {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$ServiceArgsData");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * The args field is typed as Intent. flags and startId below are primitive ints and
             * use NakedInt instead of a boxed NakedObject.
             */
            private InitOnce<NakedObject<Intent>> __args = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "args")
            );

            @Override
            public NakedObject<Intent> args() {
                return this.__args.get();
            }

            private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() ->
                    new NakedConstructor<>(ORG_CLASS())
            );

            @Override
            public NakedConstructor<Object> ctor() {
                return this.__ctor.get();
            }

            /**
             * NakedInt for a primitive int field, so reads and writes stay at int rather than
             * going through Integer.
             */
            private InitOnce<NakedInt> __flags = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "flags")
            );

            @Override
            public NakedInt flags() {
                return this.__flags.get();
            }

            private InitOnce<NakedInt> __startId = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "startId")
            );

            @Override
            public NakedInt startId() {
                return this.__startId.get();
            }

            /**
             * Primitive boolean field wrapped in NakedBoolean, the same pattern as rebind in
             * BindServiceData.
             */
            private InitOnce<NakedBoolean> __taskRemoved = new InitOnce<>(() ->
                    new NakedBoolean(ORG_CLASS(), "taskRemoved")
            );

            @Override
            public NakedBoolean taskRemoved() {
                return this.__taskRemoved.get();
            }

            private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "token")
            );

            @Override
            public NakedObject<IBinder> token() {
                return this.__token.get();
            }
        }

        public Impl_BindServiceData BindServiceData;

        @TypeMarker
        public static final class Impl_BindServiceData implements BindServiceData {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$BindServiceData");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * No parameter list here either, matching the other two service-record views. The
             * record is expected to be built empty and then filled through intent, rebind and
             * token.
             */
            private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() ->
                    new NakedConstructor<>(ORG_CLASS())
            );

            @Override
            public NakedConstructor<Object> ctor() {
                return this.__ctor.get();
            }

            private InitOnce<NakedObject<Intent>> __intent = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "intent")
            );

            @Override
            public NakedObject<Intent> intent() {
                return this.__intent.get();
            }

            /**
             * Primitive boolean field, read and written through NakedBoolean.
             */
            private InitOnce<NakedBoolean> __rebind = new InitOnce<>(() ->
                    new NakedBoolean(ORG_CLASS(), "rebind")
            );

            @Override
            public NakedBoolean rebind() {
                return this.__rebind.get();
            }

            private InitOnce<NakedObject<IBinder>> __token = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "token")
            );

            @Override
            public NakedObject<IBinder> token() {
                return this.__token.get();
            }
        }

        public Impl_AppBindData AppBindData;

        @TypeMarker
        public static final class Impl_AppBindData implements AppBindData {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$AppBindData");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * Field accessors for the nested AppBindData record. Its instance comes from the
             * mBoundApplication accessor of the enclosing group.
             */
            private InitOnce<NakedObject<ApplicationInfo>> __appInfo = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "appInfo")
            );

            @Override
            public NakedObject<ApplicationInfo> appInfo() {
                return this.__appInfo.get();
            }

            /**
             * Plain Object, because the field's platform type is not referenced at compile time
             * here.
             */
            private InitOnce<NakedObject<Object>> __info = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "info")
            );

            @Override
            public NakedObject<Object> info() {
                return this.__info.get();
            }

            private InitOnce<NakedObject<ComponentName>> __instrumentationName = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "instrumentationName")
            );

            @Override
            public NakedObject<ComponentName> instrumentationName() {
                return this.__instrumentationName.get();
            }

            private InitOnce<NakedObject<String>> __processName = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "processName")
            );

            @Override
            public NakedObject<String> processName() {
                return this.__processName.get();
            }

            /**
             * Generic list type is a compile-time label only. Erasure means the ProviderInfo
             * element type is not verified when the list is read.
             */
            private InitOnce<NakedObject<List<ProviderInfo>>> __providers = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "providers")
            );

            @Override
            public NakedObject<List<ProviderInfo>> providers() {
                return this.__providers.get();
            }
        }


        public Impl_NewIntentData NewIntentData;

        @TypeMarker
        public static final class Impl_NewIntentData implements NewIntentData {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$NewIntentData");

            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Declared as Object, so any list or array shape of the underlying field has to be
             * handled by the caller.
             */
            private InitOnce<NakedObject<Object>> __intents = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "intents")
            );

            @Override
            public NakedObject<Object> intents() {
                return this.__intents.get();
            }
        }

        /**
         * Creates all seven nested views eagerly. Their member holders are still built only from
         * lambdas, so creating this group does not itself resolve any nested class unless a holder
         * runs its supplier when it is created.
         */
        public Impl_G() {
            this.ActivityClientRecord = new Impl_ActivityClientRecord();
            this.ProviderClientRecord = new Impl_ProviderClientRecord();
            this.CreateServiceData = new Impl_CreateServiceData();
            this.ServiceArgsData = new Impl_ServiceArgsData();
            this.BindServiceData = new Impl_BindServiceData();
            this.AppBindData = new Impl_AppBindData();
            this.NewIntentData = new Impl_NewIntentData();
        }
    }

    /**
     * Resolves android.app.ActivityThread through its own holder, separate from G's. Both holders
     * name the same class but share no state.
     */
    @TypeMarker
    public static final class Impl_J16 implements ActivityThreadCAGI.J16 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread");

        @Override
        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * Two parameters given by name because android.content.res.CompatibilityInfo is not usable
         * as a class literal here. The T33 variant adds a trailing boolean and the U34 variant
         * keeps only ApplicationInfo. A caller must supply exactly the argument count of the group
         * it picked.
         */
        private InitOnce<NakedMethod<Object>> __getPackageInfoNoCheck = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(),
                        "getPackageInfoNoCheck",
                        new String[]{
                                "android.content.pm.ApplicationInfo",
                                "android.content.res.CompatibilityInfo"})
        );

        @Override
        public NakedMethod<Object> getPackageInfoNoCheck() {
            return this.__getPackageInfoNoCheck.get();
        }


        public Impl_ProviderClientRecord ProviderClientRecord;

        @TypeMarker
        public static final class Impl_ProviderClientRecord implements ActivityThreadCAGI.J16.ProviderClientRecord {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$ProviderClientRecord");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * Second view of ActivityThread$ProviderClientRecord, adding mHolder. It resolves the
             * class through a separate holder from G's view of the same class.
             */
            private InitOnce<NakedObject<Object>> __mHolder = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "mHolder")
            );

            @Override
            public NakedObject<Object> mHolder() {
                return this.__mHolder.get();
            }

            /**
             * Same field name as in G's ProviderClientRecord view, but looked up through this
             * view's own class holder.
             */
            private InitOnce<NakedObject<IInterface>> __mProvider = new InitOnce<>(() ->
                    new NakedObject<>(ORG_CLASS(), "mProvider")
            );

            @Override
            public NakedObject<IInterface> mProvider() {
                return this.__mProvider.get();
            }
        }

        /**
         * Only creates the nested view. The group's own getPackageInfoNoCheck holder is a field
         * initialiser that has already run by this point.
         */
        public Impl_J16() {
            this.ProviderClientRecord = new Impl_ProviderClientRecord();
        }
    }

    /**
     * Has no ORG_CLASS of its own and no annotation. It only groups the ProviderKey view created
     * in its constructor.
     */
    public static final class Impl_J17 implements ActivityThreadCAGI.J17 {

        public Impl_ProviderKey ProviderKey;

        @TypeMarker
        public static final class Impl_ProviderKey implements ProviderKey {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$ProviderKey");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * Exact parameter match on (String, int) as Class literals. int.class is the primitive
             * type, so the key is built from a String and a primitive int, in that order.
             */
            private InitOnce<NakedConstructor<?>> __ctor = new InitOnce<>(() ->
                    new NakedConstructor<>(ORG_CLASS(), new Class[]{String.class, int.class})
            );

            @Override
            public NakedConstructor<?> ctor() {
                return this.__ctor.get();
            }
        }

        public Impl_J17() {
            this.ProviderKey = new Impl_ProviderKey();
        }
    }

    /**
     * Holds only performNewIntents, with the boolean third parameter. Whichever of this and
     * Impl_C's two-parameter form exists on the running platform is the one a caller can use.
     */
    @TypeMarker
    public static final class Impl_N24_P28 implements ActivityThreadCAGI.N24_P28 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread");

        @Override
        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * All three types are public, so Class literals are used. boolean.class is the primitive
         * type, not Boolean.class.
         */
        private InitOnce<NakedMethod<Void>> __performNewIntents = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(), "performNewIntents", new Class[]{IBinder.class, List.class, boolean.class})
        );

        @Override
        public NakedMethod<Void> performNewIntents() {
            return this.__performNewIntents.get();
        }
    }

    /**
     * Like J17, it groups a single nested view and resolves no top-level class of its own.
     */
    public static final class Impl_P28 implements ActivityThreadCAGI.P28 {

        public Impl_ActivityClientRecord ActivityClientRecord;

        @TypeMarker
        public static final class Impl_ActivityClientRecord implements ActivityThreadCAGI.P28.ActivityClientRecord {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread$ActivityClientRecord");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * Fifteen parameter types are matched positionally. The two consecutive java.util.List
             * entries cannot be told apart by type, so only the caller's argument order decides
             * which list lands in which slot. "int" and "boolean" are primitive names that
             * Class.forName alone cannot resolve, so this list depends on NakedConstructor
             * handling them.
             */
            private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() -> new NakedConstructor<>(
                    ORG_CLASS(),
                    new String[]{
                            "android.os.IBinder",
                            "android.content.Intent",
                            "int",
                            "android.content.pm.ActivityInfo",
                            "android.content.res.Configuration",
                            "android.content.res.CompatibilityInfo",
                            "java.lang.String",
                            "com.android.internal.app.IVoiceInteractor",
                            "android.os.Bundle",
                            "android.os.PersistableBundle",
                            "java.util.List",
                            "java.util.List",
                            "boolean",
                            "android.app.ProfilerInfo",
                            "android.app.ClientTransactionHandler"}
            ));

            @Override
            public NakedConstructor<Object> ctor() {
                return this.__ctor.get();
            }
        }

        public Impl_P28() {
            this.ActivityClientRecord = new Impl_ActivityClientRecord();
        }
    }

    /**
     * Resolves android.app.ActivityThread through a separate holder, like every other group that
     * names it.
     */
    @TypeMarker
    public static final class Impl_Q29 implements ActivityThreadCAGI.Q29 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread");

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Two-parameter form (IBinder, List) given as Class literals. The S31 group looks up a
         * same-named method whose first parameter is an ActivityClientRecord instead.
         */
        private InitOnce<NakedMethod<Void>> __handleNewIntent = new InitOnce<>(() ->
                new NakedMethod(ORG_CLASS(), "handleNewIntent", new Class<?>[]{IBinder.class, List.class})
        );

        @Override
        public NakedMethod<Void> handleNewIntent() {
            return this.__handleNewIntent.get();
        }
    }

    @TypeMarker
    public static final class Impl_S31 implements ActivityThreadCAGI.S31 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread");

        @Override
        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * Values are typed Object. Each value can be read through G.ActivityClientRecord's field
         * accessors, and its keys have the same IBinder type as that view's token.
         */
        private InitOnce<NakedObject<ArrayMap<IBinder, Object>>> __mActivities = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mActivities")
        );

        @Override
        public NakedObject<ArrayMap<IBinder, Object>> mActivities() {
            return this.__mActivities.get();
        }

        /**
         * Declared as Map rather than ArrayMap, unlike mActivities above. The erased types are not
         * checked at this point.
         */
        private InitOnce<NakedObject<Map<IBinder, Object>>> __mLaunchingActivities = new InitOnce<>(() ->
                new NakedObject<>(ORG_CLASS(), "mLaunchingActivities")
        );

        @Override
        public NakedObject<Map<IBinder, Object>> mLaunchingActivities() {
            return this.__mLaunchingActivities.get();
        }

        /**
         * The first parameter is named by its binary name with '$', because the nested class can
         * only be referenced by string here. An ActivityClientRecord object, not its token, is
         * what a caller passes.
         */
        private InitOnce<NakedMethod<Void>> __handleNewIntent = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(),
                "handleNewIntent",
                new String[]{
                        "android.app.ActivityThread$ActivityClientRecord",
                        "java.util.List"
                }
        ));

        @Override
        public NakedMethod<Void> handleNewIntent() {
            return this.__handleNewIntent.get();
        }
    }

    @TypeMarker
    public static final class Impl_T33 implements ActivityThreadCAGI.T33 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread");

        @Override
        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Object>> __getPackageInfoNoCheck = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(),
                        "getPackageInfoNoCheck",
                        new String[]{
                                "android.content.pm.ApplicationInfo",
                                "android.content.res.CompatibilityInfo",
                                "boolean"}
                )
        );

        @Override
        public NakedMethod<Object> getPackageInfoNoCheck() {
            return this.__getPackageInfoNoCheck.get();
        }
    }

    @TypeMarker
    public static final class Impl_U34 implements ActivityThreadCAGI.U34 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityThread");

        @Override
        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Object>> __getPackageInfoNoCheck = new InitOnce<>(() ->
                new NakedMethod<>(ORG_CLASS(),
                        "getPackageInfoNoCheck",
                        new String[]{
                                "android.content.pm.ApplicationInfo"}
                )
        );

        @Override
        public NakedMethod<Object> getPackageInfoNoCheck() {
            return this.__getPackageInfoNoCheck.get();
        }
    }

    /**
     * Uses InitOnceClassTry and InitOnceTry for every holder instead of the plain types used by
     * the other groups. How a failed lookup is reported therefore follows those Try types.
     */
    @TypeOnlyMarker
    public static final class Impl_C implements ActivityThreadCAGI.C {

        private InitOnceClassTry __ORG_CLASS = new InitOnceClassTry("android.app.ActivityThread");

        @Override
        public Class ORG_CLASS() {
            return this.__ORG_CLASS.get();
        }

        /**
         * Typed as plain Object, so the field's collection shape is left to the caller.
         */
        private InitOnceTry<NakedObject<Object>> __mAllApplications = new InitOnceTry<>(() ->
                new NakedObject<>(ORG_CLASS(), "mAllApplications")
        );

        @Override
        public NakedObject<Object> mAllApplications() {
            return this.__mAllApplications.get();
        }

        /**
         * Two-parameter lookup (IBinder, List) under the same name as N24_P28's three-parameter
         * form. The two are held and resolved independently.
         */
        private InitOnceTry<NakedMethod<Void>> __performNewIntents = new InitOnceTry<>(() -> new NakedMethod<>(ORG_CLASS(),
                "performNewIntents",
                new Class[]{IBinder.class, List.class})
        );

        @Override
        public NakedMethod<Void> performNewIntents() {
            return this.__performNewIntents.get();
        }

        public Impl_ResultData ResultData;

        /**
         * Nested view over ActivityThread$ResultData with token and results accessors. Like its
         * parent group, it uses only the Try holder types.
         */
        @TypeOnlyMarker
        public static final class Impl_ResultData implements ActivityThreadCAGI.C.ResultData {

            private InitOnceClassTry __ORG_CLASS = new InitOnceClassTry("android.app.ActivityThread$ResultData");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }


            /**
             * IBinder token, the same type used as the activity map keys in S31 and as the token
             * field of ActivityClientRecord.
             */
            private InitOnceTry<NakedObject<IBinder>> __token = new InitOnceTry<>(() ->
                    new NakedObject<>(ORG_CLASS(), "token")
            );

            @Override
            public NakedObject<IBinder> token() {
                return this.__token.get();
            }

            /**
             * Typed as Object, so the results collection has to be cast by the caller.
             */
            private InitOnceTry<NakedObject<Object>> __results = new InitOnceTry<>(() ->
                    new NakedObject<>(ORG_CLASS(), "results")
            );

            @Override
            public NakedObject<Object> results() {
                return this.__results.get();
            }
        }

        public Impl_H H;

        /**
         * Constants of the nested ActivityThread$H class, each read by field name through
         * NakedStaticInt. The numeric values therefore come from the running class, not from this
         * code.
         */
        @TypeOnlyMarker
        public static final class Impl_H implements ActivityThreadCAGI.C.H {

            private InitOnceClassTry __ORG_CLASS = new InitOnceClassTry("android.app.ActivityThread$H");

            @Override
            public Class ORG_CLASS() {
                return this.__ORG_CLASS.get();
            }

            /**
             * Each constant has its own InitOnceTry. The only thing the holders share is the
             * ORG_CLASS() call in their lambdas.
             */
            private InitOnceTry<NakedStaticInt> __APPLICATION_INFO_CHANGED = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "APPLICATION_INFO_CHANGED")
            );

            @Override
            public NakedStaticInt APPLICATION_INFO_CHANGED() {
                return this.__APPLICATION_INFO_CHANGED.get();
            }

            private InitOnceTry<NakedStaticInt> __ATTACH_AGENT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "ATTACH_AGENT")
            );

            @Override
            public NakedStaticInt ATTACH_AGENT() {
                return this.__ATTACH_AGENT.get();
            }

            private InitOnceTry<NakedStaticInt> __BIND_APPLICATION = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "BIND_APPLICATION")
            );

            @Override
            public NakedStaticInt BIND_APPLICATION() {
                return this.__BIND_APPLICATION.get();
            }

            private InitOnceTry<NakedStaticInt> __BIND_SERVICE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "BIND_SERVICE")
            );

            @Override
            public NakedStaticInt BIND_SERVICE() {
                return this.__BIND_SERVICE.get();
            }

            private InitOnceTry<NakedStaticInt> __CLEAN_UP_CONTEXT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "CLEAN_UP_CONTEXT")
            );

            @Override
            public NakedStaticInt CLEAN_UP_CONTEXT() {
                return this.__CLEAN_UP_CONTEXT.get();
            }

            private InitOnceTry<NakedStaticInt> __CONFIGURATION_CHANGED = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "CONFIGURATION_CHANGED")
            );

            @Override
            public NakedStaticInt CONFIGURATION_CHANGED() {
                return this.__CONFIGURATION_CHANGED.get();
            }

            private InitOnceTry<NakedStaticInt> __CREATE_BACKUP_AGENT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "CREATE_BACKUP_AGENT")
            );

            @Override
            public NakedStaticInt CREATE_BACKUP_AGENT() {
                return this.__CREATE_BACKUP_AGENT.get();
            }

            private InitOnceTry<NakedStaticInt> __CREATE_SERVICE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "CREATE_SERVICE")
            );

            @Override
            public NakedStaticInt CREATE_SERVICE() {
                return this.__CREATE_SERVICE.get();
            }

            /**
             * Declared in the same shape as the other constants: one InitOnceTry holder plus an
             * accessor that returns its value.
             */
            private InitOnceTry<NakedStaticInt> __DESTROY_ACTIVITY = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "DESTROY_ACTIVITY")
            );

            @Override
            public NakedStaticInt DESTROY_ACTIVITY() {
                return this.__DESTROY_ACTIVITY.get();
            }

            private InitOnceTry<NakedStaticInt> __DESTROY_BACKUP_AGENT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "DESTROY_BACKUP_AGENT")
            );

            @Override
            public NakedStaticInt DESTROY_BACKUP_AGENT() {
                return this.__DESTROY_BACKUP_AGENT.get();
            }

            private InitOnceTry<NakedStaticInt> __DISPATCH_PACKAGE_BROADCAST = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "DISPATCH_PACKAGE_BROADCAST")
            );

            @Override
            public NakedStaticInt DISPATCH_PACKAGE_BROADCAST() {
                return this.__DISPATCH_PACKAGE_BROADCAST.get();
            }

            private InitOnceTry<NakedStaticInt> __DUMP_ACTIVITY = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "DUMP_ACTIVITY")
            );

            @Override
            public NakedStaticInt DUMP_ACTIVITY() {
                return this.__DUMP_ACTIVITY.get();
            }

            private InitOnceTry<NakedStaticInt> __DUMP_HEAP = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "DUMP_HEAP")
            );

            @Override
            public NakedStaticInt DUMP_HEAP() {
                return this.__DUMP_HEAP.get();
            }

            private InitOnceTry<NakedStaticInt> __DUMP_PROVIDER = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "DUMP_PROVIDER")
            );

            @Override
            public NakedStaticInt DUMP_PROVIDER() {
                return this.__DUMP_PROVIDER.get();
            }

            private InitOnceTry<NakedStaticInt> __DUMP_SERVICE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "DUMP_SERVICE")
            );

            @Override
            public NakedStaticInt DUMP_SERVICE() {
                return this.__DUMP_SERVICE.get();
            }

            private InitOnceTry<NakedStaticInt> __ENABLE_JIT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "ENABLE_JIT")
            );

            @Override
            public NakedStaticInt ENABLE_JIT() {
                return this.__ENABLE_JIT.get();
            }

            private InitOnceTry<NakedStaticInt> __ENTER_ANIMATION_COMPLETE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "ENTER_ANIMATION_COMPLETE")
            );

            @Override
            public NakedStaticInt ENTER_ANIMATION_COMPLETE() {
                return this.__ENTER_ANIMATION_COMPLETE.get();
            }

            private InitOnceTry<NakedStaticInt> __EXIT_APPLICATION = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "EXIT_APPLICATION")
            );

            @Override
            public NakedStaticInt EXIT_APPLICATION() {
                return this.__EXIT_APPLICATION.get();
            }

            private InitOnceTry<NakedStaticInt> __GC_WHEN_IDLE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "GC_WHEN_IDLE")
            );

            @Override
            public NakedStaticInt GC_WHEN_IDLE() {
                return this.__GC_WHEN_IDLE.get();
            }

            private InitOnceTry<NakedStaticInt> __HIDE_WINDOW = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "HIDE_WINDOW")
            );

            @Override
            public NakedStaticInt HIDE_WINDOW() {
                return this.__HIDE_WINDOW.get();
            }

            private InitOnceTry<NakedStaticInt> __INSTALL_PROVIDER = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "INSTALL_PROVIDER")
            );

            @Override
            public NakedStaticInt INSTALL_PROVIDER() {
                return this.__INSTALL_PROVIDER.get();
            }

            /**
             * Read by name like the rest. Renaming the string makes the lookup target a different
             * field of ActivityThread$H.
             */
            private InitOnceTry<NakedStaticInt> __LAUNCH_ACTIVITY = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "LAUNCH_ACTIVITY")
            );

            @Override
            public NakedStaticInt LAUNCH_ACTIVITY() {
                return this.__LAUNCH_ACTIVITY.get();
            }

            private InitOnceTry<NakedStaticInt> __LOCAL_VOICE_INTERACTION_STARTED = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "LOCAL_VOICE_INTERACTION_STARTED")
            );

            @Override
            public NakedStaticInt LOCAL_VOICE_INTERACTION_STARTED() {
                return this.__LOCAL_VOICE_INTERACTION_STARTED.get();
            }

            private InitOnceTry<NakedStaticInt> __LOW_MEMORY = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "LOW_MEMORY")
            );

            @Override
            public NakedStaticInt LOW_MEMORY() {
                return this.__LOW_MEMORY.get();
            }

            /**
             * Static int read without any ActivityThread$H object, since NakedStaticInt addresses
             * a static field.
             */
            private InitOnceTry<NakedStaticInt> __NEW_INTENT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "NEW_INTENT")
            );

            @Override
            public NakedStaticInt NEW_INTENT() {
                return this.__NEW_INTENT.get();
            }

            private InitOnceTry<NakedStaticInt> __ON_NEW_ACTIVITY_OPTIONS = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "ON_NEW_ACTIVITY_OPTIONS")
            );

            @Override
            public NakedStaticInt ON_NEW_ACTIVITY_OPTIONS() {
                return this.__ON_NEW_ACTIVITY_OPTIONS.get();
            }

            private InitOnceTry<NakedStaticInt> __PAUSE_ACTIVITY = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "PAUSE_ACTIVITY")
            );

            @Override
            public NakedStaticInt PAUSE_ACTIVITY() {
                return this.__PAUSE_ACTIVITY.get();
            }

            private InitOnceTry<NakedStaticInt> __PAUSE_ACTIVITY_FINISHING = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "PAUSE_ACTIVITY_FINISHING")
            );

            @Override
            public NakedStaticInt PAUSE_ACTIVITY_FINISHING() {
                return this.__PAUSE_ACTIVITY_FINISHING.get();
            }


            private InitOnceTry<NakedStaticInt> __PROFILER_CONTROL = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "PROFILER_CONTROL")
            );

            @Override
            public NakedStaticInt PROFILER_CONTROL() {
                return this.__PROFILER_CONTROL.get();
            }

            private InitOnceTry<NakedStaticInt> __RECEIVER = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "RECEIVER")
            );

            @Override
            public NakedStaticInt RECEIVER() {
                return this.__RECEIVER.get();
            }

            private InitOnceTry<NakedStaticInt> __RELAUNCH_ACTIVITY = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "RELAUNCH_ACTIVITY")
            );

            @Override
            public NakedStaticInt RELAUNCH_ACTIVITY() {
                return this.__RELAUNCH_ACTIVITY.get();
            }

            private InitOnceTry<NakedStaticInt> __REMOVE_PROVIDER = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "REMOVE_PROVIDER")
            );

            @Override
            public NakedStaticInt REMOVE_PROVIDER() {
                return this.__REMOVE_PROVIDER.get();
            }

            private InitOnceTry<NakedStaticInt> __REQUEST_ASSIST_CONTEXT_EXTRAS = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "REQUEST_ASSIST_CONTEXT_EXTRAS")
            );

            @Override
            public NakedStaticInt REQUEST_ASSIST_CONTEXT_EXTRAS() {
                return this.__REQUEST_ASSIST_CONTEXT_EXTRAS.get();
            }

            private InitOnceTry<NakedStaticInt> __RESUME_ACTIVITY = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "RESUME_ACTIVITY")
            );

            @Override
            public NakedStaticInt RESUME_ACTIVITY() {
                return this.__RESUME_ACTIVITY.get();
            }

            private InitOnceTry<NakedStaticInt> __RUN_ISOLATED_ENTRY_POINT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "RUN_ISOLATED_ENTRY_POINT")
            );

            @Override
            public NakedStaticInt RUN_ISOLATED_ENTRY_POINT() {
                return this.__RUN_ISOLATED_ENTRY_POINT.get();
            }

            private InitOnceTry<NakedStaticInt> __SCHEDULE_CRASH = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "SCHEDULE_CRASH")
            );

            @Override
            public NakedStaticInt SCHEDULE_CRASH() {
                return this.__SCHEDULE_CRASH.get();
            }

            /**
             * Held separately from ResultData above. The constant and that nested view use
             * independent class holders.
             */
            private InitOnceTry<NakedStaticInt> __SEND_RESULT = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "SEND_RESULT")
            );

            @Override
            public NakedStaticInt SEND_RESULT() {
                return this.__SEND_RESULT.get();
            }

            private InitOnceTry<NakedStaticInt> __SERVICE_ARGS = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "SERVICE_ARGS")
            );

            @Override
            public NakedStaticInt SERVICE_ARGS() {
                return this.__SERVICE_ARGS.get();
            }

            private InitOnceTry<NakedStaticInt> __SET_CORE_SETTINGS = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "SET_CORE_SETTINGS")
            );

            @Override
            public NakedStaticInt SET_CORE_SETTINGS() {
                return this.__SET_CORE_SETTINGS.get();
            }

            private InitOnceTry<NakedStaticInt> __SHOW_WINDOW = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "SHOW_WINDOW")
            );

            @Override
            public NakedStaticInt SHOW_WINDOW() {
                return this.__SHOW_WINDOW.get();
            }

            private InitOnceTry<NakedStaticInt> __SLEEPING = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "SLEEPING")
            );

            @Override
            public NakedStaticInt SLEEPING() {
                return this.__SLEEPING.get();
            }

            private InitOnceTry<NakedStaticInt> __START_BINDER_TRACKING = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "START_BINDER_TRACKING")
            );

            @Override
            public NakedStaticInt START_BINDER_TRACKING() {
                return this.__START_BINDER_TRACKING.get();
            }

            private InitOnceTry<NakedStaticInt> __STOP_ACTIVITY_HIDE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "STOP_ACTIVITY_HIDE")
            );

            @Override
            public NakedStaticInt STOP_ACTIVITY_HIDE() {
                return this.__STOP_ACTIVITY_HIDE.get();
            }

            private InitOnceTry<NakedStaticInt> __STOP_ACTIVITY_SHOW = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "STOP_ACTIVITY_SHOW")
            );

            @Override
            public NakedStaticInt STOP_ACTIVITY_SHOW() {
                return this.__STOP_ACTIVITY_SHOW.get();
            }

            private InitOnceTry<NakedStaticInt> __STOP_BINDER_TRACKING_AND_DUMP = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "STOP_BINDER_TRACKING_AND_DUMP")
            );

            @Override
            public NakedStaticInt STOP_BINDER_TRACKING_AND_DUMP() {
                return this.__STOP_BINDER_TRACKING_AND_DUMP.get();
            }

            /**
             * Constant names must match the platform field names exactly, including case.
             */
            private InitOnceTry<NakedStaticInt> __STOP_SERVICE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "STOP_SERVICE")
            );

            @Override
            public NakedStaticInt STOP_SERVICE() {
                return this.__STOP_SERVICE.get();
            }

            private InitOnceTry<NakedStaticInt> __SUICIDE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "SUICIDE")
            );

            @Override
            public NakedStaticInt SUICIDE() {
                return this.__SUICIDE.get();
            }

            private InitOnceTry<NakedStaticInt> __TRANSLUCENT_CONVERSION_COMPLETE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "TRANSLUCENT_CONVERSION_COMPLETE")
            );

            @Override
            public NakedStaticInt TRANSLUCENT_CONVERSION_COMPLETE() {
                return this.__TRANSLUCENT_CONVERSION_COMPLETE.get();
            }

            private InitOnceTry<NakedStaticInt> __UNBIND_SERVICE = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "UNBIND_SERVICE")
            );

            @Override
            public NakedStaticInt UNBIND_SERVICE() {
                return this.__UNBIND_SERVICE.get();
            }

            private InitOnceTry<NakedStaticInt> __UNSTABLE_PROVIDER_DIED = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "UNSTABLE_PROVIDER_DIED")
            );

            @Override
            public NakedStaticInt UNSTABLE_PROVIDER_DIED() {
                return this.__UNSTABLE_PROVIDER_DIED.get();
            }

            private InitOnceTry<NakedStaticInt> __UPDATE_PACKAGE_COMPATIBILITY_INFO = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "UPDATE_PACKAGE_COMPATIBILITY_INFO")
            );

            @Override
            public NakedStaticInt UPDATE_PACKAGE_COMPATIBILITY_INFO() {
                return this.__UPDATE_PACKAGE_COMPATIBILITY_INFO.get();
            }


            /**
             * Set apart by a blank line but built exactly like the other constants. Its holder is
             * independent of them apart from the shared ORG_CLASS() call.
             */
            private InitOnceTry<NakedStaticInt> __EXECUTE_TRANSACTION = new InitOnceTry<>(() ->
                    new NakedStaticInt(ORG_CLASS(), "EXECUTE_TRANSACTION")
            );

            @Override
            public NakedStaticInt EXECUTE_TRANSACTION() {
                return this.__EXECUTE_TRANSACTION.get();
            }
        }

        /**
         * Creates the two nested views. Neither one's class is resolved here, because their
         * holders only receive lambdas and class-name strings.
         */
        public Impl_C() {
            ResultData = new Impl_ResultData();
            H = new Impl_H();
        }
    }
}
