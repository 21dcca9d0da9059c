/*
 * Maps stream timestamps onto a shared timeline by adding an offset. The offset is fixed at the
 * first timestamp seen after a reset, so that timestamp lands exactly on the base. The class also
 * converts 33-bit 90 kHz timestamps to microseconds and resolves wraparound against the last
 * input. Throughout, the value -9223372036854775807 means unset, and every change of state happens
 * under the object's monitor.
 */
package android;

public final class MediaClock {
   public final ThreadLocal offsetThreadLocal = new ThreadLocal<>();
   public long baseTimestamp;
   public long lastTimestamp;
   public long timestampOffset;

   public MediaClock(long baseTimestamp) {
      this.reset(baseTimestamp);
   }

   public final long adjustTimestamp(long timeUs) {
      synchronized (this) {
         if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
         }
         boolean initialized;
         synchronized (this) {
            initialized = this.timestampOffset != -9223372036854775807L;
         }
         if (!initialized) {
            long base = this.baseTimestamp;
            // A base of Long.MAX_VALUE − 1 takes the base from the calling thread's
            // offsetThreadLocal instead; that value must already be set, or this line throws.
            if (base == 9223372036854775806L) {
               Long threadBase = (Long) this.offsetThreadLocal.get();
               threadBase.getClass();
               base = threadBase;
            }
            // For example, base 1,000,000 and a first timeUs of 5,000,000 give an offset of
            // −4,000,000, so a later 6,000,000 returns 2,000,000. notifyAll wakes any thread
            // waiting on this monitor.
            this.timestampOffset = base - timeUs;
            notifyAll();
         }
         this.lastTimestamp = timeUs;
         return timeUs + this.timestampOffset;
      }
   }

   // Converts a 33-bit 90 kHz timestamp, picking the wrap closest to the last timestamp.
   public final synchronized long adjustWrappedPts(long pts) {
      if (pts == -9223372036854775807L) {
         return -9223372036854775807L;
      }
      long last = this.lastTimestamp;
      if (last != -9223372036854775807L) {
         long lastPts = last * 90000L / 1000000L;
         // Adding 2^32 before dividing by 2^33 rounds to the nearest wrap. For example, a last
         // timestamp of 100,000,000 µs is lastPts 9,000,000, which gives wrapCount 0; an input of
         // 9,090,000 then stays in wrap 0 rather than wrap −1, that is 101,000,000 µs before the
         // offset.
         long wrapCount = (4294967296L + lastPts) / 8589934592L;
         long previousWrap = (wrapCount - 1L) * 8589934592L + pts;
         pts = wrapCount * 8589934592L + pts;
         if (Math.abs(previousWrap - lastPts) < Math.abs(pts - lastPts)) {
            pts = previousWrap;
         }
      }
      return adjustTimestamp(pts * 1000000L / 90000L);
   }

   // Converts a 33-bit 90 kHz timestamp, picking the first wrap not before the last timestamp.
   public final synchronized long adjustWrappedPtsCeil(long pts) {
      if (pts == -9223372036854775807L) {
         return -9223372036854775807L;
      }
      long last = this.lastTimestamp;
      if (last != -9223372036854775807L) {
         long lastPts = last * 90000L / 1000000L;
         long wrapCount = lastPts / 8589934592L;
         long sameWrap = wrapCount * 8589934592L + pts;
         pts = (wrapCount + 1L) * 8589934592L + pts;
         // For example, with lastPts 9,000,000, an input of 8,000,000 lies behind it, so the next
         // wrap value, 8,597,934,592, is used.
         if (sameWrap >= lastPts) {
            pts = sameWrap;
         }
      }
      return adjustTimestamp(pts * 1000000L / 90000L);
   }

   public final synchronized long getBaseTimestamp() {
      long base = this.baseTimestamp;
      // Both special bases are reported as unset.
      return base == Long.MAX_VALUE || base == 9223372036854775806L ? -9223372036854775807L : base;
   }

   public final synchronized void reset(long baseTimestamp) {
      this.baseTimestamp = baseTimestamp;
      // Long.MAX_VALUE sets an offset of 0, so timestamps pass through unchanged; any other base
      // leaves the offset unset until the first timestamp arrives.
      this.timestampOffset = baseTimestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
      this.lastTimestamp = -9223372036854775807L;
   }
}
