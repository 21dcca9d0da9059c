/*
 * Immutable pair of a time in microseconds and a byte position, with value equality.
 */
package android;

public final class SeekPoint2 {
  public static final SeekPoint2 ZERO = new SeekPoint2(0L, 0L);
  public final long position;
  public final long timeUs;

  /**
   * The first argument is the time and the second the position, which is the reverse of the field
   * order.
   */
  public SeekPoint2(long j, long j2) {
    this.timeUs = j;
    this.position = j2;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && SeekPoint2.class == obj.getClass()) {
      SeekPoint2 seekPoint2 = (SeekPoint2) obj;
      return this.timeUs == seekPoint2.timeUs && this.position == seekPoint2.position;
    }
    return false;
  }

  public final int hashCode() {
    // Both longs are cast to int before hashing. Points that are equal still always hash alike.
    return (((int) this.timeUs) * 31) + ((int) this.position);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[timeUs=");
    sb.append(this.timeUs);
    sb.append(", position=");
    return LogFormatter.finish(sb, this.position, "]");
  }
}
