/*
 * Shows the shop's cart as a list inside a panel and forwards the list's quantity changes and the
 * clear button to the host activity's controller. The adapter shares the `entities` list, and
 * `refreshPanel` refills that list from a cart snapshot. Quantity changes from the adapter go to
 * `onAddSubract`. The clear button asks for confirmation and then calls `onDeleteShopCart`. Both
 * paths reach the controller through `shopContentActivity`, so the panel has to be hosted by a
 * `ShopContentActivity`.
 */
package com.privorix.ui.activity.shopdetails;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privorix.R;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.shop.adapter.ShoppingCartListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartPanel extends FrameLayout {
    @BindView(R.id.txt_clear)
    TextView mClearTxt;
    private ShoppingCartListAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old rows.
     */
    private List<SelectedCommod.Commod> entities = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Stays null when the panel is built with the two-argument constructor in a context that is
     * not a `ShopContentActivity`; the price listener and the clear dialog both dereference it.
     */
    private ShopContentActivity shopContentActivity;
    private Context context;
    public ShoppingCartPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        if (context instanceof ShopContentActivity) {
            shopContentActivity=(ShopContentActivity)context;
        }
        // Inflating with this panel as root attaches the layout and returns the panel itself, so
        // binding that view fills this panel's `@BindView` fields.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shopping_cart_panel, this);
        ButterKnife.bind(view);
        // Must run after binding, because `initViews` uses `mRecyclerView`.
        initViews();
    }

    /**
     * This constructor expects the context to be a ShopContentActivity; the cast throws otherwise.
     * The two-argument constructor also sets shopContentActivity when the context is one.
     */
    public ShoppingCartPanel(Context context) {
        this(context, null);
        shopContentActivity=(ShopContentActivity)context;
    }

    private void initViews() {
        mAdapter = new ShoppingCartListAdapter(R.layout.layout_shopping_cart_item, entities);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reports the change type, goods id and option id, and these are passed on
        // unchanged except that the option id becomes a string.
        mAdapter.setPriceListener(new ShoppingCartListAdapter.PriceListener() {
            @Override
            public void changerPice(int type,String id,int optionId) {
                Log.e("changerPice","+++++++ "+id);
                // A change is ignored while the panel holds no cart rows.
                if (entities.size()!=0){
                    shopContentActivity.shopContentController.onAddSubract(id,String.valueOf(optionId),type);
                }

            }
        });

    }

    /**
     * 刷新购物车列表
     *
     * @param commods 购物车数据
     */
    public void refreshPanel(SelectedCommod commods) {
        Log.e("changerPice","---------");
        // A null snapshot or one with no rows leaves the list empty, so the panel shows an empty
        // cart.
        this.entities.clear();
        if (commods != null && commods.getData().size() > 0) {
            this.entities.addAll(commods.getData());
        }
        Log.e("refreshPanel"," entities.size()  "+entities.size());
        // A full refresh, because the whole list may have been replaced.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.txt_clear)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_clear:
                clearShoppingCart();
                break;
            default:
                break;
        }
    }

    private void clearShoppingCart() {
        // The dialog can't be cancelled with back or an outside tap, so the user must choose; "取消"
        // only dismisses it, and "确定" asks the controller to delete the cart.
        new AlertDialog.Builder(getContext()).setTitle("是否清空购物车?")
                .setMessage("你确认清空购物车?一旦清空将不可恢复")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any exception from the delete call, including a null activity, is
                        // printed and the dialog just closes.
                        try {
                            shopContentActivity.shopContentController.onDeleteShopCart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }


}
