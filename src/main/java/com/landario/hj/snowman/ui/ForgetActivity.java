/*
 * Resets a password from a phone number, a verification code and a new password. The code button
 * checks the phone and passes it to VerifyCodeTimer.sendCode. The btn_add_kart view checks all
 * three inputs and posts them tagged "pwd", with the password run through EncryptUtils.encode.
 * onResult handles only that tag and closes the screen once ResponseChecker accepts the reply.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.security.EncryptUtils;
import core.base.utils.PriceFormatter;

public class ForgetActivity extends BaseActivity implements ResponseCallback{

    @Bind(R.id.user_phone)
    EditText userPhone;
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.et_verify_code)
    EditText etVerifyCode;
    @Bind(R.id.btn_verify_code)
    Button btnVerifyCode;
    @Bind(R.id.user_pwd)
    EditText userPwd;
    private VerifyCodeTimer verifyCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        title.setText("忘记密码");
        // Built after ButterKnife.bind, since btnVerifyCode is still null before it;
        // requestVerifyCode depends on this field being set.
        verifyCodeTimer = new VerifyCodeTimer(this, btnVerifyCode);
    }

    private void requestVerifyCode() {
        String phone = userPhone.getText().toString().trim();
        // The empty check runs before the format check, so a blank entry gets only the first
        // toast, and only a phone passing both reaches sendCode.
        if (PriceFormatter.isEmpty(phone)) {
            ToastUtils.show(this,"请输入手机号");
        } else if (!PriceFormatter.isMobile(phone)){
            ToastUtils.show(this,"请输入正确的手机号");
        }else {
            verifyCodeTimer.sendCode(false, phone, 60);
        }
    }

    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        if (tag[0].equals("pwd")){
            // If ResponseChecker rejects the reply the screen stays open for another try; any tag
            // other than "pwd" is ignored.
            if (ResponseChecker.check(this, response, errorNo, strMsg)){
                ToastUtils.show(this,"找回密码成功！请登录");
                finish();
            }
        }
    }

    /**
     * One handler serves the view that finishes the screen, the code button and the btn_add_kart
     * view, and it dispatches on the clicked view's id.
     */
    @OnClick({R.id.title_bar_left, R.id.btn_verify_code, R.id.btn_add_kart})
    public void onClickListener(View v){
        switch (v.getId()){
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.btn_verify_code:
                requestVerifyCode();
                break;
            case R.id.btn_add_kart:
                submit();
                break;
        }
    }

    private void submit() {
        String phone = userPhone.getText().toString().trim();
        String code = etVerifyCode.getText().toString().trim();
        String pwd = userPwd.getText().toString().trim();
        if (PriceFormatter.isEmpty(phone)) {
            ToastUtils.show(this,"请输入手机号");
        } else if (!PriceFormatter.isMobile(phone)){
            ToastUtils.show(this,"请输入正确的手机号");
        } else if (PriceFormatter.isEmpty(code)){
            ToastUtils.show(this,"请输入验证码");
        }else if (pwd.length() <6 || pwd.length() > 20){
            ToastUtils.show(this,"请输入6~20位密码");
        }else {
            e params = ApiConfig.commonParams(false);
            params.a("phone", phone);
            params.a("captcha", code);
            // Only the password goes through EncryptUtils.encode; phone and code are sent as
            // trimmed text.
            params.a("pwd", EncryptUtils.encode(pwd));
            RequestBuilder.create().tags(new String[]{"pwd"}).params(params).showLoading(false).request(ApiConfig.backPwdUrl,this);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }
}
