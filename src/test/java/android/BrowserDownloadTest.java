package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.lornerex.browser.database.BrowserDatabase;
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
import java.nio.file.Files;
import java.time.Duration;

/**
 * A browser download from a server this test runs on the loopback address, on a free port, into
 * the downloads folder, with its row in tbl_downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserDownloadTest {
    private static IBinder service;
    private final byte[] video = new byte[5000];
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        // The device binds FileDownloader's service when the download starts; here the test hands
        // the service over. FileDownloader keeps the service's side in statics, so one service
        // serves every test.
        bindFileDownloadService();
    }

    /** Hands FileDownloader's one service to this test's application (the browser's tests share it). */
    public static void bindFileDownloadService() {
        // Callbacks go to the main thread one by one: a batch that a test's end drops would keep
        // FileDownloader's message station waiting for the next tests.
        FileDownloader.disableAvoidDropFrame();
        Application app = RuntimeEnvironment.getApplication();
        if (service == null) {
            Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
            service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(intent);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class), service);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // FileDownloader and the database are held in statics, which outlive the test's
        // application.
        FileDownloader.getImpl().unBindService();
        BrowserDatabase.getInstance().close();
        BrowserDatabase.instance = null;
    }

    /** Starts the download and waits for its row to settle; returns the row's status. */
    private String download(String url, String fileName) throws Exception {
        UrlUtils.startDownload(new DownloadRequest(url, 10, fileName, null, null, "Mozilla/5.0"));
        String status = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Cursor cursor = BrowserDatabase.getInstance().query("SELECT status FROM tbl_downloads WHERE filename = ?", new Object[]{fileName});
            cursor.moveToFirst();
            status = cursor.getString(0);
            cursor.close();
            if (status.equals("Completed") || status.equals("Error")) {
                break;
            }
            Thread.sleep(50);
        }
        return status;
    }

    @Test
    public void aVideoIsDownloadedAndListedAsCompleted() throws Exception {
        assertEquals("Completed", download(base + "/clip.mp4", "clip.mp4"));

        File file = new File(UrlUtils.downloadPath(), "clip.mp4");
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFailingAddressIsListedAsError() throws Exception {
        assertEquals("Error", download(base + "/gone.mp4", "gone.mp4"));
    }
}
