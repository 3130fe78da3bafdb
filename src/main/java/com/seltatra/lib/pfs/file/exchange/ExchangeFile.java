package com.seltatra.lib.pfs.file.exchange;

import com.seltatra.commons.file.FileType;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file that can be imported into or exported out of a private file system.
 */
public interface ExchangeFile {

    String getName();

    /**
     * The caller owns the returned stream and must close it.
     */
    InputStream getInputStream() throws IOException;

    /**
     * Deletes the file; false when it could not be deleted.
     */
    boolean deleteQuietly();

    /** The kind of file, told by its name. */
    default FileType getType() {
        return FileType.of(getName());
    }
}
