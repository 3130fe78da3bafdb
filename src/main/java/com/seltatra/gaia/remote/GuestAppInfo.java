/*
 * Carries a guest app's package name, virtual users, version, APK paths and state from the package
 * service to clients. The long constructor accepts the service's full record but keeps eight of
 * its values, and writeToParcel and the Parcel constructor move exactly those eight in one fixed
 * order. getApplicationInfo and getApkInfo derive further data on demand from packageName and
 * apkPath.
 */
package com.seltatra.gaia.remote;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.gaia.client.ipc.PackageManagerClient;
import com.seltatra.gaia.server.pm.PackageG;

/**
 * A guest app as the package service reports it to clients.
 */
public class GuestAppInfo implements Parcelable {
    public final String packageName;
    /**
     * The only field left non-final, so the user list can be replaced after construction.
     */
    public int[] vuserIds;
    public final String versionName;
    public final int versionCode;
    public final String apkPath;
    public final String[] splitCodePaths;
    public final PackageG.StateCode stateCode;
    public final String stateMsg;

    /** The package service passes its whole record; only what clients read is kept. */
    public GuestAppInfo(String packageName, int[] vuserIds, String appPath, String spacePkgName,
                        String betterSpacePkgName, int targetSdkVersion, String versionName,
                        int versionCode, int versionCodeMajor, String apkPath, String[] splitCodePaths,
                        String[] dexFilePaths, String primaryAbi, String secondaryAbi,
                        String[] supportedAbis, PackageG.StateCode stateCode, String stateMsg,
                        int stateFlags) {
        this.packageName = packageName;
        this.vuserIds = vuserIds;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.apkPath = apkPath;
        this.splitCodePaths = splitCodePaths;
        this.stateCode = stateCode;
        this.stateMsg = stateMsg;
    }

    /**
     * Reads in writeToParcel's order; a field added on one side but not the other shifts every
     * read after it.
     */
    protected GuestAppInfo(Parcel in) {
        packageName = in.readString();
        // A null array written by writeIntArray comes back as null here, not as an empty array.
        vuserIds = in.createIntArray();
        versionName = in.readString();
        versionCode = in.readInt();
        apkPath = in.readString();
        splitCodePaths = in.createStringArray();
        stateCode = PackageG.StateCode.readFromParcel(in);
        stateMsg = in.readString();
    }

    /** The guest's ApplicationInfo for the virtual user, from the package service. */
    public ApplicationInfo getApplicationInfo(int userId) {
        // Asks the package service on each call, with flags 0; nothing is cached here.
        return PackageManagerClient.getInstance().getApplicationInfo(packageName, 0, userId);
    }

    public ApkInfo getApkInfo() {
        return new ApkInfo(packageName, apkPath);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeIntArray(vuserIds);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeString(apkPath);
        dest.writeStringArray(splitCodePaths);
        // stateCode writes itself, so it must not be null when the object is parceled.
        stateCode.writeToParcel(dest, flags);
        dest.writeString(stateMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuestAppInfo> CREATOR = new Creator<GuestAppInfo>() {
        @Override
        public GuestAppInfo createFromParcel(Parcel in) {
            return new GuestAppInfo(in);
        }

        @Override
        public GuestAppInfo[] newArray(int size) {
            return new GuestAppInfo[size];
        }
    };
}
