/*
 * Click handler for a goods cell in a category list. It opens the goods detail screen through
 * GoodDetailActivity.launch with the clicked item's goodsId, using the adapter's context.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.GoodDetailActivity;

class ClassifyGoodsClickListener implements View.OnClickListener{
    final ClassifyGoodsAdapter adapter;
    final int position;

    ClassifyGoodsClickListener(ClassifyGoodsAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        GoodDetailActivity.launch(adapter.context,adapter.goods.get(position).goodsId);
    }
}
