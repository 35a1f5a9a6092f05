/*
 * Shows the user's errand orders as a paged list inside a SmartRefreshLayout, with buttons on each
 * row for its actions. onResume triggers autoRefresh, which leads to onRefresh: it resets current
 * to 1, clears list, and calls getOrders only when the user is logged in. onLoadmore requests the
 * next page only when the loaded count is a non-zero multiple of 20. list backs the adapter and is
 * shared by loading, refresh and logout handling, while current tracks the page. EventBus LOGOUT
 * and LOGIN_SUCCES events clear or reload the list. Row clicks open the detail, evaluate or
 * payment screens, cancel the order after confirmation, or confirm receipt.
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
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.event.EventEnum;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.ErrandListBean;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.RunOrderAdapter;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.PayOrderActivity;
import com.privorix.ui.activity.RunEvaluateActivity;
import com.privorix.ui.activity.RunOrderDetailActivity;
import com.privorix.ui.base.BaseFragment;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RunOrdersFargment extends BaseFragment implements OnRefreshListener,OnLoadmoreListener, BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.recycleView)
    RecyclerView               recyclerView;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout         refreshLayout;
    @BindView(R.id.emptyLayout)
    EmptyLayout                emptyLayout;
    @BindView(R.id.tv_none)
    TextView                   tv_none;
    RunOrderAdapter            adapter;
    /**
     * One-based page number sent to the server. Refresh and logout reset it, and load-more
     * increments it.
     */
    private int                current = 1;
    int check=0;
    /**
     * Backing list handed to RunOrderAdapter. It is changed in place, followed by
     * notifyDataSetChanged.
     */
    List<ErrandListBean.Errand> list =new ArrayList<>();
    private static RunOrdersFargment fragment;
    public RunOrdersFargment() {
        // Required empty public constructor
    }

    public static RunOrdersFargment newInstance() {
        return new RunOrdersFargment();
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_run;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is matched by the unregister in onDestroy, so events arrive for the
        // whole fragment lifetime and not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        emptyLayout.setVisibility(View.GONE);
        initRecyclerView();

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        emptyLayout.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("点击了重新加载", "--->重新加载");
                emptyLayout.hide();
                getOrders();
            }
        });
        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, LoginActivity.class));
            }
        });
        // A logged-out user sees the no-login view at once. Its button opens LoginActivity.
        if (!PersonManager.getIncetance().isLogin()) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.showNoLogin();
        }
    }

    private void initRecyclerView() {
        // This RecyclerView never scrolls vertically on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RunOrderAdapter(context, R.layout.item_runorder, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_run:
                Intent intent=new Intent(context,RunOrderDetailActivity.class);
                // The row's order id is read from the adapter's data at the clicked position.
                intent.putExtra("id",((ErrandListBean.Errand)((RunOrderAdapter)adapter).getData().get(position)).getId());
                context.startActivity(intent);
                break;
            case R.id.tv_evaluate:
                // the same button acts by its current label
                if (((TextView)view).getText().toString().equals("去评价")) {
                    Intent evaluateItent = new Intent(getActivity(), RunEvaluateActivity.class);
                    evaluateItent.putExtra("id",((ErrandListBean.Errand)((RunOrderAdapter)adapter).getData().get(position)).getId());
                    startActivity(evaluateItent);
                } else if (((TextView)view).getText().toString().equals("取消订单")) {
                    cancleOrder(((ErrandListBean.Errand)((RunOrderAdapter)adapter).getData().get(position)).getId());
                }else if (((TextView)view).getText().toString().equals("确认收货")) {
                    ShopManger.getInstance(context).onQueRenRunOrder(((ErrandListBean.Errand)((RunOrderAdapter)adapter).getData().get(position)).getId(), new ShopManger.CancleStoreOrderListener() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show(context,"订单已完成");
                            // After confirming receipt the list reloads from page 1 to show the
                            // new status.
                            onRefresh(refreshLayout);
                        }
                    });
                }
                break;
            case R.id.tv_pay:
                Intent payintent=new Intent(getActivity(), PayOrderActivity.class);
                Bundle bundle=new Bundle();
                // The whole order object goes to PayOrderActivity under "run", together with
                // payType RUN.
                bundle.putSerializable("run",(Serializable)((RunOrderAdapter) adapter).getData().get(position));
                payintent.putExtra("payType",PayOrderActivity.RUN);
                payintent.putExtras(bundle);
                startActivity(payintent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, which also shows changes made on the detail, evaluate
        // or pay screens.
        refreshLayout.autoRefresh(10);
    }
    /**
     * The reply's "message" object carries errno and the orders. errno 0 shows the page; any
     * other value shows the server's message. A parse failure shows the error view with its retry
     * button.
     */
    private void getOrders() {
        // The page is captured when the request is sent, so the replace-or-append choice follows
        // the page that was actually requested even if current changes before the reply.
        final int page = current;
        HttpUtil.getClient().post("https://wx.shop-backend.example/app/index.php?i=2&c=entry&ctrl=errander&ac=order&op=list&do=mobile&m=we7_wmall&from=wxapp&page=" + page, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Logger.d("跑腿订单列表 "+successJson);
                try {
                    emptyLayout.hide();
                    JSONObject object=new JSONObject(successJson);
                    JSONObject messageobj=object.getJSONObject("message");
                    ErrandListBean bean=new Gson().fromJson(messageobj.toString(),ErrandListBean.class);
                    if (bean.getErrno()==0) {
                        // Page 1 replaces what is loaded; later pages append.
                        if (page == 1) list.clear();
                        // With 20 orders already shown and a page-2 reply of 20 more, the list
                        // grows to 40.
                        list.addAll(bean.getMessage());
                        // tv_none is visible only when no orders are loaded. The empty layout
                        // shows its empty state in the same case.
                        tv_none.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        if (list.size() > 0) {
                            adapter.notifyDataSetChanged();
                            emptyLayout.setVisibility(View.GONE);
                        }else {
                            emptyLayout.showEmpty();
                        }
                    }else{
                        // A "please log in" reply also logs the user out locally before its
                        // message is shown.
                        if (messageobj.getString("message").equals("请先登录")) {
                            PersonManager.getIncetance().logout();
                        }
                        ToastUtils.show(context,""+messageobj.getString("message"));
                    }

                }catch (Exception e) {
                    emptyLayout.hide();
                    emptyLayout.showError();
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {
                emptyLayout.hide();
                emptyLayout.showError();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // fragment is reset together with the EventBus unregister.
        fragment = null;
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // Refresh always restarts from page 1 and clears the rows before the request, so old rows
        // are not shown next to new ones.
        resetCurrentPager();
        list.clear();
        adapter.notifyDataSetChanged();
        // The refresh spinner is closed after a fixed 3 seconds, whatever state the request is in.
        new android.os.Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                    }
                }, 3000);

            // A logged-out user gets the no-login view instead of a request. The empty layout is
            // made visible first because initView may have hidden it.
            if (!PersonManager.getIncetance().isLogin()) {
                if (emptyLayout.getVisibility()==View.GONE) emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.showNoLogin();
                return;
            }
            getOrders();
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // only a full page of 20 suggests there may be more
        if (list.size()>0&&list.size()%20==0) {
            current++;
            getOrders();
        }
        // The load-more spinner is closed after 1.5 seconds, even when no request was sent.
        new android.os.Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishLoadmore();
                    }
                }, 1500);
    }
    private void resetCurrentPager() {
        this.current = 1;
    }

    private void cancleOrder(String id) {
        new AlertDialog.Builder(getContext())
                .setTitle("取消订单")
                .setMessage("你确认取消订单?")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The server call runs only after the user taps the positive button. A
                        // successful cancel reloads the list from page 1.
                        ShopManger.getInstance(context).onCancleRunOrder(id, new ShopManger.CancleStoreOrderListener() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.show(context,"订单已取消");
                                onRefresh(refreshLayout);
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventNotify(EventEnum event) {
        switch (event) {
            // Logout clears the rows, resets paging and shows the no-login view without a network
            // call.
            case LOGOUT:
                resetCurrentPager();
                list.clear();
                adapter.notifyDataSetChanged();
                if (emptyLayout.getVisibility()==View.GONE) emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.showNoLogin();
                break;
            case LOGIN_SUCCES:
                // A successful login reloads through the same path as pull-to-refresh.
                onRefresh(refreshLayout);
                break;
        }
    }
}
