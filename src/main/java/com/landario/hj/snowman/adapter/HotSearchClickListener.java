/*
 * Click handler for a hot search entry. It hands the entry's goodsName to the adapter's listener
 * as the chosen keyword through onKeywordSelected.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class HotSearchClickListener implements View.OnClickListener{
    final HotSearchAdapter adapter;
    final int position;

    HotSearchClickListener(HotSearchAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onKeywordSelected(adapter.hotSearchList.get(position).getGoodsName());
    }
}
