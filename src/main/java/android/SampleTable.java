/*
 * Per-sample index of a track in parallel offset, size, time and flag arrays; findSyncSample looks
 * for a sample whose lowest flag bit is set.
 */
package android;

public final class SampleTable {
   public final int chunkCount;
   public final TrackInfo entries;
   public final int[] flags;
   public final long[] offsets;
   public final int sampleCount;
   public final int[] sizes;
   public final long[] times;
   public final long durationUs;

   public SampleTable(TrackInfo track, long[] offsets, int[] sizes, int chunkCount, long[] times, int[] flags, long durationUs) {
      boolean sameLength = true;
      boolean check;
      if (sizes.length == times.length) {
         check = true;
      } else {
         check = false;
      }

      // Each check compares with times.length, so sampleCount, taken from offsets, matches every
      // array.
      Preconditions.checkArgument(check);
      if (offsets.length == times.length) {
         check = true;
      } else {
         check = false;
      }

      Preconditions.checkArgument(check);
      if (flags.length == times.length) {
         check = sameLength;
      } else {
         check = false;
      }

      Preconditions.checkArgument(check);
      this.entries = track;
      this.offsets = offsets;
      this.sizes = sizes;
      this.chunkCount = chunkCount;
      this.times = times;
      this.flags = flags;
      this.durationUs = durationUs;
      this.sampleCount = offsets.length;
      if (flags.length > 0) {
         // flags is kept, not copied, so setting the 536870912 bit on the last sample changes the
         // caller's array too; an empty table skips this.
         flags[flags.length - 1] |= 536870912;
      }

   }

   public final int findSyncSample(long timeUs) {
      long[] times = this.times;
      int start = DataConfig.binarySearch(times, timeUs, true);

      // Scans forward from the search index: flags {0,0,1} and a start of 0 return 2; if no
      // flagged sample follows, the result is -1.
      for(long index = (long)start; index < (long)times.length; ++index) {
         int sample = (int)index;
         if ((this.flags[sample] & 1) != 0) {
            return sample;
         }
      }

      return -1;
   }
}
