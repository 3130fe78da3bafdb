/*
 * Compile-time constants describing a release build: debug off, an empty flavor, and a numeric
 * version code beside its dotted name.
 */
package build.info;

/**
 * build information
 *
 */
public final class BuildInfo {

    public static final boolean DEBUG           = false;
    public static final String  PACKAGE         = "com.tencent.qcloud.core";
    public static final String  BUILD_TYPE      = "release";
    public static final String  BUILD_FLAVOR    = "";
    public static final int     VERSION_CODE    = 10551;
    public static final String  VERSION_NAME    = "1.5.51";

}
