/*
 * Runs the shop mall home screen: a banner, a paged category grid, a featured picture block,
 * weather, and a shop list that can be filtered and paged. initView wires the scroll, refresh and
 * reload listeners, records layout offsets, builds the list after a one-second delay, and calls
 * initData, which starts the weather, first shop page and home-page requests together. The three
 * filter popups each write one query fragment (cid, dis, order), reset the page to 1 and refetch
 * through getShopBeans, which joins the fragments. While scrolling, the search bar and category
 * bar are moved into fixed containers once the offsets measured on layout are passed.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.ShopPageBean;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.IntellTypeAdapter;
import com.privorix.shop.adapter.MallTypeAdapter;
import com.privorix.shop.adapter.SortButtonAdapter;
import com.privorix.shop.adapter.SpecificCommoditAdapter;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.bean.PoiBean;
import com.privorix.shop.bean.ShopBean;
import com.privorix.ui.activity.poi.map.PoiSearchActivity;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.ui.fragment.bannder.GlideImageLoader;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ScreenUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.EmptyLayout;
import com.privorix.widet.ObservableScrollView;
import com.privorix.widet.PictureLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import fj.mtsortbutton.lib.DynamicSoreView;
import fj.mtsortbutton.lib.Interface.IDynamicSore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 商铺商城界面
 */

public class ShopMallActivity extends BaseActivity implements ObservableScrollView.OnObservableScrollViewScrollChanged, IDynamicSore, OnRefreshListener, OnLoadmoreListener, PictureLayout.YouXuanOnClick {
    @BindView(R.id.bannder)
    Banner bannder;

    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;
    //分类列表
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;

