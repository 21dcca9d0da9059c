package com.lornerex.videoplayer.videoPlayer.castDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Bd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web server that hands a video to the TV serves the file, a byte range of it, and an error for a missing file. */
@RunWith(RobolectricTestRunner.class)
public class CastWebServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void servesTheVideoAndItsRanges() throws Exception {
        File video = folder.newFile("clip.mp4");
        byte[] bytes = new byte[1000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(video.toPath(), bytes);
        Bd server = new Bd(0, video.getPath());
        server.start(5000, true);
        try {
            HttpURLConnection whole = open(server, null);
            assertEquals(200, whole.getResponseCode());
            assertArrayEquals(bytes, read(whole.getInputStream()));

            HttpURLConnection part = open(server, "bytes=200-299");
            assertEquals(206, part.getResponseCode());
            assertEquals("bytes 200-299/1000", part.getHeaderField("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(bytes, 200, 300), read(part.getInputStream()));

            HttpURLConnection past = open(server, "bytes=1000-");
            assertEquals(416, past.getResponseCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aMissingFileIsForbidden() throws Exception {
        Bd server = new Bd(0, new File(folder.getRoot(), "gone.mp4").getPath());
        server.start(5000, true);
        try {
            HttpURLConnection connection = open(server, null);
            assertEquals(403, connection.getResponseCode());
            assertEquals("FORBIDDEN: Reading file failed.", new String(read(connection.getErrorStream()), "UTF-8"));
        } finally {
            server.stop();
        }
    }

    private static HttpURLConnection open(Bd server, String range) throws IOException {
        URL url = new URL("http://127.0.0.1:" + server.getListeningPort() + "/video");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
