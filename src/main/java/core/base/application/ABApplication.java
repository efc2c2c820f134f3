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
    private static ABApplication instance;

    public static ABApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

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
    //                              Environment and config area
    // ======================================================================================

    // 环境
    int environment;

    /**
     * 获取环境值
     */
    public int getEnvironment() {
        return this.environment;
    }

    // 渠道
    int channel;

    // 调试模式
    boolean debuggable;

    /**
     * 调试模式
     */
    public boolean isDebuggable() {
        return debuggable;
    }

    // 是否已调用setConfig
    boolean configured;

    public void setConfig(int environment, int channel, boolean debuggable) {
        this.environment = environment;
        this.channel = channel;
        this.debuggable = debuggable;
        this.configured = true;
    }
}
