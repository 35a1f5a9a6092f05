/*
 * Builds the shop home screen: a banner of four bundled images, a paged category grid, and a
 * vertical list of nearby shops. DynamicSoreView calls back into setGridView for each category
 * page, and the fragment supplies each page's adapter. While the content scrolls, the search bar
 * and the category strip are moved between their inline parents and fixed overlay containers. The
 * switch points come from view tops that a global layout listener records. The shop list is built
 * 3000 ms after initView, over one shared list that getShops clears and refills when the request
 * succeeds.
 */
package com.privorix.ui.fragment;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.shop.ClassDataUtils;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.SortButtonAdapter;
import com.privorix.shop.adapter.SpecificCommoditAdapter;
import com.privorix.shop.bean.ModelHomeEntrance;
import com.privorix.shop.bean.ShopBean;
import com.privorix.ui.activity.ShipAddressActivity;
import com.privorix.ui.activity.takeout.StroesActivity;
import com.privorix.ui.base.BaseFragment;
import com.privorix.ui.fragment.bannder.GlideImageLoader;
import com.privorix.utils.ToastUtils;
import com.privorix.widet.ObservableScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import fj.mtsortbutton.lib.DynamicSoreView;
import fj.mtsortbutton.lib.Interface.IDynamicSore;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll callback for sticky headers and IDynamicSore so the category view can hand
 * each inflated page back to setGridView.
 */
public class ShopFragment extends BaseFragment implements ObservableScrollView.OnObservableScrollViewScrollChanged, IDynamicSore {

    private List<Integer> imageLocal;

    @BindView(R.id.bannder)
    Banner bannder;

    @BindView(R.id.dynamicSoreView)
    DynamicSoreView dynamicSoreView;

    //推荐内容
    @BindView(R.id.shop_recyclerView)
    RecyclerView shop_recyclerView;
    /**
     * Category entries from ClassDataUtils; DynamicSoreView splits them into pages and passes each
     * page's sublist to setGridView.
     */
    private List<ModelHomeEntrance> homeEntrances;
    private static ShopFragment instance;
    private SpecificCommoditAdapter adapter;


    /**
     * Lazily creates one shared fragment on first call and returns it afterwards; the second null
     * check inside the lock stops two racing callers from each creating one.
     */
    public static ShopFragment getInstance() {
        if (instance == null) {
            synchronized (ShopFragment.class) {
                if (instance == null) {
                    instance = new ShopFragment();
                }
            }
        }
        return instance;
    }

    /**
     * This exact list object is handed to the adapter, so results must be cleared and added in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<ShopBean.Shop> homeRecResDetailList = new ArrayList<>();

    @Override
    public int setLayoutView() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView(View view) {
        // Order matters: the scroll listener and layout listener are registered after the header
        // views exist, and the shop list is created later on the main-thread handler.
        initBannder();
        initSort();

        sv_contentView.setOnObservableScrollViewScrollChanged(this);
        mesurTop();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initRecyclerView();
            }
        }, 3000);
    }

    @OnClick({R.id.rl_selectAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_selectAddress:
                startActivity(new Intent(getActivity(), ShipAddressActivity.class));
                break;
        }
    }

    /**
     * 滚动逻辑逻辑
     */

    @BindView(R.id.observableScrollView)
    ObservableScrollView sv_contentView;//内容

    @BindView(R.id.rl_contTitleView) //内容标题
            RelativeLayout rl_contTitleView;


    @BindView(R.id.rl_selectAddress)
    RelativeLayout rl_selectAddress;

    @BindView(R.id.rl_fenlei)
    RelativeLayout rl_fenlei;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * Stays 0 until the first layout pass, so before then any scroll offset pins the search bar.
     */
    private int mTop1Height; //悬浮View距离屏幕顶部的距离
    /**
     * Bound to the main looper so delayed work such as initRecyclerView touches views on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;

    @BindView(R.id.ll_fixedView1)
    LinearLayout ll_fixedView1;

    @BindView(R.id.ll_fl)
    LinearLayout ll_fl;


    /**
     * t is the new vertical scroll offset; each header is re-parented only when it crosses its
     * threshold, and the getParent checks keep repeated scroll events from moving it again.
     */
    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        if (t >= mTop1Height) {
            if (rl_search.getParent() != ll_fixedView) {

                // A view may have only one parent, so it is removed from the inline container
                // before being added to the fixed overlay; adding it first would throw
                // IllegalStateException.
                rl_contTitleView.removeView(rl_search);

                ll_fixedView.addView(rl_search);
            }
        } else {

            if (rl_search.getParent() != rl_contTitleView) {
                ll_fixedView.removeView(rl_search);
                rl_contTitleView.addView(rl_search);
            }
        }

