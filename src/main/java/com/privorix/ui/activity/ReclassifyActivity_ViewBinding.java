/*
 * Connects ReclassifyActivity's fields to views in its layout and sends taps on eight views to the
 * activity's single onClick(View). The constructor looks up each view by id and fails through
 * Utils when a required view is missing or of the wrong type. For every clickable view it also
 * keeps its own reference, so unbind can later detach the listener. unbind nulls the activity's
 * fields and those references, and may run only once per binding.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privorix.R;
import com.privorix.widet.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.mtsortbutton.lib.DynamicSoreView;

public class ReclassifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ReclassifyActivity target;

  /**
   * Held separately from target.back so unbind can still reach the view to clear its listener
   * after the activity's field is nulled.
   */
  private View backView;

  private View llFlView;

  private View rlMerchantsClassificView;

  private View rlIntelligentSortView;

  private View rlSpecialOfferView;

  /**
   * tv_searchs, iv_shop and iv_person have no field on the activity, so these references are the
   * only handle unbind has on them.
   */
  private View tvSearchsView;

  private View ivShopView;

  private View ivPersonView;

  @UiThread
  public ReclassifyActivity_ViewBinding(ReclassifyActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // layout; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReclassifyActivity_ViewBinding(final ReclassifyActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing, naming both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick; every
    // clickable view forwards the tapped view to target.onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; used for views that need a
    // field but no listener.
    target.dynamicSoreView = Utils.findRequiredViewAsType(source, R.id.dynamicSoreView, "field 'dynamicSoreView'", DynamicSoreView.class);
    // Field and id names differ here: refreshLayout is bound to R.id.one_fragment_sml.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.one_fragment_sml, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shop_recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recyclerView, "field 'shop_recyclerView'", RecyclerView.class);
    // Likewise sv_contentView comes from R.id.observableScrollView, cast to ObservableScrollView.
    target.sv_contentView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'sv_contentView'", ObservableScrollView.class);
    target.rl_fenlei = Utils.findRequiredViewAsType(source, R.id.rl_fenlei, "field 'rl_fenlei'", RelativeLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_fixedView = Utils.findRequiredViewAsType(source, R.id.ll_fixedView, "field 'll_fixedView'", LinearLayout.class);
    target.ll_fixedView1 = Utils.findRequiredViewAsType(source, R.id.ll_fixedView1, "field 'll_fixedView1'", LinearLayout.class);
    // ll_fl is both stored on the activity and wired to onClick, so it needs the two-step
    // findRequiredView plus castView form.
    view = Utils.findRequiredView(source, R.id.ll_fl, "field 'll_fl' and method 'onClick'");
    target.ll_fl = Utils.castView(view, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    llFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_contTitleView = Utils.findRequiredViewAsType(source, R.id.rl_contTitleView, "field 'rl_contTitleView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_MerchantsClassific, "field 'rl_MerchantsClassific' and method 'onClick'");
    target.rl_MerchantsClassific = Utils.castView(view, R.id.rl_MerchantsClassific, "field 'rl_MerchantsClassific'", RelativeLayout.class);
    rlMerchantsClassificView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_mer = Utils.findRequiredViewAsType(source, R.id.tv_mer, "field 'tv_mer'", TextView.class);
    target.iv_mer = Utils.findRequiredViewAsType(source, R.id.iv_mer, "field 'iv_mer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_IntelligentSort, "field 'rl_IntelligentSort' and method 'onClick'");
    target.rl_IntelligentSort = Utils.castView(view, R.id.rl_IntelligentSort, "field 'rl_IntelligentSort'", RelativeLayout.class);
    rlIntelligentSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_interll = Utils.findRequiredViewAsType(source, R.id.tv_interll, "field 'tv_interll'", TextView.class);
    target.iv_interll = Utils.findRequiredViewAsType(source, R.id.iv_interll, "field 'iv_interll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_specialOffer, "field 'rl_specialOffer' and method 'onClick'");
    target.rl_specialOffer = Utils.castView(view, R.id.rl_specialOffer, "field 'rl_specialOffer'", RelativeLayout.class);
    rlSpecialOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
    target.iv_special = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'iv_special'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    target.iv_5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv_5'", ImageView.class);
    target.iv_6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv_6'", ImageView.class);
    target.iv_7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv_7'", ImageView.class);
    target.iv_8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv_8'", ImageView.class);
    target.youXuanRecycleView = Utils.findRequiredViewAsType(source, R.id.youXuanRecycleView, "field 'youXuanRecycleView'", RecyclerView.class);
    // Only the click handler is wired for this view; the description names just the method because
    // no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_searchs, "method 'onClick'");
    tvSearchsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onClick'");
    ivShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onClick'");
    ivPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclassifyActivity target = this.target;
    // Guards against a second call: target is nulled on the next line, so a repeat unbind throws
    // instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so the activity no longer references
    // these views after unbinding.
    target.back = null;
    target.dynamicSoreView = null;
    target.refreshLayout = null;
    target.shop_recyclerView = null;
    target.sv_contentView = null;
    target.rl_fenlei = null;
    target.rl_search = null;
    target.ll_fixedView = null;
    target.ll_fixedView1 = null;
    target.ll_fl = null;
    target.rl_contTitleView = null;
    target.rl_MerchantsClassific = null;
    target.tv_mer = null;
    target.iv_mer = null;
    target.rl_IntelligentSort = null;
    target.tv_interll = null;
    target.iv_interll = null;
    target.rl_specialOffer = null;
    target.tv_special = null;
    target.iv_special = null;
    target.iv_4 = null;
    target.iv_5 = null;
    target.iv_6 = null;
    target.iv_7 = null;
    target.iv_8 = null;
    target.youXuanRecycleView = null;

    // Each listener captures target, so it is removed from the view before the binding drops its
    // own reference to that view.
    backView.setOnClickListener(null);
    backView = null;
    llFlView.setOnClickListener(null);
    llFlView = null;
    rlMerchantsClassificView.setOnClickListener(null);
    rlMerchantsClassificView = null;
    rlIntelligentSortView.setOnClickListener(null);
    rlIntelligentSortView = null;
    rlSpecialOfferView.setOnClickListener(null);
    rlSpecialOfferView = null;
    tvSearchsView.setOnClickListener(null);
    tvSearchsView = null;
    ivShopView.setOnClickListener(null);
    ivShopView = null;
    ivPersonView.setOnClickListener(null);
    ivPersonView = null;
  }
}
