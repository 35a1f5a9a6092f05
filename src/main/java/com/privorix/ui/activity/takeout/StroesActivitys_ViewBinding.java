/*
 * Binds the store activity's views and click handlers. The constructor looks up each view by id in
 * the source hierarchy, casts it to the declared widget type and stores it in a field of the
 * activity. Nine of those views also get a debounced listener that forwards every click to the
 * activity's single onClick(View), and they are kept in fields here so unbind can later detach
 * those listeners. unbind must run once, after binding: it clears the activity's view fields and
 * the listeners so the views no longer reference the activity.
 */
package com.privorix.ui.activity.takeout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.privorix.widet.RoundAngleImageView;
import com.flipboard.bottomsheet.BottomSheetLayout;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public class StroesActivitys_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set in the constructor and nulled by unbind,
   * which uses that null to detect a second call.
   */
  private StroesActivitys target;

  /**
   * Held apart from the activity's iv_title_back field so unbind can still remove the click
   * listener after that field is cleared; the other eight view fields here follow the same
   * pattern.
   */
  private View viewIvTitleBack;

  private View viewIvChat;

  private View viewIvTitleCollect;

  private View viewIvTitleSearch;

  private View viewIvShopCat;

  private View viewTvShopName;

  private View viewTvPs;

  private View viewTvYd;

  private View viewTvPsf;

  @UiThread
  public StroesActivitys_ViewBinding(StroesActivitys target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's inflated window. Call this only after the content view is set, otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StroesActivitys_ViewBinding(final StroesActivitys target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing, and
    // the typed lookup also fails if the view has a different class. A layout change therefore
    // surfaces at bind time rather than as a later NullPointerException.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", ColorTrackTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", RoundAngleImageView.class);
    // For clickable views the raw View is fetched first, so the same instance can be cast into the
    // activity field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    viewIvTitleBack = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. This anonymous
    // class captures the final target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners route to the same onClick, so the activity must tell the clicked view
        // apart from the argument, for example by its id.
        target.onClick(p0);
      }
    });
    target.tv_storName = Utils.findRequiredViewAsType(source, R.id.tv_storName, "field 'tv_storName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat' and method 'onClick'");
    target.iv_chat = Utils.castView(view, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    viewIvChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_collect, "field 'iv_title_collect' and method 'onClick'");
    target.iv_title_collect = Utils.castView(view, R.id.iv_title_collect, "field 'iv_title_collect'", ImageView.class);
    viewIvTitleCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_search, "field 'iv_title_search' and method 'onClick'");
    target.iv_title_search = Utils.castView(view, R.id.iv_title_search, "field 'iv_title_search'", ImageView.class);
    viewIvTitleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shopCat, "field 'iv_shopCat' and method 'onClick'");
    target.iv_shopCat = Utils.castView(view, R.id.iv_shopCat, "field 'iv_shopCat'", ImageView.class);
    viewIvShopCat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName' and method 'onClick'");
    target.tv_shopName = Utils.castView(view, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    viewTvShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ps, "field 'tv_ps' and method 'onClick'");
    target.tv_ps = Utils.castView(view, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    viewTvPs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yd, "field 'tv_yd' and method 'onClick'");
    target.tv_yd = Utils.castView(view, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    viewTvYd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psf, "field 'tv_psf' and method 'onClick'");
    target.tv_psf = Utils.castView(view, R.id.tv_psf, "field 'tv_psf'", TextView.class);
    viewTvPsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are display-only and get no listeners.
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.tv_sendPrice = Utils.findRequiredViewAsType(source, R.id.tv_sendPrice, "field 'tv_sendPrice'", TextView.class);
    target.tv_deliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_deliveryPrice, "field 'tv_deliveryPrice'", TextView.class);
    target.tv_deliver_time = Utils.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'tv_deliver_time'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.ll_picture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'll_picture'", LinearLayout.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", RoundAngleImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", RoundAngleImageView.class);
    target.activityRecycleView = Utils.findRequiredViewAsType(source, R.id.activityRecycleView, "field 'activityRecycleView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StroesActivitys target = this.target;
    // A second call throws here. Without this check it would reach the listener cleanup below with
    // the view fields already null and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tabLayout = null;
    target.viewPager = null;
    target.iv_shop = null;
    target.iv_title_back = null;
    target.tv_storName = null;
    target.iv_chat = null;
    target.iv_title_collect = null;
    target.iv_title_search = null;
    target.rl_bottom = null;
    target.iv_shopCat = null;
    target.tv_shopName = null;
    target.tv_ps = null;
    target.iv_more = null;
    target.tv_yd = null;
    target.tv_psf = null;
    target.mBottomSheetLayout = null;
    target.tv_sendPrice = null;
    target.tv_deliveryPrice = null;
    target.tv_deliver_time = null;
    target.tv_describe = null;
    target.tv_distance = null;
    target.ll_picture = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.activityRecycleView = null;
    target.emptyLayout = null;

    // Setting the listener to null drops the anonymous listener that references the activity, so
    // this view no longer keeps the activity reachable.
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
    viewIvChat.setOnClickListener(null);
    viewIvChat = null;
    viewIvTitleCollect.setOnClickListener(null);
    viewIvTitleCollect = null;
    viewIvTitleSearch.setOnClickListener(null);
    viewIvTitleSearch = null;
    viewIvShopCat.setOnClickListener(null);
    viewIvShopCat = null;
    viewTvShopName.setOnClickListener(null);
    viewTvShopName = null;
    viewTvPs.setOnClickListener(null);
    viewTvPs = null;
    viewTvYd.setOnClickListener(null);
    viewTvYd = null;
    viewTvPsf.setOnClickListener(null);
    viewTvPsf = null;
  }
}
