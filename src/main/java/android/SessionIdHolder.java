/*
 * Wraps a media metrics LogSessionId; the shared NONE instance carries the platform's
 * LOG_SESSION_ID_NONE value.
 */
package android;

import android.media.metrics.LogSessionId;

/** Holds a {@link LogSessionId}. */
public final class SessionIdHolder {
    /**
     * Created once, when the class initializes.
     */
    public static final SessionIdHolder NONE;
    public final LogSessionId sessionId;

    static {
        LogSessionId logSessionId;
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        NONE = new SessionIdHolder(logSessionId);
    }

    public SessionIdHolder(LogSessionId logSessionId) {
        this.sessionId = logSessionId;
    }
}
