/*
 * Click handler on the home screen that opens the member sign screen through
 * MemberSignActivity.start, using the adapter's context.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.MemberSignActivity;

class IndexSignClickListener implements View.OnClickListener{
    final IndexAdapter adapter;

    IndexSignClickListener(IndexAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        MemberSignActivity.start(adapter.context);
    }
}
