/*
 * Supplies a grid layout with one item view per shopping-cart entry, reusing each inflated view
 * through a holder kept in its tag. For each entry, its isSpecial and updateCommon flags decide
 * whether the box row, the bag row or neither is shown, and how their price texts are filled.
 * Select, add and subtract click listeners are rebuilt on every bind with the adapter, the
 * position and the holder. The list passed in is kept by reference, so changes the caller makes to
 * it appear on the next bind.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.ShopGoodsList;
import com.landario.hj.snowman.ui.fragment.ShopCarFragment;

import core.base.utils.ImageLoader;
import core.base.views.grid.GridLayoutAdapter;

import java.util.List;

public class ShopCarAdapter extends GridLayoutAdapter {


    List<ShopGoodsList.DataEntity.GoodsListEntity> goodsList;
    ShopCarFragment fragment;
    private boolean checkedAll = false;
    private Activity activity;

    public ShopCarAdapter(ShopCarFragment fragment, List<ShopGoodsList.DataEntity.GoodsListEntity> goodsList) {
        // The activity is read once here and used later for inflating, so the fragment must
        // already be attached when the adapter is built; an unattached fragment returns null here.
        this.activity = fragment.getActivity();
        this.goodsList = goodsList;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never called for it.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ShopCarContentHolder holder = null;

        // Only a fresh view gets a new holder; a recycled view keeps the texts and visibility left
        // by its earlier position until they are overwritten below.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_shopcar_goods, parent, false);
            holder = new ShopCarContentHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (ShopCarContentHolder) view.getTag();
        }
        holder.goodName.setText(goodsList.get(position).goodsName);
        // Special goods, and ordinary goods with updateCommon set, take the same path: the bag row
        // is hidden and only the box row is filled. An isSpecial value other than 0 or 1 skips all
        // price binding.
        if (goodsList.get(position).isSpecial == 1) {
            // 0.为普通商品1.特价商品
            holder.relatBagLayout.setVisibility(View.GONE);
            holder.relatBoxLayout.setVisibility(View.VISIBLE);
            if (goodsList.get(position) != null) {
                List<ShopGoodsList.DataEntity.GoodsListEntity.PriceListEntity> priceList = goodsList.get(position).priceList;
                bindPriceList(holder, priceList, position);
            }
        } else if (goodsList.get(position).isSpecial == 0) {
            if (goodsList.get(position).updateCommon) {
                holder.relatBagLayout.setVisibility(View.GONE);
                holder.relatBoxLayout.setVisibility(View.VISIBLE);
                if (goodsList.get(position) != null) {
                    List<ShopGoodsList.DataEntity.GoodsListEntity.PriceListEntity> priceList = goodsList.get(position).priceList;
                    bindPriceList(holder, priceList, position);
                }
            } else {
                // Both rows start hidden and the four price texts are reset to zero, then each
                // entry with standardType 0 fills the box row and any other type fills the bag
                // row. A row becomes visible only when its count is nonzero: entries of type 0
                // with count 2 and type 1 with count 0 show the box row with 2 and keep the bag
                // row hidden. A null or empty list leaves both rows hidden.
                holder.relatBagLayout.setVisibility(View.GONE);
                holder.relatBoxLayout.setVisibility(View.GONE);
                if (goodsList.get(position) != null) {
                    List<ShopGoodsList.DataEntity.GoodsListEntity.PriceListEntity> priceList = goodsList.get(position).priceList;
                    if (priceList != null) {
                        if (priceList.size() > 0) {
                            holder.tvPriceBoxCurrent.setText("￥0/箱");
                            holder.tvPriceBoxExpire.setText("￥0/箱");
                            holder.tvPriceBagCurrent.setText("￥0/袋");
                            holder.tvPriceBagExpire.setText("￥0/袋");
                            // Several entries of the same type overwrite one another, so the last
                            // one wins.
                            for (int i = 0; i < priceList.size(); i++) {
                                if (priceList.get(i).standardType == 0) {
                                    holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/箱");
                                    holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/箱");
                                    holder.tvGoodsBoxCount.setText("" + priceList.get(i).count);
                                    holder.tvBoxText.setText("箱");
                                    if (priceList.get(i).count == 0) {
                                        holder.relatBoxLayout.setVisibility(View.GONE);
                                    } else {
                                        holder.relatBoxLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    holder.tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                                    holder.tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");
                                    holder.tvGoodsBagCount.setText("" + priceList.get(i).count);
                                    if (priceList.get(i).count == 0) {
                                        holder.relatBagLayout.setVisibility(View.GONE);
                                    } else {
                                        holder.relatBagLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // OR-ing the flag keeps the other paint flags, and doing it again on a recycled view
        // changes nothing.
        holder.tvPriceBoxExpire.setPaintFlags(holder.tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //添加中划线
        holder.tvPriceBagExpire.setPaintFlags(holder.tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //添加中划线

        // The icon path is turned into a full URL by ApiConfig before loading.
        ImageLoader.display(holder.ivGoodsImage, ApiConfig.apiUrl(goodsList.get(position).goodsIco));

        // All four quantity buttons are shown or hidden together.
        if (goodsList.get(position).showAddCount) {
            holder.ivGoodsBoxAdd.setVisibility(View.VISIBLE);
            holder.ivGoodsBoxSub.setVisibility(View.VISIBLE);
            holder.ivGoodsBagAdd.setVisibility(View.VISIBLE);
            holder.ivGoodsBagSub.setVisibility(View.VISIBLE);
        } else {
            holder.ivGoodsBoxAdd.setVisibility(View.GONE);
            holder.ivGoodsBoxSub.setVisibility(View.GONE);
            holder.ivGoodsBagAdd.setVisibility(View.GONE);
            holder.ivGoodsBagSub.setVisibility(View.GONE);
        }
        // Both branches are set so that a recycled checkbox never keeps the previous row's state.
        if (goodsList.get(position).selected) {
            holder.cbSelectGoods.setChecked(true);
        } else {
            holder.cbSelectGoods.setChecked(false);
        }
        //选中视图
        holder.cbSelectGoods.setOnClickListener(new ShopCarSelectListener(this, holder, position));
        //---------箱添加监听--------
        holder.ivGoodsBoxAdd.setOnClickListener(new ShopCarAddListener(this, position, holder));
        //---------箱减少监听--------
        holder.ivGoodsBoxSub.setOnClickListener(new ShopCarMinusListener(this, position, holder));
        //---------袋添加监听--------
        holder.ivGoodsBagAdd.setOnClickListener(new ShopCarBagAddListener(this, position, holder));
        //---------袋减少监听--------
        holder.ivGoodsBagSub.setOnClickListener(new ShopCarBagMinusListener(this, position, holder));

        return view;
    }

    /**
     * Every entry writes the same box-row fields, so only the last entry remains: with entries of
     * unit A and then unit B, the row shows B's prices, count and unit. The bag row and row
     * visibility are left to the caller, and a null or empty list changes nothing.
     */
    private void bindPriceList(ShopCarContentHolder holder, List<ShopGoodsList.DataEntity.GoodsListEntity.PriceListEntity> priceList, int position) {
        if (priceList != null) {
            if (priceList.size() > 0) {
                for (int i = 0; i < priceList.size(); i++) {
                    holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/" + priceList.get(i).unitName);
                    holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/" + priceList.get(i).unitName);
                    holder.tvGoodsBoxCount.setText("" + priceList.get(i).count);
                    holder.tvBoxText.setText(priceList.get(i).unitName);
                }
            }
        }
    }
}
