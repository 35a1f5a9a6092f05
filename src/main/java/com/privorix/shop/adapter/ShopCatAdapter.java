/*
 * Shows each cart entry as a row with its title, packing fee, discount and total, and nests under
 * it a non-scrolling list of that entry's items. convert fills the row, builds the inner list
 * through initRecycleView, and wires the delete icon so a tap reports the entry's sid to the
 * DeleteListener set with setDeleterListener. The inner adapter works out each item's line total
 * with BigDecimal from its discount price and quantity.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.privorix.R;
import com.privorix.net.bean.ShopCartBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

//订单列表
public class ShopCatAdapter extends BaseQuickAdapter<ShopCartBean.CartBean, BaseViewHolder> {

    /**
     * Null until setDeleterListener is called; delete taps made before then do nothing.
     */
    private DeleteListener listener;
    private Context mContext;
    private List<ShopCartBean.CartBean> list;


    public ShopCatAdapter(Context context, int layoutResId, @Nullable List<ShopCartBean.CartBean> data) {
        super(layoutResId, data);
        mContext = context;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopCartBean.CartBean item) {
        Log.e("购物车", "convert======");
        helper.setText(R.id.tv_shopName, "" + item.getTitle());
        helper.setText(R.id.tv_packing, "￥ " + item.getBox_price());
        helper.setText(R.id.tv_original, "已优惠 " + item.getOriginal_price() + "元");
        helper.setText(R.id.tv_price, "合计 ￥ " + item.getPrice());
        // A new layout manager and adapter are set on the nested list on every bind, so a recycled
        // row never keeps the previous entry's items.
        initRecycleView((RecyclerView) helper.getView(R.id.recycleView), item.getData());
        //删除当前订单
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read when the icon is tapped, so a listener set after the rows were
                // bound still receives the delete.
                if (listener != null) {
                    listener.onDelete(item.getSid());
                }
            }
        });
    }

    private void initRecycleView(RecyclerView recyclerView, List<ShopCartBean.CartBean.CartData> list) {
        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new BaseQuickAdapter<ShopCartBean.CartBean.CartData, BaseViewHolder>(R.layout.item_shop_orderdata, list) {

            @Override
            protected void convert(BaseViewHolder helper, ShopCartBean.CartBean.CartData item) {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.none)
                        .error(R.mipmap.none);
                String title = item.getTitle();
                // Titles longer than 26 characters keep their first 26 and gain "...", so a
                // 30-character title shows 26 characters plus three dots; a null title prints as
                // "null".
                if (title != null && title.length() > 26) {
                    title = title.substring(0, 26) + "...";
                }
                helper.setText(R.id.tv_childName, title + "     " + "x" + item.getNum());
                // The price string is parsed as a double and multiplied by the quantity, e.g.
                // "12.5" with 3 gives "37.5"; a null price leaves the text view as it was, and a
                // non-numeric one throws NumberFormatException.
                if (item.getDiscount_price() != null) {
                    helper.setText(R.id.tv_childEx, "￥ " + BigDecimal.valueOf(Double.parseDouble(item.getDiscount_price()))
                            .multiply(BigDecimal.valueOf(item.getNum())).toPlainString());
                }
                // A missing or failed image shows the none mipmap, and Glide keeps the decoded
                // resource in its disk cache.
                Glide.with(mContext).load(item.getThumb()).apply(options).into((ImageView) helper.getView(R.id.goods_image));
            }
        });
    }


    /**
     * Receives the sid of the entry whose delete icon was tapped.
     */
    public interface DeleteListener {
        void onDelete(String sid);
    }

    public void setDeleterListener(DeleteListener listener) {
        this.listener = listener;
    }

}
