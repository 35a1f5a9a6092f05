/*
 * Butter Knife view binding for CommentFragments. The constructor finds six views in the inflated
 * layout by id and assigns them to the fragment's fields, and unbind sets those fields back to
 * null.
 */
package com.privorix.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privorix.R;

public class CommentFragments_ViewBinding implements Unbinder {
  private CommentFragments target;

  @UiThread
  public CommentFragments_ViewBinding(CommentFragments target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has the wrong type.
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    target.left_recycleView = Utils.findRequiredViewAsType(source, R.id.left_recycleView, "field 'left_recycleView'", RecyclerView.class);
    target.right_recycleView = Utils.findRequiredViewAsType(source, R.id.right_recycleView, "field 'right_recycleView'", RecyclerView.class);
    target.tv_sjtj = Utils.findRequiredViewAsType(source, R.id.tv_sjtj, "field 'tv_sjtj'", TextView.class);
    target.textItem = Utils.findRequiredViewAsType(source, R.id.textItem, "field 'textItem'", TextView.class);
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragments target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the instance counts as unbound.
    this.target = null;

    target.recommendRecyclerView = null;
    target.left_recycleView = null;
    target.right_recycleView = null;
    target.tv_sjtj = null;
    target.textItem = null;
    target.rl_none = null;
  }
}
