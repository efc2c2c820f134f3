/*
 * Click handler for a return row. It opens OrderReturnedDetailActivity with the row's entry and
 * the adapter's statusMode.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.OrderReturnedDetailActivity;

class OrderReturnedDetailClickListener implements View.OnClickListener{
    final OrderStatusReturnAdapter adapter;
    final int position;

    OrderReturnedDetailClickListener(OrderStatusReturnAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // Details open only when the adapter's statusMode is 5; in any other mode the tap is
        // ignored.
        if(adapter.statusMode!=5){
            return;
        }
        OrderReturnedDetailActivity.start(adapter.context,adapter.orderList.get(position),adapter.statusMode);
    }
}
