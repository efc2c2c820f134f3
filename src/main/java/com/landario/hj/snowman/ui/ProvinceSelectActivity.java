/*
 * Shows a list of areas for selection. initView hands areaList to the adapter and registers the
 * activity as the refresh listener. getPageData sends the area-list request, and onResult either
 * fills that same list through dealResult or shows the error view.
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
import com.landario.hj.snowman.adapter.ProvinceSelectAdapter;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.event.AreaListData;

import core.base.application.BaseActivity;
import core.base.http.ResponseCallback;
import core.base.http.RequestBuilder;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;

public class ProvinceSelectActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener{

    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.adv_swiperefresh)
    AdvanceSwipeRefresh advSwiperefresh;
    private ProvinceSelectAdapter adapter;
    private ArrayList<AreaListData.DataEntity> areaList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        titleTv.setText("选择地址");
        adapter=new ProvinceSelectAdapter(this,areaList);
        // Load-more is off; getPageData ignores pageNumber, so every request it sends is the same
        // one.
        advSwiperefresh.setCanLoadMore(false);
        advSwiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advSwiperefresh.setListener(this);
        advSwiperefresh.setAdapter(adapter);
        // Called only after the listener and adapter are in place, so refreshing starts with the
        // list fully wired.
        advSwiperefresh.showRefresh();
    }

    @OnClick({R.id.title_bar_left})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ProvinceSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int pageNumber) {
        // commonParams(true) builds the request parameters; the "get" tag is what onResult matches
        // on, and cache(false) turns caching off for this request.
        com.kymjs.rxvolley.a.e params = ApiConfig.commonParams(true);
        RequestBuilder.create().tags(new String[]{"get"}).params(params).cache(false).request(ApiConfig.areaListUrl,this);
    }
    @Override
    public void onResult(String result, int errorNo, String[] tags, String strMsg) {
        if ("get".equals(tags[0])) {
            AreaListData response = ResponseParser.parseResponse(this, AreaListData.class, result, errorNo, strMsg);
            // A null parse result covers any failed or unreadable response and switches the list
            // to its error view; otherwise dealResult receives both areaList and the new data.
            if (response == null) {
                advSwiperefresh.showErrorView();
            } else {
                advSwiperefresh.dealResult(areaList,response.getData());
            }
        }
    }
}
