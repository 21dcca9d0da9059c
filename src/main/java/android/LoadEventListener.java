/*
 * Callback interface for the stages of a data load: request sent, stream ready, progress, closed
 * and error. Each callback receives the transfer type, source key and data spec, and every
 * callback except onClosed also receives the data source record.
 */
package android;

import java.io.IOException;

public interface LoadEventListener {
    void onError(int transferType, SourceKey source, LoadRecord dataSource, LoadPayload dataSpec, IOException error, boolean flag);

    void onProgress(int transferType, SourceKey source, LoadRecord dataSource, LoadPayload dataSpec);

    void onRequestSent(int transferType, SourceKey source, LoadRecord dataSource, LoadPayload dataSpec);

    void onClosed(int transferType, SourceKey source, LoadPayload dataSpec);

    void onStreamReady(int transferType, SourceKey source, LoadRecord dataSource, LoadPayload dataSpec);
}
