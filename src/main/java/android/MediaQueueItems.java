/*
 * Static helpers that create a MediaSession.QueueItem from a description and a queue id, and read
 * those two values back, passing straight through to the platform class.
 */
package android;

import android.media.MediaDescription;
import android.media.session.MediaSession;

public abstract class MediaQueueItems {


    public static MediaSession.QueueItem createQueueItem(MediaDescription description, long id) {
        return new MediaSession.QueueItem(description, id);
    }

    public static MediaDescription getDescription(MediaSession.QueueItem queueItem) {
        return queueItem.getDescription();
    }

    public static long getQueueId(MediaSession.QueueItem queueItem) {
        return queueItem.getQueueId();
    }

}
