/*
 * Connects SelectTimePanel's two annotated RecyclerView fields to views found by id, and clears
 * them again on unbind.
 */
package com.privorix.widet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privorix.R;

public class SelectTimePanel_ViewBinding implements Unbinder {
  private SelectTimePanel target;

  @UiThread
  public SelectTimePanel_ViewBinding(SelectTimePanel target) {
    // The panel is its own view root, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public SelectTimePanel_ViewBinding(SelectTimePanel target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw instead of leaving the field
    // null.
    target.DaterecycleView = Utils.findRequiredViewAsType(source, R.id.DaterecycleView, "field 'DaterecycleView'", RecyclerView.class);
    target.HourRecycleView = Utils.findRequiredViewAsType(source, R.id.HourRecycleView, "field 'HourRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimePanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.DaterecycleView = null;
    target.HourRecycleView = null;
  }
}
