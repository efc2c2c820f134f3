/*
 * Lists AreaListData.DataEntity areas in a RecyclerView, one item_area_select row per area, each
 * showing the area name. The row whose index equals selectedPosition shows a selected icon and
 * every other row shows a plain color. Each row gets an AreaSelectListener built from this adapter
 * and its position.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.AddressEvent;
import com.landario.hj.snowman.event.AreaListData;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

public class AreaSelectAdapter extends RecyclerView.Adapter{
    ArrayList<AreaListData.DataEntity> areaList;

    Activity activity;

    /**
     * Starts at -1, which matches no index, so no row shows as selected until the value changes.
     */
    int selectedPosition =-1;

    AddressEvent addressEvent;

    public AreaSelectAdapter(Activity activity, ArrayList<AreaListData.DataEntity> areaList,AddressEvent addressEvent) {
        this.areaList = areaList;
        this.activity = activity;
        this.addressEvent = addressEvent;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_area_select,parent,false);
        return new ContentHolder(this,view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentHolder contentHolder = (ContentHolder) holder;
        contentHolder.tvCityName.setText(areaList.get(position).getAreaName());
        // Both branches set the image, so a recycled row never keeps the previous row's icon.
        if (selectedPosition == position){
            contentHolder.imageSelected.setImageResource(R.mipmap.ic_area_selected);
        }else {
            // A color resource is set as the image, which gives a plain fill instead of the icon.
            contentHolder.imageSelected.setImageResource(R.color.colorNumberNormal);
        }
        // The listener is rebuilt on each bind so it carries the row's current position.
        contentHolder.itemView.setOnClickListener(new AreaSelectListener(this,position));

    }

    @Override
    public int getItemCount() {
        return areaList == null ? 0 : areaList.size();
    }

    public static class ContentHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_city_name)
        TextView tvCityName;
        @Bind(R.id.image_selected)
        ImageView imageSelected;

        final AreaSelectAdapter adapter;

        public ContentHolder(AreaSelectAdapter adapter,View itemView){
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this,itemView);
        }
    }
}
