/*
 * Shows one shop's ordering page: header details, photos, promotion rows, a three-tab pager, a
 * horizontal recommendation strip and a bottom cart bar that follows the cart total. initView
 * registers with EventBus, reads the shop id from the intent, and initData builds the two
 * bottom-sheet panels, the tip dialog and a ShopContentController, which requests the shop details
 * with the user's coordinates. Results come back through public methods such as onStroeDetails,
 * onStroePicture, initTab, initRecommend and onStroeError, which fill the views. Every cart
 * change, whether from onAddSubract's server reply or from an EventBus event, ends in onCatPices.
 * That method stores the cart in commod and redraws the bar against shopSendPrice. The bottom
 * sheet shows either the cart panel or the option-selection panel, never both at once.
 */
package com.privorix.ui.activity.shopdetails;

import android.content.Intent;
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

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.RecommendAdapter;
import com.privorix.shop.bean.ActivityBean;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.bean.ShopDetailBean;
import com.privorix.ui.activity.AffirmSubscribeActivity;
import com.privorix.ui.activity.ChatActivity;
import com.privorix.ui.activity.LoginActivity;
import com.privorix.ui.activity.ShopCartActivity;
import com.privorix.ui.activity.ShopSearchActivity;
import com.privorix.ui.activity.shopdetails.controller.ACache;
import com.privorix.ui.activity.shopdetails.controller.ShopContentController;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Most fields below are bound by ButterKnife ids. The state shared between methods is shopId,
 * shopSendPrice, shopDeliveryPrice, commod, isFavorite and phoneNumber.
 */
public class ShopContentActivity extends BaseActivity {

    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.iv_shopCat)
    ImageView iv_shopCat;
    @BindView(R.id.tv_ps)
    TextView tv_ps;//配送
    @BindView(R.id.tv_yd)
    TextView tv_yd;//预定
    @BindView(R.id.tv_psf)
    TextView tv_psf;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.iv_title_search)
    ImageView iv_title_search;
    @BindView(R.id.iv_title_collect)
    ImageView iv_title_collect;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_chat)
    ImageView iv_chat;
    @BindView(R.id.tv_storName)
    TextView tv_storName;
    @BindView(R.id.iv_1)
    RoundAngleImageView iv_1;
    @BindView(R.id.iv_2)
    RoundAngleImageView iv_2;
    @BindView(R.id.iv_shop)
    RoundAngleImageView iv_shop;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_sendPrice)
    TextView tv_sendPrice;
    @BindView(R.id.tv_deliveryPrice)
    TextView tv_deliveryPrice;
    @BindView(R.id.tv_deliver_time)
    TextView tv_deliver_time;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_picture)
    LinearLayout ll_picture;
    @BindView(R.id.emptyLayout)
    public  EmptyLayout emptyLayout;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    public ShopDetailBean  shopDetailBean;
    /**
     * Holds the option-selection panel shown by showSelectShopType; onCatPices also hands it every
     * cart update.
     */
    private   ShoppingSelectTypePanel shoppingSelectTypePanel;
    /**
     * Holds the cart panel that showShoppingCartPanel toggles; onCatPices refreshes it on every
     * cart update without a null check, so initData must create it first.
     */
    private ShoppingCartPanel mShoppingCartPanel;
    @BindView(R.id.tab)
    ColorTrackTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public TipLoadDialog tipLoadDialog;
    /**
     * getCount returns this array's length, so the pager has three pages; the fragment list in
     * initTab must hold the same number in the same order.
     */
    protected String[] titles = {"商品", "评价", "商家"};
    public ShopContentController shopContentController;
    private String shopId;
    /**
     * Starts from the server flag in onStroeDetails and is flipped locally by collectSelect.
     */
    private boolean isFavorite;
    /**
     * Read by initRecommend, the click handler and showRecommend; while it is null or empty the
     * recommendation section stays hidden.
     */
    public ArrayList<BusineBean.Commodi> recommands;
  @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;
