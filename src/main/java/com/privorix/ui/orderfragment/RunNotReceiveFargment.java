/*
 * Shows a pull-to-refresh list of errand orders, keeping only those that ShopManger.getRunType
 * returns for the label 配送中, and lets each row open, evaluate, cancel, confirm or pay its order.
 * initRecyclerView binds the adapter to the shared list and requests page 1. onRefresh empties
 * that list and starts again from page 1, while onLoadmore appends the next page. Cancel and
 * confirm call ShopManger and, on success, run onRefresh so the rows are rebuilt from the server.
 * newInstance caches one instance in a static field until onDestroy clears it.
 */
package com.privorix.ui.orderfragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.help.ErrandManager;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.RunOrderAdapter;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.RunEvaluateActivity;
import com.privorix.ui.activity.RunOrderDetailActivity;
import com.privorix.ui.base.BaseFragment;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */

public class RunNotReceiveFargment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Cached instance handed out by newInstance; onDestroy sets it back to null so the next call
     * builds a new fragment.
     */
    private static RunNotReceiveFargment fragment;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    RunOrderAdapter adapter;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tv_none;
    /**
     * Page number sent to getOrderList; starts at 1, onLoadmore increments it and onRefresh resets
     * it through resetCurrentPager.
     */
    private int current = 1;
    int check = 0;
    /**
     * Rows on screen, shared with the adapter: getOrders appends to it and onRefresh clears it.
     * Its size drives both the empty label and the load-more check.
     */
    List<ErrandListBean.Errand> list = new ArrayList<>();

    /**
     * Double-checked lock: the outer null test skips locking once an instance exists. The inner
     * test stops two threads that both saw null from each creating one.
     */
    public static RunNotReceiveFargment newInstance() {
        if (fragment == null) {
            synchronized (RunNotReceiveFargment.class) {
                if (fragment == null) {
                    fragment = new RunNotReceiveFargment();
                }
            }
        }
        return fragment;
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_run;
    }

    /**
     * Calls initRecyclerView first, so the adapter exists and page 1 is already requested before
     * the refresh listeners are attached. The empty state is shown through tv_none, so emptyLayout
     * stays hidden.
     */
    @Override
    public void initView(View view) {
        initRecyclerView();
        emptyLayout.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void initRecyclerView() {
        // Returning false means this list never handles vertical scroll gestures itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止scrollview争抢
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the same list object that getOrders and onRefresh change, and each
        // change is followed by notifyDataSetChanged.
        adapter = new RunOrderAdapter(context, R.layout.item_runorder, list);

        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        getOrders();
    }

    /**
     * pos indexes adapter.getData(), so each branch acts on the order in the tapped row; clicks on
     * ids not listed in the switch do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter apters, View view, int pos) {
        switch (view.getId()) {
            case R.id.rl_run:
                Intent intent = new Intent(context, RunOrderDetailActivity.class);
                intent.putExtra("id", adapter.getData().get(pos).getId());
                context.startActivity(intent);
                break;

            case R.id.tv_evaluate://去评价
                // One view serves three actions, chosen by its current label text: 去评价 opens the
                // evaluation screen, 取消订单 asks before cancelling, and 确认收货 confirms receipt. Any
                // other text does nothing.
                if (((TextView) view).getText().toString().equals("去评价")) {
                    Intent intent1 = new Intent(getActivity(), RunEvaluateActivity.class);
                    intent1.putExtra("id", adapter.getData().get(pos).getId());
                    startActivity(intent1);
                } else if (((TextView) view).getText().toString().equals("取消订单")) {
                    cancleOrder(adapter.getData().get(pos).getId());
                } else if(((TextView) view).getText().toString().equals("确认收货")){
                    // On success the toast is shown and onRefresh reloads from page 1, so the
                    // confirmed order's new state comes from the server instead of being patched
                    // in the list.
                    ShopManger.getInstance(context).onQueRenRunOrder(adapter.getData().get(pos).getId(), new ShopManger.CancleStoreOrderListener() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show(context, "订单已完成");
                            onRefresh(refreshLayout);
                        }
                    });
                }
                break;
            case R.id.tv_pay://去支付
                Intent payIntent = new Intent(getActivity(), PayOrderActivity.class);
                Bundle bundle = new Bundle();
                // The whole order object is cast to Serializable and put under run, and payType
                // RUN tells PayOrderActivity what kind of order it receives. The cast throws at
                // run time if the item is not Serializable.
                bundle.putSerializable("run", (Serializable) adapter.getData().get(pos));
                payIntent.putExtra("payType", PayOrderActivity.RUN);
                payIntent.putExtras(bundle);
                startActivity(payIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    //取消订单

    private void cancleOrder(String id) {
        // Because setCancelable(false) is set, back or an outside tap cannot close the dialog;
        // only its two buttons can. The negative button has no listener and just closes it, and
        // the positive one sends the cancel request for id.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list is reloaded only from onSuccess, so nothing on screen changes
                        // unless the cancel request succeeds.
                        ShopManger.getInstance(context).onCancleRunOrder(id, new ShopManger.CancleStoreOrderListener() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.show(context, "订单已取消");
                                onRefresh(refreshLayout);
                            }
                        });
                    }
                }).setNegativeButton("取消", null).create();
        alertDialog.show();
    }

    private void getOrders() {
        // Requests page current. The callback appends to list rather than replacing it, so pages
        // accumulate until onRefresh clears them.
        ErrandManager.getInstance(context).getOrderList(current, new ErrandManager.ErrandListListener() {
            @Override
            public void onSuccess(ErrandListBean bean) {
                // Only orders that getRunType returns for 配送中 are added, so list.size() counts
                // kept orders, not the orders the server sent.
                list.addAll(ShopManger.getInstance().getRunType(bean.getMessage(), "配送中"));
                // Checked after every response against the whole list. A later page with no
                // matches leaves the earlier rows in place, so the label stays hidden.
                tv_none.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                if (list.size() <= 0) {
                    tv_none.setText("暂无订单信息");
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cache makes newInstance create a fresh fragment next time instead of
        // returning this destroyed one.
        fragment = null;
    }

    /**
     * Resets to page 1 and empties the list before fetching, so the refreshed rows replace the old
     * ones. The list is redrawn empty at once, then filled when getOrders answers.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        resetCurrentPager();
        list.clear();
        adapter.notifyDataSetChanged();
        getOrders();
        // The refresh spinner stops after a fixed 3000 ms, whether or not the request has answered
        // by then.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // Asks for the next page only when the list holds a whole number of 20-row pages: 20 or 40
        // rows trigger a load, 0 or 35 do not. Since rows are filtered, a page of which getRunType
        // kept, say, 7 orders leaves 7 rows and stops further loads.
        if (list.size() > 0 && (list.size() % 20 == 0)) {
            current++;
            getOrders();
        }
        // Ends the load-more spinner on the main thread after 1500 ms, including when no request
        // was sent.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }

    private void resetCurrentPager() {
        current = 1;
    }
}
