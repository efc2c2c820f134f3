package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

public class DeliverTimeListAdapter$MyViewHolder{
        @Bind(R.id.tv_time)
        TextView tvTime;

        DeliverTimeListAdapter$MyViewHolder(View view){
            ButterKnife.bind(this, view);
        }
}
