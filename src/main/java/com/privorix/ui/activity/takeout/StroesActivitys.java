/*
 * Shows one store's takeout page: a header with the store's details, a promotion list, store
 * photos, a three-page pager and a bottom cart bar. initView registers this activity with the
 * StroeShopManager singleton and then calls init with the shop id from the "id" extra. The manager
 * answers through the listener callbacks, which fill the views and pass goods data on to the first
 * page's fragment. onStroeDetails derives shopSendPrice, and onCatPices compares each cart total
 * against it to decide whether checkout and reservation are offered. A single bottom sheet
 * switches between the cart panel and the spec-selection panel, and onDestroy undoes what initView
 * registered.
 */
package com.privorix.ui.activity.takeout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.privorix.R;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.ShopManger;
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
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.ShopCartActivity;
import com.privorix.ui.base.BaseActivity;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

/**
 * Acts as the store-details, goods and goods-list listener for StroeShopManager, and as the host
 * that other code can ask for the shop id, the send price, or a sheet to show or close.
 */
public class StroesActivitys extends BaseActivity implements Stroe.StroeDetailsListener, Stroe.StoeGoodListener, Stroe.GoodsListener, Stroe.StroeHost {
    private static final String TAG = "stroeActivity";
    private StroeShopManager stroeShopManager;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.iv_title_collect)
    ImageView iv_title_collect;
    @BindView(R.id.tv_storName)
    TextView tv_storName;
    @BindView(R.id.iv_shop)
    RoundAngleImageView iv_shop;
    @BindView(R.id.tv_deliveryPrice)
    TextView tv_deliveryPrice;
    @BindView(R.id.tv_sendPrice)
    TextView tv_sendPrice;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.tv_deliver_time)
    TextView tv_deliver_time;
    @BindView(R.id.tab)
    ColorTrackTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.iv_1)
    RoundAngleImageView iv_1;
    @BindView(R.id.iv_2)
    RoundAngleImageView iv_2;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.iv_chat)
    ImageView iv_chat;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_ps)
    TextView tv_ps;
    @BindView(R.id.iv_shopCat)
    ImageView iv_shopCat;
    @BindView(R.id.tv_psf)
    TextView tv_psf;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_yd)
    TextView tv_yd;
    @BindView(R.id.iv_title_search)
    ImageView iv_title_search;
    @BindView(R.id.ll_picture)
    LinearLayout ll_picture;
    @BindView(R.id.activityRecycleView)
    RecyclerView activityRecycleView;
    private boolean isMore;
    /**
     * Starts from the value the details callback reports and is then flipped locally on each tap
     * of the collect icon.
     */
    private boolean isFavorite;
    private String shopId;
    private ShoppingCartPanel mShoppingCartPanel;
    /**
     * Holds the last cart update that had non-null data; a later null update does not clear it.
     */
    private SelectedCommod commod;
    private int mTop1Height;
    /**
     * Set only when the store reports a non-empty telephone; the chat button checks it even though
     * the chat target is built from shopId.
     */
    private String phoneNumber;
    /**
     * Its length sets the pager's page count, and its order must match the fragments added in
     * initTab.
     */
    protected String[] titles = new String[]{"商品", "评价", "商家"};
    /**
     * Stays -1 until store details arrive; while it is -1, any cart total above zero passes the
     * zprice >= shopSendPrice checks in onCatPices.
     */
    private int shopSendPrice = -1;
    private int shopDeliveryPrice = -1;
    private ShoppingSelectTypePanel shoppingSelectTypePanel;
    /**
     * Makes sure the sheet state listener is attached on the first selection-panel show only, not
     * once per call.
     */
    private boolean sheetStateListenerAdded;
    /**
     * The adapter built in initRecycle holds this same list, so it must be changed in place rather
     * than replaced.
     */
    private List<ActivityBean.ActivityB> activityBS = new ArrayList<>();
    private BaseQuickAdapter adapter;

    @Override
    public void initView() {
        // The no-login button opens the login screen and closes this store page.
        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });
        // The loading view stays up until onStroeDetails hides it; onStroeError may replace it
        // with the no-login view.
        emptyLayout.showLoading();
        stroeShopManager = StroeShopManager.getInstance();
        // Listeners are added before init is called, so any callback that init delivers already
        // finds this activity attached.
        stroeShopManager.addStroeDetailsListener(this);
        stroeShopManager.addGoodListener(this);
        stroeShopManager.addGoosListener(this);
        shopId = getIntent().getStringExtra("id");
        stroeShopManager.init(context, shopId);
        mShoppingCartPanel = new ShoppingCartPanel(this.context);
        shoppingSelectTypePanel = new ShoppingSelectTypePanel(context);
        initTab();
        // Registered here and unregistered in onDestroy; the receiver's only effect is to close
        // this page on "in_to_yuding".
        IntentFilter filter = new IntentFilter();
        filter.addAction("notify_man_shop_data");
        filter.addAction("in_to_yuding");
        registerReceiver(receiver, filter);

    }

    @Override
    public void onStroeDetails(ShopDetailBean bean) {
        emptyLayout.hide();
        emptyLayout.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions()
//设置缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
//设置占位
                .placeholder(R.mipmap.none)
//加载失败显示图片
                .error(R.mipmap.none);
        Glide.with(context).load(bean.getLogo()).apply(options).into(iv_shop);
        tv_storName.setText(bean.getTitle());
        // An empty telephone keeps the earlier phoneNumber, which leaves the chat button showing
        // its no-contact toast.
        if (!TextUtils.isEmpty(bean.getTelephone())) {
            phoneNumber = bean.getTelephone();
        }
        String sendPriceFormat = context.getResources().getString(R.string.res_send_price);
        // A decimal price is rounded up to the next whole number, so "20.5" becomes 21. A null
        // price keeps the earlier value, which is -1 on first load.
        if (bean.getSend_price() != null) {
            shopSendPrice = (int) Math.ceil(Double.parseDouble(bean.getSend_price()));
        }
        if (bean.getDelivery_price() != null) {
            shopDeliveryPrice = (int) Math.ceil(Double.parseDouble(bean.getDelivery_price()));
        }
        // These two labels use the rounded integers, while the formatted labels below use the raw
        // strings; a send price of "15.2" shows 16 here and 15.2 in tv_sendPrice.
        tv_psf.setText("另需配送费  ￥" + shopDeliveryPrice);
        tv_ps.setText(shopSendPrice + "起送");
        String sendPriceText = String.format(sendPriceFormat, bean.getSend_price());
        tv_sendPrice.setText(sendPriceText);
        String deliveryPriceText = context.getResources().getString(R.string.res_delivery_price);
        deliveryPriceText = String.format(deliveryPriceText, bean.getDelivery_price());
        tv_deliveryPrice.setText(deliveryPriceText);
        String deliveryTimeText = context.getResources().getString(R.string.res_delivery_time);
        deliveryTimeText = String.format(deliveryTimeText, bean.getDelivery_time());
        tv_deliver_time.setText(deliveryTimeText);
        // Reads only the first business-hours entry, so the store must report at least one; get(0)
        // on an empty list throws.
        tv_describe.setText("尊敬的客户:我们的营业时间是:" + bean.getBusiness_hours().get(0).getS() + "-" + bean.getBusiness_hours().get(0).getE());
        isFavorite = bean.isIs_favorite();
        iv_title_collect.setImageResource(isFavorite ? R.drawable.collect_select : R.drawable.collect);
        tv_distance.setText(bean.getDistance() + "km");


    }

    @Override
    public void onStroeError(String s) {
        // Only this one exact message switches to the no-login view; any other error leaves the
        // loading view showing.
        if (s.equals("请先登录")) {
            emptyLayout.showNoLogin();
        }
    }

    @Override
    public void onRecommandGoods(ArrayList<BusineBean.Commodi> recommands, ArrayList<BusineBean.Category> categories) {
        // This and the two goods callbacks below forward their data to the CommentFragment
        // returned by newInstance(), the same factory initTab uses for page 0.
        CommentFragment.newInstance().notifyRecommandAdapter(recommands, categories);
    }

    @Override
    public void onGoods(List<BusineBean.Commodi> storeBusinbean) {
        CommentFragment.newInstance().notifyGoodAdapter(storeBusinbean);
    }

    @Override
    public void onGooodError() {
        CommentFragment.newInstance().onGooodError();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_takou_stroe);
    }

    private void initTab() {
        tabLayout.setTabPaddingLeftAndRight(20, 20);
        tabLayout.setSelectedTabIndicatorHeight(10);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommentFragment.newInstance());
        fragments.add(EvaluateFragment.newInstance());
        fragments.add(BusineFragment.newInstance());
        // Pages come from the fragments list and the count from titles; both hold three entries,
        // so every index is valid.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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

        // The cart bar and cart icon belong to the goods page only, so they are hidden whenever
        // another tab is selected.
        tabLayout.setCurrentListener(new ColorTrackTabLayout.CurrentPosition() {

            @Override
            public void onPosition(int position) {
                rl_bottom.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                iv_shopCat.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });

        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild a fragment.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        initRecycle();

    }

    private void initRecycle() {
        // The promotion list never scrolls by itself; it lays out as a fixed block inside the
        // page.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityRecycleView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<ActivityBean.ActivityB, BaseViewHolder>(R.layout.item_activity, activityBS) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean.ActivityB item) {

                // Maps the promotion type code to a short label; a type matching none of these
                // branches sets no label, and only the title is filled.
                if (item.getType().equals("bargain")) {
                    helper.setText(R.id.tv_activ, "特价");
                } else if (item.getType().equals("cashGrant")) {
                    helper.setText(R.id.tv_activ, "满返");
                } else if (item.getType().equals("couponGrant")) {
                    helper.setText(R.id.tv_activ, "返现");
                } else if (item.getType().equals("couponCollect")) {
                    helper.setText(R.id.tv_activ, "领券");
                } else if (item.getType().equals("newMember")) {
                    helper.setText(R.id.tv_activ, "新人");
                } else if (item.getType().equals("discount")) {
                    helper.setText(R.id.tv_activ, "满减");
                } else if (item.getType().equals("grant")) {
                    helper.setText(R.id.tv_activ, "满赠");
                } else if (item.getType().equals("selfDelivery")) {
                    helper.setText(R.id.tv_activ, "自提");
                }
                helper.setText(R.id.tv_msg, item.getTitle());
            }
        };
        activityRecycleView.setAdapter(adapter);
    }


    /**
     * One handler serves all nine bound views and dispatches on the view id.
     */
    @OnClick({R.id.iv_title_back, R.id.iv_title_collect, R.id.tv_yd, R.id.tv_ps, R.id.iv_chat, R.id.iv_shopCat, R.id.tv_psf, R.id.tv_shopName, R.id.iv_title_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_collect:
                collectSelect();
                break;
            case R.id.iv_chat:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show(context, "该商户没留联系方式");
                    return;
                }
                Intent imIntent = new Intent(context, ChatActivity.class);
                imIntent.putExtra("userId", "store" + shopId);
                imIntent.putExtra("chatType", 1);
                startActivity(imIntent);
                break;
                // The price text, the shop-name text and the cart icon all open or close the cart
                // panel; onCatPices makes them unclickable while the cart is empty.
                case R.id.tv_psf:
                case R.id.tv_shopName:
                case (R.id.iv_shopCat):
                    showShoppingCartPanel();
                break;
            // Clickable only when the cart total has reached the send price, as set in onCatPices;
            // it opens the cart screen and closes this page.
            case R.id.tv_ps:
                startActivity(new Intent(this,ShopCartActivity.class));
                finish();
                break;
            // The reservation screen receives the shop id under "sid", and this page closes.
            case R.id.tv_yd:
                Intent intent = new Intent(this, AffirmSubscribeActivity.class);
                intent.putExtra("sid",shopId);
                startActivity(intent);
                finish();
                break;

        }

    }

    /**
     * Lets other code close whichever sheet is showing, cart or selection.
     */
    public void setSelectTypeDismissSheet(){
        mBottomSheetLayout.dismissSheet();
    }

    /**
     * Acts as a toggle: it shows the cart panel only when the cart has items and no sheet is up,
     * and otherwise dismisses, so a second tap closes the panel.
     */
    private void showShoppingCartPanel() {
        if (commod != null && commod.getData().size() > 0 && !mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(mShoppingCartPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }
    }

    @Override
    public void onGoodActivity(List<ActivityBean.ActivityB> as) {
        // Cleared and refilled in place because the adapter reads this very list.
        activityBS.clear();
        activityBS.addAll(as);
        adapter.notifyDataSetChanged();

    }

    /**
     * Refreshes the cart bar from the manager's cart total. With a send price of 20, a total of 30
     * shows the checkout text, shows tv_yd and makes tv_ps clickable, while a total of 15 shows
     * "20元起送" with tv_ps disabled.
     */
    @Override
    public void onCatPices(SelectedCommod commods) {
        // The selection panel receives every cart update, including a null one, before the null
        // check below.
        if (shoppingSelectTypePanel!=null)
        {
         shoppingSelectTypePanel.setShopCatData(commods);
        }
        if (commods != null && commods.getData() != null) {
            this.commod = commods;
            double zprice = commods.getPrice();
            // A total of zero while a sheet is open only closes the sheet; the three entry points
            // keep whatever clickability they had before.
            if (zprice == 0 && mBottomSheetLayout.isSheetShowing()) {
                mBottomSheetLayout.dismissSheet();
            } else {
                tv_shopName.setClickable(true);
                tv_psf.setClickable(true);
                iv_shopCat.setClickable(true);
            }
            iv_shopCat.setBackgroundResource(zprice > 0 ? R.drawable.shopcart : R.drawable.shopcart_none);
            // Always prints two decimals with at least one integer digit, so 12.5 shows as "12.50"
            // and 0.3 as "0.30".
            DecimalFormat df = new DecimalFormat("######0.00");
            tv_shopName.setText(zprice > 0 ? "￥ " + df.format(zprice) : "未选购商品");
            tv_shopName.setTextColor(zprice > 0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setTextColor(zprice >= shopSendPrice && zprice > 0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setBackgroundColor(zprice >= shopSendPrice && zprice > 0 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.shop_cat_none));
            tv_ps.setText(zprice >= shopSendPrice && zprice > 0 ? "去结算" : shopSendPrice + "元起送");
            tv_yd.setVisibility(zprice >= shopSendPrice && zprice > 0 ? View.VISIBLE : View.GONE);
            tv_ps.setClickable(zprice >= shopSendPrice && zprice > 0 ? true : false);
            Log.d("配送费", "======1111");
            mShoppingCartPanel.refreshPanel(commods);
        } else {
            Log.d("配送费", "======null");
            iv_shopCat.setBackgroundResource(R.drawable.shopcart_none);
            tv_shopName.setText("未选购商品");
            tv_shopName.setTextColor(context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setTextColor(context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setBackgroundColor(context.getResources().getColor(R.color.shop_cat_none));
            tv_ps.setText(shopSendPrice + "元起送");
            tv_yd.setVisibility(View.GONE);
            tv_ps.setClickable(false);
            tv_shopName.setClickable(false);
            tv_psf.setClickable(false);
            iv_shopCat.setClickable(false);
            mShoppingCartPanel.refreshPanel(commods);
            mBottomSheetLayout.dismissSheet();
        }
    }

    @Override
    public void onStroePicture(List<String> strings) {
        RequestOptions options = new RequestOptions()
//设置缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
//设置占位
                .placeholder(R.mipmap.none)
//加载失败显示图片
                .error(R.mipmap.none);
        // Two or more names load the first two photos; one name loads the first and hides the
        // second view; none hides the whole photo row. Each name is appended to a fixed attachment
        // base path.
        if (strings.size() >= 2) {
            Glide.with(context).load("http://files.shop.example/attachment/" + strings.get(0)).apply(options).into(iv_1);
            Glide.with(context).load("http://files.shop.example/attachment/" + strings.get(1)).apply(options).into(iv_2);
        } else if (strings.size() > 0) {
            Glide.with(context).load("http://files.shop.example/attachment/" + strings.get(0)).apply(options).into(iv_1);
            iv_2.setVisibility(View.GONE);
        } else {
            ll_picture.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the details held by the StroeShopManager singleton rather than any field of this
     * activity.
     */
    public ShopDetailBean getShopbean() {
        return StroeShopManager.getInstance().getShopbean();
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * The flag and icon change before the collect request is sent; the success toast reads
     * isFavorite when the callback runs, so it reflects the latest tap.
     */
    private void collectSelect() {
        isFavorite = !isFavorite;
        iv_title_collect.setImageResource(isFavorite ? R.drawable.collect_select : R.drawable.collect);
        ShopManger.getInstance().onShopCollect(isFavorite, shopId, new ShopManger.ShopCollectListener() {
            @Override
            public void onSucceed() {
                ToastUtils.show(StroesActivitys.this.context, isFavorite ? "已收藏" : "取消收藏");
            }
        });

    }

    /**
     * Delegates to showSelectShopType with the same item.
     */
    public void showShoppingSelectType(final BusineBean.Commodi commodi){
        showSelectShopType(commodi);
    }


    public void showSelectShopType(final BusineBean.Commodi commodi) {
        // The sheet layout shows one sheet at a time, so any cart panel is closed before the
        // selection panel opens.
        if (mBottomSheetLayout.isSheetShowing()){
            mBottomSheetLayout.dismissSheet();
        }
        shoppingSelectTypePanel.setShopData(shopId, commodi);
        mBottomSheetLayout.showWithSheetView(shoppingSelectTypePanel);
        // This listener acts on every sheet, not just the selection panel: HIDDEN brings the cart
        // bar back and PEEKED hides it, while the other states do nothing.
        if (!sheetStateListenerAdded) {
        sheetStateListenerAdded = true;
        mBottomSheetLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
            @Override
            public void onSheetStateChanged(BottomSheetLayout.State state) {
                if (state == BottomSheetLayout.State.HIDDEN) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    iv_shopCat.setVisibility(View.VISIBLE);
                } else if (state == BottomSheetLayout.State.PREPARING) {

                } else if (state == BottomSheetLayout.State.COLLAPSED) {

                } else if (state == BottomSheetLayout.State.PEEKED) {
                    rl_bottom.setVisibility(View.GONE);
                    iv_shopCat.setVisibility(View.GONE);
                } else if (state == BottomSheetLayout.State.EXPANDED) {

                }
            }
        });
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // "notify_man_shop_data" is received but changes nothing; "in_to_yuding" closes
                // this page.
                switch (intent.getAction()) {
                    case "notify_man_shop_data":
                        break;
                    case "in_to_yuding":
                        StroesActivitys.this.finish();
                        break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the receiver and manager listeners registered in initView, so the singleton stops
        // calling back into this finished activity.
        unregisterReceiver(receiver);
        StroeShopManager.getInstance().removeGoodListener(this);
        StroeShopManager.getInstance().removeStroeListeners(this);
    }

    /**
     * Exposes the rounded send price, which stays -1 until store details have arrived.
     */
    public int getShopSendPrice() {
        return shopSendPrice;
    }

}
