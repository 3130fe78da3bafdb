/*
 * Saves and loads, in a file chosen by package name, which virtual users have one package
 * installed. FileParcelStore drives the calls: writeMagic and writeData lay out the file, and
 * checkMagic and readData read it back. The layout is the magic as a char array, then the user
 * count, then each user's id and a 0 or 1 installed flag. For example, user 0 installed and user
 * 10 not are written as 2, 0, 1, 10, 0.
 */
package com.seltatra.gaia.server.pm;

import android.os.Parcel;
import android.util.SparseArray;

import com.seltatra.gaia.helper.FileParcelStore;
import com.seltatra.gaia.os.GaiaDirs;

import java.util.Arrays;

/**
 * Persists a package's per-user states.
 */
class PackageUserStore extends FileParcelStore<SparseArray<PackageUserStateG>> {
    private static final int VERSION = 2;
    private static final char[] MAGIC = {'v', 'u', 's', 'r'};

    /**
     * Starts at VERSION, so getVersion gives the current version until a file has been read.
     */
    private int mVersion = VERSION;

    PackageUserStore(String packageName) {
        super(GaiaDirs.getUserStateFile(packageName));
    }

    @Override
    public int getCurrentVersion() {
        return VERSION;
    }

    @Override
    public void reset() {
        delete();
    }

    void delete() {
        getFile().delete();
    }

    @Override
    public boolean onVersionRead(int version, int currentVersion) {
        // Accepts every version and only remembers it, so getVersion can tell callers which one
        // was loaded.
        mVersion = version;
        return true;
    }

    /** The version of the file read last, or the current one. */
    int getVersion() {
        return mVersion;
    }

    @Override
    public boolean checkMagic(Parcel parcel) {
        return Arrays.equals(parcel.createCharArray(), MAGIC);
    }

    @Override
    public void writeMagic(Parcel parcel) {
        parcel.writeCharArray(MAGIC);
    }

    @Override
    public SparseArray<PackageUserStateG> readData(Parcel parcel) {
        int size = parcel.readInt();
        SparseArray<PackageUserStateG> states = new SparseArray<>(size);
        // A repeated user id overwrites the earlier entry, so the last one read wins.
        while (size-- > 0) {
            PackageUserStateG state = new PackageUserStateG();
            int userId = parcel.readInt();
            state.installed = parcel.readInt() != 0;
            states.put(userId, state);
        }
        return states;
    }

    @Override
    public void writeData(SparseArray<PackageUserStateG> states, Parcel parcel) {
        parcel.writeInt(states.size());
        for (int i = 0; i < states.size(); i++) {
            parcel.writeInt(states.keyAt(i));
            parcel.writeInt(states.valueAt(i).installed ? 1 : 0);
        }
    }
}
