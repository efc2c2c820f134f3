/*
 * Click handler that deletes the entry at this row's index from the comment adapter's imageList,
 * then refreshes it with notifyDataSetChanged(false).
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class ImageRemoveListener implements View.OnClickListener{
    final UploadCommentImageAdapter adapter;
    final int position;

    ImageRemoveListener(UploadCommentImageAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.imageList.remove(position);
        adapter.notifyDataSetChanged(false);
    }
}
