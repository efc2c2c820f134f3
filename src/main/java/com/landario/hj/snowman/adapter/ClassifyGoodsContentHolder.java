/*
 * RecyclerView holder for a goods row in a category listing, holding its ClassifyGoodsAdapter and
 * nine views that ButterKnife binds from the item view in the constructor.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ClassifyGoodsContentHolder extends RecyclerView.ViewHolder {
    final ClassifyGoodsAdapter adapter;
    @Bind(R.id.good_icon)
    ImageView goodIcon;
    @Bind(R.id.good_name)
    TextView goodName;

    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;

    @Bind(R.id.tv_price_box_current)
    TextView tvPriceBoxCurrent;

    @Bind(R.id.tv_box_price_expire)
    TextView tvPriceBoxExpire;

    @Bind(R.id.tv_price_bag_current)
    TextView tvPriceBagCurrent;

    @Bind(R.id.tv_price_bag_expire)
    TextView tvPriceBagExpire;

    @Bind(R.id.ll_bag_view)
    LinearLayout llBagView;

    @Bind(R.id.ll_box_view)
    LinearLayout llBoxView;

    public ClassifyGoodsContentHolder(ClassifyGoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding runs last, after super and the adapter assignment, and the view fields stay null
        // until it returns.
        ButterKnife.bind(this, itemView);
    }


}
