/*
 * Click handler that picks an address. It posts the clicked list entry itself on the default
 * EventBus, then finishes the activity so the picking screen closes.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class AddressPickListener implements View.OnClickListener{
    final AddressAdapter adapter;
    final int position;

    AddressPickListener(AddressAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(adapter.addressList.get(position));
        adapter.activity.finish();
    }
}
