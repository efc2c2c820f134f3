/*
 * RecyclerView holder for one message row of a MessageListAdapter, binding push time, title and
 * content text views through ButterKnife when constructed.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

class MessageListViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_sms_pushTime)
    TextView tvSmsPushTime;
    @Bind(R.id.tv_sms_title)
    TextView tvSmsTitle;
    @Bind(R.id.tv_sms_content)
    TextView tvSmsContent;

    final MessageListAdapter adapter;

    public MessageListViewHolder(MessageListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The three text fields are null until this bind returns.
        ButterKnife.bind(this, view);
    }
}
