/*
 * Feeds one page of category cells to an AdapterView, inflating item_mall cells and reusing them
 * through convertView. Each cell is filled according to the runtime type of its own entry, so one
 * page can mix local and server categories.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.net.bean.ShopPageBean;
import com.privorix.shop.bean.ModelHomeEntrance;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 商城分类翻页里一页的格子:图标加名称。条目是服务器的分类(ShopPageBean.CateGory)或
 * 本地的分类(ModelHomeEntrance,图标为资源 id)。list 为 null 时没有格子。
 */
public class SortButtonAdapter extends BaseAdapter {
    private Context context;
    private List<?> list;

    public SortButtonAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Only this method checks for a null list; getItem and getView read the list directly.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without attaching to the parent, because the AdapterView adds the returned
            // view itself; a reused view already holds item_mall's children, so the lookups below
            // find them.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall, parent, false);
        }
        TextView title = convertView.findViewById(R.id.tv_mallType);
        ImageView icon = convertView.findViewById(R.id.iv_mall);
        // Entries must be one of the two types: anything that is not a ModelHomeEntrance reaches
        // the cast below, and a different type throws ClassCastException.
        if (list.get(position) instanceof ModelHomeEntrance) {
            ModelHomeEntrance item = (ModelHomeEntrance) list.get(position);
            title.setText(item.getName());
            // The local image is a drawable resource id, so it is set directly without Glide.
            icon.setImageResource(item.getImage());
        } else {
            ShopPageBean.CateGory item = (ShopPageBean.CateGory) list.get(position);
            title.setText(item.getTitle());
            // Glide loads the thumbnail address into the reused ImageView, so a recycled cell
            // shows the new category's image once the load finishes.
            Glide.with(context).load(item.getThumb()).into(icon);
        }
        return convertView;
    }
}
