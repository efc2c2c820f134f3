/*
 * Static helpers for dp-to-pixel conversion, screen width, the app's versionCode, hiding the soft
 * keyboard and colouring the system bars.
 */
package core.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import core.base.application.ABApplication;

/**
 * 尺寸、屏幕相关工具
 */
public class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to nearest: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5; 7dp gives 10.5 + 0.5 = 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 当前应用的versionCode
     */
    public static int getAppVersionCode() {
        // Uses the application instance, so no Context is passed but the application must already
        // exist; a failed package lookup returns 0.
        Context context = ABApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view nothing is hidden, since the window token comes from that view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 设置status栏、导航栏颜色，lightStatusBar为true时状态栏用深色图标
     */
    public static void setStatusBar(Activity activity, int statusColor, int navColor, boolean lightStatusBar) {
        // Below API 21 nothing changes; the light-icon flag needs API 23 and is only added here,
        // never cleared when lightStatusBar is false.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            window.setNavigationBarColor(navColor);
            if (lightStatusBar && Build.VERSION.SDK_INT >= 23) {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
