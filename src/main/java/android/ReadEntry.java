/*
 * Keeps one read record as five fields that the constructor sets once and that cannot change
 * later: a name, a read-time string, a timestamp, an offset and a size.
 */
package android;

import java.io.Serializable;

public final class ReadEntry implements Serializable {
   public final String readTime;
   public final long timestamp;
   public final long offset;
   public final long size;
   public final String name;

   public ReadEntry(long timestamp, long offset, long size, String name, String readTime) {
      this.timestamp = timestamp;
      this.offset = offset;
      this.name = name;
      this.size = size;
      this.readTime = readTime;
   }
}
