package com.lornerex.hotVideo;

import android.AppPreferences;
import android.PrefsAdRequestHelper;
import android.ReelsApi;
import android.content.Context;

import com.lornerex.hotVideo.server.ReelsServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Writes a reels folder, serves it on a free local port and points the app's setting at it. */
final class ReelsFixture {
    static final String JSON = "{\"categories\":[\"Funny\",\"Dance\",\"Food\",\"Travel\"],\"videos\":{"
            + "\"Funny\":[" + video("Cat", "Funny") + "," + video("Dog", "Funny") + "],"
            + "\"Dance\":[" + video("Salsa", "Dance") + "],"
            + "\"Food\":[" + video("Pasta", "Food") + "],"
            + "\"Travel\":[" + video("Alps", "Travel") + "]}}";

    static String video(String title, String category) {
        return "{\"title\":\"" + title + "\",\"description\":\"about " + title + "\",\"thumbPath\":\"" + title
                + ".jpg\",\"videoPath\":\"" + title + ".mp4\",\"likes\":\"7\",\"category\":\"" + category + "\"}";
    }

    /** The folder the last server serves. */
    static File root;

    static void write(String json) throws Exception {
        Files.write(new File(root, "reels.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static ReelsServer serve(String json) throws Exception {
        root = Files.createTempDirectory("reels").toFile();
        if (json != null) {
            write(json);
        }
        ReelsServer server = new ReelsServer(root, 0);
        // The app keeps its preferences in a static field, which outlives the previous test's
        // Application; the setting goes into this test's Application's file.
        PrefsAdRequestHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        AppPreferences.sharedPrefs = PrefsAdRequestHelper.prefs;
        ReelsApi.setBaseUrl(server.url());
        return server;
    }

    /** Runs the main looper until the condition holds, as the reels arrive from another thread. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    private ReelsFixture() {
    }
}
