/*
 * Stores one global Context and saves or clears the user's login fields through PreferenceHelper.
 */
package core.base.common;

import android.content.Context;

import core.base.kit.PreferenceHelper;

/**
 * 全局Context及用户信息
 */
public class ContextInitializer {
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_ID = "userId";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PASSWORD = "password";

    /**
     * Only the first init call sets this. It stores the application context, not the passed one,
     * so an activity passed in is not held.
     */
    private static Context context;

    /**
     * Later calls are ignored, even if they pass a different context.
     */
    public static void init(Context c) {
        if (context == null) {
            context = c.getApplicationContext();
        }
    }

    public static void savePhone(String phone) {
        PreferenceHelper.putString(KEY_PHONE, phone).commit();
    }

    public static void savePassword(String password) {
        PreferenceHelper.putString(KEY_PASSWORD, password).commit();
    }

    /**
     * 清除用户信息
     */
    public static void clearUserInfo() {
        // The token is overwritten with an empty string while the other three keys are removed.
        // Code that reads the token afterwards finds "" rather than a missing key.
        PreferenceHelper.putString(KEY_TOKEN, "").remove(KEY_USER_ID).remove(KEY_PHONE).remove(KEY_PASSWORD).commit();
    }
}
