/*
 * Lets the user pick a delivery location by searching AMap input tips within one city, then
 * returns the choice to the caller. initView takes the city from the intent or from PersonManager,
 * installs a text watcher that fires a tips query for each non-empty edit, sets up the list, and
 * fires one initial query with a fixed keyword. Every result first passes through listenerFor,
 * which drops any response whose sequence number no longer matches querySeq. It then reaches
 * inputtipsListener, which refills autoTips in place and refreshes the adapter. Tapping a complete
 * tip packs it into a PoiBean and finishes with result code 2.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.privorix.R;
import com.privorix.shop.PersonManager;
import com.privorix.shop.bean.PoiBean;
import com.privorix.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseActivity {

    @BindView(R.id.et_searchs)
    EditText searchText;
    @BindView(R.id.tv_cityName)
    TextView tv_cityName;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    BaseQuickAdapter adapter;
    /**
     * Used inside the anonymous Runnables, where this would refer to the Runnable rather than the
     * activity.
     */
    private SearchAddressActivity self = this;
    /**
     * The adapter's backing list; it is always refilled in place and never reassigned.
     */
    private List<Tip> autoTips = new ArrayList<>();
    private String city = "";
    /**
     * Incremented by each edit and compared by listenerFor's callbacks; volatile so a read from
     * another thread sees the latest value.
     */
    private volatile int querySeq = 0;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_seach_address);
    }

    @Override
    public void initView() {
        city = getIntent().getStringExtra("city");
        // Falls back when the extra is absent or empty.
        if (TextUtils.isEmpty(city)){
            city = PersonManager.getIncetance().getCity();
        }
        tv_cityName.setText("收货地址:"+city);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field starts no query and leaves the current tips on screen.
                if (searchText.length() > 0) {
                    // Each edit starts its own thread and async query. Responses may arrive in any
                    // order; only the response to the latest query fills the list.
                    final int seq = ++querySeq;
                    // Copied now because the Editable can change before the background thread
                    // runs.
                    final String keyword = s.toString();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            InputtipsQuery inputquery = new InputtipsQuery(keyword, city);
                            Inputtips inputTips = new Inputtips(self, inputquery);
                            inputquery.setCityLimit(true);
                            // Ties this response to this edit's sequence number, so stale replies
                            // can be discarded.
                            inputTips.setInputtipsListener(listenerFor(seq));
                            inputTips.requestInputtipsAsyn();
                        }
                    }).start();
                }
            }
        });
        initRecycle();
        initData();
    }

    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Seeds the list with tips for a fixed keyword before the user types anything.
                InputtipsQuery inputquery = new InputtipsQuery("大厦", city);
                Inputtips inputTips = new Inputtips(self, inputquery);
                inputquery.setCityLimit(true);
                // Sequence 0 matches only while no edit has happened; once the first keystroke
                // sets querySeq to 1, a late reply to this query is dropped.
                inputTips.setInputtipsListener(listenerFor(0));
                inputTips.requestInputtipsAsyn();
            }
        }).start();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycleView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_address, autoTips) {
            @Override
            protected void convert(BaseViewHolder helper, Tip item) {
                // Shows the tip's name, or its address when the name is empty.
                if (!TextUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv_address, "" + item.getName());
                } else {
                    helper.setText(R.id.tv_address, "" + item.getAddress());
                }
                // Prefixing with an empty string makes a null district display as the text "null"
                // instead of failing.
                helper.setText(R.id.tv_concreteness, "" + item.getDistrict());
            }
        };
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Guards against a tap on a position the list no longer has.
                if (autoTips != null && autoTips.size() > position) {
                    Tip tip = autoTips.get(position);
                    // Tips lacking a point, name, district or address are ignored, so tapping one
                    // does nothing and the screen stays open.
                    if ((tip.getPoint() != null) && (tip.getName() != null) && (tip.getDistrict() != null) && (tip.getAddress() != null)) {
                        PoiBean bean = new PoiBean(autoTips.get(position).getPoint().getLongitude(),
                                autoTips.get(position).getPoint().getLatitude(),
                                autoTips.get(position).getName(),
                                autoTips.get(position).getDistrict() + autoTips.get(position).getAddress());
                        // The district is passed both inside the combined address and on its own.
                        bean.setStressStr(autoTips.get(position).getDistrict());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("address", bean);
                        intent.putExtras(bundle);
                        // The caller receives result code 2 with the PoiBean under the "address"
                        // key.
                        setResult(2, intent);
                        finish();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Wraps the shared listener with a staleness check; for example, if queries 3 and 4 are in
     * flight and 3 answers last, querySeq is 4 and that answer is ignored.
     */
    private Inputtips.InputtipsListener listenerFor(final int seq) {
        return new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                if (seq == querySeq) {
                    inputtipsListener.onGetInputtips(list, rCode);
                }
            }
        };
    }

    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            Log.d("地图", "来了吗========>" + rCode);
            // Any other code leaves the previous tips in place.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                // Other codes leave the previous tips shown. The list object is refilled rather
                // than replaced because the adapter holds this same reference.
                autoTips.clear();
                autoTips.addAll(list);
                for (Tip tip : autoTips) {
                    Logger.d(tip.getAddress() + "-->" + tip.getDistrict() + "-->" + tip.getName() + "-->" + tip.toString());
                }
                // The list is refilled before notify, so the adapter never sees a half-updated
                // list.
                adapter.notifyDataSetChanged();
            }
        }
    };
}
