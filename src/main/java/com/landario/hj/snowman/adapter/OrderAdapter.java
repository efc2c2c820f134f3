/*
 * Backs a ViewPager of four order tabs. loadItems builds a title list and a matching list of
 * OrderFragment instances, each given its order status through the "status" argument. The pager
 * reads both lists by the same position.
 */
package com.landario.hj.snowman.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.landario.hj.snowman.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    List<Fragment> fragments;
    FragmentTransaction fragmentTransaction;

    public OrderAdapter(FragmentManager fm) {
        super(fm);
        fragmentTransaction = fm.beginTransaction();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        loadItems();
    }


    /**
     * Both lists are cleared first, so a second call rebuilds four tabs rather than eight. Titles
     * and fragments must be added in pairs to stay index-aligned.
     */
    public void loadItems() {
        titles.clear();
        fragments.clear();

        titles.add("待付款");
        addStatusFragment(1);

        titles.add("待收货");
        addStatusFragment(2);

        titles.add("已完成");
        addStatusFragment(4);

        titles.add("退换货");
        addStatusFragment(5);
    }

    /**
     * The tabs use status values 1, 2, 4 and 5 in order, each carried in the new fragment's
     * arguments.
     */
    private void addStatusFragment(int status) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        orderFragment.setArguments(bundle);
        fragments.add(orderFragment);
    }


    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in loadItems, so each page keeps the arguments set there.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
