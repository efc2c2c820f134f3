/*
 * Binds each goods line of one order into a grid cell, reusing inflated item views through a
 * holder stored as the view tag. The after-sales button depends on the order state given at
 * construction: it shows only for state 4 and is disabled once that goods line already has
 * after-sales applied. Prices come from the line's priceList. Ordinary goods (isSpecial 0) fill
 * separate box and bag rows keyed on standardType, and special goods (isSpecial 1) show one price
 * with its own unit name.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.OrderList;

import core.base.utils.ImageLoader;
import core.base.views.grid.GridLayoutAdapter;

import java.util.List;

/**
 * 订单项适配器
 */
public class OrderGoodsListAdapter extends GridLayoutAdapter {
    /**
     * 当前状态 1 = 待付款，2 = 待发货， 3=待收货，4=已完成，5=已退货
     */
    int orderState;
    /**
     * Goods lines supplied by the caller; a null list makes getCount return 0.
     */
    List<OrderList.DataEntity.GoodsListEntity> goods;
    /**
     * Order number and id are stored with the adapter but are not read inside getView.
     */
    String orderNo;
    int orderId;

    Context context;


    /**
     * orderStatus uses the state codes listed above and applies to every row of this adapter.
     */
    public OrderGoodsListAdapter(Context context, String orderNo, int orderId, List<OrderList.DataEntity.GoodsListEntity> goods, int orderStatus) {
        this.context = context;
        this.goods = goods;
        orderState = orderStatus;
        this.orderNo = orderNo;
        this.orderId = orderId;
    }

    @Override
    public int getCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OrderGoodsListViewHolder holder = null;
        // Inflating with attachToRoot false gives the cell its layout params without adding it to
        // the parent, which the grid does itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
            holder = new OrderGoodsListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderGoodsListViewHolder) convertView.getTag();
        }



        // Every branch sets the button's visibility, so a recycled cell never keeps the previous
        // row's button state.
        switch (orderState) {
            /**
             * 订单已完成，才会有售后按钮
             */
            case 4:
                holder.btnApply.setVisibility(View.VISIBLE);
                // isAfterSales 1 means after-sales is already applied, so the button is disabled
                // and unselected with "applied" text; any other value re-enables it.
                if (goods.get(position).isAfterSales == 1){
                    holder.btnApply.setSelected(false);
                    holder.btnApply.setEnabled(false);
                    holder.btnApply.setText("已申请售后");

                }else {
                    holder.btnApply.setSelected(true);
                    holder.btnApply.setEnabled(true);
                    holder.btnApply.setText("申请售后");
                }
                break;
            /**
             * 其他情况，不显示售后按钮
             */
            default:
                holder.btnApply.setVisibility(View.GONE);
                break;
        }

        holder.goodName.setText(goods.get(position).goodsName);

        // The brand name is hidden for every goods line.
        holder.tvBrandName.setVisibility(View.GONE);
        // goodsIco is turned into a full address by ApiConfig.apiUrl before loading.
        ImageLoader.display(holder.goodIcon, ApiConfig.apiUrl(goods.get(position).goodsIco));

        List<OrderList.DataEntity.GoodsListEntity.PriceListEntity> priceList = goods.get(position).priceList;

        /*---------- 普通商品：按箱、袋分别显示价格和数量 ----------*/
        if (goods.get(position).isSpecial == 0) {



            // All four box and bag views are reset to GONE first, so only entries with a non-zero
            // count turn them back on.
            holder.tvPriceBagCurrent.setVisibility(View.GONE);
            holder.tvBagNum.setVisibility(View.GONE);
            holder.tvPriceBoxCurrent.setVisibility(View.GONE);
            holder.tvBoxNum.setVisibility(View.GONE);

            if (priceList != null && priceList.size() > 0) {

                for (int i = 0; i < priceList.size(); i++) {
                    // standardType 0 fills the box row and any other value fills the bag row. For
                    // example, entries {type 0, count 2} and {type 1, count 0} show "x 2" per box
                    // and hide the bag row. A later entry of the same type overwrites an earlier
                    // one.
                    if ((priceList.get(i).standardType) ==0){
                        holder.tvPriceBoxCurrent.setText("￥" + priceList.get(i).currentPrice +  "/箱");
                        holder.tvPriceBoxExpire.setText("￥" + priceList.get(i).formerPrice +  "/箱");

                        holder.tvBoxNum.setText("x " + priceList.get(i).count);
                        
                        if (priceList.get(i).count == 0){
                            holder.tvPriceBoxCurrent.setVisibility(View.GONE);
                            holder.tvBoxNum.setVisibility(View.GONE);

                        }else {
                            holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                            holder.tvBoxNum.setVisibility(View.VISIBLE);

                        }
                    }else {
                        holder.tvPriceBagCurrent.setText("￥" + priceList.get(i).currentPrice + "/袋");
                        holder.tvPriceBagExpire.setText("￥" + priceList.get(i).formerPrice + "/袋");

                        holder.tvBagNum.setText("x " + priceList.get(i).count);
                        if (priceList.get(i).count == 0){
                            holder.tvPriceBagCurrent.setVisibility(View.GONE);
                            holder.tvBagNum.setVisibility(View.GONE);
                        }else {
                            holder.tvPriceBagCurrent.setVisibility(View.VISIBLE);
                            holder.tvBagNum.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

      /*-----------特殊商品：只显示第一个价格及其单位 ----------*/
        } else if (goods.get(position).isSpecial == 1) {
            holder.tvPriceBagCurrent.setVisibility(View.GONE);
            holder.tvBagNum.setVisibility(View.GONE);
            // Special goods reuse the box row for their single price, and it is shown whatever the
            // count is.
            holder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
            holder.tvBoxNum.setVisibility(View.VISIBLE);


            if (priceList != null && priceList.size() > 0) {

                for (int i = 0; i < priceList.size(); i++){

                    // The unit comes from entry 0's unitName rather than the fixed per-box suffix.
                    holder.tvPriceBoxCurrent.setText("￥" + priceList.get(0).currentPrice +  "/" + priceList.get(0).unitName);
                    holder.tvBoxNum.setText("x " + priceList.get(0).count);

                }
            }

        }


        // The flag is ORed into the existing paint flags so the other flags are kept. The
        // former-price views are then hidden for every row.
        holder.tvPriceBoxExpire.setPaintFlags(holder.tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPriceBagExpire.setPaintFlags(holder.tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.tvPriceBagExpire.setVisibility(View.GONE);
        holder.tvPriceBoxExpire.setVisibility(View.GONE);

        // A new listener is created on each bind so that it carries the row's current position.
        holder.btnApply.setOnClickListener(new ApplyGoodClickListener(this,position));


        return convertView;
    }

}
