/*
 * Click handler for the hot tab that sets the adapter's showingHot flag to true and calls
 * notifyDataSetChanged, so each visible row is bound again.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class IndexHotTabListener implements View.OnClickListener{
    final IndexAdapter adapter;
    final IndexHotNewHolder holder;

    IndexHotTabListener(IndexAdapter adapter, IndexHotNewHolder holder){
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        adapter.showingHot = true;
        adapter.notifyDataSetChanged();
    }
}
