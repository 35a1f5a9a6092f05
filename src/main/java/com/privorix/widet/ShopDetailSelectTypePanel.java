/*
 * A panel for choosing one option (spec) of a commodity and changing how many of it are in the
 * cart. setShopData resets the panel, then fills the image, title, sales line and a three-column
 * grid of options from the commodity. setShopCatData supplies the cart contents, which are
 * filtered down to the rows of this commodity. The index select ties together the grid highlight,
 * the price and chosen-option labels and the cart calls, and the count in ShopView is looked up
 * from the filtered rows by the selected option's id. Add, minus and confirm clicks are forwarded
 * to the hosting CommoditDetailsActivity, so the panel's context must be that activity or the
 * casts throw.
 */
package com.privorix.widet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privorix.R;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.bean.BusineBean;
import com.privorix.ui.activity.CommoditDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailSelectTypePanel extends FrameLayout {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.tv_select)
    TextView tv_select;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_volume)
    //副标题
            TextView tv_volume;

    @BindView(R.id.shopping_view)
    ShopView shopping_view;

    @BindView(R.id.tv_understock)
    //副标题
            TextView tv_understock;

    @BindView(R.id.tv_price)
    //价格
            TextView tv_price;

    @BindView(R.id.textItem)
    //标题
            TextView textItem;


    @BindView(R.id.imageItem)
    ImageView imageItem;

    BaseQuickAdapter adapter;

    private Context context;

    //选择的规格位置
    private int select;
    /**
     * Latest cart contents from setShopCatData; while it is null, goods stays empty and every
     * count shows 0.
     */
    private SelectedCommod selectedCommod;

    private BusineBean.Commodi chidCommodi;
    //购物车中选中规格中
    private List<SelectedCommod.Commod> goods = new ArrayList<>();
    private String id;

    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<BusineBean.Commodi.Options> options = new ArrayList<>();

    /**
     * Bound to the main looper, so count updates posted through it run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    public ShopDetailSelectTypePanel(Context context) {
        this(context, null);
    }

    /**
     * inflate with this panel as root attaches the layout here, so binding the returned view binds
     * this panel's fields, which the listeners below need.
     */
    public ShopDetailSelectTypePanel(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_shopping_select_type_panel, this);
        ButterKnife.bind(view);

        tv_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The size check also covers an empty option list, where select is 0 and nothing
                // is sent; the dismiss call runs either way. Confirm uses action code 1, the same
                // code as the add button.
                if (chidCommodi != null && options.size() > select) {
                    //将此数据添加到购物车
                    ((CommoditDetailsActivity) context).changerShop(1,
                            chidCommodi.getId(), Integer.parseInt(options.get(select).getId()));
                }
                ((CommoditDetailsActivity) context).setSelectTypeDismissSheet();

            }
        });

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CommoditDetailsActivity) context).setSelectTypeDismissSheet();
            }
        });

        shopping_view.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {
                // Ids go through Integer.parseInt, so commodity and option ids must be numeric
                // strings or a NumberFormatException is thrown.
                if (chidCommodi != null && options.size() > select) {
                    ((CommoditDetailsActivity) context).changerShop(1,
                            chidCommodi.getId(), Integer.parseInt(options.get(select).getId()));
                }
            }

            @Override
            public void onMinusClick() {
                // Minus sends action code 2 with the same commodity and option ids as add.
                if (chidCommodi != null && options.size() > select) {
                    ((CommoditDetailsActivity) context).changerShop(2,
                            chidCommodi.getId(), Integer.parseInt(options.get(select).getId()));
                }
            }
        });

    }


    /**
     * The commodity and its options list must be non-null, because initData reads both without
     * checks. Clearing first resets select to 0, so an index from a previous commodity never
     * carries over.
     */
    public void setShopData(String id, BusineBean.Commodi commodi) {
        clearData();
        this.chidCommodi = commodi;
        this.id = id;
        initData();
    }

    private void clearData() {
        select = 0;
        chidCommodi = null;
        options.clear();
        goods.clear();
    }

    private void initData() {

        RequestOptions option = new RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.none).error(R.mipmap.none);

        Logger.d("此商品有多少总规格--->" + chidCommodi.getOptions().size());

        Glide.with(context).load(chidCommodi.getThumb()).apply(option).into(imageItem);

        textItem.setText(chidCommodi.getTitle());

        tv_volume.setText("月销量" + chidCommodi.getSailed() + "  好评率" + chidCommodi.getComment_good() + "%");

        options.clear();

        options.addAll(chidCommodi.getOptions());

        // The first option is preselected, matching select = 0, so the labels agree with the grid
        // highlight.
        if (options.size() > 0) {
            tv_understock.setText("已经选择" + options.get(0).getName());
            tv_price.setText("￥ " + options.get(0).getPrice());
            select = 0;
        }

        // Refilters the cart already held against the new commodity before the grid is bound, so
        // the first bind shows the right count.
        setShopNumber();

        initRecycle();
    }

    /**
     * Keeps only cart rows whose goods_id equals the numeric commodity id. With no cart data,
     * goods is left empty.
     */
    private void setShopNumber() {

        Log.d("多规格aaaaa", "来这里了");

        goods.clear();

        if (selectedCommod == null || selectedCommod.getData() == null) {
            return;
        }

        for (SelectedCommod.Commod c : selectedCommod.getData()) {

            Log.d("多规格", "多规格在数据库中的长度01---->" + c.getOption_id() + " c-->" + c.getNum());

            if (chidCommodi != null) {
                if (c.getGoods_id() == Integer.parseInt(chidCommodi.getId())) {
                    goods.add(c);
                }
            }
        }


    }

    /**
     * Called when the cart changes: after refiltering, it finds the row for the selected option
     * and pushes its count. For example, if the selected option has id 7 and a row has option_id 7
     * and num 3, the panel shows 3. With no matching row the count is 0 and the minus button
     * hides.
     */
    public void setShopCatData(SelectedCommod shopCatData) {
        this.selectedCommod = shopCatData;
        setShopNumber();
        if (options.size() > select) {
            SelectedCommod.Commod selected = null;
            for (SelectedCommod.Commod c : goods) {
                //选中的具体商品 是否与多规格中的一致
                if (c.getOption_id() == Integer.parseInt(options.get(select).getId())) {
                    selected = c;
                    break;
                }
            }
            setShopNumber(selected);
        }
    }

    /**
     * Posts through the main-looper handler, so the view is touched on the UI thread whichever
     * thread delivered the cart data.
     */
    private void setShopNumber(final SelectedCommod.Commod c) {
        //已经点击过，更新它的界面数量显示
        handler.post(new Runnable() {
            @Override
            public void run() {
                // No cart row for the selected option shows 0, as binding the list does.
                int count = c != null ? c.getNum() : 0;
                Log.d("点击了多规格", "数量为====>" + count);
                shopping_view.setShoppingCount(count);
            }
        });

    }


    /**
     * Runs on every setShopData, building a new layout manager and adapter over the shared options
     * list.
     */
    private void initRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycleView.setLayoutManager(gridLayoutManager);

        adapter = new BaseQuickAdapter<BusineBean.Commodi.Options, BaseViewHolder>(
                R.layout.item_type_shop, options) {
            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Commodi.Options item) {
                TextView textView = helper.getView(R.id.tv_type);

                textView.setText(item.getName());

                // Only the selected cell writes into shopping_view, so every bind of that position
                // refreshes the single shared counter from goods.
                if (helper.getPosition() == select) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    int count = 0;
                    for (SelectedCommod.Commod c : goods) {
                        //选中的具体商品 是否与多规格中的一致
                        if (c.getOption_id() == Integer.parseInt(item.getId())) {
                            count = c.getNum();
                            break;
                        }
                    }

                    //shopping_view 当前已购数量
                    shopping_view.setShoppingCount(count);
                    Log.e("多规格", "选中的多规格为---->" + item.getId() + "--->已购几件商品--》" + count);


                } else {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.home_text));
                }

            }
        };


        recycleView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Moving select, updating both labels and rebinding every cell shifts the
                // highlight, and convert then reloads the count for the newly chosen option.
                if (options.size() > position) {
                    tv_understock.setText("已经选择" + options.get(position).getName());
                    select = position;
                    tv_price.setText("￥ " + options.get(select).getPrice());
                    adapter.notifyDataSetChanged();
                }
            }

        });
    }

}
