/*
 * Holds one guest app package known to the server: its parsed components, requested permissions,
 * version codes, signing data and an install state, with helpers that query them. It is passed
 * across processes or stored as a Parcel. writeToParcel always emits the layout of
 * CURRENT_VERSION, and the Parcel constructor reads fields in the same order, skipping or deriving
 * fields that older layout versions lack. After reading, fixRuntime rebuilds the data that is not
 * serialized: component back-references, the permission lookup set and the launchable flag. Fields
 * such as mPackageSettingG, mSigningDetails and mSignatures are not written to the Parcel and must
 * be filled by other code.
 */
package com.seltatra.gaia.server.pm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.commons.utils.VersionUtils;
import com.seltatra.gaia.helper.interfaces.ParcelableG;
import com.seltatra.gaia.helper.utils.FileUtils;
import com.seltatra.gaia.naked.compat.android.content.pm.ApplicationInfoCompat2;
import com.seltatra.gaia.naked.compat.android.content.pm.PackageParserCompat2;
import com.seltatra.gaia.os.GaiaDirs;
import com.seltatra.gaia.remote.GuestAppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class PackageG implements Parcelable {
    /**
     * The layout version that the one-argument CREATOR.createFromParcel assumes. The constructor
     * gates fields on versions 5 through 10, and writeToParcel writes every one of those fields.
     */
    public static final int CURRENT_VERSION = 10;
    /**
     * Bit value 2 in stateFlags. It is set through setStateFlags and tested with hasAnyStateFlags.
     */
    public static final int STATE_FLAG_USING_OLD_GUEST_VERSION = 1 << 1;

    public String packageName;
    public int mPreferredOrder;

    public ApplicationInfo applicationInfo;
    public ArrayList<PackageParserG.ParsedActivity> activities;
    public ArrayList<PackageParserG.ParsedActivity> receivers;
    public ArrayList<PackageParserG.ParsedProvider> providers;
    public ArrayList<PackageParserG.ParsedService> services;
    public ArrayList<PackageParserG.ParsedInstrumentation> instrumentations;
    public ArrayList<PackageParserG.ParsedPermission> permissions;
    public ArrayList<PackageParserG.ParsedPermissionGroup> permissionGroups;
    public String[] splitCodePaths;
    public int[] splitFlags;
    public ArrayList<String> requestedPermissions;//该包请求的权限
    public ArrayList<ConfigurationInfo> configPreferences = null;
    public ArrayList<FeatureInfo> reqFeatures = null;
    /**
     * Derived from requestedPermissions only inside fixRuntime and never parceled. It stays null
     * after either public constructor until fixRuntime runs, and hasRequestedPermission reads it
     * directly.
     */
    public HashSet<String> requestedPermissionSet;

    /**
     * Not parceled. getRunningHostPkgName and getAppInfo dereference it, so it must be assigned
     * before either is called.
     */
    public PackageSettingG mPackageSettingG;

    /**
     * Set only by fixRuntime: true when at least one activity declares ACTION_MAIN.
     */
    private boolean launchable;

    public Bundle mAppMetaData;

    public int mVersionCode;

    /**
     * High 32 bits of the long version code; a negative value means no major part. For example,
     * major 1 with mVersionCode 5 gives 4294967301.
     */
    public int mVersionCodeMajor;

    public String mVersionName;

    /**
     * Kept as an untyped Object and handed only to PackageParserCompat2 helpers in
     * hasSignatureCapability. Like mSignatures, it is not written to the Parcel.
     */
    public Object mSigningDetails;

    public Signature[] mSignatures;

    public String mSharedUserId;

    public int mSharedUserLabel;

    public ArrayList<String> protectedBroadcasts;//此应用内所有的系统广播

    public ArrayList<String> usesLibraries = null;
    public ArrayList<String> usesLibrariesOptional = null;

    public ArrayList<String> getRequestedPermissions() {
        return requestedPermissions;
    }

    public String getRunningHostPkgName() {
        return mPackageSettingG.getSpacePkgName();
    }

    @SuppressLint("NewApi")
    public long compareVersion(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return 1;
        } else if (VersionUtils.isAtLeastP() && mVersionCodeMajor >= 0) {
            return getLongVersionCode() - packageInfo.getLongVersionCode();
        } else {
            return mVersionCode - packageInfo.versionCode;
        }
    }

    public long compareVersion(ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return 1;
        } else if (VersionUtils.isAtLeastP() && mVersionCodeMajor >= 0) {
            // Same rules as the PackageInfo overload, but reads the other side's codes through
            // ApplicationInfoCompat2 helpers.
            return getLongVersionCode() - ApplicationInfoCompat2.Util.getLongVersionCode(applicationInfo);
        } else {
            return mVersionCode - ApplicationInfoCompat2.Util.getVersionCode(applicationInfo);
        }
    }

    /**
     * Compares composed long codes on every platform version, since both sides carry their own
     * major and minor fields.
     */
    public long compareVersion(PackageG packageG) {
        if (packageG == null) {
            return 1;
        } else {
            return getLongVersionCode() - packageG.getLongVersionCode();
        }
    }

    private static int extractVersionCodeMajor(long longVersionCode) {
        // Arithmetic shift keeps the sign, so a long code with a negative high word gives a
        // negative major.
        return (int) (longVersionCode >> 32);
    }

    private static int extractVersionCode(long longVersionCode) {
        // The cast keeps only the low 32 bits. For example, 0x200000007 gives 7.
        return (int) longVersionCode;
    }

    private static long composeLongVersionCode(int versionCodeMajor, int versionCode) {
        // The 0xffffffff mask stops a negative versionCode from sign-extending into the high word.
        // Major 2 with code 3 gives 8589934595, and major -1 with code 3 gives 3.
        return versionCodeMajor >= 0 ?
                ((long) versionCodeMajor << 32) | ((long) versionCode & 0xffffffffL) : ((long) versionCode & 0xffffffffL);
    }

    public long getLongVersionCode() {
        return composeLongVersionCode(mVersionCodeMajor, mVersionCode);
    }

    public String getName() {
        // The display name is read from a per-package text file and trimmed. If the read yields
        // null, null is returned unchanged.
        File file = GaiaDirs.getAppNameFile(packageName);
        String result = FileUtils.readText(file.getAbsolutePath());
        if (result != null) {
            result = result.trim();
        }
        return result;
    }

    /**
     * Searches activities, receivers, providers and services, but not instrumentations or
     * permissions. All four lists must be non-null, which holds after the Parcel or String
     * constructors but not after the no-argument one.
     */
    public boolean hasComponentClassName(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (className.equals(activities.get(i).className)) {
                return true;
            }
        }
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (className.equals(receivers.get(i).className)) {
                return true;
            }
        }
        for (int i = providers.size() - 1; i >= 0; i--) {
            if (className.equals(providers.get(i).className)) {
                return true;
            }
        }
        for (int i = services.size() - 1; i >= 0; i--) {
            if (className.equals(services.get(i).className)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasActivityClassName(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (className.equals(activities.get(i).className)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasRequestedPermission(String requestedPermission) {
        return requestedPermissionSet.contains(requestedPermission);
    }

    private void addOwner() {
        // Points each component back at this package and each of its intent filters back at its
        // component. Code holding only a component or filter can then reach its owner; the
        // Parcel-read objects get these links only here.
        for (PackageParserG.ParsedActivity a : activities) {
            a.owner = this;
            for (PackageParserG.ActivityIntentInfo intent : a.intents) {
                intent.activity = a;
            }
        }
        for (PackageParserG.ParsedService s : services) {
            s.owner = this;
            for (PackageParserG.ServiceIntentInfo intent : s.intents) {
                intent.service = s;
            }
        }
        for (PackageParserG.ParsedActivity r : receivers) {
            r.owner = this;
            for (PackageParserG.ActivityIntentInfo intent : r.intents) {
                intent.activity = r;
            }
        }
        for (PackageParserG.ParsedProvider p : providers) {
            p.owner = this;
            for (PackageParserG.ProviderIntentInfo intent : p.intents) {
                intent.provider = p;
            }
        }
        for (PackageParserG.ParsedInstrumentation i : instrumentations) {
            i.owner = this;
        }
        for (PackageParserG.ParsedPermission p : permissions) {
            p.owner = this;
        }
        for (PackageParserG.ParsedPermissionGroup p : permissionGroups) {
            p.owner = this;
        }
    }

    public boolean hasSignatureCapability(PackageG otherP, int flags) {
        // Without signing details on either side, the signature arrays are compared element by
        // element, and a null array on either side means false. When both sides have details on P
        // or later, capability flags are checked, or whether this package's details appear in the
        // other's lineage. Mixed cases give false, and otherP must not be null.
        if (mSigningDetails == null && otherP.mSigningDetails == null) {
            return (mSignatures != null && otherP.mSignatures != null)
                    ? Arrays.equals(mSignatures, otherP.mSignatures) : false;
        } else if (VersionUtils.isAtLeastP() && mSigningDetails != null && otherP.mSigningDetails != null) {
            return PackageParserCompat2.Util.signingDetailsCheckCapability(mSigningDetails, otherP.mSigningDetails, flags)
                    || PackageParserCompat2.Util.signingDetailsHasAncestorOrSelf(otherP.mSigningDetails, mSigningDetails);
        } else {
            return false;
        }
    }

    public boolean hasMetaDataKey(String key) {
        if (mAppMetaData == null) {
            return false;
        }
        // A key that is present but mapped to null counts as absent.
        return mAppMetaData.get(key) != null;
    }

    public Bundle getAppMetaData() {
        // When no metadata exists, a fresh empty Bundle is returned and not stored, so writes to
        // it are lost.
        return mAppMetaData == null ? new Bundle() : mAppMetaData;
    }

    /**
     * Coarse health of the package; only DEFAULT counts as right. stateCode gives the finer
     * reason, and stateMsg is optional detail. All three are parceled from layout version 7.
     */
    public State state;
    public StateCode stateCode;
    public String stateMsg;
    /**
     * Bitmask of STATE_FLAG_* values, parceled from layout version 9 and otherwise left at 0.
     */
    private int stateFlags = 0;

    public void setStateFlags(int flags) {
        // Only adds bits, never removes them; clearStateFlags is the only way to reset.
        this.stateFlags |= flags;
    }

    public void clearStateFlags() {
        this.stateFlags = 0;
    }

    public boolean hasAnyStateFlags(int flags) {
        // True if any requested bit is set. Passing 0 always gives false.
        return (stateFlags & flags) != 0;
    }

    public boolean isRightState() {
        return state.isRightState();
    }

    public PackageG() {
        // Leaves packageName, every component list, requestedPermissions and the derived fields
        // null, so most queries need those filled first.
        this.state = State.DEFAULT;
        this.stateCode = StateCode.DEFAULT;
        this.stateMsg = null;
    }

    public PackageG(String packageName, State state) {
        // Builds a package shell with empty component lists, for example to record an install
        // outcome. fixRuntime is not run and requestedPermissions stays null.
        this.packageName = packageName;
        this.activities = new ArrayList<>();
        this.receivers = new ArrayList<>();
        this.providers = new ArrayList<>();
        this.services = new ArrayList<>();
        this.instrumentations = new ArrayList<>();
        this.permissions = new ArrayList<>();
        this.permissionGroups = new ArrayList<>();
        // mVersionCodeMajor stays at its default 0 here, so getLongVersionCode returns 4294967295,
        // not -1.
        this.mVersionCode = -1;
        this.state = state;
        // A non-DEFAULT state gets INSTALL_ERROR as its reason code.
        this.stateCode = state.isRightState() ? StateCode.DEFAULT : StateCode.INSTALL_ERROR;
        this.stateMsg = null;
    }

    public GuestAppInfo getAppInfo() {
        PackageSettingG spkg = mPackageSettingG;
        // targetSdkVersion falls back to 0 when applicationInfo is absent. Version, split, ABI and
        // state data are copied into a separate GuestAppInfo snapshot.
        return new GuestAppInfo(packageName, spkg.getVuserIds(), spkg.appPath,
                spkg.getSpacePkgName(), spkg.betterSpacePkgName,
                applicationInfo == null ? 0 : applicationInfo.targetSdkVersion,
                mVersionName, mVersionCode, mVersionCodeMajor,
                spkg.apkPath, spkg.splitCodePaths, spkg.dexFilePaths,
                spkg.primaryAbi, spkg.secondaryAbi, spkg.supportedAbis,
                stateCode, stateMsg, stateFlags);
    }

    //如果添加一个字段 记得修改相应的 解析/序列化方法
    protected PackageG(final Parcel in, final int version) {
        // Each component list is an int count followed by that many entries, read by the
        // PackageParserG parcel constructors in the order writeToParcel emits them. Changing
        // either side alone shifts every later field.
        int activitiesSize = in.readInt();
        this.activities = new ArrayList<>(activitiesSize);
        for (int i = 0; i < activitiesSize; i++) {
            PackageParserG.ParsedActivity activity = new PackageParserG.ParsedActivity(in);
            this.activities.add(activity);
        }
        int receiversSize = in.readInt();
        this.receivers = new ArrayList<>(receiversSize);
        for (int i = 0; i < receiversSize; i++) {
            PackageParserG.ParsedActivity activity = new PackageParserG.ParsedActivity(in);
            this.receivers.add(activity);
        }
        int providersSize = in.readInt();
        this.providers = new ArrayList<>(providersSize);
        for (int i = 0; i < providersSize; i++) {
            PackageParserG.ParsedProvider provider = new PackageParserG.ParsedProvider(in);
            this.providers.add(provider);
        }
        int servicesSize = in.readInt();
        this.services = new ArrayList<>(servicesSize);
        for (int i = 0; i < servicesSize; i++) {
            PackageParserG.ParsedService service = new PackageParserG.ParsedService(in);
            this.services.add(service);
        }
        int instrumentationsSize = in.readInt();
        this.instrumentations = new ArrayList<>(instrumentationsSize);
        for (int i = 0; i < instrumentationsSize; i++) {
            PackageParserG.ParsedInstrumentation instrumentation = new PackageParserG.ParsedInstrumentation(in);
            this.instrumentations.add(instrumentation);
        }
        int permissionsSize = in.readInt();
        this.permissions = new ArrayList<>(permissionsSize);
        for (int i = 0; i < permissionsSize; i++) {
            PackageParserG.ParsedPermission permission = new PackageParserG.ParsedPermission(in);
            this.permissions.add(permission);
        }
        int permissionGroupsSize = in.readInt();
        this.permissionGroups = new ArrayList<>(permissionGroupsSize);
        for (int i = 0; i < permissionGroupsSize; i++) {
            PackageParserG.ParsedPermissionGroup permissionGroup = new PackageParserG.ParsedPermissionGroup(in);
            this.permissionGroups.add(permissionGroup);
        }
        this.requestedPermissions = in.createStringArrayList();
        if (this.requestedPermissions == null) {
            // An absent list becomes empty so that fixRuntime can size the permission set from it.
            this.requestedPermissions = new ArrayList<>();
        }
        this.protectedBroadcasts = in.createStringArrayList();
        // Read before the version fields because the pre-version-8 path below derives
        // mVersionCodeMajor from it.
        this.applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        this.mAppMetaData = in.readBundle(Bundle.class.getClassLoader());
        this.packageName = in.readString();

        this.mPreferredOrder = in.readInt();
        this.mVersionName = in.readString();
        this.mSharedUserId = in.readString();
        this.usesLibraries = in.createStringArrayList();
        // Layouts before version 6 carry no optional-library list, so it is set to an empty list
        // rather than left null.
        if (version >= 6) {
            this.usesLibrariesOptional = in.createStringArrayList();
        } else {
            this.usesLibrariesOptional = new ArrayList<>();
        }
        this.mVersionCode = in.readInt();
        // Layouts before version 8 lack the major part. On P and later it is taken from
        // applicationInfo only when the low words agree: long code 0x200000007 with mVersionCode 7
        // gives major 2, and with mVersionCode 8 it gives -1.
        if (version >= 8) {
            mVersionCodeMajor = in.readInt();
        } else if(VersionUtils.isAtLeastP()){
            long longVersioncode = ApplicationInfoCompat2.Util.getLongVersionCode(applicationInfo);
            mVersionCodeMajor = (this.mVersionCode == extractVersionCode(longVersioncode)) ? extractVersionCodeMajor(longVersioncode) : -1;
        } else {
            mVersionCodeMajor = -1;
        }
        this.mSharedUserLabel = in.readInt();
        this.configPreferences = in.createTypedArrayList(ConfigurationInfo.CREATOR);
        this.reqFeatures = in.createTypedArrayList(FeatureInfo.CREATOR);
        // Splits are stored as count-prefixed arrays from version 5. A count of 0 leaves the array
        // null, matching how writeToParcel writes a null array.
        if (version >= 5) {
            int splitCodePathsSize = in.readInt();
            if (splitCodePathsSize > 0) {
                this.splitCodePaths = new String[splitCodePathsSize];
                for (int i = 0; i < splitCodePathsSize; i++) {
                    this.splitCodePaths[i] = in.readString();
                }
            }
            int splitFlagsSize = in.readInt();
            if (splitFlagsSize > 0) {
                this.splitFlags = new int[splitFlagsSize];
                for (int i = 0; i < splitFlagsSize; i++) {
                    this.splitFlags[i] = in.readInt();
                }
            }
        }
        if (version >= 7) {
            // State is stored by ordinal, so reordering State constants changes how stored data is
            // read back.
            this.state = State.values()[in.readInt()];
            if (version >= 10) {
                this.stateCode = StateCode.readFromParcel(in);
            } else {
                // Layouts 7 to 9 have no stored stateCode, so it is derived from state the same
                // way as in the String constructor.
                this.stateCode = this.state.isRightState() ? StateCode.DEFAULT : StateCode.INSTALL_ERROR;
            }
            this.stateMsg = in.readString();
        } else {
            this.state = State.DEFAULT;
            this.stateCode = StateCode.DEFAULT;
            this.stateMsg = null;
        }

        if (version >= 9) {
            this.stateFlags = in.readInt();
        }
        // Must run last, since it needs the component lists and requestedPermissions already read.
        fixRuntime();
    }

    /**
     * Package-private and callable again after fields change. It requires non-null component lists
     * and requestedPermissions.
     */
    void fixRuntime() {
        addOwner();
        /***************** set*/
        requestedPermissionSet = new HashSet<>(requestedPermissions.size());
        requestedPermissionSet.addAll(requestedPermissions);

        /*****************启动的*/
        boolean launchable = false;
        for (PackageParserG.ParsedActivity activity : activities) {
            // Only activities are checked, and only for the MAIN action; categories such as
            // LAUNCHER are not examined.
            if (activity.hasAction(Intent.ACTION_MAIN)) {
                launchable = true;
                break;
            }
        }
        this.launchable = launchable;
    }

    public boolean isLaunchable() {
        return launchable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Field order must mirror the Parcel constructor. Every field up to version 10 is written,
        // so readers passing an older version would misread this output.
        p.writeInt(activities.size());
        for (PackageParserG.ParsedActivity activity : activities) {
            p.writeParcelable(activity.info, 0);
            p.writeString(activity.className);
            p.writeBundle(activity.metaData);

            // A null intent list is written as a count of 0, so it reads back as an empty list
            // rather than null.
            p.writeInt(activity.intents != null ? activity.intents.size() : 0);
            if (activity.intents != null) {
                for (PackageParserG.ActivityIntentInfo info : activity.intents) {
                    info.writeToParcel(p, flags);
                }
            }
        }

        p.writeInt(receivers.size());
        for (PackageParserG.ParsedActivity activity : receivers) {
            p.writeParcelable(activity.info, 0);
            p.writeString(activity.className);
            p.writeBundle(activity.metaData);

            p.writeInt(activity.intents != null ? activity.intents.size() : 0);
            if (activity.intents != null) {
                for (PackageParserG.ActivityIntentInfo info : activity.intents) {
                    info.writeToParcel(p, flags);
                }
            }
        }

        p.writeInt(providers.size());
        for (PackageParserG.ParsedProvider provider : providers) {
            p.writeParcelable(provider.info, 0);
            p.writeString(provider.className);
            p.writeBundle(provider.metaData);

            p.writeInt(provider.intents != null ? provider.intents.size() : 0);
            if (provider.intents != null) {
                for (PackageParserG.ProviderIntentInfo info : provider.intents) {
                    info.writeToParcel(p, flags);
                }
            }
        }

        p.writeInt(services.size());
        for (PackageParserG.ParsedService service : services) {
            p.writeParcelable(service.info, 0);
            p.writeString(service.className);
            p.writeBundle(service.metaData);

            p.writeInt(service.intents != null ? service.intents.size() : 0);
            if (service.intents != null) {
                for (PackageParserG.ServiceIntentInfo info : service.intents) {
                    info.writeToParcel(p, flags);
                }
            }
        }

        // Instrumentations, permissions and permission groups use the same entry shape as
        // activities, including an intent count, so their parcel constructors can share one
        // reading pattern.
        p.writeInt(instrumentations.size());
        for (PackageParserG.ParsedInstrumentation instrumentation : instrumentations) {
            p.writeParcelable(instrumentation.info, 0);
            p.writeString(instrumentation.className);
            p.writeBundle(instrumentation.metaData);

            p.writeInt(instrumentation.intents != null ? instrumentation.intents.size() : 0);
            if (instrumentation.intents != null) {
                for (PackageParserG.IntentInfo info : instrumentation.intents) {
                    info.writeToParcel(p, flags);
                }
            }
        }

        p.writeInt(permissions.size());
        for (PackageParserG.ParsedPermission permission : permissions) {
            p.writeParcelable(permission.info, 0);
            p.writeString(permission.className);
            p.writeBundle(permission.metaData);

            p.writeInt(permission.intents != null ? permission.intents.size() : 0);
            if (permission.intents != null) {
                for (PackageParserG.IntentInfo info : permission.intents) {
                    info.writeToParcel(p, flags);
                }
            }
        }

        p.writeInt(permissionGroups.size());
        for (PackageParserG.ParsedPermissionGroup permissionGroup : permissionGroups) {
            p.writeParcelable(permissionGroup.info, 0);
            p.writeString(permissionGroup.className);
            p.writeBundle(permissionGroup.metaData);

            p.writeInt(permissionGroup.intents != null ? permissionGroup.intents.size() : 0);
            if (permissionGroup.intents != null) {
                for (PackageParserG.IntentInfo info : permissionGroup.intents) {
                    info.writeToParcel(p, flags);
                }
            }
        }
        p.writeStringList(this.requestedPermissions);
        p.writeStringList(this.protectedBroadcasts);
        // Unlike the component info objects written with flags 0, applicationInfo receives the
        // caller's flags.
        p.writeParcelable(this.applicationInfo, flags);
        p.writeBundle(this.mAppMetaData);
        p.writeString(this.packageName);

        p.writeInt(this.mPreferredOrder);
        p.writeString(this.mVersionName);
        p.writeString(this.mSharedUserId);
        p.writeStringList(this.usesLibraries);
        p.writeStringList(this.usesLibrariesOptional);
        p.writeInt(this.mVersionCode);
        p.writeInt(this.mVersionCodeMajor);
        p.writeInt(this.mSharedUserLabel);
        p.writeTypedList(this.configPreferences);
        p.writeTypedList(this.reqFeatures);
        // A null array becomes a bare 0 count. Because the reader turns 0 into null, an empty
        // array also reads back as null.
        if (splitCodePaths == null) {
            p.writeInt(0);
        } else {
            p.writeStringArray(splitCodePaths);
        }
        if (splitFlags == null) {
            p.writeInt(0);
        } else {
            p.writeIntArray(splitFlags);
        }
        // Written unconditionally in the order state, stateCode, stateMsg, stateFlags, matching
        // the version 7, 10 and 9 reads.
        p.writeInt(state.ordinal());
        stateCode.writeToParcel(p, flags);
        p.writeString(stateMsg);
        p.writeInt(stateFlags);
    }

    @Deprecated
    public static final int STATE_FLAG_NEED_FIX_RECOVER_DATA = 1;
    /**
     * The one-argument form assumes the current layout. The two-argument form lets callers read
     * data of a known older layout: version 4, for example, skips optional libraries, splits,
     * state, major code and flags.
     */
    public static final ParcelableG.ParcelableCreator<PackageG> CREATOR = new ParcelableG.ParcelableCreator<PackageG>() {
        @Override
        public PackageG createFromParcel(final Parcel in) {
            return new PackageG(in, CURRENT_VERSION);
        }

        @Override
        public PackageG createFromParcel(final Parcel in, final int version) {
            return new PackageG(in, version);
        }

        @Override
        public PackageG[] newArray(final int size) {
            return new PackageG[size];
        }
    };

    /**
     * Only DEFAULT counts as a right state. Values are parceled by ordinal, so constants must keep
     * their positions.
     */
    public enum State {
        DEFAULT,
        NEED_DELETE,
        NEED_FIX;

        public boolean isRightState() {
            return this == DEFAULT;
        }
    }

    /**
     * Parceled by ordinal through readFromParcel and writeToParcel, so existing constants must
     * keep their order.
     */
    public enum StateCode {
        DEFAULT,
        INSTALL_ERROR,
        PACKAGE_DAMAGED,
        NEED_MIGRATING,
        NEED_RELOCATE,
        NEED_REINSTALL,
        DEPEND_SYSTEM_MISSING,
        HELPER_MISSING,
        HELPER_NO_INSTALL,
        HELPER_NO_REL_START,
        OPTIMIZE_WAITING,
        HELPER_VS_TOO_LOW;

        public static StateCode readFromParcel(Parcel parcel) {
            // An int outside the constant range makes values() indexing throw
            // ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()];
        }

        public boolean isRightState() {
            return this == DEFAULT;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(ordinal());
        }
    }
}
