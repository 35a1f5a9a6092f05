package com.privorix.widet;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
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
import com.privorix.shop.stroe.StroeShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * CommoditDetailsActivity(ui.activity)的购物车面板。加减与清空都交给 StroeShopManager,它再通知商品详情页刷新。
 */
public class ShopDitetailCartPanel extends FrameLayout {
    @BindView(R.id.txt_clear)
    TextView mClearTxt;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ShoppingCartListAdapter mAdapter;
    private List<SelectedCommod.Commod> entities = new ArrayList<>();

    public ShopDitetailCartPanel(Context context) {
        this(context, null);
    }

    public ShopDitetailCartPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shopping_cart_panel, this);
        ButterKnife.bind(view);
        initViews();
    }

    private void initViews() {
        mAdapter = new ShoppingCartListAdapter(R.layout.layout_shopping_cart_item, entities);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setPriceListener(new ShoppingCartListAdapter.PriceListener() {
            @Override
            public void changerPice(int type, String id, int optionId) {
                if (entities.size() != 0) {
                    StroeShopManager.getInstance().changerShop(type, id, optionId);
                }
            }
        });
    }

    /**
     * 刷新购物车列表,null 时清空
     */
    public void refreshPanel(SelectedCommod commods) {
        entities.clear();
        if (commods != null && commods.getData().size() > 0) {
            entities.addAll(commods.getData());
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.txt_clear)
    public void onClick(View view) {
        new AlertDialog.Builder(getContext()).setTitle("是否清空购物车?")
                .setMessage("你确认清空购物车?一旦清空将不可恢复")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StroeShopManager.getInstance().clearCatAll();
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }
}
