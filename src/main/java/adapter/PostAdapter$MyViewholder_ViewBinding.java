/*
 * Assigns the three view fields of a PostAdapter.MyViewholder from a row view by id, and clears
 * them on unbind. A second unbind throws, because the first one has already dropped the reference
 * to the holder.
 */
package adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.funny.R;

public class PostAdapter$MyViewholder_ViewBinding implements Unbinder {

    private PostAdapter.MyViewholder target;

    @UiThread
    public PostAdapter$MyViewholder_ViewBinding(PostAdapter.MyViewholder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, naming the field, so the row layout
        // must provide all three views.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubCount = Utils.findRequiredViewAsType(source, R.id.txtSubCount, "field 'txtSubCount'", TextView.class);
        target.relPlayList = Utils.findRequiredViewAsType(source, R.id.relPlayList, "field 'relPlayList'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostAdapter.MyViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the reference is nulled before the fields, a repeated unbind reaches the null
        // check and throws.
        this.target = null;

        target.txtTitle = null;
        target.txtSubCount = null;
        target.relPlayList = null;
    }
}
