/*
 * Runs a shop search screen. On start it loads the user's past search terms and a set of hot
 * stores from ShopManger. A term that is typed, tapped from history or submitted is then sent
 * along with the user's coordinates to fetch matching stores. The three lists historys, hotList
 * and searList are the same objects their adapters hold, so every callback changes a list in place
 * and then calls notifyDataSetChanged. Two panels take turns on screen: rl_data holds history and
 * hot stores, and ll_search holds results. A successful search switches to results, and emptying
 * the input switches back. Opening any store starts ShopContentActivity with the store's id and
 * finishes this screen.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.http.GsonHttpResponseHandler;
import com.privorix.http.JsonResponseInter;
import com.privorix.net.bean.SearchBean;
import com.privorix.shop.PersonManager;
import com.privorix.shop.ShopManger;
import com.privorix.shop.bean.ShopBean;
import com.privorix.shop.bean.ShopSearchBean;
import com.privorix.ui.activity.shopdetails.ShopContentActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.utils.HttpUtil;
import com.privorix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.addressRecycler)
    RecyclerView addressRecycler;
    @BindView(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.rl_histSearch)
    RelativeLayout rl_histSearch;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rl_data)
    LinearLayout rl_data;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_none)
    TextView tv_none;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * Shows historys as tappable terms; it is created in initRecyclerView, so it is null until
     * that method has run.
     */
    BaseQuickAdapter histAdapter;

    /**
     * Shows searList, the results of the latest search, with store details and up to three
     * recommended goods per row.
     */
    BaseQuickAdapter adapter;
    /**
     * Backing list for histAdapter; each initData result replaces its contents and a successful
     * showClear empties it.
     */
    private List<String> historys = new ArrayList<>();
    BaseQuickAdapter hotAdapter;
    /**
     * Backing list for hotAdapter, shown as a three-column grid; each initData result replaces its
     * contents.
     */
    private List<SearchBean.HotStore> hotList = new ArrayList<>();
    /**
     * Backing list for adapter; each successful search clears and refills it.
     */
    private List<ShopSearchBean.Stores> searList = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shopsearch);
    }

    @Override
    public void initView() {

        // initData starts the history and hot-store request that fills historys and hotList, and
        // initRecyclerView builds the adapters that display those same lists.
        initData();
        initRecyclerView();
        // Only afterTextChanged does anything. Typing never starts a search by itself; a search
        // runs only from tv_search or a history tap.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the field becomes empty, the results panel is hidden and the history and
                // hot-store panel returns. Non-empty text leaves the current panel as it is.
                if (TextUtils.isEmpty(et_search.getText())) {
                    ll_search.setVisibility(View.GONE);
                    rl_data.setVisibility(View.VISIBLE);

                }
            }
        });


    }


    /**
     * Sends msg with the user's longitude and latitude, as strings, to ShopManger.onShopText. The
     * listener here handles only onSuccess, so the UI changes only when results arrive.
     */
    private void onSearch(String msg) {
        String lng = PersonManager.getIncetance().getLongtitude();
        String lat = PersonManager.getIncetance().getLatitude();
        // When PersonManager has no stored position, fixed fallback coordinates are used so the
        // request still carries a location.
        if (TextUtils.isEmpty(lng)) {
            lng = "113.886529";
        }
        if (TextUtils.isEmpty(lat)) {
            lat = "22.546507";
        }
        ShopManger.getInstance(context).onShopText(lng, lat, msg, new ShopManger.ShopSearchTextListener() {
            @Override
            public void onSuccess(ShopSearchBean bean) {
                // The results panel replaces the history panel on every successful search, even
                // one with no matches.
                ll_search.setVisibility(View.VISIBLE);
                rl_data.setVisibility(View.GONE);

                // Clearing and then adding keeps searList the same object the adapter holds;
                // assigning a new list here would leave the adapter showing the old rows.
                searList.clear();
                searList.addAll(bean.getStores());
                adapter.notifyDataSetChanged();
                // For example, if bean.getStores() returns no stores, searList is empty after the
                // refill and tv_none becomes visible over an empty list.
                if (searList.size() == 0) {
                    tv_none.setVisibility(View.VISIBLE);
                } else {
                    tv_none.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Handles the three bound click targets: clearing history, closing the screen and submitting
     * the typed query.
     */
    @OnClick({R.id.back, R.id.tv_search, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                showClear();
                break;
            case R.id.back:
                finish();

                break;


            case R.id.tv_search:

                // Spaces are removed before searching, so " pizza  hut " becomes "pizzahut". A
                // query made only of spaces sends no request. Only the space character is
                // stripped; tabs and other whitespace stay.
                if (!TextUtils.isEmpty(et_search.getText())) {
                    String str = et_search.getText().toString().replaceAll(" ", "");
                    if (!TextUtils.isEmpty(str)) {
                        onSearch(str);
                    }
                }

                break;

        }
    }

    /**
     * Asks the server to truncate the search history. The local list is emptied only when the
     * reply's message.errno is 0, so the screen matches what the server reports. A non-zero errno
     * shows the server's message text instead, and a reply that is not this JSON shape leaves
     * everything unchanged.
     */
    private void showClear() {
        String url = "http://mall.example/app/index.php?i=2&c=entry&ctrl=wmall&ac=home&op=hunt&ta=truncate&do=mobile&m=we7_wmall&from=wxapp";

        HttpUtil.getClient().post(url, new GsonHttpResponseHandler(context, new JsonResponseInter() {
            @Override
            public void onSuccess(int statusCode, String successJson) {
                Logger.i("aaaa清除历史记录" + successJson);
                try {
                    JSONObject object = new JSONObject(successJson);
                    // The reply is read as an object whose "message" field holds an errno number
                    // and its own "message" string.
                    JSONObject msg = object.getJSONObject("message");
                    if (msg.getInt("errno") != 0) {
                        ToastUtils.show(context, msg.getString("message"));
                    } else {
                        historys.clear();
                        histAdapter.notifyDataSetChanged();
                        ToastUtils.show(context, "记录已清除");
                    }
                } catch (Exception e) {

                }


            }


            @Override
            public void onFailure(int statusCode, String errJson) {

            }
        }));
    }

    /**
     * Fetches history terms and hot stores in one request. Both lists are emptied before the
     * refill, so repeated calls do not stack up duplicate entries.
     */
    private void initData() {
        ShopManger.getInstance(context).getShopSearch(new ShopManger.ShopSearchListener() {
            @Override
            public void onSuccess(SearchBean bean) {

                if (historys.size() > 0) {
                    historys.clear();
                }
                // A null history array leaves historys empty, which hides the history section
                // further down.
                if (bean.getSearchHistorys() != null) {
                    Logger.e("searchHistorys==null-->" + bean.getSearchHistorys().length);


                    for (String s : bean.getSearchHistorys()) {
                        historys.add(s);
                    }
                }


                if (hotList.size() > 0) {
                    hotList.clear();
                }
                hotList.addAll(bean.getHotStores());
                histAdapter.notifyDataSetChanged();
                hotAdapter.notifyDataSetChanged();
                // This branch only ever hides the history section; there is no branch that makes
                // it visible again.
                if (historys.size() == 0) {
                    rl_histSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets up layout managers and adapters for the history list, the hot grid and the results
     * list. If any step throws, the exception is printed and the rest of the setup is skipped.
     */
    private void initRecyclerView() {
        try {

            // Vertical scrolling is turned off for the history list only; the hot grid and results
            // list keep their default scrolling.
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context) {
                //禁止RecyclerView滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            GridLayoutManager llmHot = new GridLayoutManager(context, 3);


            hotRecyclerView.setLayoutManager(llmHot);

            addressRecycler.setLayoutManager(linearLayoutManager2);


            // Tapping a history term puts it in the search field, moves the cursor to its end and
            // searches with spaces removed. The field shows the term as stored, spaces included.
            histAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search, historys) {

                @Override
                protected void convert(BaseViewHolder helper, String msg) {
                    helper.setText(R.id.tv_name, msg);
                    helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(msg)) {
                                String str = msg.replaceAll(" ", "");
                                if (!TextUtils.isEmpty(str)) {
                                    et_search.setText(msg);
                                    et_search.setSelection(msg.length());
                                    onSearch(str);
                                }
                            }
                        }
                    });
                }
            };

            // Tapping a hot store opens its details and finishes this activity, so going back from
            // the details does not return to search.
            hotAdapter = new BaseQuickAdapter<SearchBean.HotStore, BaseViewHolder>(R.layout.item_hotshop, hotList) {

                @Override
                protected void convert(BaseViewHolder helper, SearchBean.HotStore item) {

                    helper.setText(R.id.tv_name, item.getTitle());
                    helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ShopContentActivity.class);
                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            };


            hotRecyclerView.setAdapter(hotAdapter);
            addressRecycler.setAdapter(histAdapter);


            LinearLayoutManager llm = new LinearLayoutManager(context);
            recycleView.setLayoutManager(llm);


            // Binds each result row: logo, rating, monthly sales, minimum order, delivery fee,
            // distance, delivery time and up to three recommended goods.
            adapter = new BaseQuickAdapter<ShopSearchBean.Stores, BaseViewHolder>(R.layout.classify_content_item, searList) {
                @Override
                protected void convert(BaseViewHolder helper, ShopSearchBean.Stores item) {
                    // Logos load at 60x60, center-cropped, with the same image used as placeholder
                    // and error fallback; the transformed image is cached on disk.
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.none)
                            .override(60, 60)
                            .centerCrop()
                            .error(R.mipmap.none);
                    ImageView iv = helper.getView(R.id.one_content_item_iv);
                    String imgUrl = item.getLogo();
                    // A logo path without the attachment prefix gets it prepended, so
                    // "images/a.png" becomes prefix + "images/a.png". A value that already
                    // contains the prefix is used as it is.
                    if (!imgUrl.contains("https://mall.example/attachment/")) {
                        imgUrl = "https://mall.example/attachment/" + imgUrl;
                    }

                    Glide.with(mContext)
                            .load(imgUrl)
                            .apply(options)
                            .into(iv);
                    helper.setText(R.id.one_fragment_content_item_name, item.getTitle());//设置店铺名称
                    RatingBar ratingBar = helper.getView(R.id.one_fragment_star);
                    // A null or empty score shows zero stars. Otherwise the string is parsed, so
                    // "4.5" sets a rating of 4.5.
                    if (item.getScore() == null || "".equals(item.getScore())) {
                        ratingBar.setRating(0f);
                    } else {

                        ratingBar.setRating(Float.parseFloat(item.getScore()));
                    }
                    //月售单数
                    String orderNum = mContext.getResources().getString(R.string.res_month_sell_order);
                    // The resource string is a format pattern that receives the sold count.
                    orderNum = String.format(orderNum, item.getSailed());
                    helper.setText(R.id.one_fragment_order_num, orderNum);//设置订单数量
                    String deliverMoney = mContext.getResources().getString(R.string.res_deliver_money);
                    deliverMoney = String.format(deliverMoney, item.getSend_price());
                    helper.setText(R.id.one_fragment_deliver, deliverMoney);
                    // A null delivery price shows as free delivery. Any non-null value, including
                    // "0", is shown after the currency sign.
                    if (item.getDelivery_price() != null) {
                        helper.setText(R.id.one_fragment_extra, "配送费￥" + item.getDelivery_price());
                    } else {
                        helper.setText(R.id.one_fragment_extra, "免配送费");
                    }
                    // Distance is shown exactly as received, with "km" appended and no rounding.
                    helper.setText(R.id.one_fragment_address, item.getDistance() + "km");


                    String deliverTime = mContext.getResources().getString(R.string.res_deliver_time);
                    deliverTime = String.format(deliverTime, item.getDelivery_time());
                    helper.setText(R.id.one_fragment_deliver_time, deliverTime);//设置配送时间

                    // All three recommendation slots are hidden first because rows are recycled.
                    // Without this, a store with fewer goods would show slots left over from an
                    // earlier store.
                    helper.getView(R.id.rl_rl_tuijian3).setVisibility(View.GONE);
                    helper.getView(R.id.rl_rl_tuijian2).setVisibility(View.GONE);
                    helper.getView(R.id.rl_tuijian1).setVisibility(View.GONE);
                    if (item.getGoods() != null && item.getGoods().size() > 0) {
                        List<ShopBean.Shop.Hot> list = item.getGoods();
                        // Slots fill according to the goods count. Two goods show slots 1 and 2,
                        // three or more show all three, and anything past the third item is not
                        // shown.
                        if (item.getGoods().size() > 2) {
                            helper.getView(R.id.rl_rl_tuijian3).setVisibility(View.VISIBLE);

                            // Thumbnail paths are always prefixed, without the containment check
                            // applied to logos.
                            Glide.with((Context) ShopSearchActivity.this.context).load("http://mall.example/attachment/" + list.get(2).getThumb()).into((ImageView) helper.getView(R.id.iv_tj3));
                            helper.setText(R.id.tv_tj3, retain5(list.get(2).getTitle()));
                            helper.setText(R.id.tv_price3, "￥" + list.get(2).getPrice());
                            // Tapping a recommended item opens the store's page using the store
                            // id, not the product's, and then closes this screen.
                            helper.getView(R.id.iv_tj3).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ShopSearchActivity.this.context, ShopContentActivity.class);
                                    intent.putExtra("id", item.getId());
                                    ShopSearchActivity.this.startActivity(intent);
                                    finish();
                                }
                            });
                        }

                        if (item.getGoods().size() > 1) {
                            helper.getView(R.id.rl_rl_tuijian2).setVisibility(View.VISIBLE);

                            helper.setText(R.id.tv_tj2, retain5(list.get(1).getTitle()));

                            helper.setText(R.id.tv_price2, "￥" + list.get(1).getPrice());
                            Glide.with((Context) ShopSearchActivity.this.context).load("http://mall.example/attachment/" + list.get(1).getThumb()).into((ImageView) helper.getView(R.id.iv_tj2));
                            helper.getView(R.id.iv_tj2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ShopSearchActivity.this.context, ShopContentActivity.class);
                                    intent.putExtra("id", item.getId());
                                    ShopSearchActivity.this.startActivity(intent);
                                    finish();
                                }
                            });
                        }
                        helper.getView(R.id.rl_tuijian1).setVisibility(View.VISIBLE);

                        helper.setText(R.id.tv_tj1, retain5(list.get(0).getTitle()));

                        helper.setText(R.id.tv_price1, "￥" + list.get(0).getPrice());
                        Glide.with((Context) ShopSearchActivity.this.context).load("http://mall.example/attachment/" + list.get(0).getThumb()).into((ImageView) helper.getView(R.id.iv_tj1));
                        helper.getView(R.id.iv_tj1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ShopSearchActivity.this.context, ShopContentActivity.class);
                                intent.putExtra("id", item.getId());
                                ShopSearchActivity.this.startActivity(intent);
                                finish();
                            }
                        });


                    }
                }
            };
            recycleView.setAdapter(adapter);
            // Checking position against searList's size keeps a stale row position from reading
            // past the current list.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (searList.size() > position) {
                        Intent intent = new Intent(ShopSearchActivity.this.context, ShopContentActivity.class);
                        intent.putExtra("id", searList.get(position).getId());
                        startActivity(intent);
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shortens s to its first five characters plus "...", so "Chicken Burger" becomes "Chick...".
     * Strings of five characters or fewer, empty strings and null are returned unchanged.
     */
    private String retain5(String s) {
        if (!TextUtils.isEmpty(s) && s.length() > 5) {
            return s.substring(0, 5) + "...";
        }
        return s;
    }
}
