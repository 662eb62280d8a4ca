/*
 * Makes a TextView that applies a font read from the app's asset folder. All three constructors
 * apply it, covering both views created in code and views inflated from XML.
 */
package Text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TR extends TextView {

    /**
     * Each constructor reads this path once, after the superclass constructor has run. Later
     * assignments are never read, so they leave the current typeface unchanged.
     */
    public String fontPath= "miso_regular.otf";

    public TR(Context context) {
        super(context);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }

    public TR(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }

    public TR(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }
}
