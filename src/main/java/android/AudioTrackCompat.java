/*
 * Copies a player session's log session id onto an AudioTrack unless it equals
 * LogSessionId.LOG_SESSION_ID_NONE.
 */
package android;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackCompat {
    public static void applyLogSessionId(AudioTrack audioTrack, PlayerSession session) {
        LogSessionHolder holder = session.wrapper;
        // Calling getClass() on a null holder throws NullPointerException here.
        holder.getClass();
        LogSessionId logSessionId = holder.sessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
