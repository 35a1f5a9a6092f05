/*
 * Connects the order-detail screen's views to fields on ArrivalOrderActivity and sends taps on
 * five views to its single onClick(View) method. The two-argument constructor does all the lookups
 * against a root view; the one-argument form passes the activity window's decor view as that root.
 * Each clickable view is kept in its own field so that unbind() can remove the listener installed
 * on it. unbind() then drops every reference, and it may run only once.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privorix.R;
import com.privorix.widet.RoundAngleImageView;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class ArrivalOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind() sets it to null, which is how a second unbind()
   * is detected.
   */
  private ArrivalOrderActivity target;

  /**
   * This field and the four below it hold the clickable views only so unbind() can clear their
   * listeners. Each one pairs with one setOnClickListener call in the constructor.
   */
  private View view2131230793;

  private View view2131231584;

  private View view2131231386;

  private View view2131231618;

  private View view2131231570;

  @UiThread
  public ArrivalOrderActivity_ViewBinding(ArrivalOrderActivity target) {
    // Binds against the whole window, so every id below must already exist in the content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArrivalOrderActivity_ViewBinding(final ArrivalOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // castView throws if the view is not of the expected type. A layout change therefore fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230793 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap reaches onClick once. p0 is the clicked view, which lets onClick
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_again_shop, "field 'tv_again_shop' and method 'onClick'");
    target.tv_again_shop = Utils.castView(view, R.id.tv_again_shop, "field 'tv_again_shop'", TextView.class);
    view2131231584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_allInCost = Utils.findRequiredViewAsType(source, R.id.tv_allInCost, "field 'tv_allInCost'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_HarvestAddress = Utils.findRequiredViewAsType(source, R.id.tv_HarvestAddress, "field 'tv_HarvestAddress'", TextView.class);
    target.tv_packFee = Utils.findRequiredViewAsType(source, R.id.tv_packFee, "field 'tv_packFee'", TextView.class);
    target.tv_addtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tv_addtime'", TextView.class);
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.tv_namePhone = Utils.findRequiredViewAsType(source, R.id.tv_namePhone, "field 'tv_namePhone'", TextView.class);
    target.tv_deliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_deliveryFee, "field 'tv_deliveryFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_distribution, "field 'rl_distribution' and method 'onClick'");
    target.rl_distribution = Utils.castView(view, R.id.rl_distribution, "field 'rl_distribution'", RelativeLayout.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shop_recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recyclerView, "field 'shop_recyclerView'", RecyclerView.class);
    target.ll_psData = Utils.findRequiredViewAsType(source, R.id.ll_psData, "field 'll_psData'", LinearLayout.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tv_sf'", TextView.class);
    target.tv_payType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tv_payType'", TextView.class);
    target.tv_boxFee = Utils.findRequiredViewAsType(source, R.id.tv_boxFee, "field 'tv_boxFee'", TextView.class);
    target.tv_yh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tv_yh'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contactStro, "field 'tv_contactStro' and method 'onClick'");
    target.tv_contactStro = Utils.castView(view, R.id.tv_contactStro, "field 'tv_contactStro'", TextView.class);
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must use exactly these BottomSheetLayout and RoundAngleImageView classes for
    // these ids, or the type check throws.
    target.bottom_sheet_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", BottomSheetLayout.class);
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.iv_run = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'iv_run'", RoundAngleImageView.class);
    target.tv_runName = Utils.findRequiredViewAsType(source, R.id.tv_runName, "field 'tv_runName'", TextView.class);
    target.tv_runTime = Utils.findRequiredViewAsType(source, R.id.tv_runTime, "field 'tv_runTime'", TextView.class);
    target.tv_runDate = Utils.findRequiredViewAsType(source, R.id.tv_runDate, "field 'tv_runDate'", TextView.class);
    target.bar_run = Utils.findRequiredViewAsType(source, R.id.bar_run, "field 'bar_run'", RatingBar.class);
    target.iv_stroe = Utils.findRequiredViewAsType(source, R.id.iv_stroe, "field 'iv_stroe'", RoundAngleImageView.class);
    target.tv_stroeName = Utils.findRequiredViewAsType(source, R.id.tv_stroeName, "field 'tv_stroeName'", TextView.class);
    target.tv_stroeTime = Utils.findRequiredViewAsType(source, R.id.tv_stroeTime, "field 'tv_stroeTime'", TextView.class);
    target.tv_stroeDate = Utils.findRequiredViewAsType(source, R.id.tv_stroeDate, "field 'tv_stroeDate'", TextView.class);
    target.bar_stroe = Utils.findRequiredViewAsType(source, R.id.bar_stroe, "field 'bar_stroe'", RatingBar.class);
    target.picreGridView = Utils.findRequiredViewAsType(source, R.id.picreGridView, "field 'picreGridView'", RecyclerView.class);
    // This view has a handler but no field on the activity, so only the listener reference is
    // stored, for unbind().
    view = Utils.findRequiredView(source, R.id.tv_ContactCourier, "method 'onClick'");
    view2131231570 = view;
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
    // Reading into a local first lets the field be nulled before the views are cleared; a second
    // call then finds null and throws.
    ArrivalOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view hierarchy from the activity, so the views are not kept
    // alive after unbinding.
    target.back = null;
    target.title = null;
    target.tv_name = null;
    target.tv_again_shop = null;
    target.tv_allInCost = null;
    target.tv_time = null;
    target.tv_HarvestAddress = null;
    target.tv_packFee = null;
    target.tv_addtime = null;
    target.tv_orderNumber = null;
    target.tv_namePhone = null;
    target.tv_deliveryFee = null;
    target.rl_distribution = null;
    target.shop_recyclerView = null;
    target.ll_psData = null;
    target.tv_sf = null;
    target.tv_payType = null;
    target.tv_boxFee = null;
    target.tv_yh = null;
    target.tv_note = null;
    target.tv_contactStro = null;
    target.bottom_sheet_layout = null;
    target.ll_evaluate = null;
    target.iv_run = null;
    target.tv_runName = null;
    target.tv_runTime = null;
    target.tv_runDate = null;
    target.bar_run = null;
    target.iv_stroe = null;
    target.tv_stroeName = null;
    target.tv_stroeTime = null;
    target.tv_stroeDate = null;
    target.bar_stroe = null;
    target.picreGridView = null;

    // Listeners are removed as well, because each anonymous listener holds a reference to the
    // target activity.
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131231584.setOnClickListener(null);
    view2131231584 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    view2131231570.setOnClickListener(null);
    view2131231570 = null;
  }
}
