/*
 * A GridLayout with no scrolling, fed by a GridLayoutAdapter. setAdapter links the adapter back
 * through its list field and rebuilds the children. bindViews asks the adapter for each position,
 * reusing the child already at that index. When a click listener is set, each child gets a
 * listener bound to its position.
 */
package core.base.views.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

/**
 * 不滚动的网格列表，列数由布局的columnCount决定
 */
public class GridLayoutList extends GridLayout {
    private GridLayoutAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public GridLayoutList(Context context) {
        super(context);
    }

    public GridLayoutList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must not be null. The previous adapter's back-link is cleared, and all children
     * are removed, so no view from the old adapter is reused.
     */
    public void setAdapter(GridLayoutAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.list = null;
        }
        this.adapter = adapter;
        adapter.list = this;
        removeAllViews();
        bindViews();
    }

    /**
     * Passing null strips the listeners from existing children. bindViews then rebuilds the
     * children and adds no new listeners.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (onItemClickListener == null) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setOnClickListener(null);
            }
        }
        bindViews();
    }

    /**
     * For example, with 3 items and 5 children, positions 0 to 2 reuse the children at those
     * indexes, and the loop at the end removes index 3 twice.
     */
    void bindViews() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, old, this);
            // If the adapter returns a new view, it replaces the old one at the same index, so
            // children stay in position order.
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i);
            }
            if (onItemClickListener != null) {
                view.setOnClickListener(new ItemClickListener(i));
            }
        }
        // Drops the children left over from an earlier, longer list.
        while (getChildCount() > count) {
            removeViewAt(count);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps the position it was created with. Listeners are rebuilt on every bindViews, so
     * positions follow the current data.
     */
    private class ItemClickListener implements OnClickListener {
        private final int position;

        ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, position);
        }
    }
}
