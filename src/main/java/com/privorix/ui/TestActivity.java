/*
 * Fills two vertical RecyclerViews with the same 50 string items, using the activity_coordinator
 * layout and the item_address row. Each row shows the item text with an "item-->" prefix.
 */
package com.privorix.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    private List<String> list = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_coordinator);
    }

    @Override
    public void initView() {

        // Builds the strings "0" through "49"; i + "" turns each int into text.
        for (int i = 0; i < 50; i++) {
            list.add(i + "");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Both adapters receive the same list object, so a change to list is reflected in the data
        // of both RecyclerViews once each adapter is notified.
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // For the item "7" the row shows "item-->7" in tv_address.
                helper.setText(R.id.tv_address, "item-->" + item);
            }
        };
        recyclerView.setAdapter(quickAdapter);

        // The second RecyclerView needs its own LinearLayoutManager, because a layout manager
        // serves only one RecyclerView.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        recyclerView1.setLayoutManager(linearLayoutManager1);
        BaseQuickAdapter quickAdapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_address, "item-->" + item);
            }
        };
        recyclerView1.setAdapter(quickAdapter1);

    }
}
