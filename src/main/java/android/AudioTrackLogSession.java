/*
 * Attaches the StreamFormat's metrics log session id to an AudioTrack, skipping the call when the
 * id equals LOG_SESSION_ID_NONE.
 */
package android;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackLogSession {

    public static void setLogSessionId(AudioTrack audioTrack, StreamFormat streamFormat) {
        LogSessionId logSessionId = streamFormat.logSessionHolder.logSessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
