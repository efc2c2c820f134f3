/*
 * Sets up the process when it starts: once the base class has run, it turns on logging, gives the
 * application to ContextInitializer, starts JPush in debug mode, and sets both theme colours to
 * one white resource.
 */
package com.landario.hj.snowman.application;

import cn.jpush.android.api.JPushInterface;

import com.landario.hj.snowman.R;

import core.base.application.ABApplication;
import core.base.common.ContextInitializer;
import core.base.kit.LogUtils;

/**
 * Application入口
 *
 */
public class SnowmanApplication extends ABApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // debug 标识
        LogUtils.setEnabled(true);
        ContextInitializer.init(this);

        // Debug mode is set before init, so init already runs with it.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        setThemeColors(getResources().getColor(R.color.white_no_transparent), getResources().getColor(R.color.white_no_transparent), true);
    }

}
