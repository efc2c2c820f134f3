/*
 * RecyclerView holder for a goods cell in the IndexAdapter list, with a label button, the goods
 * image, box and bag price texts and the layout wrapping the image, all bound by ButterKnife in
 * the constructor.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class IndexGoodHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.btn_label)
    Button btnLabel;
    @Bind(R.id.sdv_good_image)
    ImageView sdvGoodImage;
    @Bind(R.id.tv_price_box_current)
    TextView tvPriceBoxCurrent;
    @Bind(R.id.tv_price_box_expire)
    TextView tvPriceBoxExpire;
    @Bind(R.id.tv_price_bag_current)
    TextView tvPriceBagCurrent;
    @Bind(R.id.tv_price_bag_expire)
    TextView tvPriceBagExpire;
    @Bind(R.id.layout_image_width)
    RelativeLayout layoutImageWidth;
    final IndexAdapter adapter;

    public IndexGoodHolder(IndexAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // This runs after the adapter is stored; the seven view fields are null before it.
        ButterKnife.bind(this, view);
    }
}
