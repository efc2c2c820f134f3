/*
 * Cancel handler for the confirm dialog: dismisses the helper's current dialog, then nulls the
 * field so getDialog returns null.
 */
package com.landario.hj.snowman.ui.dialog;

import android.view.View;

class ConfirmDismissAndClearListener implements View.OnClickListener {
    final DialogHelper owner;

    ConfirmDismissAndClearListener(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
        owner.dialog = null;
    }
}
