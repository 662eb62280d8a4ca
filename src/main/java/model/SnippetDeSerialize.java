package model;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import global.App;

import java.lang.reflect.Type;
import java.util.Date;

import util.DateFormat;

/**
 * Gson adapter that maps a snippet as usual, then derives publishedDate from publishedAt.
 */
public class SnippetDeSerialize implements JsonDeserializer<Snippet> {

    public Thumbnails thumbnails;



    @Override
    public Snippet deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Log.i("Tag", "Snipped-> DeSerializetion-->" + json.toString());
        Snippet mySnippet = App.gson.fromJson(json.toString(), Snippet.class);
        // The quoted 'Z' is matched as a literal, so the time is read as UTC, the zone that 'Z'
        // names; a parse failure leaves publishedDate null.
        Date publishedDate = DateFormat.formatDateForLocalZone(mySnippet.publishedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        mySnippet.publishedDate = publishedDate;

        return mySnippet;
    }

}
