/*
 * An immutable holder of parallel per-renderer tables plus one fallback item. The getters read the
 * arrays directly by renderer index.
 */
package android;

public final class LookupTables {

  public final int[] indices;
  public final TrackGroupArray2[] items;
  public final TrackGroupArray2 fallback;
  public final int[] lookup;
  public final int[][][] grid;

  public LookupTables(
      int[] indices,
      TrackGroupArray2[] items,
      int[] lookup,
      int[][][] grid,
      TrackGroupArray2 fallback) {
    this.indices = indices;
    this.items = items;
    this.grid = grid;
    this.lookup = lookup;
    this.fallback = fallback;
  }

  /**
   * No bounds check is done here, so an index outside the array throws
   * ArrayIndexOutOfBoundsException.
   */
  public final int getIndex(int rendererIndex) {
    return indices[rendererIndex];
  }

  public final TrackGroupArray2 getItem(int rendererIndex) {
    return items[rendererIndex];
  }

  public final TrackGroupArray2 getFallback() {
    return fallback;
  }
}
