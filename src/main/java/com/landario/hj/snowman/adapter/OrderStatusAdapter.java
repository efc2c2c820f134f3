/*
 * A RecyclerView adapter lists orders as cards. Each card nests an OrderGoodsListAdapter for that
 * order's goods and shows the order number, item count, total and a status label with an action
 * button. The adapter-wide orderState goes to every nested adapter, while bindStatus reads each
 * order's own state field. Clicks on the card, on a goods line and on the action button are handed
 * to listener classes built with this adapter and the row position.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.OrderList;
import com.landario.hj.snowman.ui.OrderOperator;

import core.base.utils.PriceFormatter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单状态适配器
 */
public class OrderStatusAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Passed unchanged to every nested goods adapter, where it decides whether after-sales buttons
     * appear.
     */
    private int orderState;

    /**
     * The operator is supplied by the caller and is not invoked directly in this file.
     */
    OrderOperator listener;

    /**
     * Orders may be null, in which case getItemCount returns 0.
     */
    List<OrderList.DataEntity> orders;

    public OrderStatusAdapter(Context context, int orderState, List<OrderList.DataEntity> orders, OrderOperator listener) {
        this.context = context;
        this.orderState = orderState;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so every holder is inflated from the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_status, parent, false);
        return new OrderStatusContentHolder(this, view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        OrderStatusContentHolder holder = (OrderStatusContentHolder) viewHolder;

        // A fresh nested adapter is built on every bind, so the goods grid always matches the
        // order now at this position.
        holder.listviewGoods.setAdapter(new OrderGoodsListAdapter(context, orders.get(position).orderNo, orders.get(position).orderId, orders.get(position).goodsList, orderState));

        holder.tvOrderNum.setText(orders.get(position).orderNo);

        // For example, an amount of 3 produces the text "共3件商品".
        holder.tvCount.setText(new StringBuffer("共").append(orders.get(position).amount).append("件商品"));

        // Orders with isSpecial 1 show an offline-settlement note instead of a price. Other orders
        // wrap actualFee in a BigDecimal before PriceFormatter formats it.
        if (orders.get(position).isSpecial == 1){
            holder.tvPrice.setText("以线下结算为准");
        }else {
            holder.tvPrice.setText("￥" + PriceFormatter.format(new BigDecimal(orders.get(position).actualFee)));
        }

        // Both the goods-line click and the whole-card click carry the card's position.
        holder.listviewGoods.setOnItemClickListener(new OrderItemClickListener(this,position));
        holder.itemView.setOnClickListener(new OrderClickListener(this, position));


        bindStatus(holder, position);
    }

    /**
     * Chooses the label and action from the order's state. For states 2 to 5, the label gets
     * notice_amount when payType is 3 and notice_tail otherwise. A state outside 1 to 5 leaves the
     * holder untouched.
     */
    private void bindStatus(OrderStatusContentHolder holder, int position) {
        /**
         * 订单状态：1 = 待付款，2 = 待发货，3 = 待收货，4 = 已完成，5 = 已退货
         */
        switch (orders.get(position).state) {
            /**
             * 待付款
             */
            case 1:
                holder.tvOrderStatus.setText("待付款");
                holder.btnStatusOption.setText("立即支付");
                // For state 1, the button text is "pay now" and a click goes to OrderPayListener.
                holder.btnStatusOption.setOnClickListener(new OrderPayListener(this, position));
                break;

            /**
             * 待发货
             */
            case 2:
                // Orders awaiting shipment have no action for the user, so the button is hidden.
                holder.btnStatusOption.setVisibility(View.GONE);
                if (orders.get(position).payType == 3){
                    holder.tvOrderStatus.setText( "待发货" + context.getResources().getString(R.string.notice_amount));
                }else {
                    holder.tvOrderStatus.setText( "待发货" + context.getResources().getString(R.string.notice_tail));
                }
                break;

            /**
             * 待收货
             */
            case 3:
                // The button is shown explicitly because a recycled holder may have been hidden by
                // a state 2 row.
                holder.btnStatusOption.setVisibility(View.VISIBLE);
                holder.btnStatusOption.setText("确认收货");
                holder.btnStatusOption.setOnClickListener(new OrderConfirmListener(this, position));

                if (orders.get(position).payType == 3){
                    holder.tvOrderStatus.setText("待收货"  + context.getResources().getString(R.string.notice_amount));
                }else {
                    holder.tvOrderStatus.setText("待收货"  + context.getResources().getString(R.string.notice_tail));
                }
                break;

            /**
             * 退货
             */
            case 5:

                // A returned order gets delete text in the normal number colour.
                holder.btnStatusOption.setText("删除订单");
                holder.btnStatusOption.setTextColor(context.getResources().getColor(R.color.colorNumberNormal));
                if (orders.get(position).payType == 3) {
                    holder.tvOrderStatus.setText("已退货"+ context.getResources().getString(R.string.notice_amount));
                } else {
                    holder.tvOrderStatus.setText("已退货" + context.getResources().getString(R.string.notice_tail));
                }
                break;
            /**
             * 完成订单
             */
            case 4:
                holder.btnStatusOption.setText("删除订单");
                holder.btnStatusOption.setVisibility(View.VISIBLE);
                // A completed order gets the grey delete background, and a click goes to
                // OrderDeleteListener.
                holder.btnStatusOption.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_order_delete_g));
                holder.btnStatusOption.setTextColor(context.getResources().getColor(R.color.colorNumberNormal));
                holder.btnStatusOption.setOnClickListener(new OrderDeleteListener(this,position));
                if (orders.get(position).payType == 3) {
                    holder.tvOrderStatus.setText("已完成"+ context.getResources().getString(R.string.notice_amount));
                } else {
                    holder.tvOrderStatus.setText("已完成" + context.getResources().getString(R.string.notice_tail));
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }
}
