/*
 * Thin static wrappers over newer platform builders and queries: ContentInfo.Builder setup,
 * rounded corners from WindowInsets, and media metrics event builders. Each method makes exactly
 * one platform call, which keeps those API references in a single class.
 */
package android;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class MediaBuilderHelpers {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        // The int is handed to the builder as the ContentInfo source.
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is the top-left corner; the result can be null when the display reports no
        // corner there.
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Position 1 is the top-right corner, and null is possible here as well.
        return windowInsets.getRoundedCorner(1);
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setTrackStatePlaying(TrackChangeEvent.Builder builder) {
        // Changes the builder in place and returns nothing, unlike the two PlaybackMetrics helpers
        // below.
        builder.setTrackState(1);
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // Returns the builder so the call can chain with setPlayerVersion.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version string is fixed in code, not read from the library.
        return builder.setPlayerVersion("2.19.1");
    }
}
