/*
 * Base activity that registers itself with AppManager for its lifetime and styles the status bar
 * from the colors kept in ABApplication once a layout is set. It also cancels its network requests
 * when it is destroyed. onCreate pushes the activity and onDestroy pops it, so subclasses must
 * call through to both super methods.
 */
package core.base.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

import core.base.http.RequestBuilder;
import core.base.manager.AppManager;
import core.base.utils.DimensionUtils;

/**
 * 基础Activity
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    protected Activity activity;
    protected String className = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        AppManager.getInstance().push(this);
    }



    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Styling runs after the layout is set. Only this int overload does it, so
        // setContentView(View) leaves the status bar as it is.
        super.setContentView(layoutResID);
        applyStatusBar();
    }

    protected void applyStatusBar(){
        //设置顶部status栏样式
        if (ABApplication.getInstance().configured) {
            // Reached only after setThemeColors has been called; otherwise the bars are left to
            // the theme.
            DimensionUtils.setStatusBar(this,ABApplication.getInstance().getStatusColor(),
                    ABApplication.getInstance().navColor,
                    ABApplication.getInstance().isLightStatusBar());
        }
    }

    @Override
    protected void onDestroy() {
        // 销毁时，从集合内移除
        AppManager.getInstance().pop(this);
        // 取消网络请求
        RequestBuilder.getInstance().cancelAll(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.b(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.a(this);
    }


}
