/*
 * Cart panel that lists the current cart entries and forwards quantity changes and a confirmed
 * clear to the controller of the hosting CommoditDetailsActivity. refreshPanel refills the list
 * that the adapter shares and rebinds it. Each per-row plus or minus passes its type, goods id and
 * option id through to the controller.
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

public class ShopDitetailCartPanel extends FrameLayout {


  @BindView(R.id.txt_clear) TextView mClearTxt;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

  /**
   * Shared with the adapter, so refreshPanel changes it in place instead of replacing it.
   */
  private List<SelectedCommod.Commod> entities = new ArrayList<>();
  private ShoppingCartListAdapter mAdapter;
  private Context context;

  public ShopDitetailCartPanel(Context context) {
    this(context, null);
  }

  public ShopDitetailCartPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    View view = LayoutInflater.from(context).inflate(R.layout.layout_shopping_cart_panel, this);
    ButterKnife.bind(view);
    initViews();
  }


  private void initViews() {
    mAdapter = new ShoppingCartListAdapter(R.layout.layout_shopping_cart_item, entities);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mAdapter.setPriceListener(new ShoppingCartListAdapter.PriceListener(){

      @Override
      public void changerPice(int type,String id, int optionId) {
          Log.e("changerPice","id "+id);

        if(entities.size()!=0){
          ((CommoditDetailsActivity) context).commoditDetailsController
              .onAddSubract(id,String.valueOf(optionId),type);          //控制加减号
        }


      }
    });

  }

  /**
   * A null snapshot leaves the panel empty.
   */
  public void refreshPanel(SelectedCommod commod) {
    entities.clear();
    if(commod!=null) {
      if(commod.getData().size()>0) entities.addAll(commod.getData());
    }
    Log.e("refreshPanel"," entities.size()  "+entities.size());
    mAdapter.notifyDataSetChanged();
  }

  @OnClick({ R.id.txt_clear })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.txt_clear:
        clearShoppingCart();
        break;
    }
  }

  /**
   * The dialog cannot be cancelled by back press or an outside tap. Only the positive button asks
   * the controller to delete the cart, and the negative button just closes the dialog.
   */
  private void clearShoppingCart() {
    new AlertDialog.Builder(getContext()).setTitle("是否清空购物车?")
        .setMessage("你确认清空购物车?一旦清空将不可恢复")
        .setCancelable(false)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            ((CommoditDetailsActivity)context).commoditDetailsController.onDeleteShopCart();

          }
        })
        .setNegativeButton("取消", null)
        .create()
        .show();
  }
}
