/*
 * Every test runs against one DataApiServer, started in @BeforeClass, with three playlists. The
 * first holds four videos given out of date order, the second holds one video on the same channel,
 * and the third is an empty playlist on another channel that the side menu must leave out. launch
 * opens the manifest's launcher and waits for its four rows, and openDetail goes on from a tap to
 * a built VideosDetail. Glide is reset after each test. The tall screen keeps every row laid out,
 * so getChildAt(row) reaches any row.
 */
package com.zalvavo.funny;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import model.Post;
import model.Videos;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import youtube.DataApiServer;

import static com.zalvavo.funny.Harness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's screens on the YouTube Data API stand-in: the launcher's videos, the side menu, the ad
 * counter, a video's detail and the playlist screen. The screen is tall enough for every row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class ScreensTest {

    /**
     * Every playlist the app lists must belong to this channel; the third playlist's other channel
     * is why the side menu ends up with two rows.
     */
    static final String CHANNEL = "UCF3FmAHXoCua9LR5Yoqt4Qw";
    static DataApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // v4 has no standard thumbnail and v2 has an empty description, which the row and detail
        // tests rely on; the videos are listed out of order so that the app's newest-first sort
        // shows.
        server = Harness.serve("{'playlists': ["
                + playlist("PLZzsRIdn9chzIFSNyG5S5MASWKimHdY86", CHANNEL, "Newest",
                        video("v2", "Second", "", "2026-02-01T10:00:00.000Z", "red.png", "blue.png"),
                        video("v4", "Fourth", "d4", "2026-04-01T10:00:00.000Z", null, "blue.png"),
                        video("v1", "First", "d1", "2026-01-01T10:00:00.000Z", "red.png", "blue.png"),
                        video("v3", "Third", "d3", "2026-03-01T10:00:00.000Z", "red.png", "blue.png")) + ","
                + playlist("PL-other", CHANNEL, "Other",
                        video("o1", "Other one", "", "2026-05-01T10:00:00.000Z", "red.png", "blue.png")) + ","
                + playlist("PL-elsewhere", "UC-elsewhere", "Not this channel") + "]}");
    }

    @After
    public void forgetGlide() throws Exception {
        Harness.forgetGlide();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Opens the launcher that the manifest names, and waits for its first playlist. */
    static VideosList launch() throws Exception {
        // Asserting that the manifest's launch target is VideosList makes the tests follow what
        // the manifest starts rather than MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalvavo.funny");
        assertEquals(VideosList.class.getName(), launch.getComponent().getClassName());
        ActivityController<VideosList> controller = Robolectric.buildActivity(VideosList.class, launch).create();
        VideosList activity = controller.get();
        // Checked right after create, before start and resume, because once the playlist arrives
        // the shimmer is hidden.
        assertEquals(View.VISIBLE, activity.shimmerView.getVisibility());
        assertTrue(activity.shimmerView.isShimmerStarted());
        controller.start().resume().visible();
        // Four rows means the launcher's playlist has loaded and been bound, so callers can read
        // rows at once.
        waitFor(() -> activity.recPost.getChildCount() == 4);
        return activity;
    }

    /**
     * getChildAt counts laid-out child views, which match adapter positions only because the tall
     * screen lays out every row without scrolling.
     */
    static TextView text(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void launcherShowsThePlaylistNewestFirst() throws Exception {
        VideosList activity = launch();

        assertEquals(View.GONE, activity.shimmerView.getVisibility());
        // Newest first by publishedAt: the server sends v2, v4, v1, v3, and the rows must read v4,
        // v3, v2, v1.
        String[] titles = {"Fourth", "Third", "Second", "First"};
        for (int row = 0; row < titles.length; row++) {
            assertEquals(titles[row], text(activity.recPost, row, R.id.txtPostTitle).getText().toString());
        }
    }

    @Test
    public void videoRowsShowDescriptionThumbnailAndAds() throws Exception {
        VideosList activity = launch();
        RecyclerView list = activity.recPost;

        assertEquals("d4", text(list, 0, R.id.txtPostDesc).getText().toString());
        assertEquals(View.VISIBLE, text(list, 0, R.id.txtPostDesc).getVisibility());
        // Row 0 is Fourth, with description d4, and row 2 is Second, whose empty description must
        // hide the text view.
        assertEquals(View.GONE, text(list, 2, R.id.txtPostDesc).getVisibility());

        // Row 0 is Fourth, which has only the high thumbnail and so shows blue; row 1 is Third,
        // whose standard thumbnail must win over high and show red.
        ImageView noStandard = list.getChildAt(0).findViewById(R.id.imgPost);
        ImageView withStandard = list.getChildAt(1).findViewById(R.id.imgPost);
        waitFor(() -> shownColour(noStandard) != 0 && shownColour(withStandard) != 0);
        assertEquals(BLUE, shownColour(noStandard));
        assertEquals(RED, shownColour(withStandard));

        int[] adVisibility = {View.VISIBLE, View.GONE, View.GONE, View.VISIBLE};
        for (int row = 0; row < adVisibility.length; row++) {
            assertEquals(adVisibility[row], list.getChildAt(row).findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void sideMenuPickReplacesThePlaylist() throws Exception {
        VideosList activity = launch();
        DrawerLayout drawer = activity.drawer_layout;
        RecyclerView playlists = activity.findViewById(R.id.recPlayList);

        // The drawer must still be fully hidden 400 ms after the tap and fully open 600 ms later,
        // which pins down how late and how fast the menu opens.
        activity.imgMenu.performClick();
        frames(activity, 400);
        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
        frames(activity, 600);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // Two rows, because the other channel's playlist is left out; the counts 4 and 1 come from
        // the itemCount that DataApiServer sets to each playlist's number of videos.
        waitFor(() -> playlists.getChildCount() == 2);
        assertEquals("Other", text(playlists, 1, R.id.txtTitle).getText().toString());
        assertEquals("1", text(playlists, 1, R.id.txtSubCount).getText().toString());
        assertEquals("4", text(playlists, 0, R.id.txtSubCount).getText().toString());

        // Picking Other changes the title at once; the fetch then replaces allVideos with its one
        // video, and the drawer closes.
        playlists.getChildAt(1).findViewById(R.id.relPlayList).performClick();
        assertEquals("Other", activity.txt_title.getText().toString());
        waitFor(() -> activity.allVideos.size() == 1);
        // One more second of frames lets the drawer's closing animation finish before its
        // visibility is checked.
        frames(activity, 1000);
        assertFalse(drawer.isDrawerVisible(Gravity.LEFT));
        assertEquals("Other one", text(activity.recPost, 0, R.id.txtPostTitle).getText().toString());
    }

    @Test
    public void everyTenthTapGoesThroughTheAd() throws Exception {
        VideosList activity = launch();

        // Over 11 taps on the same row, only taps 1 and 11 go through the ad, so the ad comes
        // every tenth tap starting with the first; every other tap starts the detail only after
        // the looper has moved on.
        for (int tap = 1; tap <= 11; tap++) {
            activity.recPost.getChildAt(1).findViewById(R.id.cardView).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (tap == 1 || tap == 11) {
                // The ad opened and closed at once, and its closing opened the detail.
                assertNotNull("tap " + tap, started);
            } else {
                assertNull("tap " + tap, started);
                // On this path the detail starts only after the main looper advances, so 500 ms of
                // looper time is let pass before the intent is read again.
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                started = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(VideosDetail.class.getName(), started.getComponent().getClassName());
            // Row 1 is Third in newest-first order, and the intent carries that video as a
            // Serializable Videos under bundle_video.
            assertEquals("Third", ((Videos) started.getSerializableExtra("bundle_video")).snippet.title);
        }
    }

    @Test
    public void tapWithNoAdLoadedStillOpensTheDetail() throws Exception {
        VideosList activity = launch();
        // A fresh RewardedVideoAd has had no loadAd call, so isLoaded is false and has no
        // listener; the tap must still open the detail after the usual wait.
        Field ad = VideosList.class.getDeclaredField("mRewardedVideoAd");
        ad.setAccessible(true);
        ad.set(activity, new RewardedVideoAd());

        activity.recPost.getChildAt(1).findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("Third", ((Videos) started.getSerializableExtra("bundle_video")).snippet.title);
    }

    /** Taps a row once, which goes through the ad, and opens the detail that it starts. */
    static VideosDetail openDetail(int row) throws Exception {
        // Each call launches its own VideosList, and the 500 ms idle covers both the ad path,
        // which starts the detail at once, and the delayed path.
        VideosList list = launch();
        list.recPost.getChildAt(row).findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The shadow only records the started intent, so Robolectric builds and sets up a real
        // VideosDetail from it.
        return Robolectric.buildActivity(VideosDetail.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void detailShowsDescriptionAndThumbnail() throws Exception {
        // Row 0 is Fourth (description d4, high thumbnail only, blue) and row 2 is Second (empty
        // description, standard thumbnail, red).
        VideosDetail withDescription = openDetail(0);
        VideosDetail withoutDescription = openDetail(2);

        assertEquals(View.VISIBLE, withDescription.txtPostDesc.getVisibility());
        assertEquals("d4", withDescription.txtPostDesc.getText().toString());
        assertEquals(View.GONE, withoutDescription.txtPostDesc.getVisibility());
        waitFor(() -> shownColour(withDescription.imgPost) != 0 && shownColour(withoutDescription.imgPost) != 0);
        assertEquals(BLUE, shownColour(withDescription.imgPost));
        assertEquals(RED, shownColour(withoutDescription.imgPost));
    }

    @Test
    public void detailGoesBackAndPlaysInTheYouTubeApp() throws Exception {
        VideosDetail detail = openDetail(1);

        // With no YouTube package installed, the tap only shows a toast and starts nothing.
        detail.findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Youtube app is not instaled"));
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Once the package is registered, the same tap starts a play intent aimed at the YouTube
        // app for row 1's video, v3.
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        shadowOf(detail.getPackageManager()).installPackage(youTube);
        detail.findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.google.android.youtube", play.getPackage());
        assertTrue(play.getDataString().endsWith("v3"));

        detail.findViewById(R.id.imgBack).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void playlistScreenOpensPostDetail() throws Exception {
        // Built step by step so that the shimmer can be checked after create and before start.
        ActivityController<PostList> controller = Robolectric.buildActivity(PostList.class).create();
        PostList activity = controller.get();
        assertTrue(activity.shimmerView.isShimmerStarted());
        controller.start().resume().visible();

        // Two rows, for the channel's two playlists; the playlist on the other channel is not
        // listed.
        waitFor(() -> activity.recPost.getChildCount() == 2);
        assertEquals(View.GONE, activity.shimmerView.getVisibility());
        assertEquals("Newest", text(activity.recPost, 0, R.id.txtTitle).getText().toString());
        // Row 1 is Other; the PostDetail built from the started intent must not finish on its own.
        activity.recPost.getChildAt(1).findViewById(R.id.relPlayList).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetail.class.getName(), started.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(PostDetail.class, started).setup().get().isFinishing());
    }

    @Test
    public void failedPlaylistFetchKeepsTheList() throws Exception {
        VideosList activity = launch();
        // DataApiServer knows no playlist with this id, so the fetch gets a 404; the snippet is
        // borrowed from the first loaded video.
        Post unknown = new Post();
        unknown.id = "PL-unknown";
        unknown.snippet = activity.allVideos.get(0).snippet;

        activity.sideMenuSelected(unknown);

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error-->HTTP 404"));
        // After the failure, the four videos stay both in allVideos and on screen.
        assertEquals(4, activity.allVideos.size());
        assertEquals(4, activity.recPost.getChildCount());
    }
}
