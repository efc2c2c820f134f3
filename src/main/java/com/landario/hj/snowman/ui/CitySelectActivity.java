/*
 * Lists areas for the area id it was started with, and passes the current area name to
 * CitySelectAdapter. start() puts areaId and areaName into the intent, and onCreate reads them
 * back before initView sets up the list. getPageData requests ApiConfig.areaListUrl, tags the
 * request "get" and names this activity as the callback. onResult parses the reply and then either
 * shows the error view or hands the data to dealResult.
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
import com.landario.hj.snowman.adapter.CitySelectAdapter;
import com.landario.hj.snowman.event.AreaListData;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;

/**
 * 城市地址 选择界面
 *
 */

public class CitySelectActivity extends BaseActivity implements
        ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {
    /**
     * The same list instance is given to the adapter in initView and to dealResult in onResult.
     */
    private ArrayList<AreaListData.DataEntity> areaList = new ArrayList<>();

    @Bind(R.id.advSwiperefresh)
    AdvanceSwipeRefresh advSwiperefresh;// 地址列表
    @Bind(R.id.title_tv)
    TextView titleTv;// 标题

    private int areaId;
    private String areaName;
    private CitySelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        ButterKnife.bind(this);
        // Without extras, areaId is 0 and areaName is null; start() sets both.
        areaId = getIntent().getIntExtra("areaId", 0);
        areaName = getIntent().getStringExtra("areaName");
        initView();
    }

    /**
     * 初始化视图
     */
    protected void initView() {
        titleTv.setText("选择地址");
        adapter = new CitySelectAdapter(this, areaList, areaName);
        // Load-more is off, so the list is shown as one page.
        advSwiperefresh.setCanLoadMore(false);
        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advSwiperefresh.setListener(this);
        advSwiperefresh.setAdapter(adapter);
        advSwiperefresh.showRefresh();
    }

    @OnClick(R.id.title_bar_left)
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void start(Context context, int areaId, String areaName) {
        Intent intent = new Intent(context, CitySelectActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("areaName", areaName);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int page) {
        // Parameters start from ApiConfig.commonParams(false), and areaId is then passed with the
        // key "areaId".
        e params = ApiConfig.commonParams(false);
        params.a("areaId", areaId);
        RequestBuilder.create().tags(new String[]{"get"}).params(params).request(ApiConfig.areaListUrl, this);
    }

    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
        // Only the "get" reply is handled; tag[0] is read without a length check, so the tag array
        // must not be empty.
        if ("get".equals(tag[0])) {
            AreaListData data = ResponseParser.parseResponse(this, AreaListData.class, response, errorNo, strMsg);
            // A null parse result shows the error view and leaves areaList unchanged.
            if (data == null) {
                advSwiperefresh.showErrorView();
            } else {
                advSwiperefresh.dealResult(areaList, data.getData());
            }
        }
    }
}
