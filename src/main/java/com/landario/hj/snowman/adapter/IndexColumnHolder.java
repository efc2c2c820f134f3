/*
 * RecyclerView holder used by IndexAdapter for a row with two images, ivMemberSign and ivWall,
 * which ButterKnife binds from the row view when the holder is created.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class IndexColumnHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_member_sign)
    ImageView ivMemberSign;
    @Bind(R.id.iv_wall)
    ImageView ivWall;
    final IndexAdapter adapter;

    public IndexColumnHolder(IndexAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
