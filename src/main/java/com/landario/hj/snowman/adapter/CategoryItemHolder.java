/*
 * RecyclerView holder for a category row whose single text view is filled in by ButterKnife when
 * the holder is built.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class CategoryItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_classify_name)
    TextView tv_classify_name;

    public CategoryItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }



}
