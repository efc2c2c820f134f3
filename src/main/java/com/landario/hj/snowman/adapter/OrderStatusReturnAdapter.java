/*
 * Shows a list of return or exchange orders in a RecyclerView, one row per entry in orderList.
 * onCreateViewHolder inflates a row and ContentHolder binds its views. onBindViewHolder fills the
 * goods name, icon, per-unit price rows, refund number and amount, then calls bindStatus to set
 * the status text and action button for the current statusMode. The list, mode, context and
 * callback are fixed at construction, and every bind reads orderList by the given position, so the
 * list must not shrink while rows are shown.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.event.OrderReturnList;
import com.landario.hj.snowman.ui.OrderOperator;
import core.base.utils.ImageLoader;
import core.base.utils.PriceFormatter;

import java.math.BigDecimal;
import java.util.List;

public class OrderStatusReturnAdapter extends RecyclerView.Adapter {
    Context context;
    int statusMode;
    /**
     * Read directly at bind time. A null list gives zero rows.
     */
    List<OrderReturnList.DataEntity> orderList;

    /**
     * Stored at construction but never read in this class.
     */
    private OrderOperator callback;

    public OrderStatusReturnAdapter(Context context, int statusMode, List<OrderReturnList.DataEntity> orderList, OrderOperator callback) {
        this.context = context;
        this.statusMode = statusMode;
        this.orderList = orderList;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without
        // attaching the row, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_status_return, parent, false);
        return new ContentHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ContentHolder contentHolder = (ContentHolder) holder;
        contentHolder.goodName.setText(orderList.get(position).goodsName);
        // The brand line is always hidden in this list.
        contentHolder.tvBrandName.setVisibility(View.GONE);
        // The icon field is run through ApiConfig.apiUrl before it is handed to the loader.
        ImageLoader.display(contentHolder.goodIcon, ApiConfig.apiUrl(orderList.get(position).goodsIco));
        final List<OrderReturnList.DataEntity.PriceListEntity> priceList = orderList.get(position).priceList;
        // A value other than 0 or 1 matches neither branch, so a recycled holder keeps the price
        // rows from its previous bind.
        if (orderList.get(position).isSpecial == 0) {//订单是否为特惠订单  1:是  0:否
            // All four box and bag views start hidden. Only entries with a nonzero count switch
            // their row back on, and a null or empty price list leaves all four hidden.
            contentHolder.tvPriceBagCurrent.setVisibility(View.GONE);
            contentHolder.tvBagNum.setVisibility(View.GONE);
            contentHolder.tvPriceBoxCurrent.setVisibility(View.GONE);
            contentHolder.tvBoxNum.setVisibility(View.GONE);
            if (priceList != null && priceList.size() > 0) {
                // Each entry overwrites the box row or the bag row it matches, so a later entry of
                // the same type wins. For example, box count 3 and bag count 0 show "x 3" on the
                // box row and hide the bag row.
                for (int j = 0; j < priceList.size(); j++) {
                    if (Integer.valueOf(priceList.get(j).standardType) == 0) {//规格   0:整箱  1:整包
                        contentHolder.tvPriceBoxCurrent.setText("￥" + priceList.get(j).currentPrice + "/箱");
                        contentHolder.tvPriceBoxExpire.setText("￥" + priceList.get(j).formerPrice + "/箱");
                        contentHolder.tvBoxNum.setText("x " + priceList.get(j).count);
                        if (priceList.get(j).count==0) {
                            contentHolder.tvPriceBoxCurrent.setVisibility(View.GONE);
                            contentHolder.tvBoxNum.setVisibility(View.GONE);
                        } else {
                            contentHolder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
                            contentHolder.tvBoxNum.setVisibility(View.VISIBLE);
                        }
                    } else {
                        contentHolder.tvPriceBagCurrent.setText("￥" + priceList.get(j).currentPrice + "/袋");
                        contentHolder.tvPriceBagExpire.setText("￥" + priceList.get(j).formerPrice + "/袋");
                        contentHolder.tvBagNum.setText("x " + priceList.get(j).count);
                        if (priceList.get(j).count==0) {
                            contentHolder.tvPriceBagCurrent.setVisibility(View.GONE);
                            contentHolder.tvBagNum.setVisibility(View.GONE);
                        } else {
                            contentHolder.tvPriceBagCurrent.setVisibility(View.VISIBLE);
                            contentHolder.tvBagNum.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (orderList.get(position).isSpecial == 1) {
            contentHolder.tvPriceBagCurrent.setVisibility(View.GONE);
            contentHolder.tvBagNum.setVisibility(View.GONE);
            // Special orders always show the box row and never the bag row, whatever the counts
            // are.
            contentHolder.tvPriceBoxCurrent.setVisibility(View.VISIBLE);
            contentHolder.tvBoxNum.setVisibility(View.VISIBLE);
            if (priceList != null && priceList.size() > 0) {
                for (int j = 0; j < priceList.size(); j++) {
                    // Only element 0 is read, so the loop rewrites the same text on each pass. The
                    // unit comes from unitName instead of a fixed box or bag suffix.
                    contentHolder.tvPriceBoxCurrent.setText("￥" + priceList.get(0).currentPrice + "/" + priceList.get(0).unitName);
                    contentHolder.tvBoxNum.setText("x " + priceList.get(0).count);
                }
            }
        }
        // The former-price views get strike-through and are then hidden, so with this code they
        // are never visible in this list.
        contentHolder.tvPriceBoxExpire.setPaintFlags(contentHolder.tvPriceBoxExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        contentHolder.tvPriceBagExpire.setPaintFlags(contentHolder.tvPriceBagExpire.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        contentHolder.tvPriceBagExpire.setVisibility(View.GONE);
        contentHolder.tvPriceBoxExpire.setVisibility(View.GONE);
        //订单编号
        contentHolder.tvOrderNum.setText(orderList.get(position).refundNo);
        //商品数量
        contentHolder.tvCount.setText(new StringBuffer("共").append("1").append("件商品"));
        //商品实付
        if (orderList.get(position).isSpecial == 1) {
            // Special orders show a fixed offline-settlement text instead of the fee.
            contentHolder.tvPrice.setText("以线下结算为准");
        } else {
            // The fee is formatted through a BigDecimal before the currency sign is prepended.
            contentHolder.tvPrice.setText("￥" + PriceFormatter.format(new BigDecimal(orderList.get(position).fee)));
        }


        // New listeners are built on each bind and capture this adapter and the bind-time
        // position.
        contentHolder.itemView.setOnClickListener(new OrderReturnedDetailClickListener(this,position));
        contentHolder.btnStatusOption.setOnClickListener(new DeleteRefundClickListener(this,position));
        bindStatus(contentHolder, position);
    }

    /**
     * Only statusMode 5 is handled. For any other mode the button and status text keep the layout
     * defaults, or whatever a recycled holder showed last.
     */
    private void bindStatus(final ContentHolder holder, int position) {
        switch (statusMode) {
            case 5:
                holder.btnStatusOption.setText("删除订单");
                holder.btnStatusOption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_order_delete_g));
                holder.btnStatusOption.setTextColor(context.getResources().getColor(R.color.colorNumberNormal));
                // payType 3 picks the notice_amount suffix, and every other payType picks
                // notice_tail. The state and type branches are the same in both.
                if (orderList.get(position).payType == 3) {
                    if (orderList.get(position).state == 0) {//状态为0 代表退款审核中
                        holder.tvOrderStatus.setText("申请中" + context.getResources().getString(R.string.notice_amount));
                    } else if (orderList.get(position).state == 1) {
                        // For a completed request, type 1 means exchanged and type 2 means
                        // returned. Any other type leaves the status text unchanged.
                        if (orderList.get(position).type == 1) {
                            holder.tvOrderStatus.setText("已换货" + context.getResources().getString(R.string.notice_amount));
                        }else if(orderList.get(position).type==2){
                            holder.tvOrderStatus.setText("已退货" + context.getResources().getString(R.string.notice_amount));
                        }
                    } else if(orderList.get(position).state==2) {//被拒绝
                        holder.tvOrderStatus.setText("已拒绝" + context.getResources().getString(R.string.notice_amount));
                    }

                }else {
                    if (orderList.get(position).state == 0) {//状态为0 代表退款审核中
                        holder.tvOrderStatus.setText("申请中" + context.getResources().getString(R.string.notice_tail));
                    } else if (orderList.get(position).state == 1) {
                        if (orderList.get(position).type == 1) {
                            holder.tvOrderStatus.setText("已换货" + context.getResources().getString(R.string.notice_tail));
                        }else if(orderList.get(position).type==2){
                            holder.tvOrderStatus.setText("已退货" + context.getResources().getString(R.string.notice_tail));
                        }
                    } else if(orderList.get(position).state==2) {//被拒绝
                        holder.tvOrderStatus.setText("已拒绝" + context.getResources().getString(R.string.notice_tail));
                    }
                }

                // The after-sale button is hidden in this mode.
                holder.btnApply.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    /**
     * Holds the views of one row. ButterKnife fills the annotated fields by view id when the
     * holder is constructed.
     */
    public static class ContentHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_order_info)
        TextView goodName;
        @Bind(R.id.item_brand_name)
        TextView tvBrandName;
        @Bind(R.id.tv_sell_price_box_current)
        TextView tvPriceBoxCurrent;@Bind(R.id.tv_sell_price_bag_current)
        TextView tvPriceBagCurrent;
        @Bind(R.id.tv_sell_price_box_expire)
        TextView tvPriceBoxExpire;@Bind(R.id.tv_sell_price_bag_expire)                                                                                                                                                                 TextView tvPriceBagExpire;
        @Bind(R.id.tv_box_num)
        TextView tvBoxNum;
        @Bind(R.id.tv_bag_num)
        TextView tvBagNum;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_commdity_count)
        TextView tvCount;
        @Bind(R.id.tv_comdity_money)
        TextView tvPrice;
        @Bind(R.id.btn_apply_after_sale)
        Button btnApply;
        @Bind(R.id.iv_good_icon)
        ImageView goodIcon;
        @Bind(R.id.ll_item_order_wait)
        LinearLayout llGotoDetail;
        @Bind(R.id.iv_order_status)
        TextView tvOrderStatus;
        @Bind(R.id.btn_status_option)
        Button btnStatusOption;
        /**
         * Holds the owning adapter, passed in at construction.
         */
        final OrderStatusReturnAdapter adapter;

        public ContentHolder(OrderStatusReturnAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
