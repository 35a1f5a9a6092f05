/*
 * Shows the signed-in user's orders as two non-scrolling lists, current and history, stacked
 * inside a scroll view and loaded page by page from a server endpoint. A refresh sets the page
 * back to 1, empties both lists and, when logged in, calls intData. A refresh runs on every
 * resume, after login or order-change events, after a cancel succeeds and after an evaluation is
 * reported done. intData parses the response, and ShopManger splits its orders into the two lists,
 * which the adapters share by reference and redraw on notify. Taps on a row's child views are
 * routed by view id and button text to detail, payment, evaluation, reorder or a cancel dialog.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.privorix.ui.activity.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.privorix.R;
import com.privorix.event.EventEnum;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.OrderAdapter;
import com.privorix.shop.bean.OrderBean;
import com.privorix.ui.activity.ArrivalOrderActivity;
import com.privorix.ui.activity.EvaluateActivity;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseFragment;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.privorix.widet.ObservableScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @explain 订单fragment
 */
public class TakeOutAllFragment extends BaseFragment implements AMap.OnMapTouchListener, OnRefreshListener, OnLoadmoreListener {

    private static final String TAG = "OrderFragment";

    private static TakeOutAllFragment instance;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView textView;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView;

    @BindView(R.id.current_order)
    RecyclerView current_order;

