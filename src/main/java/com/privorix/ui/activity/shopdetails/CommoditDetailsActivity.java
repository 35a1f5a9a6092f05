/*
 * Shows one goods item of a shop (title, price, sales line, image, HTML description and a
 * two-column grid of recommended goods) and lets the user add or remove it from the shop cart and
 * move on to checkout or booking. initView reads the intent extras, prepares both lists, then
 * builds the cart panel, the option-selection panel and a CommoditDetailsController for this shop
 * and goods id, and asks it for details. Loaded details enter through the public notifyData, which
 * reads the shopDetailsBean field, so that field must be set first. Cart selections enter through
 * onCatPices, which stores selectedCommod, repaints the bottom bar through setPrice and recounts
 * num, the quantity shown on the main ShopView.
 */
package com.privorix.ui.activity.shopdetails;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.PaySuccessBean;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.net.bean.ShopDetailsBean;
import com.privorix.shop.bean.BusineBean;
import com.privorix.ui.activity.AffirmSubscribeActivity;
import com.privorix.ui.activity.ShopCartActivity;
import com.privorix.ui.activity.shopdetails.controller.CommoditDetailsController;
import com.privorix.ui.base.BaseActivity;
import com.privorix.widet.RoundAngleImageView;
import com.privorix.widet.ShopView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.orhanobut.logger.Logger;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommoditDetailsActivity extends BaseActivity {

    public static final String YUDING_ACTION = "in_to_yuding";
    public static final String SHOP_ACTION = "notify_man_shop_data";

    @BindView(R.id.shopping_view)         ShopView shopping_view;
    @BindView(R.id.iv_title)              ImageView iv_title;
    @BindView(R.id.iv_shopCat)            ImageView iv_shopCat;
    @BindView(R.id.tv_ps)                 TextView tv_ps;//配送
    @BindView(R.id.tv_yd)                 TextView tv_yd;//预订
    @BindView(R.id.tv_name)               TextView tv_name;
    @BindView(R.id.tv_shopName)           TextView tv_shopName;
    @BindView(R.id.tv_psf)                TextView tv_psf;
    @BindView(R.id.tv_price)              TextView tv_price;
    @BindView(R.id.tv_goodComment)        TextView tv_goodComment;
    @BindView(R.id.bottom_sheet_layout)   BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.commentRecycleView)    RecyclerView commentRecycleView;
    @BindView(R.id.recycleView)           RecyclerView recycleView;
    @BindView(R.id.webView)               WebView webView;
    @BindView(R.id.tv_tjNone)             TextView tv_tjNone;
    @BindView(R.id.tv_commentNone)             TextView tv_commentNone;
    @BindView(R.id.tv_imTs)               TextView tv_imTs;

    @BindView(R.id.rl_bottom) RelativeLayout rl_bottom;

    public ShopDitetailCartPanel shopDitetailCartPanel;//购物车总页面
    BaseQuickAdapter tjAdapter;
    private List<PaySuccessBean.Recommand> goods = new ArrayList<>();//推荐的商品
    public CommoditDetailsController commoditDetailsController;
    public TipLoadDialog tipLoadDialog;
    private String shopId;//商店ID
    /**
     * Minimum order amount used for the bottom bar; it is 0 when the intent carries no
     * "shopSendPrice" extra, and then any total above zero allows checkout.
     */
    private int shopSendPrice;//商店配送费
    private List<String> list = new ArrayList<>();//用来存储评论的集合
    RequestOptions options;
    private String id;// 商品的id
    public SelectedCommod selectedCommod;//所选商品的集合
    public ShopDetailSelectTypePanel shoppingSelectTypePanel ;//多规格弹窗
    BusineBean.Commodi commodi;
    /**
     * Zero means cart changes are not broadcast; 3 makes onCatPices post the string "null" on the
     * default EventBus, and any other nonzero value posts the SelectedCommod itself.
     */
    public int updateData = 0 ;//本页面数据更新
    @Override
    public void setContentView() {
        setContentView(R.layout.zq_activity_commodit_details);
    }

    private String type ;
    /**
     * Sum of the cart quantities whose goods id matches this screen's goods, recomputed by
     * initShopCart and onCatPices and pushed into shopping_view.
     */
    private int num  ;
    /**
     * Guards showSelectShopType so the sheet state listener is registered once per activity
     * instead of once per opening.
     */
    private boolean sheetStateListenerAdded ;

    @Override
    public void initView() {
        // RESOURCE disk caching keeps only the decoded final image, and the same placeholder
        // doubles as the error image for both the main and the recommended pictures.
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像
                .placeholder(R.mipmap.none).error(R.mipmap.none);
        tipLoadDialog = new TipLoadDialog(context);
        shopId = getIntent().getStringExtra("shopId");
        id = getIntent().getStringExtra("id");
        shopSendPrice = getIntent().getIntExtra("shopSendPrice",0);
        // getExtras() has to be non-null and hold a Serializable BusineBean.Commodi under "shop";
        // commodi is later dereferenced by isOptionsMore and onCatPices without a null check.
        commodi = (BusineBean.Commodi) getIntent().getExtras().getSerializable("shop");
        type = getIntent().getStringExtra("type");
         // The recycler setup runs before initData because notifyData calls
         // tjAdapter.notifyDataSetChanged, which needs the adapter to exist.
         initRecyclerView();
        initData();
        shopAdd();
    }
    private void initData() {
        shopDitetailCartPanel = new ShopDitetailCartPanel(context);//购物车总页面
        shoppingSelectTypePanel = new ShopDetailSelectTypePanel(context) ;
        tv_psf.setText("帮帮配送" + shopSendPrice + "元");//设置文字
        // Panels are created before the controller requests start, since setPrice and onCatPices
        // refresh them when cart data arrives.
        commoditDetailsController = new CommoditDetailsController(this,shopId,id);
        commoditDetailsController.getShopParticula();
        // Passes null goods id, null option and type 0 straight to the controller, bypassing the
        // local onAddSubract and its option defaulting.
        commoditDetailsController.onAddSubract(null,null,0);

    }


    @OnClick({R.id.imageView, R.id.tv_shopName, R.id.tv_psf, R.id.iv_shopCat,R.id.tv_ps,R.id.tv_yd})
    public void onClick(View v) {
        Intent intent ;
        switch (v.getId()) {
            case R.id.imageView://返回按钮
                finish();
                break;
            case R.id.tv_shopName://已选购及价格
            case R.id.tv_psf://起送费  ||  配送费
            case R.id.iv_shopCat://购物车
                showShoppingCartPanel();
                break;
            case R.id.tv_ps://配送
                // When opened from the cart (type "shopcart") the screen returns result code 1 and
                // closes; from anywhere else it opens ShopCartActivity and closes itself.
                if(type!=null && type.equals("shopcart")){
                    setResult(1);
                    finish();
                }else {
                    startActivity(new Intent(this, ShopCartActivity.class));
                    finish();
                }
                break;
            case R.id.tv_yd://立即预订
                // The booking screen receives the shop id under the key "sid", and this screen
                // finishes so back navigation skips it.
                intent = new Intent(this, AffirmSubscribeActivity.class);
                intent.putExtra("sid",shopId);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void shopAdd() {
        shopping_view.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {//添加
                // Goods with more than one option open the selection sheet instead of changing the
                // count; otherwise type 1 (add) goes through onAddSubract with an empty option,
                // which gets defaulted there.
                if (isOptionsMore()) { showShoppingSelectType(commodi); } else {onAddSubract(commodi, "", 1);}
                        shopping_view.setShoppingCount(num);
            }

            @Override
            public void onMinusClick() {//减少
                // Same branching as the add button, but with type 2 for removal; the count shown
                // is num, which is only updated once onCatPices runs.
                if (isOptionsMore()) { showShoppingSelectType(commodi); } else { onAddSubract(commodi, "", 2);}
                shopping_view.setShoppingCount(num);
            }
        });
    }

    /**
     *  在当前商店中  判断商品有没有多规格商品
     * @return true 多规格  false 无
     */
    private boolean isOptionsMore() {
        // Resets the view to the last known count before the option check, so a tap on an
        // option-based goods does not leave a locally changed number.
        shopping_view.setShoppingCount(num);
        return commodi.getOptions() != null && commodi.getOptions().size() > 1 ;
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        commentRecycleView.setLayoutManager(linearLayoutManager);
        // The comment list binds nothing per row; it only supplies the item layout count for the
        // entries in list.
        BaseQuickAdapter adapter1 = new BaseQuickAdapter(R.layout.item_comment, list) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

            }
        };
        commentRecycleView.setAdapter(adapter1);

        //相似推荐
        GridLayoutManager mgr = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        recycleView.setLayoutManager(mgr);
         // Each recommended row shows its own cart count, title, price and sales line; rows can
         // only be bound after notifyData has filled goods from shopDetailsBean, so
         // shopDetailsBean is non-null here.
         tjAdapter = new BaseQuickAdapter<PaySuccessBean.Recommand, BaseViewHolder>(R.layout.item_tjcat_group, goods) {
            @Override
            protected void convert(BaseViewHolder helper, PaySuccessBean.Recommand item) {
                ShopView shopViewItem = (ShopView) helper.getView(R.id.shopping_view);
                // Counts this row's goods in a local, leaving the activity-wide num for the main
                // goods.
                int num = 0 ;
                ShopDetailsBean.ShopCart.Message.Cart cart = shopDetailsBean.getCart().getMessage().getCart();
                // The row count is written only when the cart has entries; matching compares the
                // cart goods id with the recommended id parsed as an int, so item ids must be
                // numeric text.
                if(cart != null && cart.getData() !=null && cart.getData().size() > 0){
                    for (ShopDetailsBean.ShopCart.Message.Cart.CartBean  cartBean: cart.getData()) {
                        if(cartBean.getGoods_id() ==Integer.parseInt(item.getId())){
                            num += cartBean.getNum();
                        }
                    }
                    shopViewItem.setShoppingCount(num);
                }
                String imgUrl = item.getThumb() ;
                if(!TextUtils.isEmpty(imgUrl)){
                    // Relative thumbnail paths get the fixed attachment prefix prepended; a path
                    // that already contains the prefix is used unchanged, and an empty path loads
                    // nothing.
                    if (!imgUrl.contains("https://img.store.example/attachment/")) {
                        imgUrl = "https://img.store.example/attachment/" + imgUrl;
                    }
                    Glide.with(context).load(imgUrl).apply(options).into((RoundAngleImageView) helper.getView(R.id.iv_img));
                }

                helper.setText(R.id.tv_shopName, item.getTitle());
                helper.setText(R.id.tv_price,"￥ "  + item.getPrice() );
                helper.setText(R.id.tv_shopyx,"月销量 "+ item.getSailed() +item.getUnitname() +"   好评率  " +item.getComment_total()+"%");

            }
        };
        recycleView.setAdapter(tjAdapter);
        tjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped recommendation into a Commodi, mapping fields as written and
                // fixing the shop number at 10, and opens a new details screen for it.
                BusineBean.Commodi vo = new BusineBean.Commodi();
                vo.setId(goods.get(position).getId());
                vo.setBox_price(goods.get(position).getBox_price());
                vo.setComment_good(goods.get(position).getUnitname());
                vo.setCid(goods.get(position).getCid());
                vo.setContent(goods.get(position).getDiscount_price());
                vo.setIs_options(goods.get(position).getSailed());
                vo.setLabel(goods.get(position).getSailed());
                vo.setPrice(goods.get(position).getPrice());
                vo.setId(goods.get(position).getId());
                vo.setShopNumber(10);
                toCommoditDetail(vo);
            }
        });

    }

    private void toCommoditDetail(BusineBean.Commodi commodi) {
        // Starts another instance of this activity with the same shop id and minimum order, but
        // without the "type" extra, so its checkout button opens ShopCartActivity; this screen
        // stays on the back stack.
        Intent intent = new Intent(CommoditDetailsActivity.this, CommoditDetailsActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("shopSendPrice",shopSendPrice);
        intent.putExtra("id",commodi.getId());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("shop",commodi);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    public ShopDetailsBean shopDetailsBean;//转化成实体类的商品
    /**
     * Repaints everything from shopDetailsBean and does nothing while it is null; it ends with
     * initShopCart, which reads the cart from the same bean.
     */
    public void notifyData() {
        if (shopDetailsBean != null) {
            ShopDetailsBean.GoodsDetail goodsDetail = shopDetailsBean.getGoodsDetail();
            tv_name.setText(goodsDetail.getTitle());
            if (!TextUtils.isEmpty(goodsDetail.getPrice())) {
                tv_price.setText(" ￥" + goodsDetail.getPrice());
            }
            tv_goodComment.setText("月销量"+goodsDetail.getSailed()+ goodsDetail.getUnitname() + ",好评率" + goodsDetail.getComment_good() + "%");
            if (!TextUtils.isEmpty(goodsDetail.getThumb())) {
                Glide.with(context).load(goodsDetail.getThumb()).into(iv_title);
            }
            String[] slides = goodsDetail.getSlides() ;
            if(slides ==null || slides.length == 0) {
                tv_imTs.setVisibility(View.GONE);
            } else {
                initRecycleIv(slides);
            }
            // The empty-comments hint depends only on the size of list at the moment of this call.
            if(list.size() ==0) {
                tv_commentNone.setVisibility(View.VISIBLE);
            }else {tv_commentNone.setVisibility(View.GONE);}

            // The recommendation list is replaced rather than appended, so repeated calls do not
            // duplicate grid rows.
            goods.clear();
            goods.addAll(shopDetailsBean.getRecommand_goods());
            tv_tjNone.setVisibility(goods.size() ==0 ?View.VISIBLE :View.GONE);
            tjAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(shopDetailsBean.getGoodsDetail().getDescription())) {
                webView.setVisibility(View.VISIBLE);
                WebSettings settings = webView.getSettings();
                settings.setBlockNetworkImage(false);
                // On API 21 and later mixed HTTP/HTTPS content is allowed inside the description,
                // while any SSL error cancels that load instead of proceeding.
                if (Build.VERSION.SDK_INT >= 21) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    webView.setWebViewClient(new WebViewClient() {//不拦截
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();//证书错误时不加载
                        }
                    });

                }
                // Backslashes are stripped from the description before it is loaded as UTF-8 HTML
                // with no base URL, so relative links in it have nothing to resolve against.
                String detail = shopDetailsBean.getGoodsDetail().getDescription().replace("\\", "");

                webView.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
            } else {
                webView.setVisibility(View.GONE);
            }
            initShopCart();
        }

    }

    private void initRecycleIv(String[] slides) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
    }

    /**
     * //创建购物车，判断购物车中客户是否有订单
     */
    private void initShopCart() {
        // Runs only after notifyData has confirmed shopDetailsBean; with a cart that has data it
        // shows the cart total, turns the bottom button into checkout and recounts num for this
        // goods id.
        ShopDetailsBean.ShopCart.Message.Cart cart = shopDetailsBean.getCart().getMessage().getCart();
        if(cart != null && cart.getData().size() > 0 ) {
            tv_shopName.setText("￥" + cart.getPrice());
            tv_shopName.setTextColor(getResources().getColor(R.color.white));
            tv_ps.setText("去结算");
            tv_ps.setTextColor(getResources().getColor(R.color.white));
            tv_ps.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tv_ps.setClickable(true);
            iv_shopCat.setImageResource(R.drawable.shopcart);
            num = 0 ;
            for (ShopDetailsBean.ShopCart.Message.Cart.CartBean  cartBean: cart.getData()) {
                // The stored id string is parsed as an int for each cart entry, so a non-numeric
                // id throws NumberFormatException here.
                if(cartBean.getGoods_id() ==Integer.parseInt(id)){
                    num += cartBean.getNum();
                }
            }
            shopping_view.setShoppingCount(num);
        }
    }


    /**
     * 添加与减少
     */
    private void onAddSubract(BusineBean.Commodi commodi, String option_id, int type) {
        //若option_id为空，判断是否有多规格，有则取出list第一个option_id
        if (TextUtils.isEmpty(option_id) && commodi != null) {
            // With no option given, "0" stands for the single-option case; goods with two or more
            // options default to the id of their first option.
            option_id = "0";
            if (commodi.getOptions() != null && commodi.getOptions().size() > 1)
                option_id = commodi.getOptions().get(0).getId();
        }

        // A null commodi is still forwarded, with a null goods id and whatever option_id was
        // passed in.
        if (commodi == null){
            commoditDetailsController.onAddSubract(null,option_id,type);
        } else {
            commoditDetailsController.onAddSubract(commodi.getId(),option_id,type);
        }
    }


    /**
     * 根据选购的商品更新价格及购物车状态
     * @param selectedCommod
     */
    public void setPrice(SelectedCommod selectedCommod) {
        //true 说明购物车为空为空,false 说明购物车不为空
        if(selectedCommod==null) {
            Log.d("配送费", "======null");
            // A null selection means an empty cart: everything that opens the cart panel is
            // disabled and any open sheet is closed.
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
            shopDitetailCartPanel.refreshPanel(selectedCommod);//更新购物车弹窗页面
            mBottomSheetLayout.dismissSheet();

        } else {
            double zprice = selectedCommod.getPrice() ;
            // A zero total while a sheet is open closes that sheet and leaves the click states
            // unchanged; the line after this block then sets the cart icon's clickability from the
            // total in every case.
            if (zprice == 0 && mBottomSheetLayout.isSheetShowing()) {mBottomSheetLayout.dismissSheet(); }else{
                tv_shopName.setClickable(true);
                tv_psf.setClickable(true);
                iv_shopCat.setClickable(true);
            }
            iv_shopCat.setBackgroundResource( zprice > 0 ? R.drawable.shopcart: R.drawable.shopcart_none);
            iv_shopCat.setClickable( zprice > 0 );
            // The pattern always prints two decimals and at least one integer digit, so 0.5
            // becomes "0.50" and 12 becomes "12.00".
            DecimalFormat df = new DecimalFormat("######0.00");
            tv_shopName.setText( zprice >0 ? "￥ " + df.format(zprice)  : "未选购商品");
            tv_shopName.setTextColor( zprice >0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.shop_cat_noneText));
            // The total must be both positive and at least shopSendPrice; with shopSendPrice 0 the
            // positive check alone keeps an empty cart from enabling checkout.
            tv_ps.setTextColor( zprice >= shopSendPrice && zprice > 0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setBackgroundColor( zprice >= shopSendPrice  && zprice > 0  ?
                    context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.shop_cat_none));
            tv_ps.setText(zprice >= shopSendPrice  && zprice > 0 ? "去结算" : shopSendPrice + "元起送");
            tv_yd.setVisibility(zprice >= shopSendPrice && zprice > 0 ? View.VISIBLE : View.GONE);
            tv_ps.setClickable(zprice >= shopSendPrice && zprice > 0);
            Log.d("配送费", "======1111");
            shopDitetailCartPanel.refreshPanel(selectedCommod);//更新购物车弹窗页面
        }

    }


    /**
     * 根据多规格条目更新多规格选择详情页面
     */
    public void showShoppingSelectType(BusineBean.Commodi commodi) {
            showSelectShopType(commodi);
    }


    /**
     * 选择规格
     * @param chidCommodi 底部条目信息
     */
    public void showSelectShopType(BusineBean.Commodi chidCommodi) {
        // Any open sheet is closed first so the selection panel replaces the cart panel rather
        // than stacking on it.
        if (mBottomSheetLayout.isSheetShowing()) { mBottomSheetLayout.dismissSheet();}
        shoppingSelectTypePanel.setShopData(shopId,chidCommodi);
        mBottomSheetLayout.showWithSheetView(shoppingSelectTypePanel);
        if (sheetStateListenerAdded) return;
        sheetStateListenerAdded = true;
        mBottomSheetLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
            @Override
            public void onSheetStateChanged(BottomSheetLayout.State state) {
                // Only HIDDEN and PEEKED change anything: a peeked sheet hides the bottom bar and
                // cart icon, and a hidden sheet brings them back.
                if (state == BottomSheetLayout.State.HIDDEN) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    iv_shopCat.setVisibility(View.VISIBLE);
                } else if (state == BottomSheetLayout.State.PREPARING) {
                } else if (state == BottomSheetLayout.State.PEEKED) {
                    rl_bottom.setVisibility(View.GONE);
                    iv_shopCat.setVisibility(View.GONE);
                } else if (state == BottomSheetLayout.State.EXPANDED) {
                }
            }
        });
    }

    /**
     * 显示商品选购购物车
     */
    private void showShoppingCartPanel() {
        try {
            // Acts as a toggle: the cart panel opens only when the selection has entries and no
            // sheet is showing; in every other case the current sheet is dismissed. Any exception
            // in this block is caught and dropped.
            if (selectedCommod != null && selectedCommod.getData().size() > 0 && !mBottomSheetLayout.isSheetShowing()) {
                mBottomSheetLayout.showWithSheetView(shopDitetailCartPanel);
            } else {
                mBottomSheetLayout.dismissSheet();
            }
        } catch (Exception ignored) {
        }

    }


    //购物车数据回调
    public void onCatPices(SelectedCommod selectedCommod) {
        Log.d("购物车具体数据","来了这里吗？？");
        // Stored before the panels are refreshed so showShoppingCartPanel later sees the same
        // selection.
        this.selectedCommod = selectedCommod;
        if (tipLoadDialog != null) {
            tipLoadDialog.dismiss();
        }
        if (shoppingSelectTypePanel != null) {
            Log.d("点击了多规格","====回调了  ");
            shoppingSelectTypePanel.setShopCatData(selectedCommod);
        }

        setPrice(selectedCommod);             //设置价格 控制购物车
        // num is rebuilt from scratch because several cart entries, for example one per option,
        // can carry the same goods id; entries for 2 and 3 give a count of 5.
        num = 0 ;
        if(selectedCommod!=null) {
            for (SelectedCommod.Commod commod : selectedCommod.getData()) {
                // The goods id is turned into text before comparing, since commodi keeps its id as
                // a String.
                if (("" + commod.getGoods_id()).equals(commodi.getId())) {
                    Logger.d("商品添加减少成功--->" + "更新商品数量 :" + commod.getNum());
                    num += commod.getNum();
                }
            }
        }
        shopping_view.setShoppingCount(num);
        // The broadcast happens after the local repaint, so listeners receive the same selection
        // this screen already shows.
        if(updateData !=0 ) {
            if (updateData == 3) {
                EventBus.getDefault().post("null");
            } else {
                EventBus.getDefault().post(selectedCommod);
            }

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lets other components, such as the selection panel, close whichever sheet is open.
     */
    public void setSelectTypeDismissSheet() {
        mBottomSheetLayout.dismissSheet();
    }
}
