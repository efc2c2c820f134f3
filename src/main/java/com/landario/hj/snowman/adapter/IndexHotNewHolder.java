/*
 * RecyclerView holder for the IndexAdapter row with the two tab texts, tvHotBtn and tvNewBtn, and
 * it is the holder that IndexHotTabListener and IndexNewTabListener take in their constructors.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class IndexHotNewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_hot_btn)
    TextView tvHotBtn;
    @Bind(R.id.tv_new_btn)
    TextView tvNewBtn;
    final IndexAdapter adapter;

    public IndexHotNewHolder(IndexAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
