/*
 * Lists delivery time options for PurchaseActivity as grid cells. Each cell shows its option's
 * send name and gets a DeliverTimeClickListener that carries this adapter and the cell's position.
 * Views are recycled through a holder stored as the view's tag.
 */
package com.landario.hj.snowman.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.DeliverData;
import com.landario.hj.snowman.ui.PurchaseActivity;

import core.base.views.grid.GridLayoutAdapter;

import java.util.List;

/**
 * 配送时间
 */
public class DeliverTimeListAdapter extends GridLayoutAdapter {

    PurchaseActivity activity;
    List<DeliverData.DataEntity.SendListEntity> sendList;
    public DeliverTimeListAdapter(PurchaseActivity activity, List<DeliverData.DataEntity.SendListEntity> sendList){
        this.activity = activity;
        this.sendList = sendList;
    }
    @Override
    public int getCount() {
        // A null list gives zero cells.
        return sendList == null ? 0 : sendList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DeliverTimeListViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_deliver_time, parent, false);
            holder = new DeliverTimeListViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (DeliverTimeListViewHolder)convertView.getTag();
        }
        holder.tvTime.setText(sendList.get(position).getSendName());
        // The listener is replaced on every bind so that a recycled view reports its current
        // position, not the position it was first built for.
        convertView.setOnClickListener(new DeliverTimeClickListener(this, position));

        return convertView;
    }
}
