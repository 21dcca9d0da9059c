/*
 * Immutable record of ten fields, with equality and hashing defined over all of them.
 */
package android;

import java.util.Arrays;

public final class SessionState2 {

  public final long timestamp;
  public final Result3 firstRange;
  public final int count;
  public final ChannelKey firstBounds;
  public final long elapsed;
  public final Result3 secondRange;
  public final int size;
  public final ChannelKey secondBounds;
  public final long deadline;
  public final long limit;

  public SessionState2(long timestamp, Result3 firstRange, int count, ChannelKey firstBounds, long elapsed,
                Result3 secondRange, int size, ChannelKey secondBounds,
                long deadline, long limit) {
    this.timestamp = timestamp;
    this.firstRange = firstRange;
    this.count = count;
    this.firstBounds = firstBounds;
    this.elapsed = elapsed;
    this.secondRange = secondRange;
    this.size = size;
    this.secondBounds = secondBounds;
    this.deadline = deadline;
    this.limit = limit;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class match is required, so no other type compares equal.
    if (obj == null || SessionState2.class != obj.getClass()) {
      return false;
    }

    SessionState2 other = (SessionState2) obj;
    // The cheap primitive comparisons run first, and the four object fields are compared only
    // after those pass, through MetadataDecoder.areEqual.
    return timestamp == other.timestamp
            && count == other.count
            && elapsed == other.elapsed
            && size == other.size
            && deadline == other.deadline
            && limit == other.limit
            && MetadataDecoder.areEqual(firstRange, other.firstRange)
            && MetadataDecoder.areEqual(firstBounds, other.firstBounds)
            && MetadataDecoder.areEqual(secondRange, other.secondRange)
            && MetadataDecoder.areEqual(secondBounds, other.secondBounds);
  }

  @Override
  public int hashCode() {
    // Every field is boxed into an array, and each position weights the result, so the same values
    // in different fields hash differently; objects equal under equals share a hash as long as
    // MetadataDecoder.areEqual agrees with the fields' own equals.
    return Arrays.hashCode(
            new Object[] {
                    timestamp,
                    firstRange,
                    count,
                    firstBounds,
                    elapsed,
                    secondRange,
                    size,
                    secondBounds,
                    deadline,
                    limit
            });
  }

}