        // The category strip pins 150 px before its own top; with feileiTop at 1614 it moves into
        // ll_fixedView1 once t reaches 1464, and returns below that.
        if (t >= feileiTop - 150) {
            if (ll_fl.getParent() != ll_fixedView1) {

                rl_fenlei.removeView(ll_fl);

                ll_fixedView1.addView(ll_fl);
            }
        } else {

            if (ll_fl.getParent() != rl_fenlei) {
                ll_fixedView1.removeView(ll_fl);
                rl_fenlei.addView(ll_fl);
            }
        }


    }

    /**
     * Starting value for the category threshold, used until the layout listener records the real
     * top.
     */
    private int feileiTop = 1614;

    /**
     * Reads both view tops on the UI thread after every layout pass.
     */
    public void mesurTop() {
        // The listener is never removed, so both thresholds are refreshed after every layout pass;
        // getTop gives each view's position within its parent.
        rl_fenlei.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //得到rl_contTitleView距离屏幕顶部的距离
                mTop1Height = rl_contTitleView.getTop();
                feileiTop = rl_fenlei.getTop();
                Log.e("测量", "mTop1Height " + mTop1Height + " feileiTop " + feileiTop);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initSort() {
        // Loads the entries before the callback is registered and init is called, since init pages
        // them into grids.
        homeEntrances = ClassDataUtils.getClsaaification();

        dynamicSoreView.setiDynamicSore(this);
        dynamicSoreView.setGridView(R.layout.viewpager_page)
                .init(homeEntrances);
    }

    /**
     * Called once per category page with the view inflated from viewpager_page and that page's
     * items; each page gets its own SortButtonAdapter, and tapping an item only shows a toast.
     */
    @Override
    public void setGridView(View view, int i, List list) {
        GridView gridView = view.findViewById(R.id.gridView);
        dynamicSoreView.setNumColumns(gridView);
        SortButtonAdapter adapter = new SortButtonAdapter(getContext(), list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToastUtils.show(context, "二级菜单接单还未实现...");
            }
        });
    }

    private void initBannder() {
        imageLocal = new ArrayList<>();
        imageLocal.add(R.mipmap.banner1);
        imageLocal.add(R.mipmap.banner2);
        imageLocal.add(R.mipmap.banner3);
        imageLocal.add(R.mipmap.banner4);

        // GlideImageLoader must be set before start so the banner can load the drawable resource
        // ids in imageLocal.
        bannder.setImageLoader(new GlideImageLoader());
        bannder.setImages(imageLocal);
        bannder.start();
    }


    private void initRecyclerView() {
        // Vertical scrolling is turned off so the outer ObservableScrollView does all scrolling
        // and keeps reporting the offsets the sticky headers need.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        shop_recyclerView.setLayoutManager(linearLayoutManager);
        Log.e("饿了么", "homeRecResDetailList " + homeRecResDetailList.size());

        // The adapter wraps homeRecResDetailList directly; getShops fills it from the server.
        adapter = new SpecificCommoditAdapter(R.layout.one_fragment_content_item, homeRecResDetailList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped shop in the same list the adapter shows and passes its id to
                // the store screen.
                startActivity(new Intent(getActivity(), StroesActivity.class).putExtra("id", homeRecResDetailList.get(position).getId()));
            }
        });

        shop_recyclerView.setAdapter(adapter);
        // Called after setAdapter so the success callback has an adapter to notify.
        getShops();

    }

    /**
     * The mall's shop list, as ShopMallActivity loads it: near the stored location, or the same
     * fallback coordinates when none is stored.
     */
    private void getShops() {
        String longtitude = PersonManager.getIncetance().getLongtitude();
        String latitude = PersonManager.getIncetance().getLatitude();
        // TextUtils.isEmpty covers both null and "", so a missing stored coordinate falls back to
        // the fixed pair below.
        if (TextUtils.isEmpty(longtitude)) {
            longtitude = "113.886529";
        }
        if (TextUtils.isEmpty(latitude)) {
            latitude = "22.546507";
        }
        // Requests page 1 with an empty string argument; on success the shared list is cleared and
        // refilled with the returned shops, then the adapter is told to redraw.
        ShopManger.getInstance(context).getMallShop(longtitude, latitude, 1, "", new ShopManger.StroeListListener() {
            @Override
            public void onSuccess(ArrayList<ShopBean.Shop> data) {
                homeRecResDetailList.clear();
                homeRecResDetailList.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }


}
