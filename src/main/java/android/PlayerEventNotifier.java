/*
 * Turns player state changes and media-load callbacks into listener events, each stamped with an
 * EventTime snapshot. Every notify method first picks a media period: the tracker's playing period
 * for most player events, its loading period for events 22 to 25, the period passed in for load
 * events 1000 to 1004, and the last queued period for bandwidth samples. It then builds the
 * EventTime through getEventTime or createEventTime and hands it to sendEvent, which records it
 * per event id and flushes the listeners. setPlayer must run before any notify call, since every
 * path reads the player.
 */
package android;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzjh;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerEventNotifier implements TransferListener, MediaSourceEventListener {
    public final Clock clock;
    public ListenerSet listeners;
    /**
     * Latest EventTime per event id, overwritten by each sendEvent.
     */
    public final SparseArray eventTimes;
    /**
     * Holds the period queue, the playing, reading and loading periods, and the period-to-timeline
     * map that event times are resolved against.
     */
    public final RecoveryBinding mediaPeriodQueueTracker;
    public final PeriodInfo period;
    public Player player;
    public final WindowInfo window;
    public HandlerHolder handler;
    /**
     * Cleared when notifyPositionUpdated receives reason 1.
     */
    public boolean waitingForReset;

    public PlayerEventNotifier(Clock clock) {
        // getClass() acts as a null check, failing fast on a missing clock.
        clock.getClass();
        this.clock = clock;
        int i = Util2.sdkInt;
        Looper myLooper = Looper.myLooper();
        // Binds the first listener set to the calling thread's looper, or to the main looper when
        // the thread has none; setPlayer later rebinds it.
        Looper mainLooper = myLooper == null ? Looper.getMainLooper() : myLooper;
        Creator creator = new Creator(13);
        this.listeners = new ListenerSet(mainLooper, clock, creator);
        this.period = new PeriodInfo();
        this.window = new WindowInfo();
        // The tracker starts with an empty queue and map, which keeps the state check in setPlayer
        // passable.
        RecoveryBinding mediaPeriodQueueTracker = new RecoveryBinding();
        mediaPeriodQueueTracker.period = this.period;
        IndexedListIterator2 emptyIterator = ImmutableList3.EMPTY_ITERATOR;
        mediaPeriodQueueTracker.mediaPeriodQueue = ProtoConfig3.EMPTY;
        mediaPeriodQueueTracker.timelinePeriodMap = ImmutableMap2.EMPTY_MAP;
        this.mediaPeriodQueueTracker = mediaPeriodQueueTracker;
        this.eventTimes = new SparseArray();
    }

    public final void notifyPlayingEvent23() {
        EventTime playingEventTime = getPlayingEventTime();
        sendEvent(playingEventTime, 23, new Creator2(11));
    }

    public final void notifyPlayingEvent24() {
        EventTime playingEventTime = getPlayingEventTime();
        sendEvent(playingEventTime, 24, new Creator(15));
    }

    public final void notifyTimelineChanged() {
        Player k0Var = this.player;
        k0Var.getClass();
        RecoveryBinding mediaPeriodQueueTracker = this.mediaPeriodQueueTracker;
        // Recomputes the playing period and updates the tracker from the current timeline before
        // the event time is built, so the event reflects the changed timeline.
        mediaPeriodQueueTracker.playingPeriod = RecoveryBinding.computeState(k0Var, (ImmutableList3) mediaPeriodQueueTracker.mediaPeriodQueue, (MediaPeriodId) mediaPeriodQueueTracker.readingPeriod, (PeriodInfo) mediaPeriodQueueTracker.period);
        mediaPeriodQueueTracker.update(k0Var.getCurrentTimeline());
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator5 creator5 = new Creator5(11);
        sendEvent(currentMediaPeriodEventTime, 0, creator5);
    }

    public final void notifyCurrentEvent2() {
        sendEvent(getCurrentMediaPeriodEventTime(), 2, new Creator2(12));
    }

    public final void notifyPlayingEvent25(MediaItemRef mediaItemRef) {
        EventTime playingEventTime = getPlayingEventTime();
        sendEvent(playingEventTime, 25, new StreamEvent(playingEventTime, mediaItemRef));
    }

    public final void notifyPlayingEvent22() {
        EventTime playingEventTime = getPlayingEventTime();
        sendEvent(playingEventTime, 22, new Creator3(11));
    }

    @Override
    public final void onError(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo, IOException iOException, boolean z) {
        EventTime eventTimeForMediaPeriod = getEventTimeForMediaPeriod(i, mediaPeriodId);
        LoadErrorEvent loadErrorEvent = new LoadErrorEvent(eventTimeForMediaPeriod, loadInfo, mediaLoadInfo, iOException, z);
        sendEvent(eventTimeForMediaPeriod, 1003, loadErrorEvent);
    }

    public final void setPlayer(Player k0Var, Looper looper) {
        // The first call always passes; a later call passes only while the period queue is empty.
        Assertions.checkState(this.player == null || ((ImmutableList3) this.mediaPeriodQueueTracker.mediaPeriodQueue).isEmpty());
        k0Var.getClass();
        this.player = k0Var;
        this.handler = clock.createHandler(looper, null);
        ListenerSet listenerSet = this.listeners;
        ValueCallback2 valueCallback = new ValueCallback2(this, 16, k0Var);
        // Rebuilds the listener set on the new looper around the same listener collection, so
        // earlier listeners stay registered, with a callback bound to this player.
        this.listeners = new ListenerSet((CopyOnWriteArraySet) listenerSet.listeners, looper, (Clock) listenerSet.clock, valueCallback, listenerSet.listenerEventKind);
    }

    public final EventTime getCurrentMediaPeriodEventTime() {
        MediaPeriodId mediaPeriodId = (MediaPeriodId) this.mediaPeriodQueueTracker.playingPeriod;
        return getEventTime(mediaPeriodId);
    }

    @Override
    public final void onStreamReady(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo) {
        EventTime eventTimeForMediaPeriod = getEventTimeForMediaPeriod(i, mediaPeriodId);
        sendEvent(eventTimeForMediaPeriod, 1002, new Creator3(13));
    }

    public final EventTime createEventTime(RouteNode adl, int i, MediaPeriodId mediaPeriodId) {
        boolean z = adl.isEmpty();
        int sameWindow = 1;
        MediaPeriodId mediaPeriodId2;
        // An empty timeline is given no period id, so the event is built at window level.
        if (true == z) {
            mediaPeriodId2 = null;
        } else {
            mediaPeriodId2 = mediaPeriodId;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // sameWindow stays 1 only when both the timeline and the window index match the player's
        // current ones.
        if (!adl.equals(this.player.getCurrentTimeline()) || i != this.player.getCurrentWindowIndex()) {
            sameWindow = 0;
        }
        long j2 = 0L;
        // For an ad period, the position inside the ad is used only if the player is in that exact
        // ad group and ad index; otherwise it stays 0.
        if (mediaPeriodId2 != null && mediaPeriodId2.isAd()) {
            // Example: for a period in ad group 1, ad 0, a player at group 1, ad 0 gives
            // getCurrentPosition, while a player at group 1, ad 1 leaves the position at 0.
            if (sameWindow != 0 && this.player.getCurrentAdGroupIndex() == mediaPeriodId2.adGroupIndex && this.player.getCurrentAdIndexInAdGroup() == mediaPeriodId2.adIndexInAdGroup) {
                j2 = this.player.getCurrentPosition();
            }
        } else if (sameWindow != 0) {
            // A content period in the player's own window takes the player's content position.
            j2 = this.player.getContentPosition();
        } else if (!adl.isEmpty()) {
            adl.getWindow(i, this.window, 0L).getClass();
            j2 = Util2.msToUs(0L);
        }
        MediaPeriodId playingPeriod = (MediaPeriodId) this.mediaPeriodQueueTracker.playingPeriod;
        // Besides the requested position, the snapshot records the player's current timeline,
        // window index, playing period, content position and buffered duration.
        return new EventTime(elapsedRealtime, adl, i, mediaPeriodId2, j2, this.player.getCurrentTimeline(), this.player.getCurrentWindowIndex(), playingPeriod, this.player.getContentPosition(), this.player.getTotalBufferedDuration());
    }

    @Override
    public final void onRequestSent(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo) {
        EventTime eventTimeForMediaPeriod = getEventTimeForMediaPeriod(i, mediaPeriodId);
        sendEvent(eventTimeForMediaPeriod, 1001, new Creator6(13));
    }

    @Override
    public final void onClosed(int i, MediaPeriodId mediaPeriodId, MediaLoadInfo mediaLoadInfo) {
        EventTime eventTimeForMediaPeriod = getEventTimeForMediaPeriod(i, mediaPeriodId);
        JsInterpreter callback = new JsInterpreter(eventTimeForMediaPeriod, mediaLoadInfo);
        sendEvent(eventTimeForMediaPeriod, 1004, callback);
    }

    public final void notifyBandwidthSample(int i, long j, long j2) {
        Object obj;
        EventTime eventTime;
        RecoveryBinding mediaPeriodQueueTracker = this.mediaPeriodQueueTracker;
        if (((ImmutableList3) mediaPeriodQueueTracker.mediaPeriodQueue).isEmpty()) {
            obj = null;
        } else {
            ImmutableList3 unmodifiablelist = (ImmutableList3) mediaPeriodQueueTracker.mediaPeriodQueue;
            // Both branches pick the last queued period, by direct index for a List or by walking
            // to the final element otherwise. An empty queue gives null, and getEventTime then
            // falls back to the current window.
            if (unmodifiablelist instanceof List) {
                if (unmodifiablelist.isEmpty()) {
                    throw new NoSuchElementException();
                }
                obj = unmodifiablelist.get(unmodifiablelist.size() - 1);
            } else {
                IndexedListIterator2 iterator = unmodifiablelist.listIterator(0);
                do {
                    obj = iterator.next();
                } while (iterator.hasNext());
            }
        }
        MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
        eventTime = getEventTime(mediaPeriodId);
        sendEvent(eventTime, 1006, new SampleCallback(eventTime, i, j, j2));
    }

    public final void sendEvent(EventTime eventTime, int eventId, Event event) {
        // Stored before queueing, replacing any earlier time under the same id. queueAndPost
        // followed by flushEvents then delivers the event.
        this.eventTimes.put(eventId, eventTime);
        ListenerSet listenerSet = this.listeners;
        listenerSet.queueAndPost(eventId, event);
        listenerSet.flushEvents();
    }

    public final EventTime getEventTime(MediaPeriodId mediaPeriodId) {
        RouteNode adl;
        this.player.getClass();
        if (mediaPeriodId == null) {
            adl = null;
        } else {
            adl = (RouteNode) ((ImmutableMap2) this.mediaPeriodQueueTracker.timelinePeriodMap).get(mediaPeriodId);
        }
        // A period found in the tracker's map resolves to that timeline and to the window holding
        // its period. Otherwise the player's current window is used.
        if (mediaPeriodId != null && adl != null) {
            PeriodInfo period = this.period;
            return createEventTime(adl, adl.getPeriod(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId);
        }

        int currentWindowIndex = this.player.getCurrentWindowIndex();
        RouteNode adl2 = this.player.getCurrentTimeline();
        // A window index past the window count, for example index 3 with 2 windows, swaps in the
        // empty timeline.
        if (currentWindowIndex >= adl2.getWindowCount()) {
            adl2 = RouteNode.EMPTY;
        }
        return createEventTime(adl2, currentWindowIndex, null);
    }

    @Override
    public final void onProgress(int i, MediaPeriodId mediaPeriodId, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo) {
        EventTime eventTimeForMediaPeriod = getEventTimeForMediaPeriod(i, mediaPeriodId);
        sendEvent(eventTimeForMediaPeriod, 1000, new Creator6(10));
    }

    public final EventTime getEventTimeForMediaPeriod(int i, MediaPeriodId mediaPeriodId) {
        Player k0Var = this.player;
        k0Var.getClass();
        // A period missing from the tracker's map gets the empty timeline rather than the
        // player's. With no period, the callback's window index is checked against the current
        // timeline as in getEventTime.
        if (mediaPeriodId != null) {
            if (((ImmutableMap2) this.mediaPeriodQueueTracker.timelinePeriodMap).get(mediaPeriodId) != null) {
                return getEventTime(mediaPeriodId);
            }
            return createEventTime(RouteNode.EMPTY, i, mediaPeriodId);
        }
        RouteNode adl = k0Var.getCurrentTimeline();
        if (i >= adl.getWindowCount()) {
            adl = RouteNode.EMPTY;
        }
        return createEventTime(adl, i, null);
    }

    public final EventTime getPlayingEventTime() {
        // Reads the tracker's loading period, not its playing one.
        MediaPeriodId mediaPeriodId = (MediaPeriodId) this.mediaPeriodQueueTracker.loadingPeriod;
        return getEventTime(mediaPeriodId);
    }

    public final void notifyReleased() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        sendEvent(currentMediaPeriodEventTime, 13, new ProviderUtils(10, (byte) 0));
    }

    public final void notifyPlaying() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator3 creator = new Creator3(10);
        sendEvent(currentMediaPeriodEventTime, 3, creator);
    }

    public final void notifyIsPlayingChanged() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator creator = new Creator(12);
        sendEvent(currentMediaPeriodEventTime, 7, creator);
    }

    public final void notifyPlaybackStateChanged() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator creator = new Creator(11);
        sendEvent(currentMediaPeriodEventTime, 1, creator);
    }

    public final void notifyPositionDiscontinuity() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator5 creator = new Creator5(15);
        sendEvent(currentMediaPeriodEventTime, 14, creator);
    }

    public final void notifySeekProcessed() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator5 creator = new Creator5(13);
        sendEvent(currentMediaPeriodEventTime, 5, creator);
    }

    public final void notifyPlaybackParametersChanged() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator5 creator = new Creator5(10);
        sendEvent(currentMediaPeriodEventTime, 12, creator);
    }

    public final void notifyRepeatModeChanged(int i) {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        ExecutorHolder2 callback = new ExecutorHolder2(currentMediaPeriodEventTime, i);
        sendEvent(currentMediaPeriodEventTime, 4, callback);
    }

    public final void notifyVolumeChanged() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        Creator4 creator = new Creator4(12);
        sendEvent(currentMediaPeriodEventTime, 6, creator);
    }

    public final void notifyPlayerError(zzcj k) {
        EventTime currentMediaPeriodEventTime;
        MediaPeriodId mediaPeriodId;
        // When the error is a zzjh whose period field is non-null, the event is tied to that
        // period; otherwise it is tied to the current playing period.
        if (k instanceof zzjh && (mediaPeriodId = ((zzjh) k).j) != null) {
            currentMediaPeriodEventTime = getEventTime(mediaPeriodId);
        } else {
            currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        }
        EventTime eventTime2 = currentMediaPeriodEventTime;
        ProtoFieldWriter callback = new ProtoFieldWriter(eventTime2, k);
        sendEvent(eventTime2, 10, callback);
    }

    public final void notifyPlayerErrorChanged(zzcj k) {
        EventTime currentMediaPeriodEventTime;
        MediaPeriodId mediaPeriodId;
        if (k instanceof zzjh && (mediaPeriodId = ((zzjh) k).j) != null) {
            currentMediaPeriodEventTime = getEventTime(mediaPeriodId);
        } else {
            currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        }
        EventTime eventTime2 = currentMediaPeriodEventTime;
        ProviderUtils callback = new ProviderUtils(12, (byte) 0);
        // Shares event id 10 with notifyPlayerError, so whichever runs last owns entry 10 in
        // eventTimes.
        sendEvent(eventTime2, 10, callback);
    }

    public final void notifyPlayerErrorCleared() {
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        // Uses id -1, which is kept in eventTimes like any other id.
        sendEvent(currentMediaPeriodEventTime, -1, new ProviderUtils(11, (byte) 0));
    }

    public final void notifyPositionUpdated(int i, PositionInfo oc1, PositionInfo oc12) {
        // Reason 1 clears waitingForReset; other reasons leave it unchanged.
        if (i == 1) {
            this.waitingForReset = false;
            i = 1;
        }
        Player k0Var = this.player;
        k0Var.getClass();
        RecoveryBinding mediaPeriodQueueTracker = this.mediaPeriodQueueTracker;
        // The playing period is recomputed before the event time is built, so the event uses the
        // updated period.
        mediaPeriodQueueTracker.playingPeriod = RecoveryBinding.computeState(k0Var, (ImmutableList3) mediaPeriodQueueTracker.mediaPeriodQueue, (MediaPeriodId) mediaPeriodQueueTracker.readingPeriod, (PeriodInfo) mediaPeriodQueueTracker.period);
        EventTime currentMediaPeriodEventTime = getCurrentMediaPeriodEventTime();
        ExecutorHolder2 callback = new ExecutorHolder2(currentMediaPeriodEventTime, i, oc1, oc12);
        sendEvent(currentMediaPeriodEventTime, 11, callback);
    }
}
