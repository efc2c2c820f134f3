/*
 * Click handler for a cart row's bag plus button. It raises the count of the price entry whose
 * standardType is 1, in the adapter's own data, and shows the new count in the row's bag counter.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.event.ShopGoodsList;

import java.util.List;

class ShopCarBagAddListener implements View.OnClickListener{
    final ShopCarAdapter adapter;
    final int position;
    final ShopCarContentHolder holder;

    ShopCarBagAddListener(ShopCarAdapter adapter,int position,ShopCarContentHolder holder){
        this.adapter=adapter;
        this.position=position;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        List<ShopGoodsList.DataEntity.GoodsListEntity.PriceListEntity> priceList=adapter.goodsList.get(position).priceList;
        // Every entry with standardType 1 is raised. If several match, the text shows the last
        // one: counts 0 and 4 become 1 and 5, and 5 is shown.
        for (int i=0;i<priceList.size();i++){
            if(priceList.get(i).standardType==1){
                priceList.get(i).count++;
                holder.tvGoodsBagCount.setText(priceList.get(i).count+"");
            }
        }
    }
}
