package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.GoodDetailActivity;

class IndexLikeGoodsClickListener implements View.OnClickListener{
    final IndexAdapter adapter;
    final int position;

    IndexLikeGoodsClickListener(IndexAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        GoodDetailActivity.launch(adapter.context,adapter.newGoods.get(position).goodsId);
    }
}
