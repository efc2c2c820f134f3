/*
 * Password-change screen. Tapping save_btn runs submitPassword, which trims both inputs, requires
 * each to be 6 to 20 characters, encodes them with EncryptUtils and sends them to
 * ApiConfig.updatePwdUrl. The reply comes back through onResult, which closes the screen and shows
 * a toast when ResponseChecker accepts it.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.kit.ToastUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.security.EncryptUtils;

public class UpdatePwdActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.old_user_pwd)
    EditText oldUserPwd;
    @Bind(R.id.new_user_pwd)
    EditText newUserPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        title.setText("");
    }

    @OnClick({R.id.title_back, R.id.save_btn})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.save_btn:
                submitPassword();
                break;
        }
    }

    private void submitPassword() {
        String old = oldUserPwd.getText().toString().trim();
        String newPwd = newUserPwd.getText().toString().trim();

        // Lengths are counted after trim, so "  abc123  " has length 6 and passes, while 5 or 21
        // characters shows a toast and sends nothing. The old password is checked first, so at
        // most one toast appears per tap.
        if (old.length() < 6 || old.length() > 20) {
            ToastUtils.show(UpdatePwdActivity.this, "");
        } else if (newPwd.length() < 6 ||newPwd.length() > 20) {
            ToastUtils.show(UpdatePwdActivity.this, "");
        } else {
            e params = ApiConfig.commonParams(true);
            // Both passwords pass through EncryptUtils.encode, so the typed text itself is not
            // handed to params.
            params.a("oldPwd", EncryptUtils.encode(old));
            params.a("newPwd", EncryptUtils.encode(newPwd));

            // The tag set here is the value onResult compares against tags[0]; change both
            // together or replies will be ignored.
            RequestBuilder.create()
                    .params(params)
                    .showLoading(false)
                    .tags(new String[]{""})
                    .request(ApiConfig.updatePwdUrl, UpdatePwdActivity.this);
        }
    }

    @Override
    public void onResult(String result, int rscode, String[] tags, String errMsg) {
        if (tags[0].equals("")) {
            if (ResponseChecker.check(UpdatePwdActivity.this, result, rscode, errMsg)) {
                // The screen only closes when ResponseChecker accepts the reply; on failure the
                // inputs stay for another try.
                UpdatePwdActivity.this.finish();
                ToastUtils.show(UpdatePwdActivity.this, "");
            }
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UpdatePwdActivity.class);
        context.startActivity(starter);
    }
}
