/*
 * Connects a DeliveryCostsActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields, and wires the back button so its clicks
 * reach the activity's onClick. unbind reverses this: it nulls every field and detaches the click
 * listener, and it may run only once per binding. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content view must be set before binding.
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

public class DeliveryCostsActivity_ViewBinding implements Unbinder {
  private DeliveryCostsActivity target;

  /**
   * Holds the back view so unbind can still remove its click listener after the target's fields
   * are cleared.
   */
  private View view2131230793;

  @UiThread
  public DeliveryCostsActivity_ViewBinding(DeliveryCostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryCostsActivity_ViewBinding(final DeliveryCostsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230793 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so rapid taps on back produce a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tv_startFee = Utils.findRequiredViewAsType(source, R.id.tv_startFee, "field 'tv_startFee'", TextView.class);
    target.tv_lcFee = Utils.findRequiredViewAsType(source, R.id.tv_lcFee, "field 'tv_lcFee'", TextView.class);
    target.tv_finalFree = Utils.findRequiredViewAsType(source, R.id.tv_finalFree, "field 'tv_finalFree'", TextView.class);
    target.rl_store = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rl_store'", RelativeLayout.class);
    target.tv_shopFee = Utils.findRequiredViewAsType(source, R.id.tv_shopFee, "field 'tv_shopFee'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_smallFee = Utils.findRequiredViewAsType(source, R.id.tv_smallFee, "field 'tv_smallFee'", TextView.class);
    target.lc_Fees = Utils.findRequiredViewAsType(source, R.id.lc_Fees, "field 'lc_Fees'", TextView.class);
    target.rl_smll = Utils.findRequiredViewAsType(source, R.id.rl_smll, "field 'rl_smll'", RelativeLayout.class);
    target.rl_lc = Utils.findRequiredViewAsType(source, R.id.rl_lc, "field 'rl_lc'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryCostsActivity target = this.target;
    // target also marks whether the binding is live. It is nulled before the fields are cleared,
    // so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.map = null;
    target.tv_startFee = null;
    target.tv_lcFee = null;
    target.tv_finalFree = null;
    target.rl_store = null;
    target.tv_shopFee = null;
    target.tv_start = null;
    target.tv_store = null;
    target.tv_smallFee = null;
    target.lc_Fees = null;
    target.rl_smll = null;
    target.rl_lc = null;
    target.rl_time = null;

    // The anonymous listener captured target, so it is detached as well; otherwise the back view
    // would keep a reference to the activity.
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
