/*
 * Click handler for the later button: calls the dialog listener's onLater when one is set, then
 * dismisses the dialog.
 */
package com.landario.hj.snowman.update;

import android.view.View;

class LaterClickListener implements View.OnClickListener {
    final UpdateDialog dialog;

    LaterClickListener(final UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (null != dialog.listener) {
            dialog.listener.onLater();
        }
        dialog.dismiss();
    }
}
