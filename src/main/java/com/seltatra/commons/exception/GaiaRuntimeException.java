package com.seltatra.commons.exception;

/**
 * An unchecked failure of the gaia engine, such as a hidden member that can't be reached.
 */
public class GaiaRuntimeException extends RuntimeException {
    public GaiaRuntimeException(String message) {
        super(message);
    }

    /**
     * RuntimeException takes the cause's toString as this exception's message.
     */
    public GaiaRuntimeException(Throwable cause) {
        super(cause);
    }
}
