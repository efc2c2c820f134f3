/*
 * Static access to the app's private SharedPreferences file, which is named after the package.
 * init must run before any getter or put method, since pref is null until then; ABApplication
 * calls it from onCreate.
 */
package core.base.kit;

import android.content.Context;
import android.content.SharedPreferences;

import core.base.common.ContextInitializer;

/**
 * Wrapper for SharedPreferences.
 */
public class PreferenceHelper {
    private static SharedPreferences pref = null;

    public static void init(Context context) {
        // Only the first call takes effect; later calls are ignored, whatever context they pass.
        if (pref == null) {
            ContextInitializer.init(context);
            pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

    }

    public static boolean getBoolean(String key, boolean value) {
        return pref.getBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public static String getString(String key, String value) {
        return pref.getString(key, value);
    }

    public static int getInt(String key, int value) {
        return pref.getInt(key, value);
    }

    /**
     * Each put opens a new Editor and does not save it. The caller must call apply() or commit()
     * on the returned editor, as in putString("k", "v").apply().
     */
    public static SharedPreferences.Editor putString(String key, String value) {
        return pref.edit().putString(key, value);
    }

    public static SharedPreferences.Editor putInt(String key, int value) {
        return pref.edit().putInt(key, value);
    }

    public static SharedPreferences.Editor putBoolean(String key, boolean value) {
        return pref.edit().putBoolean(key, value);
    }
}
