/*
 * Shows the user's orders that still await a review as a paged list inside a pull-to-refresh
 * layout. initView sets up the list and the refresh listeners, then starts the first load. intData
 * asks ShopManger for one page, keeps only orders whose is_comment is "0" and redraws the adapter.
 * Pull-to-refresh goes back to page 1, and load-more asks for the next page only after a full
 * server page. Taps on row buttons open order details, the shop, payment or the review screen, and
 * a successful review or cancel reloads from page 1.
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
import com.privorix.event.EventEnum;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 待评价订单
 */

public class TakeNotEvaluaFargment extends BaseFragment implements AMap.OnMapTouchListener,
        OnRefreshListener, OnLoadmoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Page number sent with the next request. resetCurrentPager sets it back to 1 and each
     * accepted load-more raises it by one.
     */
    private int current = 1;

    /**
     * Number of orders in the last server page, before the is_comment filter.
     */
    private int lastPageSize = 0;

    /**
     * Raised by resetCurrentPager, so responses to requests made before a reload are dropped.
     */
    private int loadGeneration = 0;

    private static final String TAG = "TakeOutOrderFargment";
    /**
     * Instance handed out by newInstance. onDestroy clears it, so the next call builds a new
     * fragment.
     */
    private static TakeNotEvaluaFargment fragment = null;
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
     * Rows the adapter was built with. intData fills it, and both onRefresh and the arrival of
     * page 1 empty it first.
     */
    private List<OrderBean.Order> list = new ArrayList<>();

    /**
     * Request code for the review screen, matched again in onActivityResult.
     */
    private static final int EVALUATE = 1;

    /**
     * Lazily creates the shared instance and checks again inside the class lock, so two callers
     * that both see null create only one.
     */
    public static TakeNotEvaluaFargment newInstance() {
        if (fragment == null) {
            synchronized (TakeNotEvaluaFargment.class) {
                if (fragment == null) {
                    fragment = new TakeNotEvaluaFargment();
                }
            }
        }
        return fragment;
    }

    public TakeNotEvaluaFargment() {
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
        // The RecyclerView never scrolls vertically by itself, which leaves touch scrolling to the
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

        // Starts a new generation at page 1 before the first request, so a late reply to a request
        // made before this point is ignored.
        resetCurrentPager();
        intData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
        // The id is read once before the switch, but only the details row uses it; the other cases
        // look the row up again by position.
        String id = adapter.getData().get(position).getId();
        switch (view.getId()) {
            case R.id.rl_order:
                Intent intent = new Intent(context, ArrivalOrderActivity.class);
                intent.putExtra("id", id);
                context.startActivity(intent);
                break;
            case R.id.tv_again_shop:
                // One button carries two actions, chosen by its current text: one label reopens
                // the shop by the order's sid, the other goes to payment through onManipulable.
                if (((TextView) view).getText().toString().equals("再来一单")) {
                    Intent intent2 = new Intent(context, ShopContentActivity.class);
                    intent2.putExtra("id", adapter.getData().get(position).getSid());
                    context.startActivity(intent2);
                } else if (((TextView) view).getText().toString().equals("去支付")) {
                    onManipulable(adapter.getData().get(position), "去支付");
                }

                break;
            case R.id.tv_evaluate:
                // The button's text decides the action taken in onManipulable.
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
            // Started for a result so onActivityResult can reload after a review. Payment goes
            // through the context's startActivity and gets no callback here.
            startActivityForResult(intent2, EVALUATE);
        } else if (label.equals("取消订单")) {
            cancleOrder(order.getId());
        } else if (label.equals("确认收货")) {

        }
    }

    /**
     * 取消订单
     */
    private void cancleOrder(final String id) {
        // The dialog cannot be dismissed by back or an outside tap, so only the two buttons close
        // it. The negative button only closes it.
        new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a successful cancel is handled: it shows a toast and reloads from
                        // page 1 through onRefresh.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    private void intData() {
        // Captures the generation at request time. A later resetCurrentPager makes this reply
        // stale, and onSucceed then drops it.
        final int generation = loadGeneration;
        ShopManger.getInstance(context).getOrderTypeList(current, 3, new ShopManger.ShopOrderListener() {
            @Override
            public void onSucceed(OrderBean bean) {
                if (generation != loadGeneration) return;
                Log.e(TAG, bean.getMessage().size() + "====  current " + current);
                // A response for page 1 replaces the list and later pages append to it, and only
                // orders with is_comment "0" are kept. For example, a page of 20 with 5 already
                // commented adds 15 rows.
                lastPageSize = bean.getMessage().size();
                if (current == 1) list.clear();
                for (OrderBean.Order o : bean.getMessage()) {
                    if (o.getIs_comment().equals("0")) list.add(o);
                }
                // The empty-state text shows only when no rows survive the filter.
                tv_none.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                if (list.size() <= 0) {
                    tv_none.setText("暂无订单信息");
                }
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance so newInstance makes a fresh fragment next time.
        fragment = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Page 1 and a new generation are set before the rows are cleared, so a reply still in
        // flight for an older page cannot refill the list.
        resetCurrentPager();
        list.clear();
        adapter.notifyDataSetChanged();
        intData();
        // The refresh spinner stops after a fixed 3 seconds, whether or not the reply has come
        // back.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Another page is requested only when the last server page was non-empty and its size is
        // a multiple of 20, taken to mean it was full. For example, a page of 20 moves current from
        // 1 to 2, and a page of 15 requests nothing.
        if (lastPageSize > 0 && lastPageSize % 20 == 0) {
            current++;
            intData();
        }

        // The load-more indicator closes after 1.5 seconds, even when no page was requested.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }

    private void resetCurrentPager() {
        current = 1;
        loadGeneration++;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Down and move ask the scroll view and its parents not to intercept the gesture, and up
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload and the change event need all three: result code 2, request EVALUATE and a true
        // evaluateResult extra.
        if (resultCode == 2) {
            switch (requestCode) {
                case EVALUATE:
                    if (data.getBooleanExtra("evaluateResult", false)) {
                        onRefresh(refreshLayout);
                        //  通知其他fragment改变订单状态
                        EventBus.getDefault().post(EventEnum.ORDER_CAHNGER);
                    }
                    break;
            }
        }
    }
}
