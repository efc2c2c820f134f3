/*
 * Click handler that makes the clicked row the adapter's selectedPosition, then calls the
 * adapter's notifyDataSetChanged(false).
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class ModelListClickListener implements View.OnClickListener{
    final ModelListAdapter adapter;
    final int position;

    ModelListClickListener(ModelListAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged(false);
    }
}
