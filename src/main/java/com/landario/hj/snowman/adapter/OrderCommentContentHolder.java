/*
 * RecyclerView holder for an OrderCommentAdapter row holding a goods image, an EditText for the
 * comment, an image grid and a button, all bound by ButterKnife when constructed.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

import core.base.views.grid.GridLayoutList;

public class OrderCommentContentHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.good_image)
        ImageView goodImage;
        @Bind(R.id.good_comment)
        EditText goodComment;
        @Bind(R.id.comment_image_list)
        GridLayoutList commentImageList;
        /**
         * The field named btnYellow is bound to R.id.right_button, so use that id when editing the
         * layout.
         */
        @Bind(R.id.right_button)
        Button btnYellow;
        final OrderCommentAdapter adapter;

        public OrderCommentContentHolder(OrderCommentAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
}
