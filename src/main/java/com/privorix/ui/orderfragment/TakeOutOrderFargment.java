/*
 * Shows the user's take-out orders as a paged list inside a pull-to-refresh layout. initView sets
 * up the list and the refresh listeners, then starts the first load. intData asks ShopManger for
 * one page by number and appends it to the rows the adapter shows. Pull-to-refresh clears the rows
 * and starts again from page 1, and load-more asks for the next page when the row count is a
 * positive multiple of 20. Row buttons open order details, the shop, payment, the review screen or
 * a cancel prompt.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.privorix.R;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.OrderAdapter;
import com.privorix.shop.bean.OrderBean;
import com.privorix.ui.activity.ArrivalOrderActivity;
import com.privorix.ui.activity.EvaluateActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseFragment;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.ObservableScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 外卖订单
 */

public class TakeOutOrderFargment extends BaseFragment implements AMap.OnMapTouchListener,
        OnRefreshListener, OnLoadmoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Page sent with the next request. resetCurrentPager sets it to 1 and each accepted load-more
     * raises it by one.
     */
    private int current = 1;

    /**
     * Raised by onRefresh, so responses to requests made before the reload are dropped.
     */
    private int loadGeneration = 0;

    private static final String TAG = "TakeOutOrderFargment";
    /**
     * Instance handed out by newInstance. onDestroy clears it.
     */
    private static TakeOutOrderFargment fragment = null;
    @BindView(R.id.recycleView)
    RecyclerView takRecyclerView;
    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView;
    @BindView(R.id.tv_none)
    TextView tv_none;
    OrderAdapter adapter;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter. Pages are appended to it, and onRefresh and a new view clear it.
     */
    private List<OrderBean.Order> list = new ArrayList<>();

    /**
     * Lazily creates the shared instance and checks again under the class lock, so concurrent
     * first callers get one object.
     */
    public static TakeOutOrderFargment newInstance() {
        if (fragment == null) {
            synchronized (TakeOutOrderFargment.class) {
                if (fragment == null) {
                    fragment = new TakeOutOrderFargment();
                }
            }
        }
        return fragment;
    }

    public TakeOutOrderFargment() {
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_take;

    }

    @Override
    public void initView(View view) {
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

    }

    private void initRecyclerView() {
        // The RecyclerView never scrolls vertically by itself, which leaves the gesture to the
        // surrounding views handled in onTouch.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        takRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OrderAdapter(context, R.layout.item_order, list);
        adapter.setOnItemChildClickListener(this);
        takRecyclerView.setAdapter(adapter);

        // Page 1, a new generation and an empty list together make a recreated view start from
        // scratch and ignore replies meant for the old one.
        resetCurrentPager();
        loadGeneration++;
        list.clear();
        intData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
        // Used only by the details row; the other cases fetch the row again by position.
        String id = adapter.getData().get(position).getId();
        switch (view.getId()) {
            case R.id.rl_order:
                Intent intent = new Intent(context, ArrivalOrderActivity.class);
                intent.putExtra("id", id);
                context.startActivity(intent);
                break;
            case R.id.tv_again_shop:
                // This button's action depends on its current text: reorder from the shop by sid,
                // cancel after a prompt, or pay.
                if (((TextView) view).getText().toString().equals("再来一单")) {
                    Intent intent2 = new Intent(context, ShopContentActivity.class);
                    intent2.putExtra("id", adapter.getData().get(position).getSid());
                    startActivity(intent2);
                } else if (((TextView) view).getText().toString().equals("取消订单")) {
                    cancleOrder(adapter.getData().get(position).getId());
                } else if (((TextView) view).getText().toString().equals("去支付")) {
                    onManipulable(adapter.getData().get(position), "去支付");
                }
                break;
            case R.id.tv_evaluate:
                onManipulable(adapter.getData().get(position), ((TextView) view).getText().toString());
                break;
        }
    }

    /**
     * @param order 订单
     * @param label 按钮文字
     */
    private void onManipulable(OrderBean.Order order, String label) {
        // An order without an id, or an empty label, does nothing.
        if (order == null || TextUtils.isEmpty(order.getId())) return;
        if (TextUtils.isEmpty(label)) return;
        if (label.equals("去支付")) {
            Intent intent1 = new Intent(context, PayOrderActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("store", order);
            intent1.putExtra("payType", PayOrderActivity.STROE);
            intent1.putExtras(bundle1);
            context.startActivity(intent1);
        } else if (label.equals("评价")) {
            Intent intent2 = new Intent(context, EvaluateActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("store", order);
            intent2.putExtras(bundle2);
            // The review screen is started without a result, so nothing here reloads after a
            // review.
            context.startActivity(intent2);
        } else if (label.equals("取消订单")) {
            cancleOrder(order.getId());
        } else if (label.equals("确认收货")) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void intData() {
        final int generation = loadGeneration;
        // The request is asynchronous and its reply arrives in onSucceed, so the page and the
        // generation are read at different times.
        ShopManger.getInstance(context).getShopOrderList(current,new ShopManger.ShopOrderListener(){
            @Override
            public void onSucceed(OrderBean bean) {
                Log.e(TAG,bean.getMessage().size()+"====  current "+ current);
                // Responses requested before the latest onRefresh are dropped. onRefresh clears
                // the list first, so page 1 is not added twice.
                if (generation != loadGeneration) return;
                list.addAll(bean.getMessage());
                // The empty-state view shows only when no rows are loaded, as after an empty page
                // 1.
                tv_none.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance so the next newInstance builds a new fragment.
        fragment = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Page 1 and a new generation are set before the rows are cleared, so an earlier reply
        // cannot append to the fresh list.
        resetCurrentPager();
        loadGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
        intData();
        // The refresh spinner stops after a fixed 3 seconds, reply or not.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The row count covers every page loaded so far. 20 rows after page 1 asks for page 2, 40
        // rows asks for page 3, and 35 rows asks for nothing more.
        if (list.size() > 0 && list.size() % 20 == 0) {
            current++;
            intData();
        }

        // The indicator closes after 1.5 seconds, even when no page was requested.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }

    /**
     * Resets only the page; each caller raises loadGeneration itself.
     */
    private void resetCurrentPager() {
        current = 1;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Down and move stop the scroll view and its parents from intercepting the gesture, and up
        // lets them intercept again.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                observableScrollView.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                observableScrollView.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                observableScrollView.requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cancleOrder(final String id) {
        // Back and outside taps cannot dismiss the dialog, so only the two buttons close it.
        new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only success is handled: a toast, then a reload from page 1 through
                        // onRefresh.
                        ShopManger.getInstance(context).onCancleStoreOrder(id, new ShopManger.CancleStoreOrderListener() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.show(context, "订单已取消");
                                onRefresh(refreshLayout);
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
