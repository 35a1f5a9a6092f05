/*
 * Adds nothing to ShoppingCartPanel: both constructors only pass through, so it inflates and
 * behaves exactly as that panel.
 */
package com.privorix.widet;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CommoditDetailsActivity(ui.activity)的购物车面板,与 StroesActivity 的 ShoppingCartPanel 相同:
 * 加减与清空都交给 StroeShopManager,它再通知商品详情页刷新。
 */
public class ShopDitetailCartPanel extends ShoppingCartPanel {

    public ShopDitetailCartPanel(Context context) {
        super(context);
    }

    public ShopDitetailCartPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
