/*
 * Opens the named SharedPreferences in init and keeps it in a static field; each later init
 * replaces it.
 */
package core.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prefs
 */
public class PrefsHelper {
    private static SharedPreferences prefs;

    public static void init(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }
}
