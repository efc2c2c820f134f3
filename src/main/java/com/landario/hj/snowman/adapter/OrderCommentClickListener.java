/*
 * Handles a tap on an order-comment row's button: it takes the comment entry at the captured
 * position and passes it to the adapter's activity, with the trimmed text from that row's input
 * field.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

/**
 * 订单评论按钮的点击事件
 *
 */
class OrderCommentClickListener implements View.OnClickListener {

    final OrderCommentAdapter adapter;
    final int position;
    final OrderCommentContentHolder holder;

    OrderCommentClickListener(OrderCommentAdapter adapter, int position, OrderCommentContentHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, but get reads commentList as it stands
        // at click time.
        adapter.activity.submitComment(adapter.commentList.get(position), holder.goodComment.getText().toString()
                .trim());
    }
}
