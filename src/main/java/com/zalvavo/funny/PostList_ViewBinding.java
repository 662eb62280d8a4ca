/*
 * Binder that fills PostList's shimmer and RecyclerView fields from a view tree and clears them.
 * Each lookup throws when the id is missing or the view has another type; unbind nulls the target
 * first, so calling it twice throws IllegalStateException.
 */
package com.zalvavo.funny;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class PostList_ViewBinding implements Unbinder {
  private PostList target;

  @UiThread
  public PostList_ViewBinding(PostList target) {
    // Searches from the window's decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostList_ViewBinding(PostList target, View source) {
    this.target = target;

    target.shimmerView = Utils.findRequiredViewAsType(source, R.id.shimmerView, "field 'shimmerView'", ShimmerFrameLayout.class);
    target.recPost = Utils.findRequiredViewAsType(source, R.id.recPost, "field 'recPost'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerView = null;
    target.recPost = null;
  }
}
