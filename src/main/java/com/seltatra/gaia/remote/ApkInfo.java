package com.seltatra.gaia.remote;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.gaia.client.GaiaClient;

/**
 * An app as the device holds it: its package and APK.
 */
public class ApkInfo implements Parcelable {
    public final String pkgName;
    public final String apkPath;

    public ApkInfo(String pkgName, String apkPath) {
        this.pkgName = pkgName;
        this.apkPath = apkPath;
    }

    protected ApkInfo(Parcel in) {
        pkgName = in.readString();
        apkPath = in.readString();
    }

    /** The app's label on the device, or its package name when the device has no label for it. */
    public String getName() {
        PackageManager pm = GaiaClient.get().getHostPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return pkgName;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        dest.writeString(apkPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApkInfo> CREATOR = new Creator<ApkInfo>() {
        @Override
        public ApkInfo createFromParcel(Parcel in) {
            return new ApkInfo(in);
        }

        @Override
        public ApkInfo[] newArray(int size) {
            return new ApkInfo[size];
        }
    };
}
