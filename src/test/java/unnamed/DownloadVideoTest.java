/*
 * Runs the app's video download against a local HTTP server. Each test starts a server on the
 * loopback address with a free port, which serves 5000 known bytes at one path. A ViewModel is
 * then driven through StartDownloadCoroutine, blocking until it ends. The tests check the file in
 * Downloads and the final progress, or the state's message when the path is not served.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.lornerex.hotVideo.models.ReelsVideo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Downloads a video from a server this test runs on the loopback address, on a free port. */
@RunWith(RobolectricTestRunner.class)
public class DownloadVideoTest {
    /**
     * Content the server returns; the download must match it byte for byte.
     */
    private final byte[] video = new byte[5000];
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < video.length; i++) {
            // The cast wraps, so the pattern 0 to 255 repeats every 256 bytes.
            video[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/clip.webm", exchange -> {
            // Declares the exact length of 5000, so the response is sent with a fixed content
            // length rather than chunked.
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stops at once, with no delay for open exchanges, so the port is released before the next
        // test.
        server.stop(0);
    }

    private AppViewModel download(String url) throws Exception {
        AppViewModel vm = new AppViewModel((Application) RuntimeEnvironment.getApplication());
        ReelsVideo reel = new ReelsVideo("clip", "", "", url, "0", "Fun");
        // runBlocking returns only when the coroutine finishes, so the file and the state are
        // final when the assertions run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new StartDownloadCoroutine(vm, reel).run(cont));
        return vm;
    }

    @Test
    public void downloadsTheVideoIntoTheDownloadsFolder() throws Exception {
        AppViewModel vm = download(base + "/clip.webm");

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader/clip.webm");
        assertTrue(file.exists());
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));
        assertEquals(100, vm.state.getValue().getProgress());
    }

    @Test
    public void aMissingVideoShowsTheErrorMessage() throws Exception {
        AppViewModel vm = download(base + "/gone.webm");

        // No context is created for this path, so the server answers with an error; the state's
        // message is expected to be the requested URL.
        assertEquals(base + "/gone.webm", vm.state.getValue().getMessage());
    }
}
