/*
 * Profile screen. onCreate binds views, registers with EventBus and requests the profile from
 * ApiConfig.userInfoUrl. onResult dispatches on tags[0] to show the profile, the new nickname or
 * the new avatar. An avatar change starts at PhotoPickerActivity and returns as a sticky
 * PickerResultEvent, which uploads the picked file. A nickname confirmed in the DialogHelper
 * dialog is sent from onClick, and an address arrives as an AddressEvent.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.AddressEvent;
import com.landario.hj.snowman.event.UserInfo;
import com.landario.hj.snowman.ui.dialog.DialogHelper;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.photopicker.PhotoPickerActivity;
import core.base.photopicker.beans.MediaBean;
import core.base.photopicker.beans.PickerResultEvent;
import core.base.utils.ImageLoader;
import core.base.utils.PriceFormatter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.ll_nickname)
    LinearLayout llNickname;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_password)
    LinearLayout llPassword;
    @Bind(R.id.user_icon)
    RoundedImageView userIcon;

    /**
     * Kept as a field because the typed nickname is read twice: in onClick to send it and in
     * onResult to show it after the server accepts it.
     */
    private DialogHelper nicknameEditor;
    /**
     * Set just before the avatar upload so the updateIco branch of onResult can display the same
     * file once the server accepts it.
     */
    private String iconPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. A sticky event posted earlier is
        // delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        title.setText("");

        nicknameEditor = new DialogHelper();

        e params = ApiConfig.commonParams(true);
        RequestBuilder.create().tags(new String[]{"user"})
                .showLoading(false)
                .params(params)
                .request(ApiConfig.userInfoUrl, UserInfoActivity.this);
    }

    @Override
    public void onResult(String result, int rscode, String[] tags, String errMsg) {
        if (tags[0].equals("user")) {// 获取用户资料
            if (ResponseChecker.check(UserInfoActivity.this, result, rscode, errMsg)) {
                UserInfo mUser = JSONObject.parseObject(result, UserInfo.class);
                // A null parse result or missing data leaves the views unchanged.
                if (mUser != null && mUser.data != null) {
                    tvNickname.setText(mUser.data.userName);
                    // 获取头像
                    ImageLoader.display(userIcon, ApiConfig.apiUrl(mUser.data.userIco));
                }
            }
        } else if (tags[0].equals("updateName")) {// 修改昵称
            if (ResponseChecker.check(UserInfoActivity.this, result, rscode, errMsg)) {
                // The shown name is read back from the dialog, not from the reply, so it relies on
                // the dialog still holding the value sent in onClick.
                tvNickname.setText(nicknameEditor.getNickname());
            }
        } else if (tags[0].equals("updateIco")) {// 修改头像
            if (ResponseChecker.check(UserInfoActivity.this, result, rscode, errMsg)) {
                ImageLoader.display(userIcon, iconPath);
            }
        }
    }

    /**
     * Sticky, so a pick result posted while this screen was not registered still arrives. The
     * className check ignores picks requested by other screens, and only the first picked item is
     * uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(PickerResultEvent event) {
        if (className.equals(event.tag)) {
            List<MediaBean> paths = event.mediaList;
            if (paths != null && paths.size() > 0) {
                iconPath = paths.get(0).getRealPath();
                e params = ApiConfig.commonParams(true);
                params.a("ico", new File(paths.get(0).getRealPath()));
                RequestBuilder.create()
                        .showLoading(false)
                        .tags(new String[]{"updateIco"})
                        .params(params)
                        .request(ApiConfig.userIconUrl, UserInfoActivity.this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressEvent bean) {
        // The row updates only when PriceFormatter.isEmpty reports a non-empty province; the text
        // is the province joined directly to the city with no separator.
        if (bean != null && !PriceFormatter.isEmpty(bean.province)) {
            tvAddress.setText(bean.province + bean.city);
        }
    }

    @OnClick({R.id.title_back, R.id.user_icon, R.id.ll_nickname, R.id.ll_address, R.id.ll_password})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.user_icon:
                // className is the tag that onEventMainThread(PickerResultEvent) compares later,
                // so it must match this activity.
                PhotoPickerActivity.start(UserInfoActivity.this, true, className, 1);
                break;
            case R.id.ll_nickname:
                nicknameEditor.showNicknameDialog(UserInfoActivity.this, UserInfoActivity.this);
                break;
            case R.id.ll_address:
                AddressManageActivity.launchAddressManage(UserInfoActivity.this);
                break;
            case R.id.ll_password:
                UpdatePwdActivity.start(UserInfoActivity.this);
                break;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, UserInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmation:
                // Nothing is sent for an empty nickname. The updateName tag routes the reply, and
                // this request keeps the builder's default loading setting, unlike the other
                // requests here.
                if (nicknameEditor != null && !PriceFormatter.isEmpty(nicknameEditor.getNickname())) {
                    e params = ApiConfig.commonParams(true);
                    params.a("userName", nicknameEditor.getNickname());

                    RequestBuilder.create().tags(new String[]{"updateName"})
                            .params(params)
                            .request(ApiConfig.updateUserNameUrl, UserInfoActivity.this);
                }
                break;
        }
    }
}
