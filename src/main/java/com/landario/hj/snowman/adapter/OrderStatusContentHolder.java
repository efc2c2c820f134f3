/*
 * Holds the views of one order row in a RecyclerView list, along with the adapter that made it.
 * The annotated fields are set by the generated view binder while the constructor runs.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import core.base.views.grid.GridLayoutList;

public class OrderStatusContentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;                                // 订单号
        @Bind(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @Bind(R.id.llGotoDetail)
        LinearLayout llGotoDetail;                          // 进入订单
        @Bind(R.id.listView_goods)
        GridLayoutList listviewGoods;                   // 商品列表
        @Bind(R.id.tvCount)
        TextView tvCount;

        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.btnStatusOption)
        Button btnStatusOption;                             // 订单操作按钮

        final OrderStatusAdapter adapter;



        public OrderStatusContentHolder(OrderStatusAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Has to come after super(view). Until it returns, every @Bind field is still null.
            ButterKnife.bind(this, view);
        }
    }
