/*
 * Reflective handles on android.content.pm.PackageParser and its nested classes, grouped into
 * holder objects that each pair a binary class name with the fields, methods and constructors to
 * be looked up in it. The outer class exposes fifteen public static holders, and nested holders
 * such as Package or SigningDetails hang off them as instance fields. Holders with a class of
 * their own turn the name into a Class through InitOnceClass, and every member accessor builds its
 * Naked* wrapper inside a lambda handed to InitOnce, passing ORG_CLASS() so the member lookup
 * first asks for the class. Several holders describe one method name under different parameter
 * lists, so a caller picks the holder whose overload the loaded PackageParser actually declares.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.ArraySet;
import android.util.DisplayMetrics;

import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.io.File;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import annotations.PlainMarker;
import annotations.TypeMarker;

/**
 * Lazily resolved class, field, method and constructor metadata of {@code android.content.pm.PackageParser}
 */
@PlainMarker
public final class PackageParserCAG {

    /**
     * Public, static and not final, so any code can replace this holder; all fifteen holders are
     * created during class initialization of PackageParserCAG, while their class and member
     * lookups are left to the InitOnceClass and InitOnce objects they hold.
     */
    public static Impl_G G = new Impl_G();

    /**
     * Holds the shortest generatePackageInfo parameter list in the file together with the
     * two-parameter generate*Info lists; the later holders name the same methods with longer
     * lists.
     */
    public static Impl__I15 _I15 = new Impl__I15();

    /**
     * Pairs a String-taking constructor with the four-argument parsePackage; L21 holds a
     * no-argument constructor lookup and a two-argument parsePackage instead.
     */
    public static Impl__K20 _K20 = new Impl__K20();

    /**
     * Holds collectCertificates as an instance-method lookup taking a Package and an int, whereas
     * N24_O27 and P28 hold static-method lookups for that name.
     */
    public static Impl__M23 _M23 = new Impl__M23();

    /**
     * Adds only the mSignatures field of PackageParser$Package, reached through this holder's own
     * nested Package holder.
     */
    public static Impl__O27 _O27 = new Impl__O27();

    /**
     * Serves as a container for the IntentInfo family of holders and resolves no class of its own.
     */
    public static Impl_I14 I14 = new Impl_I14();

    /**
     * Holds generate*Info lookups whose parameter lists include a PackageUserState, unlike the
     * plain int lists in _I15.
     */
    public static Impl_J17 J17 = new Impl_J17();

    /**
     * Adds the banner field to IntentInfo through a holder separate from I14.IntentInfo, so the
     * same class name is resolved by two independent InitOnceClass objects.
     */
    public static Impl_K19 K19 = new Impl_K19();

    public static Impl_L21 L21 = new Impl_L21();

    /**
     * Its generatePackageInfo ends with java.util.Set and PackageUserState; J17_L21 and L22_L22
     * use the same length but name HashSet and ArraySet in that slot, so exact type names decide
     * which overload matches.
     */
    public static Impl_M23 M23 = new Impl_M23();

    /**
     * Groups the signing-related lookups: a static collectCertificates taking a boolean, two extra
     * Package fields and the SigningDetails holder with its own nested CertCapabilities holder.
     */
    public static Impl_P28 P28 = new Impl_P28();

    /**
     * Its generate*Info lookups put a boolean and extra int parameters where J17 puts a
     * PackageUserState.
     */
    public static Impl_J16_J16 J16_J16 = new Impl_J16_J16();

    /**
     * Differs from M23 only in naming java.util.HashSet instead of java.util.Set in the sixth
     * generatePackageInfo parameter.
     */
    public static Impl_J17_L21 J17_L21 = new Impl_J17_L21();

    /**
     * Names android.util.ArraySet in the sixth generatePackageInfo parameter, the third distinct
     * type used in that slot across the holders.
     */
    public static Impl_L22_L22 L22_L22 = new Impl_L22_L22();

    /**
     * Holds collectCertificates with the same Package-and-int list as _M23 but as a static lookup,
     * so no PackageParser receiver is involved.
     */
    public static Impl_N24_O27 N24_O27 = new Impl_N24_O27();


    // ----- Impl_G: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_G implements PackageParserCAGI.G {

        /**
         * Most top-level holders keep their own InitOnceClass for this same name instead of
         * sharing one; only I14 and K19 keep none.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            // The PARSE_IS_SYSTEM lookup below calls this first; the static nested holders such as
            // Impl_Package cannot reach it and resolve their own classes instead.
            return __ORG_CLASS.get();
        }


        // ----- Impl_Package: android.content.pm.PackageParser$Package -----
        @TypeMarker
        public static final class Impl_Package implements PackageParserCAGI.G.Package {

            /**
             * Uses the binary name with $ between outer and nested class, the form Java uses for
             * member classes in reflective names; a dot there would name a different class.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Package");
            @Override
            public Class ORG_CLASS() {
                // Every field lookup in this holder passes this Class to its wrapper, so all of
                // them depend on this one class resolution succeeding.
                return __ORG_CLASS.get();
            }

            /**
             * The lookup sits in a lambda handed to InitOnce, so it runs only when InitOnce
             * invokes it and not while Impl_Package is being constructed; the raw List leaves
             * element types to the caller.
             */
            private InitOnce<NakedObject<List>> __activities = new InitOnce<>(() ->
                    new NakedObject<List>(ORG_CLASS(), "activities"));
            @Override
            public NakedObject<List> activities() {
                return __activities.get();
            }

            /**
             * Found by the exact field name mAppMetaData; since the name is only a string, a
             * mismatch with the platform field is not caught at compile time.
             */
            private InitOnce<NakedObject<Bundle>> __mAppMetaData = new InitOnce<>(() ->
                    new NakedObject<Bundle>(ORG_CLASS(), "mAppMetaData"));
            @Override
            public NakedObject<Bundle> mAppMetaData() {
                return __mAppMetaData.get();
            }

