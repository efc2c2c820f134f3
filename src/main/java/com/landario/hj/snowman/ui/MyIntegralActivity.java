/*
 * Shows the user's points history in a paged list, with a rules link in the title bar. initView
 * gives the adapter scoreList and starts a refresh. getPageData asks for one page of 20 entries
 * under the tag getScoreList. onResult drops zero-score entries, passes the rest with scoreList to
 * dealResult and gives the adapter the total.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.adapter.MyIntegralAdapter;
import com.landario.hj.snowman.event.MyIntegralData;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */

public class MyIntegralActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    @Bind(R.id.adv_refresh)
    AdvanceSwipeRefresh advSwiperefresh;

    private MyIntegralAdapter adapter;
    /**
     * The adapter and dealResult both receive this list, so it is the single store behind what is
     * displayed.
     */
    private List<MyIntegralData.DataEntity.ScoreListEntity> scoreList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        titleTv.setText("我的积分");
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setText("积分规则");
        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advSwiperefresh.setListener(this);
        adapter = new MyIntegralAdapter(this, scoreList);
        advSwiperefresh.setAdapter(adapter);
        // The refresh is started once here in onCreate, not on each resume.
        advSwiperefresh.showRefresh();
    }

    @OnClick({R.id.title_bar_left, R.id.title_bar_right})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
                StringBuffer sb = new StringBuffer();
                // The rules page URL is integralRuleUrl with the string from d() of a fresh
                // common-params object appended directly, with no separator added here.
                sb.append(ApiConfig.integralRuleUrl).append(ApiConfig.commonParams(true).d());
                WebViewActivity.start(this, "积分规则", sb.toString());
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int currentPage) {
        e param = ApiConfig.commonParams(true);
        // page comes straight from the refresh view's currentPage, and rows is fixed at 20.
        param.a("page", currentPage);
        param.a("rows", 20);
        RequestBuilder.create()
                .tags(new String[]{"getScoreList"})
                .params(param)
                .request(ApiConfig.scoreUrl, this);
    }

    @Override
    public void onResult(String result, int errorNo, String[] tags, String strMsg) {
        if ("getScoreList".equals(tags[0])) {
            MyIntegralData myIntegralData = ResponseParser.parseResponse(this, MyIntegralData.class, result, errorNo, strMsg);
            if (myIntegralData != null) {
                if (myIntegralData.getData() != null && myIntegralData.getData().getScoreList() != null) {
                    List<MyIntegralData.DataEntity.ScoreListEntity> list = myIntegralData.getData().getScoreList();
                    // Walks backwards so removing an item never shifts one not yet visited. Scores
                    // [5,0,0,3] go i=3 keep, i=2 remove, i=1 remove, i=0 keep, leaving [5,3]; a
                    // forward loop with i++ would skip the second 0.
                    for(int i = list.size() - 1; i >= 0; i--) {
                        if(list.get(i).getScore() == 0) {
                            list.remove(i);
                        }
                    }
                    advSwiperefresh.dealResult(scoreList, list);
                }
                // The total is set even when the score list itself is null, as long as data is
                // present.
                if(myIntegralData.getData() != null) {
                    adapter.setScoreSum(myIntegralData.getData().getScoreTotal() + "");
                }
            } else {
                // A null parse result, not an empty list, is what shows the error view.
                advSwiperefresh.showErrorView();
            }
        }
    }
}
