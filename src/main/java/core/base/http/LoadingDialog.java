/*
 * Borderless, untitled loading dialog whose title label and animated dot label come from its own
 * layout. The constructor inflates that layout and wires up a click listener and a DialogHandler.
 * show starts the dot cycle, which the handler keeps running while the dialog is visible.
 * setCancelable keeps a copy of the flag for the click listener.
 */
package core.base.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import core.base.R;

/**
 * 网络请求时的默认加载对话框
 */
public class LoadingDialog extends Dialog {

    private TextView titleView;
    private RotateAnimation spinAnimation;
    /**
     * Starts true to match the Dialog default; CancelClickListener reads it.
     */
    boolean cancelable = true;
    TextView pointView;

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates the dialog.
     */
    Handler animHandler = new DialogHandler(this);

    public LoadingDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.loding_dialog_layout, null);
        // Must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 去掉灰色的背景
        window.setDimAmount(0f);
        setContentView(view);
        view.setOnClickListener(new CancelClickListener(this));
        titleView = (TextView) findViewById(R.id.tv);
        pointView=(TextView) findViewById(R.id.tv_point);
        initAnimation();
    }

    private void initAnimation() {
        // Turns from 360 to 0 degrees around the view's centre, once every two seconds, restarting
        // indefinitely.
        spinAnimation = new RotateAnimation(360, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setStartTime(Animation.START_ON_FIRST_FRAME);
    }

    @Override
    public void show() {
        // The message is only queued here. When show runs on the dialog's own thread, the message
        // is handled after super.show() returns, so the handler sees isShowing as true and keeps
        // rescheduling.
        animHandler.sendEmptyMessage(1);
        super.show();
    }

    @Override
    public void dismiss() {
        spinAnimation.cancel();
        super.dismiss();
    }


    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The window has no title feature, so titles go to the layout's own text view instead.
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }


}
