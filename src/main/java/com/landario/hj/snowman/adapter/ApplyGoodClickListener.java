/*
 * Click handler for one goods row of an order. On tap it launches ApplyGoodActivity with the
 * adapter's context, order number and order id, plus the goods item at its position.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.ApplyGoodActivity;

class ApplyGoodClickListener implements View.OnClickListener{
    final OrderGoodsListAdapter adapter;
    final int position;

    ApplyGoodClickListener(OrderGoodsListAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        ApplyGoodActivity.launchApplyGood(adapter.context,adapter.orderNo,adapter.goods.get(position),adapter.orderId);
    }
}
