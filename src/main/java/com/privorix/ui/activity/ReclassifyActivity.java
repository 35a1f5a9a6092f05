/*
 * Shows a shop category page: it fetches the page content for the intent's category id (cube
 * banners, a sub-category grid and a horizontal recommend strip) and, separately, pages through a
 * shop list filtered by the cid, dis and order query fragments. As the outer scroll view crosses
 * feileiTop, the filter bar ll_fl moves between its in-page container and a pinned container; a
 * layout listener keeps that threshold current. Each filter popup rewrites one fragment, resets to
 * page 1 and reloads. Pull-to-refresh and load-more drive currentPager, and getShopBeans drops
 * answers for a page that is no longer current. The shop adapter is attached three seconds after
 * initView, so results that arrive earlier wait in shops.
 */
package com.privorix.ui.activity;

import android.content.Intent;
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
import com.privorix.net.RetrofitClient;
import com.privorix.net.bean.ShopPageBean;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.IntellTypeAdapter;
import com.privorix.shop.adapter.MallTypeAdapter;
import com.privorix.shop.adapter.SortButtonAdapter;
import com.privorix.shop.adapter.SpecificCommoditAdapter;
import com.privorix.shop.bean.ShopBean;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ScreenUtil;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.ObservableScrollView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fj.mtsortbutton.lib.DynamicSoreView;
import fj.mtsortbutton.lib.Interface.IDynamicSore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements four callbacks: scroll changes from the content view, the page builder for
 * DynamicSoreView, and the refresh and load-more hooks of the SmartRefreshLayout.
 */