    @BindView(R.id.history_order)
    RecyclerView history_order;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.tv_currentNone)
    TextView tv_currentNone;

    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    @BindView(R.id.tv_historyNone)
    TextView tv_historyNone;

    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;

    private OrderAdapter currentAdapter;
    private OrderAdapter historyAdapter;

    /**
     * Request code for the evaluation screen; onActivityResult reacts only when this code comes
     * back together with result code 2.
     */
    private static final int EVALUATE = 0X0000001;


    /**
     * One-based page number sent with each request: onLoadmore raises it, resetCurrentPager sets
     * it back to 1, and a failed page is rolled back by intData's callbacks.
     */
    private int current = 1;
    /**
     * These list objects are handed to the adapters in initRecyclerView, so they are only cleared
     * or appended to, never replaced, and each change must be followed by notifyDataSetChanged.
     */
    private List<OrderBean.Order> currentList = new ArrayList<>();
    private List<OrderBean.Order> historyList = new ArrayList<>();
    private boolean isLoad;

    /**
     * Returns a fresh fragment on every call and does not assign the static instance field.
     */
    public static TakeOutAllFragment getInstance() {

        return new TakeOutAllFragment();
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_order;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("MineFragment", "-----------onCreate--");

        // Paired with the unregister in onDestroy, so EventNotify receives login, logout and
        // order-change events from creation to destruction.
        EventBus.getDefault().register(this);
    }

    /**
     * Sets up the header, lists and refresh listeners but requests no data itself; the first load
     * comes from the autoRefresh in onResume.
     */
    @Override
    public void initView(View view) {
        emptyLayout.setVisibility(View.GONE);
        Log.d("errJson", "=======2");

        back.setVisibility(View.GONE);
        rl_title.setVisibility(View.GONE);
        textView.setText("订单");
        iv_right.setVisibility(View.VISIBLE);

        initRecyclerView();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        // Retry hides the error state and reruns intData for the current page, which the failure
        // callbacks have already rolled back.
        emptyLayout.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("点击了重新加载", "--->重新加载");
                emptyLayout.hide();
                intData();
            }
        });

        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LoginActivity.class));
            }
        });

        // When logged out, the no-login state covers the lists; when logged in nothing more
        // happens here, because onResume loads the data.
        if (!PersonManager.getIncetance().isLogin()){
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.showNoLogin();
        } else {
            Log.d("errJson", "=======3");
            Log.d("errJson", "=======4");
        }

    }



    /**
     * Both managers refuse vertical scrolling so the outer scroll view moves the two lists
     * together; each list gets its own manager because a manager can be attached to only one
     * RecyclerView.
     */
    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager lm = new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        current_order.setLayoutManager(linearLayoutManager);
        history_order.setLayoutManager(lm);


        // Each adapter wraps the fragment's own list instance, so clear and addAll in intData or
        // onRefresh show up once notifyDataSetChanged is called.
        currentAdapter = new OrderAdapter(getContext(), R.layout.item_order, currentList);
        historyAdapter = new OrderAdapter(getContext(), R.layout.item_order,historyList);

        current_order.setAdapter(currentAdapter);
        history_order.setAdapter(historyAdapter);

        //历史订单点击头部
        historyAdapter.setOnItemChildClickListener(HistoryOnItemClick);
        //当前订单点击头部
        currentAdapter.setOnItemChildClickListener(CurrentOnItemClick);


    }


    @Override
    public void onResume() {

        super.onResume();

        Log.d("全部订单", "--------->onResume" );

       // Starts the pull-to-refresh after a 10 ms delay, which calls onRefresh, so every return to
       // this fragment reloads from page 1.
       refreshLayout.autoRefresh(10);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field and stops EventBus delivery before the fragment goes away.
        instance = null;
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                observableScrollView.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                observableScrollView.requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    //请求数据
    private void intData() {
        // Captures the requested page so the async callbacks can tell whether current still refers
        // to this request. For example, if load-more raised current to 3 and the request fails,
        // current equals page and drops back to 2; if a refresh has reset current to 1 meanwhile,
        // nothing is rolled back.
        final int page = current;


        Logger.d("商城订单列表url==>https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&do=mobile&m=we7_wmall&from=wxapp&page="+current);

        // The page number travels as a query parameter appended to the URL, and the response
        // arrives through GsonHttpResponseHandler.
        HttpUtil
                .getClient()
                .post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=order&op=index&do=mobile&m=we7_wmall&from=wxapp&page="+current,
                new GsonHttpResponseHandler(context, new JsonResponseInter() {
                    @Override
                    public void onSuccess(int code, String json) {
                        try {
                            emptyLayout.hide();
                            org.json.JSONObject object = new org.json.JSONObject(json);
                            org.json.JSONObject jsonObject = object.getJSONObject("message");

                            // A non-"0" errno is a server-side refusal: the page is rolled back as
                            // in onFailure and the server's text is toasted; the "please log in
                            // first" text also logs the user out through PersonManager.
                            if (!jsonObject.getString("errno").equals("0")) {
                                if (page > 1 && current == page) {
                                    current = page - 1;
                                }
                                String message = jsonObject.getString("message");

                                if (message.equals("请先登录")) {
                                    PersonManager.getIncetance().logout();
                                }
                                ToastUtils.show(context, message);

                            } else {
                                // Gson parses the inner "message" object, not the whole response.
                                // Its own message list is split by ShopManger into current and
                                // history orders. Page 1 replaces what is loaded; later pages append.
                                OrderBean orderBean = new Gson().fromJson(jsonObject.toString(), OrderBean.class);
                                // onRefresh has already emptied the lists, but clearing again
                                // keeps a page-1 retry from the error button from duplicating
                                // rows.
                                if (page == 1) {
                                    currentList.clear();
                                    historyList.clear();
                                }
                                // With no order list in the response, nothing is added, but the
                                // placeholders and empty state below are still updated from what
                                // is already loaded.
                                if (orderBean.getMessage() != null) {
                                    currentList.addAll(ShopManger.getInstance(context).getCurrent(orderBean.getMessage()));
                                    historyList.addAll(ShopManger.getInstance(context).getHistory(orderBean.getMessage()) );
                                }

                                // Each placeholder depends only on its own list, so an empty
                                // history can show its placeholder next to filled current orders.
                                tv_currentNone.setVisibility(currentList.size()>0?View.GONE:View.VISIBLE);
                                tv_historyNone.setVisibility(historyList.size()>0?View.GONE:View.VISIBLE);


                                currentAdapter.notifyDataSetChanged();
                                historyAdapter.notifyDataSetChanged();

                                // The full empty layout appears only when both lists are empty
                                // after this page.
                                if((currentList.size()+historyList.size()) > 0){
                                    emptyLayout.setVisibility(View.GONE);
                                }
                                else {
                                    emptyLayout.showEmpty();
                                }

                                Log.d("errJson", "获取到了数据");


                            }

                        } catch (Exception e) {
                            // A malformed body, a missing key or a Gson failure all end in the
                            // error state, whose retry button reruns intData.
                            e.printStackTrace();
                            Log.d("errJson", "异常了---"+ e.getMessage());
                            emptyLayout.hide();
                            emptyLayout.showError();
                        }


                    }

                    @Override
                    public void onFailure(int code, String json) {
                        // Transport or HTTP failure: the page is rolled back under the same rule
                        // as the errno branch and the error state is shown.
                        Log.d("errJson",json);
                        if (page > 1 && current == page) {
                            current = page - 1;
                        }
                        emptyLayout.hide();
                        emptyLayout.showError();

                    }
                }));

    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {

        Log.d("errJson", "5");
        resetCurrentPager();
        currentList.clear();
        historyList.clear();
        currentAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();
        // The spinner stops after a fixed 3000 ms, whether or not the request has finished by
        // then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
        // Logged out, no request is made and the no-login state is shown instead.
        if (!PersonManager.getIncetance().isLogin()){
            if (emptyLayout.getVisibility() == View.GONE){
                emptyLayout.setVisibility(View.VISIBLE);
            }
            emptyLayout.showNoLogin();
        } else{
            intData();
        }

    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        if(historyList.size()+currentList.size() > 0){
            if((historyList.size()+currentList.size())%20 == 0){
                ++current;
                intData();
            }
        }
        // The load-more spinner is always stopped after 1500 ms, even when no request was made.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }

    private void resetCurrentPager(){
        current = 1;
    }

    /**
     * position indexes the adapter's data, which is currentList. The row opens the arrival-order
     * screen with the order id, the left button acts on its displayed text (cancel or pay), and
     * the evaluate button passes its text to onManipulable.
     */
    BaseQuickAdapter.OnItemChildClickListener CurrentOnItemClick = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            String orderId = currentAdapter.getData().get(position).getId();

            switch (view.getId()) {
                case R.id.rl_order:
                    Intent intent = new Intent(context, ArrivalOrderActivity.class);
                    intent.putExtra("id", orderId);
                    context.startActivity(intent);
                    break;
                case R.id.tv_again_shop:

                    if (((TextView) view).getText().toString().equals("取消订单")) {
                        cancleOrder(currentAdapter.getData().get(position).getId());
                    }
                    //去支付
                    else if(((TextView) view).getText().toString().equals("去支付")){

                        onManipulable(currentAdapter.getData().get(position), "去支付");

                    }

                    break;
                case R.id.tv_evaluate:

                    onManipulable(currentAdapter.getData().get(position),((TextView) view).getText().toString());
                    break;

            }

        }
    };



    /**
     * 历史订单点击
     */
    BaseQuickAdapter.OnItemChildClickListener HistoryOnItemClick = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            String orderId = historyAdapter.getData().get(position).getId();

            switch (view.getId()) {
                case R.id.rl_order:

                    Intent intent = new Intent(context, ArrivalOrderActivity.class);
                    intent.putExtra("id", orderId);
                    context.startActivity(intent);
                    break;

                case R.id.tv_again_shop:
                    //再来一单
                    if (((TextView) view).getText().toString().equals("再来一单")) {
                        Intent intent1 = new Intent(context, ShopContentActivity.class);
                        intent1.putExtra("id", historyAdapter.getData().get(position).getSid());
                        context.startActivity(intent1);

                    }
                    else if(((TextView) view).getText().toString().equals("取消订单")){

                        cancleOrder(historyAdapter.getData().get(position).getId());
                    }


                    break;
                case R.id.tv_evaluate:

                    onManipulable(historyAdapter.getData().get(position),((TextView) view).getText().toString());
                    break;

            }

        }
    };
    //订单操作：去支付、评价、取消订单
    private void onManipulable(OrderBean.Order order, String msg) {
        // Returns early on a null order, an empty id or empty button text; otherwise the action is
        // chosen by matching the button text exactly.
        if (order == null || TextUtils.isEmpty(order.getId()) || TextUtils.isEmpty(msg))
            return;

        //去支付
        if (msg.equals("去支付")) {

            // Payment receives the whole order as a Serializable under "store" plus the STROE pay
            // type.
            Intent intent = new Intent(context, PayOrderActivity.class);
            Bundle bundle = new Bundle();
            order.setId(order.getId());
            bundle.putSerializable("store", order);
            intent.putExtra("payType", PayOrderActivity.STROE);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (msg.equals("评价")) {
            Intent intent = new Intent(context, EvaluateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("store", order);
            intent.putExtras(bundle);
            // Started for a result so onActivityResult can reload the lists once the evaluation is
            // done.
            startActivityForResult(intent, EVALUATE);
        } else if (msg.equals("取消订单")) {

            cancleOrder(order.getId());
        } else if (msg.equals("确认收货")) {

        }

    }



    /**
     * 取消订单
     */

    private void cancleOrder(final String id) {
        // Cancelling needs an explicit confirm, since the dialog cannot be dismissed by back or
        // outside taps; only the confirm button sends the request.
        new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //请求网络
                        ShopManger.getInstance(context).onCancleStoreOrder(id,
                                new ShopManger.CancleStoreOrderListener() {
                                    @Override
                                    public void onSuccess() {

                                        // After the server confirms, a toast is shown and
                                        // onRefresh reloads both lists from page 1.
                                        ToastUtils.show(context, "订单已取消");
                                        onRefresh(refreshLayout);
                                    }
                                });
                    }
                }).setNegativeButton("取消", null).create().show();

    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for this request code, result code 2 and an evaluateResult extra of true.
        if (resultCode == 0X0000002 && requestCode == EVALUATE) {
            //评论是否完成
            if (data.getBooleanExtra("evaluateResult", false))
                onRefresh(refreshLayout);
        }

    }

    /**
     * Delivered on the main thread because every branch touches views or adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventNotify(EventEnum e) {
        switch (e) {

            // Logout drops the loaded orders, resets the page and tells both adapters. The
            // no-login layout then covers the lists.
            case LOGOUT:

                resetCurrentPager();
                currentList.clear();
                historyList.clear();
                currentAdapter.notifyDataSetChanged();
                historyAdapter.notifyDataSetChanged();
                if (emptyLayout.getVisibility()==View.GONE){
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                emptyLayout.showNoLogin();
                break;


            // LOGIN_SUCCES has no break and falls into ORDER_CAHNGER, so both events trigger the
            // same full refresh.
            case LOGIN_SUCCES://登录成功后重新请求订单数据

            case ORDER_CAHNGER:

                onRefresh(refreshLayout);
                break;


        }
    }
}
