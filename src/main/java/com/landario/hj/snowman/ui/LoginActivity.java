/*
 * Sends phone, encoded password and loginType to loginUrl, tagged "login". onCreate first clears
 * the stored user session and sets the "isNoFirst" preference. On a checked success the response
 * is saved as LoginInfo along with the typed password and phone, MainActivity opens on page 0 and
 * this screen finishes. The other two click targets open RegisterActivity and ForgetActivity, and
 * back must be pressed twice within two seconds to exit.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.LoginInfo;
import com.landario.hj.snowman.util.UserSession;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.manager.AppManager;
import core.base.security.EncryptUtils;
import core.base.kit.PreferenceHelper;
import core.base.kit.ToastUtils;
import core.base.utils.PriceFormatter;

/**
 * @Description: 登录页
 */
public class LoginActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_bar_left)
    ImageView titleBarLeft;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    @Bind(R.id.user_phone)
    EditText userPhone;
    @Bind(R.id.user_pwd)
    EditText userPwd;
    /**登录类型*/
    private int loginType = 1;
    /**
     * Kept in fields so onResult saves the values that were sent, not whatever the inputs hold
     * when the reply arrives.
     */
    private String phone;
    private String password;
    /**第一次按下的时间*/
    private long lastBackPressTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Each time this screen is created, the saved session is cleared before anything else.
        UserSession.clearUserInfo();
        PreferenceHelper.putBoolean("isNoFirst",true).commit();
        initView();
    }

    private void initView() {
        title.setText("登录");
        titleBarLeft.setVisibility(View.GONE);
        titleBarRight.setText("注册");
        titleBarRight.setVisibility(View.VISIBLE);
    }

    /**
     * 登录
     * */
    private void attemptLogin() {
        phone = userPhone.getText().toString().trim();
        password = userPwd.getText().toString().trim();
        // Checks stop at the first failure. The length rule accepts 6 to 20 characters after
        // trimming, so 5 or 21 characters show the range toast while 6 and 20 pass.
        if(PriceFormatter.isEmpty(phone)){
            ToastUtils.show(this,"请输入手机号码");
        }else if(!PriceFormatter.isMobile(phone)){
            ToastUtils.show(this,"请输入正确的手机号码");
        }else if(PriceFormatter.isEmpty(password)){
            ToastUtils.show(this,"请输入密码");
        }else if(password.length() < 6 || password.length() >20){
            ToastUtils.show(this,"请输入6~20位密码");
        }else {
            e params = ApiConfig.commonParams(false );
            params.a("phone",phone);
            // Only the encoded form is sent; the plain password stays in the field for
            // savePassword after success.
            params.a("pwd",EncryptUtils.encode(password));
            params.a("type",loginType);
            // 使用本工具请求数据
            RequestBuilder.create().showLoading(false)
                    .tags("login")
                    .params(params)
                    .request(ApiConfig.loginUrl, this);
        }
    }

    /**
     * 网络请求回调
     * onSuccess
     */
    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        // A reply with another tag, or one that ResponseChecker rejects, leaves the user on this
        // screen.
        if ("login".equals(tag[0]) && ResponseChecker.check(this, response, errorNo, strMsg)) {
            //记录登录信息
            UserSession.saveLoginInfo(JSONObject.parseObject(response,LoginInfo.class));
            //记录密码、手机号码
            UserSession.savePassword(password);
            UserSession.savePhone(phone);
            //跳转到首页
            MainActivity.start(this,0);
            finish();
        }
    }

    @OnClick({R.id.title_bar_right,R.id.btn_login,R.id.forget_pwd})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.title_bar_right:
                //注册
                RegisterActivity.start(this);
                break;
            case R.id.forget_pwd:
                //忘记密码
                ForgetActivity.start(this);
                break;
        }
    }

    /**
     * @Description: 启动
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // With lastBackPressTime at 0, the first press only shows the Snackbar and records the
        // time. A second press 1500 ms later exits, while one at 2500 ms shows the Snackbar again
        // and restarts the window.
        if(System.currentTimeMillis() - lastBackPressTime < 2000){
            AppManager.getInstance().exitApp(this);
        }else {
            Snackbar.make(titleBarLeft,"再按一次退出程序",Snackbar.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
