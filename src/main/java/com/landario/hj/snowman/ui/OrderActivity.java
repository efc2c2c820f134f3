/*
 * Shows the user's orders as tabs over a ViewPager fed by OrderAdapter, opening on the tab given
 * by the position extra. startAt puts that extra into the intent. initView reads it when the
 * screen is first built, and onNewIntent reads it again when an existing instance receives a new
 * intent, so both paths select the page and move the tab indicator the same way.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.OrderAdapter;

import core.base.application.BaseActivity;
import core.base.kit.LogUtils;

/**
 * 订单页面
 */

public class OrderActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.order_viewpager)
    ViewPager orderViewpager;

    private OrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        titleTv.setText("我的订单");
        // Fixed mode gives each tab an equal share of the width and no scrolling.
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        adapter = new OrderAdapter(getSupportFragmentManager());
        orderViewpager.setAdapter(adapter);
        tablayout.setTabsFromPagerAdapter(adapter);
        tablayout.setupWithViewPager(orderViewpager);
        LogUtils.infoWithTag(className, "跳转到：position=" + getIntent().getIntExtra("position", 0));
        // A missing extra selects tab 0; false turns off the page animation so the screen opens
        // directly on that tab.
        orderViewpager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        tablayout.setScrollPosition(getIntent().getIntExtra("position", 0), 0, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first intent and the new position
        // would be ignored.
        setIntent(intent);
        LogUtils.infoWithTag(className, "跳转到：position=" + getIntent().getIntExtra("position", 0));
        orderViewpager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        tablayout.setScrollPosition(getIntent().getIntExtra("position", 0), 0, false);
    }

    public static void startAt(Context context, int position) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_bar_left, R.id.title_bar_right, R.id.searchImage})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }
}
