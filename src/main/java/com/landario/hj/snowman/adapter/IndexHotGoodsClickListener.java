/*
 * Click handler for one entry of the adapter's hot goods list; it opens the goods detail screen
 * for the goodsId at its stored position.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.GoodDetailActivity;

class IndexHotGoodsClickListener implements View.OnClickListener{
    final IndexAdapter adapter;
    final int position;

    IndexHotGoodsClickListener(IndexAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        GoodDetailActivity.launch(adapter.context,adapter.hotGoods.get(position).goodsId);
    }
}
