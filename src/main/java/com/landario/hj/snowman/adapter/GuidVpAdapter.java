/*
 * Feeds a ViewPager three guide pages, all inflated from one layout, each showing the image at its
 * index in imageResIds. Only the last page keeps its button, which is wired to GuideEnterListener.
 * Pages are added to the container when created and removed when destroyed. The inflated view
 * itself serves as the page key, which isViewFromObject compares by identity.
 */
package com.landario.hj.snowman.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.landario.hj.snowman.R;

/**
 * 功能：引导页适配器
 */
public class GuidVpAdapter extends PagerAdapter {
    Context context;
    int[] imageResIds = new int[] { R.mipmap.ic_guid1, R.mipmap.ic_guid1,
            R.mipmap.ic_guid1 };

    public GuidVpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The fixed count of 3 matches the length of imageResIds, which instantiateItem indexes by
        // position, so the two must change together.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) { // 移除一个给定位置的页面。适配器有责任从容器中删除这个视图
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) { // 根据给定的位置创建一个页面视图
        // The page is inflated without a parent and is attached by the addView call below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guid_vp,
                null);
        ((ImageView) view.findViewById(R.id.iv_guid)).setImageResource(imageResIds[position]);
        ((ViewPager)container).addView(view);
        // Positions 0 and 1 hide the button, and position 2 gets the enter listener.
        if (position < 2){
            view.findViewById(R.id.tv_btn_view).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.tv_btn_view).setOnClickListener(new GuideEnterListener(this));
        }
        return view;

    }
}
