/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (a push service; no Android SDK is
 * served). init registers the device when collection is allowed (JCollectionAuth) and generates a
 * registration id; setAlias/deleteAlias record the alias bound to this device. Only the members the
 * app calls, plus static getters for tests.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import java.security.SecureRandom;

public class JPushInterface {
    private static volatile String registrationId = "";
    private static volatile String alias;
    private static volatile int aliasSequence;

    /** Registers once; before the user allows collection nothing is registered. */
    public static synchronized void init(Context context) {
        if (!JCollectionAuth.isAuth()) {
            Log.w("JPushInterface", "init skipped: collection not authorised");
            return;
        }
        if (registrationId.isEmpty()) {
            // Same shape as JPush's ids: 19 lower-case hex digits, e.g. "1a0018970a3b5c7d8e9".
            StringBuilder id = new StringBuilder("1");
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 18; i++) {
                id.append(Character.forDigit(random.nextInt(16), 16));
            }
            registrationId = id.toString();
        }
    }

    /** "" until init has registered the device. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        aliasSequence = sequence;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        aliasSequence = sequence;
    }

    /** For tests: the alias now bound, or null after deleteAlias / before any setAlias. */
    public static String getAlias() {
        return alias;
    }

    /** For tests: the sequence of the last setAlias or deleteAlias. */
    public static int getAliasSequence() {
        return aliasSequence;
    }

    /** For tests: true once init has registered the device. */
    public static boolean isInitialized() {
        return !registrationId.isEmpty();
    }
}
