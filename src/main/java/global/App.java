/*
 * onCreate builds one WebService into the static api field before any screen can call it; its Gson
 * passes every Snippet through SnippetDeSerialize, and its calls can return RxJava 2 types.
 * getAdRequest builds a new request with no options set on each call.
 */
package global;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import model.Snippet;
import model.SnippetDeSerialize;

import network.WebService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the WebService that the screens call. The system property BASE_URL, when set, replaces
 * Constant.BASE_URL.
 */
public class App extends Application implements Constant {

    public static WebService api;
    /**
     * Plain Gson, for SnippetDeSerialize to map a snippet without calling itself again.
     */
    public static Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();

        Gson apiGson = new GsonBuilder().registerTypeAdapter(Snippet.class, new SnippetDeSerialize()).create();
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("BASE_URL", BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(apiGson))
                .build()
                .create(WebService.class);
    }

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}
