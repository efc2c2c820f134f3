/*
 * Click handler for the upload grid's add cell. It opens PhotoPickerActivity with the adapter's
 * savePath and 3 minus the paths already held, so one chosen image passes 2.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import core.base.photopicker.PhotoPickerActivity;

class ImageGridAddListener implements View.OnClickListener{
    final UploadImageGridAdapter adapter;

    ImageGridAddListener(UploadImageGridAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        PhotoPickerActivity.start(adapter.activity, true, adapter.savePath, 3 - adapter.imagePaths.size());
    }
}
