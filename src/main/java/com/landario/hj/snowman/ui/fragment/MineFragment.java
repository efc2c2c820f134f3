/*
 * Shows the user's profile page. Each lazy resume requests the user info, and the "user" reply
 * fills in the name, the avatar and the check-in label. Tapping the check-in label sends a "sign"
 * request, and its reply shows the points dialog and marks the label as checked in. The other
 * buttons open their screens; the order buttons open OrderActivity at a tab index. The request
 * replies all come back to onResult, which routes them by the first tag.
 */
package com.landario.hj.snowman.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.event.UserInfo;
import com.landario.hj.snowman.ui.MessageListActivity;
import com.landario.hj.snowman.ui.MyIntegralActivity;
import com.landario.hj.snowman.ui.OrderActivity;
import com.landario.hj.snowman.ui.SettingActivity;
import com.landario.hj.snowman.ui.UserInfoActivity;
import com.landario.hj.snowman.ui.WebViewActivity;
import com.landario.hj.snowman.ui.dialog.DialogHelper;

import core.base.kit.LogUtils;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.fragment.LazyFragment;
import core.base.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 我的
 */
public class MineFragment extends LazyFragment implements
        ResponseCallback {

    @Bind(R.id.user_icon)
    RoundedImageView userIcon;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.text_sign)
    TextView text_sign;
    /**
     * Created once in onCreateViewLazy and reused for every points dialog.
     */
    private DialogHelper signDialog;
    /**
     * Holds the most recent parsed user reply. Each successful "user" response replaces it.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View layout = inflater.inflate(R.layout.fragment_mine, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        initDialog();
    }

    private void initDialog() {
        signDialog = new DialogHelper();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // The user info is fetched again on every resume, so the page shows data that other
        // screens may have changed.
        com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
        RequestBuilder.create().tags(new String[]{"user"})
                .params(params)
                .request(ApiConfig.userInfoUrl, this);
    }

    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        if (tag[0].equals("user")) {
            if (ResponseChecker.check(context, response, errorNo, strMsg)) {
                userInfo = JSONObject.parseObject(response, UserInfo.class);
                if (userInfo != null && userInfo.data != null) {
                    userName.setText(userInfo.data.userName);
                    // The avatar path from the reply is turned into a full address by
                    // ApiConfig.apiUrl before it is loaded.
                    ImageLoader.display(userIcon, ApiConfig.apiUrl(userInfo.data.userIco));
                    // An isCheckin value of 1 means the user has checked in ("已签到"). Any other
                    // value shows the "签到" check-in prompt.
                    if (userInfo.data.isCheckin == 1) {//已签到
                        text_sign.setText("已签到");
                    } else {//未签到
                        text_sign.setText("签到");
                    }
                }
            }
        } else if (tag[0].equals("sign")) {
            if (ResponseChecker.check(context, response, errorNo, strMsg)) {
                // The points come from data.dayScore, and fastjson's getIntValue gives 0 if the
                // key is absent. A reply of {"data":{"dayScore":5}} shows a dialog for 5 points.
                JSONObject jsonObject = JSONObject.parseObject(response);
                jsonObject = jsonObject.getJSONObject("data");
                int gainedPoints = jsonObject.getIntValue("dayScore");
                signDialog.showPointsDialog(getActivity(), gainedPoints);
                text_sign.setText("已签到");
            }
        }
    }

    @OnClick({R.id.text_sign, R.id.user_icon, R.id.btn_order_all, R.id.btn_integrate, R.id.btn_questions, R.id.btn_setting, R.id.btn_order_todo, R.id.btn_order_delivery, R.id.btn_order_complete, R.id.btn_order_comment, R.id.btn_quit})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.user_icon://用户头像
                UserInfoActivity.start(context);
                break;
            case R.id.text_sign:
                // The check-in request runs without a loading indicator. Its reply is handled
                // under the "sign" tag.
                RequestBuilder.create().tags(new String[]{"sign"})
                        .showLoading(false)
                        .params(ApiConfig.commonParams(true))
                        .request(ApiConfig.checkinUrl, this);
                break;
            case R.id.btn_order_all: //我的订单
                // Tab indexes: "all" and "to do" both open 0, "delivery" opens 1, "complete" opens
                // 2 and "comment" opens 3.
                OrderActivity.startAt(context, 0);
                break;
            case R.id.btn_order_todo:
                OrderActivity.startAt(context, 0);
                break;
            case R.id.btn_order_delivery:
                OrderActivity.startAt(context, 1);
                break;
            case R.id.btn_order_complete:
                OrderActivity.startAt(context, 2);
                break;
            case R.id.btn_order_comment:
                OrderActivity.startAt(context, 3);
                break;
            case R.id.btn_integrate: //我的积分
                MyIntegralActivity.start(context);
                break;
            case R.id.btn_questions: //常见问题
                // The page address is commonProblemUrl followed by whatever d() returns for a
                // fresh set of common parameters.
                String questionsUrl = ApiConfig.commonProblemUrl
                        + ApiConfig.commonParams(true).d();
                LogUtils.infoWithTag("url--->>>", questionsUrl);
                WebViewActivity.start(context,
                        "常见问题",
                        questionsUrl
                );
                break;
            case R.id.btn_quit: //消息
                MessageListActivity.start(context);
                break;
            case R.id.btn_setting: //设置
                SettingActivity.start(context);
                break;
        }
    }

    @Override
    public void onDestroyViewLazy() {
        // The bound fields are cleared after the base class handles its own view teardown.
        super.onDestroyViewLazy();
        ButterKnife.unbind(this);
    }

}
