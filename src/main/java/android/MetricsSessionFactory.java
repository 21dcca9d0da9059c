/*
 * Creates a media-metrics playback session for a player and returns its session id paired with
 * callerId.
 */
package android;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class MetricsSessionFactory {
    public static SessionId createMetricsSession(Context context, VideoSurfaceView player, boolean useMetrics, String callerId) {
        MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        PlaybackSession mediaSession;
        // If the media_metrics system service is unavailable, the method logs a message and
        // returns LOG_SESSION_ID_NONE instead of failing.
        if (metricsManager == null)
            mediaSession = null;
        else
            mediaSession = new PlaybackSession(context, metricsManager.createPlaybackSession());
        if (mediaSession == null) {
            Logger.log("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new SessionId(LogSessionId.LOG_SESSION_ID_NONE, callerId);
        }

        // The session is registered as a player listener only when useMetrics is true; its id is
        // returned in either case.
        if (useMetrics)
            player.addListener(mediaSession);

        return new SessionId(mediaSession.session.getSessionId(), callerId);
    }
}
