/*
 * Shows a pull-to-refresh list of errand orders, keeping only those that ShopManger.getRunType
 * returns for the label 去支付. Each row can open, evaluate, cancel, confirm or pay its order.
 * initRecyclerView attaches the adapter to the shared list and fetches page 1. onRefresh restarts
 * from an empty list at page 1, and onLoadmore appends later pages. Cancelling or confirming goes
 * through ShopManger and refreshes the whole list on success. newInstance keeps one instance in a
 * static field that onDestroy resets.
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

public class RunWaitPayFargment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Static cache used by newInstance; cleared in onDestroy so the next call makes a new
     * fragment.
     */
    private static RunWaitPayFargment fragment;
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
     * Page number passed to getOrderList; starts at 1, is incremented by onLoadmore and is reset
     * by resetCurrentPager during a refresh.
     */
    private int current = 1;
    int check = 0;
    /**
     * Rows shown by the adapter. getOrders appends filtered orders, onRefresh clears them, and
     * their count decides the empty label and whether another page is fetched.
     */
    List<ErrandListBean.Errand> list = new ArrayList<>();

    /**
     * Double-checked lock: callers skip the lock once the field is set. The repeated null test
     * inside prevents two callers that both saw null from creating two instances.
     */
    public static RunWaitPayFargment newInstance() {
        if (fragment == null) {
            synchronized (RunWaitPayFargment.class) {
                if (fragment == null) {
                    fragment = new RunWaitPayFargment();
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
     * initRecyclerView comes first, so the adapter exists and page 1 is already being fetched when
     * the listeners are registered. tv_none handles the empty case, so emptyLayout is kept hidden.
     */
    @Override
    public void initView(View view) {
        initRecyclerView();
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void initRecyclerView() {
        // Overriding canScrollVertically to false stops this RecyclerView from scrolling
        // vertically by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止scrollview争抢
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list that getOrders and onRefresh modify, and each
        // modification ends with notifyDataSetChanged.
        adapter = new RunOrderAdapter(context, R.layout.item_runorder, list);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        getOrders();

    }

    /**
     * pos indexes adapter.getData(), so the branches read the order in the tapped row; views not
     * named in the switch do nothing.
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
                // The button's current text selects the action: 去评价 opens evaluation, 取消订单 shows
                // the cancel dialog, and 确认收货 sends a receipt confirmation. Any other text leaves
                // the click unhandled.
                if (((TextView) view).getText().toString().equals("去评价")) {
                    Intent intent1 = new Intent(getActivity(), RunEvaluateActivity.class);
                    intent1.putExtra("id", adapter.getData().get(pos).getId());
                    startActivity(intent1);
                } else if (((TextView) view).getText().toString().equals("取消订单")) {
                    cancleOrder(adapter.getData().get(pos).getId());
                } else if(((TextView) view).getText().toString().equals("确认收货")){
                    // When the confirmation succeeds, a toast is shown and onRefresh reloads page
                    // 1. Because rows are filtered by 去支付, the reloaded list reflects the order's
                    // new server state.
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
                // The order is cast to Serializable and sent under run, with payType RUN marking
                // it as an errand payment for PayOrderActivity. The cast fails at run time if the
                // item is not Serializable.
                bundle.putSerializable("run", (Serializable) adapter.getData().get(pos));
                payIntent.putExtra("payType", PayOrderActivity.RUN);
                payIntent.putExtras(bundle);
                startActivity(payIntent);
                break;
        }
    }

    private void cancleOrder(String id) {
        // Because setCancelable(false) is set, the dialog ignores back presses and outside taps,
        // leaving only the buttons. Negative has no listener and just closes it; positive sends
        // the cancel request for id.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // onRefresh is called only in onSuccess, so the rows remain unchanged
                        // unless cancellation succeeds.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests page current and appends the result rather than replacing it, so loaded pages stack
     * until onRefresh clears them.
     */
    private void getOrders() {
        ErrandManager.getInstance(context).getOrderList(current, new ErrandManager.ErrandListListener() {
            @Override
            public void onSuccess(ErrandListBean bean) {
                // Only orders that getRunType returns for 去支付 are added, so the list counts kept
                // orders rather than what the server sent.
                list.addAll(ShopManger.getInstance().getRunType(bean.getMessage(), "去支付"));
                // Recomputed from the whole list after each response, so a later page that adds
                // nothing does not bring the empty label back while rows remain.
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
        // Nulling the cache means newInstance will build a fresh fragment instead of reusing this
        // destroyed one.
        fragment = null;
    }

    /**
     * Returns to page 1 and empties the list, redrawing it blank, before fetching. The new results
     * therefore replace the old rows.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        resetCurrentPager();
        list.clear();
        adapter.notifyDataSetChanged();
        getOrders();
        // The refresh indicator is closed after a fixed 3000 ms, regardless of when getOrders
        // receives its answer.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // Fetches the next page only when the row count is a positive multiple of 20: 20 rows
        // fetch page 2, while 0 or 12 rows fetch nothing. Rows are filtered, so a page of which
        // few orders are kept ends further loading.
        if (list.size() > 0 && (list.size() % 20 == 0)) {
            current++;
            getOrders();
        }
        // Ends the load-more indicator after 1500 ms on the main thread, also when the check above
        // skipped the request.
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
