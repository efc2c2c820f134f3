/*
 * Renders each box-spec cart item in a grid cell with its name, image, prices, quantity steppers
 * and selection checkbox, reading from and writing back to the shared list of box entries. getView
 * picks one of three price layouts from isSpecial and updateCommon. It then wires click handlers
 * that change the entry's selected flag or its priceList counts in place and update the cell text
 * directly. Only the checkbox handler calls back into the fragment to recompute the total price;
 * the stepper handlers change counts and labels only. The list is held by reference, so the
 * fragment and ShopCarTypeAdapter see the same changes.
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

public class ShopCarBoxAdapter extends GridLayoutAdapter {
    private Activity activity;
    /**
     * Same list object that ShopCarTypeAdapter holds as boxList; may be null, in which case
     * getCount reports 0 and no cells are built.
     */
    List<ShopGoodsList.DataEntity.BoxListEntity> boxes;
    private boolean editable = false;

    /**
     * Owning fragment, used for its activity when inflating and for refreshPrice after a selection
     * toggle.
     */
    ShopCarFragment fragment;


    public ShopCarBoxAdapter(ShopCarFragment fragment, List<ShopGoodsList.DataEntity.BoxListEntity> boxes) {
        this.activity = fragment.getActivity();
        this.boxes = boxes;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return boxes == null ? 0 : boxes.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ShopCarBoxContentHolder holder;
        // Usual convertView recycling: a new view gets a new holder stored in its tag, and a
        // recycled view gets its holder back. Every field below is therefore rewritten on each
        // call so a previous row's values do not linger.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_shopcar_box, parent, false);
            holder = new ShopCarBoxContentHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (ShopCarBoxContentHolder) view.getTag();
        }

        // The price layout depends on isSpecial: 1 is a discrete box spec and 0 is the common
        // spec; any other value leaves the price rows and their visibility as they were on the
        // recycled view.
        holder.goodName.setText(boxes.get(position).goodsName);

        //离散箱规
        if (boxes.get(position).isSpecial == 1) {
            // Discrete box spec: the bag row is hidden and the box row shows the entry's own unit
            // name through bindPrices.
            holder.relatBagLayout.setVisibility(View.GONE);
            holder.relatBoxLayout.setVisibility(View.VISIBLE);
            if (boxes.get(position) != null) {
                List<ShopGoodsList.DataEntity.BoxListEntity.PriceListEntity> boxPrices = boxes.get(position).priceList;
                bindPrices(holder, boxPrices, position);
            }
        }
        //通用规格
        else if (boxes.get(position).isSpecial == 0) {
            //updateCommon为true时按箱规展示
            if (boxes.get(position).updateCommon) {
                // A common-spec item with updateCommon set is displayed exactly like a discrete
                // box item.
                holder.relatBagLayout.setVisibility(View.GONE);
                holder.relatBoxLayout.setVisibility(View.VISIBLE);
                if (boxes.get(position) != null) {
                    List<ShopGoodsList.DataEntity.BoxListEntity.PriceListEntity> boxPrices = boxes.get(position).priceList;
                    bindPrices(holder, boxPrices, position);
                }
            }

            else {
                // Both rows start hidden, and each row is shown below only if the list has an
                // entry of that type with a non-zero count. For example, a box entry with count 2
                // and a bag entry with count 0 leave only the box row visible.
                holder.relatBagLayout.setVisibility(View.GONE);
                holder.relatBoxLayout.setVisibility(View.GONE);
                if (boxes.get(position) != null) {
                    List<ShopGoodsList.DataEntity.BoxListEntity.PriceListEntity> priceLists = boxes.get(position).priceList;
                    if (priceLists != null && priceLists.size() > 0) {
                        // Zero prices are placeholders, so a type with no matching entry does not
                        // keep prices from a recycled view.
                        holder.tvPriceBoxCurrent.setText("￥0/箱");
                        holder.tvPriceBoxExpire.setText("￥0/箱");
                        holder.tvPriceBagCurrent.setText("￥0/袋");
                        holder.tvPriceBagExpire.setText("￥0/袋");
                        for (int i = 0; i < priceLists.size(); i++) {
                            // standardType 0 means box mode and any other value means bag mode; if
                            // several entries share a type, the last one's values stay on screen.
                            if (priceLists.get(i).standardType == 0) {
                                //箱规模式
                                holder.tvPriceBoxCurrent.setText("￥" + priceLists.get(i).currentPrice + "/箱");
                                holder.tvPriceBoxExpire.setText("￥" + priceLists.get(i).formerPrice + "/箱");
                                holder.tvGoodsBoxCount.setText(priceLists.get(i).count + "");
                                holder.tvBoxText.setText("箱");
                                if (priceLists.get(i).count == 0) {
                                    holder.relatBoxLayout.setVisibility(View.GONE);
                                } else {
                                    holder.relatBoxLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //袋模式
                                holder.tvPriceBagCurrent.setText("￥" + priceLists.get(i).currentPrice + "/袋");
                                holder.tvPriceBagExpire.setText("￥" + priceLists.get(i).formerPrice + "/袋");
                                holder.tvGoodsBagCount.setText(priceLists.get(i).count + "");
                                if (priceLists.get(i).count == 0) {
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

        //设置过期价格删除线
        holder.tvPriceBoxExpire.setPaintFlags(holder.tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through flag is OR-ed into the existing flags, so applying it again to a
        // recycled view changes nothing.
        holder.tvPriceBagExpire.setPaintFlags(holder.tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader.display(holder.ivGoodsImage, ApiConfig.apiUrl(boxes.get(position).goodsIco));

        // showAddCount is written onto every entry by ShopCarTypeAdapter.setShowAddCount; when it
        // is true, all four stepper buttons are shown.
        if (boxes.get(position).showAddCount) {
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

        if (boxes.get(position).selected) {
            holder.cbSelectGoods.setChecked(true);
        } else {
            holder.cbSelectGoods.setChecked(false);
        }

        // Listeners are reattached on every bind, so a recycled view's handlers use the current
        // position. A toggle flips the model flag, syncs the checkbox, then has the fragment
        // recompute the price total.
        holder.cbSelectGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxes.get(position).selected = !boxes.get(position).selected;
                holder.cbSelectGoods.setChecked(boxes.get(position).selected);
                fragment.refreshPrice();
            }
        });

        // Adds one to the count of every standardType 0 entry and updates the box count label, for
        // example 2 becomes 3. refreshPrice is not called here.
        holder.ivGoodsBoxAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boxes.get(position).priceList.size() > 0) {
                    for (int i = 0; i < boxes.get(position).priceList.size(); i++) {

                        //箱规
                        if (boxes.get(position).priceList.get(i).standardType == 0) {
                            int count = boxes.get(position).priceList.get(i).count + 1;
                            boxes.get(position).priceList.get(i).count = count;
                            holder.tvGoodsBoxCount.setText(count + "");
                        }
                    }
                }

            }
        });

        // Decrement with a floor of 1: count 3 becomes 2 and count 1 stays 1, while a count
        // already at 0 stays 0.
        holder.ivGoodsBoxSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boxes.get(position).priceList.size() > 0) {
                    for (int i = 0; i < boxes.get(position).priceList.size(); i++) {

                        //箱规
                        if (boxes.get(position).priceList.get(i).standardType == 0) {
                            int count = boxes.get(position).priceList.get(i).count;
                            //最小是1
                            if (count > 1) {
                                count = count - 1;
                            }
                            boxes.get(position).priceList.get(i).count = count;
                            holder.tvGoodsBoxCount.setText(count + "");
                        }
                    }
                }
            }
        });

        // Same as the box add button, but for standardType 1 entries and the bag count label.
        holder.ivGoodsBagAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //袋
                if (boxes.get(position).priceList.size() > 0) {
                    for (int i = 0; i < boxes.get(position).priceList.size(); i++) {

                        if (boxes.get(position).priceList.get(i).standardType == 1) {
                            int countBag = boxes.get(position).priceList.get(i).count + 1;
                            boxes.get(position).priceList.get(i).count = countBag;
                            holder.tvGoodsBagCount.setText(countBag + "");
                        }
                    }
                }
            }
        });

        // Bag decrement with the same floor of 1 as the box decrement.
        holder.ivGoodsBagSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //袋
                if (boxes.get(position).priceList.size() > 0) {
                    for (int i = 0; i < boxes.get(position).priceList.size(); i++) {
                        if (boxes.get(position).priceList.get(i).standardType == 1) {
                            int countBag = boxes.get(position).priceList.get(i).count;
                            if (countBag > 1) {
                                countBag = countBag - 1;
                            }
                            boxes.get(position).priceList.get(i).count = countBag;
                            holder.tvGoodsBagCount.setText(countBag + "");
                        }
                    }
                }
            }
        });

        return view;
    }

    //绑定箱规格的价格
    private void bindPrices(ShopCarBoxContentHolder holder, List<ShopGoodsList.DataEntity.BoxListEntity.PriceListEntity> boxPrices, int position) {
        if (boxPrices != null && boxPrices.size() > 0) {
            for (int i = 0; i < boxPrices.size(); i++) {
                holder.tvPriceBoxCurrent.setText("￥" + boxPrices.get(i).currentPrice + "/" + boxPrices.get(i).unitName);
                holder.tvPriceBoxExpire.setText("￥" + boxPrices.get(i).formerPrice + "/" + boxPrices.get(i).unitName);
                holder.tvGoodsBoxCount.setText(boxPrices.get(i).count + "");
                holder.tvBoxText.setText(boxPrices.get(i).unitName);

            }
        }
    }
}
