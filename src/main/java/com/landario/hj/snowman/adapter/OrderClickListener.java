/*
 * Click handler for an order row. It opens OrderDetailActivity with the order's id and state.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.OrderDetailActivity;

class OrderClickListener implements View.OnClickListener{
    final OrderStatusAdapter adapter;
    final int position;

    OrderClickListener(OrderStatusAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // Orders in state 5 are not opened, so the tap does nothing for them.
        if(adapter.orders.get(position).state==5){
            return;
        }
        OrderDetailActivity.start(adapter.context,adapter.orders.get(position).orderId,adapter.orders.get(position).state);
    }
}
