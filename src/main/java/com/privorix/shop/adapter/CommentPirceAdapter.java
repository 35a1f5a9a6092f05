/*
 * Loads each image address in the list into the iv_picture view of its grid cell with Glide, using
 * the context given at construction for every request.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.privorix.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 评价图片九宫格,每格一张图片地址
 */
public class CommentPirceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public CommentPirceAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Options are built anew for each bound cell. RESOURCE caches the decoded image on disk,
        // and R.mipmap.none shows both while loading and after a failed load, so an empty or bad
        // address leaves that image in place.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        // The row layout must hold an ImageView with id iv_picture for this cast and load to work.
        Glide.with(context).load(item).apply(options).into((ImageView) helper.getView(R.id.iv_picture));
    }
}
