/*
 * Sends each chunk the BufferedOutput base passes to writeBuffer into a caller-supplied in-memory
 * ByteArrayOutputStream.
 */
package android;

import java.io.ByteArrayOutputStream;

public final class StreamBufferWriter extends BufferedOutput {
   public final ByteArrayOutputStream buffer;

   public StreamBufferWriter(ByteArrayOutputStream buffer) {
      super(1024);
      this.buffer = buffer;
   }

   @Override
   public final void writeBuffer(byte[] data, int offset, int length) {
      this.buffer.write(data, offset, length);
   }
}
