/*
 * Binds StroeSelectTimePanel's two RecyclerView fields and its v_bottom view to the views with the
 * same ids under a source view, and clears them again in unbind.
 */
package com.privorix.widet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privorix.R;

public class StroeSelectTimePanel_ViewBinding implements Unbinder {
  private StroeSelectTimePanel target;

  @UiThread
  public StroeSelectTimePanel_ViewBinding(StroeSelectTimePanel target) {
    // Uses the panel itself as the view source, which fits a panel that inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public StroeSelectTimePanel_ViewBinding(StroeSelectTimePanel target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is not found or the
    // view is not a RecyclerView.
    target.DaterecycleView = Utils.findRequiredViewAsType(source, R.id.DaterecycleView, "field 'DaterecycleView'", RecyclerView.class);
    target.HourRecycleView = Utils.findRequiredViewAsType(source, R.id.HourRecycleView, "field 'HourRecycleView'", RecyclerView.class);
    target.v_bottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'v_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StroeSelectTimePanel target = this.target;
    // unbind can run once per binding; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DaterecycleView = null;
    target.HourRecycleView = null;
    target.v_bottom = null;
  }
}
