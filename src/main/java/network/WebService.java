/*
 * Retrofit endpoint definitions. Call methods return a request to execute or enqueue, and
 * Observable methods return a stream for RxJava.
 */
package network;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import model.NASPost;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface WebService {


    /**
     * pageID fills the path segment, and every entry in options is added as a query parameter.
     */
    @GET("{pageID}/posts")
    Call<AllResponse> getPost(@Path("pageID")String pageID, @QueryMap Map<String, String > options);

    @GET("{pageID}/posts")
    Observable<AllResponse> getPostRXJava(@Path("pageID")String pageID, @QueryMap Map<String, String > options);

    @GET("videos")
    Call<ArrayList<NASPost>> getNasPost();

    @GET("youtube/v3/playlistItems")
    Observable<AllVideos> getRecentVideos(@QueryMap Map<String, String > options);

    /**
     * Used by SliderFragment; its items arrive as Post entries.
     */
    @GET("youtube/v3/playlists")
    Observable<AllResponse> getPlayListTitle(@QueryMap Map<String, String > options);

}
