/*
 * Connects HelpTakeSendActivity's view fields to views in its layout by id and sends clicks on ten
 * views to the activity's onClick. The constructor fails on the first missing or wrongly typed id,
 * so the layout must contain every id used here. Click-only views such as rl_pickAddress are kept
 * solely in this object. unbind() nulls the activity's fields first, then detaches each listener
 * and forgets the views. It must run once; after that the bindings are cleared and a repeat call
 * throws.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privorix.R;
import com.privorix.widet.EmptyLayout;
import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * Holds the activity and the clickable views between construction and unbind(), so the two must be
 * paired on the same instance.
 */
public class HelpTakeSendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind(); a null here marks the bindings as already cleared.
   */
  private HelpTakeSendActivity target;

  /**
   * One entry per view with a click listener. rlPickAddressView, rlConsigneeView and tvFyxqView
   * have no activity field, so only these references let unbind() detach their listeners.
   */
  private View backView;
  private View rlWeChatPayView;
  private View rlAliPayView;
  private View rlBalancePlayView;
  private View tvTimeView;
  private View tvCircleView;
  private View tvPlaceOrderView;
  private View rlPickAddressView;
  private View rlConsigneeView;
  private View tvFyxqView;

  /**
   * Uses the window's decor view as the search root, which only works once the activity's content
   * view is set.
   */
  @UiThread
  public HelpTakeSendActivity_ViewBinding(HelpTakeSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups here use the library's required variants, so a missing id or a view of the wrong class
   * throws during construction, naming the field or method from the description string.
   */
  @UiThread
  public HelpTakeSendActivity_ViewBinding(final HelpTakeSendActivity target, View source) {
    this.target = target;

    View view;
    // The id title is bound to the field textView, not to a field named title, so renaming must
    // follow the field name, not the id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
    // Back button: looked up once, cast into the field, kept in backView and given a click
    // listener, the same steps used for every view bound to both a field and onClick.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click while its shared flag is off, until the main thread
    // runs the re-enable posted by the previous click, so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All listeners call this one onClick, so the activity tells the views apart by
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_remarkLength = Utils.findRequiredViewAsType(source, R.id.tv_remarkLength, "field 'tv_remarkLength'", TextView.class);
    // Only the text inside the pick-address row gets a field; the row itself, rl_pickAddress, is
    // bound further down for clicks only.
    target.tv_pickAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickAddress, "field 'tv_pickAddress'", TextView.class);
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
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    // The field shopWight reads id et_shopWeight, and tv_weight on the next line reads tv_weights;
    // keep these pairings if either name changes.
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
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tv_circle' and method 'onClick'");
    target.tv_circle = Utils.castView(view, R.id.tv_circle, "field 'tv_circle'", TextView.class);
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // A second RecyclerView, separate from recyclerView (bound to classify_recyclerView), so the
    // two must not be confused when wiring adapters.
    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.pictureRecyclerView, "field 'pictureRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_placeOrder, "field 'tv_placeOrder' and method 'onClick'");
    target.tv_placeOrder = Utils.castView(view, R.id.tv_placeOrder, "field 'tv_placeOrder'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Click-only binding: the view goes into rlPickAddressView and nowhere else, so that field is
    // the only way unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_pickAddress, "method 'onClick'");
    rlPickAddressView = view;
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
    // Reads target into a local and nulls the field first, so a second unbind() throws instead of
    // clearing an already released activity again.
    HelpTakeSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, so the activity keeps no reference to the old
    // views.
    target.textView = null;
    target.back = null;
    target.et_remark = null;
    target.tv_remarkLength = null;
    target.tv_pickAddress = null;
    target.recyclerView = null;
    target.rl_weChatPay = null;
    target.iv_weChatPay = null;
    target.rl_aliPay = null;
    target.iv_aliPay = null;
    target.rl_balancePlay = null;
    target.iv_balancePlay = null;
    target.rl_type = null;
    target.et_type = null;
    target.shopWight = null;
    target.tv_weight = null;
    target.et_shopEvaluate = null;
    target.tv_evaluate = null;
    target.seekBar = null;
    target.tv_tip = null;
    target.tv_time = null;
    target.tv_TiemFree = null;
    target.tv_circle = null;
    target.tv_consignee = null;
    target.mBottomSheetLayout = null;
    target.tv_money = null;
    target.pictureRecyclerView = null;
    target.emptyLayout = null;
    target.rl_tip = null;
    target.scrollView = null;
    target.rl_bottom = null;
    target.tv_placeOrder = null;

    // Each anonymous listener captures the activity; removing it and dropping the view breaks the
    // link from the views back to the activity.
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
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    rlPickAddressView.setOnClickListener(null);
    rlPickAddressView = null;
    rlConsigneeView.setOnClickListener(null);
    rlConsigneeView = null;
    tvFyxqView.setOnClickListener(null);
    tvFyxqView = null;
  }
}
