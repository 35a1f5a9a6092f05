/*
 * Shows a paged list of errand orders that getRunType filters down to one status label, with
 * pull-to-refresh and load-more. initRecyclerView binds an adapter to the shared list and fetches
 * page 1. Each successful getOrders appends its filtered results, toggles the empty message and
 * notifies the adapter. Refresh resets the page number and clears the list before fetching again.
 * Load-more fetches the next page only when the list size is a nonzero multiple of 20. Child
 * clicks open the detail screen, evaluate, cancel, confirm receipt or pay, depending on the view
 * clicked and, for one button, its label.
 */
package com.privorix.ui.orderfragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class RunNoEvaluaFargment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Shared instance for newInstance; onDestroy clears it so the next call builds a fresh
     * fragment.
     */
    private static RunNoEvaluaFargment fragment;

    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_none)
    TextView tv_none;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    RunOrderAdapter adapter;

    /**
     * 1-based page number sent with each order request.
     */
    private int current = 1;

    public static RunNoEvaluaFargment newInstance() {
        if (fragment == null) {
            synchronized (RunNoEvaluaFargment.class) {
                if (fragment == null) {
                    fragment = new RunNoEvaluaFargment();
                }
            }
        }
        return fragment;
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_run;
    }

    @Override
    public void initView(View view) {
        initRecyclerView();
        emptyLayout.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
    }

    private void initRecyclerView() {
        // The list does not scroll itself, so scrolling is left to the surrounding refresh layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        // list is a field initializer and is set during construction, so it is non-null here even
        // though it is declared further down.
        adapter = new RunOrderAdapter(context, R.layout.item_runorder, list);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        getOrders();
    }

    int check = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Intent intent;

        switch (view.getId()) {
            // The whole row opens the order detail screen, passing the id of the order at that
            // position.
            case R.id.rl_run:

                intent = new Intent(context, RunOrderDetailActivity.class);
                intent.putExtra("id", ((ErrandListBean.Errand) adapter.getData().get(position)).getId());
                context.startActivity(intent);

                break;

            case R.id.tv_evaluate: //去评价
                // This one button serves three actions chosen by its current label; any other
                // label does nothing.
                if (((TextView) view).getText().toString().equals("去评价")) { //去评价
                    intent = new Intent(getActivity(), RunEvaluateActivity.class);
                    intent.putExtra("id", ((ErrandListBean.Errand) adapter.getData().get(position)).getId());
                    startActivity(intent);
                } else if (((TextView) view).getText().toString().equals("取消订单")) {
                    cancleOrder(((ErrandListBean.Errand) adapter.getData().get(position)).getId());
                } else if (((TextView) view).getText().toString().equals("确认收货")) {
                    // Confirms receipt for the order; on success the list is reloaded from page 1
                    // so the order's new state shows.
                    ShopManger.getInstance(context).onQueRenRunOrder(((ErrandListBean.Errand) adapter.getData().get(position)).getId(), new ShopManger.CancleStoreOrderListener() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show(context, "订单已完成");
                            onRefresh(refreshLayout);
                        }
                    });
                }
                break;
            case R.id.tv_pay:

                intent = new Intent(getActivity(), PayOrderActivity.class);
                Bundle bundle = new Bundle();
                // The order object itself travels in the bundle under "run", and payType tells the
                // payment screen it is an errand order.
                bundle.putSerializable("run", (Serializable) adapter.getData().get(position));
                intent.putExtra("payType", PayOrderActivity.RUN);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void cancleOrder(String id) {
        // The dialog cannot be dismissed by back or outside taps, so the user must choose; only
        // the positive button calls the cancel request.
        new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShopManger.getInstance(context).onCancleRunOrder(id, new ShopManger.CancleStoreOrderListener() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.show(context, "订单已取消");
                                onRefresh(refreshLayout);
                            }


                        });
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    List<ErrandListBean.Errand> list = new ArrayList<>();

    private void getOrders() {
        ErrandManager.getInstance(context).getOrderList(current, new ErrandManager.ErrandListListener() {
            @Override
            public void onSuccess(ErrandListBean bean) {
                // Appends rather than replaces, so successive pages accumulate; onRefresh clears
                // the list first when starting over.
                list.addAll(ShopManger.getInstance().getRunType(bean.getMessage(), "未评价"));

                // The empty message shows only when no order has been loaded across all pages so
                // far.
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
        // Clears the static reference so a destroyed fragment is not handed out again.
        fragment = null;
    }


    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        resetCurrentPager();
        list.clear();
        adapter.notifyDataSetChanged();
        getOrders();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // A full page is taken to mean more may exist: with 20 rows current goes from 1 to 2 and
        // page 2 is fetched, while 25 rows or 0 rows request nothing.
        if (list.size() > 0 && list.size() % 20 == 0) {
            current++;
            getOrders();
        }

        // The load-more indicator is stopped after 1500 ms whether or not a request was made.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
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
