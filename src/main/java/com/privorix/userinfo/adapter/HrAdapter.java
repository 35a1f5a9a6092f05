/*
 * Shows one delivery time slot per row by joining the slot's start and end with a hyphen in
 * tv_date.
 */
package com.privorix.userinfo.adapter;

import android.support.annotation.Nullable;

import com.privorix.R;
import com.privorix.net.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择配送时间的时段列,如 "09:00-10:00"
 */
public class HrAdapter extends BaseQuickAdapter<CategoryBean.Order.Delivery.Times.Time, BaseViewHolder> {

    public HrAdapter(int layoutResId, @Nullable List<CategoryBean.Order.Delivery.Times.Time> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Order.Delivery.Times.Time item) {
        // Example: start 09:00 and end 10:00 show as 09:00-10:00. A null start or end prints as
        // the word null.
        helper.setText(R.id.tv_date, item.getStart() + "-" + item.getEnd());
    }
}
