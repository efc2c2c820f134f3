/*
 * Runs the registration screen. It validates phone, verification code, password, shop name and the
 * agreement box, posts them to the register endpoint, and closes itself once ResponseChecker
 * accepts the reply. The verify-code button hands the phone number to VerifyCodeTimer after the
 * same two phone checks. Each request carries a string tag, and onResult reads the first tag to
 * recognise its reply, so the tag set in submitRegister and the one tested in onResult must stay
 * equal.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.util.VerifyCodeTimer;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.security.EncryptUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.ToastUtils;
import core.base.utils.PriceFormatter;

public class RegisterActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.userPhone)
    EditText userPhone;
    @Bind(R.id.et_verify_code)
    EditText etVerifyCode;
    @Bind(R.id.btn_verify_code)
    Button btnVerifyCode;
    @Bind(R.id.userPwd)
    EditText userPwd;
    @Bind(R.id.userShopName)
    EditText userShopName;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Built in onCreate around the bound button, so it is null until onCreate has run.
     */
    private VerifyCodeTimer verifyCodeTimer;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks each view up in the
        // inflated layout and throws if one is absent. The timer is created last because it needs
        // btnVerifyCode already bound.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        titleTv.setText("注册");
        verifyCodeTimer = new VerifyCodeTimer(this, btnVerifyCode);
    }

    /**
     * Only replies tagged register are handled. keys[0] is read directly, so every request sent
     * with this activity as callback is expected to carry at least one tag.
     */
    @Override public void onResult(String response, int errorNo, String[] keys, String strMsg) {
        if (keys[0].equals("register")) {
            if (ResponseChecker.check(this, response, errorNo, strMsg)) {
                ToastUtils.show(this, "注册成功！");
                finish();
            }
        }
    }

    /**
     * Taps from the binder's listeners arrive here, and the switch chooses the action by view id.
     */
    @OnClick({R.id.title_bar_left, R.id.btn_verify_code, R.id.tv_service_agreement, R.id.btn_register_submit})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:   finish();           break;
            case R.id.btn_register_submit: submitRegister();    break;
            case R.id.btn_verify_code:  sendVerifyCode();   break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; for example, an empty phone
     * with a short password reports only the phone. Every value is trimmed first, so the 6 to 20
     * length rule applies to the trimmed password: " abc12 " becomes "abc12", five characters, and
     * is rejected.
     */
    private void submitRegister() {
        String phone = userPhone.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        String password = userPwd.getText().toString().trim();
        String shopName = userShopName.getText().toString().trim();

        if (PriceFormatter.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
        }else if (!PriceFormatter.isMobile(phone)) {
            ToastUtils.show(this, "请输入正确的手机号");
        }else if (PriceFormatter.isEmpty(verifyCode)) {
            ToastUtils.show(this, "请输入验证码");
        }else if (password.length() < 6|| password.length()> 20){
            ToastUtils.show(this, "请输入6~20位密码");
        }else if (PriceFormatter.isEmpty(shopName)) {
            ToastUtils.show(this, "请输入店铺名称");
        }else if (!cbAgree.isChecked()) {
            ToastUtils.show(this, "请勾选服务协议");
        }else {
            // The password goes through EncryptUtils.encode before it is added, while phone, code
            // and shop name are sent as trimmed.
            e params = ApiConfig.commonParams(false);
            params.a("phone", phone);
            params.a("captcha", verifyCode);
            params.a("pwd", EncryptUtils.encode(password));
            params.a("shopName", shopName);

            // The register tag set here is the one onResult matches on.
            RequestBuilder.create().tags(new String[]{"register"}).params(params).showLoading(false).request(ApiConfig.registerUrl, this);
        }
    }

    /**
     * Repeats the empty and format checks from submitRegister, so no code request is made for a
     * blank or malformed number.
     */
    private void sendVerifyCode() {
        String phone = userPhone.getText().toString().trim();
        if (PriceFormatter.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
        } else if (!PriceFormatter.isMobile(phone)) {
            ToastUtils.show(this, "请输入正确的手机号");
        } else {
            verifyCodeTimer.sendCode(true, phone, 60);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
}
