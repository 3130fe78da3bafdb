package com.seltatra.gaia.os;

/**
 * Virtual users and uids: a vuid joins a virtual user id and an app id the way Android's uids do.
 */
public final class GaiaUserHandle {
    public static final int PER_USER_RANGE = 100000;

    private GaiaUserHandle() {
    }

    public static int getVuserId(int uid) {
        // For example, uid 1010045 gives user 10.
        return uid / PER_USER_RANGE;
    }

    public static int getVuid(int userId, int appId) {
        // The app id is reduced modulo 100000 first. User 10 and app id 10045 give 1010045.
        return userId * PER_USER_RANGE + appId % PER_USER_RANGE;
    }
}
