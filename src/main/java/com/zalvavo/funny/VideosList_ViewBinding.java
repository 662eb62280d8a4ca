/*
 * Binder for VideosList: it fills five view fields and makes the menu image call menuTap. imgMenu
 * is both a field and a click target, so it is found once with findRequiredView, cast with
 * castView, and kept as imgMenuView so unbind can detach its listener. Lookups throw on a missing
 * or mistyped id, and unbind works once because it clears the target before the fields.
 */
package com.zalvavo.funny;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class VideosList_ViewBinding implements Unbinder {
  private VideosList target;

  private View imgMenuView;

  @UiThread
  public VideosList_ViewBinding(VideosList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideosList_ViewBinding(final VideosList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'menuTap'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    // Debouncing ignores a click that arrives before the main thread has run the one already
    // taken, on top of menuTap's own 500 ms delay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuTap();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmerView, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.recPost = Utils.findRequiredViewAsType(source, R.id.recPost, "field 'recPost'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMenu = null;
    target.txt_title = null;
    target.drawer_layout = null;
    target.shimmerView = null;
    target.recPost = null;

    // Detaching the listener stops a later tap from reaching the unbound activity.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
