/*
 * Click handler for a cart row's checkbox. It copies the checkbox state into the goods entry's
 * selected flag, then calls refreshPrice on the adapter's fragment.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class ShopCarSelectListener implements View.OnClickListener{
    final ShopCarAdapter adapter;
    final ShopCarContentHolder holder;
    final int position;

    ShopCarSelectListener(ShopCarAdapter adapter, ShopCarContentHolder holder, int position){
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // A CompoundButton toggles before its click listener runs, so isChecked already gives the
        // new state here.
        if(holder.cbSelectGoods.isChecked()){
            adapter.goodsList.get(position).selected=true;
        }else{
            adapter.goodsList.get(position).selected=false;
        }
        adapter.fragment.refreshPrice();
    }
}
