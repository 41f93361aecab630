/*
 * Stand-in for JPush/JCore's cn.jiguang.api.utils.JCollectionAuth (no JPush Android SDK is served).
 * Records whether the user allowed data collection; JPushInterface.init registers only when it is
 * allowed. Only the members the app calls, plus a getter for tests.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth = false;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    /** For tests: the last value passed to setAuth. */
    public static boolean isAuth() {
        return auth;
    }
}
