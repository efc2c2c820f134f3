/*
 * Holder for the home list's banner row; the ConvenientBanner passed in becomes the item view
 * itself, kept alongside the adapter.
 */
package com.landario.hj.snowman.adapter;

import android.support.v7.widget.RecyclerView;

import core.base.views.convenientbanner.ConvenientBanner;

class IndexAdapterViewHolder extends RecyclerView.ViewHolder {
    final IndexAdapter adapter;

    IndexAdapterViewHolder(IndexAdapter adapter, ConvenientBanner banner) {
        super(banner);
        this.adapter = adapter;
    }
}
