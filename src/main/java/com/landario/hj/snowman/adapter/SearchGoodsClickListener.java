/*
 * Click handler for a search result row. It opens GoodDetailActivity for the goodsId of the entry
 * at its position in the adapter's dataList.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.GoodDetailActivity;

class SearchGoodsClickListener implements View.OnClickListener{
    final SearchGoodsAdapter adapter;
    final int position;

    SearchGoodsClickListener(SearchGoodsAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        GoodDetailActivity.launch(adapter.activity,adapter.dataList.get(position).goodsId);
    }
}
