/*
 * Keeps the chain of loaded media periods as a singly linked list of PeriodHolder. playing is the
 * head, loading is the tail, and reading points somewhere between them. It works out the info for
 * each next period from a RouteNode timeline, in the order that repeatMode and shuffleModeEnabled
 * set, and gives each window a sequence number. When the timeline or the modes change, it trims
 * holders whose info no longer matches. Most methods reuse the shared period and window scratch
 * objects, so those hold only the last lookup. Changes to the chain end in notifyQueueUpdate,
 * which posts the new id list to the handler.
 */
package android;

import android.util.Pair;

public final class PeriodQueue {

    /**
     * Next window sequence number to hand out. It is taken and then incremented whenever a period
     * starts a window that no holder already numbers.
     */
    public long nextWindowSequenceNumber;

    public int repeatMode;

    public boolean shuffleModeEnabled;

    /**
     * Head of the chain, the holder now playing; null when the queue is empty.
     */
    public PeriodHolder playing;

    /**
     * Holder the renderers read from. advanceReadingPeriod moves it on, and removeAfter resets it
     * to playing when it drops that holder.
     */
    public PeriodHolder reading;

    /**
     * Tail of the chain, the holder enqueued last; new holders link after it.
     */
    public PeriodHolder loading;

    /**
     * Count of holders in the chain, kept in step by enqueuePeriod, advancePlayingPeriod,
     * removeAfter and clear.
     */
    public int length;

    /**
     * Uid and window sequence number of the front period, saved when the queue empties. A later
     * resolvePeriodIdForPosition for the same window reuses the number; enqueuePeriod clears the
     * uid.
     */
    public Object oldFrontPeriodUid;

    public long oldFrontPeriodWindowSequenceNumber;

    public final PlayerEventNotifier eventNotifier;

    public final MessageHandler handler;

    public final PlayerContext playerContext;

    /**
     * Scratch objects that timeline lookups overwrite in most methods; read them only right after
     * the call that filled them.
     */
    public final Period period = new Period();

    public final Window window = new Window();

    public PeriodQueue(PlayerEventNotifier eventNotifier, HandlerHolder handler, PlayerContext playerContext) {
        this.eventNotifier = eventNotifier;
        this.handler = handler;
        this.playerContext = playerContext;
    }

    /**
     * Builds a content id for periodUid with the given window sequence number and -1 as its last
     * value. The timeline calls before it only refill the period and window objects passed in.
     */
    public static MediaPeriodId resolvePeriodId(RouteNode timeline, Object periodUid, long positionUs, long windowSequenceNumber, Window window, Period period) {
        timeline.getPeriodByUid(periodUid, period);
        timeline.getWindow(period.windowIndex, window, 0L);
        timeline.getIndexOfPeriod(periodUid);
        period.adPlaybackState.getClass();
        timeline.getPeriodByUid(periodUid, period);
        period.adPlaybackState.getAdGroup(-1);
        int emptyValue = AdGroup.EMPTY_VALUE;
        return new MediaPeriodId(periodUid, windowSequenceNumber, -1);
    }

    /**
     * True only for a content id with no next ad group whose period is the window's last period.
     * Example: a window spanning periods 3 to 5 and an id in period 5.
     */
    public final boolean isLastInWindow(RouteNode timeline, MediaPeriodId mediaPeriodId) {
        boolean isLastInPeriod = !mediaPeriodId.isAd() && mediaPeriodId.nextAdGroupIndex == -1;
        if (!isLastInPeriod) {
            return false;
        }
        Object periodUid = mediaPeriodId.periodUid;
        int windowIndex = timeline.getPeriodByUid(periodUid, this.period).windowIndex;
        int periodIndex = timeline.getIndexOfPeriod(periodUid);
        return timeline.getWindow(windowIndex, this.window, 0L).lastPeriodIndex == periodIndex;
    }

