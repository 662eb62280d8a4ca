/*
 * Connects the five view fields of a PlayListAdapter.MyViewholder to child views of a row, found
 * by id, and clears them again on unbind. The constructor fills every field. unbind is allowed
 * once only, because it drops its reference to the holder and a second call then fails.
 */
package adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.funny.R;
import com.google.android.gms.ads.AdView;

/**
 * The holder's five fields stay filled from construction until unbind is called.
 */
public class PlayListAdapter$MyViewholder_ViewBinding implements Unbinder {

    private PlayListAdapter.MyViewholder target;

    @UiThread
    public PlayListAdapter$MyViewholder_ViewBinding(PlayListAdapter.MyViewholder target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is absent from source or the view has a
        // different type, naming the field in its message. The row layout therefore needs all five
        // ids.
        target.imgPost = Utils.findRequiredViewAsType(source, R.id.imgPost, "field 'imgPost'", ImageView.class);
        target.txtPostTitle = Utils.findRequiredViewAsType(source, R.id.txtPostTitle, "field 'txtPostTitle'", TextView.class);
        target.txtPostDesc = Utils.findRequiredViewAsType(source, R.id.txtPostDesc, "field 'txtPostDesc'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    /**
     * Sets the holder's view fields to null so they no longer point at the row's views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlayListAdapter.MyViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes a repeated call fail the null
        // check above instead of silently succeeding.
        this.target = null;

        target.imgPost = null;
        target.txtPostTitle = null;
        target.txtPostDesc = null;
        target.adView = null;
        target.cardView = null;
    }
}
