package com.landario.hj.snowman.application;

import cn.jpush.android.api.JPushInterface;

import com.landario.hj.snowman.R;

import core.base.application.ABApplication;
import core.base.util.ContextHolder;
import core.base.util.LogUtils;

/**
 * Application入口
 *
 */
public class SnowmanApplication extends ABApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // debug 标识
        LogUtils.setDebug(true);
        ContextHolder.init(this);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        setThemeColors(getResources().getColor(R.color.white_no_transparent), getResources().getColor(R.color.white_no_transparent), true);
    }

}
