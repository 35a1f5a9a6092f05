/*
 * Binds each merchant review into a row: reviewer name, time, note, avatar, a star rating scaled
 * from the score, a three-column grid of the review's pictures and an empty list under
 * addRecyclerView. A tap on a picture goes to the ClickImagListener with the picture list, the
 * tapped position and the grid view. The grid and list adapters are rebuilt on every bind, so a
 * recycled row never keeps an earlier review's pictures.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.privorix.R;
import com.privorix.shop.bean.MerchantEvaluatBean;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopCommentAdapter extends BaseQuickAdapter<MerchantEvaluatBean.Evaluat, BaseViewHolder> {

    private Context context;
    private ClickImagListener listener;

    public ShopCommentAdapter(Context context, int layoutResId, @Nullable List<MerchantEvaluatBean.Evaluat> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantEvaluatBean.Evaluat item) {
        helper.setText(R.id.tv_commentName, item.getUsername());
        helper.setText(R.id.tv_commentTime, item.getAddtime());
        helper.setText(R.id.tv_commentDate, item.getNote());
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        Glide.with(context).load(item.getAvatar()).apply(options).into((RoundAngleImageView) helper.getView(R.id.iv_comment));
        RatingBar ratingBar = helper.getView(R.id.bar_comment);
        // The score is divided by 20 to get stars, so 100 shows 5 stars and 70 shows 3.5.
        ratingBar.setRating(item.getScore() / 20f);
        // Without thumbs, this bind clears the adapter on the picture grid.
        if (item.getThumbs() != null) {
            // Arrays.asList wraps the thumbs array as a fixed-size list, and the picture adapter
            // is given that list.
            List<String> list = Arrays.asList(item.getThumbs());
            final RecyclerView picreGridView = helper.getView(R.id.picreGridView);
            // Pictures are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            CommentPirceAdapter picreAdapter = new CommentPirceAdapter(context, R.layout.item_comment_picture, list);
            picreGridView.setLayoutManager(gridLayoutManager);
            picreGridView.setAdapter(picreAdapter);
            picreAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener field is read at tap time; while it is null, picture taps do
                    // nothing.
                    if (listener != null) {
                        // adapter.getData() is the thumbs list this grid was built from, so the
                        // position indexes straight into it.
                        listener.onClickImag(adapter.getData(), position, picreGridView);
                    }
                }
            });
        } else {
            ((RecyclerView) helper.getView(R.id.picreGridView)).setAdapter(null);
        }
        RecyclerView addRecyclerView = helper.getView(R.id.addRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        addRecyclerView.setLayoutManager(manager);
        // This list is always empty here, so the nested list is set up but shows no rows.
        List<String> listAddTo = new ArrayList<>();

        AddToAdapter adapter = new AddToAdapter(R.layout.item_addto_comment, listAddTo);
        addRecyclerView.setAdapter(adapter);
    }

    public void setClickImagListener(ClickImagListener listener) {
        this.listener = listener;
    }

    public interface ClickImagListener {
        void onClickImag(List<String> data, int position, RecyclerView imagRecycler);
    }

}
