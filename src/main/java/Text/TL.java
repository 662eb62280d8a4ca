/*
 * Draws a plain TextView in a typeface taken from the app's assets. The typeface is applied in
 * every constructor, so views inflated from layouts get it too.
 */
package Text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TL extends TextView {

    /**
     * This is assigned before the constructor body reads it. The font is loaded only while the
     * view is being built, so changing it afterwards does not restyle the view.
     */
    public String fontPath= "miso.otf";

    public TL(Context context) {
        super(context);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }

    public TL(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }

    public TL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }
}
