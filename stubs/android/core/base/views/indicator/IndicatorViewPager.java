// Stand-in for the shizhefei ViewPagerIndicator library's IndicatorViewPager (not served): links an Indicator
// and a ViewPager (tab click -> page, page change -> selected tab); the adapter gives pages and tab views.
package core.base.views.indicator;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import core.base.views.viewpager.SViewPager;

public class IndicatorViewPager {
    private final Indicator indicator;
    private final SViewPager viewPager;

    public IndicatorViewPager(Indicator indicator, SViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicator.setCurrentItem(position, true);
            }
        });
    }

    public void setAdapter(TabPagerAdapter adapter) {
        indicator.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getTabView(i, indicator);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position, false);
                }
            });
            indicator.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.setAdapter(adapter);
        indicator.setCurrentItem(viewPager.getCurrentItem(), false);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicator.setCurrentItem(item, anim);
    }

    public abstract static class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public abstract View getTabView(int position, ViewGroup parent);
    }
}
