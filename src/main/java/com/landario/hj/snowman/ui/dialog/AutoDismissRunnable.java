/*
 * Closes the dialog the helper held when this runnable was built, if it is still showing, so a
 * later replacement dialog is never affected.
 */
package com.landario.hj.snowman.ui.dialog;

import android.app.Dialog;

class AutoDismissRunnable implements Runnable {
    final DialogHelper owner;
    final Dialog dialog;

    AutoDismissRunnable(DialogHelper owner) {
        this.owner = owner;
        this.dialog = owner.dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
