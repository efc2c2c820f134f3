/*
 * Adds no methods, so implementers supply only BrandSelectListener's onBrandSelected.
 */
package com.landario.hj.snowman.adapter;

public interface CategorySelectListener extends BrandSelectListener {
}
