/*
 * Plain holder object, not a RecyclerView holder, for one goods row of an order list: ButterKnife
 * binds the goods icon, name and brand, the box and bag prices and counts, and an apply button
 * from the row view.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class OrderGoodsListViewHolder {
        @Bind(R.id.good_icon)
        ImageView goodIcon;               //商品图片
        @Bind(R.id.good_name)
        TextView goodName;                          //商品名称
        @Bind(R.id.tv_brand_name)
        TextView tvBrandName;                       //品牌

        @Bind(R.id.tv_price_box_current)
        TextView tvPriceBoxCurrent;                //箱当前价格

        @Bind(R.id.tv_price_box_expire)
        TextView tvPriceBoxExpire;                 //箱原价

        @Bind(R.id.tv_box_num)
        TextView tvBoxNum;                         //箱数量

        @Bind(R.id.tv_price_bag_current)
        TextView tvPriceBagCurrent;                 //袋当前价格

        @Bind(R.id.tv_price_bag_expire)
        TextView tvPriceBagExpire;                 //袋原价

        @Bind(R.id.tv_bag_num)
        TextView tvBagNum;                          //袋数量

        @Bind(R.id.btn_apply)
        Button btnApply;                            //提交售后申请


        /**
         * The constructor is package-private, so only classes in this package can create the
         * holder, and all ten view fields are null until ButterKnife.bind returns.
         */
        OrderGoodsListViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
