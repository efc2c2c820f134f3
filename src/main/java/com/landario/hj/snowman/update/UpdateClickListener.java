/*
 * Click handler for the update button: calls the dialog listener's onUpdate when one is set, then
 * dismisses the dialog either way.
 */
package com.landario.hj.snowman.update;

import android.view.View;

class UpdateClickListener implements View.OnClickListener{

    final UpdateDialog dialog;

    UpdateClickListener(UpdateDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (null != dialog.listener) {
            dialog.listener.onUpdate();
        }
        dialog.dismiss();
    }
}
