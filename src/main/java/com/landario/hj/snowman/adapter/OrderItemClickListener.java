/*
 * Grid-item click handler for the grid inside an order row. A tap on any item opens
 * OrderDetailActivity for the whole order, not for the tapped item.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.OrderDetailActivity;

import core.base.views.grid.GridLayoutList;

class OrderItemClickListener implements GridLayoutList.OnItemClickListener{
    final OrderStatusAdapter adapter;
    final int position;

    OrderItemClickListener(OrderStatusAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onItemClick(View view, int itemPosition) {
        // itemPosition is not used. As in OrderClickListener, orders in state 5 open nothing.
        if(adapter.orders.get(position).state==5){
            return;
        }
        OrderDetailActivity.start(adapter.context,adapter.orders.get(position).orderId,adapter.orders.get(position).state);
    }
}
