/*
 * Declares the storage operations for download records keyed by an int id. They cover inserting
 * tasks and connection records, lookup by id or status, updating byte counts and status, marking
 * start, pause, completion or error, and deleting. The interface holds no behaviour of its own, so
 * each implementation decides how records are stored.
 */
package android;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;

public interface DownloadDao {
    ArrayList findDownloadsByStatus(int id);

    FileDownloadModel findDownload(int id);

    /**
     * Unlike the other update methods, this one takes status first and id second.
     */
    void updateStatus(int status, int id);

    void updateSoFarBytes(int id, long bytes);

    void insertDownload(String url, long totalBytes, long currBytes, int status, int connections);

    void deleteDownload(int id);

    void clear();

    void updateError(int id, long bytes, Exception e);

    void markCompleted(int id);

    void updateProgress(int id, long bytes, int value);

    void insertTask(String url, String path, int status, long currBytes);

    void markPaused(int id);

    void markError(int id, Exception e);

    boolean remove(int id);

    void markStarted(int id);

    void saveAll(ConnectionModel connectionRecords);

    void insert2(FileDownloadModel model);

    void updateTotalBytes(int id, long totalBytes);
}
