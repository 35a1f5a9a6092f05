/*
 * Binds MainActivity's bottom-tab views to its fields, wires five tab containers to one click
 * handler, and undoes all of it on unbind. The constructors look up each id under a root view,
 * cast it, and store it on the target. The five clickable containers are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind may run only once: it
 * clears the stored target first, so a second call throws.
 */
package com.privorix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privorix.R;

/**
 * Holds the target until unbind; a null target is how a repeated unbind is detected.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * This field and the four like it each keep one clickable container, so its listener can still
   * be removed after the target's matching field is nulled.
   */
  private View view2131231397;

  private View view2131231429;

  private View view2131231405;

  private View view2131231408;

  private View view2131231403;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups below fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.mHomeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'mHomeContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onClick'");
    target.rl_home = Utils.castView(view, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    view2131231397 = view;
    // All five containers forward to target.onClick with the clicked view, so MainActivity.onClick
    // must tell tabs apart by view id; the debouncing listener ignores a repeat click that comes
    // before the previous one has been processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_errand = Utils.findRequiredViewAsType(source, R.id.btn_errand, "field 'btn_errand'", ImageButton.class);
    target.tv_errand = Utils.findRequiredViewAsType(source, R.id.tv_errand, "field 'tv_errand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rl_shop' and method 'onClick'");
    target.rl_shop = Utils.castView(view, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_shop = Utils.findRequiredViewAsType(source, R.id.btn_shop, "field 'btn_shop'", ImageButton.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rl_msg' and method 'onClick'");
    target.rl_msg = Utils.castView(view, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    view2131231405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_msg = Utils.findRequiredViewAsType(source, R.id.btn_msg, "field 'btn_msg'", ImageButton.class);
    target.tv_msgs = Utils.findRequiredViewAsType(source, R.id.tv_msgs, "field 'tv_msgs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_oder, "field 'rl_oder' and method 'onClick'");
    target.rl_oder = Utils.castView(view, R.id.rl_oder, "field 'rl_oder'", RelativeLayout.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_oder = Utils.findRequiredViewAsType(source, R.id.btn_oder, "field 'btn_oder'", ImageButton.class);
    target.tv_oder = Utils.findRequiredViewAsType(source, R.id.tv_oder, "field 'tv_oder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rl_mine' and method 'onClick'");
    target.rl_mine = Utils.castView(view, R.id.rl_mine, "field 'rl_mine'", RelativeLayout.class);
    view2131231403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_mine = Utils.findRequiredViewAsType(source, R.id.btn_mine, "field 'btn_mine'", ImageButton.class);
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is nulled before anything else, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeContainer = null;
    target.rl_home = null;
    target.btn_errand = null;
    target.tv_errand = null;
    target.rl_shop = null;
    target.btn_shop = null;
    target.tv_shop = null;
    target.rl_msg = null;
    target.btn_msg = null;
    target.tv_msgs = null;
    target.rl_oder = null;
    target.btn_oder = null;
    target.tv_oder = null;
    target.rl_mine = null;
    target.btn_mine = null;
    target.tv_mine = null;

    // The anonymous listeners capture target, so they are detached here to stop the containers
    // from keeping the activity reachable.
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231405.setOnClickListener(null);
    view2131231405 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
  }
}
