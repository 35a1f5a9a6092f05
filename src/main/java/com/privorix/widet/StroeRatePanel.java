/*
 * Lists prepayment rates for a price, one row per rate showing its title and price × rate to three
 * decimals, and reports a tapped rate to a PriceListener. refreshPanel supplies the price and
 * rates, and the adapter reads both fields when it binds, so each refresh repaints every row with
 * the new price. The listener receives the rate's title, its value as text and price × value to
 * two decimals.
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
import com.privorix.net.bean.SettlementBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StroeRatePanel extends FrameLayout {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    BaseQuickAdapter adapter;
    /**
     * Amount that each rate value multiplies; 0 until refreshPanel is called.
     */
    private double price;
    /**
     * Backing list of the adapter, refilled in place by refreshPanel.
     */
    private List<SettlementBean.Rate> rates = new ArrayList<>();

    public StroeRatePanel(Context context) {
        this(context, null);
    }

    public StroeRatePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_rate_panel, this);
        ButterKnife.bind(view);
        initViews();
    }



    private void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<SettlementBean.Rate, BaseViewHolder>(R.layout.item_dateselect, rates) {
            @Override
            protected void convert(BaseViewHolder helper, SettlementBean.Rate item) {
                // The # pattern writes no leading zero for results below 1, so one is added: price
                // 10 and value 0.05 give .500, shown as 0.500.
                String finalFree = new DecimalFormat("#.000").format(price * item.getValue());
                if (finalFree.startsWith(".")) {
                    finalFree = "0" + finalFree;
                }
                helper.setText(R.id.tv_date, "预付" + item.getTitle() + "    " + finalFree);
            }
        };
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing is reported without a listener. Example: title A, value 0.05 and price
                // 10 send ("A", "0.05", "0.50").
                if (listener != null && rates.size() > position) {
                    listener.setPrice(rates.get(position).getTitle(), rates.get(position).getValue()+"", new DecimalFormat("0.00").format(price * rates.get(position).getValue()));
                }
            }
        });
    }

    /**
     * Copies list into rates, so later changes to the caller's list are not shown; a null list
     * makes addAll throw NullPointerException.
     */
    public void refreshPanel(double price, List<SettlementBean.Rate> list) {
        this.price = price;
        rates.clear();
        rates.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private PriceListener listener;

    public void setPriceListener(PriceListener listener) {
        this.listener = listener;
    }

    public interface PriceListener {
        void setPrice(String tag, String rate, String price);
    }
}
