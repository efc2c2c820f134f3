/*
 * Click handler for a province row. It starts CitySelectActivity with the province's area id and
 * name, then finishes the hosting activity so the province screen leaves the back stack.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;

import com.landario.hj.snowman.ui.CitySelectActivity;

class ProvinceSelectClickListener implements View.OnClickListener{
    final ProvinceSelectAdapter adapter;
    final int position;

    ProvinceSelectClickListener(ProvinceSelectAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        CitySelectActivity.start(adapter.activity,adapter.provinces.get(position).getAreaId(),adapter.provinces.get(position).getAreaName());
        adapter.activity.finish();
    }
}
