/*
 * Click listener for the loading dialog's content view that dismisses the dialog only while its
 * cancelable flag is true; LoadingDialog.setCancelable keeps that flag in step.
 */
package core.base.http;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final LoadingDialog dialog;

    CancelClickListener(LoadingDialog loadingDialog) {
        this.dialog = loadingDialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelable) {
            dialog.dismiss();
        }
    }
}
