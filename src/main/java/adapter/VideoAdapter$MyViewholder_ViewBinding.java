/*
 * Looks up the five view fields of a VideoAdapter.MyViewholder in a row view by id, and nulls them
 * on unbind. unbind works once, because it first clears its stored target and a later call throws.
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

public class VideoAdapter$MyViewholder_ViewBinding implements Unbinder {

    private VideoAdapter.MyViewholder target;

    @UiThread
    public VideoAdapter$MyViewholder_ViewBinding(VideoAdapter.MyViewholder target, View source) {
        this.target = target;

        // Every lookup is required: an absent id or a mismatched view type raises an exception
        // naming the field.
        target.imgPost = Utils.findRequiredViewAsType(source, R.id.imgPost, "field 'imgPost'", ImageView.class);
        target.txtPostTitle = Utils.findRequiredViewAsType(source, R.id.txtPostTitle, "field 'txtPostTitle'", TextView.class);
        target.txtPostDesc = Utils.findRequiredViewAsType(source, R.id.txtPostDesc, "field 'txtPostDesc'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAdapter.MyViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first turns any second unbind into the "already cleared" exception.
        this.target = null;

        target.imgPost = null;
        target.txtPostTitle = null;
        target.txtPostDesc = null;
        target.adView = null;
        target.cardView = null;
    }
}
