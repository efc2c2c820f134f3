/*
 * Shows the user's check-in score and state and lets them check in. onCreate builds the rules page
 * url, requests score and state tagged "get", then sets up the WebView. Tapping the sign image
 * posts a request tagged "sign". On success, a dialog shows the day's points and the state is
 * requested again so the score and icon refresh.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.ui.dialog.DialogHelper;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.kit.LogUtils;
import core.base.utils.PriceFormatter;

/**
 * @Description: 会员签到
 */
public class MemberSignActivity extends BaseActivity implements ResponseCallback {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.iv_sign)
    ImageView imageSign;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Created once in onCreate and reused for every successful check-in.
     */
    private DialogHelper signHelper;
    /**签到页地址*/
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_sign);
        ButterKnife.bind(this);
        title.setText("会员签到");
        //签到成功提示
        signHelper = new DialogHelper();
        loadSignInfo();
        initWebView();
    }

    /**
     * 加载签到信息
     * */
    private void loadSignInfo() {
        //请求签到信息
        url = ApiConfig.integralRuleUrl + ApiConfig.commonParams(true).d();
        LogUtils.infoWithTag("url--->>>",url);
        RequestBuilder.create()
                .tags("get")
                .showLoading(false )
                .params(ApiConfig.commonParams(true))
                .request( ApiConfig.getCheckinUrl, this);
    }

    /**
     * 网络请求回调
     * onSuccess
     */
    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        if (tag[0].equals("get")) {
            if (ResponseChecker.check(this, response, errorNo, strMsg)) {
                // For data {"score":30,"isCheckin":1} this shows "30" and the signed icon. Any
                // isCheckin other than 1, including a missing key that fastjson reads as 0, shows
                // the unsigned icon.
                int score = JSONObject.parseObject(response).getJSONObject("data").getIntValue("score");
                tvScore.setText(String.valueOf(score));
                //0：未签到，1：已签到
                int isCheckin = JSONObject.parseObject(response).getJSONObject("data").getIntValue("isCheckin");
                if(isCheckin == 1){
                    imageSign.setImageResource(R.mipmap.ic_yisign);
                }else {
                    imageSign.setImageResource(R.mipmap.ic_sign);
                }
            }
        } else if (tag[0].equals("sign")) {
            if (ResponseChecker.check(context, response, errorNo, strMsg)) {
                int dayScore = JSONObject.parseObject(response).getJSONObject("data").getIntValue("dayScore");
                signHelper.showPointsDialog(MemberSignActivity.this , dayScore);
                // Reloading refreshes the score and icon after the points dialog; the WebView page
                // itself is not reloaded.
                loadSignInfo();
            }
        }
    }

    public void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setDownloadListener(new MemberSignDownloadListener(this));
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new MemberSignWebViewClient(this));
        // An empty url loads the fixed fallback address; otherwise the cache is cleared first so
        // the rules page is fetched anew.
        if (PriceFormatter.isEmpty(url)) {
            webView.loadUrl("http://www.baidu.com");
        } else {
            webView.clearCache(true);
            webView.loadUrl(url);
        }
        webView.setWebChromeClient(new MemberSignChromeClient(this));
    }

    @OnClick({R.id.title_bar_left,R.id.iv_sign})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:	//返回
                finish();
                break;
            // The check-in request is sent on every tap, whatever the current icon shows; only a
            // reply that passes ResponseChecker triggers the dialog.
            case R.id.iv_sign:	//签到
                    //请求网络
                    RequestBuilder.create()
                            .tags( "sign")
                            .showLoading(false)
                            .params(ApiConfig.commonParams(true))
                            .request(ApiConfig.checkinUrl, this);
                break ;
        }
    }

    /**
     * @Description: 启动
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MemberSignActivity.class);
        context.startActivity(intent);
    }

}
