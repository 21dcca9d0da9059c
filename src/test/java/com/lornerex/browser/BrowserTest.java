package com.lornerex.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.BrowserDownloadTest;
import android.Manifest;
import android.PrefsAdRequestHelper;
import android.WebViewFragment;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivia.R;
import com.liulishuo.filedownloader.FileDownloader;
import com.lornerex.browser.activity.BrowserHomeActivity;
import com.lornerex.browser.activity.TaskDownloadActivity;
import com.lornerex.browser.views.AdvancedWebView;
import com.lornerex.browser.database.BrowserDatabase;
import com.google.android.material.appbar.MaterialToolbar;
import com.lornerex.videoplayer.HomeActivity;
import com.lornerex.videoplayer.downloader.DownloadsActivity;
import com.lornerex.videoplayer.videoPlayer.activity.VideoPlayerActivity;
import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.lornerex.videoplayer.videoPlayer.service.PlayerService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-app browser, opened from home's explore tab, on a page of a server this test runs on the
 * loopback address (a free port): the page's video is downloaded through the download dialog,
 * seen running in the browser's downloads and the downloads notification, then in the completed
 * list, on disk and in the downloaded videos; its row opens it in the player, and the downloads'
 * clean removes the row.
 * A running download's cancel stops and removes it; an address that fails is listed with its
 * error. A bookmark added on the browser's home page opens its page. A page's certificate error
 * asks whether to go on.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private final byte[] video = new byte[50000];
    private final CountDownLatch halfSent = new CountDownLatch(1);
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/page.html", exchange -> {
            byte[] page = "<html><head><title>Clips</title></head><body><a href=\"/clip.mp4\">clip</a> <a href=\"/gone.mp4\">gone</a></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        // The video's second half waits until the test has seen the download running.
        server.createContext("/clip.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video, 0, video.length / 2);
                out.flush();
                halfSent.countDown();
                release.await(20, TimeUnit.SECONDS);
                out.write(video, video.length / 2, video.length - video.length / 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        PrefsAdRequestHelper.prefs = app.getSharedPreferences("MySharedPref", 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // The device binds FileDownloader's service when a download starts; here the test hands
        // the service over.
        BrowserDownloadTest.bindFileDownloadService();
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
        FileDownloader.getImpl().unBindService();
        BrowserDatabase.getInstance().close();
        BrowserDatabase.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home, its explore tab and the icon given: the screen it starts. */
    private static Intent fromExplore(int icon) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvExplore).performClick();
        idle();
        home.findViewById(icon).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The browser, opened from the explore tab, with the server's page typed in its search card. */
    private BrowserHomeActivity browserOnPage() {
        Intent intent = fromExplore(R.id.ivBrowser);
        assertEquals(BrowserHomeActivity.class.getName(), intent.getComponent().getClassName());
        BrowserHomeActivity browser = Robolectric.buildActivity(BrowserHomeActivity.class, intent).setup().get();
        browser.currentFragment.binding.searchCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        first(dialog.getWindow().getDecorView(), EditText.class).setText(base + "/page.html");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return browser;
    }

    /**
     * A tap on the page's link: the WebView reads the link's answer and, as it is no page, hands
     * it to the view's download listener; the download dialog's Download button starts it.
     */
    private void tapLink(WebViewFragment tab, String name) throws Exception {
        String page = new String(readAll(new URL(shadowOf(tab.webView).getLastLoadedUrl()).openStream()), StandardCharsets.UTF_8);
        Matcher link = Pattern.compile("href=\"(/" + Pattern.quote(name) + ")\"").matcher(page);
        link.find();
        String url = base + link.group(1);
        shadowOf(tab.webView).getDownloadListener().onDownloadStart(url, "Mozilla/5.0", null, "video/mp4", video.length);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) dialog.findViewById(R.id.etFileName)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** The status of the download's row. */
    private static String status(String fileName) {
        android.database.Cursor cursor = BrowserDatabase.getInstance().query("SELECT status FROM tbl_downloads WHERE filename = ?", new Object[]{fileName});
        String status = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return status;
    }

    /** Waits until the download's row has the status. */
    private static void awaitStatus(String fileName, String status) throws Exception {
        String last = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            last = status(fileName);
            if (status.equals(last)) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError(fileName + " never " + status + ", last " + last);
    }

    /** The rows a downloads tab shows ("name status" each), once they show the download's row as it stands. */
    private static String shownRows(TaskDownloadActivity downloads, int tab, String fileName) throws Exception {
        ViewPager2 pager = downloads.findViewById(R.id.viewPager);
        pager.setCurrentItem(tab, false);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 80 && !rows.toString().equals(fileName + " " + status(fileName) + "\n"); i++) {
            rows.setLength(0);
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = downloads.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView list = downloads.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.recyclerView);
            for (int row = 0; row < list.getChildCount(); row++) {
                View item = list.getChildAt(row);
                rows.append(((TextView) item.findViewById(R.id.tvFileName)).getText()).append(' ')
                        .append(((TextView) item.findViewById(R.id.tvStatus)).getText()).append('\n');
            }
        }
        return rows.toString();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBrowserLoadsTheTypedPage() {
        BrowserHomeActivity browser = browserOnPage();
        WebViewFragment tab = browser.currentFragment;
        assertEquals(base + "/page.html", shadowOf(tab.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, tab.binding.webLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.homeLayout.getVisibility());
    }

    /** The bookmark button of a page reached by a link bookmarks that page. */
    @Test
    public void aPageReachedByALinkIsTheOneBookmarked() {
        BrowserHomeActivity browser = browserOnPage();
        AdvancedWebView webView = browser.currentFragment.webView;
        shadowOf(webView).getWebViewClient().doUpdateVisitedHistory(webView, base + "/other.html", false);
        browser.currentFragment.binding.bookmarkButton.performClick();
        assertTrue(BrowserDatabase.getInstance().isBookmarked(base + "/other.html"));
    }

    @Test
    public void aBookmarkAddedOnTheHomePageOpensItsPage() throws Exception {
        BrowserHomeActivity browser = Robolectric.buildActivity(BrowserHomeActivity.class, fromExplore(R.id.ivBrowser)).setup().get();
        WebViewFragment tab = browser.currentFragment;
        RecyclerView grid = tab.binding.recyclerView;
        // The grid's one card is "add bookmark"; its dialog saves the typed page.
        layOutUntil(grid, 1).getChildAt(0).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputTitle)).setText("Clips");
        ((EditText) dialog.findViewById(R.id.inputUrl)).setText(base + "/page.html");
        dialog.findViewById(R.id.btnOK).performClick();

        View bookmark = layOutUntil(grid, 2).getChildAt(0);
        assertEquals("Clips", ((TextView) bookmark.findViewById(R.id.tvTitle)).getText().toString());
        bookmark.performClick();
        assertEquals(base + "/page.html", shadowOf(tab.webView).getLastLoadedUrl());
    }

    /** Lays the list out until it shows count rows (the bookmarks arrive from a background query). */
    private static RecyclerView layOutUntil(RecyclerView list, int count) throws Exception {
        for (int i = 0; i < 80 && list.getChildCount() != count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(count, list.getChildCount());
        return list;
    }

    /**
     * The certificate error's sheet tells the reason; its go back cancels the page's load and
     * goes forward again when the page was left by going back; its proceed loads the page.
     */
    @Test
    public void aCertificateErrorsSheetCancelsOrProceeds() {
        BrowserHomeActivity browser = browserOnPage();
        AdvancedWebView webView = browser.currentFragment.webView;
        shadowOf(webView).pushEntryToHistory(base + "/page.html");
        shadowOf(webView).pushEntryToHistory(base + "/other.html");
        String[] answer = new String[1];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                answer[0] = "cancel";
            }

            @Override
            public void proceed() {
                answer[0] = "proceed";
            }
        };
        SslError expired = new SslError(SslError.SSL_EXPIRED, new SslCertificate("page", "issuer", "", ""), base + "/other.html");
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, expired);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString().contains(browser.getString(R.string.the_certificate_has_expired)));
        sheet.findViewById(R.id.btGoBack).performClick();
        assertEquals("cancel", answer[0]);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(sheet.isShowing());

        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, expired);
        ShadowDialog.getLatestDialog().findViewById(R.id.btProceed).performClick();
        assertEquals("proceed", answer[0]);
    }

    /** A page's link that no web page answers (tel:, intent:, an app's own scheme) opens the app that takes it. */
    @Test
    public void aLinkToAnAppOpensTheApp() {
        BrowserHomeActivity browser = browserOnPage();
        AdvancedWebView webView = browser.currentFragment.webView;
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:123"));
        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:123", opened.getDataString());
    }

    @Test
    public void aVideoOfThePageIsDownloadedSeenRunningThenCompleted() throws Exception {
        BrowserHomeActivity browser = browserOnPage();
        tapLink(browser.currentFragment, "clip.mp4");
        // Half the video is in: the download runs.
        halfSent.await(10, TimeUnit.SECONDS);
        browser.findViewById(R.id.ivDownloads).performClick();
        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertEquals(TaskDownloadActivity.class.getName(), opened.getComponent().getClassName());
        TaskDownloadActivity downloads = Robolectric.buildActivity(TaskDownloadActivity.class, opened).setup().get();
        String running = shownRows(downloads, 1, "clip.mp4");
        assertEquals("clip.mp4 " + status("clip.mp4") + "\n", running);
        assertNotEquals("clip.mp4 Completed\n", running);
        // The downloads notification shows it; its tap opens the browser's downloads.
        NotificationManager notifications = browser.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("clip.mp4", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(TaskDownloadActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntents()[1].getComponent().getClassName());

        release.countDown();
        awaitStatus("clip.mp4", "Completed");
        assertEquals(0, shadowOf(notifications).size());
        assertEquals("clip.mp4 Completed\n", shownRows(downloads, 0, "clip.mp4"));
        assertArrayEquals(video, Files.readAllBytes(new File(android.UrlUtils.downloadPath(), "clip.mp4").toPath()));

        // The completed row asks whether to open the file with the app; yes plays it.
        ((RecyclerView) downloads.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        AlertDialog open = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(downloads.getString(R.string.browser_file_open_message, downloads.getString(R.string.app_name)), ((TextView) open.findViewById(android.R.id.message)).getText().toString());
        open.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent player = shadowOf(downloads).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(new File(android.UrlUtils.downloadPath(), "clip.mp4").getPath(), ((VideoFile) player.getParcelableArrayListExtra("videoList").get(0)).path);
        // The player plays it: its title is the file's name, its queue shows the length (these
        // bytes have none), not the size.
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.get().onBind(null));
        ActivityController<VideoPlayerActivity> playing = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup();
        idle();
        assertEquals("clip.mp4", ((TextView) playing.get().findViewById(R.id.app_video_title)).getText().toString());
        playing.get().findViewById(R.id.btnList).performClick();
        RecyclerView queue = ShadowDialog.getLatestDialog().findViewById(R.id.rvQueueVideo);
        queue.measure(1000, 1000);
        queue.layout(0, 0, 1000, 1000);
        assertEquals("00:00", ((TextView) queue.getChildAt(0).findViewById(R.id.tvVideoDuration)).getText().toString());
        playing.get().stopSubtitleLoader();
        playing.destroy();
        service.destroy();

        // The toolbar's clean, confirmed, removes the completed download's row.
        ((MaterialToolbar) downloads.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_clean, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(status("clip.mp4"));

        // The explore tab's downloads icon lists the downloaded videos.
        Intent list = fromExplore(R.id.ivDownloads);
        assertEquals(DownloadsActivity.class.getName(), list.getComponent().getClassName());
        DownloadsActivity videos = Robolectric.buildActivity(DownloadsActivity.class, list).setup().get();
        idle();
        assertEquals(1, videos.binding.rvVideo.getAdapter().getItemCount());
    }

    @Test
    public void aFailingAddressIsListedWithItsError() throws Exception {
        BrowserHomeActivity browser = browserOnPage();
        tapLink(browser.currentFragment, "gone.mp4");
        awaitStatus("gone.mp4", "Error");

        browser.findViewById(R.id.ivDownloads).performClick();
        TaskDownloadActivity downloads = Robolectric.buildActivity(TaskDownloadActivity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        assertEquals("gone.mp4 Error\n", shownRows(downloads, 1, "gone.mp4"));
    }

    @Test
    public void aRunningDownloadsCancelStopsAndRemovesIt() throws Exception {
        BrowserHomeActivity browser = browserOnPage();
        tapLink(browser.currentFragment, "clip.mp4");
        halfSent.await(10, TimeUnit.SECONDS);
        browser.findViewById(R.id.ivDownloads).performClick();
        TaskDownloadActivity downloads = Robolectric.buildActivity(TaskDownloadActivity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        shownRows(downloads, 1, "clip.mp4");

        RecyclerView running = downloads.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recyclerView);
        running.getChildAt(0).findViewById(R.id.btnCancel).performClick();
        assertEquals(downloads.getString(R.string.cancelled), ShadowToast.getTextOfLatestToast());
        // The rest of the video is sent: the stopped download neither finishes nor comes back.
        release.countDown();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertNull(status("clip.mp4"));
        assertFalse(new File(android.UrlUtils.downloadPath(), "clip.mp4").exists());
    }
}
