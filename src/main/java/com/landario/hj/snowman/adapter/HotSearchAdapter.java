/*
 * Shows hot search terms in a RecyclerView, one row per entry, labelled with its goods name.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to createContentHolder
 * and bindContentHolder. Binding sets the text and attaches a HotSearchClickListener built from
 * this adapter and the row's position. The SearchKeywordListener passed to the constructor is kept
 * in a package-visible field.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.SearchHot;

import java.util.List;

/**
 * 热门搜索适配器
 */
public class HotSearchAdapter extends RecyclerView.Adapter{
    private Context context;
    List<SearchHot.DataEntity> hotSearchList;
    SearchKeywordListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates a HotSearchContentHolder,
        // whatever the viewType.
        bindContentHolder((HotSearchContentHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentHolder(parent, viewType);
    }

    public HotSearchAdapter(Context context, SearchKeywordListener listener, List<SearchHot.DataEntity> hotSearchList){
        this.context = context;
        this.hotSearchList = hotSearchList;
        this.listener = listener;
    }

    public HotSearchContentHolder createContentHolder(ViewGroup parent, int viewType) {
        return new HotSearchContentHolder(this, LayoutInflater.from(context).inflate(R.layout.adapter_search_content, parent, false));
    }

    public void bindContentHolder(HotSearchContentHolder holder, int position) {
        holder.tvCityName.setText(hotSearchList.get(position).getGoodsName());
        // The click listener is reset on each bind so that a recycled row uses its new position.
        holder.itemView.setOnClickListener(new HotSearchClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return hotSearchList==null?0:hotSearchList.size();
    }
}
