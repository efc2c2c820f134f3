/*
 * Feeds a RecyclerView with message rows. onCreateViewHolder and onBindViewHolder only delegate to
 * createHolder and bindHolder. These inflate the item layout and copy the creation time, remark
 * and title of the entry at that position into a MessageListViewHolder. The last row gets an extra
 * bottom margin, and every other row has that margin reset.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.MessageList;

import core.base.utils.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {
    private List<MessageList.DataEntity> dataList;
    private Activity activity;

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller are seen on
     * the next bind; the activity is only used to convert dp to pixels.
     */
    public MessageListAdapter(Activity activity, ArrayList<MessageList.DataEntity> dataList) {
        this.dataList = dataList;
        this.activity = activity;
    }

    public MessageListViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against parent without attaching gives the row layout params of the parent's
        // type.
        return new MessageListViewHolder(this, inflater.inflate(R.layout.item_message, parent, false));
    }

    public void bindHolder(MessageListViewHolder holder, final int position) {
        holder.tvSmsPushTime.setText(dataList.get(position).getCreateTime());//时间
        holder.tvSmsContent.setText(dataList.get(position).getRemark());//详情
        holder.tvSmsTitle.setText(dataList.get(position).getTitle());//标题

        // extra bottom margin below the last item
        if (position == dataList.size() - 1) {
            // For a list of 5 entries only position 4 comes here. Width and height are copied into
            // new LinearLayout params with a 20 dp bottom margin. Holders are recycled, so the
            // else branch must zero the margin, or a holder that once showed the last row would
            // keep the gap.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            LinearLayout.LayoutParams params = (new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height));
            params.setMargins(0, 0, 0, DimensionUtils.dpToPx(activity, 20.0F));
            holder.itemView.setLayoutParams(params);
        } else {
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).bottomMargin = 0;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MessageListViewHolder instances.
        bindHolder((MessageListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
