package com.seltatra.lib.pfs.file.exchange;

import android.webkit.MimeTypeMap;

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
    public String getMimeType() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public boolean deleteQuietly() {
        return file.delete();
    }
}
