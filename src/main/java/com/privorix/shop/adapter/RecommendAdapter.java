/*
 * Shows recommended commodities as cards with a rounded thumbnail, the title, and a sales and
 * good-rating line built from the res_sailed_good string. The adapter is created without data, so
 * items must be supplied later through the base adapter before anything shows. Thumbnails use the
 * same disk caching, placeholder and error image as the sectioned adapter.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.privorix.R;
import com.privorix.shop.bean.BusineBean;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<BusineBean.Commodi, BaseViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<String> data;
    RequestOptions options;

    public RecommendAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.none).error(R.mipmap.none);

    }

    @Override
    protected void convert(BaseViewHolder helper, BusineBean.Commodi commodi) {
        String imgUrl = commodi.getThumb();
        // Relative thumb paths get the attachment base URL prepended, so "images/a.jpg" becomes
        // the base followed by that path. A value that already contains the base anywhere is
        // loaded unchanged.
        if (!imgUrl.contains("https://wx.shop.example/attachment/")) {
            imgUrl = "https://wx.shop.example/attachment/" + imgUrl;
        }
        Glide.with(mContext).load(imgUrl).apply(options).into((RoundAngleImageView) helper.getView(R.id.iv_recom));
        helper.setText(R.id.tv_recommendName, commodi.getTitle());
        String sailedGood = mContext.getResources().getString(R.string.res_sailed_good);
        // The format string takes the sales count first and the good-rating value second.
        sailedGood = String.format(sailedGood, commodi.getSailed(), commodi.getComment_good());
        helper.setText(R.id.tv_volume, sailedGood);
    }
}
