/*
 * Click handler for a box row's checkbox. It copies the checkbox state into the box entry's
 * selected flag, then calls refreshPrice on the adapter's fragment.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class ShopCarBoxSelectListener implements View.OnClickListener{
    final ShopCarBoxAdapter adapter;
    final ShopCarBoxContentHolder holder;
    final int position;

    ShopCarBoxSelectListener(ShopCarBoxAdapter adapter, ShopCarBoxContentHolder holder, int position){
        this.adapter=adapter;
        this.holder=holder;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // A CompoundButton toggles before its click listener runs, so isChecked already gives the
        // new state here.
        if(holder.cbSelectGoods.isChecked()){
            adapter.boxes.get(position).selected=true;
        }else{
            adapter.boxes.get(position).selected=false;
        }
        adapter.fragment.refreshPrice();
    }
}
