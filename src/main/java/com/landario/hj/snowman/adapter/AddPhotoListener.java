/*
 * Click handler for an image adapter's add-photo slot that stores the adapter's comment id in a
 * static field and then opens the photo picker.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.OrderCommentActivity;

import core.base.photopicker.PhotoPickerActivity;

class AddPhotoListener implements View.OnClickListener{
    final UploadCommentImageAdapter adapter;

    AddPhotoListener(UploadCommentImageAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        OrderCommentActivity.selectedId = adapter.commentId;
        // The picker limit is three minus the images already attached, so one attached image
        // leaves a limit of two.
        PhotoPickerActivity.start(adapter.activity, true, adapter.imagePath, 3 - adapter.imageList.size());
    }
}
