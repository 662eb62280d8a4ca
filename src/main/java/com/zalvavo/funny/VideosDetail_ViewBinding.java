/*
 * Binder for VideosDetail: it finds five view fields and hooks the back image and the card to
 * backTap and videoTap. Clicks go through DebouncingOnClickListener, which ignores a click that
 * arrives before the main thread has run the one already taken. The clickable views are kept in
 * their own fields only so unbind can detach the listeners; once unbound, the target's fields are
 * null and a repeat unbind throws IllegalStateException.
 */
package com.zalvavo.funny;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class VideosDetail_ViewBinding implements Unbinder {
  private VideosDetail target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgBackView;

  private View cardViewView;

  @UiThread
  public VideosDetail_ViewBinding(VideosDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideosDetail_ViewBinding(final VideosDetail target, View source) {
    this.target = target;

    View view;
    target.txtPostTitle = Utils.findRequiredViewAsType(source, R.id.txtPostTitle, "field 'txtPostTitle'", TextView.class);
    target.txtPostDesc = Utils.findRequiredViewAsType(source, R.id.txtPostDesc, "field 'txtPostDesc'", TextView.class);
    target.imgPost = Utils.findRequiredViewAsType(source, R.id.imgPost, "field 'imgPost'", ImageView.class);
    target.adViewTop = Utils.findRequiredViewAsType(source, R.id.adViewTop, "field 'adViewTop'", AdView.class);
    target.adViewBottom = Utils.findRequiredViewAsType(source, R.id.adViewBottom, "field 'adViewBottom'", AdView.class);
    // Found without a cast because only a method, not a field, is bound to this id.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backTap'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTap();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'videoTap'");
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoTap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPostTitle = null;
    target.txtPostDesc = null;
    target.imgPost = null;
    target.adViewTop = null;
    target.adViewBottom = null;

    // Removing listeners stops a later click from calling into the unbound activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
  }
}
