/*
 * Shows the user's reservation orders in two lists, unfinished and completed, split by the status
 * text ShopManger derives for each order. initView attaches the refresh and load-more listeners,
 * builds both adapters and then fetches page 1 through initData, which appends orders to the two
 * backing lists and toggles each list's empty label. Each row's two buttons are labelled from the
 * status by setView, and the click listeners act on that label text: pay, evaluate, cancel, order
 * again, or open the order detail. Pull-to-refresh clears both lists and reloads from page 1,
 * load-more asks for the next page, and a successful evaluation result triggers a refresh.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.MakeBean;
import com.privorix.shop.ShopManger;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.ObservableScrollView;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both SmartRefreshLayout callbacks, so initView can pass the activity itself as the
 * refresh and load-more listener.
 */
public class MySubscribeActivity extends BaseActivity implements OnRefreshListener , OnLoadmoreListener {
    @BindView(R.id.back)
    ImageView back ;
    @BindView(R.id.title)
    TextView title ;
    @BindView(R.id.unfinishedRecyclerView)
    RecyclerView unfinishedRecyclerView;
    @BindView(R.id.completeRecyclerView)
    RecyclerView completeRecyclerView;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout ;
    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView ;

    @BindView(R.id.tv_unfinishe)
    TextView tv_unfinishe ;
    @BindView(R.id.tv_complete)
    TextView tv_complete ;



    /**
     * Each adapter wraps one of the two lists below; initData changes those lists in place and
     * then calls notifyDataSetChanged on these adapters.
     */
    BaseQuickAdapter unfinishedAdapter ;
    BaseQuickAdapter completeAdapter ;

    /**
     * Page number sent to onMakeOrderList; it starts at 1, onLoadmore increments it and onRefresh
     * sets it back to 1.
     */
    private int current = 1 ;
    /**
     * Orders whose status is neither 去评价 nor 已完成; backs unfinishedAdapter and grows across pages
     * until a refresh clears it.
     */
    List<MakeBean.Make> unfinisheds = new ArrayList<>() ;
    /**
     * Orders whose status is 去评价 or 已完成; backs completeAdapter.
     */
    List<MakeBean.Make> complete = new ArrayList<>() ;



    @Override
    public void setContentView() {
        setContentView(R.layout.activity_mysubscri);
    }

    @Override
    public void initView() {
        title.setText("我的预定");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        initRecyclerView();
        // Runs after initRecyclerView because the request callback calls notifyDataSetChanged on
        // both adapters, which must exist by then.
        initData();
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
        }
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off for both lists, and each RecyclerView gets its own
        // LayoutManager instance because one instance cannot be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        unfinishedRecyclerView.setLayoutManager(linearLayoutManager);
        completeRecyclerView.setLayoutManager(linearLayoutManager1);
        // Unfinished rows hide the date field and show the item count together with the prepaid
        // amount instead of a separate price.
        unfinishedAdapter = new BaseQuickAdapter<MakeBean.Make, BaseViewHolder>(R.layout.item_reserve, unfinisheds) {
            @Override
            protected void convert(BaseViewHolder helper, MakeBean.Make item) {
                helper.getView(R.id.tv_shopData).setVisibility(View.GONE);
                helper.getView(R.id.tv_again_shop).setVisibility(View.GONE);
                Glide.with((Context) MySubscribeActivity.this.context)
                        .load(item.getLogo())
                        .into((RoundAngleImageView) helper.getView(R.id.iv_shop)) ;
                String title = item.getTitle() ;
                // Titles longer than 10 characters keep their first 8 and get an ellipsis; a
                // 12-character title shows 8 characters plus "...", while a 9- or 10-character
                // title is shown whole.
                if (title != null && title.length() > 10){
                    title = title.substring(0,8) + "..." ;
                }
                helper.setText(R.id.shop_name, title);
                helper.setText(R.id.tv_shopNumber, "共计"+item.getNum() + "商品  " + "已预付￥" + item.getFinal_fee());
                TextView tv_evaluate  = helper.getView(R.id.tv_evaluate) ;
                TextView tv_again_shop = helper.getView(R.id.tv_again_shop) ;
                String status = ShopManger.getInstance().getMakeStatus(item);
                // Both buttons get their default style and visibility back on every bind, because
                // a recycled row still carries whatever setView applied for an earlier order.
                tv_evaluate.setBackground(getResources().getDrawable(R.drawable.corners_bt_bg));
                tv_evaluate.setTextColor(getResources().getColor(R.color.white));
                tv_again_shop.setBackground(getResources().getDrawable(R.drawable.corners_none_bg));
                tv_again_shop.setTextColor(getResources().getColor(R.color.black));
                tv_evaluate.setVisibility(View.VISIBLE);
                tv_again_shop.setVisibility(View.VISIBLE);
                // setView then overrides the status label, button texts, colours and visibility
                // for this order's status.
                setView(helper,status) ;
                // Clicks on the row and on both buttons are reported to UnfiniOnItemClick with the
                // row position.
                helper.addOnClickListener(R.id.rl_order);
                helper.addOnClickListener(R.id.tv_evaluate);
                helper.addOnClickListener(R.id.tv_again_shop);
            }
        };



