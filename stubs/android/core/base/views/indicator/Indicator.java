// Stand-in for the shizhefei ViewPagerIndicator library's Indicator (not served): a row of tab views;
// the selected tab is the one with setSelected(true).
package core.base.views.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Indicator extends LinearLayout {

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCurrentItem(int item, boolean anim) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
    }
}
