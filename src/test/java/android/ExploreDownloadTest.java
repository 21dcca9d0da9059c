/*
 * Runs the explore tab against a loopback HttpServer. setUp serves a JSON answer whose single
 * media points at /clip.mp4 on the same server, and stores the server's base URL under
 * TypeAliases.BASE_URL_SETTING. It also grants media permissions and binds FileDownloader's shared
 * service. The test pastes a link, polls until the media row appears and clicks its download
 * button. It then polls tbl_downloads until the row reads Completed and compares the saved bytes
 * with the served ones.
 */
package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvivia.R;
import com.liulishuo.filedownloader.FileDownloader;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * A link pasted in home's explore tab: the download server (a server this test runs on the
 * loopback address, on a free port, named by the setting download_api_base_url) finds its video,
 * whose download button saves it into the downloads folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreDownloadTest {
    private final byte[] video = new byte[5000];
    private HttpServer server;
    private String base;
    private String posted;

    @Before
    public void setUp() throws Exception {
        // Byte i holds i mod 256 after the cast (300 becomes 44), so a shifted or truncated copy
        // fails the byte comparison.
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) i;
        }
        // Port 0 takes a free port, which is bound already here, so base can be built before
        // start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        server.createContext("/api/VideoDownload/Post", exchange -> {
            // Written on the server's thread; it is read only after the polling below has seen the
            // answer's effect.
            posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = ("{\"medias\":[{\"url\":\"" + base + "/clip.mp4\",\"type\":\"video\",\"extension\":\"mp4\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/clip.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The prefs must be set and the base URL committed before HomeActivity is built; commit
        // writes synchronously.
        PrefsAdRequestHelper.prefs = app.getSharedPreferences("MySharedPref", 0);
        PrefsAdRequestHelper.prefs.edit().putString(TypeAliases.BASE_URL_SETTING, base).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        BrowserDownloadTest.bindFileDownloadService();
    }

    @After
    public void tearDown() {
        // These statics outlive the test's application, so the service and the database are
        // released here.
        server.stop(0);
        FileDownloader.getImpl().unBindService();
        BrowserDatabase.getInstance().close();
        BrowserDatabase.instance = null;
    }

    @Test
    public void aPastedLinksVideoIsFoundAndDownloaded() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvExplore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(R.id.etInputLink)).setText("https://videos.example/watch/1");
        home.findViewById(R.id.btnDownload).performClick();
        View found = null;
        // Network work runs on real threads, so each round sleeps 25 ms of real time and then
        // advances the main looper by 100 ms, for at most 100 rounds.
        for (int i = 0; i < 100 && found == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found = home.findViewById(R.id.btnMediaDownload);
        }
        // By now the server has answered, so posted holds the request body carrying the pasted
        // link.
        assertEquals("https://videos.example/watch/1", new org.json.JSONObject(posted).getString("inputLink"));
        // The shown name is used both as the tbl_downloads filename and as the saved file's name.
        String name = ((TextView) home.findViewById(R.id.tvMediaName)).getText().toString();

        found.performClick();
        String status = null;
        for (int i = 0; i < 100 && !"Completed".equals(status); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Cursor row = BrowserDatabase.getInstance().query("SELECT status FROM tbl_downloads WHERE filename = ?", new Object[]{name});
            // With no row yet, status stays null and the loop goes on.
            status = row.moveToFirst() ? row.getString(0) : null;
            row.close();
        }
        assertEquals("Completed", status);
        assertArrayEquals(video, Files.readAllBytes(new File(UrlUtils.downloadPath(), name).toPath()));
    }
}
