/*
 * Keeps the caller's ad group array as given, without copying, and offers two shared constants:
 * EMPTY, with no groups, and EMPTY_GROUP, returned for negative group indexes. The static block
 * builds EMPTY_GROUP before EMPTY, and equality and hashing depend only on the group array's
 * contents.
 */
package android;

import java.util.Arrays;

public final class AdPlaybackState {
   public static final AdPlaybackState EMPTY;
   public static final AdGroup EMPTY_GROUP;

   static {
      AdGroup temp;

      temp = new AdGroup( -1, new int[0], new AdMediaItem[0], new long[0] );

      // Each array is copied to its own length, and each fill range starts and ends at that same
      // length, so the fills write nothing and the second AdGroup holds zero-length arrays.
      final int stateCount = temp.states.length;
      final int[] newStates = Arrays.copyOf(temp.states, Math.max(0, stateCount));
      Arrays.fill(newStates, stateCount, Math.max(0, stateCount), 0);

      final int durationCount = temp.durationsUs.length;
      final long[] newDurations = Arrays.copyOf(temp.durationsUs, Math.max(0, durationCount) );
      Arrays.fill(newDurations, durationCount, Math.max(0, durationCount), -9223372036854775807L);

      final AdMediaItem[] newMediaItems = Arrays.copyOf(temp.mediaItems, 0);
      temp = new AdGroup( 0, newStates, newMediaItems, newDurations );

      EMPTY_GROUP = temp;

      Integer.toString( 1, 36);
      Integer.toString( 2, 36 );
      Integer.toString( 3, 36 );
      Integer.toString( 4, 36 );

      EMPTY = new AdPlaybackState( new AdGroup[0] );
  }

   public final AdGroup[] adGroups;

   public AdPlaybackState( final AdGroup[] mAdGroups )
   {
      this.adGroups = mAdGroups;
   }

   public final AdGroup getAdGroup( final int index )
   {
      // Negative indexes map to EMPTY_GROUP; an index at or past adGroups.length throws
      // ArrayIndexOutOfBoundsException.
      return index < 0 ? EMPTY_GROUP : adGroups[index];
   }

   @Override
   public final boolean equals( final Object obj )
   {
      if( this == obj )
         return true;

      if( obj == null || AdPlaybackState.class != obj.getClass() )
         return false;

      final AdPlaybackState other = ( AdPlaybackState )obj;
      final int sdkInt = Util2.SDK_INT;

      // Arrays.equals compares the arrays element by element with each AdGroup's equals.
      return Arrays.equals( adGroups, other.adGroups );
   }

   @Override
   public final int hashCode()
   {
      // The cast applies before the multiply and keeps the low 32 bits of the long, which are 1,
      // so the constant term is 961.
      return ( int ) -9223372036854775807L * 961 + Arrays.hashCode( adGroups );
   }

   @Override
   public final String toString()
   {
      return CacheUtil.concat( "AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
   }
}
