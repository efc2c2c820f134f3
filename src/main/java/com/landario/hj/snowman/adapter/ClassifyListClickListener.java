/*
 * Click handler that makes the clicked row the adapter's selected one, then calls
 * notifyDataSetChanged so every row rebinds and can redraw its selected state.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class ClassifyListClickListener implements View.OnClickListener{
    final ClassifyListAdapter adapter;
    final int position;

    ClassifyListClickListener(ClassifyListAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
