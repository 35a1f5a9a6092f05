/*
 * A quantity stepper made of a minus button, a count label and an add button, all inflated from
 * one layout. Clicks are only forwarded to the registered ShoppingClickListener. The shown count
 * never changes here on its own and is set from outside through setShoppingCount.
 */
package com.privorix.widet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privorix.R;

//提供加减操作，以及数量显示。
public class ShopView extends RelativeLayout {


    private ImageView iv_shopMinus;
    private ImageView shopAddd;
    private TextView tv_number;
    private Context context;
    public ShopView(Context context) {
        super(context);
        this.context = context;
        initview(null);
    }

    public ShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(attrs);
    }

    private void initview(AttributeSet attrs) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.shop_layout, this);

        iv_shopMinus = v.findViewById(R.id.iv_shopMinus);
        shopAddd = v.findViewById(R.id.shopAddd);
        tv_number = v.findViewById(R.id.tv_number);
        shopAddd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks on either button do nothing.
                if (listener != null)
                    listener.onAddClick();
            }
        });
        iv_shopMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onMinusClick();
            }
        });


    }

    /**
     * Zero or a negative number hides the minus button and blanks the label, so an empty cart
     * shows only the add button. A count of 2 shows "2" with minus visible.
     */
    public void setShoppingCount(int number) {
        iv_shopMinus.setVisibility(number > 0 ? VISIBLE : GONE);
        tv_number.setText(number > 0 ? "" + number : "");
    }

    ShoppingClickListener listener;

    public void setOnShoppingClickListener(ShoppingClickListener listener) {
        this.listener = listener;
    }

    public interface ShoppingClickListener {
        void onAddClick();

        void onMinusClick();
    }
}
