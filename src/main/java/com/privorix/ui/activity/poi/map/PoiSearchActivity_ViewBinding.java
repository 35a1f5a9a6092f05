/*
 * Binds the views of PoiSearchActivity through ButterKnife. The constructor looks up each view by
 * id in the given root and assigns it to the matching activity field, and unbind clears those same
 * fields again. A binding can be unbound only once; a second call throws because the target
 * reference is already gone.
 */
package com.privorix.ui.activity.poi.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.privorix.R;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  private PoiSearchActivity target;

  @UiThread
  public PoiSearchActivity_ViewBinding(PoiSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiSearchActivity_ViewBinding(PoiSearchActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the requested class; the quoted field name is used in that error message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.id_gaode_location_map, "field 'mapView'", MapView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.id_gaode_location_list, "field 'listView'", ListView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    // The v_ fields are bound as plain View with no type check, unlike the rl_ and tv_ fields.
    target.v_all = Utils.findRequiredView(source, R.id.v_all, "field 'v_all'");
    target.rl_xq = Utils.findRequiredViewAsType(source, R.id.rl_xq, "field 'rl_xq'", RelativeLayout.class);
    target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
    target.v_xq = Utils.findRequiredView(source, R.id.v_xq, "field 'v_xq'");
    target.rl_xzl = Utils.findRequiredViewAsType(source, R.id.rl_xzl, "field 'rl_xzl'", RelativeLayout.class);
    target.tv_xzl = Utils.findRequiredViewAsType(source, R.id.tv_xzl, "field 'tv_xzl'", TextView.class);
    target.v_xzl = Utils.findRequiredView(source, R.id.v_xzl, "field 'v_xzl'");
    target.rl_xx = Utils.findRequiredViewAsType(source, R.id.rl_xx, "field 'rl_xx'", RelativeLayout.class);
    target.tv_xx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tv_xx'", TextView.class);
    target.tv_BuleStr = Utils.findRequiredViewAsType(source, R.id.tv_BuleStr, "field 'tv_BuleStr'", TextView.class);
    target.et_door = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'et_door'", EditText.class);
    target.tv_stree = Utils.findRequiredViewAsType(source, R.id.tv_stree, "field 'tv_stree'", TextView.class);
    target.tv_selectAddress = Utils.findRequiredViewAsType(source, R.id.tv_selectAddress, "field 'tv_selectAddress'", TextView.class);
    target.tv_cityName = Utils.findRequiredViewAsType(source, R.id.tv_cityName, "field 'tv_cityName'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.v_xx = Utils.findRequiredView(source, R.id.v_xx, "field 'v_xx'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiSearchActivity target = this.target;
    // Guards against unbinding twice; target is first read into a local so the field can be nulled
    // before the activity's views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views so they are not held after
    // unbinding.
    target.mapView = null;
    target.listView = null;
    target.rl_all = null;
    target.tv_all = null;
    target.v_all = null;
    target.rl_xq = null;
    target.tv_xq = null;
    target.v_xq = null;
    target.rl_xzl = null;
    target.tv_xzl = null;
    target.v_xzl = null;
    target.rl_xx = null;
    target.tv_xx = null;
    target.tv_BuleStr = null;
    target.et_door = null;
    target.tv_stree = null;
    target.tv_selectAddress = null;
    target.tv_cityName = null;
    target.rl_search = null;
    target.v_xx = null;
    target.back = null;
  }
}
