/*
 * Adapts a list of type names to rows inflated from item_intell, writing the string at each
 * position into tv_Type.
 */
package com.privorix.ui.activity.shopdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privorix.R;

import java.util.List;

/**
 * 举报商家类型列表,每行一个类型名称
 */
public class BusinAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public BusinAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of an error. getItem and getView read the list
        // directly, so they rely on the count being above zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Each call rewrites tv_Type, the only field that
        // changes between rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_intell, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_Type)).setText(list.get(position));
        return convertView;
    }
}
