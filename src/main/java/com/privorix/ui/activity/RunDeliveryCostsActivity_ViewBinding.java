/*
 * Connects RunDeliveryCostsActivity's view fields to the views under a given root and routes
 * clicks on the back view to the activity's onClick. The one-argument constructor uses the
 * activity window's decor view as that root. unbind clears every field it set and the click
 * listener, and may run only once: a second call throws IllegalStateException.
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

public class RunDeliveryCostsActivity_ViewBinding implements Unbinder {
  private RunDeliveryCostsActivity target;

  /**
   * Holds the back view so unbind can remove its click listener after the activity's own field has
   * been cleared.
   */
  private View view2131230793;

  @UiThread
  public RunDeliveryCostsActivity_ViewBinding(RunDeliveryCostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunDeliveryCostsActivity_ViewBinding(final RunDeliveryCostsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the layout lacks the id or the view has
    // another type, so layout and field declarations must stay in step.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230793 = view;
    // The debouncing listener ignores a tap that follows another too closely before passing the
    // view to the activity.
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
    RunDeliveryCostsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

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

    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
