package com.seltatra.gaia.helper.compat;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which CPU width a package's native libraries need.
 */
public final class NativeLibraryHelperCompat {
    private NativeLibraryHelperCompat() {
    }

    /**
     * A name outside both lists counts as neither 32-bit nor 64-bit.
     */
    public static boolean is32BitAbi(String abi) {
        return "armeabi".equals(abi) || "armeabi-v7a".equals(abi) || "x86".equals(abi) || "mips".equals(abi);
    }

    public static boolean is64BitAbi(String abi) {
        return "arm64-v8a".equals(abi) || "x86_64".equals(abi) || "mips64".equals(abi);
    }

    /** The ABIs among supportedAbis that the device can run. */
    public static String[] getNativeAbis(String[] supportedAbis) {
        List<String> result = new ArrayList<>();
        if (supportedAbis != null) {
            // The result keeps the order of supportedAbis, not the device's order of preference.
            List<String> deviceAbis = Arrays.asList(Build.SUPPORTED_ABIS);
            for (String abi : supportedAbis) {
                if (deviceAbis.contains(abi)) {
                    result.add(abi);
                }
            }
        }
        // The result is empty, never null, when supportedAbis is null or nothing matches.
        return result.toArray(new String[0]);
    }

    /** True when the libraries come only in 32-bit form. */
    public static boolean needs32Bit(String[] abis) {
        // {"armeabi-v7a"} gives true and {"armeabi-v7a","arm64-v8a"} gives false. An empty array
        // gives false. An array holding only an unknown name is true here and in needs64Bit.
        return abis.length > 0 && !containsAbiOf(abis, true);
    }

    /** True when the libraries come only in 64-bit form. */
    public static boolean needs64Bit(String[] abis) {
        return abis.length > 0 && !containsAbiOf(abis, false);
    }

    /**
     * is64 picks which family to look for.
     */
    private static boolean containsAbiOf(String[] abis, boolean is64) {
        for (String abi : abis) {
            if (is64 ? is64BitAbi(abi) : is32BitAbi(abi)) {
                return true;
            }
        }
        return false;
    }
}
