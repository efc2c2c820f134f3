/*
 * Splash screen that shows a layout and, one second after creation, posts SplashRunnable on a
 * Handler. checkLogin routes first-time users to GuideActivity and others to LoginActivity or
 * MainActivity depending on the stored token. onCreate also starts LoginPrefs, and onDestroy
 * clears the Handler so nothing posted still runs afterwards.
 */
package com.landario.hj.snowman.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.LoginInfo;
import com.landario.hj.snowman.util.LoginPrefs;
import com.landario.hj.snowman.util.UserSession;

import core.base.application.BaseActivity;
import core.base.kit.PreferenceHelper;

public class SplashActivity extends BaseActivity {

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        LoginPrefs mLoginPrfs = LoginPrefs.getInstance(getApplicationContext());
        // 1000 * 60 * 30 evaluates to 1,800,000; the second argument is 1000.
        mLoginPrfs.start(1000 * 60 * 30, 1000);

        handler = new Handler();
        handler.postDelayed(new SplashRunnable(this), 1000);
    }

    /**
     * 检查登录状态
     */

    final void checkLogin() {
        // When isNoFirst is false the guide opens; otherwise an empty token opens login and a
        // non-empty one opens the main screen at index 0.
        if (PreferenceHelper.getBoolean("isNoFirst")) {
            LoginInfo.DataEntity info = UserSession.getLoginInfo();
            if (info != null) {
                String token = info.token;
                if (TextUtils.isEmpty(token)) {
                    LoginActivity.start(this);
                } else {
                    MainActivity.start(this, 0);
                }
            }
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        // finish is called on every path, so the splash leaves the back stack whatever was chosen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes all pending callbacks and messages, so a SplashRunnable still
        // waiting after an early exit never runs.
        handler.removeCallbacksAndMessages(null);
    }
}
