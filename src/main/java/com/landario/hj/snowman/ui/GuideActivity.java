/*
 * Shows pages in a ViewPager: onCreate inflates the layout, binds viewpager through ButterKnife,
 * then gives it a GuidVpAdapter built with this activity.
 */
package com.landario.hj.snowman.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.adapter.GuidVpAdapter;

import core.base.application.BaseActivity;

public class GuideActivity extends BaseActivity {
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // bind has to come before setAdapter, since viewpager stays null until it runs.
        ButterKnife.bind(this);
        viewpager.setAdapter(new GuidVpAdapter(this));
    }
}
