/*
 * Drives the cast web server two ways: through the whole player, where a started cast session must
 * publish a URL that serves the video, and directly, where a 1000-byte file in a temporary folder
 * is fetched whole, by range, past its end and after deletion. Every test stops what it started in
 * a finally block, so a failed assertion never leaves a server listening. The shared helpers open
 * a connection to the server's reported port and read a stream to its end.
 */
package com.lornerex.videoplayer.videoPlayer.castDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.CastWebServer;
import android.PrefsAdRequestHelper;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * The web server that hands a video to the TV: the player's cast action starts it on the video
 * and hands the TV its address; it serves the file, a byte range of it, and an error for a
 * missing file.
 */
@RunWith(RobolectricTestRunner.class)
public class CastWebServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void thePlayersCastActionHandsTheTvTheVideoFromThisDevice() throws Exception {
        File video = folder.newFile("clip.mp4");
        byte[] bytes = new byte[1000];
        Arrays.fill(bytes, (byte) 7);
        Files.write(video.toPath(), bytes);
        Application app = RuntimeEnvironment.getApplication();
        // The helper's preferences and the database singleton are static, so they are set and
        // cleared here before the activity uses them.
        PrefsAdRequestHelper.prefs = app.getSharedPreferences("MySharedPref", 0);
        VideoDatabase.instance = null;
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The Wi-Fi info reports the loopback address, so the URL built for the TV points at this
        // machine and the test can open it.
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Robolectric's media player only plays data sources registered beforehand; this one
        // reports 60000 ms, the same duration the VideoFile below carries.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        // Registers the created service's binder, so a bind to PlayerService from the activity
        // receives this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.get().onBind(null));
        ArrayList<VideoFile> list = new ArrayList<>();
        list.add(new VideoFile("7", "clip", 0L, video.getPath(), folder.getRoot().getPath(), 60000L, 1000L, false));
        Intent intent = new Intent(app, VideoPlayerActivity.class);
        intent.putParcelableArrayListExtra("videoList", list);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // Runs tasks the activity posted during setup before the cast session starts.
        shadowOf(Looper.getMainLooper()).idle();

        // A TV picked from the player's route button.
        player.castManager.onSessionStarted(null);
        // The content id is the URL the TV would fetch; opening it here plays the part of the
        // receiver.
        MediaInfo media = player.castManager.getPlayer().mediaInfo;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(media.getContentId()).openConnection();
            assertEquals(200, connection.getResponseCode());
            assertArrayEquals(bytes, read(connection.getInputStream()));
        } finally {
            // Ending the session must stop the server, which the assertion after the block checks
            // through localServer.
            player.castManager.onSessionEnded();
            service.destroy();
        }
        assertNull(player.localServer);
    }

    @Test
    public void servesTheVideoAndItsRanges() throws Exception {
        File video = folder.newFile("clip.mp4");
        byte[] bytes = new byte[1000];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte holds its index modulo 256, so a range served from the wrong offset shows
            // up as different bytes.
            bytes[i] = (byte) i;
        }
        Files.write(video.toPath(), bytes);
        CastWebServer server = new CastWebServer(0, video.getPath());
        server.start(5000, true);
        try {
            HttpURLConnection whole = open(server, null);
            assertEquals(200, whole.getResponseCode());
            assertArrayEquals(bytes, read(whole.getInputStream()));

            // Ranges are inclusive: 200-299 is 100 bytes, which copyOfRange's exclusive end of 300
            // matches.
            HttpURLConnection part = open(server, "bytes=200-299");
            assertEquals(206, part.getResponseCode());
            assertEquals("bytes 200-299/1000", part.getHeaderField("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(bytes, 200, 300), read(part.getInputStream()));

            // A start equal to the file's length names no byte, so the server answers 416.
            HttpURLConnection past = open(server, "bytes=1000-");
            assertEquals(416, past.getResponseCode());
        } finally {
            server.stop();
        }
    }

    /** "bytes=-100" asks for the last 100 bytes; an end past the file stops at its last byte. */
    @Test
    public void servesTheEndOfTheFileForASuffixOrAnEndPastIt() throws Exception {
        File video = folder.newFile("clip.mp4");
        byte[] bytes = new byte[1000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(video.toPath(), bytes);
        CastWebServer server = new CastWebServer(0, video.getPath());
        server.start(5000, true);
        try {
            // A suffix of 100 on 1000 bytes starts at 1000 - 100 = 900 and ends at the last byte,
            // 999.
            HttpURLConnection suffix = open(server, "bytes=-100");
            assertEquals(206, suffix.getResponseCode());
            assertEquals("bytes 900-999/1000", suffix.getHeaderField("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(bytes, 900, 1000), read(suffix.getInputStream()));

            HttpURLConnection past = open(server, "bytes=900-1999");
            // If the response promised the full requested length, the read would wait for bytes
            // that never come; the timeout turns that into a failure instead of a hang.
            past.setReadTimeout(5000);
            // The requested end of 1999 is cut to 999, the file's last byte.
            assertEquals("bytes 900-999/1000", past.getHeaderField("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(bytes, 900, 1000), read(past.getInputStream()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aMissingFileIsForbidden() throws Exception {
        CastWebServer server = new CastWebServer(0, new File(folder.getRoot(), "gone.mp4").getPath());
        server.start(5000, true);
        try {
            HttpURLConnection connection = open(server, null);
            // An error response has no input stream to read, so the body comes from the error
            // stream.
            assertEquals(403, connection.getResponseCode());
            assertEquals("FORBIDDEN: Reading file failed.", new String(read(connection.getErrorStream()), "UTF-8"));
        } finally {
            server.stop();
        }
    }

    private static HttpURLConnection open(CastWebServer server, String range) throws IOException {
        URL url = new URL("http://127.0.0.1:" + server.getListeningPort() + "/video");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The header must be set before any call that sends the request, such as getResponseCode.
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until end of stream, whatever the chunk sizes, then closes the stream so the
        // connection is released.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
