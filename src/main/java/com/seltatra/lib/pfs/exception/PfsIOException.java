package com.seltatra.lib.pfs.exception;

import java.io.IOException;

/**
 * A file of the private file system could not be resolved or created.
 */
public class PfsIOException extends IOException {

    public PfsIOException(String message) {
        // Extends IOException, so callers that catch IOException catch this too.
        super(message);
    }
}
