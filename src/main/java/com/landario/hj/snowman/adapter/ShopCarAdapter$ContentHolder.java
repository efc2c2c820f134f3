package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ShopCarAdapter$ContentHolder {
    final ShopCarAdapter adapter;
    @Bind(2131558728)
    CheckBox cbSelectGoods;
    @Bind(2131558729)
    ImageView ivGoodsImage;
    @Bind(2131558548)
    TextView goodName;
    @Bind(2131558549)
    TextView tvPriceBoxCurrent;
    @Bind(2131558553)
    TextView tvPriceBoxExpire;
    @Bind(2131558731)
    ImageView ivGoodsBoxSub;
    @Bind(2131558732)
    TextView tvGoodsBoxCount;
    @Bind(2131558733)
    ImageView ivGoodsBoxAdd;
    @Bind(2131558734)
    TextView tvBoxText;
    @Bind(2131558730)
    RelativeLayout relatBoxLayout;
    @Bind(2131558550)
    TextView tvPriceBagCurrent;
    @Bind(2131558554)
    TextView tvPriceBagExpire;
    @Bind(2131558736)
    ImageView ivGoodsBagSub;
    @Bind(2131558737)
    TextView tvGoodsBagCount;
    @Bind(2131558738)
    ImageView ivGoodsBagAdd;
    @Bind(2131558735)
    RelativeLayout relatBagLayout;

    public ShopCarAdapter$ContentHolder(final ShopCarAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
