/*
 * Builds and shows the app's pop-up dialogs on a given activity, each call replacing the one
 * shared dialog field with a new Dialog. Every show method inflates a layout, sizes the window
 * from the screen width or fixed dp values, wires button handlers from this package, applies the
 * attributes and shows. Those handlers read the helper's dialog field when clicked, so they act on
 * whichever dialog it holds then; the two cancel handlers also set it to null. Text typed into the
 * nickname dialog is kept in a field read by getNickname.
 */
package com.landario.hj.snowman.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.DeliverTimeListAdapter;
import com.landario.hj.snowman.event.DeliverData;
import com.landario.hj.snowman.ui.PurchaseActivity;

import core.base.utils.DimensionUtils;
import core.base.views.grid.GridLayoutList;

import java.util.List;

public class DialogHelper{
    /**
     * Overwritten by each show call without dismissing the previous dialog, and nulled by the
     * cancel handlers, so it may be null between uses.
     */
    Dialog dialog;
    /**
     * Trimmed text from the last nickname confirm press; null until the first press and stored
     * even when empty.
     */
    String nickname;

    //弹出获得积分提示的对话框
    public void showPointsDialog(Activity act, final int point) {
        View layout = LayoutInflater.from(act).inflate(R.layout.layout_get_point_dialog, null);
        dialog = new Dialog(act, R.style.common_dialog);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is screen width less 80 dp; for example, a 1080 px screen with 80 dp equal to 240
        // px gives 840 px.
        lp.width = DimensionUtils.getScreenWidth(act) - DimensionUtils.dpToPx(act, 80.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //弹窗的内容声明
        TextView tv_ok = (TextView) layout.findViewById(R.id.ok);
        TextView tv_confirmation = (TextView) layout.findViewById(R.id.tv_confirmation);
        // The point value is joined into the message as a plain decimal, for example 10 gives the
        // text with 10 in it.
        tv_confirmation.setText("恭喜您获得" + point + "积分！");
        // The OK handler only dismisses; unlike the cancel handlers it leaves the field pointing
        // at this dialog.
        tv_ok.setOnClickListener(new PointsDialogDismissListener(this));
        dialog.onWindowAttributesChanged(lp);
        // Closing by an outside touch bypasses the handlers, so the field keeps its reference.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //弹出输入昵称信息的对话框
    public void showNicknameDialog(final Activity act, final View.OnClickListener onclick) {
        View layout = LayoutInflater.from(act).inflate(R.layout.layout_send_dialog, null);
        dialog = new Dialog(act, R.style.common_dialog);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtils.getScreenWidth(act) - DimensionUtils.dpToPx(act, 80.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //弹窗的内容声明
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        TextView confirmation = (TextView) layout.findViewById(R.id.confirmation);
        EditText et_nickname = (EditText) layout.findViewById(R.id.nickname);
        // Cancel dismisses and nulls the field; confirm stores the nickname, and only when it is
        // non-empty runs onclick and then dismisses.
        cancel.setOnClickListener(new DialogDismissAndClearListener(this));
        confirmation.setOnClickListener(new NicknameSubmitListener(this, et_nickname, act, onclick));

        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public String getNickname() {
        // Read from the onclick callback given to showNicknameDialog, which runs after the
        // nickname has been stored.
        return nickname;
    }
    //弹出提示信息的对话框

    public void showTipDialog(Activity act, CharSequence message) {
        // Fixed 220 dp width and, unlike the other dialogs, no gravity set here.
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_layout, null);
        dialog = new Dialog(act, R.style.common_dialog);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtils.dpToPx(act, 220.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Scheduled 2000 ms ahead; the runnable captures the dialog created just above, so a later
        // show call that replaces the field leaves this one's auto-close intact.
        layout.postDelayed(new AutoDismissRunnable(this), 2000L);
        //弹窗的内容声明
        TextView back = (TextView) layout.findViewById(R.id.back);
        back.setText(message);
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //选择物流
    public void showDeliverTimeDialog(PurchaseActivity act, List<DeliverData.DataEntity.SendListEntity> sendList) {
        View layout = LayoutInflater.from(act).inflate(R.layout.layout_deliver_list_dialog, null);
        dialog = new Dialog(act, R.style.common_dialog);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DimensionUtils.getScreenWidth(act) - DimensionUtils.dpToPx(act, 80.0F);
        // Fixed 400 dp height for the list; outside touches do not close it and no close button is
        // wired in this method.
        lp.height = DimensionUtils.dpToPx(act, 400.0F);
        lp.gravity = Gravity.CENTER;

        GridLayoutList gvDeliverTimeList = (GridLayoutList) layout.findViewById(R.id.glv_deliver_time_list);
        gvDeliverTimeList.setAdapter(new DeliverTimeListAdapter(act, sendList));
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public Dialog getDialog() {
        // Null before any show call or after a cancel handler cleared the field.
        return dialog;
    }

    //弹出信息提示对话框
    public void showConfirmDialog(Activity act, final View.OnClickListener listener, String message) {
        View layout = LayoutInflater.from(act).inflate(R.layout.layout_confirm_cancel_dialog, null);
        dialog = new Dialog(act, R.style.common_dialog_not_touch);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Screen width less 100 dp, narrower than the other width-relative dialogs.
        lp.width = DimensionUtils.getScreenWidth(act) - DimensionUtils.dpToPx(act, 100.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //弹窗的内容声明
        TextView cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView confirmation = (TextView) layout.findViewById(R.id.tv_confirm);
        TextView tv_message = (TextView) layout.findViewById(R.id.tv_message);
        tv_message.setText(message);
        cancel.setOnClickListener(new ConfirmDismissAndClearListener(this));
        // Confirm dismisses first, then calls listener, which may be null.
        confirmation.setOnClickListener(new DialogConfirmListener(this, listener));

        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
