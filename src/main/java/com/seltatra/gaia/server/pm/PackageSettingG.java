/*
 * Holds one guest package's settings and moves them through a Parcel. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. Per-user states live in userStateMap, which getUserState fills on demand and
 * getVuserIds reads. Neither userStateMap nor pkgInfoInSystem is written to the parcel. Equality
 * and hashing go by packageName alone, so two settings for the same package match in sets and maps
 * whatever their other fields.
 */
package com.seltatra.gaia.server.pm;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.util.SparseArray;

import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.helper.GUri;
import com.seltatra.gaia.helper.interfaces.ParcelableG;

import java.util.ArrayList;
import java.util.List;

/**
 * What the package manager stores about one guest package: where its files are, which space runs
 * it and its per-user states.
 */
public class PackageSettingG {
    public String packageName;
    public int appId;
    /** The guest runs from the device's own install of the app. */
    public boolean useSystem;
    public String srcPath;
    public String appPath;
    public String apkPath;
    public String libPath;
    public String[] splitCodePaths;
    public String[] dexFilePaths;
    public String primaryAbi;
    public String secondaryAbi;
    public String[] supportedAbis;
    /** The space package that holds the guest. */
    public String spacePkgName;
    /** The space package that would suit the guest best now. */
    public String betterSpacePkgName;
    public boolean launchable;

    public SparseArray<PackageUserStateG> userStateMap = new SparseArray<>();
    public PackageInfo pkgInfoInSystem;

    public PackageSettingG() {
    }

    /**
     * Reads must follow writeToParcel field for field, since adding, removing or reordering a
     * field on one side shifts every later read. Booleans travel as ints, and any nonzero value
     * reads back as true.
     */
    PackageSettingG(Parcel in, int version) {
        packageName = in.readString();
        appId = in.readInt();
        useSystem = in.readInt() != 0;
        srcPath = in.readString();
        appPath = in.readString();
        apkPath = in.readString();
        libPath = in.readString();
        // createStringArray pairs with writeStringArray, which writes a length before the items,
        // so a null array written comes back as null.
        splitCodePaths = in.createStringArray();
        dexFilePaths = in.createStringArray();
        primaryAbi = in.readString();
        secondaryAbi = in.readString();
        supportedAbis = in.createStringArray();
        spacePkgName = in.readString();
        betterSpacePkgName = in.readString();
        launchable = in.readInt() != 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeInt(appId);
        out.writeInt(useSystem ? 1 : 0);
        out.writeString(srcPath);
        out.writeString(appPath);
        out.writeString(apkPath);
        out.writeString(libPath);
        out.writeStringArray(splitCodePaths);
        out.writeStringArray(dexFilePaths);
        out.writeString(primaryAbi);
        out.writeString(secondaryAbi);
        out.writeStringArray(supportedAbis);
        out.writeString(spacePkgName);
        out.writeString(betterSpacePkgName);
        out.writeInt(launchable ? 1 : 0);
    }

    /**
     * Built afresh on each call from the current spacePkgName.
     */
    public GUri getSpaceUri() {
        return new GUri(getSpacePkgName());
    }

    public String getSpacePkgName() {
        return spacePkgName;
    }

    /**
     * Gives the same value as getSpacePkgName.
     */
    public String getLocationPkgName() {
        return spacePkgName;
    }

    public boolean isInstalledInHelper() {
        return GaiaConstants.isHelperPackage(spacePkgName);
    }

    /**
     * True exactly when isInstalledInHelper is false; there is no third case.
     */
    public boolean isInstalledInLaunch() {
        return !isInstalledInHelper();
    }

    /** The guest sits in another space than the one that suits it now. */
    public boolean isNeedMigrate() {
        // A null betterSpacePkgName never asks for migration. Otherwise, for example, space "s1"
        // with better "s2" gives true, while "s2" with "s2" gives false.
        return betterSpacePkgName != null && !betterSpacePkgName.equals(spacePkgName);
    }

    /** The user's state, created when the user has none. */
    public PackageUserStateG getUserState(int userId) {
        // Repeated calls for the same user return the same object, so changes made to it stay in
        // the map. Even a plain lookup therefore adds an entry for a user that had none.
        PackageUserStateG state = userStateMap.get(userId);
        if (state == null) {
            state = new PackageUserStateG();
            userStateMap.put(userId, state);
        }
        return state;
    }

    /** The virtual users that have the guest installed. */
    public int[] getVuserIds() {
        List<Integer> ids = new ArrayList<>();
        // SparseArray keeps keys sorted, so ids come out ascending; for example, users 0
        // (installed), 5 (not) and 10 (installed) give [0, 10]. A state created by getUserState
        // but never marked installed is left out.
        for (int i = 0; i < userStateMap.size(); i++) {
            if (userStateMap.valueAt(i).installed) {
                ids.add(userStateMap.keyAt(i));
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares packageName only, to match hashCode below.
        return o instanceof PackageSettingG && packageName.equals(((PackageSettingG) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    public static final ParcelableG.ParcelableCreator<PackageSettingG> CREATOR = new ParcelableG.ParcelableCreator<PackageSettingG>() {
        @Override
        public PackageSettingG createFromParcel(Parcel in, int version) {
            return new PackageSettingG(in, version);
        }

        @Override
        public PackageSettingG createFromParcel(Parcel in) {
            // A parcel read without a version is taken as the store's current version.
            return new PackageSettingG(in, PackageSettingsStore.VERSION);
        }

        @Override
        public PackageSettingG[] newArray(int size) {
            return new PackageSettingG[size];
        }
    };
}
