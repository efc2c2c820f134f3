/*
 * Cancel handler for the nickname dialog: dismisses whatever dialog the helper holds at click
 * time, then nulls the field so getDialog returns null.
 */
package com.landario.hj.snowman.ui.dialog;

import android.view.View;

class DialogDismissAndClearListener implements View.OnClickListener {
    final DialogHelper owner;

    DialogDismissAndClearListener(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
        owner.dialog = null;
    }
}
