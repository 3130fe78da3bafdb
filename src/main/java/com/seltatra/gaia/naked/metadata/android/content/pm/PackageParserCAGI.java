/*
 * Declares typed handles for PackageParser, its parsed Package, the component and intent info
 * classes tied to it, and signing details, grouped into nested interfaces. Every interface that
 * declares handles opens with ORG_CLASS, the Class the handles belong to. Many members recur
 * across groups with different shapes: generatePackageInfo sits in _I15, M23, J16_J16, J17_L21 and
 * L22_L22, ctor and parsePackage in both _K20 and L21, and collectCertificates is an instance
 * method handle in _M23 but static in N24_O27 and P28, so a caller picks the group before taking a
 * handle.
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

import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

/**
 * The accessor contracts that PackageParserCAG implements: one nested interface per version group
 * and per hidden class, each with the accessors of its members. Generated from the
 * PackageParserCAG impl.
 */
public interface PackageParserCAGI {
    interface G {
        Class ORG_CLASS();
        /**
         * A static int read through its handle at run time; this contract fixes only its name, not
         * its value.
         */
        NakedStaticInt PARSE_IS_SYSTEM();

        interface Package {
            Class ORG_CLASS();
            /**
             * Component lists such as activities, providers, services and instrumentation are raw
             * List, so elements come back as Object; the per-kind contracts below each expose an
             * info() handle of the matching public info type.
             */
            NakedObject<List> activities();
            NakedObject<Bundle> mAppMetaData();
            NakedObject<String> mSharedUserId();
            /**
             * Boxed Integer through NakedObject, unlike mPreferredOrder and mSharedUserLabel,
             * which use NakedInt; unboxing a null read here would throw NullPointerException.
             */
            NakedObject<Integer> mVersionCode();
            NakedObject<String> mVersionName();
            NakedObject<String> packageName();
            NakedObject<List> permissionGroups();
            NakedObject<List> permissions();
            NakedObject<List<String>> protectedBroadcasts();
            NakedObject<List> providers();
            NakedObject<List> receivers();
            /**
             * requestedPermissions, usesLibraries and usesOptionalLibraries are typed
             * ArrayList<String>, so their elements need no cast.
             */
            NakedObject<ArrayList<String>> requestedPermissions();
            NakedObject<List> services();
            NakedObject<List> instrumentation();
            NakedInt mPreferredOrder();
            NakedObject<ArrayList<String>> usesLibraries();
            NakedObject<ArrayList<String>> usesOptionalLibraries();
            NakedObject<ApplicationInfo> applicationInfo();
            NakedObject<ArrayList<ConfigurationInfo>> configPreferences();
            NakedObject<ArrayList<FeatureInfo>> reqFeatures();
            NakedInt mSharedUserLabel();
        }

        interface Activity {
            Class ORG_CLASS();
            NakedObject<ActivityInfo> info();
        }

        interface Provider {
            Class ORG_CLASS();
            NakedObject<ProviderInfo> info();
        }

        interface Service {
            Class ORG_CLASS();
            NakedObject<ServiceInfo> info();
        }

        interface Instrumentation {
            Class ORG_CLASS();
            NakedObject<InstrumentationInfo> info();
        }

        interface Permission {
            Class ORG_CLASS();
            NakedObject<PermissionInfo> info();
        }

        interface PermissionGroup {
            Class ORG_CLASS();
            NakedObject<PermissionGroupInfo> info();
        }

        /**
         * Component gathers className, componentName, intents, owner and metaData, which the
         * per-kind contracts above do not declare; owner stays Object.
         */
        interface Component {
            Class ORG_CLASS();
            NakedObject<String> className();
            NakedObject<ComponentName> componentName();
            NakedObject<List<IntentFilter>> intents();
            NakedObject<Object> owner();
            NakedObject<Bundle> metaData();
            /**
             * A method handle returning ComponentName, declared beside the componentName field
             * handle: one goes through a call, the other reads the field.
             */
            NakedMethod<ComponentName> getComponentName();
        }
    }

    interface _I15 {
        Class ORG_CLASS();
        /**
         * _I15, J16_J16 and J17 each declare their own generate* static handles, J17 without
         * generatePackageInfo, which appears separately in J17_L21.
         */
        NakedStaticMethod<PackageInfo> generatePackageInfo();
        NakedStaticMethod<ApplicationInfo> generateApplicationInfo();
        NakedStaticMethod<ActivityInfo> generateActivityInfo();
        NakedStaticMethod<ServiceInfo> generateServiceInfo();
        NakedStaticMethod<ProviderInfo> generateProviderInfo();
    }

