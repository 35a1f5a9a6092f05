/*
 * Groups commodities under their categories for a sectioned list: each category is a section, and
 * its rows are the commodities whose cid matches the category id. Those rows are found by scanning
 * the whole commodity list on every count or row lookup. Each row shows a thumbnail, sales and
 * rating, the price and a ShopView counter. Counter clicks are reported to the PriceListener,
 * while taps on the image, title, sales line or price open CommoditDetailsActivity.
 * setPriceListener and setShopSendPrice should be called before the rows are used, since clicks
 * read both fields at the moment they happen.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.shop.bean.BusineBean;
import com.privorix.ui.activity.CommoditDetailsActivity;
import com.privorix.widet.ShopView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Two-level list: each section is one category from categories, and its rows are the entries in
 * commodities whose cid equals that category's id.
 */
public class MainSectionedAdapter extends SectionedBaseAdapter {
    private Context mContext;
    private LayoutInflater inflator;
    private List<BusineBean.Category> categories;
    private List<BusineBean.Commodi> commodities;
    private PriceListener listener;
    /**
     * Glide options shared by every row: transformed images are cached on disk, and the none
     * mipmap shows while loading and on failure.
     */
    RequestOptions options;
    private String shopId;
    /**
     * Passed to the detail screen as shopSendPrice; it stays 0 until setShopSendPrice is called.
     */
    private int shopSendPrice;

