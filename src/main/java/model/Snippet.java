/*
 * Text fields of one item's snippet object, plus a parsed date that is not read directly from the
 * JSON.
 */
package model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Date;

public class Snippet implements JsonDeserializer<Videos>, Serializable {

    public String channelId;
    public String description;
    public String publishedAt;
    /**
     * Filled by SnippetDeSerialize from publishedAt read as UTC; stays null when that string fails
     * to parse.
     */
    public Date publishedDate;
    public Thumbnails thumbnails;
    public String title;

    @Override
    public Videos deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return null;
    }
}
