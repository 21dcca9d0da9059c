/*
 * Static pass-through setters that forward single values to the platform's media metrics builders.
 * PlaybackMetrics.Builder takes playback-wide counts and identifiers, and TrackChangeEvent.Builder
 * takes the format details of a track change. Each method calls exactly one builder setter with
 * its argument unchanged. Only setPlayerName and setPlayerVersion return the builder, and they
 * fill in fixed strings instead of taking a value.
 */
package android;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilderHelper {
    /**
     * Frames played and frames dropped are separate counters, set through this method and
     * setVideoFramesDropped.
     */
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // The name is a constant, so every playback record built through this helper reports the
        // same player name.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /**
     * The value is a duration in milliseconds and is passed through as a long with no conversion.
     */
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version string is fixed here and is not read from any build setting, so it must be
        // edited by hand to change.
        return builder.setPlayerVersion("1.4.0");
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int underrunCount) {
        builder.setAudioUnderrunCount(underrunCount);
    }

    /**
     * Bytes read is a long count and is passed on unchanged.
     */
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    /**
     * Track-level fields such as bitrate, width, height, channel count and the mime types all go
     * to the same TrackChangeEvent.Builder, one setter per call.
     */
    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
        builder.setVideoFramesDropped(framesDropped);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }
}
