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
    public int[] vuserIds;
    public final String appPath;
    public final String spacePkgName;
    public final String betterSpacePkgName;
    public final int targetSdkVersion;
    public final String versionName;
    public final int versionCode;
    public final int versionCodeMajor;
    public final String apkPath;
    public final String[] splitCodePaths;
    public final String[] dexFilePaths;
    public final String primaryAbi;
    public final String secondaryAbi;
    public final String[] supportedAbis;
    public final PackageG.StateCode stateCode;
    public final String stateMsg;
    public final int stateFlags;

    public GuestAppInfo(String packageName, int[] vuserIds, String appPath, String spacePkgName,
                        String betterSpacePkgName, int targetSdkVersion, String versionName,
                        int versionCode, int versionCodeMajor, String apkPath, String[] splitCodePaths,
                        String[] dexFilePaths, String primaryAbi, String secondaryAbi,
                        String[] supportedAbis, PackageG.StateCode stateCode, String stateMsg,
                        int stateFlags) {
        this.packageName = packageName;
        this.vuserIds = vuserIds;
        this.appPath = appPath;
        this.spacePkgName = spacePkgName;
        this.betterSpacePkgName = betterSpacePkgName;
        this.targetSdkVersion = targetSdkVersion;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.versionCodeMajor = versionCodeMajor;
        this.apkPath = apkPath;
        this.splitCodePaths = splitCodePaths;
        this.dexFilePaths = dexFilePaths;
        this.primaryAbi = primaryAbi;
        this.secondaryAbi = secondaryAbi;
        this.supportedAbis = supportedAbis;
        this.stateCode = stateCode;
        this.stateMsg = stateMsg;
        this.stateFlags = stateFlags;
    }

    protected GuestAppInfo(Parcel in) {
        this(in.readString(), in.createIntArray(), in.readString(), in.readString(), in.readString(),
                in.readInt(), in.readString(), in.readInt(), in.readInt(), in.readString(),
                in.createStringArray(), in.createStringArray(), in.readString(), in.readString(),
                in.createStringArray(), PackageG.StateCode.readFromParcel(in), in.readString(),
                in.readInt());
    }

    /** The guest's ApplicationInfo for the virtual user, from the package service. */
    public ApplicationInfo getApplicationInfo(int userId) {
        return PackageManagerClient.getInstance().getApplicationInfo(packageName, 0, userId);
    }

    public ApkInfo getApkInfo() {
        return new ApkInfo(packageName, apkPath);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeIntArray(vuserIds);
        dest.writeString(appPath);
        dest.writeString(spacePkgName);
        dest.writeString(betterSpacePkgName);
        dest.writeInt(targetSdkVersion);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
        dest.writeInt(versionCodeMajor);
        dest.writeString(apkPath);
        dest.writeStringArray(splitCodePaths);
        dest.writeStringArray(dexFilePaths);
        dest.writeString(primaryAbi);
        dest.writeString(secondaryAbi);
        dest.writeStringArray(supportedAbis);
        stateCode.writeToParcel(dest, flags);
        dest.writeString(stateMsg);
        dest.writeInt(stateFlags);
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
