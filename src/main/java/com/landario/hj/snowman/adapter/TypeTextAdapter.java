/*
 * Shows brand names as a RecyclerView list and reports a tapped brand's id and name to a
 * BrandSelectListener, together with the categoryType given to the constructor. No selection state
 * is tracked here, and taps do nothing until setListener supplies a listener.
 */
package com.landario.hj.snowman.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.event.BrandListData;
import com.landario.hj.snowman.ui.fragment.ClassifyFragment;

import java.util.List;

public class TypeTextAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ClassifyFragment fragment;
    List<BrandListData.DataEntity> brands;
    BrandSelectListener listener;
    private int selectedPosition = -1;
    /**
     * Fixed at construction and forwarded unchanged with every brand selection.
     */
    int categoryType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TypeTextItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TypeTextAdapter(ClassifyFragment fragment, List<BrandListData.DataEntity> brands, int categoryType) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.brands = brands;
        this.categoryType = categoryType;
    }

    /**
     * The listener is read at click time, so setting it after rows are bound still applies to
     * them.
     */
    public void setListener(BrandSelectListener listener) {
        this.listener = listener;
    }


    public TypeTextItemHolder createHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_item_type, group, false);
        return new TypeTextItemHolder(view);
    }

    /**
     * The name and click listener are set on each bind, so a recycled item reports its current
     * brand.
     */
    public void bindHolder(TypeTextItemHolder holder, final int position) {
        holder.tv_classify_name.setText(brands.get(position).getBrandName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBrandSelected(brands.get(position).getBrandId(), brands.get(position).getBrandName(), categoryType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null brand list is treated as empty.
        return brands == null ? 0 : brands.size();
    }
}
