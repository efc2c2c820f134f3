/*
 * Hands each checked-state change of a compound button to PurchaseActivity.updatePrice, passing
 * only the new checked value.
 */
package com.landario.hj.snowman.ui;

import android.widget.CompoundButton;

class PurchaseCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final PurchaseActivity activity;

  PurchaseCheckedChangeListener(PurchaseActivity purchaseActivity) {
    this.activity = purchaseActivity;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean checked) {
    // The button itself is not passed on, so updatePrice cannot tell which switch changed.
    activity.updatePrice(checked);
  }
}
