package com.seltatra.gaia.remote;

/**
 * One operation on a guest app (install, reinstall, uninstall, enabling for a user) and its result.
 */
public class AppProceedInfo {
    public static final int ACTION_START = 0;
    public static final int ACTION_INSTALL = 1;
    public static final int ACTION_REINSTALL = 2;
    public static final int ACTION_UNINSTALL = 3;
    /**
     * 11 leaves a gap after 3. These are plain ints, so a new action needs a value none of these
     * use.
     */
    public static final int ACTION_ENABLE_FOR_USER = 11;

    public enum Code {
        SUCCESS,
        PACKAGE_NOT_FOUND,
        NOT_INSTALLED,
        INSTALL_ERROR,
        HELPER_NO_INSTALL,
        HELPER_NO_REL_START,
        PERMISSION_REQUIRED,
        START_FAILED
    }

    public final int action;
    public final int vuserId;
    public final ApkInfo apkInfo;
    /**
     * Stays SUCCESS until fail() records a code and a message.
     */
    public Code code = Code.SUCCESS;
    public String msg;
    private boolean notifiedFinish;

    public AppProceedInfo(int action, int vuserId, ApkInfo apkInfo) {
        this.action = action;
        this.vuserId = vuserId;
        this.apkInfo = apkInfo;
    }

    public AppProceedInfo fail(Code code, String msg) {
        this.code = code;
        this.msg = msg;
        // Returns this so that a failure can be recorded and returned in one statement.
        return this;
    }

    public boolean isSuccess() {
        return code == Code.SUCCESS;
    }

    /** True once the observers have been told that the operation finished. */
    public boolean isNotifiedFinish() {
        return notifiedFinish;
    }

    public void setNotifiedFinish() {
        // No method in this class clears the flag, so finishing is reported at most once per
        // instance.
        notifiedFinish = true;
    }
}
