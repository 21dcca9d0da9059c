package android;

/**
 * One browser download, a row of tbl_downloads. status holds the state's name ("Pending",
 * "Downloading", "Completed", "Error", ...) that the downloads lists query; statusByte holds the
 * downloader's status code for it.
 */
public final class DownloadTask {
    public int id;
    public int downloadId;
    public String filename;
    public String downloadUrl;
    public String status;
    public long totalBytes;
    public long downloadedBytes;
    public int progress;
    public String filePath;
    public int speed;
    public int statusByte;
    public String cookie1;
    public String cookie2;
    public String userAgent;
}
