package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class OrderGoodsListAdapter$MyViewHolder {
        @Bind(R.id.good_icon)
        ImageView goodIcon;               //商品图片
        @Bind(R.id.good_name)
        TextView goodName;                          //商品名称
        @Bind(R.id.tvBrandName)
        TextView tvBrandName;                       //品牌

        @Bind(R.id.tvPriceBoxCurrent)
        TextView tvPriceBoxCurrent;                //箱当前价格

        @Bind(R.id.tvPriceBoxExpire)
        TextView tvPriceBoxExpire;                 //箱原价

        @Bind(R.id.tvBoxNum)
        TextView tvBoxNum;                         //箱数量

        @Bind(R.id.tvPriceBagCurrent)
        TextView tvPriceBagCurrent;                 //袋当前价格

        @Bind(R.id.tvPriceBagExpire)
        TextView tvPriceBagExpire;                 //袋原价

        @Bind(R.id.tvBagNum)
        TextView tvBagNum;                          //袋数量

        @Bind(R.id.btn_apply)
        Button btnApply;                            //提交售后申请


        OrderGoodsListAdapter$MyViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
