package com.landario.hj.snowman.ui.dialog;

import android.view.View;

/**
 * OK handler for the points dialog: dismisses the helper's current dialog but leaves the field
 * set, unlike the cancel handlers.
 */
class PointsDialogDismissListener implements View.OnClickListener {
    final DialogHelper owner;

    PointsDialogDismissListener(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
