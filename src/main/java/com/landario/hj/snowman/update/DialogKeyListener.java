/*
 * Key handler for the update dialog: it swallows the search key and, when back is released, tells
 * the dialog's listener the user chose later.
 */
package com.landario.hj.snowman.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final UpdateDialog dialog;

    DialogKeyListener(final UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean consume = false;

        if (KeyEvent.KEYCODE_SEARCH == keyCode) {
            consume = true;
        } else if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == keyEvent.getAction()) {
            // Only the up event counts, so one back press calls onLater once; consume stays false,
            // so the dialog still handles back itself.
            if (null != dialog.listener) {
                dialog.listener.onLater();
            }
        }

        return consume;
    }
}
