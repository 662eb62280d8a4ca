/*
 * Binder that fills MainActivity's four view fields from a view tree and empties them again
 * through ButterKnife. The one-argument constructor searches the window's decor view, so the
 * layout must already be set; the two-argument one takes any root. Each lookup throws when the id
 * is absent or the view has another type, so a layout missing any of the four ids fails at bind
 * time rather than on later use.
 */
package com.zalvavo.funny;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmerView, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.recPost = Utils.findRequiredViewAsType(source, R.id.recPost, "field 'recPost'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind clears the target reference before the fields, so it works once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMenu = null;
    target.drawer_layout = null;
    target.shimmerView = null;
    target.recPost = null;
  }
}
