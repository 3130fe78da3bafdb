package com.seltatra.gaia.helper;

import android.os.Parcel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps one value in a file as a parcel: a magic, the format version, then the data.
 */
public abstract class FileParcelStore<T> {
    private final File file;

    protected FileParcelStore(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    /** The version that {@link #save} writes. */
    public abstract int getCurrentVersion();

    /** Called when the file can't be read; drops it. */
    public abstract void reset();

    /** Told the version that the file was written with; false rejects the file. */
    public abstract boolean onVersionRead(int version, int currentVersion);

    public abstract boolean checkMagic(Parcel parcel);

    public abstract void writeMagic(Parcel parcel);

    public abstract T readData(Parcel parcel);

    public abstract void writeData(T data, Parcel parcel);

    /** Returns the stored value, or null when there is none or it can't be read. */
    public T load() {
        if (!file.exists()) {
            return null;
        }
        // The parcel comes from a pool and must go back to it, so the finally block recycles it on
        // every path, including the early returns.
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            parcel.unmarshall(bytes, 0, bytes.length);
            // After unmarshall the read position sits at the end, so it is moved back to where
            // save wrote the magic.
            parcel.setDataPosition(0);
            // Reads in save's order: magic, version, data. The version is read only when the magic
            // matches.
            if (!checkMagic(parcel) || !onVersionRead(parcel.readInt(), getCurrentVersion())) {
                reset();
                return null;
            }
            return readData(parcel);
        } catch (IOException | RuntimeException e) {
            reset();
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void save(T data) {
        Parcel parcel = Parcel.obtain();
        try {
            writeMagic(parcel);
            parcel.writeInt(getCurrentVersion());
            writeData(data, parcel);
            // The result of mkdirs is ignored. If the directory is still missing, Files.write
            // throws and save reports it as IllegalStateException.
            file.getParentFile().mkdirs();
            // With no open options, Files.write creates the file or truncates an existing one.
            Files.write(file.toPath(), parcel.marshall());
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + file, e);
        } finally {
            parcel.recycle();
        }
    }
}
