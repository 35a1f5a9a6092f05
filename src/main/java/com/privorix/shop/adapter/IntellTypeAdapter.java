/*
 * Shows each option string of the filter popup as the text of tv_Type, one row per string.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.privorix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 排序/优惠筛选弹窗的选项,点击时调用方读取 tv_Type 的文字
 */
public class IntellTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IntellTypeAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row text is exactly the list entry, so reading tv_Type on a click gives the same
        // string as the data at that position.
        helper.setText(R.id.tv_Type, item);
    }
}
