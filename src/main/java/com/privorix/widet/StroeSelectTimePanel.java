/*
 * Offers delivery times in two stacked lists: one holds the day text of a Times entry and the
 * other its time slots. refreshPanel replaces the content of both lists from a single Times
 * object. Tapping a time slot passes its display text to the SelectTimeListener, and taps on the
 * day list are not handled. The bottom divider view is hidden when the panel is built.
 */
package com.privorix.widet;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privorix.R;
import com.privorix.shop.bean.ConFirmOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StroeSelectTimePanel extends FrameLayout {
    @BindView(R.id.DaterecycleView)
    RecyclerView DaterecycleView;
    @BindView(R.id.HourRecycleView)
    RecyclerView HourRecycleView;
    @BindView(R.id.v_bottom)
    View v_bottom;
    /**
     * adapter drives the day list and hrAdapter the time-slot list; each is built on one of the
     * list fields below, so those lists are changed in place.
     */
    BaseQuickAdapter adapter,hrAdapter;
    /**
     * Holds at most one entry, the day text from the last refreshPanel.
     */
    private ArrayList<String> dateTimes=new ArrayList<>();
    private ArrayList<ConFirmOrderBean.ConfirmOder.Order.DeliveryTimes.Times.Time> hrTimes=new ArrayList<>();
    public StroeSelectTimePanel(Context context) {
        this(context, null);
    }

    public StroeSelectTimePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_selecttime, this);
        ButterKnife.bind(view);
        initViews();
    }

    private void initViews() {
        v_bottom.setVisibility(GONE);
        DaterecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        HourRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
         adapter=new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_dateselect,dateTimes) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_date,item);
            }
        };
         // Rows show the slot's time_cn text, which is also what a tap reports.
         hrAdapter=new BaseQuickAdapter<ConFirmOrderBean.ConfirmOder.Order.DeliveryTimes.Times.Time,BaseViewHolder>(R.layout.item_hrselect,hrTimes) {
            @Override
            protected void convert(BaseViewHolder helper, ConFirmOrderBean.ConfirmOder.Order.DeliveryTimes.Times.Time item) {
                helper.setText(R.id.tv_date,item.getTime_cn());
            }
        };
        DaterecycleView.setAdapter(adapter);
        HourRecycleView.setAdapter(hrAdapter);
        hrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored until a listener is set, and the size check skips positions
                // outside hrTimes.
                if (listener != null&&hrTimes.size()>position) {
                    listener.setTime(hrTimes.get(position).getTime_cn());
                }
            }
        });
    }

    /**
     * Shows one day at a time, dropping the earlier content of both lists; times and
     * times.getTimes() must be non-null, or NullPointerException is thrown.
     */
    public void refreshPanel(ConFirmOrderBean.ConfirmOder.Order.DeliveryTimes.Times times) {
        dateTimes.clear();
        dateTimes.add(times.getDays());
        adapter.notifyDataSetChanged();
        if(hrTimes.size()>0){
            hrTimes.clear();
        }
        hrTimes.addAll(times.getTimes());
        hrAdapter.notifyDataSetChanged();

    }

    private SelectTimeListener listener;

    /**
     * Replaces any earlier listener; passing null stops reporting taps.
     */
    public void setTimeSelectListener(SelectTimeListener listener) {
        this.listener = listener;
    }

    public interface SelectTimeListener {
        void setTime(String time);
    }
}
