/*
 * Settings screen that lets the user toggle message notifications, leave, log out, open the about
 * page or check for an update. onCreate inflates the layout, binds views and seeds the
 * notification checkbox from UserSession before attaching its change listener. Clicks are routed
 * by view id in onClickListener. Logout opens a confirmation dialog, and the tv_confirm view
 * handled in onClick opens LoginActivity. onUpdate starts UpdateVersionService with a download
 * URL.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.ui.dialog.DialogHelper;
import com.landario.hj.snowman.update.AppUpdater;
import com.landario.hj.snowman.update.UpdateListener;
import com.landario.hj.snowman.update.UpdateVersionService;
import com.landario.hj.snowman.util.UserSession;

import core.base.application.BaseActivity;
import core.base.kit.ToastUtils;
import core.base.http.ResponseCallback;

public class SettingActivity extends BaseActivity
        implements View.OnClickListener, UpdateListener, ResponseCallback {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.checkbox_message)
    CheckBox checkboxMessage;

    /**
     * Created in onCreate and used only by the check-update click, so it is non-null by the time
     * any click arrives.
     */
    AppUpdater updater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        title.setText("");
        updater = new AppUpdater();
        // The saved value is applied before the listener is attached, so restoring it does not
        // fire SettingPushSwitchListener.
        checkboxMessage.setChecked(UserSession.isMessageNotify());
        checkboxMessage.setOnCheckedChangeListener(new SettingPushSwitchListener(this));
    }

    @Override
    public void onUrlChecked(boolean enableDirectDownload) {

    }

    @Override
    public void onResult(String result, int rscode, String[] tags, String errMsg) {
        if (tags[0].equals("get")) {
            if (ResponseChecker.check(SettingActivity.this, result, rscode, errMsg)) {

            }
        }
    }

    @OnClick({R.id.title_back, R.id.about_us, R.id.check_update, R.id.tip, R.id.logout})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.logout:
                // Logging out first asks for confirmation; the confirm view's id is handled in
                // onClick below.
                new DialogHelper().showConfirmDialog(SettingActivity.this, SettingActivity.this, "");
                break;
            case R.id.about_us:
                WebViewActivity.start(SettingActivity.this, "", ApiConfig.aboutUsUrl);
                break;
            case R.id.tip:

                break;
            case R.id.check_update:
                // This activity is passed in as the update callback, which is how onUpdate below
                // can be reached.
                updater.checkVersion(SettingActivity.this, SettingActivity.this, true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Opens LoginActivity; this activity itself is not finished here.
                LoginActivity.start(SettingActivity.this);
                break;
        }
    }

    /**
     * Needs only a Context, but a non-activity Context would require FLAG_ACTIVITY_NEW_TASK, which
     * is not set here.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onUpdate() {
        ToastUtils.show(context, "开始下载,请在下载完成后确认安装！");
        Intent intent = new Intent(context, UpdateVersionService.class);
        // The host comes from the snowman.host system property, falling back to a fixed default,
        // and a fixed path is appended; the result is passed under the extra key url.
        intent.putExtra("url", System.getProperty("snowman.host", "http://183.56.150.168") + "/dd.myapp.com/16891/BA13171BFB143210BFD0322308D127EE.apk?mkey=574252135b400fce&f=2484&c=0&fsname=com.tencent.mobileqq_6.3.6_372.apk&p=.apk");
        context.startService(intent);
    }

    @Override
    public void onCheckResult(int code, String msg, boolean constraint, boolean later, boolean showDialog) {

    }
}
