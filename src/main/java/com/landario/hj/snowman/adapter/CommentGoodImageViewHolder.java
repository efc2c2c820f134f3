/*
 * Plain view-holder object, not a RecyclerView holder, that binds one comment image view from the
 * view it is given.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

class CommentGoodImageViewHolder{
        @Bind(R.id.comment_image)
        ImageView commentImage;

        CommentGoodImageViewHolder(View view){
            ButterKnife.bind(this, view);
        }
}
