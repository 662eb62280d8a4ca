package youtube;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API v3, which can't be reached here: a small server on 127.0.0.1
 * that answers youtube/v3/playlists and youtube/v3/playlistItems from a JSON data file, and serves
 * the thumbnail images that the file names, from the file's folder.
 *
 * The data file holds {"playlists": [...]}, each playlist with id, snippet (channelId, title) and
 * its items in the form that playlistItems returns them; thumbnail URLs may be relative to the file.
 */
public class DataApiServer {

    private final JsonArray playlists;
    private final File folder;
    private final HttpServer server;

    public DataApiServer(File dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        playlists = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("playlists");
        folder = dataFile.getAbsoluteFile().getParentFile();
        // Port 0 lets the system pick a free port, which baseUrl reads back; the server speaks
        // plain HTTP on the loopback address, while the real API is reached over HTTPS.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/youtube/v3/playlists", exchange -> answer(exchange, "channelId"));
        server.createContext("/youtube/v3/playlistItems", exchange -> answer(exchange, "playlistId"));
        server.createContext("/", this::file);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String idParam) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // Any key passes, even an empty one, whereas the real API checks it; the part parameter,
        // which the real API requires, is ignored, and items always carry the same parts.
        if (query.get("key") == null) {
            send(exchange, 400, error(400, "The request is missing a valid API key."));
            return;
        }
        int maxResults = query.containsKey("maxResults") ? Integer.parseInt(query.get("maxResults")) : 5;
        String id = query.get(idParam);
        JsonArray items = new JsonArray();
        boolean found = false;
        for (JsonElement element : playlists) {
            JsonObject playlist = element.getAsJsonObject();
            JsonArray videos = playlist.getAsJsonArray("items");
            if (idParam.equals("channelId") && playlist.getAsJsonObject("snippet").get("channelId").getAsString().equals(id)) {
                found = true;
                JsonObject item = new JsonObject();
                item.add("id", playlist.get("id"));
                item.add("snippet", playlist.get("snippet"));
                JsonObject contentDetails = new JsonObject();
                contentDetails.addProperty("itemCount", videos.size());
                item.add("contentDetails", contentDetails);
                items.add(item);
            } else if (idParam.equals("playlistId") && playlist.get("id").getAsString().equals(id)) {
                found = true;
                for (JsonElement video : videos) {
                    items.add(withFullThumbnailUrls(video.getAsJsonObject().deepCopy()));
                }
            }
        }
        if (!found) {
            send(exchange, 404, error(404, "The " + idParam + " " + id + " cannot be found."));
            return;
        }
        // Extra items are dropped without the nextPageToken and pageInfo that real responses
        // carry, so no page after the first is served; with the default of 5, six videos give the
        // first five.
        while (items.size() > maxResults) {
            items.remove(items.size() - 1);
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject withFullThumbnailUrls(JsonObject video) {
        JsonObject thumbnails = video.getAsJsonObject("snippet").getAsJsonObject("thumbnails");
        if (thumbnails != null) {
            for (String size : thumbnails.keySet()) {
                JsonObject thumbnail = thumbnails.getAsJsonObject(size);
                String url = thumbnail.get("url").getAsString();
                if (!url.contains("://")) {
                    thumbnail.addProperty("url", baseUrl() + url);
                }
            }
        }
        return video;
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        if (file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, error(404, "No file " + exchange.getRequestURI().getPath()));
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /**
     * The real API's error body also lists errors with a domain and a reason; this one has only
     * code and message.
     */
    private static byte[] error(int code, String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("message", message);
        return new Gson().toJson(Map.of("error", error)).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
