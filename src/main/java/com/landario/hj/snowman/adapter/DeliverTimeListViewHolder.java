/*
 * Plain holder object, outside RecyclerView, that binds a single time text view from the given
 * view through ButterKnife.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

public class DeliverTimeListViewHolder{
        @Bind(R.id.tv_time)
        TextView tvTime;

        DeliverTimeListViewHolder(View view){
            ButterKnife.bind(this, view);
        }
}