@BindView(R.id.activityRecycleView)
    RecyclerView activityRecycleView;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @Override
    public void setContentView() {
        setContentView(R.layout.zq_activity_shop_content);
    }
    RecommendAdapter recommendAdapter;

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again safely; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        emptyLayout.setmNoLoginButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here closes the shop page, so after logging in the user must open it
                // again to reload the data.
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });
        // The loading view stays up until a later callback changes it; onStroeError only replaces
        // it when the message asks for login.
        emptyLayout.showLoading();
        // The id may be null if the extra is missing; it is passed to the controller and to every
        // later request and screen.
        shopId = getIntent().getStringExtra("id");
        aCache = ACache.get(this);
        initData();

    }


    private void initData() {
        // The panels and the dialog must exist before any cart callback, because onCatPices uses
        // tipLoadDialog and mShoppingCartPanel directly; they are built here, before the details
        // request is sent.
        mShoppingCartPanel = new ShoppingCartPanel(context);// 购物车 panel
        shoppingSelectTypePanel = new ShoppingSelectTypePanel(context);
        tipLoadDialog=new TipLoadDialog(context);
        shopContentController = new ShopContentController(this, shopId);
        String lng = PersonManager.getIncetance().getLongtitude();
        String lat = PersonManager.getIncetance().getLatitude();
        // When the stored location is empty, fixed default coordinates are sent instead, so the
        // request always carries both values.
        if(TextUtils.isEmpty(lng)){
            lng = "113.886529";
        }
        if(TextUtils.isEmpty(lat)){
            lat = "22.546507";
        }
        // The string starts with an ampersand because the controller appends it to a URL that
        // already has a query.
        String parms = "&lng=" + lng + "&lat=" + lat;
        shopContentController.getShopDetails(parms, shopId);
    }

    /**
     * With a null goods_id only the shop id is sent, which asks for the current cart without
     * changing it; otherwise the goods, option and sign values are sent unchanged to change the
     * quantity.
     */
    public void onAddSubract(String goods_id, String option_id, int sign, String sid) {
        String parms = "";
        if (goods_id == null) {
            parms = "&sid=" + sid;
        } else {
            parms = "&goods_id=" + goods_id + "&option_id=" + option_id + "&sign=" + sign + "&sid=" + sid;
        }
        // The values are joined into the query without URL encoding, so the ids must contain only
        // characters that are valid in a query.
        String URL = "https://api.mall.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=store&op=goods&ta=cart&do=mobile&m=we7_wmall&from=wxapp" + parms;
        HttpUtil.getClient().post(URL, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    // The reply wraps its result in a message object; errno as the string "0"
                    // means success, and any other value is shown to the user as a toast with the
                    // server's text.
                    JSONObject object = new JSONObject(successJson).getJSONObject("message");
                    if (!object.getString("errno").equals("0")) {
                        ToastUtils.show(context, "" + object.getString("message"));
                        emptyLayout.hide();
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        // The cart sits two levels down, under message.message.cart; if a level is
                        // missing, getJSONObject throws and the catch below leaves the bar as it
                        // was.
                        JSONObject o2 = object.getJSONObject("message").getJSONObject("cart");
                        Logger.d("商品添加减少-->"+o2.toString());
                        if(o2==null){
                            onCatPices(null);
                        }else {
                            // The cart JSON is mapped onto SelectedCommod and kept in commod so
                            // that showShoppingCartPanel can check it later.
                            commod = new Gson().fromJson(o2.toString(), SelectedCommod.class);
                            onCatPices(commod != null ? commod : null);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or JSON error is only printed; the bar and the panels keep their
                    // previous state.
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the views can be updated directly;
     * a null cart is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectedCommod selectedCommod) {
        if (selectedCommod != null) {
            commod = selectedCommod;
            onCatPices(selectedCommod);
        }
    }

    /**
     * A String event is the signal for an emptied cart; when the check below accepts it, the bar
     * is redrawn in its empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String selected) {
        if (selected=="null") {
           onCatPices(null);
        }
    }

    /**
     * Fills the header from the details bean. The prices must parse as numbers, or parseDouble
     * throws, and the business hours list needs at least one entry, or get(0) throws.
     */
    public void onStroeDetails(ShopDetailBean bean) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);

        Glide.with(context).load(bean.getLogo())
                .apply(options).into(iv_shop);
        tv_storName.setText(bean.getTitle());
        if(!TextUtils.isEmpty(bean.getTelephone())){
            // A blank telephone keeps the earlier value, so phoneNumber stays null for a shop with
            // no number, and the chat button then refuses to open.
            phoneNumber = bean.getTelephone();
        }
        String sendPrice = context.getResources().getString(R.string.res_send_price);
        if(bean.getSend_price()!=null) {
            // A decimal value such as "15.5" is rounded up, so the minimum is never undercut.
            // When the field is null, the price keeps its previous value, which starts at -1.
            shopSendPrice = (int) Math.ceil(Double.parseDouble(bean.getSend_price()));
        }
        if(bean.getDelivery_price()!=null) {
            shopDeliveryPrice = (int) Math.ceil(Double.parseDouble(bean.getDelivery_price()));
        }
        // The fee label shows the raw server string when present, e.g. "3.5"; only when the field
        // is null does it fall back to the rounded value, which is still -1 if it was never set.
        tv_psf.setText("另需配送费  ￥"+(bean.getDelivery_price()!=null?bean.getDelivery_price():shopDeliveryPrice));
        // Uses the rounded minimum, so a minimum of "15.5" is shown as 16.
        tv_ps.setText(shopSendPrice+"起送");
        // The resource templates receive the raw strings, not the rounded numbers used above.
        sendPrice = String.format(sendPrice,bean.getSend_price());
        tv_sendPrice.setText(sendPrice);

        String deliveryPrice = context.getResources().getString(R.string.res_delivery_price);
        deliveryPrice = String.format(deliveryPrice,bean.getDelivery_price());
        tv_deliveryPrice.setText(deliveryPrice);

        String deliverTime = context.getResources().getString(R.string.res_delivery_time);
        deliverTime = String.format(deliverTime,bean.getDelivery_time());
        tv_deliver_time.setText(deliverTime);

        // Only the first business-hours entry is shown, as its start and end separated by a dash.
        tv_describe.setText("尊敬的客户:我们的营业时间是:"+bean.getBusiness_hours().get(0).getS() +"-" +bean.getBusiness_hours().get(0).getE());
        isFavorite = bean.isIs_favorite();
        iv_title_collect.setImageResource(isFavorite?R.drawable.collect_select:R.drawable.collect);
        tv_distance.setText(bean.getDistance()+"km");
    }

    /**
     * Any other message leaves the loading view on screen.
     */
    public void onStroeError(String msg) {
        if(msg.equals("请先登录")){
            emptyLayout.showNoLogin();
        }
    }

    /**
     * Builds the three pages and ties the tab strip to the pager; it also creates the promotion
     * list, so adapter stays null until this runs.
     */
    public void initTab() {
        tabLayout.setTabPaddingLeftAndRight(20, 20);
        tabLayout.setSelectedTabIndicatorHeight(10);
        // The list order must match titles: index 0 pairs with the first title, and so on.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(CommentFragment.getInstance(shopId));
        fragments.add(EvaluateFragment.newInstance());
        fragments.add(BusineFragment.newInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return  fragments.get(position);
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
        tabLayout.setCurrentListener(new ColorTrackTabLayout.CurrentPosition() {
            @Override
            public void onPosition(int position) {
                positions = position;
                showRecommend();
                // The cart bar and the cart icon show only on the first tab; showRecommend runs on
                // every tab change as well.
                if(position==0){
                    rl_bottom.setVisibility(View.VISIBLE);
                }else rl_bottom.setVisibility(View.GONE);
                iv_shopCat.setVisibility(position==0?View.VISIBLE:View.GONE);//购物车
            }
        });
        // A limit of three keeps all three pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        initRecycle();
    }

    private void initRecycle() {
        // The list refuses vertical scrolling, so its rows move with the enclosing page rather
        // than scrolling on their own.
        LinearLayoutManager manager=new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityRecycleView.setLayoutManager(manager);
        // The adapter holds the activityBS list, so code that fills activityBS must then notify
        // the adapter.
        adapter=new BaseQuickAdapter<ActivityBean.ActivityB, BaseViewHolder>(R.layout.item_activity,activityBS) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean.ActivityB item) {
                // Each promotion type maps to a short label; an unmatched type sets no label, so
                // the view keeps whatever text it had, and a null type throws on equals.
                if(item.getType().equals("bargain")){
                    helper.setText(R.id.tv_activ,"特价");
                }else  if(item.getType().equals("cashGrant")){
                    helper.setText(R.id.tv_activ,"满返");
                }else  if(item.getType().equals("couponGrant")){
                    helper.setText(R.id.tv_activ,"返现");
                }else  if(item.getType().equals("couponCollect")){
                    helper.setText(R.id.tv_activ,"领券");
                }else  if(item.getType().equals("newMember")){
                    helper.setText(R.id.tv_activ,"新人");
                }else  if(item.getType().equals("discount")){
                    helper.setText(R.id.tv_activ,"满减");
                }else  if(item.getType().equals("grant")){
                    helper.setText(R.id.tv_activ,"满赠");
                }else  if(item.getType().equals("selfDelivery")){
                    helper.setText(R.id.tv_activ,"自提");
                }
                helper.setText(R.id.tv_msg,item.getTitle());
            }
        };
        activityRecycleView.setAdapter(adapter);
    }

    private int positions;
    public BaseQuickAdapter adapter;
    public List<ActivityBean.ActivityB> activityBS = new ArrayList<>();
    /**
     * One handler covers all nine clickable views; onCatPices turns several of them on and off
     * through setClickable.
     */
    @OnClick({R.id.iv_title_back, R.id.tv_psf, R.id.iv_shopCat, R.id.iv_chat, R.id.tv_shopName, R.id.tv_ps, R.id.tv_yd, R.id.iv_title_search, R.id.iv_title_collect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_search:
                startActivity(new Intent(this, ShopSearchActivity.class));
                break;
            case R.id.iv_title_collect:
               collectSelect();
                break;
            case R.id.iv_shopCat:
            // The shop name, the fee label and the cart icon all toggle the same cart sheet.
            case R.id.tv_psf:
            case R.id.tv_shopName:
               showShoppingCartPanel();
                break;
            case R.id.tv_yd:
                //预定
                Intent preIntent = new Intent(this, AffirmSubscribeActivity.class);
                preIntent.putExtra("sid", shopId);
                startActivity(preIntent);
                finish();
                break;
            case R.id.tv_ps:
               //配送 结算
                Intent intent = new Intent(this, ShopCartActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_chat:
                // Chat needs a known phone number from the details; the chat target id is the shop
                // id with a prefix, e.g. shop "12" gives "store12".
                if(TextUtils.isEmpty(phoneNumber)){
                    ToastUtils.show(context,"该商户没留联系方式");
                    return;
                }
                Intent imIntent = new Intent(context, ChatActivity.class);
                imIntent.putExtra("userId","store"+shopId);
                imIntent.putExtra("chatType", 1);
                startActivity(imIntent);
                break;
        }

    }

    /**
     * Opens the cart sheet only when the cart has at least one entry, and closes it when it is
     * already showing; an empty or missing cart always closes it.
     */
    private void showShoppingCartPanel() {
        if(commod!=null&&commod.getData()!=null&&commod.getData().size()>0){
            if(!mBottomSheetLayout.isSheetShowing()){
                mBottomSheetLayout.showWithSheetView(mShoppingCartPanel);
            }else mBottomSheetLayout.dismissSheet();
        }else mBottomSheetLayout.dismissSheet();

    }

    private String phoneNumber;

    /**
     * 是否收藏
     */
    private void collectSelect() {
        // The flag and the icon change before the request is sent. onSucceed reads the flag when
        // it runs, so after two fast taps the toast shows the latest state.
        isFavorite = !isFavorite;
        iv_title_collect.setImageResource(isFavorite?R.drawable.collect_select:R.drawable.collect);
        ShopManger.getInstance().onShopCollect(isFavorite, shopId, new ShopManger.ShopCollectListener() {
            @Override
            public void onSucceed() {
                ToastUtils.show(context, isFavorite?"已收藏":"取消收藏");
            }
        });


    }

    /**
     * -1 until the details arrive; before that, any positive total counts as reaching the minimum
     * in onCatPices.
     */
    private int shopSendPrice=-1;
    public ACache aCache;
    private SelectedCommod commod;
    private int shopDeliveryPrice=-1;

    /**
     * Redraws the cart bar. The cart counts as ready when its total is above zero and at least
     * shopSendPrice; e.g. with a minimum of 20, a total of 15.5 shows the minimum text, hides
     * reservation and disables checkout, while 20 enables both.
     */
    public void onCatPices(SelectedCommod commod) {
        if(shoppingSelectTypePanel!=null) {
            // The selection panel is updated even with a null cart, so it can reset its own
            // counts.
            shoppingSelectTypePanel.setShopCatData(commod);
        }
        if(tipLoadDialog.isShowing()) {
            tipLoadDialog.dismiss();
        }
        if(commod!=null&&commod.getData()!=null) {
            this.commod = commod;
            double zprice = commod.getPrice();
            // A zero total closes any open sheet but leaves the three views as clickable as they
            // were before.
            if(zprice==0){
                if(mBottomSheetLayout.isSheetShowing()){
                    mBottomSheetLayout.dismissSheet();
                }
            }else {
                tv_shopName.setClickable(true);
                tv_psf.setClickable(true);
                iv_shopCat.setClickable(true);
            }
            iv_shopCat.setBackgroundResource(zprice>0?R.drawable.shopcart:R.drawable.shopcart_none);
            // The pattern always gives two decimals, e.g. 15.5 becomes "15.50" and 0.5 becomes
            // "0.50".
            DecimalFormat df = new DecimalFormat("######0.00");
            tv_shopName.setText(zprice>0?"￥ "+df.format(zprice):"未选购商品");
            tv_shopName.setTextColor(zprice>0?context.getResources().getColor(R.color.white):context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setTextColor(zprice>=shopSendPrice&&zprice>0?context.getResources().getColor(R.color.white):context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setBackgroundColor(zprice>=shopSendPrice&&zprice>0?context.getResources().getColor(R.color.colorPrimary):context.getResources().getColor(R.color.shop_cat_none));
            tv_ps.setText(zprice>=shopSendPrice&&zprice>0?"去结算":shopSendPrice+"元起送");
            tv_yd.setVisibility(zprice>=shopSendPrice&&zprice>0?View.VISIBLE:View.GONE);
            tv_ps.setClickable(zprice>=shopSendPrice&&zprice>0?true:false);
            Log.d("配送费", "======1111");
            mShoppingCartPanel.refreshPanel(commod);

        }else{
            // Empty-cart branch: every control is reset and disabled, and the cart panel is
            // refreshed with null. Any exception thrown here is ignored, and the reset stops at
            // the step that failed.
            try {
                Log.d("配送费", "======null");
                iv_shopCat.setBackgroundResource(R.drawable.shopcart_none);
                tv_shopName.setText("未选购商品");
                tv_shopName.setTextColor(context.getResources().getColor(R.color.shop_cat_noneText));
                tv_ps.setTextColor(context.getResources().getColor(R.color.shop_cat_noneText));
                tv_ps.setBackgroundColor(context.getResources().getColor(R.color.shop_cat_none));
                tv_ps.setText(shopSendPrice+"元起送");
                tv_yd.setVisibility(View.GONE);
                tv_ps.setClickable(false);
                tv_shopName.setClickable(false);
                tv_psf.setClickable(false);
                iv_shopCat.setClickable(false);
                mShoppingCartPanel.refreshPanel(commod);
                mBottomSheetLayout.dismissSheet();
            }catch (Exception e){

            }
        }

    }
    /**
     * Loads at most two shop photos, prefixing each relative path with the attachment base
     * address. One photo hides the second image, none hides the whole row, and a null list throws
     * on size.
     */
    public void onStroePicture(List<String> pictures){
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        if(pictures.size()>=2){
            Glide.with(context).load("http://api.mall.example/attachment/"+pictures.get(0)).apply(options).into(iv_1);
            Glide.with(context).load("http://api.mall.example/attachment/"+pictures.get(1)).apply(options).into(iv_2);
        }else if(pictures.size()>0){
            Glide.with(context).load("http://api.mall.example/attachment/"+pictures.get(0)).apply(options).into(iv_1);
            iv_2.setVisibility(View.GONE);
        }else ll_picture.setVisibility(View.GONE);

    }

    public String getShopId(){
        return shopId;
    }


    /**
     * Closes whichever sheet is open, whether the cart panel or the selection panel.
     */
    public void setSelectTypeDismissSheet(){
        mBottomSheetLayout.dismissSheet();
    }
    /**
     * Swaps any open sheet for the selection panel filled with the chosen item. The state listener
     * is added only once, because listeners accumulate, and it then reacts to every later sheet:
     * PEEKED hides the bar and HIDDEN shows it again, on any tab.
     */
    public void  showSelectShopType(BusineBean.Commodi chidCommodi){
        if(mBottomSheetLayout.isSheetShowing()){
            mBottomSheetLayout.dismissSheet();
        }
        shoppingSelectTypePanel.setShopData(shopId,chidCommodi);
        mBottomSheetLayout.showWithSheetView(shoppingSelectTypePanel);
        if(!selectTypeListenerAdded){
        selectTypeListenerAdded = true;
        mBottomSheetLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
            @Override
            public void onSheetStateChanged(BottomSheetLayout.State state) {
                if(state == BottomSheetLayout.State.HIDDEN){
                    rl_bottom.setVisibility(View.VISIBLE);
                    iv_shopCat.setVisibility(View.VISIBLE);

                }else if(state == BottomSheetLayout.State.PREPARING){

                }else if(state == BottomSheetLayout.State.PEEKED){
                    rl_bottom.setVisibility(View.GONE);
                    iv_shopCat.setVisibility(View.GONE);
                }else if(state == BottomSheetLayout.State.EXPANDED){

                }
            }
        });
        }
    }

    private boolean selectTypeListenerAdded;

    private int mTop1Height;

    /**
     * Mirrors the registration in initView so the finished activity stops receiving events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 起送价
     * @return
     */
    public int getShopSendPrice(){
        // Returns -1 until onStroeDetails has read a minimum price.
        return shopSendPrice;
    }

    public ShopDetailBean getShopbean(){
        return shopDetailBean;
    }

    /**
     * Entry point for other components; it only forwards to showSelectShopType.
     */
    public void showShoppingSelectType(BusineBean.Commodi commodi) {
        Log.i("aaa","showShoppingSelectType");
        showSelectShopType(commodi);
    }

    /**
     * Data is loaded only if recommands was set before this call. The click handler indexes
     * recommands directly, so that list must stay the one shown by the adapter.
     */
    public void initRecommend() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recommendRecyclerView.setLayoutManager(linearLayoutManager);
        recommendAdapter= new RecommendAdapter(this,R.layout.item_recommend);
        recommendAdapter.bindToRecyclerView(recommendRecyclerView);
        if(recommands!=null){
            recommendAdapter.replaceData(recommands);
        }
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toCommoditDetail(recommands.get(position));
            }
        });
        showRecommend();
    }

    /**
     * Passes the shop id, the minimum order price, the item id and the whole item; putSerializable
     * requires the item type to be Serializable.
     */
    private void toCommoditDetail(BusineBean.Commodi commodi) {
        Intent intent = new Intent(context, CommoditDetailsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopSendPrice", shopSendPrice);
        intent.putExtra("id", commodi.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", commodi);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Called on setup and on every tab change, so the section hides or shows again whenever the
     * list becomes empty or filled.
     */
    private void showRecommend() {
        if(recommands!=null&&recommands.size()>0){
            ll_recommend.setVisibility(View.VISIBLE);
        }else {
            ll_recommend.setVisibility(View.GONE);
        }
    }
}
