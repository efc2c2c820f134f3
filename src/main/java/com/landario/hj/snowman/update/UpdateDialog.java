/*
 * Builds and shows an update prompt with a title, a message and update and later buttons. Touches
 * outside the dialog do not cancel it. Button clicks and key presses go to listener objects that
 * are handed this instance. Each instance holds at most one dialog, because show dismisses any
 * previous one first. The callback passed to show is kept in listener until dismiss clears it.
 */
package com.landario.hj.snowman.update;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landario.hj.snowman.R;

import core.base.utils.DimensionUtils;

/**
 * Description：弹出版本更新窗
 */

public class UpdateDialog {

    private Dialog dialog;
    UpdateDialogListener listener;

    public void show(Context context, boolean isConstraint, String message, UpdateDialogListener listener) {
        // Dismissing first keeps repeated calls from stacking dialogs, and it drops the old
        // callback before the new one is stored.
        dismiss();
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.update_dialog, null);
        dialog = new Dialog(context, R.style.style_dialog_alpha);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        // The width leaves a 16 dp margin on each side. For example, a 1080 px screen where 16 dp
        // is 48 px gives a width of 1080 - 96 = 984 px.
        dialog.getWindow().getAttributes().width
                = DimensionUtils.getScreenWidth(context) - 2 * DimensionUtils.dpToPx(context, 16.0f);

        TextView txtUpdate = (TextView) view.findViewById(R.id.dialog_update);
        TextView txtLater = (TextView) view.findViewById(R.id.dialog_later);
        TextView txtMessage = (TextView) view.findViewById(R.id.dialog_message);
        TextView txtTitle = (TextView) view.findViewById(R.id.dialog_title);

        txtTitle.setText("版本更新提示");
        txtMessage.setText(message);
        // A mandatory update hides the later button, so only the update button can be tapped.
        if (isConstraint) {
            txtLater.setVisibility(View.GONE);
        } else {
            txtLater.setVisibility(View.VISIBLE);
        }

        txtUpdate.setOnClickListener(new UpdateClickListener(this));
        txtLater.setOnClickListener(new LaterClickListener(this));

        dialog.setOnKeyListener(new DialogKeyListener(this));
        dialog.show();
    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
            // The listener is cleared only when a dialog exists. Before the first show, the call
            // does nothing.
            listener = null;
        }
    }
}
