/*
 * Keeps one shared instance that only records the duration and interval passed to start, widened
 * to long; no timer runs here.
 */
package com.landario.hj.snowman.util;

import android.content.Context;

/**
 * Description：登录计时参数（时长、间隔），启动页调用
 */

public class LoginPrefs {
    private static LoginPrefs instance;
    private Context context;
    long millisInFuture;
    long countDownInterval;

    private LoginPrefs(Context context) {
        this.context = context;
    }

    public static LoginPrefs getInstance(Context context) {
        if (instance == null) {
            // The Context of the first call is kept; later calls get the same instance and their
            // Context is ignored.
            instance = new LoginPrefs(context);
        }
        return instance;
    }

    public void start(int millisInFuture, int countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }
}
