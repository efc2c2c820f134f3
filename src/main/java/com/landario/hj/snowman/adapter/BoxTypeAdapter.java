/*
 * Shows each ParameterListEntity of a good's detail as one item_classify_text row in a
 * RecyclerView. onCreateViewHolder inflates a row into an ItemHolder. onBindViewHolder writes the
 * entry's remark into the holder's text view and attaches a BoxTypeClickListener built from this
 * adapter and the position.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.GoodDetailData.DataEntity.StandardListEntity.PriceListEntity.ParameterListEntity;
import com.landario.hj.snowman.ui.GoodDetailActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 商品详情---分类界面---盒型类
 */
public class BoxTypeAdapter extends RecyclerView.Adapter {

    GoodDetailActivity activity;

    List<ParameterListEntity> parameterList;

    public BoxTypeAdapter(GoodDetailActivity activity, ArrayList<ParameterListEntity> parameterList) {
        this.activity = activity;
        this.parameterList = parameterList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ItemHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return parameterList == null ? 0 : parameterList.size();
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_classify_text, parent, false);
        return new ItemHolder(view);
    }

    public void bindItemHolder(ItemHolder holder, int position) {
        // Both handled types, 0 and 1, show remark. For any other standardType the text is not
        // set, so a recycled holder keeps the text it showed before.
        if (parameterList.get(position).standardType == 0){
            holder.tv_classify_name.setText(parameterList.get(position).remark);
        }else if(parameterList.get(position).standardType == 1){
            holder.tv_classify_name.setText(parameterList.get(position).remark);
        }
        // Rebuilt on every bind so the click carries the current position.
        holder.itemView.setOnClickListener(new BoxTypeClickListener(this,position));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_classify_name)
        TextView tv_classify_name;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills tv_classify_name from itemView; this holder keeps no adapter reference.
            ButterKnife.bind(this, itemView);
        }

    }
}
