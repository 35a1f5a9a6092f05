/*
 * Shows a shop's menu as two lists: categories on the left and, on the right, the products of the
 * selected category, each with an add/minus stepper. initView reads the shop id from the arguments
 * and creates a CommentFragmentController with this fragment, which starts loading.
 * initLeftRecycle and initRightRecycle build adapters over the categorys and childSelectBeans
 * lists. Quantity changes reach the product rows through handler messages that carry a product id,
 * and stepper taps are forwarded to the controller of the host ShopContentActivity.
 * childSelectBeans and rightAdapter are static, so all instances share them, and onDestroy resets
 * them.
 */
package com.privorix.ui.activity.shopdetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.privorix.shop.bean.BusineBean;
import com.privorix.ui.activity.shopdetails.controller.ACache;
import com.privorix.ui.activity.shopdetails.controller.CommentFragmentController;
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
    /**
     * Shared instance for newInstance; getInstance replaces it and onDestroy clears it.
     */
    private static CommentFragment fragment = null;
    CommentFragmentController commentFragmentController;
    private String shopId;
    BaseQuickAdapter leftAdapter;
    public static BaseQuickAdapter rightAdapter;
    @BindView(R.id.left_recycleView)
    RecyclerView left_recycleView;
    @BindView(R.id.right_recycleView)
    RecyclerView right_recycleView;
    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    TextView textItem;
    private TipLoadDialog tipLoadDialog;
    public List<BusineBean.Category> categorys = new ArrayList<>();
    /**
     * Shared product list for the right column; the handler's count changes and the adapter both
     * work on this list in place.
     */
    public static List<BusineBean.Commodi> childSelectBeans = new ArrayList<>();
    private boolean isScroll = true;
    public ACache aCache;
    /**
     * Id of the selected category; it is replaced on each left-row click before the right-side
     * data is requested again.
     */
    public String cid = "51";
    public int indexPosition = 0;
    RequestOptions options;
    /**
     * Position of the highlighted category row; it starts at the first row.
     */
    private int select=0;

    public static final int ADD=1;
    public static final int MINUS=2;

    /**
     * Handles three message kinds. ADD and MINUS change the totalnum of every product whose id
     * equals msg.obj as a string by one, and what 3 resets every count to zero; each changed row
     * is redrawn with notifyItemChanged. For example, ADD for a product at index 4 with totalnum 2
     * sets it to 3 and refreshes row 4. Any exception is printed and the message is dropped.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                String id=msg.obj.toString();
                if (msg.what == ADD) {//递增
                    for (int i = 0; i < childSelectBeans.size(); i++) {
                        if (childSelectBeans.get(i).getId().equals(id)) {
                            int numCount = childSelectBeans.get(i).getTotalnum() + 1;
                            childSelectBeans.get(i).setTotalnum(numCount);
                            rightAdapter.notifyItemChanged(i);
                        }
                    }
                } else if (msg.what == MINUS) {//递减
                    for (int i = 0; i < childSelectBeans.size(); i++) {
                        if (childSelectBeans.get(i).getId().equals(id)) {
                            int numCount = childSelectBeans.get(i).getTotalnum() - 1;
                            childSelectBeans.get(i).setTotalnum(numCount);
                            rightAdapter.notifyItemChanged(i);
                        }
                    }
                } else if (msg.what == 3) {//清零全部数量
                    Log.d("fragment", "更新UI");
                    for (int i = 0; i < childSelectBeans.size(); i++) {
                        childSelectBeans.get(i).setTotalnum(0);
                        rightAdapter.notifyItemChanged(i);
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    /**
     * Lazily creates one instance under a class lock, with no arguments attached.
     */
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

    /**
     * Always creates a new instance, stores it as the shared one and attaches shopId as the
     * argument that initView reads.
     */
    public static CommentFragment getInstance(String shopId) {
        fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutView() {
        return R.layout.zq_fragment_comment;
    }

    @Override
    public void initView(View view) {
        aCache = ACache.get(getActivity());
        // Requires arguments holding "shopId", which getInstance attaches.
        shopId = getArguments().getString("shopId");
        textItem=view.findViewById(R.id.textItem);
        tipLoadDialog = new TipLoadDialog(context);
        // Product images show the none image both while loading and on error, and decoded
        // resources are cached on disk.
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        LinearLayoutManager managerLeft = new LinearLayoutManager(context);
        left_recycleView.setLayoutManager(managerLeft);
        LinearLayoutManager managerRight = new LinearLayoutManager(context);
        right_recycleView.setLayoutManager(managerRight);
        initData();
    }

    private void initData() {
        commentFragmentController = new CommentFragmentController(this, shopId);
        commentFragmentController.getBusine();
    }

    public void initLeftRecycle() {
        // Requires categorys to be non-empty; the header starts with the first category's title,
        // which matches select 0.
        textItem.setText(categorys.get(0).getTitle());
        leftAdapter = new BaseQuickAdapter<BusineBean.Category, BaseViewHolder>(R.layout.left_list_item, categorys) {
            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Category item) {
                TextView tv_msg=(TextView)helper.getView(R.id.left_list_item);
                tv_msg.setText(item.getTitle());
                // Only the row at select gets the primary background and white text; every other
                // row is reset, because recycled rows keep their previous colors.
                if(helper.getPosition()==select){
                    tv_msg.setBackgroundResource(R.color.colorPrimary);
                    tv_msg.setTextColor(getResources().getColor(R.color.white));
                }else {
                    tv_msg.setBackgroundResource(R.color.entirety);
                    tv_msg.setTextColor(getResources().getColor(R.color.black));
                }
            }
        };

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textItem.setText(categorys.get(position).getTitle());
                // Redrawing the old row and the new row is enough to move the highlight. With
                // select 0 and a tap on row 2, rows 0 and 2 are rebound and row 2 becomes
                // highlighted, so select must change between the two calls.
                leftAdapter.notifyItemChanged(select);
                select=position;
                leftAdapter.notifyItemChanged(position);
                BusineBean.Category category = (BusineBean.Category) leftAdapter.getData().get(position);
                cid = category.getId();
                commentFragmentController.getRightShopData();
            }

        });
        left_recycleView.setAdapter(leftAdapter);
    }

    public void initRightRecycle() {
        // The adapter wraps the static childSelectBeans list, so the handler's in-place count
        // changes appear when notifyItemChanged runs.
        rightAdapter = new BaseQuickAdapter<BusineBean.Commodi, BaseViewHolder>(R.layout.right_list_item, childSelectBeans) {
            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Commodi commodi) {
                ShopView shoppingView =helper.getView(R.id.shopping_view);
                shoppingView.setClickable(true);
                shoppingView.setVisibility(View.VISIBLE);
                ImageView imageView = helper.getView(R.id.imageItem);
                Glide.with(mContext).load(commodi.getThumb()).apply(options).into(imageView);
                TextView tv_volume = helper.getView(R.id.tv_volume);
                tv_volume.setText("月销量 " + commodi.getSailed() + " 好评率" + commodi.getComment_good() + "%");
                TextView tv_price = helper.getView(R.id.tv_price);
                tv_price.setText("￥ " + commodi.getPrice());
                try {
                    // A positive totalnum is shown as the count; zero, a negative value or an
                    // exception while reading it shows 0.
                    if (commodi.getTotalnum() > 0) {
                        shoppingView.setShoppingCount(commodi.getTotalnum());
                    } else {
                        shoppingView.setShoppingCount(0);
                    }
                } catch (Exception e) {
                    shoppingView.setShoppingCount(0);
                }
                shoppingView.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
                    @Override
                    public void onAddClick() {
                        // Each tap makes the stepper unclickable; convert makes it clickable again
                        // whenever the row is rebound, for example after the handler's
                        // notifyItemChanged.
                        shoppingView.setClickable(false);
                        // Products with more than one option go to the host's type selector
                        // instead of changing the count directly.
                        if (commodi.getOptions() != null && commodi.getOptions().size() > 1) {
                            ((ShopContentActivity) getActivity()).showShoppingSelectType(commodi);
                        } else {
                            onAddSubract(commodi,ADD);
                        }
                    }

                    @Override
                    public void onMinusClick() {
                        shoppingView.setClickable(false);
                        if (commodi.getOptions() != null && commodi.getOptions().size() > 1) {
                            ((ShopContentActivity) getActivity()).showShoppingSelectType(commodi);
                        } else {
                            onAddSubract(commodi,MINUS);
                        }
                    }
                });
                TextView textItem = helper.getView(R.id.textItem);
                textItem.setText(commodi.getTitle());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toCommoditDetail(commodi);
                    }
                });

            }
        };


        right_recycleView.setAdapter(rightAdapter);
    }

    /**
     * Opens the product detail page with the shop id, the host's send price, the product id and
     * the product itself as a serializable extra.
     */
    private void toCommoditDetail(BusineBean.Commodi commodi) {
        Intent intent = new Intent(context, CommoditDetailsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopSendPrice",((ShopContentActivity)getActivity()).getShopSendPrice());
        intent.putExtra("id", commodi.getId());
        Bundle bundle=new Bundle();
        bundle.putSerializable("shop",commodi);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override

    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static list and adapter so a later instance starts empty and the
        // handler holds no adapter from this one.
        childSelectBeans.clear();
        rightAdapter = null;
        fragment = null;
    }

    /**
     * Sends the product id, an option id and ADD or MINUS to the host's shopContentController.
     */
    private void onAddSubract(BusineBean.Commodi commodi,int type){
        // "0" is sent when the product has no option; otherwise the first option's id is sent.
        String optionStr="0";
        // With exactly one option, that option's id is sent; this method is only reached for
        // products with at most one option, because products with more go to the type selector.
        if (commodi.getOptions() != null && commodi.getOptions().size() > 0) {
            optionStr=((BusineBean.Commodi.Options) commodi.getOptions().get(0)).getId();
         }
        ((ShopContentActivity)getActivity()).shopContentController.onAddSubract(commodi.getId(),optionStr,type);
    }


}
