/*
 * Click handler that passes the clicked entry of the adapter's parameterList to the activity's
 * onParameterChosen; the listener keeps no state beyond the adapter and the index.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class BoxTypeClickListener implements View.OnClickListener{
    final BoxTypeAdapter adapter;
    final int position;

    BoxTypeClickListener(BoxTypeAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.onParameterChosen(adapter.parameterList.get(position));
    }
}
