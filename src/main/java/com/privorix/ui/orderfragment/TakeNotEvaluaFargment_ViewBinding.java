/*
 * Binds the four view fields of TakeNotEvaluaFargment by id and releases them, in the form of a
 * ButterKnife Unbinder. The constructor looks each view up in the given root and casts it to the
 * field's type, failing when one is missing. unbind sets the fields back to null and can run only
 * once.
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

public class TakeNotEvaluaFargment_ViewBinding implements Unbinder {
  private TakeNotEvaluaFargment target;

  @UiThread
  public TakeNotEvaluaFargment_ViewBinding(TakeNotEvaluaFargment target, View source) {
    this.target = target;

    target.takRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'takRecyclerView'", RecyclerView.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
    target.tv_none = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tv_none'", TextView.class);
    // Each lookup names its field in the text used for the error when the view is absent.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.one_fragment_sml, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeNotEvaluaFargment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takRecyclerView = null;
    target.observableScrollView = null;
    target.tv_none = null;
    target.refreshLayout = null;
  }
}
