/*
 * Binds the run-order detail screen's views to fields of RunOrderDetailActivity, routes clicks on
 * three views to its onClick, and undoes both in unbind. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor looks up each id under source, casts
 * it to the field's type and stores it on the target. The three clickable views are also kept in
 * this object so that unbind can detach their listeners. unbind may run only once; a second call
 * throws because target has already been cleared.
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
import com.flipboard.bottomsheet.BottomSheetLayout;

public class RunOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private RunOrderDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set on the rl_distribution view.
   */
  private View rlDistributionView;

  private View tvContactView;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind can reach
   * its listener.
   */
  private View backView;

  @UiThread
  public RunOrderDetailActivity_ViewBinding(RunOrderDetailActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunOrderDetailActivity_ViewBinding(final RunOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_again_shop = Utils.findRequiredViewAsType(source, R.id.tv_again_shop, "field 'tv_again_shop'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    View view;
    // Fetched once, untyped, so the same instance serves both the typed field and the click
    // listener; the description names both uses for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.rl_distribution, "field 'rl_distribution' and method 'onClick'");
    target.rl_distribution = Utils.castView(view, R.id.rl_distribution, "field 'rl_distribution'", RelativeLayout.class);
    rlDistributionView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, then forwards to the
    // activity's single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_psData = Utils.findRequiredViewAsType(source, R.id.ll_psData, "field 'll_psData'", LinearLayout.class);
    target.tv_sf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tv_sf'", TextView.class);
    target.tv_allInCost = Utils.findRequiredViewAsType(source, R.id.tv_allInCost, "field 'tv_allInCost'", TextView.class);
    target.tv_bbData = Utils.findRequiredViewAsType(source, R.id.tv_bbData, "field 'tv_bbData'", TextView.class);
    target.tv_sd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tv_sd'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tv_namePhone = Utils.findRequiredViewAsType(source, R.id.tv_namePhone, "field 'tv_namePhone'", TextView.class);
    target.tv_HarvestAddress = Utils.findRequiredViewAsType(source, R.id.tv_HarvestAddress, "field 'tv_HarvestAddress'", TextView.class);
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.tv_payType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tv_payType'", TextView.class);
    target.tv_addtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tv_addtime'", TextView.class);
    target.tv_deliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_deliveryFee, "field 'tv_deliveryFee'", TextView.class);
    target.tv_tipsFee = Utils.findRequiredViewAsType(source, R.id.tv_tipsFee, "field 'tv_tipsFee'", TextView.class);
    target.tv_discountFee = Utils.findRequiredViewAsType(source, R.id.tv_discountFee, "field 'tv_discountFee'", TextView.class);
    target.rl_price = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    target.tv_prices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_prices'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // Same pattern as rl_distribution: one lookup feeds both the tv_contact field and its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'onClick'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_picker = Utils.findRequiredViewAsType(source, R.id.rl_picker, "field 'rl_picker'", RelativeLayout.class);
    target.pickRecyclerView = Utils.findRequiredViewAsType(source, R.id.pickRecyclerView, "field 'pickRecyclerView'", RecyclerView.class);
    target.bottom_sheet_layout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottom_sheet_layout'", BottomSheetLayout.class);
    // Back is bound for its click only, so no cast or field assignment is needed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    RunOrderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    target.title = null;
    target.tv_name = null;
    target.tv_again_shop = null;
    target.iv_img = null;
    target.rl_distribution = null;
    target.ll_psData = null;
    target.tv_sf = null;
    target.tv_allInCost = null;
    target.tv_bbData = null;
    target.tv_sd = null;
    target.tv_time = null;
    target.address = null;
    target.tv_namePhone = null;
    target.tv_HarvestAddress = null;
    target.tv_orderNumber = null;
    target.tv_payType = null;
    target.tv_addtime = null;
    target.tv_deliveryFee = null;
    target.tv_tipsFee = null;
    target.tv_discountFee = null;
    target.rl_price = null;
    target.tv_prices = null;
    target.tv_distance = null;
    target.tv_note = null;
    target.tv_contact = null;
    target.rl_picker = null;
    target.pickRecyclerView = null;
    target.bottom_sheet_layout = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable.
    rlDistributionView.setOnClickListener(null);
    rlDistributionView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
