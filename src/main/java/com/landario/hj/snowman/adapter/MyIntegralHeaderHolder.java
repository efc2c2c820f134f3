/*
 * RecyclerView holder for the header of MyIntegralAdapter's list, keeping the adapter and a
 * tvScoreSum text view that ButterKnife binds from the header view.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

public class MyIntegralHeaderHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_score_sum)
        TextView tvScoreSum;

        final MyIntegralAdapter adapter;

        public MyIntegralHeaderHolder(MyIntegralAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
}