            /**
             * The accessor takes no Package instance, so what it returns describes the field in
             * general rather than holding any one package's value.
             */
            private InitOnce<NakedObject<String>> __mSharedUserId = new InitOnce<>(() ->
                    new NakedObject<String>(ORG_CLASS(), "mSharedUserId"));
            @Override
            public NakedObject<String> mSharedUserId() {
                return __mSharedUserId.get();
            }

            /**
             * Uses NakedObject<Integer> for this field, while mPreferredOrder and mSharedUserLabel
             * below use NakedInt; keep callers consistent with the holder type chosen here.
             */
            private InitOnce<NakedObject<Integer>> __mVersionCode = new InitOnce<>(() ->
                    new NakedObject<Integer>(ORG_CLASS(), "mVersionCode"));
            @Override
            public NakedObject<Integer> mVersionCode() {
                return __mVersionCode.get();
            }

            private InitOnce<NakedObject<String>> __mVersionName = new InitOnce<>(() ->
                    new NakedObject<String>(ORG_CLASS(), "mVersionName"));
            @Override
            public NakedObject<String> mVersionName() {
                return __mVersionName.get();
            }

            /**
             * Looked up on PackageParser$Package, not on PackageParser itself, because this
             * holder's ORG_CLASS resolves the nested class.
             */
            private InitOnce<NakedObject<String>> __packageName = new InitOnce<>(() ->
                    new NakedObject<String>(ORG_CLASS(), "packageName"));
            @Override
            public NakedObject<String> packageName() {
                return __packageName.get();
            }

            /**
             * Raw List like activities; Java erases the type argument, so nothing here checks what
             * the list actually contains.
             */
            private InitOnce<NakedObject<List>> __permissionGroups = new InitOnce<>(() ->
                    new NakedObject<List>(ORG_CLASS(), "permissionGroups"));
            @Override
            public NakedObject<List> permissionGroups() {
                return __permissionGroups.get();
            }

            private InitOnce<NakedObject<List>> __permissions = new InitOnce<>(() ->
                    new NakedObject<List>(ORG_CLASS(), "permissions"));
            @Override
            public NakedObject<List> permissions() {
                return __permissions.get();
            }

            /**
             * Carries List<String> as its type argument, but erasure means the String element type
             * is a compile-time view only and is not verified when the field is read.
             */
            private InitOnce<NakedObject<List<String>>> __protectedBroadcasts = new InitOnce<>(() ->
                    new NakedObject<List<String>>(ORG_CLASS(), "protectedBroadcasts"));
            @Override
            public NakedObject<List<String>> protectedBroadcasts() {
                return __protectedBroadcasts.get();
            }

            private InitOnce<NakedObject<List>> __providers = new InitOnce<>(() ->
                    new NakedObject<List>(ORG_CLASS(), "providers"));
            @Override
            public NakedObject<List> providers() {
                return __providers.get();
            }

            private InitOnce<NakedObject<List>> __receivers = new InitOnce<>(() ->
                    new NakedObject<List>(ORG_CLASS(), "receivers"));
            @Override
            public NakedObject<List> receivers() {
                return __receivers.get();
            }

            /**
             * Declared as ArrayList<String>, narrower than the List used for the component fields;
             * a caller relying on ArrayList methods depends on that declared shape.
             */
            private InitOnce<NakedObject<ArrayList<String>>> __requestedPermissions = new InitOnce<>(() ->
                    new NakedObject<ArrayList<String>>(ORG_CLASS(), "requestedPermissions"));
            @Override
            public NakedObject<ArrayList<String>> requestedPermissions() {
                return __requestedPermissions.get();
            }

            private InitOnce<NakedObject<List>> __services = new InitOnce<>(() ->
                    new NakedObject<List>(ORG_CLASS(), "services"));
            @Override
            public NakedObject<List> services() {
                return __services.get();
            }

            /**
             * Same raw List shape as services and providers, looked up under the field name
             * instrumentation.
             */
            private InitOnce<NakedObject<List>> __instrumentation = new InitOnce<>(() ->
                    new NakedObject<List>(ORG_CLASS(), "instrumentation"));
            @Override
            public NakedObject<List> instrumentation() {
                return __instrumentation.get();
            }

