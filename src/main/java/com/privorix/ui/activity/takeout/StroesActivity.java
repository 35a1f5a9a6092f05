/*
 * Displays one takeout store: header details, store pictures, a promotion list, a horizontal strip
 * of recommended goods, three tabbed pages and a bottom cart bar whose bottom sheet shows either
 * the cart or a goods-variant picker. initView registers the activity with the StroeShopManager
 * singleton and starts loading with the intent's "id" extra, and the overridden listener callbacks
 * fill the views as data arrives. shopSendPrice comes from the store details and is shared by the
 * cart bar, detail pages and getShopSendPrice: the cart total is compared against it to enable
 * checkout and reservation. onDestroy undoes the receiver registration and two of the listener
 * registrations made in initView.
 */
package com.privorix.ui.activity.takeout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.BApplication;
import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.RecommendAdapter;
import com.privorix.shop.bean.ActivityBean;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.shop.fragment.BusineFragment;
import com.privorix.shop.fragment.CommentFragment;
import com.privorix.shop.fragment.EvaluateFragment;
import com.privorix.shop.stroe.StroeShopManager;
import com.privorix.shop.stroe.interfaces.Stroe;
import com.privorix.ui.activity.AffirmSubscribeActivity;
import com.privorix.ui.activity.ChatActivity;
import com.privorix.ui.activity.CommoditDetailsActivity;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.ShopCartActivity;
import com.privorix.ui.activity.ShopSearchActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.privorix.widet.RoundAngleImageView;
import com.privorix.widet.ShoppingCartPanel;
import com.privorix.widet.ShoppingSelectTypePanel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

/**
 * Implements the three Stroe listener interfaces plus StroeHost; the public methods getShopId,
 * getShopSendPrice, getShopbean, showShoppingSelectType and setSelectTypeDismissSheet are what
 * other components can reach.
 */
