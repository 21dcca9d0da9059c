/*
 * Value holding a progress source together with the bytes downloaded so far and the total byte
 * count.
 */
package android;

public final class DownloadProgress {

    public final ProgressSource source;
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadProgress(ProgressSource source, long downloadedBytes, long totalBytes) {
        this.source = source;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
