/*
 * Connects CommentFragment's six view fields to the views with matching ids in the inflated
 * layout, each checked against the field's type. unbind clears them all and can run only once.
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

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
        target.left_recycleView = Utils.findRequiredViewAsType(source, R.id.left_recycleView, "field 'left_recycleView'", RecyclerView.class);
        target.right_recycleView=Utils.findRequiredViewAsType(source, R.id.right_recycleView, "field 'right_recycleView'", RecyclerView.class);
        target.tv_sjtj=Utils.findRequiredViewAsType(source, R.id.tv_sjtj, "field 'tv_sjtj'", TextView.class);
        target.textItem=Utils.findRequiredViewAsType(source, R.id.textItem, "field 'textItem'", TextView.class);
        // CommentFragment treats rl_none being non-null as the sign that binding has happened and
        // incoming data can be shown at once.
        target.rl_none=Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
  }


  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a second unbind call throws IllegalStateException.
    this.target = null;
    // With these fields cleared, the fragment's null check on rl_none treats its views as unbound
    // again.
    target.recommendRecyclerView = null;
      target.left_recycleView = null;
      target.right_recycleView = null;
      target.tv_sjtj = null;
      target.textItem = null;
      target.rl_none = null;
  }
}
