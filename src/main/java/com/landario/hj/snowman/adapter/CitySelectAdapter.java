/*
 * Lists the cities of one area list as RecyclerView rows, showing each area name. Each holder
 * keeps a reference to this adapter, and each row gets a click listener tied to its position. A
 * null city list shows no rows.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.AreaListData;

import java.util.ArrayList;

public class CitySelectAdapter extends RecyclerView.Adapter {
    ArrayList<AreaListData.DataEntity> cities;
    Activity activity;
    String provinceName;

    public CitySelectAdapter(Activity activity, ArrayList<AreaListData.DataEntity> cities, String provinceName) {
        this.cities = cities;
        this.activity = activity;
        this.provinceName = provinceName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives this adapter as well as the inflated view, so it can reach the
        // adapter's data.
        return new CitySelectContentHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_city_select, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CitySelectContentHolder contentHolder = (CitySelectContentHolder) holder;
        contentHolder.tv_city_name.setText(cities.get(position).getAreaName());
        // A new listener is set on every bind because views are recycled. Without this, a reused
        // row would report the position of the row it showed before.
        contentHolder.itemView.setOnClickListener(new CitySelectListener(this, position));
    }


    @Override
    public int getItemCount() {

        if (cities == null) return 0;

        return cities.size();
    }


}
