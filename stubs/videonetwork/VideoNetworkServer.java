// Stand-in for the video network's web endpoints (profile lookup, a user's video list) on localhost:8088, served from users.json.
package videonetwork;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * GET /node/share/user/@NAME answers the profile of a user (base_url + username), GET /videos/ID
 * the videos of a user (video_base_url + user id). POST /likes/NAME/BY raises the user's diggCount
 * by BY, as liking a video on the network does; POST /reset reloads the data file. The raise and
 * the reset go over HTTP, so they reach the server whichever process started it.
 */
public final class VideoNetworkServer {
    public static final int PORT = 8088;
    public static final String HOST = "http://localhost:" + PORT;
    private static final String PROFILE = "/node/share/user/", VIDEOS = "/videos/";
    private static HttpServer server;
    private static JsonArray users;

    private VideoNetworkServer() {
    }

    /** Starts the server on localhost:8088 unless it already runs, in this process or another. */
    public static synchronized void ensureStarted() throws IOException {
        if (server != null) return;
        load();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            s.createContext("/", VideoNetworkServer::handle);
            s.start();
            server = s;
        } catch (BindException e) {
            // already running in another process: that one answers
        }
    }

    /** Raises the diggCount of the user, as liking a video on the network does. */
    public static void raiseLikes(String uniqueId, int by) throws IOException {
        post("/likes/" + uniqueId + "/" + by);
    }

    /** Reloads the data file, undoing every raise. */
    public static void reset() throws IOException {
        post("/reset");
    }

    private static void post(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(HOST + path).openConnection();
        c.setRequestMethod("POST");
        if (c.getResponseCode() != 200) throw new IOException(path + ": HTTP " + c.getResponseCode());
        c.disconnect();
    }

    private static synchronized void load() throws IOException {
        String file = System.getProperty("videonetwork.data", "stubs/videonetwork/users.json");
        try (Reader r = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            users = JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("users");
        }
    }

    private static JsonObject find(String key, String value) {
        for (JsonElement u : users) {
            if (u.getAsJsonObject().get(key).getAsString().equals(value)) return u.getAsJsonObject();
        }
        return null;
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
        String[] parts = path.split("/");
        int status = 200;
        Object body;
        if (ex.getRequestMethod().equals("POST") && path.equals("/reset")) {
            load();
            body = "{}";
        } else if (ex.getRequestMethod().equals("POST") && path.startsWith("/likes/") && parts.length == 4
                && find("uniqueId", parts[2]) != null) {
            JsonObject user = find("uniqueId", parts[2]);
            user.addProperty("diggCount", user.get("diggCount").getAsInt() + Integer.parseInt(parts[3]));
            body = "{}";
        } else if (path.startsWith(PROFILE)) {
            String name = path.substring(PROFILE.length());
            body = profile(find("uniqueId", name.startsWith("@") ? name.substring(1) : name));
        } else if (path.startsWith(VIDEOS)) {
            body = videos(find("id", path.substring(VIDEOS.length())));
        } else {
            status = 404;
            body = "{\"statusCode\":404,\"statusMsg\":\"not found\"}";
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An unknown name answers without "user", which the app reads as "not found". */
    private static JsonObject profile(JsonObject u) {
        JsonObject res = new JsonObject(), info = new JsonObject();
        res.addProperty("statusCode", u == null ? 10202 : 0);
        res.addProperty("statusMsg", u == null ? "user not found" : "");
        res.add("userInfo", info);
        if (u == null) return res;
        String avatar = HOST + "/media/" + u.get("id").getAsString() + "/avatar.jpg";
        boolean secret = u.get("secret").getAsBoolean();
        JsonObject user = new JsonObject();
        for (String k : new String[]{"id", "uniqueId", "nickname", "signature", "verified", "secret"}) user.add(k, u.get(k));
        // All three avatar sizes point at the same URL here, where the network gives a separate
        // image for each size.
        user.addProperty("avatarThumb", avatar);
        user.addProperty("avatarMedium", avatar);
        user.addProperty("avatarLarger", avatar);
        user.addProperty("secUid", "sec-" + u.get("id").getAsString());
        user.addProperty("privateAccount", secret);
        user.addProperty("openFavorite", !secret);
        user.addProperty("ftc", false);
        // Relation and the comment, duet and stitch settings are fixed at 0 for every user here,
        // whereas the network reports each account's own settings.
        for (String k : new String[]{"relation", "commentSetting", "duetSetting", "stitchSetting"}) user.addProperty(k, 0);
        JsonObject stats = new JsonObject();
        for (String k : new String[]{"diggCount", "followerCount", "followingCount", "heart"}) stats.add(k, u.get(k));
        stats.add("heartCount", u.get("heart"));
        stats.addProperty("videoCount", u.getAsJsonArray("videos").size());
        info.add("user", user);
        info.add("stats", stats);
        return res;
    }

    /** The videos of a public user; an unknown id or a private account lists none. */
    private static JsonObject videos(JsonObject u) {
        JsonObject res = new JsonObject(), body = new JsonObject();
        JsonArray items = new JsonArray();
        if (u != null && !u.get("secret").getAsBoolean()) {
            JsonObject author = new JsonObject();
            author.add("userId", u.get("id"));
            author.add("uniqueId", u.get("uniqueId"));
            for (JsonElement e : u.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject(), item = new JsonObject(), video = new JsonObject();
                String id = v.get("id").getAsString(), media = HOST + "/media/" + id;
                for (String k : new String[]{"id", "text", "createTime", "diggCount", "playCount"}) item.add(k, v.get(k));
                item.add("authorId", u.get("id"));
                item.addProperty("musicId", "music-" + id);
                item.add("covers", list(media + "/cover.jpg"));
                item.add("coversOrigin", list(media + "/cover.jpg"));
                item.add("shareCover", list(media + "/share.jpg"));
                item.add("coversDynamic", list(media + "/dynamic.webp"));
                video.add("urls", list(HOST + "/@" + u.get("uniqueId").getAsString() + "/video/" + id));
                item.add("video", video);
                // Share and comment counts and the comment status are fixed at 0 for every video
                // here, whereas the network reports each video's own figures.
                for (String k : new String[]{"shareCount", "commentCount", "commentStatus"}) item.addProperty(k, 0);
                for (String k : new String[]{"isOriginal", "isOfficial", "isActivityItem", "secret", "forFriend", "liked", "showNotPass"}) item.addProperty(k, false);
                JsonObject entry = new JsonObject();
                entry.add("itemInfos", item);
                entry.add("authorInfos", author);
                items.add(entry);
            }
        }
        res.addProperty("statusCode", u == null ? 10202 : 0);
        res.addProperty("errMsg", u == null ? "user not found" : "");
        body.add("itemListData", items);
        // Every list ends after one page here: hasMore is fixed at false and both cursors at "0",
        // unlike a paged listing, which hands back cursors for fetching the next page.
        body.addProperty("hasMore", false);
        body.addProperty("maxCursor", "0");
        body.addProperty("minCursor", "0");
        body.addProperty("webToken", "");
        res.add("body", body);
        return res;
    }

    private static JsonArray list(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    public static void main(String[] args) throws IOException {
        ensureStarted();
        System.out.println("video network stand-in on " + HOST);
    }
}
