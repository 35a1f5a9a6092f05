/*
 * Shows one commodity's detail page for a shop and lets the user change its quantity in that
 * shop's cart. In initView the screen reads its intent extras, builds the lists and panels, and
 * registers with the store manager. It then starts two asynchronous loads: one for the cart, which
 * ends in onCatPices, and one for the goods detail, which ends in notifyData. Cart changes go
 * through StroeShopManager, which answers through the GoodsListener callbacks. Those callbacks
 * close the loading dialog and refresh the bottom bar, the cart panel and the quantity shown in
 * shopping_view, which is held in num.
 */
package com.privorix.ui.activity;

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

import com.privorix.R;
import com.privorix.net.bean.PaySuccessBean;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.net.bean.ShopDetailsBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.stroe.StroeShopManager;
import com.privorix.shop.stroe.interfaces.Stroe;
import com.privorix.ui.base.BaseActivity;
import com.privorix.widet.RoundAngleImageView;
import com.privorix.widet.ShopDetailSelectTypePanel;
import com.privorix.widet.ShopDitetailCartPanel;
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

public class CommoditDetailsActivity extends BaseActivity implements Stroe.GoodsListener {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_imTs)
    TextView tv_imTs;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_yd)
    TextView tv_yd;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_goodComment)
    TextView tv_goodComment;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.commentRecycleView)
    RecyclerView commentRecycleView;
    @BindView(R.id.tv_commentNone)
    TextView tv_commentNone;
    @BindView(R.id.tv_tjNone)
    TextView tv_tjNone;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.shopping_view)
    ShopView shopping_view;
    @BindView(R.id.tv_shopName)
    TextView tv_shopName;
    @BindView(R.id.tv_psf)
    TextView tv_psf;
    @BindView(R.id.tv_ps)
    TextView tv_ps;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.iv_shopCat)
    ImageView iv_shopCat;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    /**
     * Backing list of the recommendation grid; tjAdapter holds this same instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<PaySuccessBean.Recommand> goods = new ArrayList<>();
    private String id;
    private String shopId;
    private TipLoadDialog tipLoadDialog;
    BaseQuickAdapter tjAdapter;
    RequestOptions options;
    private ShopDetailsBean shopDetailsBean;

    private ShopDitetailCartPanel shopDitetailCartPanel;
    private ShopDetailSelectTypePanel shoppingSelectTypePanel;
    private int shopSendPrice;
    public static final String SHOP_ACTION = "notify_man_shop_data";
    BusineBean.Commodi commodi;
    /**
     * Total quantity of the current commodity across all cart entries; it is recounted from each
     * cart snapshot and pushed into shopping_view.
     */
    private int num;
    /**
     * Latest cart snapshot from onCatPices; showShoppingCartPanel reads it to decide whether the
     * cart sheet may open.
     */
    private SelectedCommod selectedCommod;
    /**
     * Guards showSelectShopType so the sheet state listener is registered only once, however often
     * the option sheet is shown.
     */
    private boolean sheetStateListenerAdded;
    public static final String YUDING_ACTION = "in_to_yuding";

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_commoditdetails);
    }

    @Override
    public void initView() {
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);

        tipLoadDialog = new TipLoadDialog(context);

         // The "shopId", "id" and "shopSendPrice" extras, plus a serializable "shop" bundle entry,
         // are expected here; toCommoditDetail builds exactly this set when opening another
         // commodity.
         shopId = getIntent().getStringExtra("shopId");
        id = getIntent().getStringExtra("id");
        shopSendPrice = getIntent().getIntExtra("shopSendPrice",0);
        commodi = (BusineBean.Commodi) getIntent().getExtras().getSerializable("shop");
        // Must run before initData, because notifyData calls tjAdapter.notifyDataSetChanged and
        // would fail if the adapter were not yet created.
        initRecyclerView();

        shopDitetailCartPanel = new ShopDitetailCartPanel(context);
        shoppingSelectTypePanel = new ShopDetailSelectTypePanel(context);
        tv_psf.setText("帮帮配送" + shopSendPrice + "元");
        // Registered before getShopCatData so the cart callbacks reach this screen; onDestroy
        // removes it again.
        StroeShopManager.getInstance().addGoosListener(this);

        getShopCatData();
        initData();
        shopAdd();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CommoditDetailsActivity.this,AffirmSubscribeActivity.class);
                intent.putExtra("sid",shopId);
                startActivity(intent);
                // The broadcast is sent after the subscribe screen starts and before this one
                // finishes, so receivers learn of the switch while both exist.
                inToYuDing();
                finish();
            }
        });

        tv_ps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether checkout is allowed is read back from the label text; setPrice and
                // initShopCart set this label only when the cart qualifies.
                if(tv_ps.getText().toString().equals("去结算")){
                    startActivity(new Intent(CommoditDetailsActivity.this,ShopCartActivity.class));
                    finish();
                }
            }
        });
        iv_shopCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShoppingCartPanel();
            }
        });
    }

    /**
     * Wires the plus and minus buttons, using ctype 1 to add and ctype 2 to remove one unit. A
     * commodity with several options opens the option sheet instead, so the user can pick one.
     */
    private void shopAdd(){
        shopping_view.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {
                if (isOptionsMore()) {
                    showShoppingSelectType(commodi);
                } else {
                    onAddSubract(commodi, "", 1);
                }
                // Shows the last known num again, because the real count changes only when
                // onCatPices arrives after the server answers.
                shopping_view.setShoppingCount(num);
            }

            @Override
            public void onMinusClick() {
                if (isOptionsMore()) {
                    showShoppingSelectType(commodi);
                } else {
                    onAddSubract(commodi, "", 2);

                }
                shopping_view.setShoppingCount(num);
            }
        });
    }

    /**
     * Besides answering, it resets the count view to num. More than one option means the user must
     * choose; with exactly one, onAddSubract uses that option's id.
     */
    private boolean isOptionsMore() {
        shopping_view.setShoppingCount(num);
        return commodi.getOptions() != null && commodi.getOptions().size() > 1;
    }


    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        commentRecycleView.setLayoutManager(linearLayoutManager);
        // Binds the comment list to the field list, which field initializers have already created
        // before initView runs.
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        commentRecycleView.setAdapter(adapter);

        // Two-column grid with vertical scrolling turned off, so the grid scrolls with the page
        // instead of on its own.
        GridLayoutManager manager = new GridLayoutManager(context, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleView.setLayoutManager(manager);

         tjAdapter = new BaseQuickAdapter<PaySuccessBean.Recommand, BaseViewHolder>(R.layout.item_tjcat_group, goods) {
            @Override
            protected void convert(BaseViewHolder helper, PaySuccessBean.Recommand item) {
                ShopView shoping_view = helper.getView(R.id.shopping_view);

                // Sums every cart entry for this recommended item, e.g. entries (goods 7, num 2)
                // and (goods 7, num 1) give 3 for item id "7". Item ids must parse as integers.
                int num = 0;
                // Safe only because goods is filled in notifyData after shopDetailsBean is set, so
                // no row is bound before the bean exists.
                ShopDetailsBean.ShopCart.Message.Cart cart = shopDetailsBean.getCart().getMessage().getCart();
                if (cart != null && cart.getData() != null ) {
                    if (cart.getData().size() > 0) {
                        for (ShopDetailsBean.ShopCart.Message.Cart.CartBean cartBean : cart.getData()) {
                            if (cartBean.getGoods_id() == Integer.parseInt(item.getId())) {
                                num +=  cartBean.getNum();
                            }
                        }
                        shoping_view.setShoppingCount(num);
                    }
                }

                String imgUrl = item.getThumb();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Relative thumbnail paths get the fixed attachment prefix, and paths that
                    // already contain it are left alone; empty paths load nothing, so the view
                    // keeps what it last showed.
                    if (!imgUrl.contains("https://img.shop.example/attachment/")) {
                        imgUrl = "https://img.shop.example/attachment/" + imgUrl;
                    }
                    Glide.with(context)
                            .load(imgUrl)
                            .apply(options)
                            .into((RoundAngleImageView) helper.getView(R.id.iv_img));
                }

                helper.setText(R.id.tv_shopName, item.getTitle());
                helper.setText(R.id.tv_price, "￥ "+item.getPrice());
                helper.setText(R.id.tv_shopyx, "月销量 " + item.getSailed() + item.getUnitname() + "   好评率  " + item.getComment_total() + "%");
            }
        };
        recycleView.setAdapter(tjAdapter);

        tjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a minimal commodity from the recommendation so the next detail screen has
                // a "shop" extra; its full data comes from that screen's own detail request.
                BusineBean.Commodi commodi = new BusineBean.Commodi();
                commodi.setId(goods.get(position).getId());
                commodi.setBox_price(goods.get(position).getBox_price());
                commodi.setComment_good(goods.get(position).getUnitname());
                commodi.setCid(goods.get(position).getCid());
                commodi.setContent(goods.get(position).getDiscount_price());
                commodi.setIs_options(goods.get(position).getSailed());
                commodi.setLabel(goods.get(position).getSailed());
                commodi.setPrice(goods.get(position).getPrice());
                commodi.setId(goods.get(position).getId());
                commodi.setShopNumber(10);
                toCommoditDetail(commodi);
            }
        });
    }

    private void toCommoditDetail(BusineBean.Commodi commodi){
        // Opens a new instance of this same activity on top of this one, passing the same shop and
        // delivery threshold so the cart logic stays consistent.
        Intent intent = new Intent(this, CommoditDetailsActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("shopSendPrice",shopSendPrice);
        intent.putExtra("id",commodi.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop",commodi);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initData(){
        // Asynchronous; on success the bean is stored first, because notifyData, initShopCart and
        // the grid adapter all read it.
        ShopManger.getInstance(context).getShopParticula(shopId, id, new ShopManger.ShopParticulaListener() {
            @Override
            public void onSucced(ShopDetailsBean bean) {
                shopDetailsBean = bean;
                notifyData();
            }
        });
    }

    /**
     * Fills the header, comment placeholder, recommendations and HTML description, then the cart
     * state. Nothing happens while shopDetailsBean is null.
     */
    private void notifyData() {
        if (shopDetailsBean != null) {
            ShopDetailsBean.GoodsDetail detail = shopDetailsBean.getGoodsDetail();
            tv_name.setText(detail.getTitle());
            if (!TextUtils.isEmpty(detail.getPrice())) {
                tv_price.setText(" ￥" + detail.getPrice());
            }
            tv_goodComment.setText("月销量" + detail.getSailed() + detail.getUnitname() + "," + "好评率" + detail.getComment_good() + "%");
            if (!TextUtils.isEmpty(detail.getThumb())) {
                Glide.with(context)
                        .load(detail.getThumb())
                        .into(iv_title);
            }

            // A null or empty slides array hides the image hint; otherwise the slides are handed
            // to initRecycleIv.
            if (detail.getSlides() == null || detail.getSlides().length == 0) {
                tv_imTs.setVisibility(View.GONE);
            } else {
                initRecycleIv(detail.getSlides());
            }
            if (list.size() == 0) {
                tv_commentNone.setVisibility(View.VISIBLE);
            } else {
                tv_commentNone.setVisibility(View.GONE);
            }
            goods.clear();
            // Replaces rather than appends, so a repeated detail load does not duplicate the
            // recommendations.
            goods.addAll(shopDetailsBean.getRecommand_goods());
            tv_tjNone.setVisibility(goods.size() == 0 ? View.VISIBLE : View.GONE);
            tjAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(shopDetailsBean.getGoodsDetail().getDescription())) {

                webView.setVisibility(View.VISIBLE);
                WebSettings ws = webView.getSettings();
                ws.setBlockNetworkImage(false);
                // Mixed content mode and the client exist only from API 21, so older devices keep
                // WebView defaults. The client cancels any page load that hits an SSL error.
                if (Build.VERSION.SDK_INT >= 21) {
                    ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view,
                                                       SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                }
                String cont = shopDetailsBean.getGoodsDetail().getDescription();
                // Backslashes are stripped from the description before it is used as HTML, e.g. <p
                // class=\"a\"> becomes <p class="a">.
                String desc = cont.replace("\\", "");

                webView.loadDataWithBaseURL(null,
                        desc, "text/html", "utf-8", null);

            } else {
                webView.setVisibility(View.GONE);
            }
            initShopCart();
        }
    }

    private void initRecycleIv(String[] ivs){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    private void initShopCart(){
        // Applies the cart that came with the detail response. It runs after the cart request too,
        // so whichever response arrives last decides the bar state.
        ShopDetailsBean.ShopCart.Message.Cart cart = shopDetailsBean.getCart().getMessage().getCart();
        if(cart != null){
            if(cart.getData().size() >0){
                tv_shopName.setText(""+cart.getPrice());
                tv_shopName.setTextColor(getResources().getColor(R.color.white));
                tv_ps.setText("去结算");
                tv_ps.setTextColor(getResources().getColor(R.color.white));
                tv_ps.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tv_ps.setClickable(true);
                iv_shopCat.setImageResource(R.drawable.shopcart);

                num = 0;
                for(ShopDetailsBean.ShopCart.Message.Cart.CartBean cartBean : cart.getData()){
                    // Cart goods ids are ints while id is a string extra, so id must parse as an
                    // integer.
                    if(cartBean.getGoods_id() == Integer.parseInt(id)){
                        num += cartBean.getNum();
                    }
                }
                shopping_view.setShoppingCount(num);
            }
        }
    }


    /**
     * Fills in the option id when none is given: "0" for a commodity without options, else the
     * first option's id, which must be numeric. It then shows the loading dialog and asks the
     * store manager to apply the change.
     */
    private void onAddSubract(BusineBean.Commodi childCommodi, String optionsId, int ctype) {

        if (TextUtils.isEmpty(optionsId)) {
            optionsId = "0";
            if (childCommodi.getOptions() != null && childCommodi.getOptions().size() >= 1) {
                optionsId = childCommodi.getOptions().get(0).getId();
            }
        }

        tipLoadDialog.setShadowTheme().setMsgAndType(".", 1).setBackground(R.drawable.dialog_bgs).show();
        StroeShopManager.getInstance().changerShop(ctype, childCommodi.getId(), Integer.parseInt(optionsId));
    }

    /**
     * Redraws the bottom bar from a cart snapshot. Null means an empty cart: everything is
     * disabled and any sheet is closed. Otherwise the total price decides the state.
     */
    public void setPrice(SelectedCommod data) {
        if (data == null) {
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
            shopDitetailCartPanel.refreshPanel(data);
            mBottomSheetLayout.dismissSheet();
        } else {
            double zprice = data.getPrice();
            // With the total at 0 an open sheet is closed and the clickable flags stay as they
            // were; iv_shopCat is still set right below.
            if(zprice == 0 && mBottomSheetLayout.isSheetShowing()){
                mBottomSheetLayout.dismissSheet();
            }else{
                tv_shopName.setClickable(true);
                tv_psf.setClickable(true);
                iv_shopCat.setClickable(true);
            }

            iv_shopCat.setBackgroundResource(zprice > 0 ? R.drawable.shopcart : R.drawable.shopcart_none);

            iv_shopCat.setClickable(zprice > 0 ? true :false);
            // Formats with two decimals, e.g. 3.5 becomes "3.50" and 12 becomes "12.00".
            DecimalFormat df = new DecimalFormat("######0.00");

            tv_shopName.setText(zprice > 0 ? "￥ "+df.format(zprice) : "未选购商品");
            tv_shopName.setTextColor(zprice > 0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.shop_cat_noneText));
            // Checkout needs a positive total that reaches shopSendPrice. With shopSendPrice 20, a
            // total of 15.5 shows the grey minimum-order label and is not clickable, while 25
            // shows "去结算", enables it and reveals tv_yd. A threshold of 0 still needs a total
            // above 0.
            tv_ps.setTextColor(zprice >= shopSendPrice && zprice > 0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.shop_cat_noneText));
            tv_ps.setBackgroundColor(zprice >= shopSendPrice && zprice > 0 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.shop_cat_none));
            tv_ps.setText(zprice >= shopSendPrice && zprice > 0 ? "去结算": shopSendPrice + "元起送");
            tv_yd.setVisibility(zprice >= shopSendPrice && zprice > 0 ? View.VISIBLE : View.GONE);
            tv_ps.setClickable(zprice >= shopSendPrice && zprice > 0);
            Log.d("配送费", "======1111");
            shopDitetailCartPanel.refreshPanel(data);
        }
    }

    private List<String> list = new ArrayList<>();


    public void showShoppingSelectType(BusineBean.Commodi childCommodi) {
        showSelectShopType(childCommodi);
    }


    /**
     * Any open sheet is dismissed first, so only one sheet shows at a time.
     */
    public void showSelectShopType(BusineBean.Commodi chidCommodi) {
        if (mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
        }

        // 设置数据之后才展示
        shoppingSelectTypePanel.setShopData(shopId, chidCommodi);
        mBottomSheetLayout.showWithSheetView(shoppingSelectTypePanel);
        if (!sheetStateListenerAdded) {
        sheetStateListenerAdded = true;
        // Hides the bottom bar and cart icon while the sheet is peeked and brings them back when
        // it is hidden; the preparing and expanded states change nothing.
        mBottomSheetLayout.addOnSheetStateChangeListener(new BottomSheetLayout.OnSheetStateChangeListener() {
            @Override
            public void onSheetStateChanged(BottomSheetLayout.State state) {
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
    }

    /**
     * Toggles the cart sheet, but only when the last snapshot holds items; an empty or missing
     * cart just closes any sheet.
     */
    private void showShoppingCartPanel() {
        if (selectedCommod != null && selectedCommod.getData().size() > 0) {
            if (!mBottomSheetLayout.isSheetShowing()) {
                mBottomSheetLayout.showWithSheetView(shopDitetailCartPanel);
            } else {
                mBottomSheetLayout.dismissSheet();
            }
        } else {
            mBottomSheetLayout.dismissSheet();
        }
    }

    private void inToYuDing(){
        Intent intent = new Intent();
        intent.setAction(YUDING_ACTION);
        // Sends an implicit broadcast with YUDING_ACTION and no extras.
        context.sendBroadcast(intent);
    }


    @Override
    public void onCatPices(SelectedCommod selectedCommod) {
        Log.d("购物车具体数据","来了这里吗？？");
        this.selectedCommod = selectedCommod;
        if (tipLoadDialog != null) {
            tipLoadDialog.dismiss();
        }
        if (shoppingSelectTypePanel != null) {
            Log.d("点击了多规格", "====回调了  ");
            shoppingSelectTypePanel.setShopCatData(selectedCommod);
        }
        setPrice(selectedCommod);
        num = 0;
        if (selectedCommod != null) {
            for (SelectedCommod.Commod c : selectedCommod.getData()) {
                // Goods ids are compared as text with commodi's string id, so "7" matches goods id
                // 7 but "07" would not.
                if (("" + c.getGoods_id()).equals(commodi.getId())) {
                    Logger.d("商品添加减少成功--->更新商品数量 :" + c.getNum());
                    num += c.getNum();
                }
            }
        }
        shopping_view.setShoppingCount(num);
    }

    @Override
    public void onGoods(List<BusineBean.Commodi> storeBusinbean) {
        if (tipLoadDialog != null) {
            tipLoadDialog.dismiss();
        }
    }

    @Override
    public void onGooodError() {
        if (tipLoadDialog != null) {
            tipLoadDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addGoosListener in initView, so the store manager stops calling back into
        // this screen once it is destroyed.
        StroeShopManager.getInstance().removeGoodListener(this);
    }


    public void setSelectTypeDismissSheet() {
        mBottomSheetLayout.dismissSheet();
    }

    /**
     * Same loading and change path as onAddSubract, but the caller supplies the option id directly
     * instead of having it derived.
     */
    public void changerShop(int ctype, String ProductID, int options) {
        tipLoadDialog.setShadowTheme().setMsgAndType(".", 1).setBackground(R.drawable.dialog_bgs).show();
        StroeShopManager.getInstance().changerShop(ctype, ProductID, options);
    }


    private void getShopCatData() {
        Log.d("商铺", "获取购物车数据");
        // Issues the store call with no product, ctype 0 and only the shop id, and takes the
        // returned cart snapshot. Failures are ignored, and this path shows no dialog that would
        // need closing.
        ShopManger.getInstance(context).onAddSubract(null, null, 0, shopId, new ShopManger.SelectShopListener() {
            @Override
            public void onSucceed(SelectedCommod selectedCommod) {
                if (shoppingSelectTypePanel != null) {
                    shoppingSelectTypePanel.setShopCatData(selectedCommod);
                }
                // onCatPices passes the snapshot to the option panel again, then redraws the bar
                // and recounts num.
                onCatPices(selectedCommod);
            }

            @Override
            public void onError() {
            }
        });
    }
}
