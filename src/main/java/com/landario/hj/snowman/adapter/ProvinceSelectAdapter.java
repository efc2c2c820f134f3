/*
 * Lists province names in a RecyclerView, one row per entry of the provinces list, showing each
 * entry's area name. Each bind attaches a fresh ProvinceSelectClickListener built with this
 * adapter and the row position. Rows are inflated with the given activity.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.AreaListData;

import java.util.ArrayList;

public class ProvinceSelectAdapter extends RecyclerView.Adapter {

    ArrayList<AreaListData.DataEntity> provinces;
    Activity activity;

    public ProvinceSelectAdapter(Activity activity, ArrayList<AreaListData.DataEntity> provinces) {
        this.provinces = provinces;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_province_select, parent, false);
        return new ContentHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentHolder contentHolder = (ContentHolder) holder;
        contentHolder.tv_province_name.setText(provinces.get(position).getAreaName());
        // The listener gets the position from bind time, so it goes stale if the list changes
        // without a rebind.
        contentHolder.itemView.setOnClickListener(new ProvinceSelectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        return provinces == null ? 0 : provinces.size();
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_province_name)
        TextView tv_province_name;
        final ProvinceSelectAdapter adapter;

        /**
         * ButterKnife binds the name view from the inflated row. The adapter reference is kept on
         * the holder.
         */
        public ContentHolder(ProvinceSelectAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
}
