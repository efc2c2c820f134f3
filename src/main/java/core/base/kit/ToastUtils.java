/*
 * Shows short, centred toasts through one shared Toast, so a new message replaces the text of the
 * current toast instead of queueing another.
 */
package core.base.kit;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 快速显示Toast
 */
public class ToastUtils {
    private static Toast toast;

    public static void show(Context context, CharSequence msg) {
        if (toast == null) {
            // The application context keeps the cached Toast from holding on to an activity.
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
