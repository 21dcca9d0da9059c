/*
 * Gathers the default components and settings for building a player. The constructor creates fresh
 * load control, renderer, media source, extractor, track selector and bandwidth meter objects from
 * the context, and fills every other field with a fixed value. Only locked, mediaSourceFactory and
 * extractorsFactory can be changed after construction.
 */
package android;

import android.content.Context;
import android.os.Looper;

public final class PlayerConfig {
    /**
     * The constructor never sets this, so it starts false.
     */
    public boolean locked;

    public final Context context;

    public final long shortDelayMs;

    public final long longDelayMs;

    public final LoadControlHolder loadControl;

    public final AudioRendererFactory audioRendererFactory;

    /**
     * Both factories are typed as RendererBase and are non-final, so a caller can replace the
     * defaults before the config is used.
     */
    public RendererBase mediaSourceFactory;

    public RendererBase extractorsFactory;

    public final TrackSelectorHolder trackSelector;

    public final BandwidthMeterHolder bandwidthMeter;

    public final AnalyticsCollectorHolder analyticsCollector;
    public final boolean secondaryFlag;
    public final int mode;
    public final boolean primaryFlag;
    public final NonNegativeLongPair longPair;
    public final BackoffPolicyHolder backoffPolicy;
    public final DataSourceFactory dataSourceFactory;
    public final String label;
    public final Looper looper;

    public PlayerConfig(Context context, SubtitleSearchCallback callback) {
        LoadControlHolder defaultLoadControl = new LoadControlHolder(callback, 10);
        AudioRendererFactory audioRendererFactory = new AudioRendererFactory(context, (byte) 0);
        VideoRendererFactory defaultMediaSourceFactory = new VideoRendererFactory(context, 10);
        Creator3 extractorsFactory = new Creator3(7);
        TrackSelectorHolder defaultTrackSelector = new TrackSelectorHolder(context, false);
        BandwidthMeterHolder defaultBandwidthMeter = new BandwidthMeterHolder(24);
        // getClass() throws NullPointerException for a null context before any field is assigned.
        context.getClass();
        this.context = context;
        this.loadControl = defaultLoadControl;
        this.audioRendererFactory = audioRendererFactory;
        this.mediaSourceFactory = defaultMediaSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.trackSelector = defaultTrackSelector;
        this.bandwidthMeter = defaultBandwidthMeter;
        int version = PlatformUtils.version;
        Looper myLooper = Looper.myLooper();
        // Captures the Looper of the constructing thread. When that thread has none, as with a
        // plain background thread, it falls back to the main Looper.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.analyticsCollector = AnalyticsCollectorHolder.DEFAULT;
        this.mode = 1;
        this.primaryFlag = true;
        this.longPair = NonNegativeLongPair.ZERO;
        // Both limits go through PlatformUtils.convertMillis, so the backoff policy receives the
        // converted forms of 20 and 500 milliseconds rather than the raw numbers.
        this.backoffPolicy = new BackoffPolicyHolder(PlatformUtils.convertMillis(20L), PlatformUtils.convertMillis(500L));
        this.dataSourceFactory = DataSourceFactory.DEFAULT;
        // These delays are stored directly as milliseconds, unlike the backoff values above.
        this.shortDelayMs = 500L;
        this.longDelayMs = 2000L;
        this.secondaryFlag = true;
        this.label = "";
    }
}