    /**
     * Rechecks the chain after a repeat or shuffle change. For each period it asks the timeline
     * which period index comes next, and it keeps going while the next holder belongs to that
     * index. At the first mismatch it drops every later holder and refreshes the last kept
     * holder's info, whose last-in-timeline flag may now differ. Returns false if the reading
     * holder was dropped; an empty queue returns true.
     */
    public final boolean updateForPlaybackModeChange(RouteNode timeline) {
        PeriodHolder periodHolder = this.playing;
        if (periodHolder == null) {
            return true;
        }
        int periodIndex = timeline.getIndexOfPeriod(periodHolder.uid);
        while (true) {
            periodIndex = timeline.getNextWindowIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            PeriodHolder next;
            // Skip ahead to the last holder of the current period.
            while (true) {
                periodHolder.getClass();
                next = (PeriodHolder) periodHolder.next;
                if (next == null || ((PlaybackInfoUpdate) periodHolder.info).isLastInPeriod) {
                    break;
                }
                periodHolder = next;
            }
            // An index of -1 means nothing follows in this order. Either way, no holder after this
            // one can stay.
            if (periodIndex == -1 || next == null || timeline.getIndexOfPeriod(next.uid) != periodIndex) {
                boolean readingRemoved = removeAfter(periodHolder);
                periodHolder.info = getUpdatedPeriodInfo(timeline, (PlaybackInfoUpdate) periodHolder.info);
                return !readingRemoved;
            }
            periodHolder = next;
        }
    }

    /**
     * Drops the head once playback leaves it and returns the new head, or null if there was none
     * or the queue is now empty.
     */
    public final PeriodHolder advancePlayingPeriod() {
        PeriodHolder periodHolder = this.playing;
        if (periodHolder == null) {
            return null;
        }
        // Moving reading first keeps it from pointing at the released holder.
        if (periodHolder == this.reading) {
            this.reading = (PeriodHolder) periodHolder.next;
        }
        periodHolder.release();
        int remaining = this.length - 1;
        this.length = remaining;
        // On the last holder, keep its uid and window sequence number so the same window can get
        // the same number again, and clear loading.
        if (remaining == 0) {
            this.loading = null;
            PeriodHolder periodHolder2 = this.playing;
            this.oldFrontPeriodUid = periodHolder2.uid;
            this.oldFrontPeriodWindowSequenceNumber = ((PlaybackInfoUpdate) periodHolder2.info).id.windowSequenceNumber;
        }
        this.playing = (PeriodHolder) this.playing.next;
        notifyQueueUpdate();
        return this.playing;
    }

    /**
     * Moves reading one holder on and returns it. It expects both reading and its next holder to
     * exist, and the update is posted before the second check.
     */
    public final PeriodHolder advanceReadingPeriod() {
        PeriodHolder periodHolder = this.reading;
        Preconditions2.checkNotNull(periodHolder);
        this.reading = (PeriodHolder) periodHolder.next;
        notifyQueueUpdate();
        PeriodHolder periodHolder2 = this.reading;
        Preconditions2.checkNotNull(periodHolder2);
        return periodHolder2;
    }

    public final PeriodHolder enqueuePeriod(PlaybackInfoUpdate periodInfo) {
        long rendererOffset;
        PeriodHolder periodHolder = this.loading;
        if (periodHolder == null) {
            // Renderer offsets put all periods on one continuous renderer time line. The first
            // holder gets a fixed offset; each later one starts where the loading holder ends,
            // minus the new period's own start. Example: offset 1000000000000, duration 10000000
            // and new start 2000000 give 1000008000000, so renderer time 1000010000000 maps to the
            // new period's 2000000.
            rendererOffset = 1000000000000L;
        } else {
            rendererOffset = (periodHolder.rendererOffset + ((PlaybackInfoUpdate) periodHolder.info).durationUs) - periodInfo.startPositionUs;
        }
        RendererHolder rendererHolder = (RendererHolder) this.playerContext.holder;
        TrackSelectorResult trackSelectorResult = rendererHolder.trackSelectorHolder.getTrackSelector();
        Renderer[] rendererArr = rendererHolder.renderers;
        Binding bindings = rendererHolder.allocator;
        MediaSourceList mediaSourceList = rendererHolder.mediaSourceList;
        RendererSettings rendererSettings = rendererHolder.settings;
        PeriodHolder periodHolder2 = new PeriodHolder(rendererArr, rendererOffset, mediaSourceList, trackSelectorResult, bindings, periodInfo, rendererSettings);
        PeriodHolder periodHolder3 = this.loading;
        if (periodHolder3 != null) {
            // Detach whatever followed the old tail before linking the new holder, unless it is
            // already linked.
            if (periodHolder2 != (PeriodHolder) periodHolder3.next) {
                periodHolder3.detachNext();
                periodHolder3.next = periodHolder2;
            }
        } else {
            // With an empty queue, the new holder is at once playing, reading and loading.
            this.playing = periodHolder2;
            this.reading = periodHolder2;
        }
        // The queue is no longer empty, so the remembered front period stops applying.
        this.oldFrontPeriodUid = null;
        this.loading = periodHolder2;
        this.length++;
        notifyQueueUpdate();
        return periodHolder2;
    }

