/*
 * Binds this screen's views into fields of ShopMallActivity and connects eight clickable views to
 * the activity's single onClick. During construction, views are found by id under a source root
 * and stored on the activity. Each clickable view is also kept in a private field of this class so
 * that unbind can remove its listener later. Every listener calls the same onClick with the tapped
 * view, so the activity must tell the views apart by id. unbind clears the activity's fields and
 * all eight listeners, and it may run only once.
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
import com.privorix.widet.EmptyLayout;
import com.privorix.widet.ObservableScrollView;
import com.privorix.widet.PictureLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fj.mtsortbutton.lib.DynamicSoreView;

public class ShopMallActivity_ViewBinding implements Unbinder {
  private ShopMallActivity target;

  /**
   * There is one saved View per clickable id; these fields exist only so unbind can call
   * setOnClickListener(null) on exactly the instances that were given listeners.
   */
  private View viewSelectAddress;

  private View viewSpecialOffer;

  private View viewMerchantsClassific;

  private View viewIntelligentSort;

  private View viewShop;

  private View viewPerson;

  private View viewBack;

  private View viewShopSearch;

  /**
   * Searches the window's decor view, so the content layout must already be inflated, or the
   * required lookups throw.
   */
  @UiThread
  public ShopMallActivity_ViewBinding(ShopMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallActivity_ViewBinding(final ShopMallActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up once as a View and then cast, so a single lookup serves the
    // field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.rl_selectAddress, "field 'rl_selectAddress' and method 'onClick'");
    target.rl_selectAddress = Utils.castView(view, R.id.rl_selectAddress, "field 'rl_selectAddress'", RelativeLayout.class);
    viewSelectAddress = view;
    // The debounced listener drops rapid repeat taps and passes the tapped view to target.onClick,
    // the method shared by every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups throw IllegalStateException, naming the field, when the id is missing or
    // the view has the wrong type, so the layout and the activity's declarations must agree.
    target.bannder = Utils.findRequiredViewAsType(source, R.id.bannder, "field 'bannder'", Banner.class);
    target.dynamicSoreView = Utils.findRequiredViewAsType(source, R.id.dynamicSoreView, "field 'dynamicSoreView'", DynamicSoreView.class);
    target.shop_recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recyclerView, "field 'shop_recyclerView'", RecyclerView.class);
    // The field name and the layout id differ here (sv_contentView from observableScrollView);
    // only the id decides which view is found, so a renamed id must be updated in this lookup.
    target.sv_contentView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'sv_contentView'", ObservableScrollView.class);
    target.rl_contTitleView = Utils.findRequiredViewAsType(source, R.id.rl_contTitleView, "field 'rl_contTitleView'", RelativeLayout.class);
    target.rl_fenlei = Utils.findRequiredViewAsType(source, R.id.rl_fenlei, "field 'rl_fenlei'", RelativeLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_fixedView = Utils.findRequiredViewAsType(source, R.id.ll_fixedView, "field 'll_fixedView'", LinearLayout.class);
    target.ll_fixedView1 = Utils.findRequiredViewAsType(source, R.id.ll_fixedView1, "field 'll_fixedView1'", LinearLayout.class);
    target.ll_fl = Utils.findRequiredViewAsType(source, R.id.ll_fl, "field 'll_fl'", LinearLayout.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.pictureLayout, "field 'pictureLayout'", PictureLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_MerchantsClassific, "field 'rl_MerchantsClassific' and method 'onClick'");
    target.rl_MerchantsClassific = Utils.castView(view, R.id.rl_MerchantsClassific, "field 'rl_MerchantsClassific'", RelativeLayout.class);
    viewMerchantsClassific = view;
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
    viewIntelligentSort = view;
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
    viewSpecialOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tv_special'", TextView.class);
    target.iv_special = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'iv_special'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onClick'");
    target.iv_shop = Utils.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "field 'iv_person' and method 'onClick'");
    target.iv_person = Utils.castView(view, R.id.iv_person, "field 'iv_person'", ImageView.class);
    viewPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // As with sv_contentView, the field refreshLayout is filled from an id with a different name,
    // one_fragment_sml.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.one_fragment_sml, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_weatherTitle = Utils.findRequiredViewAsType(source, R.id.rl_weatherTitle, "field 'rl_weatherTitle'", RelativeLayout.class);
    target.tv_temper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tv_temper'", TextView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
    // rl_shopSearch has no field on the activity, so it is looked up only to attach a listener;
    // its message names just the method, and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.rl_shopSearch, "method 'onClick'");
    viewShopSearch = view;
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
    ShopMallActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw here rather than touch
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that reads these fields sees null, so no
    // view access may follow unbind.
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
    target.pictureLayout = null;
    target.rl_MerchantsClassific = null;
    target.tv_mer = null;
    target.iv_mer = null;
    target.rl_IntelligentSort = null;
    target.tv_interll = null;
    target.iv_interll = null;
    target.rl_specialOffer = null;
    target.tv_special = null;
    target.iv_special = null;
    target.iv_shop = null;
    target.iv_person = null;
    target.iv_back = null;
    target.tv_address = null;
    target.refreshLayout = null;
    target.rl_weatherTitle = null;
    target.tv_temper = null;
    target.tv_weather = null;
    target.emptyLayout = null;
    target.ll_contentView = null;

    // Listeners are removed from the saved instances: eight views, matching the eight given
    // listeners in the constructor, including the search view that has no activity field.
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewMerchantsClassific.setOnClickListener(null);
    viewMerchantsClassific = null;
    viewIntelligentSort.setOnClickListener(null);
    viewIntelligentSort = null;
    viewSpecialOffer.setOnClickListener(null);
    viewSpecialOffer = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewPerson.setOnClickListener(null);
    viewPerson = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShopSearch.setOnClickListener(null);
    viewShopSearch = null;
  }
}
