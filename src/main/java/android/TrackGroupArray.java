/*
 * Holds a copied list of TimelineData groups and their count, and logs duplicate pairs at
 * construction. Equality compares length and the list, and the hash is computed lazily.
 */
package android;

/** An immutable array of track groups. */
public final class TrackGroupArray {

  /** The empty array. */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  static {
    BundleKeys.fromInt(0);
  }

  /** The number of groups in the {@link TrackGroupArray}. Greater than or equal to zero. */
  public final int length;

  public final TrackList trackGroups;
  /**
   * Zero means not yet computed; a list whose hash really is 0 is rehashed on each call.
   */
  public int cachedHash;

  
  public TrackGroupArray(TimelineData... trackGroups) {
    this.trackGroups = ImmutableList2.copyOf(trackGroups);
    this.length = trackGroups.length;
    verifyCorrectness();
  }

  
  public TimelineData getTrackGroup(int index) {
    return (TimelineData) trackGroups.get(index);
  }

  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    return length == other.length && trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    if (cachedHash == 0) {
      cachedHash = trackGroups.hashCode();
    }
    return cachedHash;
  }

  private void verifyCorrectness() {
    // Duplicate track groups are logged, not rejected.
    int groupIndex = 0;
    // Compares every pair once, e.g. groups A, B, A log one error for indices 0 and 2; the cost
    // grows with the square of the count.
    while (groupIndex < trackGroups.size()) {
      int testIndex = groupIndex + 1;
      while (testIndex < trackGroups.size()) {
        if (trackGroups.get(groupIndex).equals(trackGroups.get(testIndex))) {
          LifecycleScopes.logError(
              "TrackGroupArray",
              "",
              new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
        }
        testIndex++;
      }
      groupIndex++;
    }
  }
}
