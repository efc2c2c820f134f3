/*
 * Keeps the views of one cart item with box and bag quantity controls, together with its adapter.
 * It is not a RecyclerView.ViewHolder, so the caller must keep the instance. Its fields are filled
 * by the generated binder during construction.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ShopCarContentHolder {
    /**
     * Set first in the constructor and never reassigned. It links the holder back to the
     * ShopCarAdapter that built it.
     */
    final ShopCarAdapter adapter;
    @Bind(R.id.cbSelectGoods)
    CheckBox cbSelectGoods;
    @Bind(R.id.ivGoodsImage)
    ImageView ivGoodsImage;
    @Bind(R.id.good_name)
    TextView goodName;
    @Bind(R.id.tv_price_box_current)
    TextView tvPriceBoxCurrent;
    @Bind(R.id.tv_price_box_expire)
    TextView tvPriceBoxExpire;
    @Bind(R.id.ivGoodsBoxSub)
    ImageView ivGoodsBoxSub;
    @Bind(R.id.tvGoodsBoxCount)
    TextView tvGoodsBoxCount;
    @Bind(R.id.ivGoodsBoxAdd)
    ImageView ivGoodsBoxAdd;
    @Bind(R.id.tvBoxText)
    TextView tvBoxText;
    @Bind(R.id.relat_box_layout)
    RelativeLayout relatBoxLayout;
    @Bind(R.id.tv_price_bag_current)
    TextView tvPriceBagCurrent;
    @Bind(R.id.tv_price_bag_expire)
    TextView tvPriceBagExpire;
    @Bind(R.id.ivGoodsBagSub)
    ImageView ivGoodsBagSub;
    @Bind(R.id.tvGoodsBagCount)
    TextView tvGoodsBagCount;
    @Bind(R.id.ivGoodsBagAdd)
    ImageView ivGoodsBagAdd;
    @Bind(R.id.relat_bag_layout)
    RelativeLayout relatBagLayout;

    /**
     * The adapter is stored before ButterKnife.bind runs, so it is already set if binding fails
     * partway through.
     */
    public ShopCarContentHolder(final ShopCarAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
