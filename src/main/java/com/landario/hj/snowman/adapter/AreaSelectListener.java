/*
 * Click handler for the last step of area picking. It combines the province and city already held
 * in the adapter's addressEvent with the clicked area's name and id, posts the result and closes
 * the screen.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.event.AddressEvent;

import org.greenrobot.eventbus.EventBus;

class AreaSelectListener implements View.OnClickListener{
    final AreaSelectAdapter adapter;
    final int position;

    AreaSelectListener(AreaSelectAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        // A fresh AddressEvent is posted, not the adapter's own, so later changes to
        // adapter.addressEvent don't alter what subscribers received.
        AddressEvent event = new AddressEvent();
        event.province = adapter.addressEvent.province;
        event.city = adapter.addressEvent.city;
        event.area = adapter.areaList.get(position).getAreaName();
        event.areaId = adapter.areaList.get(position).getAreaId();
        EventBus.getDefault().post(event);
        adapter.activity.finish();
    }
}
