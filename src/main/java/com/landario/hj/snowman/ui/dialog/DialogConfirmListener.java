/*
 * Confirm handler for the confirm dialog: reads the helper's dialog at click time and dismisses it
 * first, then calls the caller's listener only when one was given.
 */
package com.landario.hj.snowman.ui.dialog;

import android.view.View;

class DialogConfirmListener implements View.OnClickListener {
    final DialogHelper owner;
    final View.OnClickListener listener;

    DialogConfirmListener(DialogHelper owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
