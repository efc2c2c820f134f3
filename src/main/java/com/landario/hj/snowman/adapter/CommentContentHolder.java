/*
 * RecyclerView holder for one comment entry in a CommentAdapter list: it keeps the adapter and
 * uses ButterKnife to bind the commenter's icon and name, the text, a grid for attached images and
 * the time.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

import core.base.views.grid.GridLayoutList;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentContentHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.user_name)
        TextView userName;

        @Bind(R.id.user_icon)
        RoundedImageView userIcon;

        @Bind(R.id.tv_content)
        TextView tvContent;

        @Bind(R.id.comment_image_grid)
        GridLayoutList commentImageGrid;

        @Bind(R.id.tv_comment_time)
        TextView tvCommentTime;

        final CommentAdapter adapter;

        public CommentContentHolder(CommentAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // The five view fields are null until this call binds them.
            ButterKnife.bind(this, itemView);
        }
}
