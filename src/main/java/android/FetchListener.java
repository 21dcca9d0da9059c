/*
 * Callbacks for one download's lifecycle. Most pass a Download, while onProgress, onStarted and
 * onDownloadBlockUpdated pass a DownloadInfo; the block callbacks also carry the total block
 * count, and onError pairs error details with the exception.
 */
package android;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/**
 * Receives callbacks about state changes of downloads.
 *
 * @see Download
 */
public interface FetchListener {

    void onQueued(Download download);

    void onCompleted(Download download);

    void onProgress(DownloadInfo status, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onPaused(Download download);

    void onCancelled(Download download);

    void onError(Download download, DownloadErrorInfo errorInfo, Exception throwable);

    void onRemoved(Download download);

    void onDeleted(Download download);

    void onStarted(DownloadInfo download, List downloadBlocks, int totalBlocks);

    void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks);

    void onAdded(Download download);

    void onWaitingNetwork(Download download, boolean waitingOnNetwork);
}
