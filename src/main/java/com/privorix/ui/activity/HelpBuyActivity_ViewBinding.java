/*
 * Connects HelpBuyActivity's view fields to views in its layout and routes clicks on ten of those
 * views to the activity's single onClick method. The constructor looks up each view by id, casts
 * it to the field's declared type and stores it in the activity. For views that get a listener, it
 * also keeps its own reference here. unbind() undoes this: it clears the activity's fields,
 * detaches every listener and drops the kept views. Create the binding once the layout is in
 * place, then call unbind() once; a second call throws.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privorix.R;
import com.privorix.widet.EmptyLayout;
import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * Implements Unbinder so whoever holds this object can release every binding through one unbind()
 * call.
 */
public class HelpBuyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind() sets it to null, and that null is how a repeated
   * unbind() is detected.
   */
  private HelpBuyActivity target;

  /**
   * Views that received a click listener, kept so unbind() can detach it. rlBuyAddressView,
   * rlConsigneeView and tvFyxqView have no matching activity field, so these fields are the only
   * way to reach those views again.
   */
  private View backView;
  private View rlWeChatPayView;
  private View rlAliPayView;
  private View rlBalancePlayView;
  private View tvTimeView;
  private View tvPlaceOrderView;
  private View tvCircleView;
  private View rlBuyAddressView;
  private View rlConsigneeView;
  private View tvFyxqView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups in the next constructor fail.
   */
  @UiThread
  public HelpBuyActivity_ViewBinding(HelpBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field or method from its description string, if the id
   * is missing. castView throws if the view is not of the requested class. A layout change that
   * drops or retypes one of these ids therefore fails here at bind time instead of leaving a null
   * field.
   */
  @UiThread
  public HelpBuyActivity_ViewBinding(final HelpBuyActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so it can be cast, stored
    // and remembered from a single lookup.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Views that have both a field and a click method go through four steps: look up once, cast
    // into the field, remember in a local field, then attach a listener. The same pattern repeats
    // for each such view below.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click while its shared enabled flag is off, that is,
    // until the main thread runs the re-enable the listener posted after the previous click. A
    // quick double tap therefore does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls the same onClick, so the activity must branch on
        // clickedView's id to tell the views apart.
        target.onClick(clickedView);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_remarkLength = Utils.findRequiredViewAsType(source, R.id.tv_remarkLength, "field 'tv_remarkLength'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.classify_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_weChatPay, "field 'rl_weChatPay' and method 'onClick'");
    target.rl_weChatPay = Utils.castView(view, R.id.rl_weChatPay, "field 'rl_weChatPay'", RelativeLayout.class);
    rlWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_weChatPay = Utils.findRequiredViewAsType(source, R.id.iv_weChatPay, "field 'iv_weChatPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_aliPay, "field 'rl_aliPay' and method 'onClick'");
    target.rl_aliPay = Utils.castView(view, R.id.rl_aliPay, "field 'rl_aliPay'", RelativeLayout.class);
    rlAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_aliPay = Utils.findRequiredViewAsType(source, R.id.iv_aliPay, "field 'iv_aliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_balancePlay, "field 'rl_balancePlay' and method 'onClick'");
    target.rl_balancePlay = Utils.castView(view, R.id.rl_balancePlay, "field 'rl_balancePlay'", RelativeLayout.class);
    rlBalancePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_balancePlay = Utils.findRequiredViewAsType(source, R.id.iv_balancePlay, "field 'iv_balancePlay'", ImageView.class);
    // Field shopWight is bound to id et_shopWeight, and tv_weight is bound to id tv_weights on the
    // next line. Field and id names differ, so renaming either side must keep this pairing.
    target.shopWight = Utils.findRequiredViewAsType(source, R.id.et_shopWeight, "field 'shopWight'", EditText.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weights, "field 'tv_weight'", TextView.class);
    target.et_shopEvaluate = Utils.findRequiredViewAsType(source, R.id.et_shopEvaluate, "field 'et_shopEvaluate'", EditText.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_TiemFree = Utils.findRequiredViewAsType(source, R.id.tv_TiemFree, "field 'tv_TiemFree'", TextView.class);
    target.tv_buyAddress = Utils.findRequiredViewAsType(source, R.id.tv_buyAddress, "field 'tv_buyAddress'", TextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_placeOrder, "field 'tv_placeOrder' and method 'onClick'");
    target.tv_placeOrder = Utils.castView(view, R.id.tv_placeOrder, "field 'tv_placeOrder'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tv_circle' and method 'onClick'");
    target.tv_circle = Utils.castView(view, R.id.tv_circle, "field 'tv_circle'", TextView.class);
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    // Bound for clicks only: no activity field receives this view, so its description names just
    // the method, and unbind() reaches it only through rlBuyAddressView.
    view = Utils.findRequiredView(source, R.id.rl_buyAddress, "method 'onClick'");
    rlBuyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consignee, "method 'onClick'");
    rlConsigneeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fyxq, "method 'onClick'");
    tvFyxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and sets it to null before clearing anything, so a second call hits the null
    // check and throws instead of working on an already released activity.
    HelpBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means the activity object no longer holds the old view
    // hierarchy, even if the activity itself lives on.
    target.title = null;
    target.back = null;
    target.et_remark = null;
    target.tv_remarkLength = null;
    target.recyclerView = null;
    target.rl_weChatPay = null;
    target.iv_weChatPay = null;
    target.rl_aliPay = null;
    target.iv_aliPay = null;
    target.rl_balancePlay = null;
    target.iv_balancePlay = null;
    target.shopWight = null;
    target.tv_weight = null;
    target.et_shopEvaluate = null;
    target.tv_evaluate = null;
    target.seekBar = null;
    target.tv_tip = null;
    target.tv_time = null;
    target.tv_TiemFree = null;
    target.tv_buyAddress = null;
    target.tv_consignee = null;
    target.tv_placeOrder = null;
    target.mBottomSheetLayout = null;
    target.rl_type = null;
    target.tv_money = null;
    target.rl_bottom = null;
    target.tv_circle = null;
    target.et_type = null;
    target.rl_tip = null;
    target.emptyLayout = null;

    // Each listener is an anonymous class capturing target, so detaching it removes the view's
    // path back to the activity. The view references are then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    rlWeChatPayView.setOnClickListener(null);
    rlWeChatPayView = null;
    rlAliPayView.setOnClickListener(null);
    rlAliPayView = null;
    rlBalancePlayView.setOnClickListener(null);
    rlBalancePlayView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
    rlBuyAddressView.setOnClickListener(null);
    rlBuyAddressView = null;
    rlConsigneeView.setOnClickListener(null);
    rlConsigneeView = null;
    tvFyxqView.setOnClickListener(null);
    tvFyxqView = null;
  }
}
