/*
 * RecyclerView holder for a content row of MyIntegralAdapter, holding the adapter and two text
 * views, tvMoney and tvName, which ButterKnife binds in the constructor; MyIntegralHeaderHolder
 * serves the same adapter.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

public class MyIntegralContentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_name)
        TextView tvName;

        final MyIntegralAdapter adapter;

        public MyIntegralContentHolder(MyIntegralAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
}
