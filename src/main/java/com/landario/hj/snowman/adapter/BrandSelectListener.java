/*
 * Callback for a chosen item: its int id, its display text and an int type value.
 */
package com.landario.hj.snowman.adapter;

public interface BrandSelectListener {
    void onBrandSelected(int id, String text, int type);
}
