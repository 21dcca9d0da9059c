/*
 * Turns player callbacks and media-source load callbacks into analytics events, stamping each with
 * a SessionState2 snapshot of the timeline, window, media period, positions and buffered time.
 * Each callback picks a media period id, which is the current one, the last reported one, or one
 * passed in. getEventTime or getEventTimeForMediaPeriod then resolves it to a timeline and window,
 * and createEventTime reads the positions from the player. sendEvent records the snapshot under an
 * integer event flag and flushes the invocation through listenerSet. eventTimeHelper holds the
 * period ids and the per-period timeline map that these lookups read. setPlayer must run before
 * any callback that touches player, because those methods null-check it first.
 */
package android;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector implements Media3Player, TrackCallbackA, Tag {
  public final Clock clock;
  public final CacheIndexSerializer eventTimeHelper;
  public ListenerSet listenerSet;
  public PlayerStateHolderAlt player;
  public HandlerDispatcher handler;
  public boolean seeking;

  public AnalyticsCollector(Clock clock) {
    // Null check: a null clock throws NullPointerException here, not later.
    clock.getClass();
    this.clock = clock;
    // The value is unused; the read only loads the class.
    int sdkInt = BuildInfo.SDK_INT;
    Looper looper = Looper.myLooper();
    // A thread without a looper, such as a plain worker thread, gets the main looper for the
    // initial listener set, which setPlayer later replaces.
    Looper current = looper != null ? looper : Looper.getMainLooper();
    listenerSet =
        new ListenerSet(
            current,
            clock,
            new EventAction(25));

    periodQueue = new TrackFilterAlt();
    window = new TimelineWindow();
    CacheIndexSerializer helper = new CacheIndexSerializer(0);
    // The helper and this collector share one periodQueue object, which getEventTime also passes
    // to getPeriodByUid.
    helper.periodQueue = this.periodQueue;
    // The value is unused; the read only loads the class.
    ListIter emptyIterator = ImmutableList2.EMPTY_ITERATOR;
    // The helper starts with no periods and no per-period timelines, so event times fall back to
    // the player's current window until the helper is filled.
    helper.periodList = TrackList.EMPTY;
    helper.periodTimelines = ImmutableMap.EMPTY;
    eventTimeHelper = helper;
    eventTimes = new SparseArray<>();
  }


  /**
   * Keyed by event flag; each sendEvent call overwrites the entry for its flag, so only the latest
   * event time per flag is kept.
   */
  public final SparseArray eventTimes;
  public final TrackFilterAlt periodQueue;
  /**
   * Reused by createEventTime as the holder passed to timeline.getWindow, which avoids a new
   * window object per event.
   */
  public final TimelineWindow window;

  @Override
  public final void onAvailableCommandsChanged(ValueHolder6 availableCommands) {
    sendEvent(getCurrentEventTime(), 13, new EventMessageTask(12));
  }

  @Override
  public final void onMediaMetadataChanged(VideoSize videoSize) {
    SessionState2 eventTime = getEventTimeForLastReported();
    // Stamped with the last reported period rather than the current one, so it matches what was
    // last rendered even if playback has moved on.
    sendEvent(eventTime, 25, new ResultRunnable(eventTime, 17, videoSize));
  }

  @Override
  public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    SessionState2 eventTime = getCurrentEventTime();
    sendEvent(eventTime, 12, new ResultRunnable(eventTime, 9, audioAttributes));
  }

  @Override
  public final void onCues(List cues) {
    sendEvent(getCurrentEventTime(), 27, new EventAction(23));
  }

  @Override
  public final void onSeekProcessed() {}

  @Override
  public final void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata) {
    sendEvent(getCurrentEventTime(), 27, new EventTask(14));
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    sendEvent(getCurrentEventTime(), 14, new EventTask(25));
  }

  @Override
  public final void onDeviceVolumeChanged(int volume, boolean muted) {
    sendEvent(getCurrentEventTime(), -1, new EventAction(12));
  }

  @Override
  public final void onTrackSelectionChanged(TrackSelectionArray trackSelectionArray) {}

  @Override
  public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    sendEvent(getCurrentEventTime(), 19, new EventMessageTask(7));
  }

  @Override
    public final void onTracksChanged(Tracks tracks) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 2, new ResultRunnable(eventTime, 13, tracks));
    }

    @Override
    public final void onShuffleModeChanged(int shuffleModeEnabled) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 8, new EventIntTask(eventTime, shuffleModeEnabled, 5));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 4, new EventIntTask(eventTime, playbackState, 4));
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 6, new EventIntTask(eventTime, repeatMode, 2));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 3, new EventFlagTask(3, eventTime, isLoading));
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 5, new EventBooleanTask(eventTime, playWhenReady, reason, 2));
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        // A discontinuity with reason 1 ends the seeking state that this collector tracks.
        if (reason == 1) {
            seeking = false;
        }

        CacheIndexSerializer helper = eventTimeHelper;
        PlayerStateHolderAlt player = this.player;
        player.getClass();
        // The current period id is recomputed before the event time is built, so the event is
        // attributed to the position after the jump; swapping these steps would stamp it with the
        // old period.
        helper.currentPeriodId = CacheIndexSerializer.resolveCurrentPeriodId(player, (ImmutableList2) helper.periodList, (ChannelKey) helper.readingPeriodId, (TrackFilterAlt) helper.periodQueue);

        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 11, new EventPositionTask(reason, eventTime, oldPosition, newPosition));
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        SessionState2 eventTime = getEventTimeForLastReported();
        sendEvent(eventTime, 23, new EventFlagTask(2, eventTime, skipSilenceEnabled));
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        SessionState2 eventTime;
        eventTime =
            error instanceof ExoPlaybackException exoError && exoError.j != null
                ? getEventTime(exoError.j)
                : getCurrentEventTime();
        sendEvent(eventTime, 10, new EventAction(20));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(boolean reason) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 7, new EventFlagTask(0, eventTime, reason));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        SessionState2 eventTime;
        eventTime =
            error instanceof ExoPlaybackException exoError && exoError.j != null
                ? getEventTime(exoError.j)
                : getCurrentEventTime();
        // Sent under the same flag as onPlayerError, so eventTimes keeps only the later of the
        // two.
        sendEvent(eventTime, 10, new ResultRunnable(eventTime, 14, error));
    }

    @Override
  public final void onTimelineChanged(Timeline timeline, int reason) {
    SessionState2 eventTime = getCurrentEventTime();
    sendEvent(eventTime, 1, new EventIntTask(eventTime, timeline, reason));
  }

  @Override
  public final void onMediaItemTransition(int reason) {
    CacheIndexSerializer helper = eventTimeHelper;
    PlayerStateHolderAlt player = this.player;
    player.getClass();
    // Both the current period id and the helper's timeline data are refreshed from the player
    // before the event time is taken, so the transition event refers to the new item.
    helper.currentPeriodId = CacheIndexSerializer.resolveCurrentPeriodId(player, (ImmutableList2) helper.periodList, (ChannelKey) helper.readingPeriodId, (TrackFilterAlt) helper.periodQueue);
    helper.onTimelineUpdated(((PlayerImpl) player).getCurrentTimeline());
    SessionState2 eventTime = getCurrentEventTime();
    sendEvent(eventTime, 0, new EventIntTask(eventTime, reason, 0));
  }

  @Override
  public final void onVideoSizeChanged(int width, int height) {
    // Uses the last reported period, as onMediaMetadataChanged and onSkipSilenceEnabledChanged
    // also do.
    SessionState2 eventTime = getEventTimeForLastReported();
    sendEvent(eventTime, 24, new EventSizeTask(width, height, eventTime));
  }

  @Override
    public final void onDownstreamFormatChanged(int windowIndex, ChannelKey mediaPeriodId, IdCounter loadEventInfo, ErrorCallback mediaLoadData) {
        // Load events carry their own window and period, so they are stamped against those rather
        // than the player's current state.
        SessionState2 eventTime = getEventTimeForMediaPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1000, new EventTask(eventTime, loadEventInfo, mediaLoadData, 20));
    }

    @Override
    public final void onLoadError(int windowIndex, ChannelKey mediaPeriodId, IdCounter loadEventInfo, ErrorCallback mediaLoadData, IOException error, boolean wasCanceled) {
        SessionState2 eventTime = getEventTimeForMediaPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1003, new EventErrorTask(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, ChannelKey mediaPeriodId, IdCounter loadEventInfo, ErrorCallback mediaLoadData) {
        SessionState2 eventTime = getEventTimeForMediaPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1001, new EventMessageTask(0, eventTime, loadEventInfo, mediaLoadData));
    }

    @Override
    public final void onLoadStarted(int windowIndex, ChannelKey mediaPeriodId, IdCounter loadEventInfo, ErrorCallback mediaLoadData) {
        SessionState2 eventTime = getEventTimeForMediaPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1002, new EventTask(eventTime, loadEventInfo, mediaLoadData, 28));
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, ChannelKey mediaPeriodId, ErrorCallback mediaLoadData) {
        SessionState2 eventTime = getEventTimeForMediaPeriod(windowIndex, mediaPeriodId);
        sendEvent(eventTime, 1004, new ResultRunnable(eventTime, 16, mediaLoadData));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        SessionState2 eventTime = getCurrentEventTime();
        sendEvent(eventTime, 9, new EventFlagTask(1, eventTime, isPlaying));
    }

  @Override
  public final void onMetadata(Metadata metadata) {
    SessionState2 eventTime = getCurrentEventTime();
    sendEvent(eventTime, 28, new ResultRunnable(eventTime, 12, metadata));
  }

  public final SessionState2 getCurrentEventTime() {
    // The current period id may be null, in which case getEventTime falls back to the player's
    // current window.
    return getEventTime((ChannelKey) eventTimeHelper.currentPeriodId);
  }

  public final SessionState2 getEventTime(ChannelKey mediaPeriodId) {
    // Throws NullPointerException if setPlayer has not been called yet.
    player.getClass();
    Result3 timeline;
    if (mediaPeriodId == null) {
      timeline = null;
    } else {
      timeline = (Result3) ((ImmutableMap) eventTimeHelper.periodTimelines).get(mediaPeriodId);
    }
    // A period with a known timeline takes its window index from that timeline's period lookup;
    // otherwise the player's current window is used.
    if (mediaPeriodId != null && timeline != null) {
      int windowIndex =
        timeline
          .getPeriodByUid(mediaPeriodId.periodUid, periodQueue)
          .windowIndex;
      return createEventTime(timeline, windowIndex, mediaPeriodId);
    } else {
      int windowIndex = ((PlayerImpl) player).getCurrentWindowIndex();
      Result3 currentTimeline = ((PlayerImpl) player).getCurrentTimeline();
      // An out-of-range window index selects the EMPTY timeline. For example, index 3 with a
      // 3-window timeline gives 3 >= 3, so EMPTY is used.
      boolean b = windowIndex >= currentTimeline.getWindowCount();
      Result3 eventTimeline = b ? Result3.EMPTY : currentTimeline;
      return createEventTime(eventTimeline, windowIndex, null);
    }
  }

  public final SessionState2 getEventTimeForMediaPeriod(
    int windowIndex, ChannelKey mediaPeriodId) {
    player.getClass();
    SessionState2 eventTime2;
    if (mediaPeriodId != null) {
      // A period with no stored timeline still keeps the given window index and period id, but is
      // paired with the EMPTY timeline instead of the player's.
      SessionState2 eventTime =
        ((ImmutableMap) eventTimeHelper.periodTimelines).get(mediaPeriodId) != null ? getEventTime(mediaPeriodId) : createEventTime(Result3.EMPTY, windowIndex, mediaPeriodId);
      return eventTime;
    } else {
      Result3 timeline = ((PlayerImpl) player).getCurrentTimeline();
      boolean b = windowIndex >= timeline.getWindowCount();
      Result3 eventTimeline = b ? Result3.EMPTY : timeline;
      eventTime2 = createEventTime(eventTimeline, windowIndex, null);
    }
    return eventTime2;
  }

  public final SessionState2 getEventTimeForLastReported() {
    return getEventTime((ChannelKey) eventTimeHelper.lastReportedPeriodId);
  }

  public final SessionState2 createEventTime(
    Result3 timeline, int windowIndex, ChannelKey mediaPeriodId) {
    if (timeline.isEmpty()) {
      // A period id is meaningless without a timeline, so it is dropped for an empty one.
      mediaPeriodId = null;
    }
    clock.getClass();
    // The realtime comes from SystemClock directly; the clock is only null-checked.
    long realtimeMs = SystemClock.elapsedRealtime();
    Result3 currentTimeline = ((PlayerImpl) player).getCurrentTimeline();
    boolean isInCurrentWindow = false;
    // Only an equal timeline plus the same window index counts as the player's current window; an
    // equal timeline at another index does not.
    boolean isInCurrentTimeline = timeline.equals(currentTimeline) && windowIndex == ((PlayerImpl) player).getCurrentWindowIndex();
    if (isInCurrentTimeline) {
      isInCurrentWindow = true;
    }
    long eventPlaybackPositionMs = 0L;
    if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
      // For content, the current window reports the live content position, while any other window
      // reports its default start position converted from microseconds.
      if (isInCurrentWindow) {
        PlayerImpl currentPlayer = (PlayerImpl) player;
        currentPlayer.verifyApplicationThread();
        eventPlaybackPositionMs = currentPlayer.getContentPositionInternal(currentPlayer.playbackInfo);
      } else {
        if (!timeline.isEmpty()) {
          TimelineWindow window = timeline.getWindow(windowIndex, this.window, 0L);
          eventPlaybackPositionMs = BuildInfo.usToMs(window.defaultPositionUs);
        }
      }
    } else if (isInCurrentWindow
        && ((PlayerImpl) player).getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex
        && ((PlayerImpl) player).getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup) {
      eventPlaybackPositionMs = ((PlayerImpl) player).getCurrentPosition();
    }
    // The remaining fields describe the player's own current state, whichever period the event is
    // about.
    ChannelKey currentMediaPeriodId = ((ChannelKey)eventTimeHelper.currentPeriodId);
    Result3 playerTimeline = ((PlayerImpl) player).getCurrentTimeline();
    int windowIndex1 = ((PlayerImpl) player).getCurrentWindowIndex();
    long contentPositionMs = ((PlayerImpl) player).getContentPosition();
    PlayerImpl bufferedPlayer = (PlayerImpl) player;
    bufferedPlayer.verifyApplicationThread();
    long totalBufferedDurationMs = BuildInfo.usToMs(bufferedPlayer.playbackInfo.totalBufferedDurationUs);
    return new SessionState2(
        realtimeMs,
        timeline,
        windowIndex,
        mediaPeriodId,
        eventPlaybackPositionMs,
        playerTimeline,
        windowIndex1,
        currentMediaPeriodId,
        contentPositionMs,
        totalBufferedDurationMs);
  }

  public final void setPlayer(PlayerStateHolderAlt player, Looper applicationLooper) {
    // Replacing an existing player is allowed only while the helper holds no periods; otherwise
    // checkState throws.
    boolean b = this.player == null || ((ImmutableList2) eventTimeHelper.periodList).isEmpty();
    Assertions.checkState(b);
    player.getClass();
    this.player = player;
    // The handler and the rebuilt listener set both run on the application looper passed in, not
    // the looper from construction.
    handler = clock.createHandler(applicationLooper, null);

    ListenerSet oldListeners = listenerSet;
    ResultRunnable r = new ResultRunnable(this, 10, player);
    CopyOnWriteArraySet copyOnWriteArraySet =
        (CopyOnWriteArraySet)oldListeners.listeners;
    boolean checkThread = oldListeners.checkThread;
    Clock clk = (Clock) oldListeners.clock;
    // The same listener collection, thread-check flag and clock are carried over, so listeners
    // added before setPlayer stay registered.
    listenerSet =
        new ListenerSet(
            copyOnWriteArraySet, applicationLooper, clk, r, checkThread);
  }

  public final void sendEvent(SessionState2 eventTime, int eventFlag, Listener2 listenerInvocation) {
      // The event time is stored before the listeners are flushed; later calls with the same flag
      // replace it.
      eventTimes.put(eventFlag, eventTime);
      listenerSet.queueSecondaryAndFlush(eventFlag, listenerInvocation);
  }
}
