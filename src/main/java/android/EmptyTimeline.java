/*
 * Timeline with no windows or periods: both counts are zero, uid lookup returns -1 for not found,
 * and each index-based getter throws IndexOutOfBoundsException because no index is valid.
 */
package android;

public final class EmptyTimeline extends Result3 {
   @Override
   public final int indexOfUid(Object uid) {
      return -1;
   }

   @Override
   public final TrackFilterAlt getPeriod(int index, TrackFilterAlt period, boolean setIds) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getPeriodCount() {
      return 0;
   }

   @Override
   public final Object getUid(int index) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final TimelineWindow getWindow(int index, TimelineWindow window, long position) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getWindowCount() {
      return 0;
   }
}
