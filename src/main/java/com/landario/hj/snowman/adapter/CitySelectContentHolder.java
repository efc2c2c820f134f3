/*
 * RecyclerView holder for one city row, keeping a reference to its CitySelectAdapter and a
 * city-name text view that ButterKnife binds during construction.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class CitySelectContentHolder extends RecyclerView.ViewHolder {
    final CitySelectAdapter adapter;
    @Bind(R.id.tv_city_name)
    TextView tv_city_name;

    public CitySelectContentHolder(CitySelectAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Until this call returns, tv_city_name is null.
        ButterKnife.bind(this, itemView);
    }


}
