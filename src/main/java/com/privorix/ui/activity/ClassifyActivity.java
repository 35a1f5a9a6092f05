/*
 * Shows a paged list of stores for the category whose "id" and "name" arrive in the launching
 * intent, with three drop-down filters above it. initView reads the extras and sets up the list,
 * then starts two requests. One is initData, which loads page data holding the category list for
 * the merchant filter. The other is getShopBeans, which loads the first page of stores. Each
 * filter popup stores a query fragment in cid, order or dis, resets to page 1 and fetches again.
 * Pull-to-refresh and load-more drive currentPager, and a response for a page that is no longer
 * current is dropped.
 */
package com.privorix.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.privorix.shop.adapter.ClassifyAdapter;
import com.privorix.shop.adapter.IntellTypeAdapter;
import com.privorix.shop.adapter.MallTypeAdapter;
import com.privorix.shop.bean.ShopBean;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ScreenUtil;
import com.privorix.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ClassifyActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;
    @BindView(R.id.one_fragment_sml)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter by reference, so every change here must be followed by
     * adapter.notifyDataSetChanged() to show up.
     */
    private List<ShopBean.Shop> shops = new ArrayList<>();
    private BaseQuickAdapter adapter;
    /**
     * Bound to the main looper so the delayed finishRefresh/finishLoadmore calls run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // 筛选
    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;
    @BindView(R.id.rl_fenlei)
    RelativeLayout rl_fenlei;
    @BindView(R.id.rl_IntelligentSort)
    RelativeLayout rl_IntelligentSort;
    @BindView(R.id.tv_interll)
    TextView tv_interll;
    @BindView(R.id.iv_interll)
    ImageView iv_interll;
    @BindView(R.id.rl_MerchantsClassific)
    RelativeLayout rl_MerchantsClassific;
    @BindView(R.id.tv_mer)
    TextView tv_mer;
    @BindView(R.id.iv_mer)
    ImageView iv_mer;
    @BindView(R.id.rl_specialOffer)
    RelativeLayout rl_specialOffer;
    @BindView(R.id.tv_special)
    TextView tv_special;
    @BindView(R.id.iv_special)
    ImageView iv_special;


    /**
     * Rows of the merchant-type popup, rebuilt on each opening; index 0 is always the local "all
     * merchants" entry, so server categories start at 1.
     */
    private ArrayList<ShopPageBean.CateGory> cateGoriess;
    /**
     * Shared by all three filter popups; each opening replaces it, and the dismiss handlers act on
     * whichever popup was opened last.
     */
    private PopupWindow mallWindow;

    /**
     * Filled by initData once its response arrives; until then it is null and the merchant popup
     * shows only the "all" row.
     */
    private ShopPageBean shopBeans;
    /**
     * Category id from the intent; it is the default cid whenever no merchant type is chosen.
     */
    private String id = "";
    /**
     * Query fragments appended as-is to the search request: each is either empty or starts with
     * "&", e.g. "&cid=5".
     */
    private String cid = "";
    private String order = "";
    private String dis = "";
    /**
     * 1-based page number sent as "page"; getShopBeans remembers it per request to discard stale
     * responses.
     */
    private int currentPager = 1;
    private int phoneHeight = 0;
    private int phoneWidth = 0;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_classify);
    }

    @Override
    public void initView() {
        // Cached screen size, used for the popup width and, through getPoputViewHeight, its
        // height.
        phoneHeight = ScreenUtil.getScreenHeight();
        phoneWidth = ScreenUtil.getScreenWidth();
        id = getIntent().getStringExtra("id");
        title.setText(getIntent().getStringExtra("name"));
        iv_right.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        initRecyclerView();
        // Both requests start here without waiting on each other; the store list does not depend
        // on the category data.
        initData(id);
        getShopBeans();
    }

    @OnClick({R.id.back, R.id.iv_person, R.id.iv_shop, R.id.rl_IntelligentSort, R.id.rl_specialOffer, R.id.rl_MerchantsClassific, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_person:
                MainActivity.toMainActivity(context, 4);
                break;
            case R.id.iv_shop:
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, ShopSearchActivity.class));
                break;
            case R.id.rl_IntelligentSort:
                showIntellType();
                break;
            case R.id.rl_MerchantsClassific:
                showMallType();
                break;
            case R.id.rl_specialOffer:
                showDiscountType();
                break;
        }
    }


    /**
     * 店铺列表
     */

    private void initRecyclerView() {
        // Vertical scrolling is turned off on the list's own layout manager, so the RecyclerView
        // does not scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        shop_recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ClassifyAdapter(context, R.layout.classify_content_item, shops);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ShopContentActivity.class);
                // position indexes shops directly, which works because the adapter shows exactly
                // this list.
                intent.putExtra("id", shops.get(position).getId());
                startActivity(intent);
            }
        });
        shop_recyclerView.setAdapter(adapter);
    }

    private void getShopBeans() {
        // An empty cid (initial state or "all merchants" chosen) falls back to the intent's
        // category, e.g. id "7" gives "&cid=7", so the search is always limited to some category.
        if (TextUtils.isEmpty(cid)) {
            cid = "&cid=" + id;
        }
        // Filters are joined in the order cid, dis, order, e.g. "&cid=7&dis=x" plus "&order=y";
        // empty ones add nothing.
        String parameter = (cid + dis + order).trim();
        String lng = PersonManager.getIncetance().getLongtitude();
        String lat = PersonManager.getIncetance().getLatitude();
        // Fixed fallback coordinates are used when no location is stored, so lng and lat are never
        // sent empty.
        if (TextUtils.isEmpty(lng)) {
            lng = "113.886529";
        }
        if (TextUtils.isEmpty(lat)) {
            lat = "22.546507";
        }
        // Location and page come first, then the filters, e.g. "&lng=..&lat=..&page=2&cid=7".
        String parm = "&lng=" + lng + "&lat=" + lat + "&page=" + currentPager + parameter;
        Logger.e("三级菜单url-->https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=search&do=mobile&m=we7_wmall&from=wxapp" + parm);

        // Captured so the callback can tell whether the page was changed by a newer filter,
        // refresh or load-more before this response came back.
        final int requestPager = currentPager;
        HttpUtil.getClient().post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=search&do=mobile&m=we7_wmall&from=wxapp" + parm,
                new GsonHttpResponseHandler(context, new JsonResponseInter() {
                    @Override
                    public void onSuccess(int statusCode, String successJson) {
                        try {
                            // An empty body is ignored without a toast; any parse error, missing
                            // key or bad shape falls into the catch and shows "load failed".
                            if (!TextUtils.isEmpty(successJson)) {
                                JSONObject jsonObject = new JSONObject(successJson);
                                JSONObject data = jsonObject.getJSONObject("message");
                                // errno is compared as a string; any value other than "0" shows
                                // the server's own message text instead of the list.
                                if (data.getString("errno").equals("0")) {
                                    JSONObject jsonObject1 = data.getJSONObject("message");
                                    // The store payload sits three "message" levels deep: top
                                    // level, then the success wrapper, then the data.
                                    JSONObject datas = jsonObject1.getJSONObject("message");
                                    Logger.e("三级菜单 商城数据:" + datas.toString());

                                    // This local ShopBean shadows the ShopPageBean field of the
                                    // same name; that field is not touched here.
                                    ShopBean shopBeans = new Gson().fromJson(datas.toString(), ShopBean.class);
                                    Logger.e("三级菜单 商城数据:" + "解析成功");
                                    // Drops the result when a later request changed currentPager,
                                    // e.g. a page 3 load-more answered after a filter reset to
                                    // page 1.
                                    if (requestPager != currentPager) {
                                        return;
                                    }
                                    // Page 1 replaces the list while later pages append, so a
                                    // filter change does not mix old and new stores.
                                    if (currentPager == 1) {
                                        shops.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    // A missing stores array leaves the list as it is, which for
                                    // page 1 means empty.
                                    if (shopBeans != null && shopBeans.getStores() != null) {
                                        shops.addAll(shopBeans.getStores());
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    ToastUtils.show(context, "" + data.getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(context, "加载失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errJson) {
                        ToastUtils.show(context, "加载失败");
                    }
                }));
    }

    private void showMallType() {
        // A fresh list each time, so categories loaded by initData after an earlier opening still
        // show up.
        cateGoriess = new ArrayList<>();
        ShopPageBean.CateGory category = new ShopPageBean.CateGory();
        category.setTitle("全部商家");
        cateGoriess.add(category);
        // 分类数据可能尚未加载
        if (shopBeans != null && shopBeans.getCategorys() != null) {
            cateGoriess.addAll(shopBeans.getCategorys());
        }
        View popupCustomView = getLayoutInflater().inflate(R.layout.popupmall, null);
        // Inflated but not attached to anything.
        View defultView = getLayoutInflater().inflate(R.layout.item_defult, null);
        RecyclerView lsvMore = popupCustomView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        MallTypeAdapter adapter = new MallTypeAdapter(context, R.layout.item_mall, cateGoriess);
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        // 创建PopupWindow对象，指定宽度和高度
        mallWindow = new PopupWindow(popupCustomView, phoneWidth, getPoputViewHeight());
        // 设置可以获得焦点
        mallWindow.setFocusable(true);
        // 设置弹窗外可点击
        mallWindow.setOutsideTouchable(true);
        // 更新popupWindow的状态
        mallWindow.update();
        //点击其他地方消失
        popupCustomView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mallWindow.dismiss();
            }
        });
        // Shown right under the filter bar ll_fl with no offset.
        mallWindow.showAsDropDown(ll_fl, 0, 0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_mallType);
                // The chosen row's label becomes the filter's title.
                tv_mer.setText(tv_mallType.getText());
                // Row 0 ("all merchants") clears cid, which getShopBeans turns back into "&cid="
                // plus the intent id; other rows are highlighted and use the matching category's
                // id.
                if (position <= 0) {
                    iv_mer.setImageResource(R.drawable.arr_dowm);
                    tv_mer.setTextColor(getResources().getColor(R.color.black));
                    cid = "";
                } else {
                    iv_mer.setImageResource(R.drawable.arr_dowm_select);
                    tv_mer.setTextColor(getResources().getColor(R.color.home_select));
                    // Indexing cateGoriess with the adapter position is valid because the popup's
                    // adapter was built from this same list.
                    cid = "&cid=" + cateGoriess.get(position).getId();
                }
                // Page 1 must be set before fetching, so the callback clears the old rows and does
                // not drop the response as stale.
                resetCurrentPager();
                getShopBeans();
            }
        });
    }

    /**
     * 智能排序
     */
    private void showIntellType() {
        View popupCustomView = getLayoutInflater().inflate(R.layout.popupmall, null);
        RecyclerView lsvMore = popupCustomView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Sort options come from a static name array; the chosen row is later mapped to a server
        // value by the same index.
        IntellTypeAdapter adapter = new IntellTypeAdapter(context, R.layout.item_intell, Arrays.asList(ShopManger.ORDERBY_NAME));
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        //点击其他地方消失
        popupCustomView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mallWindow.dismiss();
            }
        });
        // 创建PopupWindow对象，指定宽度和高度
        mallWindow = new PopupWindow(popupCustomView, phoneWidth, getPoputViewHeight());
        // 设置可以获得焦点
        mallWindow.setFocusable(true);
        // 设置弹窗外可点击
        mallWindow.setOutsideTouchable(true);
        // 更新popupWindow的状态
        mallWindow.update();
        mallWindow.showAsDropDown(ll_fl, 0, 0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mallWindow.dismiss();
                TextView tv_mallType = view.findViewById(R.id.tv_Type);
                tv_interll.setText(tv_mallType.getText());
                // Row 0 is treated as the default and sends no order parameter; any other row is
                // highlighted.
                if (position == 0) {
                    iv_interll.setImageResource(R.drawable.arr_dowm);
                    tv_interll.setTextColor(getResources().getColor(R.color.black));
                    order = "";
                } else {
                    iv_interll.setImageResource(R.drawable.arr_dowm_select);
                    tv_interll.setTextColor(getResources().getColor(R.color.home_select));
                    // Relies on ORDERBY_VALUE lining up by index with ORDERBY_NAME, e.g. row 2
                    // sends ORDERBY_VALUE[2].
                    order = "&order=" + ShopManger.ORDERBY_VALUE[position];
                }
                resetCurrentPager();
                getShopBeans();
            }
        });
    }


    /**
     *特惠活动
     */
    private void showDiscountType() {
        View popupCustomView = getLayoutInflater().inflate(R.layout.popupmall, null);
        RecyclerView lsvMore = popupCustomView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Same popup layout and adapter as the sort menu, filled with discount names instead.
        IntellTypeAdapter adapter = new IntellTypeAdapter(context, R.layout.item_intell, Arrays.asList(ShopManger.DISOUNTS_NAME));
        lsvMore.setLayoutManager(linearLayoutManager);
        lsvMore.setAdapter(adapter);
        // 创建PopupWindow对象，指定宽度和高度
        mallWindow = new PopupWindow(popupCustomView, phoneWidth, getPoputViewHeight());
        // 设置可以获得焦点
        mallWindow.setFocusable(true);
        // 设置弹窗外可点击
        mallWindow.setOutsideTouchable(true);
        // 更新popupWindow的状态
        mallWindow.update();
        //点击其他地方消失
        popupCustomView.findViewById(R.id.rl_other).setOnClickListener(new View.OnClickListener() {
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
                tv_special.setText(tv_mallType.getText());
                // Row 0 clears the discount filter; other rows send DISOUNTS_VALUE at the same
                // index, so it must line up with DISOUNTS_NAME.
                if (position == 0) {
                    iv_special.setImageResource(R.drawable.arr_dowm);
                    tv_special.setTextColor(getResources().getColor(R.color.black));
                    dis = "";
                } else {
                    iv_special.setImageResource(R.drawable.arr_dowm_select);
                    tv_special.setTextColor(getResources().getColor(R.color.home_select));
                    dis = "&dis=" + ShopManger.DISOUNTS_VALUE[position];
                }
                resetCurrentPager();
                getShopBeans();
            }
        });
    }

    /**
     * Loads the category page data for id; only its category list is used here, by the merchant
     * popup.
     */
    private void initData(String id) {
        RetrofitClient.getInstance(context).createBaseApi();
        Logger.e("三级菜单--》https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&ta=index2&do=mobile&m=we7_wmall&from=wxapp&id=" + id);
        HttpUtil.getClient().post("https://shop.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=index&ta=index2&do=mobile&m=we7_wmall&from=wxapp&id=" + id,
                new GsonHttpResponseHandler(context, new JsonResponseInter() {
                    @Override
                    public void onSuccess(int statusCode, String successJson) {
                        try {
                            Logger.d("三级菜单====>" + successJson);
                            JSONObject jsonObject = new JSONObject(successJson);
                            JSONObject message = jsonObject.getJSONObject("message");
                            // On success the parsed page replaces shopBeans; on a server error
                            // only a toast is shown and shopBeans keeps its previous value.
                            if (message.getString("errno").equals("0")) {
                                JSONObject data = message.getJSONObject("message");
                                ShopPageBean shopPageBean = new Gson().fromJson(data.toString(), ShopPageBean.class);
                                shopBeans = shopPageBean;
                            } else {
                                ToastUtils.show(context, "" + message.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errJson) {

                    }
                }));
    }

    private void resetCurrentPager() {
        // Only resets the counter; callers fetch afterwards, and page-1 responses clear the list.
        currentPager = 1;
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        resetCurrentPager();
        // The list is cleared right away, so the stale rows vanish before the new page arrives.
        shops.clear();
        adapter.notifyDataSetChanged();
        getShopBeans();
        // The refresh indicator stops after a fixed 3 s whether or not the response has come back.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishRefresh();
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Another page is requested only when the count is a positive multiple of the 20-item page
        // size, e.g. 40 stores means pages 1–2 came back full, so page 3 is fetched; 37 means the
        // last page was short and nothing is requested.
        if (shops.size() > 0 && shops.size() % (Integer.valueOf(20)) == 0) {
            currentPager = shops.size() / 20 + 1;
            getShopBeans();
        }
        // The load-more indicator always stops after 1.5 s, even when no request was made.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.finishLoadmore();
            }
        }, 1500);
    }

    /**
     * Screen height minus the filter bar, title bar and status bar, e.g. 1920 − 120 − 150 − 60 =
     * 1590 px; view heights are read at call time, so this works only after layout.
     */
    private int getPoputViewHeight() {
        return phoneHeight - rl_fenlei.getHeight() - rl_title.getHeight() - ScreenUtil.getStatusHeight(context);
    }


}
