/*
 * Click handler the ShopCarFragment binder attaches to the title_bar_right view; after debouncing,
 * doClick hands that view to the fragment's onClickListener to act on.
 */
package com.landario.hj.snowman.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCarClickListener extends DebouncingOnClickListener {
    final ShopCarFragment$$ViewBinder binder;
    final ShopCarFragment fragment;
    ShopCarClickListener(ShopCarFragment$$ViewBinder binder, ShopCarFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClickListener(view);
    }
}
