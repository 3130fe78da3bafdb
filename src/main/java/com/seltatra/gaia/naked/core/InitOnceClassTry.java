package com.seltatra.gaia.naked.core;

/**
 * Loads a class by its binary name on the first get(); a missing class gives null.
 */
public class InitOnceClassTry extends InitOnceTry<Class<?>> {

    public InitOnceClassTry(String binaryName) {
        // Uses this library's class loader, like InitOnceClass.
        super(() -> Class.forName(binaryName));
    }
}
