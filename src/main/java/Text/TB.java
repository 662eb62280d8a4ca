/*
 * Shows text in a typeface loaded from the app's assets. Each of the three constructors, whether
 * the view is built in code or inflated from XML, loads the font named by fontPath and applies it.
 */
package Text;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TB extends AppCompatTextView {

    /**
     * Field initialisers run after super() returns and before each constructor body, so this path
     * is set by the time the font loads. Reassigning it later has no effect, because the typeface
     * is only applied during construction.
     */
    public String fontPath= "miso_bold.otf";

    public TB(Context context) {
        super(context);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }

    public TB(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }

    public TB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Typeface font = Typeface.createFromAsset(context.getAssets(), fontPath);
        setTypeface(font);
    }
}