    /**
     * left and right are kept by reference, so later changes to those lists appear on the next
     * redraw once the owner notifies the adapter.
     */
    public MainSectionedAdapter(Context context, String shoId, List<BusineBean.Category> left, List<BusineBean.Commodi> right) {
        super();
        this.mContext = context;
        this.categories = left;
        this.commodities = right;
        this.shopId = shoId;
        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.none).error(R.mipmap.none);
    }

    @Override
    public Object getItem(int section, int position) {
        return commodities.get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        return position;
    }

    @Override
    public int getSectionCount() {

        return categories.size();
    }

    /**
     * Counts with a full pass over commodities. For example, with category ids "1","2" and cids
     * 1,2,1, section 0 gets 2 rows and section 1 gets 1. A category with no matching commodity
     * yields 0.
     */
    @Override
    public int getCountForSection(int section) {

        int num = 0;

        String id = categories.get(section).getId();

        for (BusineBean.Commodi commodi : commodities) {
            if (id.equals(commodi.getCid())) {
                num++;
            }
        }

        return num;
    }

    @Override
    public View getItemView(int section, int position, View convertView,
                            ViewGroup parent) {
        final ViewHolder holder;

        // A new row inflates right_list_item and caches its child views in a ViewHolder stored as
        // the tag; a recycled row reads them back instead of searching again.
        if (convertView == null) {
            convertView = inflator.inflate(R.layout.right_list_item, null);

            holder = new ViewHolder();

            holder.imageItem = convertView.findViewById(R.id.imageItem);
            holder.textItem = convertView.findViewById(R.id.textItem);
            holder.tv_volume = convertView.findViewById(R.id.tv_volume);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_understock = convertView.findViewById(R.id.tv_understock);
            holder.shopping_view = convertView.findViewById(R.id.shopping_view);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position counts only within the section, so it is mapped to the matching commodity
        // rather than used as an index into commodities.
        final BusineBean.Commodi commodi = getCommodiInSection(section, position);
        // The click handlers below disable the counter, and it stays disabled until the row is
        // bound again, so each bind turns it back on.
        holder.shopping_view.setClickable(true);
        holder.shopping_view.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(commodi.getThumb()).apply(options).into(holder.imageItem);
        // The volume line shows the commodity's monthly sales and its good-rating percentage.
        holder.tv_volume.setText("月销量 " + commodi.getSailed() +" 好评率" + commodi.getComment_good() + "%");
        holder.tv_price.setText("￥ " + commodi.getPrice());
        // Negative counts are shown as 0.
        if (commodi.getShopNumber() > 0) {
            holder.shopping_view.setShoppingCount(commodi.getShopNumber());
        } else {
            holder.shopping_view.setShoppingCount(0);
        }
        // A fresh listener is set on every bind, so the callbacks refer to this row's commodity,
        // section and position rather than those of a recycled row.
        holder.shopping_view.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {
                if (listener != null) {
                    holder.shopping_view.setClickable(false);
                    // Type 1 means add, and amount is always 0 from this adapter. The counter then
                    // shows the commodity's count as it stands after the listener returns, so a
                    // change the listener makes during the call appears at once.
                    listener.changgerPrice(1, section, position,0);
                    holder.shopping_view.setShoppingCount(commodi.getShopNumber());
                }
            }

            @Override
            public void onMinusClick() {
                if (listener != null) {
                    holder.shopping_view.setClickable(false);
                    // Type 2 means remove one; the count is refreshed the same way as for add.
                    listener.changgerPrice(2, section, position,0);
                    holder.shopping_view.setShoppingCount(commodi.getShopNumber());

                }
            }
        });

        holder.textItem.setText(commodi.getTitle());
        // The image, title, sales line and price all open the same detail screen; the counter does
        // not.
        holder.imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCommoditDetail(commodi);
            }
        });
        holder.textItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCommoditDetail(commodi);
            }
        });
        holder.tv_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCommoditDetail(commodi);
            }
        });
        holder.tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCommoditDetail(commodi);
            }
        });


        return convertView;
    }

    /**
     * Returns the position-th commodity whose cid equals the id of the given section's category.
     */
    private BusineBean.Commodi getCommodiInSection(int section, int position) {
        // Walks commodities in order and counts only matches, so the order of commodities fixes
        // the row order within each section. For example, with cids 1,2,1 and section id "1",
        // position 1 returns the third commodity. Returns null when position is at or past the
        // section's count.
        String id = categories.get(section).getId();
        int index = 0;
        for (BusineBean.Commodi c : commodities) {
            if (id.equals(c.getCid())) {
                if (index == position) {
                    return c;
                }
                index++;
            }
        }
        return null;
    }

    private void toCommoditDetail(BusineBean.Commodi commodi) {
        // Sends the shop id, the shopSendPrice value and the commodity id, plus the whole
        // commodity under "shop"; putSerializable requires Commodi to be Serializable.
        Intent intent = new Intent(mContext, CommoditDetailsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopSendPrice", shopSendPrice);
        intent.putExtra("id", commodi.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", commodi);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public View getSectionHeaderView(int section, View convertView,
                                     ViewGroup parent) {
        // Logs the section and its row count, which costs another full scan of commodities for
        // each header.
        Log.e("section", "getSectionHeaderView  section==" + section + " getCountForSection " + getCountForSection(section));
        RelativeLayout layout = null;
        if (convertView == null) {
            // This inflater comes from the parent's context, not the one built in the constructor.
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (RelativeLayout) inflator.inflate(R.layout.header_item, null);
        } else {
            layout = (RelativeLayout) convertView;
        }

        layout.setClickable(false);

        TextView tv = layout.findViewById(R.id.textItem);
        View view = layout.findViewById(R.id.v_1);
        tv.setText(categories.get(section).getTitle());

        // Empty categories still get a header view, but its title and v_1 view are hidden, so only
        // the header layout itself remains.
        if (getCountForSection(section) <= 0) {
            tv.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }

        return layout;
    }


    /**
     * Returns the title of the first category whose id equals str, or "" when none matches.
     */
    private String getTitleStr(String str) {
        String lId = "";
        for (BusineBean.Category left : categories) {
            if (left.getId().equals(str)) {
                lId = left.getTitle();
                break;
            }
        }
        return lId;
    }

    // 价格监听
    public interface PriceListener {
        /**
         * In this adapter type is 1 for add and 2 for remove. section and position are the same
         * section-relative coordinates that getItemView received.
         */
        void changgerPrice(int type, int section, int position,int amount);

    }

    static class ViewHolder {
        ImageView imageItem;
        TextView textItem, tv_volume, tv_price, tv_understock;
        ShopView shopping_view;
    }


    public void setPriceListener(PriceListener cutPriceListener) {
        listener = cutPriceListener;
    }

    /**
     * The value is read when a row is tapped, so it must be set before the detail screens are
     * opened.
     */
    public void  setShopSendPrice(int price){
        shopSendPrice=price;
    }

}