    @BindView(R.id.ll_fixedView1)
    LinearLayout ll_fixedView1;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.rl_IntelligentSort)
    RelativeLayout rl_IntelligentSort;
    @BindView(R.id.rl_MerchantsClassific)
    RelativeLayout rl_MerchantsClassific;
    @BindView(R.id.rl_selectAddress)
    RelativeLayout rl_selectAddress;
    @BindView(R.id.rl_specialOffer)
    RelativeLayout rl_specialOffer;

    /**
     * Single entry point for the header and filter-bar clicks; the view id picks the action. The
     * three filter cases call toTop first, so the category bar is already pinned when a popup is
     * shown anchored under ll_fl.
     */
    @OnClick({R.id.iv_shop, R.id.rl_selectAddress, R.id.iv_person, R.id.iv_back, R.id.rl_MerchantsClassific, R.id.rl_IntelligentSort, R.id.rl_specialOffer, R.id.rl_shopSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop:
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_person:
                // Opens MainActivity with the value 4 through its static helper.
                MainActivity.toMainActivity(context, 4);
                break;
            case R.id.rl_shopSearch:
                startActivity(new Intent(this, ShopSearchActivity.class));
                break;
            case R.id.rl_MerchantsClassific:
                toTop();
                showMallType();
                break;
            case R.id.rl_IntelligentSort:
                toTop();
                showIntellType();
                break;
            case R.id.rl_specialOffer:
                toTop();
                showDiscountType();
                break;
            case R.id.rl_selectAddress:
                //选择当前地址界面
                Intent intent = new Intent(context, PoiSearchActivity.class);
                // The result comes back in onActivityResult, which only acts when this same
                // request code returns with result code 2.
                startActivityForResult(intent, ADDRESS_REQUEST_CODE);
                break;
        }
    }

    //==========下滑===========//
    @BindView(R.id.rl_contTitleView)
    RelativeLayout rl_contTitleView;
    //内容包裹LinearLayout
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    //分类
    @BindView(R.id.rl_fenlei)
    RelativeLayout rl_fenlei;
    //title高度
    private int mTop1Height;
    /**
     * True while ll_fl sits in ll_fixedView1, the pinned position. It is set only when the bar is
     * actually moved, and toTop reads it to skip needless scrolling.
     */
    private boolean isTop;

    @BindView(R.id.observableScrollView)
    ObservableScrollView sv_contentView;

    @BindView(R.id.iv_special)
    ImageView iv_special;
    @BindView(R.id.tv_special)
    TextView tv_special;
    @BindView(R.id.iv_mer)
    ImageView iv_mer;
    @BindView(R.id.tv_mer)
    TextView tv_mer;
    @BindView(R.id.iv_interll)
    ImageView iv_interll;
    @BindView(R.id.tv_interll)
    TextView tv_interll;

    @BindView(R.id.tv_address)
    TextView tv_address;
    //===========recyclerView=========//
    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;

    /**
     * Stays null until initRecyclerView runs one second after initView, so every notify call on it
     * is null-checked.
     */
    private SpecificCommoditAdapter adapter;

    @BindView(R.id.tv_temper)
    TextView tv_temper;
    @BindView(R.id.tv_weather)
    TextView tv_weather;

    //===========优选=========//
    @BindView(R.id.pictureLayout)
    PictureLayout pictureLayout;

    /**
     * Holds whichever filter popup was shown last; each show method replaces it, and the item and
     * outside-area listeners dismiss it through this field.
     */
    private PopupWindow mallWindow;

    //==========刷新控件===========//
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;

    /**
     * Request code for the address picker started from rl_selectAddress.
     */
    public static final int ADDRESS_REQUEST_CODE = 1001;

    /**
     * Last address returned by the picker; only its text fields are used, to fill tv_address.
     */
    private PoiBean poiBean;

    @BindView(R.id.rl_weatherTitle)
    RelativeLayout rl_weatherTitle;

    @Override
    public void setContentView() {
        setContentView(R.layout.actvity_shopmall);
    }

    @Override
    public void initView() {
        // Registered before any scrolling, so onObservableScrollViewScrollChanged sees every
        // offset change of the page.
        sv_contentView.setOnObservableScrollViewScrollChanged(this);
        // Screen size is cached here; phoneWidth sizes the popups and phoneHeight feeds
        // getPoputViewHeight.
        phoneHeight = ScreenUtil.getScreenHeight();
        phoneWidth = ScreenUtil.getScreenWidth();
        mesurTop();
        // The list setup is posted to the main-thread handler with a one-second delay. Shop
        // results arriving earlier still land in shops and show once the adapter is built on that
        // list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initRecyclerView();
            }
        }, 1000);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // Starts with the address kept by PersonManager; a picker result later replaces it in
        // onActivityResult.
        tv_address.setText(PersonManager.getIncetance().getSpecificAddress());
        pictureLayout.addOnClick(this);
        //===========点击重新加载============//
        emptyLayout.setErrorButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("点击了重新加载", "--->重新加载");
                emptyLayout.hide();
                initData();
            }
        });

        // The first load runs at the end of initView, after the listeners and the measuring are in
        // place.
        initData();
    }

    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        // 上滑效果，包括info,title,tabs
        if (t >= mTop1Height) {
            // Example: with mTop1Height at 200, an offset of 250 moves rl_search into ll_fixedView
            // once; scrolling back to 150 returns it to rl_contTitleView.
            if (rl_search.getParent() != ll_fixedView) {
                rl_contTitleView.removeView(rl_search);
                ll_fixedView.addView(rl_search);
            }
        }
        // 下滑效果
        else {
            if (rl_search.getParent() != rl_contTitleView) {
                ll_fixedView.removeView(rl_search);
                rl_contTitleView.addView(rl_search);
            }
        }

        //分类
        if (t >= feileiTop) {
            // Same idea for the category bar, using feileiTop as the threshold and keeping isTop
            // in step with where ll_fl now sits.
            if (ll_fl.getParent() != ll_fixedView1) {
                rl_fenlei.removeView(ll_fl);
                ll_fixedView1.addView(ll_fl);
                isTop = true;
            }
        }
        // 下滑效果
        else {
            if (ll_fl.getParent() != rl_fenlei) {
                ll_fixedView1.removeView(ll_fl);
                rl_fenlei.addView(ll_fl);
                isTop = false;
            }
        }
    }

    /**
     * Scrolls the page so the category bar reaches its pinned threshold, but only when it is not
     * pinned already.
     */
    private void toTop() {
        if (!isTop) {
            sv_contentView.scrollTo(0, feileiTop);
        }
    }

    /**
     * Registers a listener that keeps mTop1Height and feileiTop in step with the current layout;
     * it is never removed, so both values follow later layout changes.
     */
    public void mesurTop() {
        // The offsets are read on the UI thread after every layout pass. Until the first pass
        // mTop1Height is 0, so every scroll offset pins the search bar, and feileiTop keeps its
        // initial 1614.
        rl_fenlei.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTop1Height = rl_contTitleView.getTop();
                // The pin threshold for the category bar is its top plus a fixed 180 px, so the
                // bar pins only once the offset passes that point.
                feileiTop = rl_fenlei.getTop() + 180;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 动态设置商城分类
     */
    private void initSort(List<ShopPageBean.CateGory> list) {
        // This activity is the IDynamicSore callback, so the library calls setGridView below for
        // each page of the grid it builds from list.
        dynamicSoreView.setiDynamicSore(this);
        dynamicSoreView.setGridView(R.layout.viewpager_page).init(list);
    }

    @Override
    public void setGridView(View view, int current, List data) {
        GridView gridView = view.findViewById(R.id.gridView);
        dynamicSoreView.setNumColumns(gridView);
        SortButtonAdapter adapter = new SortButtonAdapter(context, data);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int currentPosition = dynamicSoreView.getCurrent();
                // 每页10个分类
                int in = currentPosition * 10 + position;
                if (in >= 0 && position < cateGories.size()) {
                    Log.d("点击了", cateGories.get(in).getTitle());
                    Intent intent = new Intent(context, ReclassifyActivity.class);
                    intent.putExtra("id", cateGories.get(in).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private List<String> imageBanners = new ArrayList<>();
    private List<String> imageBannersId = new ArrayList<>();

    @Override
    public void onYouXuanOnClick(String str) {
        if (!TextUtils.isEmpty(str)) {
            Intent intent = new Intent(context, ShopContentActivity.class);
            intent.putExtra("id", str);
            startActivity(intent);
        }
    }

    //轮播
    private void initBannder() {
        // Each slide is shown for 5000 ms.
        bannder.setDelayTime(5000);
        bannder.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // imageBannersId is filled in step with imageBanners in initData, so the clicked
                // slide's position picks its link, which is then opened as a shop id.
                Log.i("aaa", imageBannersId.get(position));
                onYouXuanOnClick(imageBannersId.get(position));
            }
        });
        //设置图片加载器
        bannder.setImageLoader(new GlideImageLoader());
        //设置图片集合
        bannder.setImages(imageBanners);
        //banner设置方法全部调用完毕时最后调用
        bannder.start();
    }

    /**
     * Shop rows shown in the list. getShopBeans clears it for page 1 and appends later pages;
     * onRefresh also clears it straight away.
     */
    private List<ShopBean.Shop> shops = new ArrayList<>();

    /**
     * Opens a product detail screen with the shop id, the product's price and id as extras, and
     * the whole product object as a serializable extra.
     */
    private void toCommoditDetail(String shopId, BusineBean.Commodi commodi) {
        Intent intent = new Intent(ShopMallActivity.this, CommoditDetailsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopSendPrice", commodi.getPrice());
        intent.putExtra("id", commodi.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", commodi);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Variant that passes only the shop id, product id and price string, without the product
     * object.
     */
    private void toCommoditDetail(String shopId, String id, String shopSendPrice) {
        Intent intent = new Intent(context, CommoditDetailsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopSendPrice", shopSendPrice);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off in this list's own layout manager, so all row scrolling
        // comes from the outer page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the shops field itself; later changes made through getShopBeans and
        // onRefresh are shown by calling notifyDataSetChanged.
        adapter = new SpecificCommoditAdapter(R.layout.one_fragment_content_item, shops);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ShopContentActivity.class);
                // The tapped row's shop id opens the shop content screen.
                intent.putExtra("id", shops.get(position).getId());
                startActivity(intent);
            }
        });
        shop_recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Shows the loading state, then starts the weather and shop-list requests before the
        // home-page request; the three run independently and only the last one controls the empty
        // and error states.
        emptyLayout.showLoading();
        getWeather();
        getShopBeans();

        //获取数据
        StringBuilder builder = new StringBuilder();
        builder.append("https://wx.shopmall.example/app/")
                .append("index.php?")
                .append("i=2")
                .append("&c=entry")
                .append("&ctrl=wmall")
                .append("&ac=home")
                .append("&op=index")
                .append("&do=mobile")
                .append("&m=we7_wmall")
                .append("&from=wxapp");
        Logger.d("首页全部数据url====>" + builder.toString());
        HttpUtil.getClient().post(builder.toString(), new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                try {
                    Logger.d("首页全部数据====>" + successJson);
                    // The reply wraps its result twice: the outer message object holds errno, and
                    // on errno "0" its own message object is the page data that Gson maps to
                    // ShopPageBean.
                    JSONObject jsonObject = new JSONObject(successJson);
                    JSONObject object = jsonObject.getJSONObject("message");
                    if (object.getString("errno").equals("0")) {
                        object = object.getJSONObject("message");
                        Gson gson = new Gson();
                        ShopPageBean shopBeans = gson.fromJson(object.toString(), ShopPageBean.class);
                        // Stored in a field so showMallType can later build its popup from the
                        // same categories.
                        ShopMallActivity.this.shopBeans = shopBeans;
                        //轮播图
                        for (ShopPageBean.Slides slides : shopBeans.getSlides()) {
                            imageBanners.add(slides.getThumb());
                            imageBannersId.add(slides.getLink());
                        }
                        initBannder();

                        // Cleared before adding, so a reload replaces the grid's categories rather
                        // than adding to them.
                        cateGories.clear();
                        cateGories.addAll(shopBeans.getCategorys());
                        //商城分类
                        initSort(cateGories);

                        //优选
                        pictureLayout.init(context, shopBeans.getCubes(), shopBeans.getRecommends());

                        // The content, cart and person icons and the picture block are revealed
                        // one second after parsing, on the main thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                emptyLayout.hide();
                                ll_contentView.setVisibility(View.VISIBLE);
                                iv_shop.setVisibility(View.VISIBLE);
                                iv_person.setVisibility(View.VISIBLE);
                                pictureLayout.setVisibility(View.VISIBLE);
                            }
                        }, 1000);

                    } else {
                        // When errno is not "0", the server message is shown in a toast and the
                        // error view is shown.
                        ToastUtils.show(context, "" + object.getString("message"));
                        // The loading view is hidden before the error view is shown; the catch
                        // block and onFailure below use the same order.
                        emptyLayout.hide();
                        emptyLayout.showError();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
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

    /**
     * Requests one page of shops for the current filters and location and merges the reply into
     * shops.
     */
    private void getShopBeans() {
        // Joins the filter fragments in the order cid, dis, order; for example cid "&cid=5", empty
        // dis and order "&order=x" give "&cid=5&order=x". Each is empty when its filter is
        // cleared.
        String param = cid + dis + order;
        String longtitude = PersonManager.getIncetance().getLongtitude();
        String latitude = PersonManager.getIncetance().getLatitude();

        // Empty stored coordinates are replaced by fixed default values so the request always
        // carries a position.
        if (TextUtils.isEmpty(longtitude)) {
            longtitude = "113.886529";
        }
        if (TextUtils.isEmpty(latitude)) {
            latitude = "22.546507";
        }
        // The page number is captured when the request starts. A reply whose page no longer
        // matches currentPager (after a filter change or refresh) is dropped instead of being
        // mixed into the list.
        final int requestPager = currentPager;
        ShopManger.getInstance(context).getMallShop(longtitude, latitude, currentPager, param.trim(), new ShopManger.StroeListListener() {
            @Override
            public void onSuccess(ArrayList<ShopBean.Shop> data) {
                if (requestPager != currentPager) {
                    return;
                }
                // Page 1 replaces the list; later pages are appended after the rows already
                // loaded.
                if (currentPager == 1) {
                    shops.clear();
                }
                shops.addAll(data);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    //列表
    private ShopPageBean shopBeans;
    //==============动态设置分类列表=============//
    @BindView(R.id.dynamicSoreView)
    DynamicSoreView dynamicSoreView;
    /**
     * Categories from the last home-page load, used by the grid click handler; initData replaces
     * its contents each time.
     */
    ArrayList<ShopPageBean.CateGory> cateGories = new ArrayList<>();

    /**
     * Builds a popup listing a "商家分类" header row followed by every loaded category, shown under
     * ll_fl and sized by getPoputViewHeight.
     */
    private void showMallType() {
        // This local list shadows the field of the same name and exists only for the popup.
        ArrayList<ShopPageBean.CateGory> cateGories = new ArrayList<>();
        ShopPageBean.CateGory cateGoryy = new ShopPageBean.CateGory();
        cateGoryy.setTitle("商家分类");
        cateGories.add(cateGoryy);
        if (shopBeans != null && shopBeans.getCategorys() != null) {
            cateGories.addAll(shopBeans.getCategorys());
        }

        View popupView = getLayoutInflater().inflate(R.layout.popupmall, null);
        RecyclerView lsvMore = popupView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        MallTypeAdapter adapter = new MallTypeAdapter(context, R.layout.item_mall, cateGories);
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        mallWindow = new PopupWindow(popupView, phoneWidth, getPoputViewHeight());
        mallWindow.setFocusable(true);
        mallWindow.setOutsideTouchable(true);
        mallWindow.update();
        popupView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mallWindow.dismiss();
            }
        });
        mallWindow.showAsDropDown(ll_fl, 0, 0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_mallType);
                tv_mer.setText(tv_mallType.getText());
                // Position 0 is the header row and clears the category filter; any other row sets
                // cid from shopBeans.
                if (position <= 0) {
                    iv_mer.setImageResource(R.drawable.arr_dowm);
                    tv_mer.setTextColor(getResources().getColor(R.color.black));
                    cid = "";
                } else {
                    iv_mer.setImageResource(R.drawable.arr_dowm_select);
                    tv_mer.setTextColor(getResources().getColor(R.color.home_select));
                    // 列表第一项是"商家分类"，分类下标需减一
                    cid = "&cid=" + shopBeans.getCategorys().get(position - 1).getId();
                }
                // Any filter change starts again from page 1, so getShopBeans replaces the list
                // instead of appending.
                resetCurrentPager();
                getShopBeans();
            }
        });
    }


    /**
     * Category query fragment, "&cid=<id>" or empty when no category is chosen.
     */
    private String cid = "";

    /**
     * Page number sent with the shop request; set to 1 by filter changes and refresh, and raised
     * by onLoadmore.
     */
    private int currentPager = 1;

    /**
     * Sort popup listing ShopManger.ORDERBY_NAME. The tapped position reads ORDERBY_VALUE at the
     * same index, and position 0 clears the sort.
     */
    private void showIntellType() {
        View popupView = getLayoutInflater().inflate(R.layout.popupmall, null);
        RecyclerView lsvMore = popupView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        IntellTypeAdapter adapter = new IntellTypeAdapter(context, R.layout.item_intell, Arrays.asList(ShopManger.ORDERBY_NAME));
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        mallWindow = new PopupWindow(popupView, phoneWidth, getPoputViewHeight());
        mallWindow.setFocusable(true);
        mallWindow.setOutsideTouchable(true);
        mallWindow.update();
        popupView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mallWindow.dismiss();
            }
        });
        mallWindow.showAsDropDown(ll_fl, 0, 0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_Type);
                tv_interll.setText(tv_mallType.getText());
                if (position != 0) {
                    iv_interll.setImageResource(R.drawable.arr_dowm_select);
                    tv_interll.setTextColor(getResources().getColor(R.color.home_select));
                    order = "&order=" + ShopManger.ORDERBY_VALUE[position];
                } else {
                    iv_interll.setImageResource(R.drawable.arr_dowm);
                    tv_interll.setTextColor(getResources().getColor(R.color.black));
                    order = "";
                }
                resetCurrentPager();
                getShopBeans();

            }
        });
    }

    /**
     * Sort query fragment, "&order=<value>" or empty for the default sort.
     */
    private String order = "";

    /**
     * Discount popup built like the sort popup, listing DISOUNTS_NAME and reading DISOUNTS_VALUE
     * at the tapped index; position 0 clears the filter.
     */
    private void showDiscountType() {
        View popupView = getLayoutInflater().inflate(R.layout.popupmall, null);
        RecyclerView lsvMore = popupView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        IntellTypeAdapter adapter = new IntellTypeAdapter(context, R.layout.item_intell, Arrays.asList(ShopManger.DISOUNTS_NAME));
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        mallWindow = new PopupWindow(popupView, phoneWidth, getPoputViewHeight());
        mallWindow.setFocusable(true);
        mallWindow.setOutsideTouchable(true);
        mallWindow.update();
        mallWindow.showAsDropDown(ll_fl, 0, 0);
        popupView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mallWindow.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_Type);
                tv_special.setText(tv_mallType.getText());
                if (position != 0) {
                    iv_special.setImageResource(R.drawable.arr_dowm_select);
                    tv_special.setTextColor(getResources().getColor(R.color.home_select));
                    dis = "&dis=" + ShopManger.DISOUNTS_VALUE[position];
                } else {
                    iv_special.setImageResource(R.drawable.arr_dowm);
                    tv_special.setTextColor(getResources().getColor(R.color.black));
                    dis = "";
                }
                resetCurrentPager();
                getShopBeans();

            }
        });
    }

    /**
     * Discount query fragment, "&dis=<value>" or empty when no discount filter is set.
     */
    private String dis = "";

    //==========获取屏幕信息============//
    private int phoneHeight = 0;
    private int phoneWidth = 0;

    /**
     * Pin threshold for the category bar; replaced by the measured value on each layout pass.
     */
    private int feileiTop = 1614;

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        resetCurrentPager();
        shops.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getShopBeans();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // 每页20条，满页时才加载下一页
        if (shops.size() > 0) {
            // A full last page is taken to mean more may follow. For example, 40 rows gives page
            // 40 / 20 + 1 = 3, while 45 rows (a short page) or an empty list sends no request.
            if (shops.size() % 20 == 0) {
                currentPager = shops.size() / 20 + 1;
                getShopBeans();
            }
        }

        // The load-more spinner closes after 1500 ms on every call, including when no request was
        // sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }

    /**
     * Main-thread handler used for the delayed list setup and for closing the refresh and
     * load-more spinners.
     */
    public Handler handler = new Handler((Looper.getMainLooper()));


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code 2 for ADDRESS_REQUEST_CODE is handled; any other result
        // leaves the address unchanged.
        if (resultCode == 2 && requestCode == ADDRESS_REQUEST_CODE) {
            //选择详细地址返回
            poiBean = (PoiBean) data.getExtras().getSerializable("address");
            // The specific address is preferred; otherwise snippet and title are joined.
            if (!TextUtils.isEmpty(poiBean.getSpecific())) {
                String address = poiBean.getSpecific();
                // Text longer than 9 characters is cut to its first 7 plus "..."; a 12-character
                // address shows as 10 characters, while a 9-character one shows in full.
                tv_address.setText(address.length() > 9 ? address.substring(0, 7) + "..." : address);
            } else if (!TextUtils.isEmpty(poiBean.getSnippet() + poiBean.getTitle())) {
                String address = poiBean.getSnippet() + poiBean.getTitle();
                tv_address.setText(address.length() > 9 ? address.substring(0, 7) + "..." : address);
            }
        }
    }


    /**
     * Sets the page back to 1, so the next getShopBeans call clears the list before adding rows.
     */
    private void resetCurrentPager() {
        currentPager = 1;
    }


    /**
     * Popup height is the screen height minus the category bar, search bar and status bar; for
     * example 1920 - 120 - 150 - 72 = 1578 px. The bar heights are read when the popup opens, so
     * they are real only after layout.
     */
    private int getPoputViewHeight() {
        return phoneHeight - rl_fenlei.getHeight() - rl_search.getHeight() - ScreenUtil.getStatusHeight(context);
    }


    /**
     * Uses the same coordinate fallback as getShopBeans, but passes latitude before longitude to
     * getWeather.
     */
    private void getWeather() {
        String longtitude = PersonManager.getIncetance().getLongtitude();
        String latitude = PersonManager.getIncetance().getLatitude();
        if (TextUtils.isEmpty(longtitude)) {
            longtitude = "113.886529";
        }
        if (TextUtils.isEmpty(latitude)) {
            latitude = "22.546507";
        }
        ShopManger.getInstance(context).getWeather(latitude, longtitude, new ShopManger.WeatherListener() {
            @Override
            public void onSuccess(String city, String weater, String tep) {
                // City and temperature share one label, separated by two spaces; the weather text
                // goes in its own label.
                tv_temper.setText(city + "  " + tep);
                tv_weather.setText(weater);
            }
        });
    }

}
