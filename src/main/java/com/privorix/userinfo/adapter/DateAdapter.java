/*
 * Binds each delivery day's text to tv_date. A row is coloured home_select when its days text
 * equals currText and black otherwise.
 */
package com.privorix.userinfo.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.privorix.R;
import com.privorix.net.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择配送时间的日期列,当前选中的日期(currText)高亮
 */
public class DateAdapter extends BaseQuickAdapter<CategoryBean.Order.Delivery.Times, BaseViewHolder> {
    private Context context;
    private String currText;

    public DateAdapter(Context context, String currText, int layoutResId, @Nullable List<CategoryBean.Order.Delivery.Times> data) {
        super(layoutResId, data);
        this.context = context;
        this.currText = currText;
    }

    /**
     * Only stores the new value. Rows repaint on their next bind, so the caller must notify the
     * adapter for the highlight to move.
     */
    public void setCurrText(String currText) {
        this.currText = currText;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Order.Delivery.Times item) {
        helper.setText(R.id.tv_date, item.getDays());
        ((TextView) helper.getView(R.id.tv_date)).setTextColor(context.getResources().getColor(
                item.getDays() != null && item.getDays().equals(currText) ? R.color.home_select : R.color.black));
    }
}
