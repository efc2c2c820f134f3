/*
 * Click handler that forwards a confirm tap to the adapter's listener, passing the id and number
 * of the order at its position.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class OrderConfirmListener implements View.OnClickListener{
    final OrderStatusAdapter adapter;
    final int position;

    OrderConfirmListener(OrderStatusAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.confirmOrder(adapter.orders.get(position).orderId,adapter.orders.get(position).orderNo);
    }
}
