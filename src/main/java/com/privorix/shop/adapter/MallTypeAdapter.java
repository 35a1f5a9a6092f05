/*
 * Binds each category to a row, with its title in tv_mallType and its thumbnail loaded by Glide
 * into iv_mall; rows without a thumbnail hide the image.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.privorix.R;
import com.privorix.net.bean.ShopPageBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallTypeAdapter extends BaseQuickAdapter<ShopPageBean.CateGory, BaseViewHolder> {
    private Context context;

    public MallTypeAdapter(Context context, int layoutResId, @Nullable List<ShopPageBean.CateGory> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPageBean.CateGory item) {
        helper.setText(R.id.tv_mallType, item.getTitle());


        ImageView iv = helper.getView(R.id.iv_mall);
        Log.i("aaabbbbbb", item.getThumb() + "ssssss");
        // Visibility is set in both branches because rows are recycled. Only null hides the image,
        // so an empty thumb string still shows the view.
        if (item.getThumb() != null) {
            iv.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getThumb()).into(iv);
        } else {
            iv.setVisibility(View.GONE);
        }

    }
}
