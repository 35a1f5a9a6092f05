/*
 * Connects a ShopContentActivity to the views in its layout. The constructor looks up each view by
 * id, stores it in the activity's matching field, and gives nine of those views click listeners
 * that all call the activity's single onClick. Those nine views are also kept in this object's own
 * fields, so unbind can clear the activity's references and then remove the listeners. Construct
 * it only after the activity's content view is set, and call unbind at most once, because a second
 * call throws.
 */
package com.privorix.ui.activity.shopdetails;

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

public class ShopContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here means the bindings were already
   * cleared.
   */
  private ShopContentActivity target;

  /**
   * This field and the eight like it below keep the nine clickable views, so unbind can remove
   * their listeners after the activity's own fields are nulled.
   */
  private View view2131231152;

  private View view2131231072;

  private View view2131231153;

  private View view2131231156;

  private View view2131231140;

  private View view2131231756;

  private View view2131231725;

  private View view2131231822;

  private View view2131231728;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set as the
   * activity's content, or the first required lookup throws.
   */
  @UiThread
  public ShopContentActivity_ViewBinding(ShopContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source or the view
   * has the wrong type. The quoted text names the field in that message.
   */
  @UiThread
  public ShopContentActivity_ViewBinding(final ShopContentActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, so one instance feeds the typed field, the stored
    // field and the listener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", ColorTrackTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", RoundAngleImageView.class);
    // A clickable view is found as a plain View first and cast afterwards, because the same object
    // must also be saved for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    view2131231152 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all instances. A second
    // click on any of these views is dropped until the first one's handling is re-enabled on the
    // next main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so the activity must branch on the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.tv_storName = Utils.findRequiredViewAsType(source, R.id.tv_storName, "field 'tv_storName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat' and method 'onClick'");
    target.iv_chat = Utils.castView(view, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_collect, "field 'iv_title_collect' and method 'onClick'");
    target.iv_title_collect = Utils.castView(view, R.id.iv_title_collect, "field 'iv_title_collect'", ImageView.class);
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_search, "field 'iv_title_search' and method 'onClick'");
    target.iv_title_search = Utils.castView(view, R.id.iv_title_search, "field 'iv_title_search'", ImageView.class);
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shopCat, "field 'iv_shopCat' and method 'onClick'");
    target.iv_shopCat = Utils.castView(view, R.id.iv_shopCat, "field 'iv_shopCat'", ImageView.class);
    view2131231140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName' and method 'onClick'");
    target.tv_shopName = Utils.castView(view, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    view2131231756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ps, "field 'tv_ps' and method 'onClick'");
    target.tv_ps = Utils.castView(view, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    view2131231725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yd, "field 'tv_yd' and method 'onClick'");
    target.tv_yd = Utils.castView(view, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    view2131231822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psf, "field 'tv_psf' and method 'onClick'");
    target.tv_psf = Utils.castView(view, R.id.tv_psf, "field 'tv_psf'", TextView.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and get no listener.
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
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local before clearing the field, so the activity's fields can
    // still be nulled below.
    ShopContentActivity target = this.target;
    // Guards against double unbind, since every later step would fail on the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are not reached through the
    // activity after unbinding.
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
    target.mBottomSheetLayout = null;
    target.ll_recommend = null;
    target.recommendRecyclerView = null;

    // Each anonymous listener captures target, so removing it from the view breaks that path back
    // to the activity. The stored view is then dropped too.
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
    view2131231756.setOnClickListener(null);
    view2131231756 = null;
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
    view2131231822.setOnClickListener(null);
    view2131231822 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
  }
}
