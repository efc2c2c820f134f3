/*
 * Counterpart of the hot tab handler: it sets showingHot to false and calls notifyDataSetChanged
 * so the adapter's rows are bound again.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class IndexNewTabListener implements View.OnClickListener{
    final IndexAdapter adapter;
    final IndexHotNewHolder holder;

    IndexNewTabListener(IndexAdapter adapter, IndexHotNewHolder holder){
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        adapter.showingHot = false;
        adapter.notifyDataSetChanged();
    }
}
