/*
 * Snapshot of a player's state in which most fields are final. Each copyWith method builds a new
 * instance that repeats every field except the one or few it replaces, leaving the receiver
 * untouched. createInitial gives the starting state, with an empty route, empty track groups and
 * metadata, and the shared placeholder period id. Only the four buffered-position and update-time
 * fields are volatile and writable, so they can change on an existing instance, and copies take
 * whatever values those fields hold at copy time.
 */
package android;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzjh;

import java.util.List;

public final class PlayerState {
    /**
     * Shared by createInitial for both periodId and loadingPeriodId.
     */
    public static final PeriodId PLACEHOLDER_PERIOD_ID;

    public final int playbackState;
    public final RouteNode routeNode;
    public final PeriodId periodId;
    public final PeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int repeatMode;
    public final PlaybackSettings playbackParameters;
    /**
     * Volatile so writes from one thread are seen by readers on other threads without a lock.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long contentBufferedPositionUs;
    public volatile long positionUpdateTimeMs;
    public final List metadata;
    public final boolean loading;
    public final long requestedPositionUs;
    public final long durationUs;

    public final zzjh playbackException;
    public final TrackGroupArray2 trackGroupInfo;
    public final PesPayloadReader trackSelectorResult;

    static {
        // Built around a fresh Object that no other code holds, with -1 as its number.
        PeriodId placeholder = new PeriodId(new Object(), -1L);
        PLACEHOLDER_PERIOD_ID = placeholder;
    }

    /**
     * Stores every argument as given; the metadata list and the other objects are kept by
     * reference.
     */
    public PlayerState(RouteNode routeNode, PeriodId periodId, long requestedPositionUs, long durationUs, int playbackState, zzjh playbackException, boolean loading, TrackGroupArray2 trackGroupInfo, PesPayloadReader trackSelectorResult, List metadata, PeriodId loadingPeriodId, boolean playWhenReady, int repeatMode, PlaybackSettings playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long contentBufferedPositionUs, long positionUpdateTimeMs) {
        this.routeNode = routeNode;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackException = playbackException;
        this.loading = loading;
        this.trackGroupInfo = trackGroupInfo;
        this.trackSelectorResult = trackSelectorResult;
        this.metadata = metadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.contentBufferedPositionUs = contentBufferedPositionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
    }

    public static PlayerState createInitial(PesPayloadReader selectorResult) {
        RouteNode emptyRoute = RouteNode.EMPTY;
        PeriodId placeholder = PLACEHOLDER_PERIOD_ID;
        // Starting values: requested position Long.MIN_VALUE + 1, duration 0, playbackState 1, no
        // exception, not loading, playWhenReady false, repeatMode 0, default playback settings,
        // and all buffered and time fields 0.
        return new PlayerState(emptyRoute, placeholder, -9223372036854775807L, 0, 1, null, false, TrackGroupArray2.EMPTY, selectorResult, ProtoConfig3.EMPTY_LIST, placeholder, false, 0, PlaybackSettings.DEFAULT, 0, 0, 0, 0);
    }

    /**
     * Only loadingPeriodId differs from this state.
     */
    public final PlayerState copyWithPeriodId(PeriodId loadingPeriodId) {
        return new PlayerState(this.routeNode, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackException, this.loading, this.trackGroupInfo, this.trackSelectorResult, this.metadata, loadingPeriodId, this.playWhenReady, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs, this.positionUpdateTimeMs);
    }

    public final PlayerState copyWithNewPosition(PeriodId periodId, long positionUs, long requestedPositionUs, long durationUs, long totalBufferedDurationUs, TrackGroupArray2 trackGroupInfo, PesPayloadReader trackSelectorResult, List list) {
        // positionUs is passed in the contentBufferedPositionUs slot and bufferedPositionUs is
        // kept. positionUpdateTimeMs is stamped with SystemClock.elapsedRealtime at the moment of
        // the copy.
        return new PlayerState(this.routeNode, periodId, requestedPositionUs, durationUs, this.playbackState, this.playbackException, this.loading, trackGroupInfo, trackSelectorResult, list, this.loadingPeriodId, this.playWhenReady, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime());
    }

    /**
     * The argument order puts repeatMode before playWhenReady, and both are replaced.
     */
    public final PlayerState copyWithPlayWhenReady(int repeatMode, boolean playWhenReady) {
        return new PlayerState(this.routeNode, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackException, this.loading, this.trackGroupInfo, this.trackSelectorResult, this.metadata, this.loadingPeriodId, playWhenReady, repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs, this.positionUpdateTimeMs);
    }

    /**
     * Passing null clears the exception.
     */
    public final PlayerState copyWithPlaybackException(zzjh exception) {
        return new PlayerState(this.routeNode, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, exception, this.loading, this.trackGroupInfo, this.trackSelectorResult, this.metadata, this.loadingPeriodId, this.playWhenReady, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs, this.positionUpdateTimeMs);
    }

    /**
     * Everything else, including the volatile buffered fields, is copied from this state.
     */
    public final PlayerState copyWithPlaybackState(int playbackState) {
        return new PlayerState(this.routeNode, this.periodId, this.requestedPositionUs, this.durationUs, playbackState, this.playbackException, this.loading, this.trackGroupInfo, this.trackSelectorResult, this.metadata, this.loadingPeriodId, this.playWhenReady, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs, this.positionUpdateTimeMs);
    }

    /**
     * Replaces routeNode only; periodId and positions are not adjusted to the new route.
     */
    public final PlayerState copyWithTimeline(RouteNode routeNode) {
        return new PlayerState(routeNode, this.periodId, this.requestedPositionUs, this.durationUs, this.playbackState, this.playbackException, this.loading, this.trackGroupInfo, this.trackSelectorResult, this.metadata, this.loadingPeriodId, this.playWhenReady, this.repeatMode, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs, this.positionUpdateTimeMs);
    }

    public final boolean isPlayingNormally() {
        // True only when all three hold, e.g. state 3 with playWhenReady true but repeatMode 1
        // gives false.
        return this.playbackState == 3 && this.playWhenReady && this.repeatMode == 0;
    }
}
