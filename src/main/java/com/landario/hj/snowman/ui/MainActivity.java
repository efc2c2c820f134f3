/*
 * Hosts the main tabbed screen. onCreate binds the pager and indicator, joins them through an
 * IndicatorViewPager fed by MainTabPagerAdapter, and initializes JPush. Other screens pick a page
 * through start, whose "position" extra is applied in onNewIntent, and back must be pressed twice
 * within two seconds to exit.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import core.base.application.BaseActivity;
import core.base.http.ResponseCallback;
import core.base.manager.AppManager;
import core.base.kit.LogUtils;
import core.base.views.indicator.Indicator;
import core.base.views.indicator.IndicatorViewPager;
import core.base.views.viewpager.SViewPager;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.MainTabPagerAdapter;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements ResponseCallback {


    public static final String TAG = MainActivity.class.getName();

    @Bind(R.id.viewPager)
    SViewPager viewPager;
    @Bind(R.id.indicator)
    Indicator indicator;
    /**
     * Set in initPager during onCreate and used by onNewIntent to switch pages.
     */
    IndicatorViewPager indicatorPager;
    private long lastBackPressTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);
        initPager();
        // 调用JPush API
        JPushInterface.init(this);
    }

    /**
     * 初始化首页内容
     */
    private void initPager() {
        indicatorPager = new IndicatorViewPager(indicator, viewPager);
        indicatorPager.setAdapter(new MainTabPagerAdapter(getSupportFragmentManager()));
        // Scrolling is turned off, so page changes come from the indicator and onNewIntent; the
        // limit of 4 asks the pager to keep four off-screen pages alive.
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(4);

    }

    /**
     * This class sends no request, so the callback does nothing.
     */
    @Override
    public void onResult(String response, int errorNo, String[] tag, String strMsg) {
    }

    /***
     * 跳转
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.infoWithTag(TAG,"跳转到：position=" + intent.getIntExtra("position",0));
        // The position defaults to 0 when the extra is missing. Pager and indicator are both set
        // without animation so they show the same tab. onCreate does not read this extra.
        indicatorPager.setCurrentItem(intent.getIntExtra("position",0),false);
        indicator.setCurrentItem(intent.getIntExtra("position",0),false);

    }

    @Override
    public void onBackPressed() {
        // The first press only shows the Snackbar on the pager; a second press within 2000 ms
        // exits the app.
        if(System.currentTimeMillis() - lastBackPressTime < 2000){
            AppManager.getInstance().exitApp(this);
        }else {
            Snackbar.make(viewPager,"再按一次退出程序",Snackbar.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /***
     * 跳转页面
     * @param context
     * @param position
     */
    public static void start(Context context,int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