            /**
             * Uses the dedicated NakedInt holder for an int field instead of the generic object
             * holder.
             */
            private InitOnce<NakedInt> __mPreferredOrder = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "mPreferredOrder"));
            @Override
            public NakedInt mPreferredOrder() {
                return __mPreferredOrder.get();
            }

            private InitOnce<NakedObject<ArrayList<String>>> __usesLibraries = new InitOnce<>(() ->
                    new NakedObject<ArrayList<String>>(ORG_CLASS(), "usesLibraries"));
            @Override
            public NakedObject<ArrayList<String>> usesLibraries() {
                return __usesLibraries.get();
            }

            /**
             * Same ArrayList<String> shape as usesLibraries but a separate field name, so the two
             * are resolved and cached independently.
             */
            private InitOnce<NakedObject<ArrayList<String>>> __usesOptionalLibraries = new InitOnce<>(() ->
                    new NakedObject<ArrayList<String>>(ORG_CLASS(), "usesOptionalLibraries"));
            @Override
            public NakedObject<ArrayList<String>> usesOptionalLibraries() {
                return __usesOptionalLibraries.get();
            }

            /**
             * Holds a public ApplicationInfo type argument, so callers get a typed value without
             * casting.
             */
            private InitOnce<NakedObject<ApplicationInfo>> __applicationInfo = new InitOnce<>(() ->
                    new NakedObject<ApplicationInfo>(ORG_CLASS(), "applicationInfo"));
            @Override
            public NakedObject<ApplicationInfo> applicationInfo() {
                return __applicationInfo.get();
            }

            /**
             * Element types ConfigurationInfo here and FeatureInfo in reqFeatures below are public
             * platform classes, so they appear as class names in the type arguments.
             */
            private InitOnce<NakedObject<ArrayList<ConfigurationInfo>>> __configPreferences = new InitOnce<>(() ->
                    new NakedObject<ArrayList<ConfigurationInfo>>(ORG_CLASS(), "configPreferences"));
            @Override
            public NakedObject<ArrayList<ConfigurationInfo>> configPreferences() {
                return __configPreferences.get();
            }

            private InitOnce<NakedObject<ArrayList<FeatureInfo>>> __reqFeatures = new InitOnce<>(() ->
                    new NakedObject<ArrayList<FeatureInfo>>(ORG_CLASS(), "reqFeatures"));
            @Override
            public NakedObject<ArrayList<FeatureInfo>> reqFeatures() {
                return __reqFeatures.get();
            }

            /**
             * Another NakedInt lookup, resolved against PackageParser$Package like the other
             * fields in this holder.
             */
            private InitOnce<NakedInt> __mSharedUserLabel = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "mSharedUserLabel"));
            @Override
            public NakedInt mSharedUserLabel() {
                return __mSharedUserLabel.get();
            }

        }
        /**
         * Instance field on Impl_G, reached as G.Package; Impl_Package is a static nested class
         * and shares no state with the Impl_G that owns it.
         */
        public Impl_Package Package = new Impl_Package();


        // ----- Impl_Activity: android.content.pm.PackageParser$Activity -----
        @TypeMarker
        public static final class Impl_Activity implements PackageParserCAGI.G.Activity {

            /**
             * Activity, Provider, Service, Instrumentation, Permission and PermissionGroup below
             * follow one pattern: a nested class name plus a single info field typed to a public
             * platform info class.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Activity");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as ActivityInfo; the lookup is on PackageParser$Activity, so it applies to
             * that class's instances only.
             */
            private InitOnce<NakedObject<ActivityInfo>> __info = new InitOnce<>(() ->
                    new NakedObject<ActivityInfo>(ORG_CLASS(), "info"));
            @Override
            public NakedObject<ActivityInfo> info() {
                return __info.get();
            }

        }
        /**
         * Exposed as G.Activity; like the other nested holders it is created together with Impl_G.
         */
        public Impl_Activity Activity = new Impl_Activity();


        // ----- Impl_Provider: android.content.pm.PackageParser$Provider -----
        @TypeMarker
        public static final class Impl_Provider implements PackageParserCAGI.G.Provider {

            /**
             * Resolves PackageParser$Provider through its own InitOnceClass, independent of the
             * Activity and Service holders.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Provider");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as ProviderInfo; the field name info is the same as in the sibling holders but
             * is looked up on a different class.
             */
            private InitOnce<NakedObject<ProviderInfo>> __info = new InitOnce<>(() ->
                    new NakedObject<ProviderInfo>(ORG_CLASS(), "info"));
            @Override
            public NakedObject<ProviderInfo> info() {
                return __info.get();
            }

        }
        public Impl_Provider Provider = new Impl_Provider();


        // ----- Impl_Service: android.content.pm.PackageParser$Service -----
        @TypeMarker
        public static final class Impl_Service implements PackageParserCAGI.G.Service {

            /**
             * Resolves PackageParser$Service by its binary name.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Service");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as ServiceInfo, the public type a caller receives when reading this field.
             */
            private InitOnce<NakedObject<ServiceInfo>> __info = new InitOnce<>(() ->
                    new NakedObject<ServiceInfo>(ORG_CLASS(), "info"));
            @Override
            public NakedObject<ServiceInfo> info() {
                return __info.get();
            }

        }
        public Impl_Service Service = new Impl_Service();


        // ----- Impl_Instrumentation: android.content.pm.PackageParser$Instrumentation -----
        @TypeMarker
        public static final class Impl_Instrumentation implements PackageParserCAGI.G.Instrumentation {

            /**
             * Resolves PackageParser$Instrumentation, a separate class from the instrumentation
             * list field on Package.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Instrumentation");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as InstrumentationInfo.
             */
            private InitOnce<NakedObject<InstrumentationInfo>> __info = new InitOnce<>(() ->
                    new NakedObject<InstrumentationInfo>(ORG_CLASS(), "info"));
            @Override
            public NakedObject<InstrumentationInfo> info() {
                return __info.get();
            }

        }
        public Impl_Instrumentation Instrumentation = new Impl_Instrumentation();


        // ----- Impl_Permission: android.content.pm.PackageParser$Permission -----
        @TypeMarker
        public static final class Impl_Permission implements PackageParserCAGI.G.Permission {

            /**
             * Resolves PackageParser$Permission; its instances are distinct from the permission
             * name strings in requestedPermissions.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Permission");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as PermissionInfo.
             */
            private InitOnce<NakedObject<PermissionInfo>> __info = new InitOnce<>(() ->
                    new NakedObject<PermissionInfo>(ORG_CLASS(), "info"));
            @Override
            public NakedObject<PermissionInfo> info() {
                return __info.get();
            }

        }
        public Impl_Permission Permission = new Impl_Permission();


        // ----- Impl_PermissionGroup: android.content.pm.PackageParser$PermissionGroup -----
        @TypeMarker
        public static final class Impl_PermissionGroup implements PackageParserCAGI.G.PermissionGroup {

            /**
             * Resolves PackageParser$PermissionGroup by its binary name.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$PermissionGroup");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as PermissionGroupInfo.
             */
            private InitOnce<NakedObject<PermissionGroupInfo>> __info = new InitOnce<>(() ->
                    new NakedObject<PermissionGroupInfo>(ORG_CLASS(), "info"));
            @Override
            public NakedObject<PermissionGroupInfo> info() {
                return __info.get();
            }

        }
        public Impl_PermissionGroup PermissionGroup = new Impl_PermissionGroup();


        // ----- Impl_Component: android.content.pm.PackageParser$Component -----
        @TypeMarker
        public static final class Impl_Component implements PackageParserCAGI.G.Component {

            /**
             * The only nested holder in Impl_G that mixes field lookups with a method lookup.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Component");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Class name string of the component, held as a plain String field lookup.
             */
            private InitOnce<NakedObject<String>> __className = new InitOnce<>(() ->
                    new NakedObject<String>(ORG_CLASS(), "className"));
            @Override
            public NakedObject<String> className() {
                return __className.get();
            }

            /**
             * Field lookup for the componentName value; getComponentName below reaches a value of
             * the same type through a method call instead.
             */
            private InitOnce<NakedObject<ComponentName>> __componentName = new InitOnce<>(() ->
                    new NakedObject<ComponentName>(ORG_CLASS(), "componentName"));
            @Override
            public NakedObject<ComponentName> componentName() {
                return __componentName.get();
            }

            /**
             * Declared as List<IntentFilter>; as with the other generic holders, the element type
             * is not checked at run time.
             */
            private InitOnce<NakedObject<List<IntentFilter>>> __intents = new InitOnce<>(() ->
                    new NakedObject<List<IntentFilter>>(ORG_CLASS(), "intents"));
            @Override
            public NakedObject<List<IntentFilter>> intents() {
                return __intents.get();
            }

            /**
             * Typed as plain Object, so callers get no compile-time type for the owner and must
             * cast the value themselves.
             */
            private InitOnce<NakedObject<Object>> __owner = new InitOnce<>(() ->
                    new NakedObject<Object>(ORG_CLASS(), "owner"));
            @Override
            public NakedObject<Object> owner() {
                return __owner.get();
            }

            /**
             * Same Bundle type as Package's mAppMetaData but a different field on a different
             * class.
             */
            private InitOnce<NakedObject<Bundle>> __metaData = new InitOnce<>(() ->
                    new NakedObject<Bundle>(ORG_CLASS(), "metaData"));
            @Override
            public NakedObject<Bundle> metaData() {
                return __metaData.get();
            }

            /**
             * Built with only the class and a name, with no parameter list, unlike the generate*
             * lookups that spell out every parameter; as a NakedMethod it is called on a Component
             * instance.
             */
            private InitOnce<NakedMethod<ComponentName>> __getComponentName = new InitOnce<>(() ->
                    new NakedMethod<ComponentName>(ORG_CLASS(), "getComponentName"));
            @Override
            public NakedMethod<ComponentName> getComponentName() {
                return __getComponentName.get();
            }

        }
        /**
         * Exposed as G.Component, created with Impl_G like its sibling holders.
         */
        public Impl_Component Component = new Impl_Component();

        /**
         * Static int lookup, so reading it needs no PackageParser instance; the value comes from
         * the platform class, not from this code.
         */
        private InitOnce<NakedStaticInt> __PARSE_IS_SYSTEM = new InitOnce<>(() ->
                new NakedStaticInt(ORG_CLASS(), "PARSE_IS_SYSTEM"));
        @Override
        public NakedStaticInt PARSE_IS_SYSTEM() {
            return __PARSE_IS_SYSTEM.get();
        }

    }

    // ----- Impl__I15: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl__I15 implements PackageParserCAGI._I15 {

        /**
         * Separate InitOnceClass for PackageParser; this holder's generate* lookups all go through
         * it.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Parameter types are given as name strings so that PackageParser$Package can appear
         * without a class literal; "[I" is the JVM binary name of int[], and the list must match
         * the declared overload in order and count.
         */
        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(() ->
                new NakedStaticMethod<PackageInfo>(ORG_CLASS(), "generatePackageInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "[I",
                        "int",
                        "long",
                        "long",
                }));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }

        /**
         * Two-parameter form; J17 adds a PackageUserState and J16_J16 adds a boolean and an int,
         * so these three holders target different overloads of one method name.
         */
        private InitOnce<NakedStaticMethod<ApplicationInfo>> __generateApplicationInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ApplicationInfo>(ORG_CLASS(), "generateApplicationInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ApplicationInfo> generateApplicationInfo() {
            return __generateApplicationInfo.get();
        }

        /**
         * Takes PackageParser$Activity and an int, the two-parameter form that J17 and J16_J16
         * extend.
         */
        private InitOnce<NakedStaticMethod<ActivityInfo>> __generateActivityInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ActivityInfo>(ORG_CLASS(), "generateActivityInfo", new String[]{
                        "android.content.pm.PackageParser$Activity",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ActivityInfo> generateActivityInfo() {
            return __generateActivityInfo.get();
        }

        /**
         * Same two-parameter pattern as generateActivityInfo, with PackageParser$Service as the
         * first type.
         */
        private InitOnce<NakedStaticMethod<ServiceInfo>> __generateServiceInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ServiceInfo>(ORG_CLASS(), "generateServiceInfo", new String[]{
                        "android.content.pm.PackageParser$Service",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ServiceInfo> generateServiceInfo() {
            return __generateServiceInfo.get();
        }

        /**
         * Same two-parameter pattern, with PackageParser$Provider as the first type.
         */
        private InitOnce<NakedStaticMethod<ProviderInfo>> __generateProviderInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ProviderInfo>(ORG_CLASS(), "generateProviderInfo", new String[]{
                        "android.content.pm.PackageParser$Provider",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ProviderInfo> generateProviderInfo() {
            return __generateProviderInfo.get();
        }

    }

    // ----- Impl__K20: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl__K20 implements PackageParserCAGI._K20 {

        /**
         * Separate InitOnceClass for PackageParser, used by both the constructor and parsePackage
         * lookups below.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Constructor lookup with one String parameter given as a Class array; the created
         * instance is typed as Object.
         */
        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() ->
                new NakedConstructor<Object>(ORG_CLASS(), new Class[]{
                        String.class,
                }));
        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }

        /**
         * Parameters are Class objects rather than names, which works because File, String,
         * DisplayMetrics and int all have class literals; as a NakedMethod it needs a
         * PackageParser receiver, such as one made through ctor().
         */
        private InitOnce<NakedMethod<Object>> __parsePackage = new InitOnce<>(() ->
                new NakedMethod<Object>(ORG_CLASS(), "parsePackage", new Class[]{
                        File.class,
                        String.class,
                        DisplayMetrics.class,
                        int.class,
                }));
        @Override
        public NakedMethod<Object> parsePackage() {
            return __parsePackage.get();
        }

    }

    // ----- Impl__M23: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl__M23 implements PackageParserCAGI._M23 {

        /**
         * Separate InitOnceClass for PackageParser, used by the collectCertificates lookup.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Held as an instance-method lookup returning Void, so it runs on a PackageParser instance
         * with a Package and an int; N24_O27 keeps the same parameter list as a static lookup.
         */
        private InitOnce<NakedMethod<Void>> __collectCertificates = new InitOnce<>(() ->
                new NakedMethod<Void>(ORG_CLASS(), "collectCertificates", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "int",
                }));
        @Override
        public NakedMethod<Void> collectCertificates() {
            return __collectCertificates.get();
        }

    }

    // ----- Impl__O27: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl__O27 implements PackageParserCAGI._O27 {

        /**
         * Resolves PackageParser for this holder; the nested Package holder resolves
         * PackageParser$Package through its own InitOnceClass.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        // ----- Impl_Package: android.content.pm.PackageParser$Package -----
        @TypeMarker
        public static final class Impl_Package implements PackageParserCAGI._O27.Package {

            /**
             * Third independent lookup of PackageParser$Package in this file, alongside Impl_G's;
             * L21 and P28 hold more.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Package");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Signature array field; it sits apart from Impl_G's Package fields and is reached as
             * _O27.Package.
             */
            private InitOnce<NakedObject<Signature[]>> __mSignatures = new InitOnce<>(() ->
                    new NakedObject<Signature[]>(ORG_CLASS(), "mSignatures"));
            @Override
            public NakedObject<Signature[]> mSignatures() {
                return __mSignatures.get();
            }

        }
        /**
         * Exposed as _O27.Package; this holder carries no other lookups of its own.
         */
        public Impl_Package Package = new Impl_Package();

    }

    // ----- Impl_I14: android.content.pm.PackageParser -----
    public static final class Impl_I14 implements PackageParserCAGI.I14 {

        // ----- Impl_IntentInfo: android.content.pm.PackageParser$IntentInfo -----
        @TypeMarker
        public static final class Impl_IntentInfo implements PackageParserCAGI.I14.IntentInfo {

            /**
             * Resolves PackageParser$IntentInfo; K19.IntentInfo resolves the same name again for
             * its banner field.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$IntentInfo");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Boolean lookup through NakedBoolean, the only use of that holder type in this file.
             */
            private InitOnce<NakedBoolean> __hasDefault = new InitOnce<>(() ->
                    new NakedBoolean(ORG_CLASS(), "hasDefault"));
            @Override
            public NakedBoolean hasDefault() {
                return __hasDefault.get();
            }

            /**
             * Resource-id style int fields here and below use NakedInt, while the label text uses
             * an object holder.
             */
            private InitOnce<NakedInt> __labelRes = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "labelRes"));
            @Override
            public NakedInt labelRes() {
                return __labelRes.get();
            }

            /**
             * Typed as CharSequence, so the label may be any CharSequence implementation, not only
             * String.
             */
            private InitOnce<NakedObject<CharSequence>> __nonLocalizedLabel = new InitOnce<>(() ->
                    new NakedObject<CharSequence>(ORG_CLASS(), "nonLocalizedLabel"));
            @Override
            public NakedObject<CharSequence> nonLocalizedLabel() {
                return __nonLocalizedLabel.get();
            }

            /**
             * Int field lookup on IntentInfo, resolved like labelRes.
             */
            private InitOnce<NakedInt> __icon = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "icon"));
            @Override
            public NakedInt icon() {
                return __icon.get();
            }

            /**
             * Int field lookup on IntentInfo, resolved like icon.
             */
            private InitOnce<NakedInt> __logo = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "logo"));
            @Override
            public NakedInt logo() {
                return __logo.get();
            }

        }
        /**
         * Exposed as I14.IntentInfo; the container I14 itself resolves no class.
         */
        public Impl_IntentInfo IntentInfo = new Impl_IntentInfo();


        // ----- Impl_ActivityIntentInfo: android.content.pm.PackageParser$ActivityIntentInfo -----
        @TypeMarker
        public static final class Impl_ActivityIntentInfo implements PackageParserCAGI.I14.ActivityIntentInfo {

            /**
             * Resolves PackageParser$ActivityIntentInfo by binary name.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$ActivityIntentInfo");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as Object, so the referenced activity must be cast by the caller.
             */
            private InitOnce<NakedObject<Object>> __activity = new InitOnce<>(() ->
                    new NakedObject<Object>(ORG_CLASS(), "activity"));
            @Override
            public NakedObject<Object> activity() {
                return __activity.get();
            }

        }
        public Impl_ActivityIntentInfo ActivityIntentInfo = new Impl_ActivityIntentInfo();


        // ----- Impl_ServiceIntentInfo: android.content.pm.PackageParser$ServiceIntentInfo -----
        @TypeMarker
        public static final class Impl_ServiceIntentInfo implements PackageParserCAGI.I14.ServiceIntentInfo {

            /**
             * Resolves PackageParser$ServiceIntentInfo by binary name.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$ServiceIntentInfo");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as Object, following the same pattern as the activity field above.
             */
            private InitOnce<NakedObject<Object>> __service = new InitOnce<>(() ->
                    new NakedObject<Object>(ORG_CLASS(), "service"));
            @Override
            public NakedObject<Object> service() {
                return __service.get();
            }

        }
        public Impl_ServiceIntentInfo ServiceIntentInfo = new Impl_ServiceIntentInfo();


        // ----- Impl_ProviderIntentInfo: android.content.pm.PackageParser$ProviderIntentInfo -----
        @TypeMarker
        public static final class Impl_ProviderIntentInfo implements PackageParserCAGI.I14.ProviderIntentInfo {

            /**
             * Resolves PackageParser$ProviderIntentInfo by binary name.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$ProviderIntentInfo");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as Object, following the same pattern as the service field above.
             */
            private InitOnce<NakedObject<Object>> __provider = new InitOnce<>(() ->
                    new NakedObject<Object>(ORG_CLASS(), "provider"));
            @Override
            public NakedObject<Object> provider() {
                return __provider.get();
            }

        }
        public Impl_ProviderIntentInfo ProviderIntentInfo = new Impl_ProviderIntentInfo();

    }

    // ----- Impl_J17: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_J17 implements PackageParserCAGI.J17 {

        /**
         * Separate InitOnceClass for PackageParser, shared by this holder's three generate*Info
         * lookups.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * PackageUserState is named by string, like $Package; its name has no $, so it denotes a
         * top-level class in android.content.pm.
         */
        private InitOnce<NakedStaticMethod<ApplicationInfo>> __generateApplicationInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ApplicationInfo>(ORG_CLASS(), "generateApplicationInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "int",
                        "android.content.pm.PackageUserState",
                }));
        @Override
        public NakedStaticMethod<ApplicationInfo> generateApplicationInfo() {
            return __generateApplicationInfo.get();
        }

        /**
         * Four parameters with an int both before and after the PackageUserState; the order must
         * match the declared overload exactly.
         */
        private InitOnce<NakedStaticMethod<ActivityInfo>> __generateActivityInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ActivityInfo>(ORG_CLASS(), "generateActivityInfo", new String[]{
                        "android.content.pm.PackageParser$Activity",
                        "int",
                        "android.content.pm.PackageUserState",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ActivityInfo> generateActivityInfo() {
            return __generateActivityInfo.get();
        }

        /**
         * Same four-parameter pattern as generateActivityInfo, with PackageParser$Service first.
         */
        private InitOnce<NakedStaticMethod<ServiceInfo>> __generateServiceInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ServiceInfo>(ORG_CLASS(), "generateServiceInfo", new String[]{
                        "android.content.pm.PackageParser$Service",
                        "int",
                        "android.content.pm.PackageUserState",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ServiceInfo> generateServiceInfo() {
            return __generateServiceInfo.get();
        }

        /**
         * Same four-parameter pattern, with PackageParser$Provider first.
         */
        private InitOnce<NakedStaticMethod<ProviderInfo>> __generateProviderInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ProviderInfo>(ORG_CLASS(), "generateProviderInfo", new String[]{
                        "android.content.pm.PackageParser$Provider",
                        "int",
                        "android.content.pm.PackageUserState",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ProviderInfo> generateProviderInfo() {
            return __generateProviderInfo.get();
        }

    }

    // ----- Impl_K19: android.content.pm.PackageParser -----
    public static final class Impl_K19 implements PackageParserCAGI.K19 {

        // ----- Impl_IntentInfo: android.content.pm.PackageParser$IntentInfo -----
        @TypeMarker
        public static final class Impl_IntentInfo implements PackageParserCAGI.K19.IntentInfo {

            /**
             * Resolves the same PackageParser$IntentInfo name as I14.IntentInfo, through a
             * separate InitOnceClass.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$IntentInfo");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Int field lookup that I14.IntentInfo does not carry.
             */
            private InitOnce<NakedInt> __banner = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "banner"));
            @Override
            public NakedInt banner() {
                return __banner.get();
            }

        }
        public Impl_IntentInfo IntentInfo = new Impl_IntentInfo();

    }

    // ----- Impl_L21: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_L21 implements PackageParserCAGI.L21 {

        /**
         * Separate InitOnceClass for PackageParser, used by this holder's constructor and
         * parsePackage lookups.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Built with the class alone and no parameter types, in contrast to _K20's String-taking
         * constructor lookup.
         */
        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() ->
                new NakedConstructor<Object>(ORG_CLASS()));
        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }

        /**
         * Two-parameter parsePackage given as Class objects; it is an instance lookup, so a
         * receiver from ctor() above or elsewhere is needed.
         */
        private InitOnce<NakedMethod<Object>> __parsePackage = new InitOnce<>(() ->
                new NakedMethod<Object>(ORG_CLASS(), "parsePackage", new Class[]{
                        File.class,
                        int.class,
                }));
        @Override
        public NakedMethod<Object> parsePackage() {
            return __parsePackage.get();
        }

        // ----- Impl_Package: android.content.pm.PackageParser$Package -----
        @TypeMarker
        public static final class Impl_Package implements PackageParserCAGI.L21.Package {

            /**
             * Resolves PackageParser$Package again for the two split-related fields below.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Package");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * String array field lookup typed through the generic object holder.
             */
            private InitOnce<NakedObject<String[]>> __splitCodePaths = new InitOnce<>(() ->
                    new NakedObject<String[]>(ORG_CLASS(), "splitCodePaths"));
            @Override
            public NakedObject<String[]> splitCodePaths() {
                return __splitCodePaths.get();
            }

            /**
             * int[] field typed as NakedObject<int[]>, since the file has no holder dedicated to
             * primitive arrays.
             */
            private InitOnce<NakedObject<int[]>> __splitFlags = new InitOnce<>(() ->
                    new NakedObject<int[]>(ORG_CLASS(), "splitFlags"));
            @Override
            public NakedObject<int[]> splitFlags() {
                return __splitFlags.get();
            }

        }
        public Impl_Package Package = new Impl_Package();

    }

    // ----- Impl_M23: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_M23 implements PackageParserCAGI.M23 {

        /**
         * Separate InitOnceClass for PackageParser, used by the seven-parameter
         * generatePackageInfo lookup.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Seven parameters: Package, int array, int, two longs, a java.util.Set and a
         * PackageUserState; the interface type Set must match the declared parameter type exactly.
         */
        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(() ->
                new NakedStaticMethod<PackageInfo>(ORG_CLASS(), "generatePackageInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "[I",
                        "int",
                        "long",
                        "long",
                        "java.util.Set",
                        "android.content.pm.PackageUserState",
                }));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }

    }

    // ----- Impl_P28: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_P28 implements PackageParserCAGI.P28 {

        /**
         * Separate InitOnceClass for PackageParser, used by the static collectCertificates lookup.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Static lookup whose second parameter is boolean, unlike the int taken by the _M23 and
         * N24_O27 lookups of the same name.
         */
        private InitOnce<NakedStaticMethod<Void>> __collectCertificates = new InitOnce<>(() ->
                new NakedStaticMethod<Void>(ORG_CLASS(), "collectCertificates", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "boolean",
                }));
        @Override
        public NakedStaticMethod<Void> collectCertificates() {
            return __collectCertificates.get();
        }

        // ----- Impl_Package: android.content.pm.PackageParser$Package -----
        @TypeMarker
        public static final class Impl_Package implements PackageParserCAGI.P28.Package {

            /**
             * Resolves PackageParser$Package for the two signing-era fields below.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Package");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Typed as Object; the value's fields can be read through the SigningDetails holder
             * below, which resolves PackageParser$SigningDetails.
             */
            private InitOnce<NakedObject<Object>> __mSigningDetails = new InitOnce<>(() ->
                    new NakedObject<Object>(ORG_CLASS(), "mSigningDetails"));
            @Override
            public NakedObject<Object> mSigningDetails() {
                return __mSigningDetails.get();
            }

            /**
             * Int field lookup held through NakedInt, separate from the NakedObject<Integer> used
             * for mVersionCode in Impl_G.
             */
            private InitOnce<NakedInt> __mVersionCodeMajor = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "mVersionCodeMajor"));
            @Override
            public NakedInt mVersionCodeMajor() {
                return __mVersionCodeMajor.get();
            }

        }
        public Impl_Package Package = new Impl_Package();


        // ----- Impl_SigningDetails: android.content.pm.PackageParser$SigningDetails -----
        @TypeMarker
        public static final class Impl_SigningDetails implements PackageParserCAGI.P28.SigningDetails {

            /**
             * Resolves PackageParser$SigningDetails; its method lookups below take this same class
             * by name as a parameter type.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$SigningDetails");
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Static object lookup, so it is read without any SigningDetails instance.
             */
            private InitOnce<NakedStaticObject<Object>> __UNKNOWN = new InitOnce<>(() ->
                    new NakedStaticObject<Object>(ORG_CLASS(), "UNKNOWN"));
            @Override
            public NakedStaticObject<Object> UNKNOWN() {
                return __UNKNOWN.get();
            }

            /**
             * Four-parameter constructor lookup given as Class objects; the order must be
             * Signature[], int, Signature[], int[] exactly for the lookup to match.
             */
            private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() ->
                    new NakedConstructor<Object>(ORG_CLASS(), new Class[]{
                            Signature[].class,
                            int.class,
                            Signature[].class,
                            int[].class,
                    }));
            @Override
            public NakedConstructor<Object> ctor() {
                return __ctor.get();
            }

            /**
             * Signature array field, the same element type as _O27's mSignatures but on a
             * different class.
             */
            private InitOnce<NakedObject<Signature[]>> __signatures = new InitOnce<>(() ->
                    new NakedObject<Signature[]>(ORG_CLASS(), "signatures"));
            @Override
            public NakedObject<Signature[]> signatures() {
                return __signatures.get();
            }

            /**
             * Int field held through NakedInt.
             */
            private InitOnce<NakedInt> __signatureSchemeVersion = new InitOnce<>(() ->
                    new NakedInt(ORG_CLASS(), "signatureSchemeVersion"));
            @Override
            public NakedInt signatureSchemeVersion() {
                return __signatureSchemeVersion.get();
            }

            /**
             * Declared as ArraySet<PublicKey>; erasure leaves the element type unchecked at run
             * time.
             */
            private InitOnce<NakedObject<ArraySet<PublicKey>>> __publicKeys = new InitOnce<>(() ->
                    new NakedObject<ArraySet<PublicKey>>(ORG_CLASS(), "publicKeys"));
            @Override
            public NakedObject<ArraySet<PublicKey>> publicKeys() {
                return __publicKeys.get();
            }

            /**
             * Second Signature array field on SigningDetails, looked up separately from
             * signatures.
             */
            private InitOnce<NakedObject<Signature[]>> __pastSigningCertificates = new InitOnce<>(() ->
                    new NakedObject<Signature[]>(ORG_CLASS(), "pastSigningCertificates"));
            @Override
            public NakedObject<Signature[]> pastSigningCertificates() {
                return __pastSigningCertificates.get();
            }

            /**
             * No parameter list is given, so the lookup is by name alone, as with hasSignatures
             * below.
             */
            private InitOnce<NakedMethod<Boolean>> __hasPastSigningCertificates = new InitOnce<>(() ->
                    new NakedMethod<Boolean>(ORG_CLASS(), "hasPastSigningCertificates"));
            @Override
            public NakedMethod<Boolean> hasPastSigningCertificates() {
                return __hasPastSigningCertificates.get();
            }

            /**
             * Name-only method lookup returning Boolean.
             */
            private InitOnce<NakedMethod<Boolean>> __hasSignatures = new InitOnce<>(() ->
                    new NakedMethod<Boolean>(ORG_CLASS(), "hasSignatures"));
            @Override
            public NakedMethod<Boolean> hasSignatures() {
                return __hasSignatures.get();
            }

            /**
             * Names its own enclosing class as the first parameter by binary name string; as an
             * instance lookup it is called on one SigningDetails with another SigningDetails and
             * an int.
             */
            private InitOnce<NakedMethod<Boolean>> __checkCapability = new InitOnce<>(() ->
                    new NakedMethod<Boolean>(ORG_CLASS(), "checkCapability", new String[]{
                            "android.content.pm.PackageParser$SigningDetails",
                            "int",
                    }));
            @Override
            public NakedMethod<Boolean> checkCapability() {
                return __checkCapability.get();
            }

            /**
             * One-parameter instance lookup taking another SigningDetails, named by string like
             * checkCapability.
             */
            private InitOnce<NakedMethod<Boolean>> __hasAncestorOrSelf = new InitOnce<>(() ->
                    new NakedMethod<Boolean>(ORG_CLASS(), "hasAncestorOrSelf", new String[]{
                            "android.content.pm.PackageParser$SigningDetails",
                    }));
            @Override
            public NakedMethod<Boolean> hasAncestorOrSelf() {
                return __hasAncestorOrSelf.get();
            }

            // ----- Impl_CertCapabilities: android.content.pm.PackageParser$SigningDetails$CertCapabilities -----
            @TypeMarker
            public static final class Impl_CertCapabilities implements PackageParserCAGI.P28.SigningDetails.CertCapabilities {

                /**
                 * Two $ separators in the binary name, one for each level of nesting under
                 * PackageParser.
                 */
                private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$SigningDetails$CertCapabilities");
                @Override
                public Class ORG_CLASS() {
                    return __ORG_CLASS.get();
                }

                /**
                 * Static int lookup, read without any instance.
                 */
                private InitOnce<NakedStaticInt> __AUTH = new InitOnce<>(() ->
                        new NakedStaticInt(ORG_CLASS(), "AUTH"));
                @Override
                public NakedStaticInt AUTH() {
                    return __AUTH.get();
                }

            }
            /**
             * Exposed as P28.SigningDetails.CertCapabilities.
             */
            public Impl_CertCapabilities CertCapabilities = new Impl_CertCapabilities();

        }
        /**
         * Exposed as P28.SigningDetails, created together with Impl_P28.
         */
        public Impl_SigningDetails SigningDetails = new Impl_SigningDetails();

    }

    // ----- Impl_J16_J16: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_J16_J16 implements PackageParserCAGI.J16_J16 {

        /**
         * Separate InitOnceClass for PackageParser, shared by this holder's five generate*
         * lookups.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Six parameters ending in java.util.HashSet and no PackageUserState; J17_L21 adds
         * PackageUserState after the same HashSet.
         */
        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(() ->
                new NakedStaticMethod<PackageInfo>(ORG_CLASS(), "generatePackageInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "[I",
                        "int",
                        "long",
                        "long",
                        "java.util.HashSet",
                }));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }

        /**
         * Four parameters with a boolean between two ints, where J17 uses a PackageUserState.
         */
        private InitOnce<NakedStaticMethod<ApplicationInfo>> __generateApplicationInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ApplicationInfo>(ORG_CLASS(), "generateApplicationInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "int",
                        "boolean",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ApplicationInfo> generateApplicationInfo() {
            return __generateApplicationInfo.get();
        }

        /**
         * Five parameters: the Activity, an int, a boolean and two ints, in that order.
         */
        private InitOnce<NakedStaticMethod<ActivityInfo>> __generateActivityInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ActivityInfo>(ORG_CLASS(), "generateActivityInfo", new String[]{
                        "android.content.pm.PackageParser$Activity",
                        "int",
                        "boolean",
                        "int",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ActivityInfo> generateActivityInfo() {
            return __generateActivityInfo.get();
        }

        /**
         * Same five-parameter pattern, with PackageParser$Service first.
         */
        private InitOnce<NakedStaticMethod<ServiceInfo>> __generateServiceInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ServiceInfo>(ORG_CLASS(), "generateServiceInfo", new String[]{
                        "android.content.pm.PackageParser$Service",
                        "int",
                        "boolean",
                        "int",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ServiceInfo> generateServiceInfo() {
            return __generateServiceInfo.get();
        }

        /**
         * Same five-parameter pattern, with PackageParser$Provider first.
         */
        private InitOnce<NakedStaticMethod<ProviderInfo>> __generateProviderInfo = new InitOnce<>(() ->
                new NakedStaticMethod<ProviderInfo>(ORG_CLASS(), "generateProviderInfo", new String[]{
                        "android.content.pm.PackageParser$Provider",
                        "int",
                        "boolean",
                        "int",
                        "int",
                }));
        @Override
        public NakedStaticMethod<ProviderInfo> generateProviderInfo() {
            return __generateProviderInfo.get();
        }

    }

    // ----- Impl_J17_L21: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_J17_L21 implements PackageParserCAGI.J17_L21 {

        /**
         * Separate InitOnceClass for PackageParser, used by one generatePackageInfo lookup.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Seven parameters: the HashSet slot of J16_J16 followed by a PackageUserState.
         */
        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(() ->
                new NakedStaticMethod<PackageInfo>(ORG_CLASS(), "generatePackageInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "[I",
                        "int",
                        "long",
                        "long",
                        "java.util.HashSet",
                        "android.content.pm.PackageUserState",
                }));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }

    }

    // ----- Impl_L22_L22: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_L22_L22 implements PackageParserCAGI.L22_L22 {

        /**
         * Separate InitOnceClass for PackageParser, used by one generatePackageInfo lookup.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Seven parameters with android.util.ArraySet in the set slot; otherwise the same list as
         * M23 and J17_L21.
         */
        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(() ->
                new NakedStaticMethod<PackageInfo>(ORG_CLASS(), "generatePackageInfo", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "[I",
                        "int",
                        "long",
                        "long",
                        "android.util.ArraySet",
                        "android.content.pm.PackageUserState",
                }));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }

    }

    // ----- Impl_N24_O27: android.content.pm.PackageParser -----
    @TypeMarker
    public static final class Impl_N24_O27 implements PackageParserCAGI.N24_O27 {

        /**
         * Separate InitOnceClass for PackageParser, used by the static collectCertificates lookup.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Static lookup with Package and int, the same list that _M23 holds as an instance lookup.
         */
        private InitOnce<NakedStaticMethod<Void>> __collectCertificates = new InitOnce<>(() ->
                new NakedStaticMethod<Void>(ORG_CLASS(), "collectCertificates", new String[]{
                        "android.content.pm.PackageParser$Package",
                        "int",
                }));
        @Override
        public NakedStaticMethod<Void> collectCertificates() {
            return __collectCertificates.get();
        }

    }

}
