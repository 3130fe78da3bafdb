/*
 * Stand-in for Google Play services Drive's DriveContents (play-services-drive, not served). New
 * contents collect the bytes written to them until createFile stores them; contents opened for
 * reading hold the file's bytes.
 */
package com.google.android.gms.drive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class DriveContents {
    private final ByteArrayOutputStream output;
    private final InputStream input;

    DriveContents() {
        output = new ByteArrayOutputStream();
        input = null;
    }

    DriveContents(byte[] bytes) {
        output = null;
        input = new ByteArrayInputStream(bytes);
    }

    public OutputStream getOutputStream() {
        if (output == null) {
            throw new IllegalStateException("the contents were opened read-only");
        }
        return output;
    }

    public InputStream getInputStream() {
        if (input == null) {
            throw new IllegalStateException("new contents can only be written");
        }
        return input;
    }

    byte[] bytes() {
        return output.toByteArray();
    }
}
