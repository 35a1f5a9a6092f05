/*
 * ButterKnife view binding for StroesActivity: the constructor looks up each view by id in the
 * activity's window, stores it in the matching activity field, and gives nine views click
 * listeners that all forward to the activity's single onClick(View). unbind() reverses this by
 * nulling the activity's fields and detaching the nine listeners. The constructor must run after
 * the activity's content view is set. unbind() may be called only once per binding.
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

public class StroesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Null here means the bindings were already cleared, which is
   * how a second unbind() is detected.
   */
  private StroesActivity target;

  /**
   * These nine fields keep the clickable views themselves, so unbind() can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View ivTitleBackView;
  private View ivChatView;
  private View ivTitleCollectView;
  private View ivTitleSearchView;
  private View ivShopCatView;
  private View tvShopNameView;
  private View tvPsView;
  private View tvYdView;
  private View tvPsfView;

  @UiThread
  public StroesActivity_ViewBinding(StroesActivity target) {
    // Searches the whole decor view. If the layout is not yet inflated, the required lookups below
    // fail and throw instead of leaving fields null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StroesActivity_ViewBinding(StroesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id and casts in one step. A missing id or a wrong widget
    // type throws IllegalStateException, and the quoted field description appears in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", ColorTrackTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", RoundAngleImageView.class);
    // Reused as a scratch variable for each clickable view in turn.
    View view;
    // Clickable views are found with findRequiredView and cast separately. That way the uncast
    // View can both go into a field for unbind() and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches onClick once. Since every listener calls the same method, the activity
    // must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor parameter, not this.target. The listener keeps referring to
        // the activity even after unbind() nulls the field, until unbind() removes the listener.
        target.onClick(p0);
      }
    });
    target.tv_storName = Utils.findRequiredViewAsType(source, R.id.tv_storName, "field 'tv_storName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat' and method 'onClick'");
    target.iv_chat = Utils.castView(view, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_collect, "field 'iv_title_collect' and method 'onClick'");
    target.iv_title_collect = Utils.castView(view, R.id.iv_title_collect, "field 'iv_title_collect'", ImageView.class);
    ivTitleCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_search, "field 'iv_title_search' and method 'onClick'");
    target.iv_title_search = Utils.castView(view, R.id.iv_title_search, "field 'iv_title_search'", ImageView.class);
    ivTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener: taps on the bottom bar do not reach onClick through this binding.
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shopCat, "field 'iv_shopCat' and method 'onClick'");
    target.iv_shopCat = Utils.castView(view, R.id.iv_shopCat, "field 'iv_shopCat'", ImageView.class);
    ivShopCatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName' and method 'onClick'");
    target.tv_shopName = Utils.castView(view, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ps, "field 'tv_ps' and method 'onClick'");
    target.tv_ps = Utils.castView(view, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    tvPsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only lookup. Unlike tv_ps before it and tv_yd after it, no click handler is
    // attached.
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yd, "field 'tv_yd' and method 'onClick'");
    target.tv_yd = Utils.castView(view, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    tvYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psf, "field 'tv_psf' and method 'onClick'");
    target.tv_psf = Utils.castView(view, R.id.tv_psf, "field 'tv_psf'", TextView.class);
    tvPsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to the end of the constructor are plain required lookups with no
    // listeners.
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
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StroesActivity target = this.target;
    // Reading into a local and clearing the field first means any repeat call hits this check and
    // throws, rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity holds no references to
    // the views after unbinding.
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
    target.ll_recommend = null;
    target.recommendRecyclerView = null;

    // Each listener captures the activity, so removing it breaks the view-to-activity link. These
    // nine fields are always non-null at this point, because the constructor assigns all of them
    // and the target check above stops a second pass.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    ivTitleCollectView.setOnClickListener(null);
    ivTitleCollectView = null;
    ivTitleSearchView.setOnClickListener(null);
    ivTitleSearchView = null;
    ivShopCatView.setOnClickListener(null);
    ivShopCatView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    tvPsView.setOnClickListener(null);
    tvPsView = null;
    tvYdView.setOnClickListener(null);
    tvYdView = null;
    tvPsfView.setOnClickListener(null);
    tvPsfView = null;
  }
}
