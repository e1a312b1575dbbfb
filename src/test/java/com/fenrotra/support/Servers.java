package com.fenrotra.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import videonetwork.VideoNetworkServer;

/**
 * Test helpers for the servers the app talks to: the video-network stand-in (started in the test
 * JVM), the Parse server of parse/ (started before mvn by scripts/test.sh) read and written over
 * REST with the master key, and the main looper idled until the app's callbacks have arrived.
 */
public final class Servers {
    public static final String PARSE_URL = "http://localhost:1337/parse";
    private static final String APP_ID = "fenrotra-app", MASTER_KEY = "fenrotra-master-key"; // parse/config.json

    private Servers() {
    }

    public static void startVideoNetwork() {
        try {
            VideoNetworkServer.ensureStarted();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Idles the main looper (advancing its clock, so delayed posts run) with short real sleeps,
     * since Parse and HTTP answers arrive from background threads, until the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in " + timeoutMs + " ms");
            idleOnce();
        }
    }

    private static void idleOnce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Does the system's part of starting activities: sets up the given one, then each activity it
     * (or the next) starts, until none has been started for quietMs or timeoutMs has passed.
     * Returns the activity in front.
     */
    public static Activity followActivities(Intent first, long quietMs, long timeoutMs) {
        ActivityController<? extends Activity> front = launch(first);
        long end = System.currentTimeMillis() + timeoutMs, quietEnd = System.currentTimeMillis() + quietMs;
        while (System.currentTimeMillis() < Math.min(end, quietEnd)) {
            idleOnce();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) continue;
            ActivityController<? extends Activity> previous = front.pause();
            front = launch(next);
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy();
            quietEnd = System.currentTimeMillis() + quietMs;
        }
        return front.get();
    }

    private static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rows of a Parse class matching a where clause in Parse's JSON form, e.g. {"video_id":"1"}. */
    public static JsonArray parseFind(String className, String whereJson) {
        try {
            String where = URLEncoder.encode(whereJson, StandardCharsets.UTF_8.name());
            return parse("GET", "/classes/" + className + "?limit=1000&where=" + where, null).getAsJsonArray("results");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates a row and returns its objectId. */
    public static String parseCreate(String className, JsonObject row) {
        return call("POST", "/classes/" + className, row).get("objectId").getAsString();
    }

    public static void parseUpdate(String className, String objectId, JsonObject changes) {
        call("PUT", "/classes/" + className + "/" + objectId, changes);
    }

    public static void parseDelete(String className, String objectId) {
        call("DELETE", "/classes/" + className + "/" + objectId, null);
    }

    private static JsonObject call(String method, String path, JsonObject body) {
        try {
            return parse(method, path, body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject parse(String method, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(PARSE_URL + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Parse-Application-Id", APP_ID);
        c.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (status >= 400) throw new IOException(method + " " + path + ": " + json);
            return json;
        }
    }
}