    public final PeriodHolder getPlayingPeriod() {
        return this.playing;
    }

    public final PeriodHolder getReadingPeriod() {
        return this.reading;
    }

    /**
     * With nothing loaded, the first period comes from the player state's period id and positions.
     * Otherwise it is the period after the loading holder, seen from rendererPositionUs.
     */
    public final PlaybackInfoUpdate getNextPeriodInfo(long rendererPositionUs, PlayerState playerState) {
        PeriodHolder periodHolder = this.loading;
        if (periodHolder == null) {
            return getPeriodInfo(playerState.timeline, playerState.periodId, playerState.requestedContentPositionUs, playerState.positionUs);
        }
        return getFollowingPeriodInfo(playerState.timeline, periodHolder, rendererPositionUs);
    }

    /**
     * Recomputes an info against a possibly changed timeline. It keeps the id and the start and
     * requested content positions, and derives the end, the duration and the three last-in flags
     * again.
     */
    public final PlaybackInfoUpdate getUpdatedPeriodInfo(RouteNode timeline, PlaybackInfoUpdate info) {
        long endPositionUs;
        long durationUs;
        MediaPeriodId mediaPeriodId = info.id;
        boolean isAd = mediaPeriodId.isAd();
        int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
        boolean isLastInPeriod = !isAd && nextAdGroupIndex == -1;
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(timeline, mediaPeriodId, isLastInPeriod);
        Object periodUid = info.id.periodUid;
        Period period = this.period;
        timeline.getPeriodByUid(periodUid, period);
        // A content period that leads into an ad group ends at 0. Otherwise the end stays at
        // -9223372036854775807, the value this class uses throughout for an unknown time.
        if (!mediaPeriodId.isAd() && nextAdGroupIndex != -1) {
            period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        boolean isAdNow = mediaPeriodId.isAd();
        int adGroupIndex = mediaPeriodId.adGroupIndex;
        // Ads take their own duration, content before an ad group gets 0, and other content gets
        // the period's full duration. Example: a content id with nextAdGroupIndex 2 gives end 0
        // and duration 0.
        if (isAdNow) {
            durationUs = period.getAdDurationUs(adGroupIndex, mediaPeriodId.adIndexInAdGroup);
        } else if (endPositionUs != -9223372036854775807L) {
            endPositionUs = 0L;
            durationUs = 0L;
        } else {
            durationUs = period.durationUs;
        }
        if (mediaPeriodId.isAd()) {
            period.prepareAdGroup(adGroupIndex);
        } else if (nextAdGroupIndex != -1) {
            period.prepareAdGroup(nextAdGroupIndex);
        }
        long requestedContentPositionUs = info.requestedContentPositionUs;
        long startPositionUs = info.startPositionUs;
        return new PlaybackInfoUpdate(mediaPeriodId, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs, isLastInPeriod, isLastInWindow, isLastInTimeline);
    }

    /**
     * Picks the window sequence number for periodUid in this order: the remembered old front
     * period if it is still in the timeline and in the same window, then a holder with the same
     * uid, then any holder in the same window, then a fresh number. Reusing numbers lets a period
     * keep the id its holder already has.
     */
    public final MediaPeriodId resolvePeriodIdForPosition(RouteNode timeline, Object periodUid, long positionUs) {
        Period period = this.period;
        int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
        Object oldUid = this.oldFrontPeriodUid;
        int oldIndex;
        long windowSequenceNumber;
        if (oldUid != null && (oldIndex = timeline.getIndexOfPeriod(oldUid)) != -1 && timeline.getPeriod(oldIndex, period, false).windowIndex == windowIndex) {
            windowSequenceNumber = this.oldFrontPeriodWindowSequenceNumber;
        } else {
            PeriodHolder periodHolder = this.playing;
            search:
            while (true) {
                if (periodHolder == null) {
                    // No holder with the same uid; look for one in the same window.
                    for (PeriodHolder periodHolder2 = this.playing; periodHolder2 != null; periodHolder2 = (PeriodHolder) periodHolder2.next) {
                        int indexOfPeriod = timeline.getIndexOfPeriod(periodHolder2.uid);
                        if (indexOfPeriod != -1 && timeline.getPeriod(indexOfPeriod, period, false).windowIndex == windowIndex) {
                            windowSequenceNumber = ((PlaybackInfoUpdate) periodHolder2.info).id.windowSequenceNumber;
                            break search;
                        }
                    }
                    // With no match, a fresh number is taken: a counter of 7 gives 7 and leaves 8.
                    // With an empty queue, this uid also becomes the remembered front period.
                    windowSequenceNumber = this.nextWindowSequenceNumber;
                    this.nextWindowSequenceNumber = 1L + windowSequenceNumber;
                    if (this.playing == null) {
                        this.oldFrontPeriodUid = periodUid;
                        this.oldFrontPeriodWindowSequenceNumber = windowSequenceNumber;
                    }
                    break;
                }
                if (periodHolder.uid.equals(periodUid)) {
                    windowSequenceNumber = ((PlaybackInfoUpdate) periodHolder.info).id.windowSequenceNumber;
                    break;
                }
                periodHolder = (PeriodHolder) periodHolder.next;
            }
        }
        timeline.getPeriodByUid(periodUid, period);
        int currentWindowIndex = period.windowIndex;
        Window window = this.window;
        timeline.getWindow(currentWindowIndex, window, 0L);
        for (int periodIndex = timeline.getIndexOfPeriod(periodUid); periodIndex >= window.firstPeriodIndex; periodIndex--) {
            timeline.getPeriod(periodIndex, period, true);
            period.adPlaybackState.getClass();
            period.adPlaybackState.getAdGroup(-1);
            int emptyValue = AdGroup.EMPTY_VALUE;
        }
        return resolvePeriodId(timeline, periodUid, positionUs, windowSequenceNumber, window, this.period);
    }

    /**
     * Releases every holder and empties the queue, saving the front period's uid and window
     * sequence number first. An empty queue returns at once with no update posted.
     */
    public final void clear() {
        if (this.length == 0) {
            return;
        }
        PeriodHolder periodHolder = this.playing;
        Preconditions2.checkNotNull(periodHolder);
        this.oldFrontPeriodUid = periodHolder.uid;
        this.oldFrontPeriodWindowSequenceNumber = ((PlaybackInfoUpdate) periodHolder.info).id.windowSequenceNumber;
        while (periodHolder != null) {
            periodHolder.release();
            periodHolder = (PeriodHolder) periodHolder.next;
        }
        this.playing = null;
        this.loading = null;
        this.reading = null;
        this.length = 0;
        notifyQueueUpdate();
    }

    /**
     * Makes the given holder the tail, releasing every holder after it and lowering length by one
     * for each. If reading was among them, it falls back to playing and true is returned. A holder
     * equal to loading returns false with nothing changed or posted.
     */
    public final boolean removeAfter(PeriodHolder periodHolder) {
        Preconditions2.checkNotNull(periodHolder);
        if (periodHolder.equals(this.loading)) {
            return false;
        }
        this.loading = periodHolder;
        boolean readingRemoved = false;
        while (true) {
            periodHolder = (PeriodHolder) periodHolder.next;
            if (periodHolder == null) {
                break;
            }
            if (periodHolder == this.reading) {
                this.reading = this.playing;
                readingRemoved = true;
            }
            periodHolder.release();
            this.length--;
        }
        PeriodHolder periodHolder2 = this.loading;
        periodHolder2.getClass();
        // Cut the link to the released holders and call disableRenderer for each index below the
        // settings' rendererCount.
        if ((PeriodHolder) periodHolder2.next != null) {
            periodHolder2.detachNext();
            periodHolder2.next = null;
            for (int i = 0; i < ((RendererSettings) periodHolder2.settings).rendererCount; i++) {
                ((RendererSettings) periodHolder2.settings).disableRenderer(i);
                TrackSelection2 selection = ((TrackSelection2[]) ((RendererSettings) periodHolder2.settings).trackSelections)[i];
            }
        }
        notifyQueueUpdate();
        return readingRemoved;
    }

    /**
     * True for an empty queue. Otherwise true only when the loading holder's info is not final,
     * the holder is fully buffered, its duration is known and fewer than 100 holders are queued; a
     * length of 100 returns false.
     */
    public final boolean shouldLoadNextPeriod() {
        PeriodHolder periodHolder = this.loading;
        boolean shouldLoad = true;
        if (periodHolder != null) {
            if (!((PlaybackInfoUpdate) periodHolder.info).isFinal && periodHolder.isFullyBuffered() && ((PlaybackInfoUpdate) this.loading.info).durationUs != -9223372036854775807L) {
                if (this.length >= 100) {
                    return false;
                }
            } else {
                shouldLoad = false;
            }
        }
        return shouldLoad;
    }

    /**
     * Walks the chain from playing after a timeline change. The head's info is recomputed in
     * place. Each later holder must match the info that would follow its predecessor; at the first
     * one that doesn't, or where no info follows, everything from it on is dropped. Returns false
     * when the reading holder was dropped or has already read past a shortened period.
     */
    public final boolean updateQueuedPeriods(RouteNode timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
        PeriodHolder periodHolder = this.playing;
        PeriodHolder previous = null;
        while (periodHolder != null) {
            PlaybackInfoUpdate oldInfo = (PlaybackInfoUpdate) periodHolder.info;
            PlaybackInfoUpdate newInfo;
            if (previous == null) {
                newInfo = getUpdatedPeriodInfo(timeline, oldInfo);
            } else {
                newInfo = getFollowingPeriodInfo(timeline, previous, rendererPositionUs);
                if (newInfo == null) {
                    return !removeAfter(previous);
                }
                if (oldInfo.startPositionUs != newInfo.startPositionUs || !oldInfo.id.equals(newInfo.id)) {
                    return !removeAfter(previous);
                }
            }
            // The requested content position already stored is kept, even when the new info has
            // another one.
            long requestedContentPositionUs = oldInfo.requestedContentPositionUs;
            PlaybackInfoUpdate updatedInfo;
            if (requestedContentPositionUs == newInfo.requestedContentPositionUs) {
                updatedInfo = newInfo;
            } else {
                updatedInfo = new PlaybackInfoUpdate(newInfo.id, newInfo.startPositionUs, requestedContentPositionUs, newInfo.endPositionUs, newInfo.durationUs, newInfo.isLastInPeriod, newInfo.isLastInWindow, newInfo.isFinal);
            }
            periodHolder.info = updatedInfo;
            long oldDurationUs = oldInfo.durationUs;
            // For a known duration that changed: update a clipping source's end (the unknown value
            // becomes Long.MIN_VALUE), drop every holder after this one and stop.
            if (oldDurationUs != -9223372036854775807L) {
                long newDurationUs = newInfo.durationUs;
                if (oldDurationUs != newDurationUs) {
                    StreamSource streamSource = (StreamSource) periodHolder.mediaPeriod;
                    if (streamSource instanceof ClippingStreamSource) {
                        long endPositionUs = updatedInfo.endPositionUs;
                        long clippedEnd = endPositionUs == -9223372036854775807L ? Long.MIN_VALUE : endPositionUs;
                        ((ClippingStreamSource) streamSource).endPositionUs = clippedEnd;
                    }
                    // Example: offset 1000000000000 and new duration 5000000 give an end of
                    // 1000005000000. If reading is this holder and its read position is
                    // 1000006000000, or Long.MIN_VALUE, the renderers are past the end and false
                    // is returned.
                    long newDurationInRendererTime = newDurationUs == -9223372036854775807L ? Long.MAX_VALUE : periodHolder.rendererOffset + newDurationUs;
                    boolean readingAffected = periodHolder == this.reading && (maxRendererReadPositionUs == Long.MIN_VALUE || maxRendererReadPositionUs >= newDurationInRendererTime);
                    return !removeAfter(periodHolder) && !readingAffected;
                }
            }
            previous = periodHolder;
            periodHolder = (PeriodHolder) periodHolder.next;
        }
        return true;
    }

    /**
     * Store the new mode, then trim holders that no longer fit the play order; the result is that
     * of updateForPlaybackModeChange.
     */
    public final boolean updateRepeatMode(RouteNode timeline, int repeatMode) {
        this.repeatMode = repeatMode;
        return updateForPlaybackModeChange(timeline);
    }

    public final boolean updateShuffleModeEnabled(RouteNode timeline, boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
        return updateForPlaybackModeChange(timeline);
    }

    /**
     * Works out the info for the period after the holder's, or null when there is none or the
     * timeline can't place it. bufferedDurationUs is how far the holder's end lies beyond
     * rendererPositionUs. Example: offset 1000000000000, duration 10000000 and position
     * 1000004000000 give 6000000.
     */
    public final PlaybackInfoUpdate getFollowingPeriodInfo(RouteNode timeline, PeriodHolder periodHolder, long rendererPositionUs) {
        PlaybackInfoUpdate info = (PlaybackInfoUpdate) periodHolder.info;
        long bufferedDurationUs = (periodHolder.rendererOffset + info.durationUs) - rendererPositionUs;
        boolean isLastInPeriod = info.isLastInPeriod;
        Period period = this.period;
        long requestedContentPositionUs = info.requestedContentPositionUs;
        MediaPeriodId mediaPeriodId = info.id;
        // At the end of a period, the next one comes from the play order; an index of -1 falls
        // through to null.
        if (isLastInPeriod) {
            int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            int nextPeriodIndex = timeline.getNextWindowIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            if (nextPeriodIndex != -1) {
                int windowIndex = timeline.getPeriod(nextPeriodIndex, period, true).windowIndex;
                Object nextPeriodUid = period.uid;
                nextPeriodUid.getClass();
                long windowSequenceNumber;
                long startPositionUs;
                long contentPositionUs;
                // A period that starts a new window begins at the window's default position,
                // looked up with the buffered time as lookahead. It reuses the next holder's
                // sequence number if that holder already has the uid, and otherwise takes a fresh
                // one. A later period in the same window keeps the window's number and starts at
                // 0.
                if (timeline.getWindow(windowIndex, this.window, 0L).firstPeriodIndex == nextPeriodIndex) {
                    long defaultPositionProjectionUs = Math.max(0L, bufferedDurationUs);
                    Pair pair = timeline.getPeriodPositionUs(this.window, this.period, windowIndex, -9223372036854775807L, defaultPositionProjectionUs);
                    if (pair == null) {
                        return null;
                    }
                    nextPeriodUid = pair.first;
                    startPositionUs = (Long) pair.second;
                    PeriodHolder next = (PeriodHolder) periodHolder.next;
                    if (next != null && next.uid.equals(nextPeriodUid)) {
                        windowSequenceNumber = ((PlaybackInfoUpdate) next.info).id.windowSequenceNumber;
                    } else {
                        windowSequenceNumber = this.nextWindowSequenceNumber;
                        this.nextWindowSequenceNumber = 1L + windowSequenceNumber;
                    }
                    contentPositionUs = -9223372036854775807L;
                } else {
                    windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
                    contentPositionUs = 0L;
                    startPositionUs = 0L;
                }
                MediaPeriodId nextPeriodId = resolvePeriodId(timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, this.window, this.period);
                if (contentPositionUs != -9223372036854775807L && requestedContentPositionUs != -9223372036854775807L) {
                    timeline.getPeriodByUid(mediaPeriodId.periodUid, period).adPlaybackState.getClass();
                    period.adPlaybackState.getClass();
                }
                return getPeriodInfo(timeline, nextPeriodId, contentPositionUs, startPositionUs);
            }
        } else {
            timeline.getPeriodByUid(mediaPeriodId.periodUid, period);
            boolean isAd = mediaPeriodId.isAd();
            Object periodUid = mediaPeriodId.periodUid;
            // Content followed by an ad group: find the group's first ad whose state is 0 or 1. If
            // that index differs from the group's count, an ad info is built; otherwise content
            // resumes at 0, with the current duration as the requested position.
            if (!isAd) {
                int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
                if (nextAdGroupIndex != -1) {
                    period.adPlaybackState.getClass();
                    if (nextAdGroupIndex == -1) {
                        period.adPlaybackState.getAdGroup(-1);
                        int emptyValue = AdGroup.EMPTY_VALUE;
                    }
                }
                AdGroup adGroup = period.adPlaybackState.getAdGroup(nextAdGroupIndex);
                int firstAdIndex = 0;
                while (true) {
                    int[] states = adGroup.states;
                    if (firstAdIndex >= states.length) {
                        break;
                    }
                    int state = states[firstAdIndex];
                    if (state == 0 || state == 1) {
                        break;
                    }
                    firstAdIndex++;
                }
                period.prepareAdGroup(nextAdGroupIndex);
                if (firstAdIndex != period.adPlaybackState.getAdGroup(nextAdGroupIndex).count) {
                    return getAdPeriodInfo(timeline, mediaPeriodId.periodUid, mediaPeriodId.nextAdGroupIndex, firstAdIndex, info.durationUs, mediaPeriodId.windowSequenceNumber);
                }
                timeline.getPeriodByUid(periodUid, period);
                period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
                period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
                return getContentPeriodInfo(timeline, mediaPeriodId.periodUid, 0L, info.durationUs, mediaPeriodId.windowSequenceNumber);
            }
            // Inside an ad, only a group whose count is not -1 goes on. The next ad after this one
            // whose state is 0 or 1 plays if its index is below count; otherwise content resumes.
            AdPlaybackState adPlaybackState = period.adPlaybackState;
            int adGroupIndex = mediaPeriodId.adGroupIndex;
            if (adPlaybackState.getAdGroup(adGroupIndex).count != -1) {
                AdGroup adGroup = period.adPlaybackState.getAdGroup(adGroupIndex);
                int nextAdIndex = mediaPeriodId.adIndexInAdGroup + 1;
                while (true) {
                    int[] states = adGroup.states;
                    if (nextAdIndex >= states.length) {
                        break;
                    }
                    int state = states[nextAdIndex];
                    if (state == 0 || state == 1) {
                        break;
                    }
                    nextAdIndex++;
                }
                if (nextAdIndex < adGroup.count) {
                    long windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
                    return getAdPeriodInfo(timeline, mediaPeriodId.periodUid, adGroupIndex, nextAdIndex, info.requestedContentPositionUs, windowSequenceNumber);
                }
                contentPosition:
                {
                    // An unknown requested content position is resolved to the window's default
                    // position, and the method returns null if the timeline gives none. Content
                    // resumes at that position, floored at 0.
                    if (requestedContentPositionUs == -9223372036854775807L) {
                        int windowIndex = period.windowIndex;
                        long defaultPositionProjectionUs = Math.max(0L, bufferedDurationUs);
                        Pair pair = timeline.getPeriodPositionUs(this.window, period, windowIndex, -9223372036854775807L, defaultPositionProjectionUs);
                        if (pair == null) {
                            break contentPosition;
                        }
                        requestedContentPositionUs = (Long) pair.second;
                    }
                    timeline.getPeriodByUid(periodUid, period);
                    AdPlaybackState adPlaybackState2 = period.adPlaybackState;
                    int currentAdGroupIndex = mediaPeriodId.adGroupIndex;
                    adPlaybackState2.getAdGroup(currentAdGroupIndex).getClass();
                    period.adPlaybackState.getAdGroup(currentAdGroupIndex).getClass();
                    long startPositionUs = Math.max(0L, requestedContentPositionUs);
                    long windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
                    return getContentPeriodInfo(timeline, mediaPeriodId.periodUid, startPositionUs, info.requestedContentPositionUs, windowSequenceNumber);
                }
            }
        }
        return null;
    }

    /**
     * Dispatches on the id: ad ids build ad info and others build content info, each with the id's
     * own window sequence number.
     */
    public final PlaybackInfoUpdate getPeriodInfo(RouteNode timeline, MediaPeriodId mediaPeriodId, long requestedContentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period);
        if (mediaPeriodId.isAd()) {
            return getAdPeriodInfo(timeline, mediaPeriodId.periodUid, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, requestedContentPositionUs, mediaPeriodId.windowSequenceNumber);
        }
        return getContentPeriodInfo(timeline, mediaPeriodId.periodUid, startPositionUs, requestedContentPositionUs, mediaPeriodId.windowSequenceNumber);
    }

