/*
 * Test classes call serve from @BeforeClass to start a DataApiServer on JSON built with playlist
 * and video. They then either poll the main looper with waitFor or step it frame by frame with
 * frames, and read what Glide drew through shownColour, comparing it with RED and BLUE.
 * forgetGlide, called from @After, resets Glide between tests. The JSON is written with single
 * quotes that serve turns into double quotes, so titles and descriptions must not contain an
 * apostrophe.
 */
package com.zalvavo.funny;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import youtube.DataApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the YouTube Data API stand-in on a test's data and waits for the app's fetches.
 */
public class Harness {

    /**
     * Serves json, with thumbnails from stubs/data/thumbs, and points App's BASE_URL at it. Call
     * it before the application starts, from @BeforeClass.
     */
    public static DataApiServer serve(String json) throws Exception {
        // A new temp folder on each call keeps every test class's data.json apart; the symbolic
        // link lets the server resolve thumbs/ next to the data file without copying images, and
        // it needs the stubs.dir property set.
        File folder = Files.createTempDirectory("funny").toFile();
        Files.createSymbolicLink(Paths.get(folder.getPath(), "thumbs"),
                Paths.get(System.getProperty("stubs.dir"), "data", "thumbs"));
        File data = new File(folder, "data.json");
        // Every single quote becomes a double quote, which is why the JSON builders below use
        // single quotes throughout.
        Files.write(data.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        DataApiServer server = new DataApiServer(data);
        System.setProperty("BASE_URL", server.baseUrl());
        return server;
    }

    /** A playlist in the data file's form; videos are made by video. */
    static String playlist(String id, String channelId, String title, String... videos) {
        // The playlist's own publishedAt is fixed; only the videos carry times that the test
        // chooses.
        return "{'id': '" + id + "', 'snippet': {'channelId': '" + channelId + "', 'title': '" + title
                + "', 'publishedAt': '2026-01-01T00:00:00.000Z'}, 'items': [" + String.join(",", videos) + "]}";
    }

    /**
     * Passing null for standard leaves only the high thumbnail, so a test can tell which size the
     * app shows; the item id is item- plus videoId, so v3 gives item-v3.
     */
    static String video(String videoId, String title, String description, String publishedAt, String standard, String high) {
        return "{'id': 'item-" + videoId + "', 'snippet': {'title': '" + title + "', 'description': '" + description
                + "', 'publishedAt': '" + publishedAt + "', 'thumbnails': {"
                + (standard == null ? "" : "'standard': {'url': 'thumbs/" + standard + "'}, ")
                + "'high': {'url': 'thumbs/" + high + "'}}}, 'contentDetails': {'videoId': '" + videoId + "'}}";
    }

    /** Lets the main looper run until done holds, for up to ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms give the ten seconds; the assert after the loop fails the test if
        // done never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets ms pass on the main looper, drawing the screen each frame as a device does. */
    static void frames(Activity activity, int ms) {
        Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        for (int passed = 0; passed < ms; passed += 16) {
            // 16 ms a step is one frame at 60 per second, so 400 ms runs 25 frames; each frame
            // draws the window into a 1×1 bitmap, so animations that advance while drawing, such
            // as the drawer's, move on.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    /**
     * Drops the Glide that the last test left: a load that it left unfinished would hold up the
     * same load in the next test. Call it from @After.
     */
    static void forgetGlide() throws Exception {
        // tearDown is not public, so it is reached by reflection; invoke gets null because the
        // method is static.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** The colour in the middle of what Glide put into view, or 0 while it shows nothing. */
    static int shownColour(ImageView view) {
        Drawable drawable = view.getDrawable();
        // A cross-fade wraps the image in a TransitionDrawable, whose layer 1 is the image being
        // faded in.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        // Anything else, a placeholder or no drawable yet, counts as 0, so waitFor can poll until
        // the bitmap arrives.
        Bitmap bitmap = drawable instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) drawable).getBitmap() : null;
        return bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The centre colours that tests expect from red.png and blue.png; both are opaque, so neither
     * can equal the 0 that shownColour gives for no image.
     */
    static final int RED = 0xFFC62828;
    static final int BLUE = 0xFF1565C0;
}
