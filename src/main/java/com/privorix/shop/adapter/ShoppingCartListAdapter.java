/*
 * Binds each selected item into a row with its title, its price and a ShopView counter showing its
 * quantity. Plus and minus taps do not change the counter here; they report type 1 or 2, together
 * with the goods id and the option id, to the PriceListener, and any change to the count is left
 * to that listener.
 */
package com.privorix.shop.adapter;

import android.support.annotation.Nullable;

import com.privorix.R;
import com.privorix.net.bean.SelectedCommod;
import com.privorix.widet.ShopView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingCartListAdapter extends BaseQuickAdapter<SelectedCommod.Commod, BaseViewHolder> {

    private PriceListener listener;

    public ShoppingCartListAdapter(int layoutResId, @Nullable List<SelectedCommod.Commod> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectedCommod.Commod item) {
        helper.setText(R.id.txt_name, "" + item.getTitle());
        helper.setText(R.id.txt_price, "￥ " + item.getPrice());
        ShopView shoppingView = helper.getView(R.id.shopping_count_view);
        // A zero or negative quantity is shown as 0, e.g. -2 shows 0.
        if (item.getNum() > 0) {
            shoppingView.setShoppingCount(item.getNum());
        } else
            shoppingView.setShoppingCount(0);
        shoppingView.setOnShoppingClickListener(new ShopView.ShoppingClickListener() {
            @Override
            public void onAddClick() {
                if (listener != null) {
                    listener.changerPice(1,item.getGoods_id()+"",item.getOption_id());
                }
            }

            @Override
            public void onMinusClick() {
                if (listener != null) {
                    listener.changerPice(2,item.getGoods_id()+"",item.getOption_id());
                }
            }
        });
    }

    /**
     * type is 1 for add and 2 for minus; goodId is the goods id turned into a string.
     */
    public interface PriceListener{
        void changerPice(int type, String goodId,int optionid);
    }

    public void setPriceListener(PriceListener listener){
        this.listener = listener;
    }
}
