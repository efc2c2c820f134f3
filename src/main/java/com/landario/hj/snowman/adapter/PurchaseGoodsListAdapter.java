/*
 * Fills a grid of purchasable goods, one cell per PurchaseData entry, showing the name, standard
 * name, icon, and current prices with their counts. getView reuses each cell's view and keeps its
 * MyViewHolder in the view's tag, then picks a price layout. Special goods and goods flagged
 * updateCommon go through bindPriceList, which writes prices with each entry's own unit. The rest
 * are split by standardType into a box row and a bag row. Each path first hides the current-price
 * and count views, because a reused cell still shows the previous item's state. At the end of
 * every call, former prices are struck through and hidden, along with the apply button.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.PurchaseData;

import butterknife.Bind;
import core.base.utils.ImageLoader;
import core.base.views.grid.GridLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class PurchaseGoodsListAdapter extends GridLayoutAdapter {
    /**
     * Used only to get a LayoutInflater for new cells.
     */
    Context context;
    /**
     * Holds the caller's list itself, so the adapter sees any later change made to that list.
     */
    List<PurchaseData> purchaseList;

    public PurchaseGoodsListAdapter(Context context, ArrayList<PurchaseData> purchaseList) {
        this.context = context;
        this.purchaseList = purchaseList;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells rather than failing.
        return purchaseList == null ? 0 : purchaseList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A new cell is inflated and bound only when there is no view to reuse. Otherwise the
        // holder stored in the tag is reused, so every view this adapter returns must carry a
        // MyViewHolder tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_goods_list_layout, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        holder.goodName.setText(purchaseList.get(position).goodsName);
        holder.tvBrandName.setText(purchaseList.get(position).standardName);
        ImageLoader.display(holder.goodIcon, ApiConfig.apiUrl(purchaseList.get(position).goodsIco));
        List<PurchaseData.PriceListEntity> priceList = purchaseList.get(position).priceList;
        // An isSpecial value of 1 takes bindPriceList whatever updateCommon is. Any other value
        // uses bindPriceList only when updateCommon is true.
        if (purchaseList.get(position).isSpecial == 1) {
            bindPriceList(holder, priceList, position);
        } else {
            if (purchaseList.get(position).updateCommon) {
                bindPriceList(holder, priceList, position);
            } else {
                // Starts with all current-price and count views hidden, so a reused cell keeps
                // nothing from its last item. A view becomes visible again only below, for an
                // entry whose first parameter count is nonzero.
                holder.tvBagNum.setVisibility(View.GONE);
                holder.tvPriceBoxCurrent.setVisibility(View.GONE);
                holder.tvPriceBagCurrent.setVisibility(View.GONE);
                holder.tvBoxNum.setVisibility(View.GONE);
                if (priceList != null && priceList.size() > 0) {
                    for (int i = 0; i < priceList.size(); i++) {
                        // A standardType of 0 fills the box views and any other value fills the
                        // bag views. If several entries share a kind, the last one's text stays.
                        if (priceList.get(i).standardType == 0) {
                            holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/箱");
                            holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/箱");
                            if (priceList.get(i).parameterList != null && priceList.get(i).parameterList.size() > 0) {
                                // Only the first parameter's count is read. Example: an entry with
                                // standardType 0, currentPrice 12.5 and first count 3 shows
                                // ￥12.5/箱 and x 3. With count 0 both views stay hidden. With no
                                // parameters, the text is set but the views stay hidden.
                                if (priceList.get(i).parameterList.get(0).count == 0) {
                                    holder.tvPriceBoxCurrent.setVisibility(View.GONE);
                                    holder.tvBoxNum.setVisibility(View.GONE);
                                } else {
                                    holder.tvBoxNum.setText("x " + priceList.get(i).parameterList.get(0).count);
                                    holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                                    holder.tvBoxNum.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            holder.tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                            holder.tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");
                            if (priceList.get(i).parameterList != null && priceList.get(i).parameterList.size() > 0) {
                                if (priceList.get(i).parameterList.get(0).count == 0) {
                                    holder.tvPriceBagCurrent.setVisibility(View.GONE);
                                    holder.tvBagNum.setVisibility(View.GONE);
                                } else {
                                    holder.tvPriceBagCurrent.setVisibility(View.VISIBLE);
                                    holder.tvBagNum.setVisibility(View.VISIBLE);
                                    holder.tvBagNum.setText("x " + priceList.get(i).parameterList.get(0).count);
                                }
                            }
                        }
                    }
                }
            }
        }
        // OR-ing the strike-through flag keeps the view's other paint flags, and repeating it on a
        // reused view changes nothing.
        holder.tvPriceBoxExpire.setPaintFlags(holder.tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPriceBagExpire.setPaintFlags(holder.tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // These three views are hidden on every path, after the branches, so the former-price text
        // written above is not visible in the cell.
        holder.tvPriceBagExpire.setVisibility(View.GONE);
        holder.tvPriceBoxExpire.setVisibility(View.GONE);
        holder.btnApply.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; the constructor fills its annotated fields
     * from a cell view.
     */
    public static class MyViewHolder {
        @Bind(R.id.good_icon)
        ImageView goodIcon;
        @Bind(R.id.good_name)
        TextView goodName;
        @Bind(R.id.tv_brand_name)
        TextView tvBrandName;
        @Bind(R.id.tv_price_box_current)
        TextView tvPriceBoxCurrent;
        @Bind(R.id.tv_price_box_expire)
        TextView tvPriceBoxExpire;
        @Bind(R.id.tv_box_num)
        TextView tvBoxNum;
        @Bind(R.id.tv_price_bag_current)
        TextView tvPriceBagCurrent;
        @Bind(R.id.tv_price_bag_expire)
        TextView tvPriceBagExpire;
        @Bind(R.id.tv_bag_num)
        TextView tvBagNum;
        @Bind(R.id.btn_apply)
        Button btnApply;

        /**
         * ButterKnife finds PurchaseGoodsListAdapter$MyViewHolder$$ViewBinder for this class and
         * lets it fill every annotated field from the given view.
         */
        MyViewHolder(View view) {
            butterknife.ButterKnife.bind(this, view);
        }
    }

    /**
     * Writes prices into the box views only, using each entry's own unitName. The bag views are
     * hidden here and never shown again. The position is used to reread the item's updateCommon
     * and isSpecial flags. Every entry overwrites the same views, so the last entry's price and
     * count are what remain.
     */
    private void bindPriceList(MyViewHolder holder, List<PurchaseData.PriceListEntity> priceList, int position) {
        //只有普通商品显示箱和袋
        holder.tvPriceBagCurrent.setVisibility(View.GONE);
        holder.tvBagNum.setVisibility(View.GONE);
        holder.tvPriceBoxCurrent.setVisibility(View.GONE);
        holder.tvBoxNum.setVisibility(View.GONE);
        // updateCommon is checked before isSpecial, so an item with both set takes this branch.
        // When called from getView, the else branch is reached only with isSpecial equal to 1, so
        // its inner test always passes.
        if (purchaseList.get(position).updateCommon) {
            if (priceList != null && priceList.size() > 0) {
                for (int i = 0; i < priceList.size(); i++) {
                    holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/" + priceList.get(i).unitName);
                    holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/" + priceList.get(i).unitName);

                    if (priceList.get(i).parameterList != null && priceList.get(i).parameterList.size() > 0) {
                        holder.tvBoxNum.setText("x " + priceList.get(i).parameterList.get(0).count);
                    }
                    // Shown whatever the count is, including 0, unlike the box and bag path in
                    // getView.
                    holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                    holder.tvBoxNum.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (priceList != null && priceList.size() > 0) {
                for (int i = 0; i < priceList.size(); i++) {
                    if (purchaseList.get(position).isSpecial == 1) {
                        holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/" + priceList.get(i).unitName);
                        holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/" + priceList.get(i).unitName);
                        if (priceList.get(i).parameterList != null && priceList.get(i).parameterList.size() > 0) {
                            holder.tvBoxNum.setText("x " + priceList.get(i).parameterList.get(0).count);
                        }
                        holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                        holder.tvBoxNum.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }
}
