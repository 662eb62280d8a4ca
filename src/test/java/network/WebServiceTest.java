/*
 * Checks three WebService calls on App.api as App built it against the DataApiServer base URL.
 * getPost and getNasPost are checked through the URL of the request they build, without sending
 * it. getPostRXJava is sent, and its URL is read back from the HttpException that the 404 for this
 * path produces.
 */
package network;

import global.App;

import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

import youtube.DataApiServer;

import static org.junit.Assert.*;

/**
 * The calls that no screen makes yet, as App's WebService builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    static DataApiServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = com.zalvavo.funny.Harness.serve("{'playlists': []}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void declaredCallsAreBuiltOnTheBaseUrl() {
        Map<String, String> options = Collections.singletonMap("fields", "id");
        String posts = server.baseUrl() + "page1/posts?fields=id";

        // The options map becomes the query string, so fields=id follows the page path.
        assertEquals(posts, App.api.getPost("page1", options).request().url().toString());
        assertEquals(server.baseUrl() + "videos", App.api.getNasPost().request().url().toString());
        try {
            // blockingFirst makes the call, so the error response comes back as an HttpException
            // whose raw response still holds the request.
            App.api.getPostRXJava("page1", options).blockingFirst();
            fail();
        } catch (HttpException e) {
            assertEquals(posts, e.response().raw().request().url().toString());
        }
    }
}
