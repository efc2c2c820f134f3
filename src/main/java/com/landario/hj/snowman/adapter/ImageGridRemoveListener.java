/*
 * Click handler that drops the image path at this row's index from imagePaths and refreshes the
 * grid with notifyDataSetChanged(false).
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class ImageGridRemoveListener implements View.OnClickListener{
    final UploadImageGridAdapter adapter;
    final int position;

    ImageGridRemoveListener(UploadImageGridAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // position is an int, so List.remove(int) removes by index, not by value.
        adapter.imagePaths.remove(position);
        adapter.notifyDataSetChanged(false);
    }
}
