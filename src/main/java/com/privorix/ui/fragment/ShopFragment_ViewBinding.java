/*
 * Binds ShopFragment's annotated fields to the views in its inflated layout, in the style of
 * Butter Knife. The constructor looks up each required view by id, casts it to the field's type,
 * and assigns it straight to the fragment's package-visible fields. It also routes clicks on the
 * address row through a debouncing listener to the fragment's onClick. unbind reverses this by
 * nulling every field and detaching the click listener, and it may run only once.
 */
package com.privorix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privorix.R;
import com.privorix.widet.ObservableScrollView;
import com.youth.banner.Banner;

import fj.mtsortbutton.lib.DynamicSoreView;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    /**
     * Holds the address row so unbind can remove the click listener it installed.
     */
    private View view2131231428;

    @UiThread
    public ShopFragment_ViewBinding(final ShopFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_selectAddress, "field 'rl_selectAddress' and method 'onClick'");
        target.rl_selectAddress = Utils.castView(view, R.id.rl_selectAddress, "field 'rl_selectAddress'", RelativeLayout.class);
        view2131231428 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding one to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each remaining lookup both finds the view and checks its type, failing with the field
        // name if either is wrong.
        target.bannder = Utils.findRequiredViewAsType(source, R.id.bannder, "field 'bannder'", Banner.class);
        target.dynamicSoreView = Utils.findRequiredViewAsType(source, R.id.dynamicSoreView, "field 'dynamicSoreView'", DynamicSoreView.class);
        target.shop_recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recyclerView, "field 'shop_recyclerView'", RecyclerView.class);
        target.sv_contentView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'sv_contentView'", ObservableScrollView.class);
        target.rl_contTitleView = Utils.findRequiredViewAsType(source, R.id.rl_contTitleView, "field 'rl_contTitleView'", RelativeLayout.class);
        target.rl_fenlei = Utils.findRequiredViewAsType(source, R.id.rl_fenlei, "field 'rl_fenlei'", RelativeLayout.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.ll_fixedView = Utils.findRequiredViewAsType(source, R.id.ll_fixedView, "field 'll_fixedView'", LinearLayout.class);
        target.ll_fixedView1 = Utils.findRequiredViewAsType(source, R.id.ll_fixedView1, "field 'll_fixedView1'", LinearLayout.class);
        target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        // A second call finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rl_selectAddress = null;
        target.bannder = null;
        target.dynamicSoreView = null;
        target.shop_recyclerView = null;
        target.sv_contentView = null;
        target.rl_contTitleView = null;
        target.rl_fenlei = null;
        target.rl_search = null;
        target.ll_fixedView = null;
        target.ll_fixedView1 = null;
        target.ll_fl = null;


        // Detaches the listener so the address row no longer holds a reference to the fragment.
        view2131231428.setOnClickListener(null);
        view2131231428 = null;
    }
}
