/*
 * Tracks playback segments as entries keyed by generated ids, each with a type, an optional
 * channel position and a sequence that is -1 while unknown. findOrCreateEntry first lets pending
 * entries adopt the offset of a key they have reached, then returns the matching entry with the
 * lowest sequence, creating one if nothing matches. onEvent and handleEvent feed session events
 * through it, moving currentId to the matched entry and flagging entries as resolved or pending.
 * commitSequence records the finished sequence when an event's range is empty. resolveKey, onEvent
 * and handleEvent are synchronized; commitSequence and findOrCreateEntry are not.
 */
package android;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class PlaybackTracker {
  public static final EventMessageTask idGenerator;
  public static final Random random;

  public final EventQueue eventQueue;
  public final TrackFilterAlt clock;
  /**
   * Maps each generated id to its ChangeInfo entry.
   */
  public final HashMap entries;
  public PlaybackListener listener;
  public Result3 policy;
  public String currentId;
  /**
   * -1 means nothing is committed yet; the next expected sequence is lastSequence + 1, so after
   * committing 4, offsets from 5 onward count as reached.
   */
  public long lastSequence;

  static {
    idGenerator = new EventMessageTask(18);
    random = new Random();
  }

  public PlaybackTracker() {
    this.eventQueue = new EventQueue();
    this.clock = new TrackFilterAlt();
    this.entries = new HashMap();
    this.policy = Result3.DEFAULT;
    this.lastSequence = -1L;
  }

  /**
   * A -1 sequence leaves lastSequence unchanged, but currentId is cleared in every case.
   */
  public final void commitSequence(ChangeInfo change) {
    long sequence = change.sequence;
    if (sequence != -1) {
      this.lastSequence = sequence;
    }
    this.currentId = null;
  }

  public final ChangeInfo findOrCreateEntry(int type, ChannelKey key) {
    HashMap map = this.entries;
    ChangeInfo best = null;
    long bestSeq = Long.MAX_VALUE;

    for (ChangeInfo current : (Collection<ChangeInfo>) map.values()) {
      // A pending entry of the same type adopts the key's offset once it reaches the next expected
      // sequence: the current entry's sequence, or lastSequence + 1 if it has none. For example,
      // with lastSequence 4 and no current sequence, offset 5 is adopted and offset 3 is not.
      if (current.sequence == -1L && type == current.type && key != null) {
        long startSeq;
        PlaybackTracker tracker = current.tracker;
        ChangeInfo currentEntry = (ChangeInfo) tracker.entries.get(tracker.currentId);
        if (currentEntry == null || (startSeq = currentEntry.sequence) == -1L) {
          startSeq = tracker.lastSequence + 1L;
        }
        if (key.offset >= startSeq) {
          current.sequence = key.offset;
        }
      }

      ChannelKey existing = current.channel;
      // With no key, only the type has to match.
      if (key == null) {
        if (type != current.type) {
          continue;
        }
      } else {
        long keyOffset = key.offset;
        // entries without a channel match by sequence, others by their full position
        if (existing == null
            ? key.isValid() || keyOffset != current.sequence
            : keyOffset != existing.offset || key.kind != existing.kind || key.index != existing.index) {
          continue;
        }
      }

      // A match with sequence -1 always replaces best, so the last such match wins. Otherwise the
      // lowest sequence wins, and on a tie the later entry replaces best only when both have a
      // channel. For example, sequences 7, 3, 3 with channels pick the second 3.
      long seq = current.sequence;
      if (seq != -1L && seq >= bestSeq) {
        if (seq == bestSeq) {
          int version = ArrayUtils.version;
          if (best.channel != null && existing != null) {
            best = current;
          }
        }
        continue;
      }
      best = current;
      bestSeq = seq;
    }

    // With no match, a new entry is stored under a generated id, so a repeat call with the same
    // arguments finds it.
    if (best == null) {
      String id = (String) idGenerator.get();
      best = new ChangeInfo(this, id, type, key);
      map.put(id, best);
    }

    return best;
  }

  public final synchronized String resolveKey(Result3 resolver, ChannelKey key) {
    // The resolver maps the key's channel through the clock to a kind, which is used as the entry
    // type.
    ChangeInfo info = findOrCreateEntry(resolver.resolve(key.channel, this.clock).kind, key);
    return info.id;
  }

  public final synchronized void onEvent(SessionState2 event) {
    // An empty first range ends the current segment by committing its entry and clearing
    // currentId.
    if (event.firstRange.isEmpty()) {
      String currentId = this.currentId;
      if (currentId != null) {
        HashMap entries = this.entries;
        ChangeInfo entry = (ChangeInfo) entries.get(currentId);
        commitSequence(entry);
      }
      return;
    }

    String currentId = this.currentId;
    HashMap entries = this.entries;
    // The previous entry is captured before currentId moves, for the comparison below.
    ChangeInfo prevEntry = (ChangeInfo) entries.get(currentId);

    ChannelKey bounds = event.firstBounds;
    int type = event.count;
    ChangeInfo entry = findOrCreateEntry(type, bounds);
    this.currentId = entry.id;

    handleEvent(event);

    // If the previous entry already sits at the same offset, kind and index, nothing more is done;
    // otherwise an entry for a channel-and-offset key is found or created.
    if (bounds != null && bounds.isValid()) {
      long prevSeq;
      if (prevEntry != null && (prevSeq = prevEntry.sequence) == bounds.offset) {
        ChannelKey prevChannel = prevEntry.channel;
        if (prevChannel != null &&
            prevChannel.kind == bounds.kind &&
            prevChannel.index == bounds.index) {
          return;
        }
      }
      ChannelKey key = new ChannelKey(bounds.channel, bounds.offset);
      findOrCreateEntry(type, key);
      this.listener.getClass();
    }
  }

  public final synchronized void handleEvent(SessionState2 event) {
    HashMap entries;
    ChangeInfo seqEntry;
    this.listener.getClass();

    if (event.firstRange.isEmpty()) {
      return;
    }

    // The event is accepted only if its offset is not behind the expected sequence and a pending
    // current entry is not of another type. For example, with an expected sequence of 5, offset 4
    // is rejected.
    boolean seqOk = true;
    ChannelKey firstBounds = event.firstBounds;
    if (firstBounds != null) {
      long offset = firstBounds.offset;
      entries = this.entries;
      seqEntry = (ChangeInfo) entries.get(this.currentId);
      long seq = 0L;
      long last = this.lastSequence;
      if (seqEntry == null ||
          (seq = seqEntry.sequence) == -1L) {
        seq = last + 1L;
      }
      if (offset < seq) {
        seqOk = false;
      } else {
        seqEntry = (ChangeInfo) entries.get(this.currentId);
        if (seqEntry != null &&
            seqEntry.sequence == -1L &&
            seqEntry.type != event.count) {
          seqOk = false;
        }
      }
    }

    if (seqOk) {
      ChangeInfo entry = findOrCreateEntry(event.count, event.firstBounds);
      // currentId is set only when no segment is current.
      if (this.currentId == null) {
        this.currentId = entry.id;
      }

      ChannelKey bounds = event.firstBounds;
      if (bounds != null && bounds.isValid()) {
        ChannelKey copy = new ChannelKey(bounds.channel, bounds.offset, bounds.kind);
        ChangeInfo copyEntry = findOrCreateEntry(event.count, copy);
        // The resolved flag makes this block run once per entry.
        if (!copyEntry.resolved) {
          copyEntry.resolved = true;
          TrackFilterAlt clock = this.clock;
          event.firstRange.resolve(event.firstBounds.channel, clock);
          ChannelKey b = event.firstBounds;
          long val = ArrayUtils.toLong(clock.groupTime(b.kind));
          long off = ArrayUtils.toLong(clock.positionOffset);
          java.lang.Math.max(0L, val + off);
          this.listener.getClass();
        }
      }

      if (!entry.resolved) {
        entry.resolved = true;
        this.listener.getClass();
      }

      // pending marks the current entry, so the controller step below runs at most once for it.
      if (entry.id.equals(this.currentId) && !entry.pending) {
        entry.pending = true;
        PlaybackController controller = (PlaybackController) this.listener;
        String id = entry.id;
        SessionState2 state = event;

        controller.getClass();

        ChannelKey boundsChk = state.firstBounds;
        // The controller is reset and given the id and a formatted current timestamp only when the
        // event has no valid bounds.
        if (boundsChk == null || !boundsChk.isValid()) {
          controller.reset();
          controller.trackId = id;
          controller.timestamp = MetricsBuilderHelper.format(MetricsBuilderHelper.toMillis(SurfaceSync.now()));
          controller.apply(state.firstRange, state.firstBounds);
        }
      }
    }
  }
}
