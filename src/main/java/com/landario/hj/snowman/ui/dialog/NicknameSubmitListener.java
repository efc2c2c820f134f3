/*
 * Confirm handler for the nickname dialog: stores the trimmed input in the helper, shows a toast
 * when PriceFormatter.isEmpty reports it empty, otherwise runs the caller's listener then
 * dismisses.
 */
package com.landario.hj.snowman.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import core.base.utils.PriceFormatter;
import core.base.kit.ToastUtils;

class NicknameSubmitListener implements View.OnClickListener {
    final DialogHelper owner;
    final EditText input;
    final Activity activity;
    final View.OnClickListener listener;

    NicknameSubmitListener(DialogHelper owner, EditText input, Activity activity, View.OnClickListener listener) {
        this.owner = owner;
        this.input = input;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        owner.nickname = input.getText().toString().trim();
        if (PriceFormatter.isEmpty(owner.nickname)) {
            ToastUtils.show(activity, "请输入您的昵称");
        } else {
            // The listener must not be null here and runs before dismissal, so it can read
            // getNickname while the dialog is still open.
            listener.onClick(view);
            owner.dialog.dismiss();
        }
    }
}
