/*
 * Persists the set of PackageSettingG to the package settings file through FileParcelStore: a
 * magic char array, then a count followed by each setting's parcel. The version read from the file
 * is kept and passed to each createFromParcel. GaiaPackageManager also checks it to decide where
 * per-user state is loaded from.
 */
package com.seltatra.gaia.server.pm;

import android.os.Parcel;

import com.seltatra.gaia.ClassLogTag;
import com.seltatra.gaia.helper.FileParcelStore;
import com.seltatra.gaia.os.GaiaDirs;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class PackageSettingsStore extends FileParcelStore<Set<PackageSettingG>> {
    private static final String TAG = ClassLogTag.getTag(PackageSettingsStore.class);

    static final int VERSION = 15;
    private static final char[] MAGIC = {'v', 'p', 'k', 'g'};

    /**
     * Defaults to VERSION until a file is read, so settings with no stored file count as current.
     */
    private int mVersion = VERSION;

    PackageSettingsStore() {
        super(GaiaDirs.getPackageSettingsFile());
    }

    @Override
    public int getCurrentVersion() {
        return VERSION;
    }

    @Override
    public void reset() {
        // Deletes the settings file and lets GaiaDirs react to the reset.
        getFile().delete();
        GaiaDirs.onSettingsReset();
    }

    /**
     * Records the version of the settings being read.
     */
    @Override
    public boolean onVersionRead(int version, int currentVersion) {
        // Every stored version is accepted; older data is parsed by the version-aware
        // createFromParcel.
        mVersion = version;
        return true;
    }

    @Override
    public boolean checkMagic(Parcel parcel) {
        return Arrays.equals(parcel.createCharArray(), MAGIC);
    }

    @Override
    public void writeMagic(Parcel parcel) {
        parcel.writeCharArray(MAGIC);
    }

    public int getVersion() {
        return mVersion;
    }

    @Override
    public Set<PackageSettingG> readData(Parcel parcel) {
        int size = parcel.readInt();
        Set<PackageSettingG> result = new HashSet<>();
        // The count read first bounds the loop; for example, a count of 3 reads exactly three
        // settings.
        while (size-- > 0) {
            PackageSettingG pkg = PackageSettingG.CREATOR.createFromParcel(parcel, mVersion);
            result.add(pkg);
        }
        return result;
    }

    @Override
    public void writeData(Set<PackageSettingG> data, Parcel parcel) {
        parcel.writeInt(data.size());
        for (PackageSettingG pkg: data) {
            pkg.writeToParcel(parcel, 0);
        }
    }
}
