/*
 * Opens a platform playback-metrics session for a player and returns its session id paired with
 * the given string as a StreamFormat. If the media_metrics system service is missing, it logs a
 * warning and returns LOG_SESSION_ID_NONE instead.
 */
package android;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class PlaybackMetricsSessions {
    public static StreamFormat createSession(Context context, PlayerHolder playerHolder, boolean z, String str) {
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        PlaybackMetricsListener metricsListener = null;
        if (mediaMetricsManager != null) {
            metricsListener = new PlaybackMetricsListener(context, mediaMetricsManager.createPlaybackSession());
        }
        if (metricsListener == null) {
            LifecycleScopes.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new StreamFormat(LogSessionId.LOG_SESSION_ID_NONE, str);
        }
        // Only when z is true is the metrics listener added to the player's analytics collector so
        // it receives events; the session id is returned either way.
        if (z) {
            AnalyticsCollector analyticsCollector = playerHolder.analyticsCollector;
            analyticsCollector.getClass();
            analyticsCollector.listeners.add(metricsListener);
        }
        return new StreamFormat(metricsListener.playbackSession.getSessionId(), str);
    }
}
