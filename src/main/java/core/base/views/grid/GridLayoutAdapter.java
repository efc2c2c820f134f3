/*
 * Supplies the count and item views for a GridLayoutList; notifyDataSetChanged ignores its flag
 * and does nothing until list is set.
 */
package core.base.views.grid;

import android.view.View;
import android.view.ViewGroup;

/**
 * GridLayoutList的适配器
 */
public abstract class GridLayoutAdapter {
    GridLayoutList list;

    protected abstract int getCount();

    protected abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * 数据改变后重新生成列表项
     */
    public void notifyDataSetChanged(boolean b) {
        if (list != null) {
            list.bindViews();
        }
    }
}
