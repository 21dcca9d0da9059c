/*
 * Callback contract for the lifecycle of a numbered task on a channel: start, progress,
 * completion, cancellation and failure.
 */
package android;

import java.io.IOException;

public interface TrackCallbackA
{
    void onStarted(int taskId, ChannelKey trackGroup, IdCounter formatHolder, ErrorCallback formatSelectionReasonInt);

    void onProgress(int taskId, ChannelKey trackGroup, IdCounter formatHolder, ErrorCallback formatSelectionReasonInt);

    void onCompleted(int taskId, ChannelKey trackGroup, IdCounter formatHolder, ErrorCallback formatSelectionReasonInt);

    /**
     * Cancellation alone is reported without the IdCounter argument.
     */
    void onCanceled(int taskId, ChannelKey trackGroup, ErrorCallback formatSelectionReasonInt);

    /**
     * Failure also carries the IOException and a boolean flag.
     */
    void onFailed(int taskId, ChannelKey trackGroup, IdCounter formatHolder, ErrorCallback formatSelectionReasonInt, final IOException ex, final boolean b);
}
