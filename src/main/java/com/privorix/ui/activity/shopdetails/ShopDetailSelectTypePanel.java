/*
 * Panel for choosing an option of one commodity and changing its cart quantity. setShopData resets
 * the panel, fills the header, copies the commodity's options into a list shared with a
 * three-column grid adapter, and filters the last cart snapshot for this commodity. setShopCatData
 * stores a new cart snapshot and shows the count for the selected option. The confirm, close, plus
 * and minus controls cast the hosting context to CommoditDetailsActivity and call its controller,
 * using type 1 to add and 2 to subtract, or dismiss the sheet. State shared across these paths is
 * the select index, the options list and the filtered goods list.
 */
package com.privorix.ui.activity.shopdetails;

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
import com.privorix.widet.ShopView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailSelectTypePanel extends FrameLayout {


    @BindView(R.id.imageItem)
    ImageView imageItem;
    @BindView(R.id.textItem)
    TextView textItem;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.tv_understock)
    TextView tv_understock;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Replaced with a new instance on every setShopData call.
     */
    BaseQuickAdapter adapter;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.shopping_view)
    ShopView shopping_view;
    @BindView(R.id.tv_select)
    TextView tv_select;
    /**
     * Commodity being shown. It is null until setShopData runs, and every click handler checks for
     * that before calling the controller.
     */
    private BusineBean.Commodi chidCommodi;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private String id;

    /**
     * Latest cart snapshot from setShopCatData. It is kept so that a later setShopData can filter
     * it again for the new commodity.
     */
    private SelectedCommod selectedCommod;
    /**
     * Cart entries whose goods_id equals the current commodity's id, rebuilt by setShopNumber().
     */
    private List<SelectedCommod.Commod> goods = new ArrayList<>();
    /**
     * Index into options of the highlighted option. It is reset to 0 on each new commodity.
     */
    private int select;
    /**
     * The same list instance is handed to the grid adapter, so clearing and refilling it changes
     * what the grid shows without a new adapter.
     */
    List<BusineBean.Commodi.Options>options = new ArrayList<>();


    public ShopDetailSelectTypePanel(Context context)
    {
        this(context,null);
    }

    /**
     * Bound to the main looper so count updates can be posted from any thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    public ShopDetailSelectTypePanel(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Kept for the casts to CommoditDetailsActivity in the listeners. Any other host context
        // makes them throw ClassCastException.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shopping_select_type_panel,this);
        // inflate with this as root returns this panel, so binding the returned view fills this
        // panel's @BindView fields.
        ButterKnife.bind(view);
        // Confirm adds one unit of the selected option, guarded so an empty options list cannot
        // cause an index error, and then dismisses the sheet in every case.
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击选择(确定)

                if(chidCommodi!=null&&options.size()>select){
                    ((CommoditDetailsActivity)context).commoditDetailsController.onAddSubract(chidCommodi.getId(),options.get(select).getId(), 1);
                }

                ((CommoditDetailsActivity)context).setSelectTypeDismissSheet();

            }
        });
        // Close only dismisses and sends no cart change.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CommoditDetailsActivity)context).setSelectTypeDismissSheet();

            }
        });
        // Plus sends type 1 and minus sends type 2 for the selected option, with the same guard
        // against a missing commodity or option.
        shopping_view.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {
                // call add
                if(chidCommodi!=null&&options.size()>select){
                    ((CommoditDetailsActivity)context).commoditDetailsController.onAddSubract(chidCommodi.getId(),options.get(select).getId(), 1);
                }
            }

            @Override
            public void onMinusClick() {
                // call minus
                if(chidCommodi!=null&&options.size()>select){
                    ((CommoditDetailsActivity)context).commoditDetailsController.onAddSubract(chidCommodi.getId(),options.get(select).getId(), 2);
                }
            }
        });
    }


    /**
     * clearData nulls chidCommodi, so the new value must be assigned after it and before initData,
     * which dereferences it without a check.
     */
    public void setShopData(String id, BusineBean.Commodi chidCommodi){
        clearData();
        this.chidCommodi = chidCommodi;
        this.id = id;
        initData();
    }

    private void clearData() {
        select =0;
        chidCommodi=null;
        options.clear();
        goods.clear();
    }

    private void initData() {
        // Caches only the transformed resource on disk and shows the same placeholder while
        // loading and on failure.
        RequestOptions option = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        Logger.d("此商品有多少总规格--->" + chidCommodi.getOptions().size());
        Glide.with(context).load(chidCommodi.getThumb()).apply(option).into(imageItem);
        textItem.setText(chidCommodi.getTitle());
        tv_volume.setText("月销量" + chidCommodi.getSailed() + "  好评率" + chidCommodi.getComment_good() + "%");
        options.clear();
        // Copies the options into the shared list. When the copy is non-empty, the first option
        // becomes the shown choice and price.
        options.addAll(chidCommodi.getOptions());
        if(options.size()>0){
            tv_understock.setText("已经选择"+options.get(0).getName());
            tv_price.setText("￥ "+options.get(0).getPrice());
            select = 0;

        }
        // Must run before initRecycle, because the adapter's convert reads goods to show the
        // selected option's count.
        setShopNumber();
        initRecycle();


    }

    /**
     * Example: commodity id "12" keeps only snapshot entries with goods_id 12. An id that is not
     * numeric makes parseInt throw NumberFormatException.
     */
    private void setShopNumber() {
        Log.d("多规格aaaaa","来这里了");
        goods.clear();
        if(selectedCommod!=null&&selectedCommod.getData()!=null) {

            for (SelectedCommod.Commod c : selectedCommod.getData()) {
                Log.d("多规格", "多规格在数据库中的长度01---->"+(c.getOption_id()+" c-->"+c.getNum()));
                if(chidCommodi!=null&&c.getGoods_id()==Integer.parseInt(chidCommodi.getId())) {
                    goods.add(c);
                }
            }
        }
    }

    /**
     * Called when the cart changes. If an entry matches the selected option, its count is pushed
     * to the view; if none matches, 0 is shown.
     */
    public void setShopCatData(SelectedCommod shopCatData) {
        // The snapshot is stored before filtering, so goods always reflects the most recent cart.
        selectedCommod = shopCatData;
        // 找到对应的更新

        setShopNumber();
        // Skipped when there are no options, because no option is selected to match against.
        if(options.size()>select){
            SelectedCommod.Commod selected = null;
            for (SelectedCommod.Commod c : goods) {
               // Option ids are strings that are parsed here, while cart entries hold them as
               // ints.
               if(c.getOption_id()==Integer.parseInt(options.get(select).getId())){
                   selected = c;
                   break;
               }
            }
            setShopNumber(selected);
        }
    }


    /**
     * Runs on the main thread; a null entry shows 0.
     */
    private void setShopNumber(SelectedCommod.Commod c) {
        // Posted rather than set directly, so this may be called off the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                int num = c != null ? c.getNum() : 0;
                Log.d("点击了多规格","数量为====>"+num);
                shopping_view.setShoppingCount(num);

            }
        });
    }

    private void initRecycle() {
        // Options are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycleView.setLayoutManager(gridLayoutManager);
        adapter = new BaseQuickAdapter<BusineBean.Commodi.Options, BaseViewHolder>(R.layout.item_type_shop, options) {
            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Commodi.Options item) {
                TextView textView = helper.getView(R.id.tv_type);
                textView.setText(item.getName());
                // Binding the selected row also pushes that option's cart count to shopping_view,
                // so a rebind refreshes the count as well as the highlight.
                if (helper.getPosition() == select) {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    int num = 0;


                    // Takes the first cart entry for this option. If there is none, the count
                    // stays 0.
                    for (SelectedCommod.Commod c : goods) {
                        if(c.getOption_id()==Integer.parseInt(item.getId())) {
                            num = c.getNum();
                            break;
                        }
                    }
                    shopping_view.setShoppingCount(num);
                    Log.e("多规格","选中的多规格为---->"+item.getId()+"--->已购几件商品--》"+num);

                } else {
                    textView.setBackgroundColor(context.getResources().getColor(R.color.home_text));
                }
            }
        };
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards a stale position against an options list that may have changed.
                if (options.size() > position) {
                    tv_understock.setText("已经选择" + options.get(position).getName());
                    select = position;
                    tv_price.setText("￥ "+options.get(select).getPrice());

                    // A full rebind is needed so the old row loses its highlight and the new row's
                    // convert updates the count.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
