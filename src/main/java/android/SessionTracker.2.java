/*
 * Maps playback periods to session entries keyed by random Base64 ids and tracks which entry is
 * active. findOrCreateEntry is the central lookup: for a window index and an optional period id,
 * it picks the best-matching PeriodHolder or registers a new one. handleUpdate and onStateChanged
 * feed playback events through it, switch activePlayer, and start the PlaybackSession the first
 * time an entry becomes active. lastTime and activePlayer together set the lowest sequence number
 * an event may carry, and updateLastTime advances that floor. keyFor, handleUpdate and
 * onStateChanged all lock on the tracker.
 */
package android;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class SessionTracker {
    public final WindowInfo allEvents = new WindowInfo();
    public final PeriodInfo timeline = new PeriodInfo();
    /**
     * Maps each entry's Base64 uid string to its PeriodHolder; activePlayer holds one of these
     * keys or null.
     */
    public final HashMap sessions = new HashMap();
    public RouteNode timeline2;
    public String activePlayer;

    public static final Random RANDOM = new Random();
    /**
     * -1 means no time has been recorded yet, so the fallback floor lastTime + 1 is then 0.
     */
    public long lastTime = -1L;
    public PlaybackSession session;

    public SessionTracker() {
        this.timeline2 = RouteNode.EMPTY;
    }

    /**
     * Scans every entry and keeps the one whose period matches, preferring the lowest event time.
     * With a null periodId, only the window index has to match. If nothing matches, it creates and
     * registers a fresh entry, so the result is never null.
     */
    public final PeriodHolder findOrCreateEntry(int i, PeriodId periodId) {
        PeriodHolder match = null;
        long bestTime = Long.MAX_VALUE;
        for (PeriodHolder holder : (Collection<PeriodHolder>) this.sessions.values()) {
            // An entry with no time yet (-1) in the same window adopts the period's sequence
            // number, as long as it is not below the floor. The floor is the active entry's time,
            // or lastTime + 1 when there is none. Example: with lastTime 4 and no active entry,
            // sequence 5 meets the floor of 5 and is adopted.
            if (holder.eventTimeUs == -1L && i == holder.windowIndex && periodId != null) {
                SessionTracker owner = holder.window;
                PeriodHolder active = (PeriodHolder) owner.sessions.get(owner.activePlayer);
                long minTime;
                if (active == null || (minTime = active.eventTimeUs) == -1L) {
                    minTime = 1L + owner.lastTime;
                }
                long sequence = periodId.sequenceNumber;
                if (sequence >= minTime) {
                    holder.eventTimeUs = sequence;
                }
            }
            PeriodId holderPeriod = holder.mediaPeriodId;
            if (periodId == null) {
                if (i != holder.windowIndex) {
                    continue;
                }
            }
            else {
                long sequence = periodId.sequenceNumber;
                // If the entry has no period of its own, it matches only an ungrouped period whose
                // sequence equals the entry's time. Otherwise sequence, groupIndex and
                // indexInGroup must all be equal.
                if (holderPeriod == null ? periodId.isGrouped() || sequence != holder.eventTimeUs : sequence != holderPeriod.sequenceNumber || periodId.groupIndex != holderPeriod.groupIndex || periodId.indexInGroup != holderPeriod.indexInGroup) {
                    continue;
                }
            }
            long time = holder.eventTimeUs;
            // An entry with time -1 always takes over and sets bestTime to -1, so no timed entry
            // can replace it afterwards; the last untimed match wins. Among timed entries, the
            // smallest time wins.
            if (time == -1L || time < bestTime) {
                match = holder;
                bestTime = time;
            }
            else if (time == bestTime) {
                int apiLevel = Util2.apiLevel;
                if (match.mediaPeriodId != null && holderPeriod != null) {
                    match = holder;
                }
            }
        }
        if (match == null) {
            // 12 random bytes encode to exactly 16 Base64 characters with no padding; flag 10 is
            // NO_WRAP | URL_SAFE, so the key has no line breaks.
            byte[] bytes = new byte[12];
            RANDOM.nextBytes(bytes);
            String encodeToString = Base64.encodeToString(bytes, 10);
            PeriodHolder created = new PeriodHolder(this, encodeToString, i, periodId);
            this.sessions.put(encodeToString, created);
            return created;
        }
        return match;
    }

    /**
     * Records the ending entry's time as the new floor base, unless it is -1, and always clears
     * the active entry.
     */
    public final void updateLastTime(PeriodHolder holder) {
        long time = holder.eventTimeUs;
        if (time != -1L) {
            this.lastTime = time;
        }
        this.activePlayer = null;
    }

    /**
     * Looks up the period by uid in the given timeline to get its window index, filling the shared
     * timeline scratch object, and returns the uid of the entry found or created.
     */
    public final synchronized String keyFor(RouteNode routeNode, PeriodId periodId) {
        return this.findOrCreateEntry(routeNode.getPeriod(periodId.uid, this.timeline).windowIndex, periodId).uid;
    }

    public final void handleUpdate(PlaybackEvent event) {
        synchronized (this) {
            PlaybackSession playbackSession = this.session;
            // getClass acts as a null check, so an event arriving before a session is attached
            // throws NullPointerException.
            playbackSession.getClass();
            // Events on an empty timeline leave every entry and the active id unchanged.
            if (event.timeline.isEmpty()) {
                return;
            }
            PeriodId eventPeriod = event.periodId;
            if (eventPeriod != null) {
                PeriodHolder active = (PeriodHolder) this.sessions.get(this.activePlayer);
                long minTime;
                // Same floor rule as in findOrCreateEntry: the active entry's time if set,
                // otherwise lastTime + 1.
                if (active == null || (minTime = active.eventTimeUs) == -1L) {
                    minTime = this.lastTime + 1L;
                }
                // Stale events are dropped. Example: with lastTime 9 and an active entry that has
                // no time, the floor is 10, so sequence 9 is ignored.
                if (eventPeriod.sequenceNumber < minTime) {
                    return;
                }
                PeriodHolder current = (PeriodHolder) this.sessions.get(this.activePlayer);
                // While the active entry still has no time, events from a different window are
                // ignored.
                if (current != null && current.eventTimeUs == -1L && current.windowIndex != event.windowIndex) {
                    return;
                }
            }
            PeriodHolder holder = this.findOrCreateEntry(event.windowIndex, event.periodId);
            // The first entry resolved when nothing is active becomes the active one.
            if (this.activePlayer == null) {
                this.activePlayer = holder.uid;
            }
            PeriodId groupedPeriod = event.periodId;
            // For a grouped period, an extra entry is also found or created from the uid, sequence
            // and group index, and marked once through hasEnded.
            if (groupedPeriod != null && groupedPeriod.isGrouped()) {
                PeriodId contentPeriod = new PeriodId(groupedPeriod.uid, groupedPeriod.sequenceNumber, groupedPeriod.groupIndex);
                PeriodHolder contentHolder = this.findOrCreateEntry(event.windowIndex, contentPeriod);
                if (!contentHolder.hasEnded) {
                    contentHolder.hasEnded = true;
                    event.timeline.getPeriod(event.periodId.uid, this.timeline);
                    this.timeline.groups.get(event.periodId.groupIndex).getClass();
                    Math.max(0L, Util2.toMillis(0L) + Util2.toMillis(0L));
                }
            }
            if (!holder.hasEnded) {
                holder.hasEnded = true;
            }
            // Only the active entry starts the session, and only once, since isPrepared is then
            // set. Grouped periods skip the reset, so the session begins only for an ungrouped or
            // null period.
            if (holder.uid.equals(this.activePlayer) && !holder.isPrepared) {
                holder.isPrepared = true;
                PlaybackSession activeSession = this.session;
                String uid = holder.uid;
                activeSession.getClass();
                PeriodId period = event.periodId;
                if (period == null || !period.isGrouped()) {
                    activeSession.reset();
                    activeSession.sessionId = uid;
                    activeSession.metricsBuilder = SupportedAudioCommand.from(MetricsBuilderHelper.wrap(SurfaceSync.create()));
                    activeSession.update(event.timeline, event.periodId);
                }
            }
        }
    }

    /**
     * With an empty timeline, the active entry's time is recorded and the active id cleared; with
     * no active entry, nothing happens. Otherwise the event's entry becomes active before
     * handleUpdate runs, so handleUpdate's floor and window checks use that entry.
     */
    public final synchronized void onStateChanged(PlaybackEvent event) {
        HashMap sessions = this.sessions;
        if (event.timeline.isEmpty()) {
            String activeId = this.activePlayer;
            if (activeId != null) {
                PeriodHolder holder = (PeriodHolder) sessions.get(activeId);
                // Throws NullPointerException if the active id has no entry in the map.
                holder.getClass();
                this.updateLastTime(holder);
                return;
            }
        } else {
            PeriodHolder previous = (PeriodHolder) sessions.get(this.activePlayer);
            int windowIndex = event.windowIndex;
            PeriodId periodId = event.periodId;
            this.activePlayer = this.findOrCreateEntry(windowIndex, periodId).uid;
            this.handleUpdate(event);
            if (periodId != null && periodId.isGrouped()) {
                long sequence = periodId.sequenceNumber;
                // If the previous active entry already sits at the same sequence and group
                // position, the extra entry is not needed.
                if (previous != null && previous.eventTimeUs == sequence) {
                    PeriodId previousPeriod = previous.mediaPeriodId;
                    if (previousPeriod != null && previousPeriod.groupIndex == periodId.groupIndex && previousPeriod.indexInGroup == periodId.indexInGroup) {
                        return;
                    }
                }
                // Makes sure an entry exists for the same uid and sequence, built with the
                // two-argument PeriodId constructor.
                this.findOrCreateEntry(windowIndex, new PeriodId(periodId.uid, sequence));
            }
        }
    }

}