    /**
     * Builds the info for one ad. Its duration comes from the period's ad data, the end is the
     * unknown value and all three last-in flags are false.
     */
    public final PlaybackInfoUpdate getAdPeriodInfo(RouteNode timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        MediaPeriodId mediaPeriodId = new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
        Period period = this.period;
        long durationUs = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        AdGroup adGroup = period.adPlaybackState.getAdGroup(adGroupIndex);
        int firstAdIndex = 0;
        while (true) {
            int[] states = adGroup.states;
            if (firstAdIndex >= states.length) {
                break;
            }
            int state = states[firstAdIndex];
            if (state == 0 || state == 1) {
                break;
            }
            firstAdIndex++;
        }
        if (adIndexInAdGroup == firstAdIndex) {
            period.adPlaybackState.getClass();
        }
        period.prepareAdGroup(adGroupIndex);
        long startPositionUs = durationUs != -9223372036854775807L && durationUs <= 0L ? Math.max(0L, -1L + durationUs) : 0L;
        return new PlaybackInfoUpdate(mediaPeriodId, startPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, false, false);
    }

    /**
     * Builds the info for content of periodUid, with the full period duration and the end at the
     * unknown value. A start at or past a known duration is pulled back to the duration minus 1,
     * never below 0. Example: duration 10000000 and start 12000000 give 9999999.
     */
    public final PlaybackInfoUpdate getContentPeriodInfo(RouteNode timeline, Object periodUid, long startPositionUs, long requestedContentPositionUs, long windowSequenceNumber) {
        Period period = this.period;
        timeline.getPeriodByUid(periodUid, period);
        period.getClass();
        period.adPlaybackState.getClass();
        MediaPeriodId mediaPeriodId = new MediaPeriodId(periodUid, windowSequenceNumber, -1);
        boolean isLastInPeriod = !mediaPeriodId.isAd();
        boolean isLastInWindow = isLastInWindow(timeline, mediaPeriodId);
        boolean isLastInTimeline = isLastInTimeline(timeline, mediaPeriodId, isLastInPeriod);
        long durationUs = period.durationUs;
        long clippedStartPositionUs = durationUs != -9223372036854775807L && startPositionUs >= durationUs ? Math.max(0L, -1L + durationUs) : startPositionUs;
        return new PlaybackInfoUpdate(mediaPeriodId, clippedStartPositionUs, requestedContentPositionUs, -9223372036854775807L, durationUs, isLastInPeriod, isLastInWindow, isLastInTimeline);
    }

