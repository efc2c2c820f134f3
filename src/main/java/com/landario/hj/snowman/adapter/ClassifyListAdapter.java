/*
 * Lists goods-type names in RecyclerView rows and marks one position as selected. Binding the
 * selected row disables its text view. It also calls the fragment's onCategorySelected with that
 * type's id, so the fragment is told about the selection whenever that row is bound. Every row's
 * text gets a click listener tied to this adapter and its position.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.GoodsTypeEvent;
import com.landario.hj.snowman.ui.fragment.ClassifyFragment;

import java.util.List;

public class ClassifyListAdapter extends RecyclerView.Adapter {
    private ClassifyFragment fragment;
    /**
     * This field is package-visible and has no bounds check. A value outside 0..size-1, such as
     * -1, matches no row, so nothing is disabled and the fragment is never told.
     */
    int selectedPosition;
    private List<GoodsTypeEvent.DataEntity> goodsTypes;

    public ClassifyListAdapter(ClassifyFragment fragment, int selectedPosition, List<GoodsTypeEvent.DataEntity> goodsTypes ) {
        this.fragment = fragment;
        this.selectedPosition = selectedPosition;
        this.goodsTypes = goodsTypes;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The context comes from fragment.getActivity() at inflate time, so the fragment must be
        // attached while rows are created.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_classify_text, parent, false);

        return new ClassifyListContentHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassifyListContentHolder classifyListContentHolder = (ClassifyListContentHolder) holder;
        classifyListContentHolder.tvClassifyName.setText(goodsTypes.get(position).getGoodsTypeName());

        if (position == selectedPosition) {
            classifyListContentHolder.tvClassifyName.setEnabled(false);

            // This call runs on every bind of the selected row, including rebinds after scrolling
            // or a notify call. For example, with selectedPosition 2, each time row 2 binds, the
            // fragment receives goodsTypes.get(2)'s id again.
            fragment.onCategorySelected(goodsTypes.get(selectedPosition).getGoodsTypeId());

        } else {
            // Other rows are explicitly re-enabled because a recycled holder may have been the
            // disabled selected row before.
            classifyListContentHolder.tvClassifyName.setEnabled(true);

        }

        classifyListContentHolder.tvClassifyName.setOnClickListener(new ClassifyListClickListener(this, position));
    }

    @Override
    public int getItemCount() {

        if (goodsTypes == null) return 0;

        return goodsTypes.size();
    }


}
