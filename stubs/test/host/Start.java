package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zalvavo.funny.R;
import com.zalvavo.funny.VideosList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import youtube.DataApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android host that starts the app: runs the YouTube Data API stand-in on the data
 * file that the property "data" names (stubs/data/sample.json by default), points App at it through
 * BASE_URL, opens the manifest's launcher under Robolectric, lets its playlist load and saves the
 * screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    static DataApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        String stubs = System.getProperty("stubs.dir", "stubs");
        server = new DataApiServer(new File(System.getProperty("data", stubs + "/data/sample.json")));
        System.setProperty("BASE_URL", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        VideosList activity = Robolectric.buildActivity(VideosList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recPost);
        // Unlike a device, which keeps running, this waits at most 200 rounds of 50 ms, about ten
        // seconds, for every row to get a thumbnail, and then saves whatever is drawn, whether it
        // has loaded or not.
        for (int i = 0; i < 200 && !loaded(list); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static boolean loaded(RecyclerView list) {
        if (list.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.imgPost)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
