/*
 * Shared constants; classes that implement this interface, such as SliderFragment, use the names
 * without qualifying them.
 */
package global;

public interface Constant {

    String ADD_COUNTER = "add_counter";
    String BUNDLE_VIDEO = "bundle_video";

    // Base Url
    String BASE_URL = "https://www.googleapis.com/";
    String YOUTUBE_KEY = "YOUR_YOUTUBE_API_KEY";
    String RECENT_PLAYLIST_ID = "PLZzsRIdn9chzIFSNyG5S5MASWKimHdY86";
    String CHANNEL_ID = "UCF3FmAHXoCua9LR5Yoqt4Qw";
    String PART = "snippet,contentDetails";
    /**
     * Sent as a query value, so it is kept as text.
     */
    String MAX_RESULT = "50";
}
