/*
 * Strategy for merging and freezing list fields at an offset; the two methods take their arguments
 * in opposite order.
 */
package android;

public abstract class MemoryAccessor {

  public abstract void mergeLists(Object message, long offset, Object other);

  public abstract void makeImmutable(long offset, Object message);

  public static final ListFieldMerger heapAccessor = new ListFieldMerger();
  public static final UnsafeMemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor();

}
