/*
 * Stands in for a media period that can be attached later, forwarding each call to wrappedPeriod.
 * Calls coming back from the wrapped period go to the stored callback with this wrapper as the
 * source, so listeners see only the wrapper. A seek position recorded in pendingSeekUs overrides
 * the start position once, at prepare and at the first matching selectTracks. prepare must come
 * first to store the callback, and methods without a null check need wrappedPeriod set.
 */
package android;

public final class ForwardingMediaPeriod implements MediaPeriodApi, MediaPeriodCallback {
    public MediaSourceApi mediaSource;
    public MediaPeriodApi wrappedPeriod;
    public MediaPeriodCallback callback;
    public final ChannelKey allocator;
    public final BufferPool2 mediaSourceFactory;
    public final long startPositionUs;
    /**
     * Holds the sentinel one above Long.MIN_VALUE while no seek is pending.
     */
    public long pendingSeekUs;

    public ForwardingMediaPeriod(ChannelKey allocator, BufferPool2 mediaSourceFactory, long startPositionUs) {
        this.allocator = allocator;
        this.mediaSourceFactory = mediaSourceFactory;
        this.startPositionUs = startPositionUs;
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Dereferenced without a null check, so wrappedPeriod must be set before this call.
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        return period.getBufferedPositionUs();
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Does nothing while no period is attached.
        MediaPeriodApi period = this.wrappedPeriod;
        if (period != null) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        return period.seekToUs(positionUs);
    }

    @Override
    public final boolean isLoading() {
        MediaPeriodApi period = this.wrappedPeriod;
        // Reports false while no period is attached.
        return period != null && period.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        return period.getTrackGroups();
    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        return period.readDiscontinuity();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        period.reevaluateBuffer(positionUs);
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriodApi source) {
        MediaPeriodCallback periodCallback = this.callback;
        int sdkInt = BuildInfo.sdkInt;
        periodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriodApi source) {
        MediaPeriodCallback periodCallback = this.callback;
        int sdkInt = BuildInfo.sdkInt;
        periodCallback.onPrepared(this);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        // The callback is stored even when no period is attached yet, so it is in place for later
        // callbacks.
        this.callback = callback;
        MediaPeriodApi period = this.wrappedPeriod;
        if (period != null) {
            long pendingSeek = this.pendingSeekUs;
            // Starts from the pending seek if one is set, else from startPositionUs; the pending
            // value is kept for selectTracks.
            period.prepare(this, pendingSeek == -9223372036854775807L ? this.startPositionUs : pendingSeek);
        }
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        MediaPeriodApi period = this.wrappedPeriod;
        // Returns false, loading nothing, while no period is attached.
        return period != null && period.continueLoading(loadingInfo);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParams seekParams) {
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        return period.getAdjustedSeekPositionUs(positionUs, seekParams);
    }

    @Override
    public final long selectTracks(TrackGroupSelection2[] selections, boolean[] mayRetainStreamFlags, SampleStream2[] streams, boolean[] streamResetFlags, long positionUs) {
        long pendingSeek = this.pendingSeekUs;
        // The pending seek is used only when the caller asks for startPositionUs, e.g. start 0 and
        // pending 5000000 turns a request at 0 into 5000000, while a request at 7000000 passes
        // unchanged.
        long seekPositionUs = pendingSeek != -9223372036854775807L && positionUs == this.startPositionUs ? pendingSeek : positionUs;
        // Cleared in either case, so a repeat call at the start position is not redirected.
        this.pendingSeekUs = -9223372036854775807L;
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, seekPositionUs);
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriodApi period = this.wrappedPeriod;
        int sdkInt = BuildInfo.sdkInt;
        period.discardBuffer(positionUs, toKeyframe);
    }
}
