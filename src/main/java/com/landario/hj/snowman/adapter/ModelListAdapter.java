/*
 * Supplies a grid of size options on the goods detail screen, with one checkbox cell per standard
 * entry, and checks only the cell at selectedPosition. Whenever the selected cell's view is
 * produced, the adapter passes that entry to the owning GoodDetailActivity through bindStandard.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.GoodDetailData;
import com.landario.hj.snowman.ui.GoodDetailActivity;

import core.base.views.grid.GridLayoutAdapter;

import java.util.List;

public class ModelListAdapter extends GridLayoutAdapter {
    List<GoodDetailData.DataEntity.StandardListEntity> dataList;
    /**
     * Index of the checked option; starts at the first entry.
     */
    int selectedPosition = 0;
    private GoodDetailActivity activity;

    public ModelListAdapter(Activity activity, List<GoodDetailData.DataEntity.StandardListEntity> dataList) {
        this.dataList = dataList;
        // The cast requires the caller to be a GoodDetailActivity, otherwise construction throws
        // ClassCastException.
        this.activity = (GoodDetailActivity) activity;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ModelListViewHolder holder;
        // A recycled cell brings its holder in its tag, so a new holder is only built when a cell
        // is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_model, parent, false);
            holder = new ModelListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ModelListViewHolder) convertView.getTag();
        }

        // Checked state is set on both branches because a reused cell may still carry the state of
        // another position.
        if (selectedPosition == position) {
            holder.checkboxModelLarge.setChecked(true);
            activity.bindStandard(dataList.get(position));
        } else {
            holder.checkboxModelLarge.setChecked(false);
        }
        holder.checkboxModelLarge.setText(dataList.get(position).customMadeSize);

        // A new listener is attached on every call so it carries the current position, not the one
        // the cell was first built for.
        holder.checkboxModelLarge.setOnClickListener(new ModelListClickListener(this, position));
        return convertView;
    }
}
