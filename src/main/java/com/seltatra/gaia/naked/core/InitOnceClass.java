package com.seltatra.gaia.naked.core;

/**
 * Loads a class by its binary name (nested classes with '$') on the first get(). A missing class
 * throws GaiaRuntimeException.
 */
public class InitOnceClass extends InitOnce<Class<?>> {

    public InitOnceClass(String binaryName) {
        // Class.forName resolves with this library's class loader.
        super(() -> Class.forName(binaryName));
    }
}
