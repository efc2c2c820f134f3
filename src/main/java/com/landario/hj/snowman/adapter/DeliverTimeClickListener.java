/*
 * Click handler for a delivery time option. It passes the clicked entry of the adapter's sendList
 * to the activity's onSendTimeSelected callback.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

class DeliverTimeClickListener implements View.OnClickListener{
    final DeliverTimeListAdapter adapter;
    final int position;

    DeliverTimeClickListener(DeliverTimeListAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.onSendTimeSelected(adapter.sendList.get(position));
    }
}
