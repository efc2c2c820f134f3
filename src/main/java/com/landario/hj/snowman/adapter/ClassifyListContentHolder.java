/*
 * RecyclerView holder for one classify list row, storing its ClassifyListAdapter and a name text
 * view that ButterKnife fills in from the row view.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ClassifyListContentHolder extends RecyclerView.ViewHolder {
    final ClassifyListAdapter adapter;
    @Bind(R.id.tv_classify_name)
    TextView tvClassifyName;

    public ClassifyListContentHolder(ClassifyListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }


}