    /**
     * Collects the ids of all holders from head to tail, plus the reading id or null, and posts
     * them to the handler as a runnable instead of informing listeners inline.
     */
    public final void notifyQueueUpdate() {
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder(4, 1);
        PeriodHolder periodHolder = this.playing;
        while (periodHolder != null) {
            immutableListBuilder.add(((PlaybackInfoUpdate) periodHolder.info).id);
            periodHolder = (PeriodHolder) periodHolder.next;
        }
        PeriodHolder periodHolder2 = this.reading;
        MediaPeriodId mediaPeriodId = periodHolder2 == null ? null : ((PlaybackInfoUpdate) periodHolder2.info).id;
        PeriodRunnable periodRunnable = new PeriodRunnable(6, this, immutableListBuilder, mediaPeriodId);
        ((HandlerHolder) this.handler).post(periodRunnable);
    }

    /**
     * True only when the window is not dynamic, no period follows in the current repeat and
     * shuffle order, and the id is last in its period. A repeat mode that loops back gives a next
     * index other than -1, so the result is false.
     */
    public final boolean isLastInTimeline(RouteNode timeline, MediaPeriodId mediaPeriodId, boolean isLastInPeriod) {
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (!timeline.getWindow(timeline.getPeriod(periodIndex, this.period, false).windowIndex, this.window, 0L).isDynamic) {
            if (timeline.getNextWindowIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled) == -1 && isLastInPeriod) {
                return true;
            }
        }
        return false;
    }
}
