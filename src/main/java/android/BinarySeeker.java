/*
 * Searches a byte range for the position that matches a target time, for three kinds of input and
 * seeker chosen by the constructor. setTarget or setTargetRange builds a SeekOperation from the
 * seek map's time and byte bounds, and seekWithSource must come after one of them because it
 * requires that state. Each seekWithSource pass either skips forward and lets the seeker classify
 * what it finds, narrowing the floor or ceiling, or returns 1 with a byte position the caller must
 * seek to before calling again. The search ends, clearing the state and calling onSeekFinished,
 * when the range is within threshold, the target is found, or the seeker reports -3.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public abstract class BinarySeeker {
   /**
    * Seek map built by the constructor for this kind (SeekMap, LegacySeekMap or BundledSeekMap);
    * setTarget and setTargetRange read their starting bounds from it.
    */
   public final Object table;
   /**
    * The seeker for this kind, cast back to its own type by the matching seekWithSource.
    */
   public final Object source;
   /**
    * Largest byte distance between floor and ceiling at which the search stops and settles on the
    * floor position.
    */
   public final int threshold;
   /**
    * Current SeekOperation, or null when no search is running; set by setTarget or setTargetRange
    * and cleared whenever a search finishes.
    */
   public Object state;
   /**
    * 0, 1 or 2 depending on the constructor; only setTarget branches on it.
    */
   public final int kind;

   public BinarySeeker(TimestampConverter converter, TimestampSeeker seeker, long duration, long ceilingTime, long floorPosition, long ceilingPosition, long approxBytesPerFrame, int threshold) {
      this.kind = 0;
      this.source = seeker;
      this.threshold = threshold;
      this.table = new SeekMap(converter, duration, ceilingTime, floorPosition, ceilingPosition, approxBytesPerFrame);
   }

   public BinarySeeker(LegacyTimestampConverter converter, LegacyTimestampSeeker seeker, long duration, long ceilingTime, long floorPosition, long ceilingPosition, long approxBytesPerFrame, int threshold) {
      this.kind = 1;
      this.source = seeker;
      this.threshold = threshold;
      this.table = new LegacySeekMap(converter, duration, ceilingTime, floorPosition, ceilingPosition, approxBytesPerFrame);
   }

   public BinarySeeker(BundledTimestampConverter converter, BundledTimestampSeeker seeker, long duration, long ceilingTime, long floorPosition, long ceilingPosition, long approxBytesPerFrame, int threshold) {
      this.kind = 2;
      this.source = seeker;
      this.threshold = threshold;
      this.table = new BundledSeekMap(converter, duration, ceilingTime, floorPosition, ceilingPosition, approxBytesPerFrame);
   }

   /**
    * Returns 0 when the input already sits at position, so reading can go on; otherwise stores
    * position in outputPosition and returns 1, asking the caller to seek there first.
    */
   public static final int resolvePosition(BundledExtractorInput in, long position, PositionHolder outputPosition) {
      if (position == in.position) {
         return 0;
      } else {
         outputPosition.position = position;
         return 1;
      }
   }

   public static int resolvePosition(ExtractorInput in, long position, PositionHolder outputPosition) {
      if (position == in.position) {
         return 0;
      } else {
         outputPosition.position = position;
         return 1;
      }
   }

   public static int resolvePosition(LegacyExtractorInput in, long position, PositionHolder outputPosition) {
      if (position == in.position) {
         return 0;
      } else {
         outputPosition.position = position;
         return 1;
      }
   }

   /**
    * Runs search steps until it must hand control back. Example: floor 1000, ceiling 5000,
    * threshold 2000, input at 1500 and next search position 3000. The range 4000 is too wide, so
    * it skips 1500 bytes and searches; a -2 result at byte 3200 raises the floor to 3200, the
    * range becomes 1800, and the next pass ends at 3200.
    */
   public int seekWithSource(ExtractorInput input, PositionHolder outputPosition) {
      long searchPosition;
      TimestampSeeker seeker;
      while (true) {
         SeekOperation operation = (SeekOperation) this.state;
         Intrinsics.checkNotNull(operation);
         long floorPosition = operation.floorPosition;
         long ceilingPosition = operation.ceilingPosition;
         searchPosition = operation.nextSearchPosition;
         seeker = (TimestampSeeker) this.source;
         // Range narrow enough: stop and settle on the floor position.
         if (ceilingPosition - floorPosition <= (long) this.threshold) {
            this.state = null;
            seeker.onSeekFinished();
            return resolvePosition(input, floorPosition, outputPosition);
         }

         // Only skip forward within a short range; otherwise ask the caller to seek.
         long skip = searchPosition - input.position;
         // A backward move is never skipped. After the caller seeks, the next call resumes from
         // the same state and finds a skip of zero.
         if (skip < 0L || skip > 262144L) {
            return resolvePosition(input, searchPosition, outputPosition);
         }

         input.skipFully((int) skip);
         // Resets the peek offset so the seeker peeks from the position just reached.
         input.peekPosition = 0;
         SearchResult result = seeker.searchForTimestamp(input, operation.targetTime);
         int type = result.type;
         // -3 leaves the loop and ends the search at the position just searched.
         if (type == -3) {
            break;
         }

         long timestamp = result.timestamp;
         long bytePosition = result.bytePosition;
         // -2 moves the floor up and -1 moves the ceiling down to the reported time and byte
         // position; 0 means the target was found.
         if (type == -2) {
            operation.floorTime = timestamp;
            operation.floorPosition = bytePosition;
         } else if (type == -1) {
            operation.ceilingTime = timestamp;
            operation.ceilingPosition = bytePosition;
         } else if (type == 0) {
            // Skips to the found position when it is a short forward move, so resolvePosition can
            // return 0 instead of requesting a seek.
            long remaining = bytePosition - input.position;
            if (remaining >= 0L && remaining <= 262144L) {
               input.skipFully((int) remaining);
            }

            this.state = null;
            seeker.onSeekFinished();
            return resolvePosition(input, bytePosition, outputPosition);
         } else {
            throw new IllegalStateException("Invalid case");
         }

         // Picks the next probe from the narrowed bounds; the loop then checks the range again.
         operation.nextSearchPosition = SeekOperation.computeNextSearchPosition(operation.targetTime, operation.floorTime, operation.ceilingTime, operation.floorPosition, operation.ceilingPosition, operation.approxBytesPerFrame);
      }

      this.state = null;
      seeker.onSeekFinished();
      return resolvePosition(input, searchPosition, outputPosition);
   }

   /**
    * Same search as the ExtractorInput version for the legacy types, using
    * estimateNextSearchPosition for the next probe.
    */
   public int seekWithSource(LegacyExtractorInput input, PositionHolder outputPosition) {
      long searchPosition;
      LegacyTimestampSeeker seeker;
      while (true) {
         SeekOperation operation = (SeekOperation) this.state;
         LegacyChecks.checkNotNull(operation);
         long floorPosition = operation.floorPosition;
         long ceilingPosition = operation.ceilingPosition;
         searchPosition = operation.nextSearchPosition;
         seeker = (LegacyTimestampSeeker) this.source;
         if (ceilingPosition - floorPosition <= (long) this.threshold) {
            this.state = null;
            seeker.onSeekFinished();
            return resolvePosition(input, floorPosition, outputPosition);
         }

         // Only skip forward within a short range; otherwise ask the caller to seek.
         long skip = searchPosition - input.position;
         if (skip < 0L || skip > 262144L) {
            return resolvePosition(input, searchPosition, outputPosition);
         }

         input.skipFully((int) skip);
         input.peekPosition = 0;
         SearchResult result = seeker.searchForTimestamp(input, operation.targetTime);
         int type = result.type;
         if (type == -3) {
            break;
         }

         long timestamp = result.timestamp;
         long bytePosition = result.bytePosition;
         if (type == -2) {
            operation.floorTime = timestamp;
            operation.floorPosition = bytePosition;
         } else if (type == -1) {
            operation.ceilingTime = timestamp;
            operation.ceilingPosition = bytePosition;
         } else if (type == 0) {
            long remaining = bytePosition - input.position;
            if (remaining >= 0L && remaining <= 262144L) {
               input.skipFully((int) remaining);
            }

            this.state = null;
            seeker.onSeekFinished();
            return resolvePosition(input, bytePosition, outputPosition);
         } else {
            throw new IllegalStateException("Invalid case");
         }

         operation.nextSearchPosition = SeekOperation.estimateNextSearchPosition(operation.targetTime, operation.floorTime, operation.ceilingTime, operation.floorPosition, operation.ceilingPosition, operation.approxBytesPerFrame);
      }

      this.state = null;
      seeker.onSeekFinished();
      return resolvePosition(input, searchPosition, outputPosition);
   }

   /**
    * Same search for the bundled types, using interpolateNextSearchPosition; here any result type
    * other than -3, -2 or -1 counts as found instead of throwing.
    */
   public int seekWithSource(BundledExtractorInput input, PositionHolder outputPosition) {
      long searchPosition;
      BundledTimestampSeeker seeker;
      while (true) {
         SeekOperation operation = (SeekOperation) this.state;
         BundledChecks.checkNotNull(operation);
         long floorPosition = operation.floorPosition;
         long range = operation.ceilingPosition - floorPosition;
         searchPosition = operation.nextSearchPosition;
         seeker = (BundledTimestampSeeker) this.source;
         if (range <= (long) this.threshold) {
            this.state = null;
            seeker.onSeekFinished();
            return resolvePosition(input, floorPosition, outputPosition);
         }

         // Only skip forward within a short range; otherwise ask the caller to seek.
         long skip = searchPosition - input.position;
         if (skip < 0L || skip > 262144L) {
            return resolvePosition(input, searchPosition, outputPosition);
         }

         input.skipFully((int) skip);
         input.peekPosition = 0;
         SearchResult result = seeker.searchForTimestamp(input, operation.targetTime);
         int type = result.type;
         if (type == -3) {
            break;
         }

         long timestamp = result.timestamp;
         long bytePosition = result.bytePosition;
         if (type == -2) {
            operation.floorTime = timestamp;
            operation.floorPosition = bytePosition;
         } else if (type == -1) {
            operation.ceilingTime = timestamp;
            operation.ceilingPosition = bytePosition;
         } else {
            long remaining = bytePosition - input.position;
            if (remaining >= 0L && remaining <= 262144L) {
               input.skipFully((int) remaining);
            }

            this.state = null;
            seeker.onSeekFinished();
            return resolvePosition(input, bytePosition, outputPosition);
         }

         operation.nextSearchPosition = SeekOperation.interpolateNextSearchPosition(operation.targetTime, operation.floorTime, operation.ceilingTime, operation.floorPosition, operation.ceilingPosition, operation.approxBytesPerFrame);
      }

      this.state = null;
      seeker.onSeekFinished();
      return resolvePosition(input, searchPosition, outputPosition);
   }

   /**
    * Starts a new search for time unless the current one already targets it, so repeated calls
    * keep the narrowed bounds. Kind 0 reads a SeekMap, and any other kind reads the table as a
    * LegacySeekMap. The converter turns time into the target stored alongside it, and the bounds
    * start as the map's full floor and ceiling.
    */
   public void setTarget(long time) {
      switch (this.kind) {
         case 0: {
            SeekOperation operation = (SeekOperation) this.state;
            if (operation == null || operation.seekTime != time) {
               SeekMap map = (SeekMap) this.table;
               long target = map.converter.timeToTarget(time);
               this.state = new SeekOperation(time, target, map.floorTime, map.ceilingTime, map.floorPosition, map.ceilingPosition, 0);
            }
            return;
         }
         default: {
            SeekOperation operation = (SeekOperation) this.state;
            if (operation == null || operation.seekTime != time) {
               LegacySeekMap map = (LegacySeekMap) this.table;
               long target = map.converter.timeToTarget(time);
               this.state = new SeekOperation(time, target, map.floorTime, map.ceilingTime, map.floorPosition, map.ceilingPosition, 1);
            }
            return;
         }
      }
   }

   /**
    * Bundled counterpart of setTarget: it keeps the current operation when it already has this
    * time, otherwise it starts one from the BundledSeekMap's full bounds.
    */
   public void setTargetRange(long time) {
      SeekOperation operation = (SeekOperation) this.state;
      if (operation != null && operation.seekTime == time) {
         return;
      }
      BundledSeekMap map = (BundledSeekMap) this.table;
      long target = map.converter.timeToTarget(time);
      this.state = new SeekOperation(time, target, map.floorTime, map.ceilingTime, map.floorPosition, map.ceilingPosition, 2);
   }
}
