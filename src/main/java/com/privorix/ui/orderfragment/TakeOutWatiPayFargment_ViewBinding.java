/*
 * ButterKnife binding for TakeOutWatiPayFargment: the constructor looks up the list, scroll view,
 * empty-state text and refresh layout by id under the given root view and stores them in the
 * fragment's fields, throwing if a view is missing or has another type. unbind sets those fields
 * back to null.
 */
package com.privorix.ui.orderfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privorix.R;
import com.privorix.widet.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TakeOutWatiPayFargment_ViewBinding implements Unbinder {
  private TakeOutWatiPayFargment target;

  @UiThread
  public TakeOutWatiPayFargment_ViewBinding(TakeOutWatiPayFargment target, View source) {
    this.target = target;

    target.takRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'takRecyclerView'", RecyclerView.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
    target.tv_none = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tv_none'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.one_fragment_sml, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutWatiPayFargment target = this.target;
    // A second unbind call throws here, because the first call already set target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takRecyclerView = null;
    target.observableScrollView = null;
    target.tv_none = null;
    target.refreshLayout = null;
  }
}
