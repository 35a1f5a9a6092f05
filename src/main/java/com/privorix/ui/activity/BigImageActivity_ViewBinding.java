/*
 * Binds BigImageActivity's single ImageViewer field to the view with id imagePreivew and clears it
 * on unbind(). The one-argument constructor looks the view up in the window's decor view.
 * findRequiredViewAsType throws when the id is missing or the view is not an ImageViewer.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privorix.R;
import com.liyi.viewer.widget.ImageViewer;

public class BigImageActivity_ViewBinding implements Unbinder {
  private BigImageActivity target;

  @UiThread
  public BigImageActivity_ViewBinding(BigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
    this.target = target;

    target.imageViewer = Utils.findRequiredViewAsType(source, R.id.imagePreivew, "field 'imageViewer'", ImageViewer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewer = null;
  }
}
