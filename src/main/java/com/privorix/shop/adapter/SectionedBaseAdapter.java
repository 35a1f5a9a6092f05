/*
 * Flattens grouped data into the single position range a ListView uses. The subclass reports the
 * group count and the rows per group, and every flat-position call goes through locate to become a
 * (group, row) pair before it reaches the subclass's two-argument methods. A header row maps to
 * row -1, which selects the header view type, a null item and id -1.
 */
package com.privorix.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 分组列表的基类:每组先一行组头,再是该组的各行。子类按 (组, 组内位置) 提供数据和视图。
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public final int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            // Each group adds its rows plus one header, so groups of 2 and 0 rows give 3 + 1 = 4
            // positions.
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    /**
     * 列表位置换算成 {组, 组内位置},组头的组内位置为 -1
     */
    private int[] locate(int position) {
        int start = 0;
        // Walks the groups in order, keeping the flat start of the current group, so every lookup
        // costs one pass over the groups before it.
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + getCountForSection(i) + 1;
            if (position < end) {
                // With groups of 2 and 3 rows, position 0 gives {0,-1}, 2 gives {0,1}, 3 gives
                // {1,-1} and 4 gives {1,0}.
                return new int[]{i, position - start - 1};
            }
            start = end;
        }
        // A position at or past getCount() falls through to {-1,-1}, which callers treat as a
        // header of group -1.
        return new int[]{-1, -1};
    }

    @Override
    public final Object getItem(int position) {
        int[] p = locate(position);
        return p[1] < 0 ? null : getItem(p[0], p[1]);
    }

    @Override
    public final long getItemId(int position) {
        int[] p = locate(position);
        return p[1] < 0 ? -1 : getItemId(p[0], p[1]);
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two types returned below, so ListView keeps headers and rows in separate
        // recycle pools and each getter only receives a convertView of its own kind.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int[] p = locate(position);
        return p[1] < 0 ? getSectionHeaderView(p[0], convertView, parent) : getItemView(p[0], p[1], convertView, parent);
    }
}
