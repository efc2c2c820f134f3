/*
 * Lets the user review the items of one order, each with text and picked photos. onCreate
 * registers with EventBus and reads orderId. getPageData loads the order's entries under the tag
 * "get" into commentList. Photo picks arrive as PickerResultEvent and are appended to the entry
 * whose id equals selectedId. submitComment posts one entry's text and images under the tag
 * "comment", and onDestroy unregisters from EventBus.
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
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.api.ResponseParser;
import com.landario.hj.snowman.adapter.OrderCommentAdapter;
import com.landario.hj.snowman.event.CommentEvent;
import com.kymjs.rxvolley.a.e;

import core.base.application.BaseActivity;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.photopicker.beans.MediaBean;
import core.base.photopicker.beans.PickerResultEvent;
import core.base.kit.LogUtils;
import core.base.kit.ToastUtils;
import core.base.utils.PriceFormatter;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单评论
 */

public class OrderCommentActivity extends BaseActivity implements ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.adv_refresh)
    AdvanceSwipeRefresh advRefresh;

    /**
     * Shared with the adapter and with dealResult, and also searched by id when photos come back,
     * so all three see the same entries.
     */
    List<CommentEvent.DataEntity> commentList = new ArrayList<>();
    private OrderCommentAdapter adapter;
    /**
     * Read from the orderId extra; when the extra is absent it is 0, and that value is still sent.
     */
    private int orderId;
    /**
     * Static, so it is shared by every instance and outlives this screen; this class only reads
     * it, to pick the entry that receives newly picked photos.
     */
    public static int selectedId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        // Must come before any photo event and be matched by the unregister in onDestroy;
        // otherwise events are missed or the bus keeps holding a finished activity.
        EventBus.getDefault().register(this);
        title.setText("发表评价");
        orderId = getIntent().getIntExtra("orderId", 0);
        initView();
    }

    private void initView() {
        adapter = new OrderCommentAdapter(this, commentList, className);
        advRefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        advRefresh.setListener(this);
        advRefresh.setPullRefreshEnable(true);
        advRefresh.setCanLoadMore(false);
        advRefresh.setAdapter(adapter);
        advRefresh.noShowRefresh();
    }

    /**
     * 提交评论
     */
    public void submitComment(CommentEvent.DataEntity comment, String content) {
        // A null entry does nothing. An entry whose isComment is not 0 only gets a toast saying it
        // was already reviewed.
        if (comment != null) {
            if (comment.isComment == 0) {
                if (PriceFormatter.isEmpty(content)) {
                    ToastUtils.show(this, "请输入评论内容");
                } else {
                    e param = ApiConfig.commonParams(true);
                    param.a("id", comment.id);
                    // Each image path is passed as its own "ico" file entry, in list order; an
                    // entry with no images sends no ico entries.
                    for (int i = 0; i < comment.imageList.size(); i++) {
                        param.a("ico", new File(comment.imageList.get(i).imageName));
                    }
                    param.a("content", content);
                    RequestBuilder.create()
                            .params(param)
                            .setWithLogin(false)
                            .tags(new String[]{"comment"})
                            .request(ApiConfig.commentUrl, this);
                }
            } else {
                ToastUtils.show(this, "该商品已经评论过了");
            }
        }
    }

    @Override
    public void onResult(String result, int errorNo, String[] tags, String strMsg) {
        // Replies are told apart by the first tag: "get" comes from getPageData and "comment" from
        // submitComment, and any other tag is ignored.
        if (tags[0].equals("get")) {
            CommentEvent commentEvent = ResponseParser.parseResponse(context, CommentEvent.class, result, errorNo, strMsg);
            if (commentEvent != null) {
                advRefresh.dealResult(commentList, commentEvent.data);
            } else {
                advRefresh.showErrorView();
            }
        } else if (tags[0].equals("comment")) {
            if (ResponseChecker.check(context, result, errorNo, strMsg)) {
                ToastUtils.show(this, "评论成功");
                // After a successful review the page goes through noShowRefresh again, the same
                // call that initView ends with.
                advRefresh.noShowRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PickerResultEvent photoEvent) {
        // Only events tagged with this screen's className, the value given to the adapter in
        // initView, are handled, so picks made for other screens are ignored.
        if (className.equals(photoEvent.tag)) {
            List<MediaBean> list = photoEvent.mediaList;
            if (commentList != null && commentList.size() > 0) {
                for (int i = 0; i < commentList.size(); i++) {
                    // Every entry with a matching id gets the photos, and they are appended rather
                    // than replacing existing ones. An entry with one image that receives two
                    // picks holds three, and submitComment then sends three ico values.
                    if (commentList.get(i).id == selectedId) {
                        if (list != null && list.size() > 0) {
                            for (int j = 0; j < list.size(); j++) {
                                CommentEvent.DataEntity.ImageEntity photo = new CommentEvent.DataEntity.ImageEntity();
                                photo.imageName = list.get(j).getRealPath();
                                commentList.get(i).imageList.add(photo);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
            LogUtils.infoWithTag(className, "" + orderId);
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

    public static void start(Context context, int oid) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra("orderId", oid);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int currentPage) {
        // currentPage is not used; only orderId is passed to param beside the common params.
        e param = ApiConfig.commonParams(true);
        param.a("orderId", orderId);
        RequestBuilder.create()
                .params(param)
                .tags(new String[]{"get"})
                .request(ApiConfig.commentPageUrl, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
