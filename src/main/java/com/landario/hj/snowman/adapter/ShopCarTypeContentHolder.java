/*
 * RecyclerView holder for a cart group row: a check box, a non-scrolling grid of goods and a
 * title. ButterKnife fills these in the constructor.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import core.base.views.grid.GridLayoutList;

public class ShopCarTypeContentHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.checkbox_select_goods)
   CheckBox checkbox_select_goods;

  @Bind(R.id.goods_grid_list)
   GridLayoutList goodsGridList;

  @Bind(R.id.tvMyShopcar)
   TextView tvMyShopcar;
final  ShopCarTypeAdapter adapter;
   public ShopCarTypeContentHolder(ShopCarTypeAdapter adapter,View view) {
  super(view);
  this.adapter = adapter;
        ButterKnife.bind(this, view);
     }
}
