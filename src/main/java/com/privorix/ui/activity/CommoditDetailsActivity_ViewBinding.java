/*
 * Connects a CommoditDetailsActivity's view fields to the views in its layout and later
 * disconnects them. A constructor looks up each view by resource ID under a root view and stores
 * it in the matching field of the target; unbind() then sets each of those fields to null and
 * drops the target. Construction comes before unbind(), and unbind() can succeed only once per
 * instance.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privorix.R;
import com.privorix.widet.ShopView;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class CommoditDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how a repeated unbind() is
   * detected.
   */
  private CommoditDetailsActivity target;

  @UiThread
  public CommoditDetailsActivity_ViewBinding(CommoditDetailsActivity target) {
    // Uses the window's decor view as the search root, so each ID below must be somewhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommoditDetailsActivity_ViewBinding(CommoditDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type makes Utils throw an error
    // that names the quoted field, so the layout must contain all of these IDs with these view
    // types.
    target.commentRecycleView = Utils.findRequiredViewAsType(source, R.id.commentRecycleView, "field 'commentRecycleView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.shopping_view = Utils.findRequiredViewAsType(source, R.id.shopping_view, "field 'shopping_view'", ShopView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_imTs = Utils.findRequiredViewAsType(source, R.id.tv_imTs, "field 'tv_imTs'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_goodComment = Utils.findRequiredViewAsType(source, R.id.tv_goodComment, "field 'tv_goodComment'", TextView.class);
    target.tv_commentNone = Utils.findRequiredViewAsType(source, R.id.tv_commentNone, "field 'tv_commentNone'", TextView.class);
    target.tv_tjNone = Utils.findRequiredViewAsType(source, R.id.tv_tjNone, "field 'tv_tjNone'", TextView.class);
    target.iv_shopCat = Utils.findRequiredViewAsType(source, R.id.iv_shopCat, "field 'iv_shopCat'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_yd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tv_yd'", TextView.class);
    target.tv_psf = Utils.findRequiredViewAsType(source, R.id.tv_psf, "field 'tv_psf'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // Here the field name and the resource ID differ, so the quoted description names
    // mBottomSheetLayout while the lookup uses bottom_sheet_layout.
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call to unbind() stops at the check above and
    // throws.
    this.target = null;

    // Drops each view reference from the activity so it no longer holds these views after
    // unbinding; this list must cover the same fields the constructor sets.
    target.commentRecycleView = null;
    target.webView = null;
    target.recycleView = null;
    target.shopping_view = null;
    target.iv_title = null;
    target.tv_imTs = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_goodComment = null;
    target.tv_commentNone = null;
    target.tv_tjNone = null;
    target.iv_shopCat = null;
    target.imageView = null;
    target.tv_ps = null;
    target.tv_yd = null;
    target.tv_psf = null;
    target.tv_shopName = null;
    target.rl_bottom = null;
    target.mBottomSheetLayout = null;
  }
}
