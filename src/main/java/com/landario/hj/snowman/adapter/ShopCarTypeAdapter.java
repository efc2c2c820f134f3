/*
 * Outer RecyclerView adapter for the cart, with one row per CarTypeEvent. Each row holds a nested
 * grid whose adapter is ShopCarAdapter for type 0 (goods) or ShopCarBoxAdapter for type 1 (boxes),
 * both built over the lists this adapter holds. Selection and stepper visibility are applied by
 * writing flags into the goods and box entries and calling notifyDataSetChanged. That rebinds the
 * rows and builds fresh inner adapters that read those flags. setTypeSelected also calls
 * fragment.refreshPrice before rebinding.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.CarTypeEvent;
import com.landario.hj.snowman.event.ShopGoodsList;
import com.landario.hj.snowman.ui.fragment.ShopCarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 最外面的adapter 包含 goodsAdapter 和 BoxAdapter内容
 */
public class ShopCarTypeAdapter extends RecyclerView.Adapter {
    /**
     * One entry per outer row: shopCarType 0 means goods and 1 means boxes. The constructor
     * replaces this list with the one passed in.
     */
    private List<CarTypeEvent> types = new ArrayList<>();
    private Activity activity;
    private ShopCarFragment fragment;
    /**
     * Passed by reference to each ShopCarAdapter built in bindHolder, so item flags written here
     * reach the inner grid.
     */
    List<ShopGoodsList.DataEntity.GoodsListEntity> goodsList;
    private List<ShopGoodsList.DataEntity.BoxListEntity> boxList;

    /**
     * Writes showAddCount onto every goods and box entry. Row checkboxes are shown only while the
     * steppers are hidden, so setShowAddCount(true) shows the steppers and hides the checkboxes.
     */
    public void setShowAddCount(boolean showAddCount) {
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).showAddCount = showAddCount;
            }
        }

        if (boxList != null && boxList.size() > 0) {
            for (int i = 0; i < boxList.size(); i++) {
                boxList.get(i).showAddCount = showAddCount;
            }
        }
        showCheckboxes = !showAddCount;
        notifyDataSetChanged();
    }

    /**
     * Read in bindHolder; it is false until setShowAddCount is first called, so row checkboxes
     * start hidden.
     */
    private boolean showCheckboxes;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ShopCarTypeContentHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but not used; every row inflates the same layout.
        return createHolder(parent, viewType);
    }

    public ShopCarTypeAdapter(ShopCarFragment fragment, List<CarTypeEvent> types, List<ShopGoodsList.DataEntity.GoodsListEntity> goodsList, List<ShopGoodsList.DataEntity.BoxListEntity> boxList) {
        this.types = types;
        activity = fragment.getActivity();
        this.fragment = fragment;
        this.goodsList = goodsList;
        this.boxList = boxList;
    }

    public ShopCarTypeContentHolder createHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_shopcar, group, false);
        return new ShopCarTypeContentHolder(this, view);
    }

    /**
     * A new inner adapter is built on each bind, so the grid always reflects the current entry
     * flags. A type other than 0 or 1 keeps whatever adapter the recycled holder already had.
     */
    public void bindHolder(ShopCarTypeContentHolder holder, final int position) {

        if (types.get(position).shopCarType == 0) {//goodsList
            holder.tvMyShopcar.setVisibility(View.GONE);
            //显示goodsAdapter
            ShopCarAdapter shopCarAdapter = new ShopCarAdapter(fragment, goodsList);
            holder.goodsGridList.setAdapter(shopCarAdapter);
        } else if (types.get(position).shopCarType == 1) {//boxList
            //离散箱规
            holder.tvMyShopcar.setVisibility(View.VISIBLE);
            ShopCarBoxAdapter shopCarBoxAdapter = new ShopCarBoxAdapter(fragment, boxList);
            holder.goodsGridList.setAdapter(shopCarBoxAdapter);
        }

        if (showCheckboxes) {
            holder.checkbox_select_goods.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox_select_goods.setVisibility(View.GONE);
        }

        // The row checkbox mirrors the type's own selected flag, which only selectAllGoods and
        // selectAllBoxes change.
        if (types.get(position).isSelected()) {
            holder.checkbox_select_goods.setChecked(true);
        } else {
            holder.checkbox_select_goods.setChecked(false);
        }

        // Selects or clears every item in this row's category through setTypeSelected, using the
        // inverse of the row's flag.
        holder.checkbox_select_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeSelected(types.get(position).shopCarType, !types.get(position).isSelected());
            }
        });

    }

    /**
     * Sets the flag on each type-0 row without touching the goods entries, and rebinds once per
     * matching row.
     */
    public void selectAllGoods(boolean isSelected) {
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).shopCarType == 0) {
                types.get(i).setSelected(isSelected);
                notifyDataSetChanged();
            }
        }
    }

    public void selectAllBoxes(boolean isSelected) {
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).shopCarType == 1) {
                types.get(i).setSelected(isSelected);
                notifyDataSetChanged();
            }
        }
    }


    /**
     * 0 updates the goods entries, 1 updates the box entries, and any other value updates both.
     * The price is refreshed before the rebind, so the totals use the new flags.
     */
    public void setTypeSelected(int shopCarType, boolean isSelected) {
        if (shopCarType == 0) {//goods
            if (goodsList != null && goodsList.size() > 0) {
                for (int m = 0; m < goodsList.size(); m++) {
                    goodsList.get(m).selected = isSelected;
                }
            }
        } else if (shopCarType == 1) {//箱品列表
            if (boxList != null && boxList.size() > 0) {
                for (int m = 0; m < boxList.size(); m++) {
                    boxList.get(m).selected = isSelected;
                }
            }
        } else {//all structures
            if (goodsList != null && goodsList.size() > 0) {
                for (int m = 0; m < goodsList.size(); m++) {
                    goodsList.get(m).selected = isSelected;
                }
            }

            if (boxList != null && boxList.size() > 0) {
                for (int m = 0; m < boxList.size(); m++) {
                    boxList.get(m).selected = isSelected;
                }
            }
        }
        fragment.refreshPrice();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null types list is treated as empty.
        return types == null ? 0 : types.size();
    }
}
