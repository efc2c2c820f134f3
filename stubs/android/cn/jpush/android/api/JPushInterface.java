// Stand-in for the JPush push service SDK (cn.jpush.android.api.JPushInterface): nothing is registered or
// received; it only keeps whether push was stopped.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void setDebugMode(boolean debugMode) {
    }

    /**
     * This does nothing here, unlike the JPush SDK, which starts its push service on init.
     */
    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }
}
