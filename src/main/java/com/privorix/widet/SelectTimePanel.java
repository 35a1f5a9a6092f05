/*
 * Two-column picker for a delivery time: the left list shows dates and the right list shows the
 * time slots of the selected date. refreshPanel seeds the date list on first use, marks the chosen
 * date and swaps the slot list to that date's times; tapping a date calls it again. Tapping a slot
 * reports a "days start-end" string and the slot's fee to the SelectTimeListener.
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
import com.privorix.net.bean.CategoryBean;
import com.privorix.userinfo.adapter.DateAdapter;
import com.privorix.userinfo.adapter.HrAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SelectTimePanel extends FrameLayout {
    @BindView(R.id.DaterecycleView)
    RecyclerView DaterecycleView;
    @BindView(R.id.HourRecycleView)
    RecyclerView HourRecycleView;
    DateAdapter adapter;
    HrAdapter hrAdapter;
    /**
     * Filled only by the first refreshPanel call; later calls keep these entries even when passed
     * a different list.
     */
    private ArrayList<CategoryBean.Order.Delivery.Times> dateTimes = new ArrayList<>();
    /**
     * The same list object backs hrAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<CategoryBean.Order.Delivery.Times.Time> hrTimes = new ArrayList<>();

    public SelectTimePanel(Context context) {
        this(context,null);
    }

    public SelectTimePanel(Context context,  AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_selecttime, this);
        // inflate with this as root returns the panel itself, so binding it fills the two
        // RecyclerView fields that initViews needs next.
        ButterKnife.bind(view);
        initViews();
    }

    private void initViews() {
        DaterecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        HourRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DateAdapter(getContext(), "", R.layout.item_dateselect, dateTimes);
        hrAdapter = new HrAdapter(R.layout.item_hrselect, hrTimes);
        DaterecycleView.setAdapter(adapter);
        HourRecycleView.setAdapter(hrAdapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                refreshPanel(dateTimes,position);
            }
        });
        hrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped slot, while SelectTimePanel.this.position is the
                // chosen date; e.g. date 1 and slot 0 give date 1's days plus slot 0's start-end.
                if (listener != null && dateTimes.size() > SelectTimePanel.this.position) {
                    listener.setTime(dateTimes.get(SelectTimePanel.this.position).getDays() + " "
                            + hrTimes.get(position).getStart() +
                            "-" + hrTimes.get(position).getEnd() ,hrTimes.get(position).getFee());
                }
            }
        });
    }

    private int position;

    /**
     * times.get(position) must exist, so an empty list or an out-of-range index throws.
     */
    public void refreshPanel( ArrayList<CategoryBean.Order.Delivery.Times> times,int position){
        if (dateTimes.size() == 0){
            dateTimes.addAll(times);
        }
        this.position = position;
        adapter.setCurrText(times.get(position).getDays());
        adapter.notifyDataSetChanged();
        if (hrTimes.size() > 0){
            hrTimes.clear();
        }
        hrTimes.addAll(dateTimes.get(position).getTimes());
        hrAdapter.notifyDataSetChanged();
    }
    private SelectTimeListener listener;
    public void setTimeSelectListener(SelectTimeListener listener){
        this.listener=listener;
    }

    public interface SelectTimeListener{
        public void setTime(String str,String price);
    }
}
