/*
 * Shows the first page of comments for one product, whose id arrives in the fragment arguments as
 * goodId. onCreateViewLazy binds the views, initData reads the id and attaches the adapter, and
 * only then requestComments sends the query. onResult copies the reply into the comments list that
 * the adapter was given.
 */
package com.landario.hj.snowman.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;
import com.landario.hj.snowman.adapter.CommentAdapter;
import com.landario.hj.snowman.event.CommentDetailList;
import com.kymjs.rxvolley.a.e;

import core.base.fragment.LazyFragment;
import core.base.http.RequestBuilder;
import core.base.http.ResponseCallback;
import core.base.views.grid.GridLayoutList;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentFragment extends LazyFragment implements ResponseCallback {
    private CommentAdapter commentAdapter;

    @Bind(R.id.refresh_comment)
    GridLayoutList refreshComment;
    List<CommentDetailList.DataEntity> comments = new ArrayList<>();
    int goodId;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_good_comment, null);
        setContentView(view);
        ButterKnife.bind(GoodCommentFragment.this, view);
        initData();
        requestComments();
    }

    /**
     * Only page 1 with 20 rows is ever requested, so a product with more comments shows just the
     * first 20.
     */
    private void requestComments() {
        e params = ApiConfig.commonParams(true);
        params.a("goodsId", goodId);
        params.a("page", 1);
        params.a("rows", 20);
        RequestBuilder.create().params(params).tags(new String[]{"get"}).request(ApiConfig.goodsCommentUrl, GoodCommentFragment.this);

    }

    private void initData() {
        // A missing goodId argument falls back to 0, which is still sent as goodsId;
        // getArguments() itself must be non-null here.
        goodId = getArguments().getInt("goodId", 0);
        commentAdapter = new CommentAdapter(getActivity(), comments);
        refreshComment.setAdapter(commentAdapter);
    }


    @Override
    public void onResult(String response, int code, String[] tag, String errMsg) {

        if ("get".equals(tag[0]) && ResponseChecker.check(context, response, code, errMsg)) {
            CommentDetailList commentList = JSONObject.parseObject(response, CommentDetailList.class);
            // An empty or failed reply leaves any earlier comments on screen; only a non-empty
            // list replaces them.
            if (commentList != null && commentList.data != null && commentList.data.size() > 0) {
                comments.clear();
                comments.addAll(commentList.data);
                commentAdapter.notifyDataSetChanged(false);
            }
        }
    }


    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        ButterKnife.unbind(this);
    }
}
