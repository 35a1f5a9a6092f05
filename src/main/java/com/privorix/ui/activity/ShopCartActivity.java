/*
 * Shows the cart items, a two-column grid of recommended goods, and the summed item price in a
 * bottom bar. Both lists are filled in place by ShopManger callbacks, after which their adapters
 * are notified. Deleting an item asks for confirmation, removes it through ShopManger, then drops
 * the matching row locally and recomputes the total. Tapping a recommendation opens the goods
 * detail for a result, and a return with result code 1 reloads both lists. The pay button opens
 * order confirmation with sid "-1" and closes the cart.
 */
package com.privorix.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privorix.R;
import com.privorix.net.bean.PaySuccessBean;
import com.privorix.net.bean.ShopCartBean;
import com.privorix.shop.ShopManger;
import com.privorix.shop.adapter.ShopCatAdapter;
import com.privorix.shop.bean.BusineBean;
import com.privorix.ui.activity.shopdetails.CommoditDetailsActivity;
import com.privorix.ui.base.BaseActivity;
import com.privorix.widet.RoundAngleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

// 购物车
public class ShopCartActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private ShopCatAdapter adapter;

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.tv_shopPirce)
    TextView tv_shopPirce;

    @BindView(R.id.tv_yjPirce)
    TextView tv_yjPirce;

    @BindView(R.id.tv_psf)
    TextView tv_psf;

    @BindView(R.id.tv_play)
    TextView tv_play;


    /**
     * Cart rows. ShopCatAdapter is built over this same list, so every update clears, fills or
     * removes in place.
     */
    private List<ShopCartBean.CartBean> cartBeans = new ArrayList<>();

    // 猜你喜欢的列表
    private List<PaySuccessBean.Recommand> list = new ArrayList<>();

    /**
     * Grid adapter over list, created in initRecyclerView.
     */
    BaseQuickAdapter goodAdapter;
    /**
     * The open delete confirmation. Both server callbacks dismiss it and reset it to null.
     */
    private AlertDialog alertDialog;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shopcat);
    }

    @Override
    public void initView() {
        title.setText("购物车");
        // initEvents creates adapter, which the cart callback in initData notifies.
        initEvents();
        initData();
        initRecyclerView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toConfirm();
            }
        });
    }

    private void initData() {
        ShopManger.getInstance(context).getShopCart(new ShopManger.ShopCartListener() {
            @Override
            public void onSucced(List<ShopCartBean.CartBean> beans) {
                Log.e("购物车",""+beans.size());
                // Clearing first means a reload after returning from the detail screen replaces
                // rows rather than appending them.
                cartBeans.clear();
                cartBeans.addAll(beans);
                adapter.notifyDataSetChanged();
                // Recomputes the total and shows or hides the bottom bar for the new cart.
                setPrice();
            }

        });

        ShopManger.getInstance(context).getPaySuccessGood(new ShopManger.PaySuccessGoodListener() {
            @Override
            public void onSuccess(PaySuccessBean bean) {
                list.clear();
                list.addAll(bean.getRecommand_goods());
                goodAdapter.notifyDataSetChanged();
            }
        });
    }



    private void setPrice() {
        // The bar is hidden when the cart is empty.
        rl_bottom.setVisibility(cartBeans.size() > 0 ? View.VISIBLE : View.GONE);
        double shopPrice = 0;
        if (cartBeans.size() > 0) {
            for (ShopCartBean.CartBean cartBean : cartBeans) {
                // Each row's price string is parsed and added as is, with no quantity applied
                // here; "12.5" and "3" sum to 15.5.
                shopPrice = shopPrice + Double.parseDouble(cartBean.getPrice());
            }
        }

        // The "##.##" pattern rounds to at most two decimals with DecimalFormat's default
        // half-even mode and drops trailing zeros, so 15.5 shows ￥15.5, 15.0 shows ￥15 and 3.456
        // shows ￥3.46.
        tv_shopPirce.setText("￥" + new DecimalFormat("##.##").format(shopPrice));
        // The struck-through price shows the same total.
        tv_yjPirce.setText("￥" + new DecimalFormat("##.##").format(shopPrice));

        //中划线
        tv_yjPirce.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_psf.setText("另需配送费0元");

    }


    private void initEvents() {
        // Vertical scrolling is turned off on this manager, so the cart list does not scroll on
        // its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new ShopCatAdapter(context, R.layout.item_shopcat_product, cartBeans);
        // A delete tap in a row passes that row's id, and deleteShopping asks for confirmation
        // before anything is removed.
        adapter.setDeleterListener(new ShopCatAdapter.DeleteListener() {
            @Override
            public void onDelete(String id) {
                deleteShopping(id);
            }

        });
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(adapter);
    }

    private void deleteShopping(final String id) {
        // The dialog is not cancelable, so it closes only through a button or the server
        // callbacks.
        alertDialog = new AlertDialog.Builder(context)
                .setTitle("移除?")
                .setMessage("你确认将商品移除购物车吗?一旦移除将不可恢复")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success the matching local row is removed and the total recomputed;
                        // on error the local cart is left unchanged.
                        ShopManger.getInstance(context).onDeleteShopCart(id, new ShopManger.DeleteShopCartListener() {
                            @Override
                            public void onSucced() {
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                                alertDialog = null;
                                notifyShopCart(id);
                                setPrice();
                            }

                            @Override
                            public void onError() {
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                                alertDialog = null;
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        alertDialog.show();
        // getButton only returns the buttons after show(), so the colours are set after it.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.home_text));

    }


    private void notifyShopCart(String id) {
        for (ShopCartBean.CartBean cartBean : cartBeans) {
            // The id is matched against each row's sid. Only the first match is removed, and break
            // leaves the for-each right after the removal, so its iterator is not advanced over
            // the changed list.
            if (cartBean.getSid().equals(id)) {
                Logger.d("购物车移除--》" + cartBean.getTitle());
                cartBeans.remove(cartBean);
                break;
            }
        }

        Logger.d("购物车移除后长度--》" + cartBeans.size());
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        // Two columns, with vertical scrolling turned off like the cart list.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleView.setLayoutManager(linearLayoutManager);

        goodAdapter = new BaseQuickAdapter<PaySuccessBean.Recommand, BaseViewHolder>(R.layout.item_tjcat_group, list) {

            protected void convert(BaseViewHolder helper, PaySuccessBean.Recommand item) {
                // The shopping view is hidden for every item in this grid.
                helper.getView(R.id.shopping_view).setVisibility(View.GONE);

                String imgUrl = item.getThumb();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // A thumb path gets the attachment base prepended unless it already contains
                    // it. An empty thumb loads no image.
                    if (!imgUrl.contains("https://api.delivery.example/attachment/")) {
                        imgUrl = "https://api.delivery.example/attachment/" + imgUrl;
                    }
                    Glide.with((Context) context).load(imgUrl).into(((RoundAngleImageView) helper.getView(R.id.iv_img)));
                }

                helper.setText(R.id.tv_shopName, item.getTitle());
                helper.setText(R.id.tv_price, "￥ " + item.getPrice());

                // With sailed "20", unitname "份" and comment_total "98", this reads 月销量 20份   好评率
                // 98%.
                helper.setText(R.id.tv_shopyx, "月销量 " + item.getSailed() + item.getUnitname() + "   好评率  " + item.getComment_total() + "%");

            }
        };
        goodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A Commodi is filled from the recommendation's fields for the detail screen, with
                // shopNumber fixed at 10.
                BusineBean.Commodi commodi = new BusineBean.Commodi();

                commodi.setId(list.get(position).getId());
                commodi.setBox_price(list.get(position).getBox_price());
                commodi.setComment_good(list.get(position).getUnitname());
                commodi.setCid(list.get(position).getCid());
                commodi.setContent(list.get(position).getDiscount_price());
                commodi.setIs_options(list.get(position).getSailed());
                commodi.setLabel(list.get(position).getSailed());
                commodi.setPrice(list.get(position).getPrice());
                commodi.setId(list.get(position).getId());
                commodi.setShopNumber(10);


                // The recommendation's sid goes as shopId and its price as shopSendPrice.
                toCommoditDetail(list.get(position).getSid(), list.get(position).getId(), list.get(position).getPrice(), commodi);

            }
        });
        recycleView.setAdapter(goodAdapter);
    }


    private void toCommoditDetail(String shopId, String id, String shopSendPrice, BusineBean.Commodi commodi) {
        Intent intent = new Intent(context, CommoditDetailsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopSendPrice", shopSendPrice);
        intent.putExtra("id", id);

        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", commodi);
        intent.putExtras(bundle);

        // The "type" extra is "shopcart", and request code 1 is what onActivityResult checks for.
        intent.putExtra("type", "shopcart");
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from that request reloads the cart and the recommendations.
        if (requestCode == 1 && resultCode == 1) {
            initData();
        }
    }


    private void toConfirm() {
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        // The confirm screen gets sid "-1", and the cart closes right after starting it.
        intent.putExtra("sid", "-1");
        startActivity(intent);
        finish();
    }


}
