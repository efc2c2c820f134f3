/*
 * Click handler for one city row that builds an AddressEvent carrying the adapter's province and
 * the clicked city's name, opens area selection for that city's area id, then finishes the city
 * screen.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.event.AddressEvent;
import com.landario.hj.snowman.ui.AreaSelectActivity;

class CitySelectListener implements View.OnClickListener{
    final CitySelectAdapter adapter;
    final int position;

    CitySelectListener(CitySelectAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        AddressEvent event = new AddressEvent();
        event.province = adapter.provinceName;
        event.city = adapter.cities.get(position).getAreaName();
        AreaSelectActivity.launchAreaSelect(adapter.activity, adapter.cities.get(position).getAreaId(), event);
        // Finishing after the launch removes the city list, so going back does not return to it.
        adapter.activity.finish();
    }
}