        // Completed rows use the same item layout but show the order time and the paid amount in
        // addition to the item count.
        completeAdapter = new BaseQuickAdapter<MakeBean.Make, BaseViewHolder>(R.layout.item_reserve, complete) {
            @Override
            protected void convert(BaseViewHolder helper, MakeBean.Make item) {
                helper.getView(R.id.tv_shopData).setVisibility(View.VISIBLE);
                Glide.with((Context) MySubscribeActivity.this.context)
                        .load(item.getLogo())
                       .into((RoundAngleImageView) helper.getView(R.id.iv_shop)) ;
                String title = item.getTitle() ;
                if (title != null && title.length() > 10){
                   title = title.substring(0,8) + "..." ;
                }
                helper.setText(R.id.shop_name, title);
                helper.setText(R.id.tv_shopNumber, "共计"+item.getNum() + "件商品");
                helper.setText(R.id.tv_shopData, item.getAddtime());
                helper.setText(R.id.tv_money, item.getPay_fee());
                String status = ShopManger.getInstance().getMakeStatus(item);
                TextView tv_evaluate  = helper.getView(R.id.tv_evaluate) ;
               TextView tv_again_shop = helper.getView(R.id.tv_again_shop) ;
                tv_evaluate.setBackground(getResources().getDrawable(R.drawable.corners_bt_bg));
                tv_evaluate.setTextColor(getResources().getColor(R.color.white));
                tv_again_shop.setBackground(getResources().getDrawable(R.drawable.corners_none_bg));
                tv_again_shop.setTextColor(getResources().getColor(R.color.black));
                tv_evaluate.setVisibility(View.VISIBLE);
                tv_again_shop.setVisibility(View.VISIBLE);
                setView(helper,status) ;
                helper.addOnClickListener(R.id.rl_order);
                helper.addOnClickListener(R.id.tv_evaluate);
                helper.addOnClickListener(R.id.tv_again_shop);
            }
        };
        unfinishedAdapter.setOnItemChildClickListener(UnfiniOnItemClick);
        completeAdapter.setOnItemChildClickListener(CompleteOnItemClick);
        unfinishedRecyclerView.setAdapter(unfinishedAdapter);
        completeRecyclerView.setAdapter(completeAdapter);
    }

    /**
     * 请求数据
     */
    private void initData() {
            // Requests page `current` and appends the result to the two lists. Because nothing is
            // cleared here, a caller that wants a fresh list must clear first, as onRefresh does.
            ShopManger.getInstance(context).onMakeOrderList(current, new ShopManger.MakeOrderListListener() {
                @Override
                public void onSucced(MakeBean bean) {
                    Logger.d("预约订单列表长度--->" + bean.getMessage().size());
                    for (MakeBean.Make make : bean.getMessage()) {
                        // Orders whose status is 去评价 or 已完成 go to the completed list, and every
                        // other status goes to the unfinished list.
                        if (ShopManger.getInstance(context).getMakeStatus(make).equals("去评价") ||
                        ShopManger.getInstance(context).getMakeStatus(make).equals("已完成")) {
                            complete.add(make);
                        } else {
                            unfinisheds.add(make);
                        }
                    }
                    // An empty label shows only while its list holds no orders. This is checked
                    // after the append, so it reflects all pages loaded so far.
                    tv_unfinishe.setVisibility(unfinisheds.size() > 0 ? View.GONE : View.VISIBLE);
                    tv_complete.setVisibility(complete.size() > 0 ? View.GONE : View.VISIBLE);
                    unfinishedAdapter.notifyDataSetChanged();
                    completeAdapter.notifyDataSetChanged();
                }
            });


    }


    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        resetCurrentPager();
        unfinisheds.clear();
        complete.clear();
        unfinishedAdapter.notifyDataSetChanged();
        completeAdapter.notifyDataSetChanged();
        initData();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // Another page is requested only when the loaded total is a multiple of 20, which is read
        // as a full last page. For example, 40 loaded requests page 3, 35 loaded requests nothing,
        // and a total of 0 also passes the check.
        if ((complete.size() + unfinisheds.size()) % 20 == 0) {
            current++;
            initData();
        }
        // The load-more indicator is closed after 1.5 seconds whether or not a request was made.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }

    private void resetCurrentPager() {
        this.current = 1;
    }

    /**
     * Acts on the second button's text. 取消订单 asks for confirmation and cancels by order id, 再来一单
     * opens the shop by its sid and closes this screen, and any other text does nothing.
     */
    private void toCancleOrAgain(String status, MakeBean.Make make) {
        if (status.equals("取消订单")) {
            cancleOrder(make.getId());
        } else if (status.equals("再来一单")) {
            Intent intent1 = new Intent(context, ShopContentActivity.class) ;
            intent1.putExtra("id",make.getSid()) ;
            startActivity(intent1);
            finish();
        }
    }

    /**
     * Acts on the first button's text. 去支付 opens the payment screen with the order as a
     * Serializable under "store" and payType YD, then closes this screen. 去评价 opens evaluation for
     * a result under EVALUATE, so onActivityResult can reload the lists.
     */
    private void toPayOrPj(String status, MakeBean.Make make) {
        if (status.equals("去支付")) {
            Intent payIntent = new Intent(context, PayOrderActivity.class) ;
            Bundle bundle = new Bundle() ;
            bundle.putSerializable("store",make);
            payIntent.putExtra("payType",PayOrderActivity.YD);
            payIntent.putExtras(bundle);
            context.startActivity(payIntent);
            this.finish();
        } else if (status.equals("去评价")) {
            Intent intent = new Intent(context, YDEvaluateActivity.class) ;
            Bundle bundle = new Bundle() ;
            bundle.putSerializable("store",make);
            intent.putExtras(bundle);
            startActivityForResult(intent,EVALUATE);

        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it. Only the confirm button sends the
     * cancel request, and on success the lists are reloaded from page 1 through onRefresh.
     */
    private void cancleOrder(final String id) {
        new AlertDialog.Builder(context)
                .setTitle("取消订单")
                .setMessage("你确认取消订单?").setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShopManger.getInstance(context).onCancleStoreOrder(id, new ShopManger.CancleStoreOrderListener() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.show(context,"订单已取消");
                                onRefresh(refreshLayout);
                            }
                        });
                    }
                }).setNegativeButton("取消",null)
                .create().show();
    }

    /**
     * Maps a status for the detail screen: 去支付 becomes 未支付, 去评价 becomes 已完成, and anything else
     * passes through unchanged, so "待入店" stays "待入店".
     */
    private String getStatus(String str) {
        return str.equals("去支付") || str.equals("去评价") ?
                str.equals("去支付") ? "未支付" : "已完成"
                :
                str ;
    }
    /**
     * Looks up the order by position in the unfinished adapter's data. The tapped button's own
     * text decides the action, since setView wrote the status labels into it.
     */
    BaseQuickAdapter.OnItemChildClickListener UnfiniOnItemClick = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
           MakeBean.Make bean = (MakeBean.Make) unfinishedAdapter.getData().get(position) ;

            switch (view.getId()){
                case R.id.tv_evaluate:
                    toPayOrPj(((TextView) view).getText().toString(),bean);
                    break;
                case R.id.tv_again_shop:
                    toCancleOrAgain(((TextView) view).getText().toString(),bean);
                    break;

                // A tap on the row opens the order detail with only the order id. The completed
                // list's handler also passes a mapped status.
                case  R.id.rl_order:
                    Intent intent = new Intent(MySubscribeActivity.this,CompletesSubscribeActivity.class);
                    intent.putExtra("id",bean.getId());
                    startActivity(intent);

                    break;
            }
        }
    };

    /**
     * Same dispatch as UnfiniOnItemClick but reads from the completed adapter's data, and a row
     * tap also sends the status mapped by getStatus.
     */
    BaseQuickAdapter.OnItemChildClickListener CompleteOnItemClick = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            MakeBean.Make bean = (MakeBean.Make) completeAdapter.getData().get(position) ;

            switch (view.getId()){
                case R.id.tv_evaluate:
                    toPayOrPj(((TextView) view).getText().toString(),bean);
                    break;
                case R.id.tv_again_shop:
                    toCancleOrAgain(((TextView) view).getText().toString(),bean);
                    break;
                case  R.id.rl_order:
                    Intent intent = new Intent(MySubscribeActivity.this,CompletesSubscribeActivity.class);
                    intent.putExtra("id",bean.getId());
                    intent.putExtra("status",getStatus(ShopManger.getInstance().getMakeStatus(bean)));
                    startActivity(intent);
                    break;
            }
        }
    };


    /**
     * Request code for the evaluation screen, matched again in onActivityResult.
     */
    private static final int EVALUATE = 1 ;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when evaluation returns result code 2 and evaluateResult is true. The extra
        // is read only after both codes match, because the condition is evaluated left to right.
        if (resultCode == 2 && requestCode == EVALUATE && data.getBooleanExtra("evaluateResult",false)){
            // Posted to the scroll view so that scrolling to the top and the reload run on the
            // view's message queue after the result has been delivered.
            observableScrollView.post(new Runnable() {
                @Override
                public void run() {
                    observableScrollView.fullScroll(View.FOCUS_UP);
                    onRefresh(refreshLayout);
                }
            });
        }
    }

    /**
     * Sets the status label and buttons per status. For 去支付 the label is 未支付 and the highlighted
     * second button reads 取消订单. For 去评价 the label is 未评价 and the second button is hidden. For 已完成
     * the first button is hidden and the second reads 再来一单. For 待接单 or 待入店 the first button is
     * hidden and the second, highlighted, reads 取消订单. Any other status hides both buttons.
     */
    private void setView(BaseViewHolder helper , String status){
        TextView tv_evaluate  = helper.getView(R.id.tv_evaluate) ;
        TextView tv_again_shop = helper.getView(R.id.tv_again_shop) ;

        if (status.equals("去支付") || status.equals("去评价")){
            // For these two statuses the first button's text is the status itself, and the click
            // handler later matches that text.
            helper.setText(R.id.tv_arrivalTime,status.equals("去支付") ? "未支付" : "未评价");
            tv_evaluate.setText(status);
            if (status.equals("去支付")){
                tv_again_shop.setBackground(getResources().getDrawable(R.drawable.corners_bt_bg));
                tv_again_shop.setTextColor(getResources().getColor(R.color.white));
                tv_again_shop.setText("取消订单");
            }else {
                tv_again_shop.setVisibility(View.GONE);
            }
        }else  {
            // Every other status is shown verbatim as the row's label.
            helper.setText(R.id.tv_arrivalTime,status);
            if (status.equals("已完成")) {
                tv_evaluate.setVisibility(View.GONE);
                tv_again_shop.setText("再来一单");
            } else if (status.equals("待接单") || status.equals("待入店")) {
                tv_again_shop.setBackground(getResources().getDrawable(R.drawable.corners_bt_bg));
                tv_again_shop.setTextColor(getResources().getColor(R.color.white));
                tv_again_shop.setText("取消订单");
                tv_evaluate.setVisibility(View.GONE);
            } else if (status.equals("去评价")) {
                tv_again_shop.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.VISIBLE);
            }else {
                tv_again_shop.setVisibility(View.GONE);
                tv_evaluate.setVisibility(View.GONE);
            }


        }
    }



}
