/*
 * The constructor looks up both views in source and writes them straight into the fragment's
 * fields, keeping the fragment in target; unbind later nulls those fields and target, so after
 * unbind the fragment holds no views and the binding can't be used again.
 */
package fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.funny.R;
import com.google.android.gms.ads.AdView;

/**
 * Binds SliderFragment's list and banner fields to views in slider_fragment.
 */
public class SliderFragment_ViewBinding implements Unbinder {
  private SliderFragment target;

  /**
   * Must run on the main thread, and before the fragment reads recPlayList or adView.
   */
  @UiThread
  public SliderFragment_ViewBinding(SliderFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has another view type.
    target.recPlayList = Utils.findRequiredViewAsType(source, R.id.recPlayList, "field 'recPlayList'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared after target is set to null.
    SliderFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recPlayList = null;
    target.adView = null;
  }
}
