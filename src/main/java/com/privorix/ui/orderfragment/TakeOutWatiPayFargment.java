/*
 * Shows a paged list of orders fetched through ShopManger.getOrderTypeList with 1 as its second
 * argument, inside a pull-to-refresh layout. initView builds the list and loads page 1. Refresh
 * starts again from page 1, and load-more asks for the next page only after full pages. Every load
 * appends into one list that the OrderAdapter reads directly, and a generation counter drops
 * responses that arrive after a reset. Taps on an order row's child views open its detail, shop,
 * payment or review screen, or confirm a cancellation that then triggers a refresh.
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

public class TakeOutWatiPayFargment extends BaseFragment implements AMap.OnMapTouchListener,OnRefreshListener, OnLoadmoreListener,BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recycleView)
    RecyclerView takRecyclerView;
    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView;
    @BindView(R.id.tv_none)
    TextView tv_none;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;
    OrderAdapter adapter;
    /**
     * Cached instance handed out by newInstance; onDestroy clears it so a later call creates a
     * fresh fragment.
     */
    private static TakeOutWatiPayFargment fragment;
    private static final String  TAG="TakeOutOrderFargment";
    /**
     * Reset to 1 by resetCurrentPager and raised by one for each load-more that requests a page.
     */
    private int current=1;//当前第几页
    /**
     * Bumped on every reset; each request captures it, and its callback discards the result if the
     * value has changed since, for example a page-1 response from before a refresh.
     */
    private int loadGeneration;
    /**
     * Shared by reference with the adapter, so each change here must be followed by
     * notifyDataSetChanged for the screen to match.
     */
    private List<OrderBean.Order> list = new ArrayList<>();
    /**
     * Double-checked lock: returns the cached fragment if there is one, otherwise creates it once
     * under the class lock.
     */
    public static TakeOutWatiPayFargment newInstance() {

        if (fragment == null) {
            synchronized (TakeOutWatiPayFargment.class) {
                if (fragment == null) {
                    fragment = new TakeOutWatiPayFargment();
                }
            }
        }

        return fragment;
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the order at the clicked position before branching; only the row case below uses
        // this id.
        final String id = ((OrderBean.Order) adapter.getData().get(position)).getId();
        switch (view.getId()) {
            case R.id.rl_order:
                Intent intent = new Intent(context, ArrivalOrderActivity.class);
                intent.putExtra("id", id);
                context.startActivity(intent);
                break;
            case R.id.tv_evaluate://评价
                onManipulable(((OrderBean.Order) adapter.getData().get(position)), ((TextView) view).getText().toString());
                break;
            case R.id.tv_again_shop://再来一单

                // The action is chosen by the button's current label text, so these strings must
                // match the shown text exactly; any other label does nothing.
                if (((TextView) view).getText().toString().equals("再来一单")){
                    Intent intent2=new Intent(context, ShopContentActivity.class);
                    intent2.putExtra("id",((OrderBean.Order) adapter.getData().get(position)).getSid());
                    context.startActivity(intent2);
                }else if (((TextView) view).getText().toString().equals("取消订单")){
                    cancleOrder(((OrderBean.Order) adapter.getData().get(position)).getId());
                }else if (((TextView) view).getText().toString().equals("去支付"))
                {
                    onManipulable(((OrderBean.Order) adapter.getData().get(position)), "去支付");
                }
                break;
        }
    }

    /**
     * 评价/去支付/取消订单
     */
    private void onManipulable(OrderBean.Order order,String statue){
        // Returns without opening anything when there is no order, the order has no id, or the
        // label is empty.
        if(order==null||TextUtils.isEmpty(order.getId())||TextUtils.isEmpty(statue))return;

        if(statue.equals("去支付")){
            //去支付
            Intent intent = new Intent(context, PayOrderActivity.class);
            Bundle bundle = new Bundle();
            // The whole order goes to the next screen as a Serializable under the key "store";
            // only the payment screen also gets payType.
            bundle.putSerializable("store",order);
            intent.putExtra("payType",PayOrderActivity.STROE);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else if(statue.equals("评价")){
            //跳跃评价界面
            Intent intent = new Intent(context, EvaluateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("store",order);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else if(statue.equals("取消订单")){
            cancleOrder(order.getId());
        }else if(statue.equals("确认收货")){

        }
    }

    /**
     * 用户取消订单
     */
    private void cancleOrder(final String id){

        // Not cancelable, so back or outside taps do not close it; the negative button just closes
        // the dialog without a request.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a success callback is given; once the order is cancelled, onRefresh
                        // resets paging and fetches the list again from page 1.
                        ShopManger.getInstance(context).onCancleStoreOrder(id, new ShopManger.CancleStoreOrderListener() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.show(context,"订单已取消");
                                onRefresh(refreshLayout);
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void initRecyclerView() {
        // Vertical scrolling is switched off for the list itself, so the RecyclerView does not
        // scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        takRecyclerView.setLayoutManager(linearLayoutManager);
        adapter=new OrderAdapter(context,R.layout.item_order,list);
        adapter.setOnItemChildClickListener(this);
        takRecyclerView.setAdapter(adapter);
        // Resetting before clearing and loading makes the first request carry the new generation
        // number.
        resetCurrentPager();
        list.clear();
        intData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void intData(){


        // Captured now so the callback can tell whether a reset happened while this request was in
        // flight.
        final int generation=loadGeneration;
        ShopManger.getInstance(context).getOrderTypeList(current,1, new ShopManger.ShopOrderListener() {
            @Override
            public void onSucceed(OrderBean bean) {
                if(generation!=loadGeneration)return;
                Log.e(TAG, bean.getMessage().size()+"====  current "+current);
                // Pages are appended in arrival order; load-more relies on the list size being a
                // multiple of 20 to decide whether to ask for another page.
                list.addAll(bean.getMessage());
                // The empty-state text appears only when nothing at all is loaded, not when a
                // later page comes back empty.
                tv_none.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
                if(list.size()<=0)
                    tv_none.setText("暂无订单信息");
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached instance so the next newInstance call builds a new fragment.
        fragment=null;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        //刷新需要重置
        resetCurrentPager();
        // Emptying the list and notifying at once clears the screen before page 1 arrives again;
        // replies to older requests are ignored through the generation check.
        list.clear();
        adapter.notifyDataSetChanged();
        intData();
        // The refresh indicator closes after a fixed 3 seconds, whether or not the request has
        // finished.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {

            //已加载的条数为20的整数倍时才加载下一页
            if(list.size()>0&&list.size()%20==0){
                // Example: if pages 1 and 2 gave 40 orders, current becomes 3 and that page is
                // requested; with 35 or 0 orders nothing is requested. The generation is not
                // bumped here, so this page's response is accepted.
                current++;
                intData();
            }

            // The load-more indicator closes after 1.5 seconds in every case, including when no
            // page was requested.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshlayout.finishLoadmore();
                }
            }, 1500);
    }

    private void resetCurrentPager(){
        current=1;
        // Invalidates any request still in flight so its late response is not appended to the
        // reset list.
        loadGeneration++;
    }
    @Override
    public void onTouch(MotionEvent event) {
        // Map touch events: while a finger is down or moving, the scroll view is told not to
        // intercept, so the gesture stays with the map; on ACTION_UP interception is allowed
        // again.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //Disallow ScrollView to intercept touch events.
                observableScrollView.requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                //Allow ScrollView to intercept touch events.
                observableScrollView.requestDisallowInterceptTouchEvent(false);
                break;
        }
    }
}
