/*
 * Runs the option picker for one commodity. `setShopData` resets the panel, loads that commodity's
 * picture, title and sales, and fills a three-column grid with its options, with the first option
 * selected. `setShopCatData` takes a cart snapshot and keeps only the rows for this commodity in
 * `goods`. From those rows the add/minus control shows the count for the selected option. The
 * confirm, plus and minus buttons send `onAddSubract` for the selected option to the host
 * `ShopContentActivity`, with type 1 to add and 2 to subtract. `select` is the index shared by the
 * grid's highlight, the price labels and those calls.
 */
package com.privorix.ui.activity.shopdetails;

import android.content.Context;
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
import com.privorix.widet.ShopView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShoppingSelectTypePanel extends FrameLayout {

    private Context context;

    /**
     * Cart rows for the current commodity only, rebuilt by `setShopNumber` from `selectedCommod`;
     * it may hold several rows, one per option.
     */
    private List<SelectedCommod.Commod> goods = new ArrayList<>();

    @BindView(R.id.imageItem)
    ImageView imageItem;
    @BindView(R.id.textItem)
    TextView textItem;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_understock)
    TextView tv_understock;
    @BindView(R.id.shopping_view)
    ShopView shopping_view;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private String id;

    BaseQuickAdapter adapter;
    /**
     * Backing list of the grid adapter, changed in place so the adapter sees the same instance.
     */
    List<BusineBean.Commodi.Options> options = new ArrayList<>();

    /**
     * Index into `options`; every use is guarded by `options.size() > select`, so with no options
     * the buttons send nothing.
     */
    private int select;//当前选择了那一个多规格
    private BusineBean.Commodi chidCommodi;//选择的总哪一个商品,要获取哪一个多规格

    /**
     * Survives `clearData`, so a newly opened commodity is matched against the last snapshot
     * received.
     */
    private SelectedCommod selectedCommod;
    public ShoppingSelectTypePanel(Context context) {
        this(context, null);

    }

    public ShoppingSelectTypePanel(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shopping_select_type_panel, this);
        ButterKnife.bind(view);
        // Adds one unit (type 1) of the selected option and then always dismisses the sheet; with
        // no commodity or no options it only dismisses. Every listener here casts `context`, so
        // the panel must live in a `ShopContentActivity`.
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chidCommodi != null && options.size() > select) {
                     ((ShopContentActivity) context).shopContentController.onAddSubract(chidCommodi.getId(), options.get(select).getId(), 1);
                }
                ((ShopContentActivity) context).setSelectTypeDismissSheet();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShopContentActivity) context).setSelectTypeDismissSheet();
            }
        });

        // The buttons only send the change; the number shown is updated later, by `setShopCatData`
        // or a grid rebind.
        shopping_view.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {
                if (chidCommodi != null && options.size() > select) {
                  ((ShopContentActivity) context).shopContentController.onAddSubract(chidCommodi.getId(), options.get(select).getId(), 1);
                }
            }

            @Override
            public void onMinusClick() {
                if (chidCommodi != null && options.size() > select) {
                  ((ShopContentActivity) context).shopContentController.onAddSubract(chidCommodi.getId(),options.get(select).getId(),2);
                }
            }
        });
    }

    /**
     * Resets the selection and lists before storing the new commodity, so nothing from the
     * previous one leaks into `goods` or `options`; `commodi` must not be null, because `initData`
     * dereferences it.
     */
    public void setShopData(String id, BusineBean.Commodi commodi) {
        clearData();
        chidCommodi = commodi;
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
        // This local shadows the `options` field, which is why the field is reached through
        // `this.options` below.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        Logger.d("此商品有多少总规格--->" + chidCommodi.getOptions().size());
        Glide.with(context).load(chidCommodi.getThumb()).apply(options).into(imageItem);
        textItem.setText(chidCommodi.getTitle());
        tv_volume.setText("月销量" + chidCommodi.getSailed() + "  好评率" + chidCommodi.getComment_good() + "%");
        this.options.clear();
        this.options.addAll(chidCommodi.getOptions());
        // The selection and price labels are written only when the commodity has at least one
        // option.
        if (this.options.size()>0) {
            tv_understock.setText("已经选择" + this.options.get(0).getName());
            tv_price.setText("￥ " + this.options.get(0).getPrice());
            select = 0;
        }
        // Runs before `initRecycle` so that the grid's first bind can already read the counts in
        // `goods`.
        setShopNumber();
        Logger.d("options总长度--->" + this.options.size());
        initRecycle();
    }

    /**
     * Matches rows by goods id, parsing the commodity id as an int, so a non-numeric id throws.
     * For example, rows with goods ids 7, 9 and 7 and commodity id "7" leave two rows in `goods`.
     */
    private void setShopNumber() {
        //把购物车中属于这个商品的条目全部选出来
        goods.clear();
        if (selectedCommod != null && selectedCommod.getData()!=null) {
            for (SelectedCommod.Commod c : selectedCommod.getData()) {
                Log.e("多规格", "多规格在数据库中的长度01---->" + c.getOption_id() + " c-->" + c.getNum());
                if (chidCommodi != null && c.getGoods_id() == Integer.parseInt(chidCommodi.getId())) {
                    goods.add(c);
                }
            }
        }
        Log.e("多规格", "多规格在数据库中的长度02---->" + goods.size());
    }

    /**
     * For example, if the selected option has id "12" and `goods` holds a row with option_id 12
     * and num 3, the control shows 3; with no matching row it shows 0.
     */
    public void setShopCatData(SelectedCommod commods) {
        this.selectedCommod = commods;
        setShopNumber();
        // Shows the selected option's cart count, or 0 when it has no cart row.
        if (options.size() > select) {
            int nums = 0;
            for (SelectedCommod.Commod c : goods) {
                // Stops at the first matching row, which assumes one cart row per option.
                if (c.getOption_id() == Integer.parseInt(options.get(select).getId())) {
                    nums = c.getNum();
                    break;
                }
            }
            shopping_view.setShoppingCount(nums);
        }

    }


    /**
     * Builds a new adapter over `options` on each call; `convert` highlights the item at `select`
     * and sets the add/minus count from the `goods` row whose option id matches that item.
     */
    private void initRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycleView.setLayoutManager(gridLayoutManager);
        adapter = new BaseQuickAdapter<BusineBean.Commodi.Options, BaseViewHolder>(R.layout.item_type_shop, options) {
            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Commodi.Options item) {
                TextView textView = helper.getView(R.id.tv_type);
                textView.setText(item.getName());
                // Only the selected cell touches `shopping_view`, so the count follows the
                // selection on every rebind.
                if (helper.getPosition() == select) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    int count = 0;
                    for (SelectedCommod.Commod c : goods) {
                        if (c.getOption_id() == Integer.parseInt(item.getId())) {        //判断你的多规格ID是否一样
                            count = c.getNum();
                            break;
                        }
                    }
                    //商品数量
                    shopping_view.setShoppingCount(count);
                    Log.e("多规格", "选中的多规格为---->" + item.getId()+"--->已购几件商品--》"+count );
                } else {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.home_text));
                }
            }
        };
        recycleView.setAdapter(adapter);

        // A tap moves `select`, rewrites the labels, and rebinds every cell, so the highlight
        // moves and `convert` refreshes the count for the new option.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {  //选择多规格属性
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (options.size() > position) {
                    tv_understock.setText("已经选择" + options.get(position).getName());
                    select = position;//当前选择多规格
                    tv_price.setText("￥ " + options.get(select).getPrice());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
