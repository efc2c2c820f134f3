/*
 * Click handler for a goods type row. If the adapter has a listener, it reports the type's id and
 * name, with the adapter's categoryIndex passed as the type argument.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class CategoryClickListener implements View.OnClickListener{
    final CategoryAdapter adapter;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onBrandSelected(adapter.goodsTypes.get(position).getGoodsTypeId(),
                    adapter.goodsTypes.get(position).getGoodsTypeName(), adapter.categoryIndex);
        }
    }
}
