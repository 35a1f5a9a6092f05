/*
 * Binds each string of the list as the text of tv_addTo in one row; the layout passed to the
 * constructor must contain that view.
 */
package com.privorix.shop.adapter;

import android.support.annotation.Nullable;

import com.privorix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 评价下的追加评论,每行一段文字
 */
public class AddToAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddToAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_addTo, item);
    }
}
