/*
 * Connects the views of the delivery-cost screen's layout to fields of ShopDeliveryCostsActivity,
 * and sends taps on the back image to the activity's onClick. The constructor looks up each id
 * under a source view and stores the results on the activity. unbind later clears those fields and
 * the one click listener. The two calls pair up: binding happens once the layout exists, and
 * unbind may run only once, because a second call throws.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.privorix.R;

public class ShopDeliveryCostsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; unbind uses that null to detect a repeated call.
   */
  private ShopDeliveryCostsActivity target;

  /**
   * Kept only so unbind can detach the listener installed on back; otherwise that listener, which
   * captures the activity, would stay on the view.
   */
  private View viewBack;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the inflated
   * content; calling this before the layout is set makes the required lookups throw.
   */
  @UiThread
  public ShopDeliveryCostsActivity_ViewBinding(ShopDeliveryCostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDeliveryCostsActivity_ViewBinding(final ShopDeliveryCostsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has
    // another type, naming the field in the message, so the layout and the activity's fields must
    // stay in step.
    target.rl_box = Utils.findRequiredViewAsType(source, R.id.rl_box, "field 'rl_box'", RelativeLayout.class);
    target.tv_boxFee = Utils.findRequiredViewAsType(source, R.id.tv_boxFee, "field 'tv_boxFee'", TextView.class);
    target.rl_pack = Utils.findRequiredViewAsType(source, R.id.rl_pack, "field 'rl_pack'", RelativeLayout.class);
    target.tv_packFee = Utils.findRequiredViewAsType(source, R.id.tv_packFee, "field 'tv_packFee'", TextView.class);
    target.rl_yh = Utils.findRequiredViewAsType(source, R.id.rl_yh, "field 'rl_yh'", RelativeLayout.class);
    target.tv_yh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tv_yh'", TextView.class);
    // back is found once as a plain View so that the same instance can be cast into the field,
    // saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debounced listener collapses rapid repeated taps and forwards the tapped view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tv_startFee = Utils.findRequiredViewAsType(source, R.id.tv_startFee, "field 'tv_startFee'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_lcFee = Utils.findRequiredViewAsType(source, R.id.tv_lcFee, "field 'tv_lcFee'", TextView.class);
    target.lc_Fees = Utils.findRequiredViewAsType(source, R.id.lc_Fees, "field 'lc_Fees'", TextView.class);
    target.tv_finalFree = Utils.findRequiredViewAsType(source, R.id.tv_finalFree, "field 'tv_finalFree'", TextView.class);
    target.rl_store = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rl_store'", RelativeLayout.class);
    target.rl_smll = Utils.findRequiredViewAsType(source, R.id.rl_smll, "field 'rl_smll'", RelativeLayout.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_smallFee = Utils.findRequiredViewAsType(source, R.id.tv_smallFee, "field 'tv_smallFee'", TextView.class);
    target.tv_timeFee = Utils.findRequiredViewAsType(source, R.id.tv_timeFee, "field 'tv_timeFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDeliveryCostsActivity target = this.target;
    // Because target is cleared right after this check, a second call finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_box = null;
    target.tv_boxFee = null;
    target.rl_pack = null;
    target.tv_packFee = null;
    target.rl_yh = null;
    target.tv_yh = null;
    target.back = null;
    target.title = null;
    target.map = null;
    target.tv_startFee = null;
    target.tv_start = null;
    target.tv_lcFee = null;
    target.lc_Fees = null;
    target.tv_finalFree = null;
    target.rl_store = null;
    target.rl_smll = null;
    target.tv_store = null;
    target.tv_smallFee = null;
    target.tv_timeFee = null;

    // Only back received a listener, so it is the only view detached here.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
