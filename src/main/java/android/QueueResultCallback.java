/*
 * Handles the result of one of two queue fetch requests made for QueueSyncManager. A non-zero
 * status b is logged as a warning together with status c, then the owner's field for that request
 * is cleared. While the owner's pending collection is not empty, its runnable is rescheduled 500
 * ms later.
 */
package android;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class QueueResultCallback {

  // 0 handles the queue item ids request, anything else the queue items request
  public final int kind;
  public final QueueSyncManager owner;

  public QueueResultCallback(QueueSyncManager qsm, int kind) {
    this.kind = kind;
    this.owner = qsm;
  }

  public final void onResult(QueueItemsResult queueItemsResult) {
    // The result is cast to QueueChannelResult, so any other QueueItemsResult type throws
    // ClassCastException.
    QueueItemsResult result = (QueueChannelResult) queueItemsResult;
    switch (kind) {
      case 0:
        {
          QueueSyncManager queueSyncManager = owner;
          Status status = result.getStatus();
          if (status.b != 0) {
            LogTag logTag = queueSyncManager.logTag;
            int i = status.b;
            String str = status.c;
            StringBuilder message = ItemAnimatorUtil.builderOf(i, "Error fetching queue item ids, statusCode=", ", statusMessage=");
            message.append(str);
            Log.w(logTag.tag, logTag.formatMessage(message.toString(), new Object[0]));
          }
          // Cleared whatever the status, so a failed fetch also leaves no request recorded.
          queueSyncManager.itemIdsTask = null;
          if (!queueSyncManager.pending.isEmpty()) {
            // Dropping queued posts of the runnable first means results arriving close together
            // lead to a single run, 500 ms after the last one.
            queueSyncManager.handler.removeCallbacks(queueSyncManager.runnable);
            queueSyncManager.handler.postDelayed(queueSyncManager.runnable, 500L);
            break;
          }
          break;
        }
      default:
        {
          QueueSyncManager queueSyncManager = owner;
          Status status = result.getStatus();
          if (status.b != 0) {
            LogTag logTag = queueSyncManager.logTag;
            int i = status.b;
            String str = status.c;
            StringBuilder message = ItemAnimatorUtil.builderOf(i, "Error fetching queue items, statusCode=", ", statusMessage=");
            message.append(str);
            Log.w(logTag.tag, logTag.formatMessage(message.toString(), new Object[0]));
          }
          queueSyncManager.itemsTask = null;
          // Same reschedule as the ids branch, after the items request is cleared.
          if (!queueSyncManager.pending.isEmpty()) {
            queueSyncManager.handler.removeCallbacks(queueSyncManager.runnable);
            queueSyncManager.handler.postDelayed(queueSyncManager.runnable, 500L);
            break;
          }
          break;
        }
    }
  }
}
