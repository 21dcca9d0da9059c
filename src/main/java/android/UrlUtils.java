package android;

import android.os.Environment;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lornerex.browser.database.BrowserDatabase;
import com.lornerex.videoplayer.extra.MyApplication;

import java.io.File;

/**
 * Starts the browser's downloads with FileDownloader and keeps each one's row in tbl_downloads
 * up to date, where the running and completed lists read them.
 */
public final class UrlUtils {

    /**
     * Characters a file name typed in the download dialog may not hold.
     */
    public static final String[] forbiddenChars = {"/", "\\", ":", "*", "?", "\"", "<", ">", "|"};

    private UrlUtils() {
    }

    /**
     * The folder downloads are saved in: "VideoDownloader" in the public Downloads folder.
     */
    public static String downloadPath() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader");
        return directory.getPath();
    }

    /**
     * Starts the download again from its request.
     */
    public static void enqueue(DownloadRequest request) {
        startDownload(request);
    }

    /**
     * Saves the request's row as Pending and starts the download into downloadPath(). Every
     * change of the download's state is written to its row.
     */
    public static void startDownload(DownloadRequest request) {
        FileDownloader.setup(MyApplication.appInstance);
        String fileName = (String) request.fileName;
        File file = new File(downloadPath(), fileName);
        BaseDownloadTask download = FileDownloader.getImpl().create(request.url).setPath(file.getPath());
        if (!TextUtils.isEmpty(request.cookie)) {
            download.addHeader("Cookie", request.cookie);
        }
        if (!TextUtils.isEmpty(request.userAgent)) {
            download.addHeader("User-Agent", request.userAgent);
        }
        DownloadTask task = new DownloadTask();
        task.downloadId = download.getId();
        task.filename = fileName;
        task.downloadUrl = request.url;
        task.filePath = file.getPath();
        task.cookie1 = request.cookie;
        task.cookie2 = request.pageCookie;
        task.userAgent = request.userAgent;
        save(task, 1, 0, 0);
        download.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                save(task, t.getStatus(), soFarBytes, totalBytes);
            }

            @Override
            protected void started(BaseDownloadTask t) {
                save(task, t.getStatus(), 0, 0);
            }

            @Override
            protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                task.speed = t.getSpeed();
                save(task, t.getStatus(), soFarBytes, totalBytes);
            }

            @Override
            protected void completed(BaseDownloadTask t) {
                save(task, t.getStatus(), t.getLargeFileSoFarBytes(), t.getLargeFileTotalBytes());
            }

            @Override
            protected void paused(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                save(task, t.getStatus(), soFarBytes, totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask t, Throwable e) {
                save(task, t.getStatus(), task.downloadedBytes, task.totalBytes);
            }

            @Override
            protected void warn(BaseDownloadTask t) {
                save(task, t.getStatus(), task.downloadedBytes, task.totalBytes);
            }
        });
        download.start();
    }

    /**
     * Writes the download's state, named as the downloads notification names it, and its bytes.
     */
    static void save(DownloadTask task, int status, long downloadedBytes, long totalBytes) {
        String name = "";
        switch (status) {
            case -4:
                name = "Warn";
                break;
            case -3:
                name = "Completed";
                break;
            case -2:
                name = "Paused";
                break;
            case -1:
                name = "Error";
                break;
            case 1:
                name = "Pending";
                break;
            case 3:
                name = "Downloading";
                break;
            case 5:
                name = "Retry";
                break;
            case 6:
                name = "Started";
                break;
        }
        task.status = name;
        task.statusByte = status;
        task.downloadedBytes = downloadedBytes;
        task.totalBytes = totalBytes;
        task.progress = totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;
        // The downloads notification writes the row and shows the download while it runs (its tap
        // opens the browser's downloads); it goes when the download ends, paused, failed or done.
        DownloadNotification2 notification = new DownloadNotification2(task.downloadId, task.filename, task);
        notification.status = status;
        notification.downloaded = (int) downloadedBytes;
        notification.total = (int) totalBytes;
        notification.updateNotification(status > 0);
        if (status < 0) {
            notification.compatManager.cancel(task.downloadId);
        }
    }
}
