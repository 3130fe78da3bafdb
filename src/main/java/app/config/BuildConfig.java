package app.config;

public final class BuildConfig {

    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String bugReportPackage = "com.seltatra.client.bugreport.crashlytics";
}
