/*
 * Shows the system message list in a refreshable vertical list. On create it binds the views,
 * hands the shared dataList to the adapter and registers itself as the refresh listener. Each
 * resume calls noShowRefresh; getPageData sends a request tagged "msg", and onResult parses the
 * reply and hands the items to dealResult together with dataList. Load-more is switched off and
 * getPageData ignores the page number.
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

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.adapter.MessageListAdapter;
import com.landario.hj.snowman.event.MessageList;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.util.ArrayList;

/**
 * 消息列表
 */

public class MessageListActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.refresh)
    AdvanceSwipeRefresh refresh;

    /**
     * Shared with the adapter and passed to dealResult, so the displayed list and this field are
     * the same object.
     */
    private ArrayList<MessageList.DataEntity> dataList = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_layout);
        ButterKnife.bind(this);
        title.setText("系统消息");
        adapter = new MessageListAdapter(this, dataList);
        refresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        refresh.setCanLoadMore(false);
        refresh.setListener(this);
        refresh.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called in onResume rather than onCreate, so it runs again each time the screen comes
        // back to the front.
        refresh.noShowRefresh();
    }

    @Override
    public void onResult(String result, int errorNo, String[] tags, String strMsg) {
        // Only replies carrying the "msg" tag set in getPageData are handled; when the check fails
        // this method does nothing more.
        if ("msg".equals(tags[0])) {
            if (ResponseChecker.check(this, result, errorNo, strMsg)) {
                MessageList messageList = JSONObject.parseObject(result, MessageList.class);
                if (messageList != null) {
                    // A parsed object with null data is ignored, neither updating the list nor
                    // showing the error view.
                    if (messageList.getData() != null)
                        refresh.dealResult(dataList, messageList.getData());
                } else {
                    refresh.showErrorView();
                }
            }
        }
    }

    @OnClick({R.id.title_bar_left})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int currentPage) {
        RequestBuilder.create()
                .tags(new String[]{"msg"})
                .params(ApiConfig.commonParams(true))
                .request(ApiConfig.sendMessageUrl, this);
    }
}
