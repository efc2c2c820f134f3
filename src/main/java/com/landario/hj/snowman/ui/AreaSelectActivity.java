/*
 * Shows one level of province, city or district choices, asked from the server by the areaId given
 * at launch. The list is a single page: load-more is off and getPageData ignores its page number.
 * The AddressEvent passed in goes straight to AreaSelectAdapter, which handles the picks. Replies
 * come back to onResult under the "get" tag and fill areaList, or show the error view when parsing
 * fails.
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
import com.landario.hj.snowman.adapter.AreaSelectAdapter;
import com.landario.hj.snowman.event.AddressEvent;
import com.landario.hj.snowman.event.AreaListData;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;

/**
 * 省市区列表
 */
public class AreaSelectActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.adv_swiperefresh)
    AdvanceSwipeRefresh advSwiperefresh;
    private AreaSelectAdapter adapter;
    /**
     * Defaults to 0 when the launcher passed no "areaId" extra, and that value is sent as is.
     */
    private int areaId;
    private ArrayList<AreaListData.DataEntity> areaList = new ArrayList<>();
    private AddressEvent addressEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_select_activity);
        ButterKnife.bind(this);
        areaId = getIntent().getIntExtra("areaId", 0);
        addressEvent = (AddressEvent) getIntent().getSerializableExtra("addressEvent");
        setupViews();
    }

    protected void setupViews() {
        titleTv.setText("选择地址");
        // The adapter, dealResult and this activity share one areaList instance, so it must never
        // be replaced.
        adapter = new AreaSelectAdapter(this, areaList, addressEvent);
        // With load-more off, only the first page is ever requested, so the page argument of
        // getPageData has no effect.
        advSwiperefresh.setCanLoadMore(false);
        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advSwiperefresh.setListener(this);
        advSwiperefresh.setAdapter(adapter);
        // Called once here at setup. Unlike the address list, there is no reload on resume.
        advSwiperefresh.showRefresh();
    }

    @OnClick({R.id.title_bar_left})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void launchAreaSelect(Context context, int areaId, AddressEvent event) {
        Intent intent = new Intent(context, AreaSelectActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("addressEvent", event);
        context.startActivity(intent);
    }


    @Override
    public void getPageData(int page) {
        // Only areaId is sent; the page number from the refresh view is dropped.
        e params = ApiConfig.commonParams(false);
        params.a("areaId", areaId);
        RequestBuilder.create().tags(new String[]{"get"}).params(params).
                request(ApiConfig.areaListUrl, this);
    }

    @Override
    public void onResult(String result, int errcode, String[] tags, String msg) {
        // Writing "get".equals(tags[0]) means a null tag simply fails the match instead of
        // throwing.
        if ("get".equals(tags[0])) {
            AreaListData response = ResponseParser.parseResponse(this, AreaListData.class, result, errcode, msg);
            if (response == null) {
                advSwiperefresh.showErrorView();
            } else {
                advSwiperefresh.dealResult(areaList, response.getData());
            }
        }
    }
}
