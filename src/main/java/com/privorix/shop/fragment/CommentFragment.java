/*
 * Shows a store's goods: a horizontal recommended list, a category list on the left, and on the
 * right the goods whose cid matches the selected category, each row with add and minus buttons.
 * Data is pushed in from outside through notifyRecommandAdapter and notifyGoodAdapter. When it
 * arrives before the views are bound (rl_none still null), it is stored, and initView shows it. A
 * click on a category stores its index in select, and upAdapter then filters childBeans into
 * childSelectBeans, the right list's data. Add and minus show a loading dialog and call
 * StroeShopManager.changerShop; the dialog stays until notifyGoodAdapter or onGooodError dismisses
 * it.
 */
package com.privorix.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.shop.adapter.RecommendAdapter;
import com.privorix.shop.bean.BusineBean;
import com.privorix.shop.stroe.StroeShopManager;
import com.privorix.ui.activity.CommoditDetailsActivity;
import com.privorix.shop.stroe.interfaces.Stroe;
import com.privorix.ui.base.BaseFragment;
import com.privorix.widet.ShopView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment {
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.left_recycleView)
    RecyclerView left_recycleView;
    @BindView(R.id.right_recycleView)
    RecyclerView right_recycleView;
    @BindView(R.id.tv_sjtj)
    TextView tv_sjtj;
    @BindView(R.id.textItem)
    TextView textItem;

    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    RecommendAdapter recommendAdapter;
    BaseQuickAdapter leftAdapter;
    BaseQuickAdapter  rightAdapter;
    private static CommentFragment fragment;
    /**
     * Index of the highlighted category, starting at 0; it is not reset when the categories
     * change.
     */
    private int select;
    /**
     * ADD and MINUS are the type values passed to StroeShopManager.changerShop.
     */
    public static final int ADD=1;
    public static final int MINUS=2;
    /**
     * Recommended goods stored by notifyRecommandAdapter; initRecommend shows them when it runs
     * later.
     */
    private ArrayList<BusineBean.Commodi> recommands;
    /**
     * Non-null only when categories arrived before the views were bound; initView then replays
     * them.
     */
    private ArrayList<BusineBean.Category> receivedCategories;
    private Activity activity;
    RequestOptions options;
    private TipLoadDialog tipLoadDialog;
    private  List<BusineBean.Category> categorys=new ArrayList<>();

    public static CommentFragment newInstance() {
        if (fragment == null) {
            synchronized (CommentFragment.class) {
                if (fragment == null) {
                    fragment = new CommentFragment();
                }
            }
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity, kept for the RecommendAdapter that initRecommend creates.
        activity=getActivity();
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView(View view) {
        Log.d("右侧商品","initView");
        // The dialog is created here, so changerShop and the add/minus handlers need initView to
        // have run first.
        tipLoadDialog = new TipLoadDialog(context);
        options = new RequestOptions() //利用RequestOptions来实现Glide的常用功能
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//设置磁盘缓存的模式
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        // Stays hidden until recommended goods are present; initRecommend or
        // notifyRecommandAdapter shows it.
        tv_sjtj.setVisibility(View.GONE);
        initRecommend();
        initRecycle();
        if (null!=receivedCategories) {
            notifyRecommandAdapter(recommands, receivedCategories);
        }
        // Replays goods that notifyGoodAdapter stored before the views were bound.
        if (childBeans.size()>0) {
            upAdapter();
            rightAdapter.notifyDataSetChanged();
        }
    }
    private void initRecommend() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recommendRecyclerView.setLayoutManager(linearLayoutManager);
        recommendAdapter =new RecommendAdapter(activity,R.layout.item_recommend);
        recommendAdapter.bindToRecyclerView(recommendRecyclerView);
        // Null here means notifyRecommandAdapter has not run yet, so the label stays hidden.
        if (null!=recommands) {
            recommendAdapter.replaceData(recommands);
            tv_sjtj.setVisibility(View.VISIBLE);
        }
    }
    private void initRecycle() {
        Log.d("右侧商品","initRecycle-  childBeans--->"+childBeans.size()+"；  categorys-->"+categorys.size() );
        LinearLayoutManager manager = new LinearLayoutManager(context);
        left_recycleView.setLayoutManager(manager);
        leftAdapter = new BaseQuickAdapter<BusineBean.Category, BaseViewHolder>(R.layout.left_list_item, categorys) {
            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Category item) {
                TextView tv_msg = (TextView) helper.getView(R.id.left_list_item);
                tv_msg.setText(item.getTitle());
                // Highlights only the row whose position equals select; every other row gets the
                // plain colours.
                if (helper.getPosition() == select) {
                    tv_msg.setBackgroundResource(R.color.colorPrimary);
                    tv_msg.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_msg.setBackgroundResource(R.color.entirety);
                    tv_msg.setTextColor(getResources().getColor(R.color.black));

                }

            }
        };

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the selection, filters the right list again, and refreshes both lists so
                // the old highlight clears and the new one shows.
                select = position;

                upAdapter();

                rightAdapter.notifyDataSetChanged();
                leftAdapter.notifyDataSetChanged();
               BusineBean.Category category= (BusineBean.Category) leftAdapter.getData().get(position);

            }
        });
        left_recycleView.setAdapter(leftAdapter);
        initRightRecycle();
    }
    /**
     * childBeans holds every goods item received. childSelectBeans is the current category's
     * subset and is the right adapter's own data list, so upAdapter changes what it shows in
     * place.
     */
    List<BusineBean.Commodi> childBeans=new ArrayList<>();
    List<BusineBean.Commodi> childSelectBeans=new ArrayList<>();
    private  boolean isScroll=true;
    private void initRightRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        right_recycleView.setLayoutManager(manager);
      // Binding sets the button clickable again (below), so the notifyDataSetChanged in
      // onGooodError or notifyChild re-enables a row after a change.
      rightAdapter=  new BaseQuickAdapter<BusineBean.Commodi, BaseViewHolder>(R.layout.right_list_item, childSelectBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final BusineBean.Commodi commodi) {
                ShopView shoppingView = helper.getView(R.id.shopping_view);
                shoppingView.setClickable(true);
                shoppingView.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(commodi.getThumb()).apply(options).into((ImageView) helper.getView(R.id.imageItem));


                TextView tv_volume = helper.getView(R.id.tv_volume);
                tv_volume.setText("月销量 "+commodi.getSailed()+" 好评率"+commodi.getComment_good()+"%");
                TextView tv_price=  helper.getView(R.id.tv_price);
                tv_price.setText("￥ "+commodi.getPrice());
                // Counts of zero or less show as 0; for example, -1 shows 0.
                if (commodi.getShopNumber()>0) {
                    shoppingView.setShoppingCount(commodi.getShopNumber());
                }else {
                    shoppingView.setShoppingCount(0);
                }
                shoppingView.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {

                    @Override
                    public void onAddClick() {

                        // Blocks repeated taps while the change or the option picker is pending.
                        shoppingView.setClickable(false);
                        // Goods with two or more options go to the host's option picker; goods
                        // with one option or none change the cart directly.
                        if (null!=commodi.getOptions()&&commodi.getOptions().size()>1) {
                            ((Stroe.StroeHost) getActivity()).showShoppingSelectType(commodi);
                        }else{
                            onAddSubract(commodi,ADD);
                        }
                    }

                    @Override
                    public void onMinusClick() {
                        shoppingView.setClickable(false);
                        if (null!=commodi.getOptions()&&commodi.getOptions().size()>1) {
                            ((Stroe.StroeHost) getActivity()).showShoppingSelectType(commodi);
                        }else{
                            onAddSubract(commodi,MINUS);
                        }
                    }
                });

                TextView textItem = helper.getView(R.id.textItem);
                textItem.setText(commodi.getTitle());
                // The image, title, sales text and price all open the same detail screen.
                helper.getView(R.id.imageItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toCommoditDetail(commodi);
                    }
                });
                textItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toCommoditDetail(commodi);
                    }
                });
                tv_volume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toCommoditDetail(commodi);
                    }
                });
                tv_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toCommoditDetail(commodi);
                    }
                });
            }
        };
        right_recycleView.setAdapter(rightAdapter);
    }

    private void toCommoditDetail(BusineBean.Commodi commodi) {
        // Sends the host's shop id and delivery price, the goods id and the goods object itself to
        // the detail screen.
        Intent intent1 = new Intent(context, CommoditDetailsActivity.class);
        // The host is a store page (Stroe.StroeHost), as for the option-picker calls above.
        intent1.putExtra("shopId", ((Stroe.StroeHost) getActivity()).getShopId());
        intent1.putExtra("shopSendPrice", ((Stroe.StroeHost) getActivity()).getShopSendPrice());
        intent1.putExtra("id", commodi.getId());
        Bundle b = new Bundle();
        b.putSerializable("shop", commodi);
        intent1.putExtras(b);
        context.startActivity(intent1);
    }

    /**
     * Shows the loading dialog, then asks the manager to change the cart for the given goods id
     * and option id.
     */
    public void changerShop(int type,String id, int optionId) {
        tipLoadDialog.setShadowTheme()
                .setMsgAndType(".", 1)
                .setBackground(R.drawable.dialog_bgs)
                .show();
      StroeShopManager.getInstance().changerShop(type,id,optionId);

    }


    public void notifyRecommandAdapter(ArrayList<BusineBean.Commodi> recommands, ArrayList<BusineBean.Category> categories) {
        // The shop's goods can arrive before the pager has built this page (at its first layout);
        // they are kept then, and initView shows them. The categories are copied, as the manager
        // then takes them off its list one by one.
        if (null==rl_none) {
            this.recommands=recommands;
            receivedCategories=null==categories?new ArrayList<BusineBean.Category>():new ArrayList<>(categories);
            return;
        }
        // The content shows when either list is non-empty; for example, empty goods with two
        // categories still hides rl_none and replaces the recommended list with the empty list.
        // Both empty or null shows rl_none instead.
        if ((null!=recommands&&recommands.size()>0)||(null!=categories&&categories.size()!=0)) {
            this.recommands=recommands;
            rl_none.setVisibility(View.GONE);
            if (null!=recommands) {
                recommendAdapter.replaceData(recommands);
            }
            tv_sjtj.setVisibility(View.VISIBLE);
            if(null!=categories){
                notifyCategory(categories);
            }
        } else {
            rl_none.setVisibility(View.VISIBLE);
        }

    }

    public void notifyGoodAdapter(List<BusineBean.Commodi> storeBusinbean){
        // Goods that arrive before the pager has built this page are kept, and initView shows them.
        if (null==rl_none) {
            childBeans.clear();
            childBeans.addAll(storeBusinbean);
            return;
        }
        // Any goods update ends the wait that changerShop or onAddSubract started.
        if (tipLoadDialog.isShowing()){
            tipLoadDialog.dismiss();
        }
        notifyChild(storeBusinbean);
    }

    /**
     * Checks for null because it can be called before initView has created the dialog or the
     * adapter.
     */
    public void onGooodError(){
        if (null!=tipLoadDialog){
            if (tipLoadDialog.isShowing()){
                tipLoadDialog.dismiss();
            }
        }
        // Rebinding re-enables the add and minus buttons of the row whose change failed.
        if (null!=rightAdapter){
            rightAdapter.notifyDataSetChanged();
        }
    }

    private void notifyCategory(ArrayList<BusineBean.Category> categories) {
        // The clear and add happen in place on the left adapter's own list, so
        // notifyDataSetChanged picks up the new categories.
        if (categorys.size()>0){
            categorys.clear();
        }
        categorys.addAll(categories);
        leftAdapter.notifyDataSetChanged();
    }

    private void notifyChild(List<BusineBean.Commodi> storeBusinbean) {
        Log.d("右侧商品","收到更新--->"+storeBusinbean.size());
        // Replaces the full goods list, then filters it again for the current selection.
        if (childBeans.size()>0) {
            childBeans.clear();
        }
            childBeans.addAll(storeBusinbean);
        Log.d("右侧商品11111","收到更新--->"+childBeans.size());
        upAdapter();
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing, and keeps the old subset, while categories or goods are empty. Otherwise it
     * clears the subset and refills it with goods whose cid equals the selected category's id; for
     * example, with select 1, category ids "3" and "5", and goods cids "5", "3", "5", two goods
     * remain. If select is past the end of the list, the subset stays empty and textItem keeps its
     * old title.
     */
    private void upAdapter() {
        if (categorys.size()<=0||childBeans.size()<=0){
            return;
        }

            childSelectBeans.clear();
            if (select < categorys.size()) {
                textItem.setText(categorys.get(select).getTitle());
                String id = categorys.get(select).getId();
                for (BusineBean.Commodi commodi : childBeans) {
                    if (id.equals(commodi.getCid())) {
                        childSelectBeans.add(commodi);
                    }
                }
                Log.d("右侧商品","准备更新-->"+childSelectBeans.size());
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("右侧商品","onDestroy");
        // Lets the next newInstance call build a new fragment.
        fragment=null;
    }

    private void onAddSubract(BusineBean.Commodi commodi, int type) {
        tipLoadDialog.setShadowTheme()
                .setMsgAndType(".", 1)
                .setBackground(R.drawable.dialog_bgs)
                .show();
        // The id is "0" unless the goods have an option, in which case it is the first (here the
        // only) option's id. It must parse as an int, or parseInt throws NumberFormatException.
        String optionId="0";
        if (null!=commodi.getOptions()&&commodi.getOptions().size()>0){
            optionId=commodi.getOptions().get(0).getId();
        }
        // The cart change goes through the shared manager; its reply reaches notifyGoodAdapter or
        // onGooodError.
        StroeShopManager.getInstance().changerShop(type,commodi.getId(),Integer.parseInt(optionId));
    }
}
