// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent, obfuscated names): sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /** a setting of the SDK (called once with false at start) */
    public static void a(boolean enabled) {
    }

    /** page paused */
    public static void a(Context context) {
    }

    /** page resumed */
    public static void b(Context context) {
    }
}