    interface _K20 {
        Class ORG_CLASS();
        NakedConstructor<Object> ctor();
        NakedMethod<Object> parsePackage();
    }

    interface _M23 {
        Class ORG_CLASS();
        /**
         * An instance method handle here, whereas N24_O27 and P28 declare collectCertificates
         * through NakedStaticMethod, so calls take different forms by group.
         */
        NakedMethod<Void> collectCertificates();
    }

    interface _O27 {
        Class ORG_CLASS();

        interface Package {
            Class ORG_CLASS();
            /**
             * Signatures as a Signature[] here; P28's Package has mSigningDetails typed Object
             * instead, whose fields the SigningDetails contract exposes.
             */
            NakedObject<Signature[]> mSignatures();
        }
    }

    interface I14 {
        /**
         * IntentInfo holds label, icon and logo handles; K19 adds banner in its own IntentInfo
         * contract, and the three contracts after this one each add a single Object-typed handle
         * named for their kind.
         */
        interface IntentInfo {
            Class ORG_CLASS();
            NakedBoolean hasDefault();
            NakedInt labelRes();
            NakedObject<CharSequence> nonLocalizedLabel();
            NakedInt icon();
            NakedInt logo();
        }

        interface ActivityIntentInfo {
            Class ORG_CLASS();
            NakedObject<Object> activity();
        }

        interface ServiceIntentInfo {
            Class ORG_CLASS();
            NakedObject<Object> service();
        }

        interface ProviderIntentInfo {
            Class ORG_CLASS();
            NakedObject<Object> provider();
        }
    }

    interface J17 {
        Class ORG_CLASS();
        NakedStaticMethod<ApplicationInfo> generateApplicationInfo();
        NakedStaticMethod<ActivityInfo> generateActivityInfo();
        NakedStaticMethod<ServiceInfo> generateServiceInfo();
        NakedStaticMethod<ProviderInfo> generateProviderInfo();
    }

    interface K19 {
        interface IntentInfo {
            Class ORG_CLASS();
            NakedInt banner();
        }
    }

    interface L21 {
        Class ORG_CLASS();
        NakedConstructor<Object> ctor();
        NakedMethod<Object> parsePackage();

        interface Package {
            Class ORG_CLASS();
            NakedObject<String[]> splitCodePaths();
            NakedObject<int[]> splitFlags();
        }
    }

    interface M23 {
        Class ORG_CLASS();
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    interface P28 {
        Class ORG_CLASS();
        NakedStaticMethod<Void> collectCertificates();

        interface Package {
            Class ORG_CLASS();
            NakedObject<Object> mSigningDetails();
            NakedInt mVersionCodeMajor();
        }

        interface SigningDetails {
            Class ORG_CLASS();
            NakedStaticObject<Object> UNKNOWN();
            NakedConstructor<Object> ctor();
            NakedObject<Signature[]> signatures();
            NakedInt signatureSchemeVersion();
            NakedObject<ArraySet<PublicKey>> publicKeys();
            NakedObject<Signature[]> pastSigningCertificates();
            /**
             * These four method handles are typed Boolean, so a result used as a boolean is
             * unboxed and a null would throw NullPointerException.
             */
            NakedMethod<Boolean> hasPastSigningCertificates();
            NakedMethod<Boolean> hasSignatures();
            NakedMethod<Boolean> checkCapability();
            NakedMethod<Boolean> hasAncestorOrSelf();

            /**
             * Nested inside SigningDetails, so implementing that contract does not require this
             * one; AUTH is a static int read through its handle.
             */
            interface CertCapabilities {
                Class ORG_CLASS();
                NakedStaticInt AUTH();
            }
        }
    }

    interface J16_J16 {
        Class ORG_CLASS();
        NakedStaticMethod<PackageInfo> generatePackageInfo();
        NakedStaticMethod<ApplicationInfo> generateApplicationInfo();
        NakedStaticMethod<ActivityInfo> generateActivityInfo();
        NakedStaticMethod<ServiceInfo> generateServiceInfo();
        NakedStaticMethod<ProviderInfo> generateProviderInfo();
    }

    interface J17_L21 {
        Class ORG_CLASS();
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    /**
     * L22_L22 and J16_J16 repeat names from other groups with identical handle types; only the
     * group differs.
     */
    interface L22_L22 {
        Class ORG_CLASS();
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    interface N24_O27 {
        Class ORG_CLASS();
        NakedStaticMethod<Void> collectCertificates();
    }
}