public class ReclassifyActivity extends BaseActivity implements ObservableScrollView.OnObservableScrollViewScrollChanged, IDynamicSore, OnRefreshListener, OnLoadmoreListener {
    /**
     * Backing list shared with SpecificCommoditAdapter: a page 1 result replaces its contents and
     * later pages are appended. Item clicks index into it by adapter position.
     */
    private List<ShopBean.Shop> shops = new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_5)
    ImageView iv_5;
    @BindView(R.id.iv_6)
    ImageView iv_6;
    @BindView(R.id.iv_7)
    ImageView iv_7;
    @BindView(R.id.iv_8)
    ImageView iv_8;
    @BindView(R.id.iv_mer)
    ImageView iv_mer;
    @BindView(R.id.tv_mer)
    TextView tv_mer;
    @BindView(R.id.iv_special)
    ImageView iv_special;
    @BindView(R.id.tv_special)
    TextView tv_special;
    @BindView(R.id.iv_interll)
    ImageView iv_interll;
    @BindView(R.id.tv_interll)
    TextView tv_interll;
    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;
    private SpecificCommoditAdapter adapter;
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;
    @BindView(R.id.ll_fixedView1)
    LinearLayout ll_fixedView1;
    @BindView(R.id.rl_fenlei)
    RelativeLayout rl_fenlei;
    @BindView(R.id.dynamicSoreView)
    DynamicSoreView dynamicSoreView;
    @BindView(R.id.observableScrollView)
    ObservableScrollView sv_contentView;
    @BindView(R.id.rl_MerchantsClassific)
    RelativeLayout rl_MerchantsClassific;
    @BindView(R.id.rl_IntelligentSort)
    RelativeLayout rl_IntelligentSort;
    @BindView(R.id.rl_specialOffer)
    RelativeLayout rl_specialOffer;
    @BindView(R.id.rl_contTitleView)
    RelativeLayout rl_contTitleView;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    /**
     * True while ll_fl sits in the pinned container; the filter tab clicks read it to decide
     * whether to scroll the page before opening a popup.
     */
    private boolean isToTop;
    private int mTop1Height;
    // Scroll offset at which the filter bar gets pinned; replaced by the measured value in mesurTop()
    private int feileiTop = 1614;
    /**
     * One-based page number sent to getMallShop. Refresh and every filter change reset it to 1,
     * and load-more derives it from the number of shops already held.
     */
    private int currentPager = 1;
    /**
     * Category id taken from the intent. It is used both in the page request and as the default
     * cid filter.
     */
    private String id = "";
    /**
     * cid, dis and order are each either empty or a query fragment starting with "&name=", and
     * getShopBeans concatenates them. For example, cid "&cid=7", dis "" and order "&order=x" give
     * "&cid=7&order=x".
     */
    private String cid = "";
    private String order = "";
    private String dis = "";
    /**
     * Holds whichever popup was opened last. Each show method overwrites it, and its item and
     * outside-area listeners dismiss through this field.
     */
    private PopupWindow mallWindow;
    /**
     * Screen size is filled in initView; the width sets the popup width and the height feeds
     * getPoputViewHeight.
     */
    private int phoneHeight = 0;
    private int phoneWidth = 0;
    /**
     * Rebuilt on every showMallType call, with a synthetic head entry, so its positions match that
     * popup's adapter.
     */
    ArrayList<ShopPageBean.CateGory> cateGoriess;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_reclassify);
    }
    @BindView(R.id.youXuanRecycleView)
    RecyclerView youXuanRecycleView;
    /**
     * Last successfully parsed page response. Cube click handlers read their links from it at
     * click time, and showMallType builds its list from it.
     */
    private ShopPageBean shopBeans;
    /**
     * Same list instance held by the SortButtonAdapter created in setGridView and by its click
     * handler. initData clears and refills it in place rather than replacing it.
     */
    private ArrayList<ShopPageBean.CateGory> cateGories = new ArrayList<>();
    @Override
    public void initView() {
        // Order matters: the sort view starts with the still-empty category list, the layout
        // listener is registered before the first layout pass, and refresh listeners are set
        // before the first request goes out.
        phoneHeight = ScreenUtil.getScreenHeight();
        phoneWidth = ScreenUtil.getScreenWidth();
        initSort();
        sv_contentView.setOnObservableScrollViewScrollChanged(this);
        mesurTop();
        // The shop RecyclerView gets its layout manager and adapter only after 3000 ms; until then
        // getShopBeans fills shops without notifying anything.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initRecyclerView();
            }
        },3000);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // If the extra is missing, id is null, and string concatenation turns it into the text
        // null in both the page URL and the default cid.
        id = getIntent().getStringExtra("id");
        initData(id);
        getShopBeans();
    }

    /**
     * The three filter tabs first scroll the content to feileiTop when the bar is not pinned, so
     * the popup drops down from ll_fl at the top of the page.
     */
    @OnClick({R.id.rl_search,R.id.iv_person,R.id.tv_searchs, R.id.iv_shop, R.id.rl_MerchantsClassific, R.id.rl_specialOffer, R.id.rl_IntelligentSort,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_searchs:
                startActivity(new Intent(this, ShopSearchActivity.class));
                break;
            case R.id.iv_shop:
                startActivity(new Intent(this,ShopCartActivity.class));
                break;
            case R.id.iv_person:
                MainActivity.toMainActivity(context,4);
                break;
            case R.id.rl_MerchantsClassific:
                if(!isToTop){
                    sv_contentView.scrollTo(0,feileiTop);
                }
                showMallType();
                break;
            case R.id.rl_specialOffer:
                if(!isToTop) {
                    sv_contentView.scrollTo(0, feileiTop);
                }
                showDiscountType();
                break;
            case R.id.rl_IntelligentSort:
                if(!isToTop){
                    sv_contentView.scrollTo(0,feileiTop);
                }
                showIntellType();
                break;
        }
    }
    /**
     * Opens the shop detail screen for the given id; the cube image click handlers call it.
     */
    public void onYouXuanOnClick(String id){
        Intent intent = new Intent(context, ShopContentActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }
    /**
     * Called once at start with an empty list, and again from initData once the response holds
     * categories, so the grid pages are rebuilt with the loaded data.
     */
    private void initSort() {
        dynamicSoreView.setiDynamicSore(this);
        dynamicSoreView.setGridView(R.layout.viewpager_page)
                .init(cateGories);
    }
    @Override
    public void setGridView(View convertView, int type, List mDatas) {
        GridView gridView = convertView.findViewById(R.id.gridView);
        dynamicSoreView.setNumColumns(gridView);
        SortButtonAdapter adapter = new SortButtonAdapter(this,cateGories);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ReclassifyActivity.this, ClassifyActivity.class);
                intent.putExtra("id",cateGories.get(position).getId());
                intent.putExtra("name",cateGories.get(position).getTitle());
                startActivity(intent);
            }
        });
    }
    /**
     * Example with the initial threshold 1614: a scroll offset of 1600 keeps the bar in rl_fenlei,
     * and 1620 moves it into ll_fixedView1 and sets isToTop.
     */
    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        // Move the filter bar into the pinned container once it scrolls past its original position
        if(t>=feileiTop) {
            // The parent check means repeated scroll events on the same side of the threshold
            // leave the view alone; it moves only when the offset crosses feileiTop.
            if(ll_fl.getParent()!=ll_fixedView1) {
                // Removal has to come first because Android refuses to add a view that still has a
                // parent.
                rl_fenlei.removeView(ll_fl);
                ll_fixedView1.addView(ll_fl);
                isToTop = true;
            }
        }else{
            if(ll_fl.getParent()!=rl_fenlei) {
                // Same move in reverse when scrolling back above the threshold; isToTop is cleared
                // so tab clicks scroll again.
                ll_fixedView1.removeView(ll_fl);
                rl_fenlei.addView(ll_fl);
                isToTop = false;
            }
        }
    }
    /**
     * Vertical scrolling is disabled so the shop list scrolls with the outer ObservableScrollView
     * instead of scrolling on its own.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SpecificCommoditAdapter(R.layout.one_fragment_content_item, shops);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ShopContentActivity.class);
                // The position indexes shops directly, the same list the adapter was built on.
                intent.putExtra("id",shops.get(position).getId());
                startActivity(intent);
            }
        });
        shop_recyclerView.setAdapter(adapter);
    }
    /**
     * Records where the filter bar sits after every layout pass, on the UI thread. Until the
     * first pass feileiTop keeps its initial value.
     */
    public void mesurTop(){
        rl_fenlei.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTop1Height = rl_contTitleView.getHeight();
                // Read from rl_fenlei, which stays in the scroll content, rather than from ll_fl,
                // whose position changes when it moves into the pinned container.
                feileiTop=rl_fenlei.getTop();
            }
        });
    }

    /**
     * Posts to the page endpoint with the category id appended. The reply nests an outer "message"
     * object holding "errno" and an inner "message", which is error text when errno is not "0" and
     * the page object otherwise.
     */
    private void initData(String id) {
        RetrofitClient.getInstance(context).createBaseApi();
        Log.e("商城", "二级分类url-->" + "https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&ta=index2&do=mobile&m=we7_wmall&from=wxapp&id=" + id);
        HttpUtil.getClient().post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&ta=index2&do=mobile&m=we7_wmall&from=wxapp&id=" + id, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String json) {
                try {
                    Logger.d("二级分类====>" + json);
                    JSONObject object = new JSONObject(json);
                    JSONObject jsonObject = object.getJSONObject("message");
                    String errno = jsonObject.getString("errno");
                    // errno is compared as a string, so any value other than "0" shows the inner
                    // message as a toast and leaves the page unchanged.
                    if (!errno.equals("0")) {
                        ToastUtils.show(ReclassifyActivity.this.context, "" + jsonObject.getString("message"));
                    } else {
                        JSONObject message1 = jsonObject.getJSONObject("message");
                        Gson gson = new Gson();
                        // Gson maps the inner object onto ShopPageBean. The result is stored in
                        // shopBeans so the cube click handlers and the merchant popup can read it
                        // later.
                        ShopPageBean shopPageBean = gson.fromJson(message1.toString(), ShopPageBean.class);
                        shopBeans = shopPageBean;
                        // Cubes are bound only when at least one is present, so an empty or
                        // missing list leaves the images from any earlier response in place.
                        if (shopPageBean.getCubes() != null && shopPageBean.getCubes().size() > 0) {
                            initCubes(shopPageBean.getCubes());
                        }
                        // Clearing before adding keeps a repeated call from duplicating entries,
                        // while keeping the list instance the grid adapter already holds.
                        cateGories.clear();
                        // If the response has no category list, the grid is hidden and the
                        // recommends are still set up.
                        if (shopPageBean.getCategorys() != null) {
                            cateGories.addAll(shopPageBean.getCategorys());
                        }
                        dynamicSoreView.setVisibility(cateGories.size() > 0 ? View.VISIBLE : View.GONE);
                        if (cateGories.size() > 0) {
                            initSort();
                        }
                        initPictureLayout(shopPageBean.getRecommends());
                    }
                } catch (Exception e) {
                    // Any parsing failure is printed and skips the remaining steps, so fields set
                    // before the failure stay updated and the rest keep their old values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String json) {

            }
        }));

    }

    /**
     * Binds up to five thumbnails, cube index 0 to 4 onto iv_4 to iv_8. Each slot is guarded by
     * the list size, so with three cubes only iv_4, iv_5 and iv_6 are set and iv_7 and iv_8 keep
     * whatever they had.
     */
    private void initCubes(ArrayList<ShopPageBean.Cube> cubes) {
        if (cubes.size() >= 5) {
            Glide.with(context).load(cubes.get(4).getThumb()).into(iv_8);
            iv_8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is read from shopBeans when the image is tapped, not captured from
                    // the cubes argument.
                    String link = shopBeans.getCubes().get(4).getLink();
                    // The shop id is the text before the first underscore: link "12_5" opens shop
                    // "12", and a link without an underscore is used whole.
                    if (link.indexOf("_") != -1) {
                        String[] shopId = link.split("_");
                        onYouXuanOnClick(shopId[0]);
                    } else {
                        onYouXuanOnClick(link);
                    }
                }
            });
        }
        if (cubes.size() >= 4) {
            Glide.with(context).load(cubes.get(3).getThumb()).into(iv_7);
            iv_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = shopBeans.getCubes().get(3).getLink();
                    if (link.indexOf("_") != -1) {
                        String[] shopId = link.split("_");
                        onYouXuanOnClick(shopId[0]);
                    } else {
                        onYouXuanOnClick(link);
                    }
                }
            });
        }
        if (cubes.size() >= 3) {
            Glide.with(context).load(cubes.get(2).getThumb()).into(iv_6);
            iv_6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = shopBeans.getCubes().get(2).getLink();
                    if (link.indexOf("_") != -1) {
                        String[] shopId = link.split("_");
                        onYouXuanOnClick(shopId[0]);
                    } else {
                        onYouXuanOnClick(link);
                    }
                }
            });
        }
        if (cubes.size() >= 2) {
            Glide.with(context).load(cubes.get(1).getThumb()).into(iv_5);
            iv_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = shopBeans.getCubes().get(1).getLink();
                    if (link.indexOf("_") != -1) {
                        String[] shopId = link.split("_");
                        onYouXuanOnClick(shopId[0]);
                    } else {
                        onYouXuanOnClick(link);
                    }
                }
            });
        }
        if (cubes.size() >= 1) {
            Glide.with(context).load(cubes.get(0).getThumb()).into(iv_4);
            iv_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = shopBeans.getCubes().get(0).getLink();
                    if (link.indexOf("_") != -1) {
                        String[] shopId = link.split("_");
                        onYouXuanOnClick(shopId[0]);
                    } else {
                        onYouXuanOnClick(link);
                    }
                }
            });
        }
    }
    /**
     * A null list leaves the recommend strip as it was. Otherwise a fresh horizontal adapter
     * replaces any earlier one.
     */
    private void initPictureLayout(List<ShopPageBean.Recommend> recommends) {
        if(recommends!=null){
            LinearLayoutManager ms=new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
            youXuanRecycleView.setLayoutManager(ms);
            final BaseQuickAdapter<ShopPageBean.Recommend, BaseViewHolder> adapter = new BaseQuickAdapter<ShopPageBean.Recommend, BaseViewHolder>(R.layout.item_youxuan,recommends) {
                @Override
                protected void convert(BaseViewHolder helper, ShopPageBean.Recommend item) {
                    Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_mer));
                    helper.setText(R.id.tv_mer,item.getTitle());
                }
            };
            youXuanRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is read from the adapter's own data, and entries without an id are
                    // ignored instead of opening an empty detail screen.
                    ShopPageBean.Recommend recommend = (ShopPageBean.Recommend) adapter.getData().get(position);
                    if (recommend != null && !TextUtils.isEmpty(recommend.getId())) {
                        Intent intent1 = new Intent(context, ShopContentActivity.class);
                        intent1.putExtra("id", recommend.getId());
                        startActivity(intent1);
                    }
                }
            });
        }
    }
    /**
     * When cid is empty it falls back to the page category. Choosing the "all merchants" entry
     * therefore sets cid to "", and the next call restores "&cid=" plus id, so that choice lists
     * the whole page category.
     */
    private void getShopBeans(){
        if(TextUtils.isEmpty(cid)){
            cid = "&cid="+id;
        }
        // trim only strips whitespace at the ends; the fragments themselves are not checked.
        String parameter = (cid+dis+order).trim();
        String lng = PersonManager.getIncetance().getLongtitude();
        String lat = PersonManager.getIncetance().getLatitude();
        // Fixed fallback coordinates are used when PersonManager has no stored longitude or
        // latitude.
        if(TextUtils.isEmpty(lng)) lng = "113.886529";
        if(TextUtils.isEmpty(lat)) lat = "22.546507";
        // Captures the page this request is for, so the callback can tell whether the user has
        // since refreshed, filtered or loaded another page.
        final int requestPager = currentPager;
        ShopManger.getInstance(context).getMallShop(lng, lat, currentPager, parameter, new ShopManger.StroeListListener() {
            @Override
            public void onSuccess(ArrayList<ShopBean.Shop> data) {
                // Example: load-more asks for page 3, then a refresh sets currentPager to 1 before
                // page 3 answers; 3 differs from 1, so the late result is dropped instead of being
                // appended to the fresh list.
                if (requestPager != currentPager) {
                    return;
                }
                // A page 1 result replaces the list, which is why every filter change resets the
                // pager before calling here.
                if (currentPager == 1) {
                    shops.clear();
                }
                shops.addAll(data);
                // The adapter is only created after a delay; it picks up the list when it is
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Lists shopBeans' categories once initData has succeeded. A synthetic "all merchants"
     * entry sits at position 0, so positions above 0 map to cateGoriess, not to shopBeans' list.
     */
    private void showMallType(){
        cateGoriess = new ArrayList<>();
        ShopPageBean.CateGory cateGory = new ShopPageBean.CateGory();
        cateGory.setTitle("全部商家");
        cateGoriess.add(cateGory);
        if (shopBeans != null && shopBeans.getCategorys() != null) {
            cateGoriess.addAll(shopBeans.getCategorys());
        }
        // Each popup is built afresh with its own adapter; nothing is reused between openings.
        View popupView = getLayoutInflater().inflate(R.layout.popupmall, null);
        getLayoutInflater().inflate(R.layout.item_defult, null);
        RecyclerView lsvMore = popupView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        MallTypeAdapter adapter = new MallTypeAdapter(context, R.layout.item_mall,cateGoriess);
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        // Height is the screen height minus the filter container, the search bar and the status
        // bar, for example 1920 - 120 - 150 - 60 = 1590, so the popup fills the space below the
        // bar. It uses measured heights, so a view that has not been laid out yet counts as 0.
        mallWindow = new PopupWindow(popupView, phoneWidth, getPoputViewHeight());
        mallWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside the window or the back key close
        // the popup; rl_other inside the layout also dismisses it.
        mallWindow.setOutsideTouchable(true);
        mallWindow.update();
        popupView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mallWindow.dismiss();
            }
        });
        mallWindow.showAsDropDown(ll_fl,0,0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_mallType);
                tv_mer.setText(tv_mallType.getText());
                // Position 0 is the synthetic entry and resets the tab's arrow, its colour and the
                // cid filter. Other positions read cateGoriess, so position 1 is the first real
                // category.
                if(position<=0) {
                    iv_mer.setImageResource(R.drawable.arr_dowm);
                    tv_mer.setTextColor(getResources().getColor(R.color.black));
                    cid = "";
                }else{
                    iv_mer.setImageResource(R.drawable.arr_dowm_select);
                    tv_mer.setTextColor(getResources().getColor(R.color.home_select));
                    cid = "&cid="+cateGoriess.get(position).getId();
                }
                // The pager is reset before fetching so the response replaces shops rather than
                // being appended to it. The old rows stay visible until that response arrives.
                resetCurrentPager();
                getShopBeans();
            }
        });
    }
    private void showIntellType(){
        View popupView = getLayoutInflater().inflate(R.layout.popupmall, null);
        RecyclerView lsvMore = popupView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        // Labels come from ORDERBY_NAME, and a tapped position indexes ORDERBY_VALUE, so the two
        // arrays are read as parallel: same length, same order.
        IntellTypeAdapter adapter = new IntellTypeAdapter(context, R.layout.item_intell, Arrays.asList(ShopManger.ORDERBY_NAME));
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        mallWindow = new PopupWindow(popupView, phoneWidth, getPoputViewHeight());
        mallWindow.setFocusable(true);
        mallWindow.setOutsideTouchable(true);
        mallWindow.update();
        popupView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mallWindow.dismiss();
            }
        });
        mallWindow.showAsDropDown(ll_fl,0,0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_Type);
                tv_interll.setText(tv_mallType.getText());
                // Position 0 clears the order fragment and restores the default tab look; any
                // other position adds its value from the parallel array.
                if(position==0) {
                    iv_interll.setImageResource(R.drawable.arr_dowm);
                    tv_interll.setTextColor(getResources().getColor(R.color.black));
                    order = "";
                }else{
                    iv_interll.setImageResource(R.drawable.arr_dowm_select);
                    tv_interll.setTextColor(getResources().getColor(R.color.home_select));
                    order = "&order="+ShopManger.ORDERBY_VALUE[position];
                }
                resetCurrentPager();
                getShopBeans();
            }
        });
    }
    private void showDiscountType(){
        Log.d("showDiscountType", "======showDiscountType");
        View popupView = getLayoutInflater().inflate(R.layout.popupmall, null);
        RecyclerView lsvMore = popupView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        // Same scheme as the order popup, using the parallel arrays DISOUNTS_NAME and
        // DISOUNTS_VALUE to set the dis fragment.
        IntellTypeAdapter adapter = new IntellTypeAdapter(context, R.layout.item_intell, Arrays.asList(ShopManger.DISOUNTS_NAME));
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        mallWindow = new PopupWindow(popupView, phoneWidth, getPoputViewHeight());
        mallWindow.setFocusable(true);
        mallWindow.setOutsideTouchable(true);
        mallWindow.update();
        popupView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mallWindow.dismiss();
            }
        });
        mallWindow.showAsDropDown(ll_fl,0,0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_Type);
                tv_special.setText(tv_mallType.getText());
                // Position 0 clears the discount fragment; other positions send DISOUNTS_VALUE at
                // that index.
                if(position==0) {
                    iv_special.setImageResource(R.drawable.arr_dowm);
                    tv_special.setTextColor(getResources().getColor(R.color.black));
                    dis = "";
                }else{
                    iv_special.setImageResource(R.drawable.arr_dowm_select);
                    tv_special.setTextColor(getResources().getColor(R.color.home_select));
                    dis = "&dis="+ShopManger.DISOUNTS_VALUE[position];
                }
                resetCurrentPager();
                getShopBeans();
            }
        });
    }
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
        // Only request another page when the last one came back full (20 items per page)
        if(shops.size()>0&&shops.size()%20==0){
            currentPager = shops.size() / 20 + 1;
            getShopBeans();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }
    private void resetCurrentPager(){
        currentPager = 1;
    }
    /**
     * Sizes the filter popups so they end at the bottom of the screen when dropped below the
     * pinned bar.
     */
    private int getPoputViewHeight(){
        return phoneHeight - rl_fenlei.getHeight() -rl_search.getHeight()- ScreenUtil.getStatusHeight(context);
    }
    /**
     * Field initializers run when the activity is constructed, before any lifecycle callback, so
     * initView can already post to this main-thread handler; its delayed runnables run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
}
