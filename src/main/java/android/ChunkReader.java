/*
 * Builder subclass that only passes its ProxySource to Builder's constructor.
 */
package android;

public final class ChunkReader extends Builder {
   public ChunkReader(ProxySource source) {
      super(source);
   }
}
