/*
 * Supplies the main screen's four tabs. For each position, getItem builds a new fragment and
 * getTabView builds a centered text tab labeled from titles; the tab count comes from the length
 * of titles.
 */
package com.landario.hj.snowman.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.hj.snowman.ui.fragment.ClassifyFragment;
import com.landario.hj.snowman.ui.fragment.IndexFragment;
import com.landario.hj.snowman.ui.fragment.MineFragment;
import com.landario.hj.snowman.ui.fragment.ShopCarFragment;

import core.base.views.indicator.IndicatorViewPager;

/**
 * 首页底部四个标签：首页、分类、购物车、我的
 */
public class MainTabPagerAdapter extends IndicatorViewPager.TabPagerAdapter {

    private String[] titles = new String[]{"首页", "分类", "购物车", "我的"};

    public MainTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Cases must follow the order of titles: 0 home, 1 category, 2 cart. Position 3, and any
        // other value, falls through to MineFragment.
        switch (position) {
            case 0:
                return new IndexFragment();
            case 1:
                return new ClassifyFragment();
            case 2:
                return new ShopCarFragment();
            default:
                return new MineFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getTabView(int position, ViewGroup parent) {
        TextView tab = new TextView(parent.getContext());
        tab.setGravity(Gravity.CENTER);
        // Any position of 4 or more throws ArrayIndexOutOfBoundsException here, since titles holds
        // 4 entries.
        tab.setText(titles[position]);
        return tab;
    }
}
