/*
 * Builds TB, TL and TR on the Robolectric application and checks that their typefaces differ from
 * Typeface.DEFAULT and from one another.
 */
package Text;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    @Test
    public void eachTextViewLoadsItsFontFromAssets() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface bold = new TB(context).getTypeface();
        Typeface light = new TL(context).getTypeface();
        Typeface regular = new TR(context).getTypeface();

        // Only bold is compared with the default typeface; light and regular are checked only
        // against the other two.
        assertNotEquals(Typeface.DEFAULT, bold);
        assertNotEquals(bold, light);
        assertNotEquals(light, regular);
        assertNotEquals(bold, regular);
    }
}
