// Stand-in for the ConvenientBanner library (not served): a ViewPager of pages made by a ViewHolderCreator,
// page dots at the bottom, optional automatic turning and page clicks. Only the members the app calls.
package core.base.views.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import core.base.views.convenientbanner.listener.OnItemClickListener;

public class ConvenientBanner extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout pointView;
    private final BannerAdapter adapter = new BannerAdapter();
    private ViewHolderCreator creator;
    private List data = new ArrayList();
    private int[] pageIndicatorIds;
    private boolean canLoop = true;
    private OnItemClickListener onItemClickListener;
    private long turningTime;
    private boolean turning;

    /**
     * Touching the banner does not pause turning in this stub, unlike the library, which stops
     * turning on touch down and restarts it on release.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                if (!canLoop) {
                    return;
                }
                next = 0;
            }
            viewPager.setCurrentItem(next);
            postDelayed(turnTask, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        super(context);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointView = new LinearLayout(context);
        addView(pointView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public <T> ConvenientBanner setPages(ViewHolderCreator<T> creator, List<T> data) {
        this.creator = creator;
        this.data = data;
        notifyDataSetChanged();
        return this;
    }

    /** page dots: {normal, focused} */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        this.pageIndicatorIds = pageIndicatorIds;
        updatePoints();
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        pointView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** re-reads the pages from the list given to setPages */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        updatePoints();
    }

    /** turns to the next page every turningTime ms */
    public void startTurning(int turningTime) {
        this.turningTime = turningTime;
        turning = true;
        removeCallbacks(turnTask);
        postDelayed(turnTask, turningTime);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    private void updatePoints() {
        pointView.removeAllViews();
        if (pageIndicatorIds == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(5, 0, 5, 10);
            point.setImageResource(pageIndicatorIds[i == viewPager.getCurrentItem() ? 1 : 0]);
            pointView.addView(point);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // This stub's pager holds exactly data.size() pages, so swiping stops at the first and
            // last page even with canLoop; the library's looping pager lets the user swipe past
            // the ends.
            return creator == null ? 0 : data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View page = creator.createView(getContext(), position, data.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
