/*
 * Shows a store's goods as a horizontal recommended row, a left category list and a right list of
 * the goods in the selected category. The host pushes data in through notifyRecommandAdapter,
 * which carries recommended goods and categories, and notifyGoodAdapter, which carries all goods.
 * upAdapter then copies into childSelectBeans the goods whose cid equals the id of the category at
 * index select. Add and minus taps show a loading dialog and forward a change to StroeShopManager.
 * Goods with more than one option go to the host's picker instead, and the host activity is cast
 * to Stroe.StroeHost for the shop id and send price. newInstance hands out one static instance,
 * which onDestroy clears.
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

public class CommentFragments extends BaseFragment {
    /**
     * Type codes passed as the first argument of StroeShopManager.changerShop.
     */
    public final static int ADD =1, MINUS = 2;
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

    private Activity activity;

    BaseQuickAdapter leftAdapter,  rightAdapter;

    /**
     * Backs leftAdapter. The adapters keep these exact list objects, so every update clears and
     * refills them in place rather than assigning new lists.
     */
    private List<BusineBean.Category> categorys = new ArrayList<>();
    /**
     * Every good received through notifyGoodAdapter, before filtering by category.
     */
    List<BusineBean.Commodi> childBeans = new ArrayList<>();
    /**
     * Backs rightAdapter and holds only the goods of the selected category, rebuilt by upAdapter.
     */
    List<BusineBean.Commodi> childSelectBeans = new ArrayList<>();
    RecommendAdapter recommendAdapter;
    RequestOptions options;
    /**
     * Index of the highlighted category. It starts at 0, so the first category is shown until the
     * user taps another.
     */
    private int select;
    private static CommentFragments fragment;
    private TipLoadDialog tipLoadDialog;
    /**
     * Kept so that initRecommend can apply recommended data that arrived before the views were
     * built.
     */
    private ArrayList<BusineBean.Commodi> recommands;
    private boolean isScroll = true;

    /**
     * Returns the shared static instance and creates it on the first call with double-checked
     * locking. onDestroy resets the field, so the next call builds a new fragment.
     */
    public static CommentFragments newInstance() {

        if (fragment == null) {
            synchronized (CommentFragments.class) { // 保证多线程安全
                if (fragment == null) {
                    fragment = new CommentFragments();
                }
            }
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public int setLayoutView() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView(View view) {

        Log.d("右侧商品","initView");
        // This one dialog is reused by changerShop and onAddSubract and dismissed in
        // notifyGoodAdapter or onGooodError.
        tipLoadDialog = new TipLoadDialog(context);
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);
        // Stays hidden until recommended data exists.
        tv_sjtj.setVisibility(View.GONE);
        // Both adapters must exist before notifyRecommandAdapter or notifyCategory run, because
        // those methods call them without null checks.
        initRecommend();
        initRecycle();
    }

    private void initRecommend() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recommendRecyclerView.setLayoutManager(linearLayoutManager);
        recommendAdapter = new RecommendAdapter(activity, R.layout.item_recommend);
        recommendAdapter.bindToRecyclerView(recommendRecyclerView);
        // Applies recommended data that was delivered before this view was created.
        if (recommands!=null) {
            recommendAdapter.replaceData(recommands);
            tv_sjtj.setVisibility(View.VISIBLE);
        }

    }


    private void initRecycle() {

        Log.d("右侧商品","initRecycle-  childBeans--->"+childBeans.size()+"；  categorys-->"+categorys.size());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        left_recycleView.setLayoutManager(manager);
        leftAdapter = new BaseQuickAdapter<BusineBean.Category, BaseViewHolder>(R.layout.left_list_item, categorys) {

            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Category item) {

                TextView tv_msg = helper.getView(R.id.left_list_item);
                tv_msg.setText(item.getTitle());

                // Only the row at index select gets the white background. Both adapters are
                // notified on a tap, so the previously highlighted row is redrawn with the other
                // colour.
                if (helper.getPosition() == select) {
                    tv_msg.setBackgroundResource(R.color.white);
                } else {
                    tv_msg.setBackgroundResource(R.color.entirety);
                }

            }
        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // select must change before upAdapter refilters, and the refilter must finish
                // before the right list is redrawn.
                select = position;
                upAdapter();
                rightAdapter.notifyDataSetChanged();
                leftAdapter.notifyDataSetChanged();
                BusineBean.Category category = (BusineBean.Category) leftAdapter.getData().get(position);

            }
        });
        left_recycleView.setAdapter(leftAdapter);

        initRightRecycle();
    }

    private void initRightRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        right_recycleView.setLayoutManager(manager);
        rightAdapter = new BaseQuickAdapter<BusineBean.Commodi, BaseViewHolder>(R.layout.right_list_item, childSelectBeans) {

            @Override
            protected void convert(BaseViewHolder helper, BusineBean.Commodi commodi) {

                ShopView shoppingView = helper.getView(R.id.shopping_view);
                // Every bind resets the control to clickable. A tap turns it off, and only a later
                // rebind, such as after notifyGoodAdapter or onGooodError notify the adapter,
                // turns it back on.
                shoppingView.setClickable(true);
                shoppingView.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(commodi.getThumb()).apply(options).into((ImageView) helper.getView(R.id.imageItem));

                TextView tv_volume = helper.getView(R.id.tv_volume);
                tv_volume.setText("月销量 "
                        + commodi.getSailed()+
                        " 好评率"+
                        commodi.getComment_good()+"%");

                TextView tv_price = helper.getView(R.id.tv_price);
                tv_price.setText("￥ "
                        + commodi.getPrice());

                // A count of zero or below is shown as 0.
                if (commodi.getShopNumber()>0){
                    shoppingView.setShoppingCount(commodi.getShopNumber());
                }else {
                    shoppingView.setShoppingCount(0);

                }
                shoppingView.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
                    @Override
                    public void onAddClick() {
                        // Left unclickable until this row is bound again.
                        shoppingView.setClickable(false);
                        // Goods with more than one option go to the host's option picker instead
                        // of changing the count directly.
                        if (commodi.getOptions() != null && commodi.getOptions().size() > 1) {
                            ((Stroe.StroeHost) getActivity()).showShoppingSelectType(commodi);
                        } else {
                            onAddSubract(commodi, ADD);
                        }
                    }

                    @Override
                    public void onMinusClick() {
                        // Same handling as onAddClick, but sends MINUS to single-option goods.
                        shoppingView.setClickable(false);
                        if (commodi.getOptions() != null && commodi.getOptions().size() > 1) {
                            ((Stroe.StroeHost) getActivity()).showShoppingSelectType(commodi);
                        } else {
                            onAddSubract(commodi, MINUS);
                        }
                    }
                });

                TextView textItem = helper.getView(R.id.textItem);
                textItem.setText(commodi.getTitle());

                // The image, title, volume and price all open the same detail page.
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

    /**
     * The whole commodity travels serialized under "shop" next to its id; shop id and minimum
     * order price come from the host store page.
     */
    private void toCommoditDetail(BusineBean.Commodi commodi) {
        Intent intent = new Intent(context, CommoditDetailsActivity.class);
        intent.putExtra("shopId", ((Stroe.StroeHost) getActivity()).getShopId());
        intent.putExtra("shopSendPrice", ((Stroe.StroeHost) getActivity()).getShopSendPrice());
        intent.putExtra("id", commodi.getId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop",commodi);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Public counterpart of onAddSubract for callers that already hold an option id. It shows the
     * same dialog and forwards the values unchanged.
     */
    public void changerShop(int type, String id, int optionId) {
        tipLoadDialog.setShadowTheme()
                .setMsgAndType(".", 1)
                .setBackground(R.drawable.dialog_bgs)
                .show();
        StroeShopManager.getInstance().changerShop(type, id, optionId);

    }

    /**
     * Returns early, showing rl_none, only when both lists are null or empty. Example: recommands
     * is null and categories holds 3 items, so rl_none is hidden, the recommended row is left as
     * it was, tv_sjtj is shown and the categories are applied.
     */
    public void notifyRecommandAdapter(ArrayList<BusineBean.Commodi> recommands,ArrayList<BusineBean.Category>  categories) {
        if (recommands==null||recommands.size()<=0){
            if (categories==null||categories.size()==0){
                rl_none.setVisibility(View.VISIBLE);
                return;
            }

        }
        // Cached even when null, so a later initRecommend sees the latest value.
        this.recommands = recommands;
        rl_none.setVisibility(View.GONE);
        if (recommands!=null)
        recommendAdapter.replaceData(recommands);
        tv_sjtj.setVisibility(View.VISIBLE);
        if (categories!=null)
        notifyCategory(categories);
    }

    public void notifyGoodAdapter(List<BusineBean.Commodi> storeBusinbean) {
        if (tipLoadDialog != null && tipLoadDialog.isShowing()) {
            tipLoadDialog.dismiss();
        }
        // The storeBusinbean list must be non-null, because notifyChild reads its size.
        notifyChild(storeBusinbean);

    }

    /**
     * Nothing changes in the data here. The rebind only redraws rows, which makes each ShopView
     * clickable again.
     */
    public void onGooodError() {
        if (tipLoadDialog != null && tipLoadDialog.isShowing())
            tipLoadDialog.dismiss();
        if (rightAdapter != null)
            rightAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps select unchanged and does not refilter. The right list picks up new categories on the
     * next goods update or category tap.
     */
    private void notifyCategory(ArrayList<BusineBean.Category> categories) {
        if (categorys.size() > 0) {
            categorys.clear();
        }
        categorys.addAll(categories);
        leftAdapter.notifyDataSetChanged();
    }

    private void notifyChild(List<BusineBean.Commodi> storeBusinbean) {
        Log.d("右侧商品","收到更新--->"+storeBusinbean.size());
        if (childBeans.size() > 0) {
            childBeans.clear();
        }
        // Copied into the field's own list, so later changes to the caller's list do not reach
        // childBeans.
        childBeans.addAll(storeBusinbean);
        Log.d("右侧商品11111","收到更新--->"+childBeans.size());
        upAdapter();
        if (rightAdapter != null)
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when either list is empty, which leaves childSelectBeans as it was. When select
     * is out of range, for example 4 after categories shrink to 3, the list is cleared and stays
     * empty and the header title is not updated. Example: categories A with id "1" and B with id
     * "2", select 1, goods with cid "2", "1", "2": the two "2" goods are kept and textItem shows
     * B's title.
     */
    private void upAdapter() {
        if (categorys.size() > 0 && childBeans.size() > 0) {
            childSelectBeans.clear();
            if (select< categorys.size()) {
                textItem.setText(categorys.get(select).getTitle());
                String id = categorys.get(select).getId();
                for (BusineBean.Commodi commodi : childBeans) {
                    // The category id must be non-null. Goods whose cid is null never match.
                    if (id.equals(commodi.getCid()) ) {
                        childSelectBeans.add(commodi);
                    }
                }
                Log.d("右侧商品","准备更新-->"+childSelectBeans.size());
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("右侧商品", "onDestroy");
        // Lets newInstance build a fresh fragment next time.
        fragment = null;
    }


    /**
     * Only reached for goods with zero or one option, since more than one goes to the picker. The
     * option id is the first option's id, or "0" when there are none. It is parsed as an int, so a
     * non-numeric id throws NumberFormatException. Example: options with a single id "12" sends
     * 12.
     */
    private void onAddSubract(BusineBean.Commodi commodi, int type) {
        tipLoadDialog.setShadowTheme()
                .setMsgAndType(".", 1)
                .setBackground(R.drawable.dialog_bgs)
                .show();
        String optionId = "0";
        if (commodi.getOptions() != null && commodi.getOptions().size() > 0) {
            optionId = ((BusineBean.Commodi.Options) commodi.getOptions().get(0)).getId();
        }
        StroeShopManager.getInstance().changerShop(type, commodi.getId(), Integer.parseInt(optionId));
    }
}
