/*
 * Binds one cart line inside a store's confirm-order block: thumbnail, shortened title with
 * quantity, and the line total.
 */
package com.privorix.shop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.privorix.R;
import com.privorix.shop.bean.ConFirmOrderBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmItemAdapter extends BaseQuickAdapter<ConFirmOrderBean.ConfirmOder.Cart.CratBean,BaseViewHolder> {
    private Context context;
    public ConfirmItemAdapter(Context context, int layoutResId, @Nullable List<ConFirmOrderBean.ConfirmOder.Cart.CratBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConFirmOrderBean.ConfirmOder.Cart.CratBean cart) {
        // A missing or failed thumbnail shows R.mipmap.none, and the loaded resource is kept in
        // Glide's disk cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.none)
                .error(R.mipmap.none);

        Log.e("convert","cart "+cart.getTitle());
        Glide.with(context).load(cart.getThumb()).apply(options).into((ImageView) helper.getView(R.id.iv_img));
        String title=cart.getTitle();
       // Titles over 26 characters keep their first 26 characters plus "...". Then "    x" and the
       // quantity are appended, giving for example "Tea    x2".
       if(title!=null && title.length()>26){
           title=title.substring(0,26)+"...";
       }
        helper.setText(R.id.tv_shopName,title+"    x"+cart.getNum());
        if(cart.getPrice()!=null){
            // Line total is unit price × quantity, computed in decimal: "12.5" × 2 shows
            // "￥25.0". A null price clears the view.
            helper.setText(R.id.tv_totalPrices,"￥"+BigDecimal.valueOf(Double.parseDouble(cart.getPrice())).multiply(BigDecimal.valueOf(cart.getNum())).toPlainString());

        }else{
            helper.setText(R.id.tv_totalPrices,"");
        }
    }
}
