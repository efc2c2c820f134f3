/*
 * Shows goods found by a search in a RecyclerView, one item per HomeNewList entry, with icon,
 * name, brand and up to two current and two former prices. onCreateViewHolder and onBindViewHolder
 * only delegate to createHolder and bindHolder; the latter first casts the generic holder back to
 * this adapter's holder type. bindHolder hides all four price views, then shows only those that
 * receive a nonzero price from the first standard's price list. Special goods use a layout based
 * on the unit name, and ordinary goods use box and bag rows. Each item gets a click listener built
 * from this adapter and the position.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.HomeNewList;

import butterknife.Bind;
import butterknife.ButterKnife;
import core.base.utils.ImageLoader;

import java.util.List;

/**
 * Uses the raw adapter type, so the holder type is checked only by the cast in onBindViewHolder.
 */
public class SearchGoodsAdapter extends RecyclerView.Adapter {
    Activity activity;
    List<HomeNewList.DataEntity> dataList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes every holder through createHolder.
        bindHolder((holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The activity supplies the inflater. The list is the caller's own, and a null list shows no
     * items.
     */
    public SearchGoodsAdapter(Activity activity, List<HomeNewList.DataEntity> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public holder createHolder(ViewGroup parent, int itemType) {
        // The item type is ignored, so every item uses the same layout.
        return new holder(LayoutInflater.from(activity).inflate(R.layout.item_sns_home_good_layout, parent, false));
    }

    public void bindHolder(holder holder, int position) {
        ImageLoader.display(holder.goodIcon, ApiConfig.apiUrl(dataList.get(position).goodsIco));
        holder.goodName.setText(dataList.get(position).goodsName);
        holder.tvBrandName.setText("品牌：" + dataList.get(position).brandName);
        List<HomeNewList.DataEntity.StandardListEntity> standardList = dataList.get(position).standardList;
        // All four price views start hidden because RecyclerView reuses holders. Each one is shown
        // again only when a nonzero price is written into it.
        holder.tvPriceBoxCurrent.setVisibility(View.GONE);
        holder.tvPriceBoxExpire.setVisibility(View.GONE);
        holder.tvPriceBagCurrent.setVisibility(View.GONE);
        holder.tvPriceBagExpire.setVisibility(View.GONE);
        //活动商品
        if (dataList.get(position).isSpecial == 1) {
            if (standardList != null && standardList.size() > 0) {
                // Only the first standard's prices and unitName are used; any later standards are
                // not shown.
                List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = standardList.get(0).priceList;
                if (priceList != null && priceList.size() > 0) {
                    for (int i = 0; i < priceList.size(); i++) {
                        // A zero price leaves its view hidden. Each nonzero entry overwrites the
                        // same view, so the last nonzero price is the one shown. Example: current
                        // prices 8 then 0 leave the 8 shown with the first standard's unit.
                        if (Double.valueOf(priceList.get(i).currentPrice) != 0.0) {
                            holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/" + standardList.get(0).unitName);
                            holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                        }
                        if (Double.valueOf(priceList.get(i).formerPrice) != 0.0) {
                            holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/" + standardList.get(0).unitName);
                            holder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // 普通商品
        } else if (dataList.get(position).isSpecial == 0) {
            // Any isSpecial value other than 0 or 1 skips both branches, so all four price views
            // stay hidden.
            if (standardList != null && standardList.size() > 0) {
                List<HomeNewList.DataEntity.StandardListEntity.PriceListEntity> priceList = standardList.get(0).priceList;
                if (priceList != null && priceList.size() > 0) {
                    for (int i = 0; i < priceList.size(); i++) {
                        // A standardType of 0 fills the box views, 1 fills the bag views, and any
                        // other value is skipped.
                        if (priceList.get(i).standardType == 0) {
                            if (Double.valueOf(priceList.get(i).currentPrice) != 0.0) {
                                holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice + "/箱");
                                holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                            }
                            if (Double.valueOf(priceList.get(i).formerPrice) != 0.0) {
                                holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice + "/箱");
                                holder.tvPriceBoxExpire.setVisibility(View.VISIBLE);
                            }

                        } else if (priceList.get(i).standardType == 1) {
                            if (Double.valueOf(priceList.get(i).currentPrice) != 0.0) {
                                holder.tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                                holder.tvPriceBagCurrent.setVisibility(View.VISIBLE);
                            }
                            if (Double.valueOf(priceList.get(i).formerPrice) != 0.0) {
                                holder.tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");
                                holder.tvPriceBagExpire.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }
            }
        }
        // Applied on every bind, so former prices are struck through whichever branch set them.
        // OR-ing keeps the view's other paint flags.
        holder.tvPriceBoxExpire.setPaintFlags(holder.tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPriceBagExpire.setPaintFlags(holder.tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A new listener is made on each bind with this adapter and the bound position, replacing
        // the previous one on a reused item view.
        holder.itemView.setOnClickListener(new SearchGoodsClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no items.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class holder extends RecyclerView.ViewHolder {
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
        @Bind(R.id.tv_price_bag_current)
        TextView tvPriceBagCurrent;
        @Bind(R.id.tv_price_bag_expire)
        TextView tvPriceBagExpire;
        @Bind(R.id.ll_bag_view)
        LinearLayout llBagView;
        @Bind(R.id.ll_box_view)
        LinearLayout llBoxView;

        public holder(View view) {
            super(view);
            // ButterKnife hands this holder to SearchGoodsAdapter$holder$$ViewBinder, which fills
            // every annotated field from the item view.
            ButterKnife.bind(this, view);
        }
    }
}
