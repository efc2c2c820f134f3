/*
 * Adapts a list of goods types into RecyclerView rows. Each row shows the type's name and gets a
 * click listener built from this adapter and the row position. The RecyclerView callbacks hand off
 * to createItemHolder and bindItemHolder, so those two methods hold the actual inflate and bind
 * work. A null list counts as an empty list.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.GoodsTypeEvent;
import com.landario.hj.snowman.ui.fragment.ClassifyFragment;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private ClassifyFragment fragment;
    /**
     * The list is kept by reference, so changes made to it by the caller show up after the
     * RecyclerView is notified.
     */
    List<GoodsTypeEvent.DataEntity> goodsTypes;
    int categoryIndex;
    private int selectedPosition = -1;
    private Activity activity;
    CategorySelectListener listener;

    public CategoryAdapter(ClassifyFragment fragment, List<GoodsTypeEvent.DataEntity> goodsTypes, int categoryIndex) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.goodsTypes = goodsTypes;
        this.categoryIndex = categoryIndex;
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates with the fragment's activity as the context. That activity is taken once in the
     * constructor, so the fragment must already be attached when the adapter is built.
     */
    public CategoryItemHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_category, parent, false);
        return new CategoryItemHolder(view);
    }


    /**
     * The listener is replaced on every bind because holders are recycled. It keeps the position
     * the holder was bound with, so the position only stays valid until the list changes and the
     * rows are rebound.
     */
    public void bindItemHolder(CategoryItemHolder holder, int position) {

        holder.tv_classify_name.setText(goodsTypes.get(position).getGoodsTypeName());
        holder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }


    @Override
    public int getItemCount() {

        if (goodsTypes == null) return 0;

        return goodsTypes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates CategoryItemHolder
        // instances.
        bindItemHolder((CategoryItemHolder) holder, position);
    }


}