public class StroesActivity extends BaseActivity implements Stroe.StroeDetailsListener, Stroe.StoeGoodListener, Stroe.GoodsListener, Stroe.StroeHost {
    private static final String TAG = "stroeActivity";
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.iv_title_collect)
    ImageView iv_title_collect;
    @BindView(R.id.iv_title_search)
    ImageView iv_title_search;
    @BindView(R.id.tv_storName)
    TextView tv_storName;
    @BindView(R.id.iv_shop)
    RoundAngleImageView iv_shop;
    @BindView(R.id.iv_1)
    RoundAngleImageView iv_1;
    @BindView(R.id.iv_2)
    RoundAngleImageView iv_2;
    @BindView(R.id.tv_yd)
    TextView tv_yd;
    @BindView(R.id.tv_ps)
    TextView tv_ps;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_sendPrice)
    TextView tv_sendPrice;
    @BindView(R.id.tv_deliveryPrice)
    TextView tv_deliveryPrice;
    @BindView(R.id.tv_deliver_time)
    TextView tv_deliver_time;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_shopCat)
    ImageView iv_shopCat;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_psf)
    TextView tv_psf;
    @BindView(R.id.ll_picture)
    LinearLayout ll_picture;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @BindView(R.id.iv_chat)
    ImageView iv_chat;

    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.tab)
    ColorTrackTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.activityRecycleView)
    RecyclerView activityRecycleView;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;

    @Override
    public void setContentView() {
        // The layout must supply every view id bound by the @BindView fields above.
        setContentView(R.layout.activity_takou_stroe);
    }

    /**
     * Set in initView and used there to register listeners and start loading for shopId.
     */
    private StroeShopManager stroeShopManager;

    /**
     * Taken from the "id" extra; used for loading, reservation, chat, favorites and detail pages.
     */
    private String shopId;
    /**
     * Only gates the chat button; the chat itself is keyed by the shop id, not by this number.
     */
    private String phoneNumber;
    private boolean isMore;
    /**
     * Starts from the store details and is flipped locally by collectSelect before the server
     * replies.
     */
    private boolean isFavorite;
    /**
     * The order must match the fragment list built in initTab, and getCount uses this array's
     * length, so both must keep the same size.
     */
    protected String[] titles = {"商品" ,"评价" ,"商家" };
    private int mTop1Height;
    /**
     * Index of the tab last reported by the tab listener.
     */
    private int positions;
    private BaseQuickAdapter adapter;  //活动列表的adaper
    /**
     * The promotion adapter is built on this exact list object, so updates must change it in place
     * rather than replace it.
     */
    private List<ActivityBean.ActivityB> activityBS = new ArrayList<>();
    /**
     * Stays null until onRecommandGoods receives a non-empty list; the recommendation click
     * handler indexes into it.
     */
    private ArrayList<BusineBean.Commodi> recommands;

    @Override
    public void initView() {
        // Login opens a new screen and closes this one, so after logging in the store must be
        // opened again to reload.
        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener( ) {  //点击去登录
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });
        // The loading state lasts until onStroeDetails hides it or onStroeError switches to the
        // login prompt.
        emptyLayout.showLoading();
        stroeShopManager = StroeShopManager.getInstance();
        // Listeners are added before init is called so that no result produced by loading arrives
        // with nothing registered.
        stroeShopManager.addStroeDetailsListener(this);
        stroeShopManager.addGoodListener(this);
        stroeShopManager.addGoosListener(this);
        // Set up before any data arrives; recommands is still null here, so the strip starts
        // empty.
        initRecommend();
        shopId = getIntent().getStringExtra("id");
        stroeShopManager.init(context, shopId);
        // onCatPices and showShoppingCartPanel use these panels without creating them, so they
        // must exist before a cart update is handled.
        mShoppingCartPanel = new ShoppingCartPanel(context);     //购物车的Panel
        shoppingSelectTypePanel =new ShoppingSelectTypePanel(context);
        initTab();

        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("notify_man_shop_data");
        filter.addAction("in_to_yuding");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(receiver, filter);


    }

    /**
     * 获取商铺详情
     */
    public void getShopDetails(String parms, String sid) {
        // parms is appended raw after the sid value, so it has to begin with "&" to form separate
        // query parameters.
        Logger.d("获取店铺详请url===>" + "https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=index&do=mobile&m=we7_wmall&from=wxapp&sid=" + sid + parms);
        HttpUtil.getClient().post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=index&do=mobile&m=we7_wmall&from=wxapp&sid=" + sid + parms, new GsonHttpResponseHandler(context, new JsonResponseInter( ) {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                // The response is only logged; no view is updated from it.
                Log.i("aaaaaabb", successJson);
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    /**
     * 获取商品返回分类
     *
     * @param sid
     */
    public void getBusine(String sid) {
        // Posts to the goods operation for the given sid; the success body is only logged and a
        // failure is ignored.
        Logger.d("获取商品分类url====>" + "https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&do=mobile&m=we7_wmall&from=wxapp&sid=" + sid);
        HttpUtil.getClient().post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&do=mobile&m=we7_wmall&from=wxapp&sid=" + sid, new GsonHttpResponseHandler(context, new JsonResponseInter( ) {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    Logger.d("获取商品分类成功====>" + successJson);
                } catch (Exception e) {
                    e.printStackTrace( );
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    private void showA() {
        // Here the sid is added as an appended parameter, and the request uses plain http rather
        // than https.
        String parameter = "&sid=" + shopId;
        Log.d("登录url", "http://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&do=mobile&m=we7_wmall&from=wxapp");
        HttpUtil.getClient().post("http://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&do=mobile&m=we7_wmall&from=wxapp" + parameter, new GsonHttpResponseHandler(context, new JsonResponseInter( ) {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Log.i("aaaaaabb", successJson);
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    /**
     * 获取右侧商品列表数据
     */
    public void getRightShopData() {
        // The category id is fixed at 16, and the handler is given the application context instead
        // of the activity.
        String url = "https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=goods1&do=mobile&m=we7_wmall&from=wxapp&sid=" + shopId + "&cid=16";
        Logger.d("获取右侧商品url:" + url);
        HttpUtil.getClient().post(url, new GsonHttpResponseHandler(BApplication.getInstance( ).getBaseContext( ), new JsonResponseInter( ) {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    Logger.d("获取右侧商品01-->" + successJson);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    /**
     * 商家总详情
     *
     * @param bean
     */
    @Override
    public void onStroeDetails(ShopDetailBean bean) {
        // Hiding the empty layout reveals the real content that was loading until now.
        emptyLayout.hide( );
        emptyLayout.setVisibility(View.GONE);
        // Disk caching stores the decoded resource; the placeholder shows while loading and also
        // when loading fails.
        RequestOptions options = new RequestOptions( )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        Glide.with(context).load(bean.getLogo( )).apply(options).into(iv_shop);

        tv_storName.setText(bean.getTitle( ));     //商户名字
        // An empty telephone keeps any earlier value, so the chat button stays disabled only while
        // no number has ever been received.
        if (!TextUtils.isEmpty(bean.getTelephone( ))) {
            phoneNumber = bean.getTelephone( );
        }
        String sendPrice = context.getResources( ).getString(R.string.res_send_price);   //起送金额
        // A null price leaves the field at its -1 default. A decimal value is rounded up to the
        // next whole number, so a value such as "20.5" becomes 21.
        if (bean.getSend_price( ) != null) shopSendPrice = (int) Math.ceil(Double.parseDouble(bean.getSend_price( )));
        if (bean.getDelivery_price( ) != null)
            shopDeliveryPrice = (int) Math.ceil(Double.parseDouble(bean.getDelivery_price( )));
        tv_psf.setText("另需配送费  ￥" + shopDeliveryPrice);
        tv_ps.setText(shopSendPrice + "起送");
        // The header shows the server's raw string, while tv_ps shows the rounded whole number, so
        // "20.5" appears here but "21" in tv_ps.
        sendPrice = String.format(sendPrice, bean.getSend_price( ));
        tv_sendPrice.setText(sendPrice);


        String deliveryPrice = context.getResources( ).getString(R.string.res_delivery_price);  //配送费
        deliveryPrice = String.format(deliveryPrice, bean.getDelivery_price( ));
        tv_deliveryPrice.setText(deliveryPrice);


        String deliverTime = context.getResources( ).getString(R.string.res_delivery_time);  //送达时间
        deliverTime = String.format(deliverTime, bean.getDelivery_time( ));
        tv_deliver_time.setText(deliverTime);


        // Only the first business-hours entry is shown, as its two values joined by a dash; the
        // list must hold at least one entry.
        tv_describe.setText("尊敬的客户:我们的营业时间是:"+bean.getBusiness_hours().get(0).getS()+"-"+bean.getBusiness_hours().get(0).getE());

        isFavorite = bean.isIs_favorite( );
        // The icon must follow isFavorite, which collectSelect later toggles.
        iv_title_collect.setImageResource(isFavorite ? R.drawable.collect_select : R.drawable.collect);


        tv_distance.setText(bean.getDistance( ) + "km");


    }

    @Override
    public void onStroeError(String msg) {
        // Only this exact message switches to the login prompt; any other error leaves the loading
        // state showing.
        if (msg.equals("请先登录"))
            emptyLayout.showNoLogin( ); //显示去登录
    }

    @Override
    public void onRecommandGoods(ArrayList<BusineBean.Commodi> recommands, ArrayList<BusineBean.Category> categories) {
        // The goods tab is notified on every call, but the local strip changes only for a
        // non-empty list, so a null or empty list keeps the previous recommendations.
        CommentFragment.newInstance( ).notifyRecommandAdapter(recommands, categories);
        if (recommands != null && recommands.size( ) > 0) {
            this.recommands = recommands;
            recommendAdapter.replaceData(recommands);
            showRecommend( );
        }

    }

    @Override
    public void onGoods(List<BusineBean.Commodi> storeBusinbean) {
        // Goods lists are passed straight to the goods tab; this activity keeps no copy.
        CommentFragment.newInstance( ).notifyGoodAdapter(storeBusinbean);
    }

    @Override
    public void onGooodError() {
        CommentFragment.newInstance( ).onGooodError( );
    }

    private  void initTab(){
        // Tab padding is 20 on each side and the selected indicator is 10 high.
        tabLayout.setTabPaddingLeftAndRight(20, 20);
        tabLayout.setSelectedTabIndicatorHeight(10);
        // Page order here fixes what each tab position means in the position listener below.
        List<Fragment>fragments=new ArrayList<>();
        fragments.add(CommentFragment.newInstance());
        fragments.add(EvaluateFragment.newInstance());
        fragments.add(BusineFragment.newInstance());
        // getItem returns the fragments built above rather than creating new ones per position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager( )) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                return titles.length;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setCurrentListener(new ColorTrackTabLayout.CurrentPosition( ) {
            @Override
            public void onPosition(int position) {
                positions=position;
                // Recommendation visibility is rechecked on every tab change; it depends on the
                // data, not on the position.
                showRecommend( );
                // The cart bar and cart icon are shown only on the goods page.
                rl_bottom.setVisibility(position==0?View.VISIBLE:View.GONE);
                iv_shopCat.setVisibility(position==0?View.VISIBLE:View.GONE);//位置的回调  0是商品 1是评价 2是商家
            }
        });
        // A limit of 3 covers the two pages beside the current one, so none of the three fragments
        // is torn down while switching tabs.
        viewPager.setOffscreenPageLimit(3);   //设置缓存页数
        // Tabs take their labels from getPageTitle, so the adapter is set before this call.
        tabLayout.setupWithViewPager(viewPager);

        initRecycle();
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {   //禁止纵向滚动
                return false;
            }
        };
        activityRecycleView.setLayoutManager(linearLayoutManager);
        // Backed by activityBS, which onGoodActivity refills before asking for a redraw.
        adapter = new BaseQuickAdapter<ActivityBean.ActivityB, BaseViewHolder>(R.layout.item_activity, activityBS) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean.ActivityB item) {
                // Each known promotion type string maps to a short label; every row also gets its
                // title in tv_msg.
                if (item.getType().equals("bargain")) {   //特价
                    helper.setText(R.id.tv_activ, "特价");
                } else if(item.getType().equals("cashGrant")){
                    helper.setText(R.id.tv_activ, "满返");
                } else if(item.getType().equals("couponGrant")){
                    helper.setText(R.id.tv_activ, "返现");
                } else if(item.getType().equals("couponCollect")){
                    helper.setText(R.id.tv_activ, "领券");
                } else if(item.getType().equals("newMember")) {
                        helper.setText(R.id.tv_activ, "新人");
                } else if(item.getType().equals("discount")){
                    helper.setText(R.id.tv_activ, "满减");
                } else if(item.getType().equals("grant")){
                    helper.setText(R.id.tv_activ, "满赠");
                } else if(item.getType().equals("selfDelivery")){
                    helper.setText(R.id.tv_activ, "自提");
                }

                helper.setText(R.id.tv_msg, item.getTitle());
            }
        };
        activityRecycleView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_title_back, R.id.iv_title_collect, R.id.iv_title_search
            , R.id.tv_yd, R.id.tv_ps, R.id.iv_shopCat,R.id.tv_shopName,R.id.tv_psf,R.id.iv_chat})
    public void onClick(View view) {
        // Every id listed in @OnClick is routed through this switch.
        switch (view.getId( )) {
            case R.id.iv_title_back:
                finish( );
                break;
            case R.id.iv_title_collect:
                collectSelect( );
                break;
            case R.id.iv_title_search:
                startActivity(new Intent(this, ShopSearchActivity.class));
                break;
            case R.id.tv_yd:
                // Reservation passes the shop id as "sid" and closes this page.
                Intent intent =new Intent(this, AffirmSubscribeActivity.class);
                intent.putExtra("sid",shopId);
                startActivity(intent);
                finish( );
                break;
            case R.id.tv_ps:
                // tv_ps receives clicks only while onCatPices has made it clickable, that is when
                // the cart total is above zero and reaches shopSendPrice.
                startActivity(new Intent(this, ShopCartActivity.class));
                finish( );
                break;
            case R.id.iv_shopCat:               //购物车
            case R.id.tv_shopName:              //选购商品
            case R.id.tv_psf:              //另需配送费
                // All three views toggle the cart sheet.
                showShoppingCartPanel( );
                break;
            case R.id.iv_chat:
                //联系商家
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(context, "该商户没留联系方式");
                } else {
                   // The chat user id is "store" plus the shop id, so shop id "12" gives
                   // "store12", and chat type 1 is passed alongside it.
                   Intent imIntent =new Intent(context, ChatActivity.class);
                    imIntent.putExtra("userId", "store"+shopId);
                    imIntent.putExtra("chatType", 1);
                    startActivity(imIntent);
                }
                break;

            default:
                break;
        }
    }

    public void  setSelectTypeDismissSheet(){
        // Closes whichever sheet is showing, the cart or the variant picker.
        mBottomSheetLayout.dismissSheet();
    }
    /**
     * 显示购物车
     */
    private void showShoppingCartPanel() {
        // Acts as a toggle: the sheet opens only for a cart with items when none is showing, and
        // any other tap closes it; commod is only ever stored with non-null data.
        if (commod != null  //有购物车
                && commod.getData( ).size( ) > 0 //且购物车里有东西
                && !mBottomSheetLayout.isSheetShowing( )) { //且没在显示
            mBottomSheetLayout.showWithSheetView(mShoppingCartPanel);
        } else {
            mBottomSheetLayout.dismissSheet( );
        }
    }


    /**
     * 获取商铺活动列表
     *
     * @param as
     */
    @Override
    public void onGoodActivity(List<ActivityBean.ActivityB> as) {
        // Clearing and refilling keeps the list object the adapter holds; null as would throw in
        // addAll.
        activityBS.clear( );
        activityBS.addAll(as);
        adapter.notifyDataSetChanged( );
    }

    /**
     * The last cart that arrived with data; a null cart leaves it unchanged but disables the views
     * that would open the panel.
     */
    private SelectedCommod commod;
    private ShoppingCartPanel mShoppingCartPanel;
    private ShoppingSelectTypePanel shoppingSelectTypePanel;

    /**
     * 购物车数据回调
     *
     * @param commod
     */
    @Override
    public void onCatPices(SelectedCommod commod) {
        if(shoppingSelectTypePanel!=null){
            // The variant picker receives every cart update, null included, before the bar is
            // redrawn.
            shoppingSelectTypePanel.setShopCatData(commod);
        }
        // With no cart data the bar resets to "nothing selected", shows the minimum price,
        // disables the cart views, clears the panel and closes the sheet.
        if (commod == null || commod.getData( ) == null) {
            Log.d("配送费", "======null");
            iv_shopCat.setBackgroundResource(R.drawable.shopcart_none);
            tv_shopName.setText("未选购商品");
            tv_shopName.setTextColor(context.getResources( ).getColor(R.color.shop_cat_noneText));
            tv_ps.setTextColor(context.getResources( ).getColor(R.color.shop_cat_noneText));
            tv_ps.setBackgroundColor(context.getResources( ).getColor(R.color.shop_cat_none));
            tv_ps.setText(shopSendPrice + "元起送");
            tv_yd.setVisibility(View.GONE);
            tv_ps.setClickable(false);    //点击事件
            tv_shopName.setClickable(false);
            tv_psf.setClickable(false);
            iv_shopCat.setClickable(false);
            mShoppingCartPanel.refreshPanel(commod);
            mBottomSheetLayout.dismissSheet();
            return;
        }else {
            this.commod =commod;
        }
        // With shopSendPrice 20, a total of 25.5 shows "￥ 25.50" and enables checkout and
        // reservation; 15 shows "￥ 15.00" with "20元起送" and tv_ps disabled; 0 shows "未选购商品".
        double zprice = commod.getPrice( );
        // A zero total closes an open sheet without changing clickability; in every other case the
        // three cart views are enabled.
        if (zprice == 0 && mBottomSheetLayout.isSheetShowing( )) {
            mBottomSheetLayout.dismissSheet( );   //总价是0 时收起面板
        } else {
            tv_shopName.setClickable(true);
            tv_psf.setClickable(true);
            iv_shopCat.setClickable(true);
        }
        iv_shopCat.setBackgroundResource(zprice > 0 ? R.drawable.shopcart : R.drawable.shopcart_none);
        // The pattern keeps at least one integer digit and exactly two decimals, so 3.5 becomes
        // "3.50" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        tv_shopName.setText(zprice > 0 ? "￥ " + df.format(zprice) : "未选购商品");
        tv_shopName.setTextColor(zprice > 0 ? context.getResources( ).getColor(R.color.white) : context.getResources( ).getColor(R.color.shop_cat_noneText));
        // Before the details load shopSendPrice is -1, so any total above zero already meets the
        // minimum.
        tv_ps.setTextColor(zprice >= shopSendPrice && zprice > 0 ? context.getResources( ).getColor(R.color.white) : context.getResources( ).getColor(R.color.shop_cat_noneText));
        tv_ps.setBackgroundColor(zprice >= shopSendPrice && zprice > 0 ? context.getResources( ).getColor(R.color.colorPrimary) : context.getResources( ).getColor(R.color.shop_cat_none));
        tv_ps.setText(zprice >= shopSendPrice && zprice > 0 ? "去结算" : shopSendPrice + "元起送");
        tv_yd.setVisibility(zprice >= shopSendPrice && zprice > 0 ? View.VISIBLE : View.GONE);   // 预订按钮显示不显示
        tv_ps.setClickable(zprice >= shopSendPrice && zprice > 0 ? true : false);
        Log.d("配送费", "======1111");
        mShoppingCartPanel.refreshPanel(commod); //刷新面板
    }

    /**
     * 商家图片
     */
    @Override
    public void onStroePicture(List<String> pictures) {
        // Same caching and placeholder settings as the store logo in onStroeDetails.
        RequestOptions options = new RequestOptions( )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        // Two or more paths fill both slots from the first two; one fills the first and hides the
        // second; none hides the whole picture row. Each path is appended to the attachment base
        // address.
        if (pictures.size( ) >= 2) {
            Glide.with(context).load("http://shop.example/attachment/" + pictures.get(0)).apply(options).into(iv_1);
            Glide.with(context).load("http://shop.example/attachment/" + pictures.get(1)).apply(options).into(iv_2);
        } else if (pictures.size( ) > 0) {
            Glide.with(context).load("http://shop.example/attachment/" + pictures.get(0)).apply(options).into(iv_1);
            iv_2.setVisibility(View.GONE);
        } else {
            ll_picture.setVisibility(View.GONE);
        }
    }

    public ShopDetailBean getShopbean() {
        // Reads the manager's current bean on every call instead of keeping a copy in this
        // activity.
        return StroeShopManager.getInstance().getShopbean();
    }

    public String getShopId() {
        return shopId;
    }

    private void collectSelect() {
        // State and icon change before the request, and the success toast reads isFavorite when
        // the reply arrives.
        isFavorite = !isFavorite;
        iv_title_collect.setImageResource(isFavorite ? R.drawable.collect_select : R.drawable.collect);
        ShopManger.getInstance( ).onShopCollect(isFavorite, shopId, new ShopManger.ShopCollectListener( ) {
            @Override
            public void onSucceed() {
                ToastUtils.show(context, isFavorite ? "已收藏" : "取消收藏");
            }
        });

    }

    /**
     * 显示可选购物车商品类型
     */
    public void showSelectShopType(BusineBean.Commodi chidCommodi){
        // An open sheet, such as the cart, is closed first so the picker replaces it.
        if (mBottomSheetLayout.isSheetShowing( )) { //如果在显示
            mBottomSheetLayout.dismissSheet( );

        }
        // The picker is loaded with the shop id and chosen goods before it is shown.
        shoppingSelectTypePanel.setShopData(shopId, chidCommodi);
        mBottomSheetLayout.showWithSheetView(shoppingSelectTypePanel);
       // The flag makes sure only one state listener is ever added; without it each call would add
       // another. Once added, it reacts to every sheet, cart included: HIDDEN shows the cart bar
       // and icon again, PEEKED hides them.
       if(!selectTypeListenerAdded){
       selectTypeListenerAdded = true;
       mBottomSheetLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener( ) {
           @Override
           public void onSheetStateChanged(BottomSheetLayout.State state) {
               if(state== BottomSheetLayout.State.HIDDEN){
                   rl_bottom.setVisibility(View.VISIBLE);
                   iv_shopCat.setVisibility(View.VISIBLE);
               } else if(state== BottomSheetLayout.State.PREPARING){

               }else if(state== BottomSheetLayout.State.PEEKED){
                   rl_bottom.setVisibility(View.GONE);
                   iv_shopCat.setVisibility(View.GONE);
               }else if(state== BottomSheetLayout.State.EXPANDED){

               }

           }
       });
       }

    }

    private boolean selectTypeListenerAdded;


    @Override
    protected void onDestroy() {
        // Removes the receiver registered in initView plus the goods and details listeners.
        super.onDestroy();
        unregisterReceiver(receiver);  //注销广播
        StroeShopManager.getInstance( ).removeGoodListener(this);
        StroeShopManager.getInstance().removeStroeListeners(this);
    }

    public int getShopSendPrice() {
        // Returns -1 until store details with a send price have arrived.
        return shopSendPrice;
    }
    /**
     * Both stay -1 until onStroeDetails sets them, rounded up to whole numbers.
     */
    private int shopSendPrice=-1;    //起送费
    private int shopDeliveryPrice=-1;//配送费


    /**
     * 显示购物车商品类型
     * @param commodi
     */
    public void showShoppingSelectType(BusineBean.Commodi commodi) {
        // Delegates to showSelectShopType with the same goods item.
        showSelectShopType(commodi);
    }


    /**
     * 广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored; "in_to_yuding" closes the page, while
            // "notify_man_shop_data" is received but changes nothing here.
            if (intent == null) {
                return;
            }
            switch (intent.getAction()) {
                case "in_to_yuding":
                    finish();
                    break;
                case "notify_man_shop_data":

                    break;
                default:
                    break;
            }
        }
    };



    //*********************************推荐***********************************//
    RecommendAdapter recommendAdapter;   //推荐商品adaper
    private  void initRecommend(){
        // Horizontal and not reversed, so recommendations scroll sideways in list order.
        LinearLayoutManager  linearLayoutManager =new LinearLayoutManager(context ,LinearLayoutManager.HORIZONTAL,false);
        recommendRecyclerView.setLayoutManager( linearLayoutManager);
        recommendAdapter =new RecommendAdapter(this,R.layout.item_recommend);
        recommendAdapter.bindToRecyclerView(recommendRecyclerView);
        if(recommands!=null){
            recommendAdapter.replaceData(recommands);
        }
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener( ) {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes recommands by the clicked position, so recommands must hold the same
                // items in the same order as the adapter; onRecommandGoods sets both from one
                // list.
                toCommoditDetail(recommands.get(position));
            }
        });
    }
    /**
     * Passes the shop id, minimum order price and goods id, plus the whole goods object as a
     * Serializable under "shop", so that class must be Serializable.
     */
    private  void  toCommoditDetail(BusineBean.Commodi commodi){
        Intent intent=new Intent(context,CommoditDetailsActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("shopSendPrice",shopSendPrice);
        intent.putExtra("id",commodi. getId());
        Bundle bundle=new Bundle();
        bundle.putSerializable("shop",commodi);
        intent.putExtras(bundle);
        context. startActivity(intent);
    }

    private void  showRecommend(){
        // The strip shows only when recommands is non-null and non-empty.
        if(recommands!=null&&recommands.size()>0){
            ll_recommend.setVisibility(View.VISIBLE);
        }else {
            ll_recommend.setVisibility(View.GONE);
        }
    }
}
