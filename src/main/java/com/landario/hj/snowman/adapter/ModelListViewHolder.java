/*
 * Plain holder object, not a RecyclerView holder, that binds the checkboxModelLarge checkbox from
 * the given view.
 */
package com.landario.hj.snowman.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;

public class ModelListViewHolder {
    @Bind(R.id.checkbox_model_large)
    CheckBox checkboxModelLarge;

    ModelListViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
}
