/*
 * Click handler on the home screen that opens WallActivity through its start method, using the
 * adapter's context.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.WallActivity;

class IndexWallClickListener implements View.OnClickListener{
    final IndexAdapter adapter;

    IndexWallClickListener(IndexAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        WallActivity.start(adapter.context);
    }
}
