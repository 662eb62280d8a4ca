/*
 * Both tests run against one DataApiServer, started in @BeforeClass before any application exists
 * so that App picks up its BASE_URL, whose data holds no playlists, so every playlist and item
 * fetch gets a 404. Each test opens a screen and checks that the error comes out as a toast while
 * the screen stays open.
 */
package com.zalvavo.funny;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import youtube.DataApiServer;

import static com.zalvavo.funny.Harness.waitFor;
import static org.junit.Assert.*;

/**
 * Fetches that the YouTube Data API stand-in refuses: it knows no channel and no playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {

    static DataApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.serve("{'playlists': []}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void playlistScreenShowsTheErrorAndKeepsRunning() throws Exception {
        PostList activity = Robolectric.buildActivity(PostList.class).setup().get();

        // waitFor idles the main looper until the toast arrives, failing the test after about ten
        // seconds.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Error-->HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.shimmerView.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void launcherAndSideMenuShowTheErrorAndKeepRunning() throws Exception {
        VideosList activity = Robolectric.buildActivity(VideosList.class).setup().get();

        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // One from the launcher's playlist, one from the side menu's playlists.
        assertEquals("Error-->HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        // The failed fetch leaves the list empty rather than closing the screen.
        assertEquals(0, activity.allVideos.size());
        assertFalse(activity.isFinishing());
    }
}
