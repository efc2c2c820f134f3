/*
 * Keeps a process-wide reference to the running Application, sets up preference storage and the
 * shared HTTP request queue at startup, and holds the colors for the status and navigation bars.
 * onCreate stores the instance first, then runs initLibraries before initHttp, so code reached
 * from either can already use getInstance. The color fields are package-private and BaseActivity
 * reads them directly. It applies them only after setThemeColors has set configured to true.
 */
package core.base.application;

import android.app.Application;
import android.content.Context;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.http.n;
import com.squareup.okhttp.OkHttpClient;
import com.umeng.analytics.MobclickAgent;

import core.base.http.OkHttpStack;
import core.base.http.RequestBuilder;
import core.base.kit.PreferenceHelper;
import core.base.utils.PrefsHelper;

/**
 * 基类Application
 */
public class ABApplication extends Application {
    /**
     * Null until onCreate has run.
     */
    private static ABApplication instance;

    public static ABApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any initialisation, so code called from initLibraries or initHttp can
        // already reach the application through getInstance.
        instance = this;

        initLibraries();
        initHttp();

        MobclickAgent.a(false);
    }

    private void initHttp() {
        // use okhttp stack replace httpurlconnection
        RequestBuilder.setRequestQueue(n.a(RxVolley.CACHE_FOLDER,
                new OkHttpStack(new OkHttpClient())));

    }

    /**
     * 初始化偏好设置
     */
    protected void initLibraries() {
        // 初始化SharedPreferences
        PreferenceHelper.init(getApplicationContext());
        // 初始化Prefs
        PrefsHelper.init(this, "encrypt_prefs", Context.MODE_PRIVATE);
    }

    // ======================================================================================
    //                              Theme colors area
    // ======================================================================================

    // 状态栏颜色
    int statusColor;

    /**
     * 获取状态栏颜色
     */
    public int getStatusColor() {
        return this.statusColor;
    }

    // 导航栏颜色
    int navColor;

    // 状态栏浅色模式
    boolean lightStatusBar;

    /**
     * 状态栏浅色模式
     */
    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    // 是否已调用setThemeColors
    boolean configured;

    /**
     * Call this before an activity sets its layout. BaseActivity reads these values only inside
     * setContentView, so a later call does not restyle screens that are already shown.
     */
    public void setThemeColors(int statusColor, int navColor, boolean lightStatusBar) {
        this.statusColor = statusColor;
        this.navColor = navColor;
        this.lightStatusBar = lightStatusBar;
        this.configured = true;
    }
}
