/*
 * Wraps a device file so it can serve as an exchange file. Its name, input stream and deletion all
 * come straight from the java.io.File it holds.
 */
package com.seltatra.lib.pfs.file.exchange;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An exchange file that is a plain file of the device.
 */
public class LocalExchangeFile implements ExchangeFile {

    private final File file;

    public LocalExchangeFile(File file) {
        this.file = file;
    }

    public File getLocalFile() {
        return file;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Each call opens a new stream on the file, and the caller must close it; a missing file
        // throws FileNotFoundException.
        return new FileInputStream(file);
    }

    @Override
    public boolean deleteQuietly() {
        // File.delete reports a failed deletion as false instead of throwing.
        return file.delete();
    }
}
