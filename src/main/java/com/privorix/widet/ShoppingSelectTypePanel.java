/*
 * Shows a product's options as a three-column grid in a selection sheet, with the product image,
 * title, sales line, the chosen option's name and price, and a count control. setShopData resets
 * the state and fills it from the product, and setShopCatData supplies cart entries. Those entries
 * are filtered to this product into goods and looked up by the selected option to set the count.
 * Add, minus and confirm send the product id and selected option id to
 * CommentFragment.changerShop, with 1 for add and 2 for minus. Confirm and close then ask the
 * hosting StroesActivity to dismiss the sheet.
 */
package com.privorix.widet;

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
import com.privorix.shop.fragment.CommentFragment;
import com.privorix.ui.activity.takeout.StroesActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShoppingSelectTypePanel extends FrameLayout {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_understock)
    TextView tv_understock;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.imageItem)
    ImageView imageItem;
    @BindView(R.id.textItem)
    TextView textItem;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.shopping_view)
    ShopView shopping_view;
    private String id;
    /**
     * Product currently shown; when it is null the add, minus and confirm handlers send nothing.
     */
    private BusineBean.Commodi chidCommodi;
    BaseQuickAdapter adapter;
    private Context context;
    /**
     * Index into options of the highlighted option; reset to 0 by clearData and initData, changed
     * by a grid tap, and checked against options.size() before each use.
     */
    private int select;
    /**
     * Latest cart data from setShopCatData; clearData leaves it in place, so cart data given
     * before setShopData still sets the count when the product is shown.
     */
    private SelectedCommod selectedCommod;
    /**
     * Cart entries from selectedCommod whose goods_id equals the shown product's id, rebuilt by
     * setShopNumber.
     */
    private List<SelectedCommod.Commod> goods=new ArrayList<>();
    public ShoppingSelectTypePanel(Context context) {
        this(context, null);
    }
    /**
     * Backing list of the grid adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<BusineBean.Commodi.Options> options=new ArrayList<>();
    public ShoppingSelectTypePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Inflating with this as root attaches the layout to the panel and returns the panel
        // itself, so binding it finds the views inside.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shopping_select_type_panel, this);
        ButterKnife.bind(view);
        // Confirm sends one add (type 1) for the selected option when a product with enough
        // options is shown, then dismisses the sheet whether or not anything was sent; the cast
        // requires the context to be a StroesActivity, else ClassCastException.
        tv_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if(chidCommodi!=null&&options.size()>select){
                    CommentFragment.newInstance().changerShop(1,chidCommodi.getId(), Integer.parseInt(options.get(select).getId()));
                }
                ((StroesActivity) context).setSelectTypeDismissSheet();

            }
        });
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((StroesActivity) context).setSelectTypeDismissSheet();
            }
        });
        // These handlers only forward the change; they never set the count, which is set by
        // setShopCatData or by rebinding the selected grid row. A non-numeric option id makes
        // Integer.parseInt throw NumberFormatException.
        shopping_view.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {
                if(chidCommodi!=null&&options.size()>select){
                    CommentFragment.newInstance().changerShop(1,chidCommodi.getId(), Integer.parseInt(options.get(select).getId()));
                }
            }
            @Override
            public void onMinusClick() {
                if(chidCommodi!=null&&options.size()>select) {
                    CommentFragment.newInstance().changerShop(2, chidCommodi.getId(), Integer.parseInt(options.get(select).getId()));
                }
            }
        });
    }
    /**
     * clearData drops the old product, options and goods before the new product is stored, and
     * initData then dereferences chidCommodi, so a null product throws NullPointerException.
     */
    public void setShopData(String id, BusineBean.Commodi chidCommodi) {
        clearData();
        this.chidCommodi = chidCommodi;
        this.id=id;
        initData();
    }
    private void clearData() {
        select=0;
        chidCommodi = null;
        options.clear();
        goods.clear();
    }
    private void initData() {
        // Caches the decoded resource on disk and shows the none image while loading and when
        // loading fails.
        RequestOptions option = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        Logger.d("此商品有多少总规格--->" + chidCommodi.getOptions().size());
        Glide.with(context).load(chidCommodi.getThumb()).apply(option).into(imageItem);
        textItem.setText(chidCommodi.getTitle());
        tv_volume.setText("月销量" + chidCommodi.getSailed() + "  好评率" + chidCommodi.getComment_good() + "%");
        options.clear();
        options.addAll(chidCommodi.getOptions());
        // Preselects the first option, showing its name and price.
        if(options.size()>0){
            tv_understock.setText("已经选择"+options.get(0).getName());
            tv_price.setText("￥ "+options.get(0).getPrice());
            select=0;
        }
        // Must run after chidCommodi is set, because entries are filtered by that product's id.
        setShopNumber();
        Logger.d("options总长度--->" + options.size());
        // Builds a new layout manager and adapter on each call; binding the selected row then sets
        // the count.
        initRecycle();
    }
    private void setShopNumber(){
        goods.clear();
        if(selectedCommod!=null&&selectedCommod.getData()!=null){
            for (SelectedCommod.Commod c:selectedCommod.getData()) {
                Log.e("多规格","多规格在数据库中的长度01---->"+c.getOption_id()+" c-->"+c.getNum());
                // Example: product id "12" with cart entries (goods 12, option 3, num 2) and
                // (goods 7, option 1, num 5) leaves only the first in goods; a non-numeric product
                // id makes parseInt throw NumberFormatException.
                if(chidCommodi!=null&&c.getGoods_id()==Integer.parseInt(chidCommodi.getId()))
                    goods.add(c);
            }
        }
        Log.e("多规格","多规格在数据库中的长度02---->"+goods.size());

    }
    /**
     * Stores fresh cart data and shows the count for the selected option. If no cart entry
     * matches, the count is shown as 0, as rebinding the list does.
     */
    public void setShopCatData(SelectedCommod data){
        this.selectedCommod=data;
        setShopNumber();
        // Skipped when the selected index is not inside options, for example when the product has
        // no options, leaving the count unchanged.
        if(options.size()>select){
            int nums=0;
            // The first entry with the selected option id wins: selected option "3" with goods
            // holding (option 3, num 2) gives 2, and no match gives 0.
            for (SelectedCommod.Commod c:goods) {
                if(c.getOption_id()==Integer.parseInt(options.get(select).getId())){
                    nums=c.getNum();
                    break;
                }
            }
            shopping_view.setShoppingCount(nums);
        }
    }
    private void initRecycle() {
        // Three options per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycleView.setLayoutManager(gridLayoutManager);
        adapter=new BaseQuickAdapter<BusineBean.Commodi.Options,BaseViewHolder>(R.layout.item_type_shop,options) {
            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Commodi.Options item) {
                TextView textView=helper.getView(R.id.tv_type);
                textView.setText(item.getName());
                // Only the selected row's bind sets the count, so each full rebind refreshes it
                // from goods with the same first-match lookup that setShopCatData uses.
                if(helper.getPosition()==select){
                    textView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    int nums=0;
                    for (SelectedCommod.Commod c:goods) {
                        if(c.getOption_id()==Integer.parseInt(item.getId())){
                            nums=c.getNum();
                            break;
                        }
                    }
                    shopping_view.setShoppingCount(nums);
                    Log.e("多规格","选中的多规格为---->"+item.getId()+"--->已购几件商品--》"+nums);
                }else{
                    textView.setBackgroundColor(context.getResources().getColor(R.color.home_text));
                }
            }
        };
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // notifyDataSetChanged rebinds every row, which moves the highlight to the tapped
                // option and sets the count for it.
                if(options.size()>position){
                    tv_understock.setText("已经选择"+options.get(position).getName());
                    select=position;
                    tv_price.setText("￥ "+options.get(select).getPrice());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
