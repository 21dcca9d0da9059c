/*
 * Wraps a buffered stream and stops reads on three conditions: an optional byte limit, thread
 * interruption and an overall read deadline. The deadline is measured from construction rather
 * than per call, and it is active only once readTimeoutNanos is set to a nonzero value. mark and
 * reset keep the limit counters consistent with the buffered rewind.
 */
package android;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

public final class TimeoutInputStream extends FilterInputStream {
   /**
    * Sticky: once an interrupt has been observed, every later read returns -1.
    */
   public boolean interrupted;
   public final boolean limited;
   public final int limit;
   /**
    * Holds limit minus remaining at the time of mark, and -1 until mark is called.
    */
   public int markedRemaining;
   public int remaining;
   public long startNanos;
   public int bytesRead = 0;
   public long readTimeoutNanos = 0L;

   public TimeoutInputStream(BufferedInputStream stream, int limit) {
      super((InputStream)stream);
      boolean nonNegative;
      if (limit >= 0) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      // Negative limits are rejected here, so remaining starts at zero or above.
      Preconditions2.checkArgument(nonNegative);
      // A limit of 0 means the stream is not limited
      this.limited = limit != 0;
      this.limit = limit;
      this.remaining = limit;
      this.markedRemaining = -1;
      this.startNanos = System.nanoTime();
   }

   public static TimeoutInputStream wrap(InputStream stream, int limit) {
      if (stream instanceof TimeoutInputStream) {
         return (TimeoutInputStream)stream;
      } else {
         // Reuses an existing instance as-is, which ignores the new limit. Otherwise it wraps the
         // stream, adding a 32768-byte buffer when the stream is not already a
         // BufferedInputStream.
         return stream instanceof BufferedInputStream ? new TimeoutInputStream((BufferedInputStream)stream, limit) : new TimeoutInputStream(new BufferedInputStream(stream, 32768), limit);
      }
   }

   @Override
   public final void mark(int readLimit) {
      super.mark(readLimit);
      this.markedRemaining = this.limit - this.remaining;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      if (!this.interrupted && (!this.limited || this.remaining > 0)) {
         if (Thread.currentThread().isInterrupted()) {
            this.interrupted = true;
            return -1;
         } else if (this.readTimeoutNanos != 0L && System.nanoTime() - this.startNanos > this.readTimeoutNanos) {
            throw new SocketTimeoutException("Read timeout");
         } else {
            if (this.limited) {
               int remaining = this.remaining;
               // Clips each request to the remaining budget. For example, with limit 100 and
               // remaining 30, a 64-byte request reads at most 30 bytes.
               if (length > remaining) {
                  length = remaining;
               }
            }

            int read;
            try {
               read = super.read(buffer, offset, length);
            } catch (SocketTimeoutException e) {
               // An underlying socket timeout is rethrown only once the overall deadline has
               // passed. Before that it is reported as a zero-byte read, so the caller can retry.
               if (this.readTimeoutNanos != 0L && System.nanoTime() - this.startNanos > this.readTimeoutNanos) {
                  throw e;
               }

               return 0;
            }

            if (read != -1) {
               this.remaining -= read;
               this.bytesRead += read;
            }

            return read;
         }
      } else {
         return -1;
      }
   }

   @Override
   public final void reset() throws IOException {
      super.reset();
      int marked = this.markedRemaining;
      // Restores the counters captured by mark. With limit 100 and 40 bytes read at mark, reading
      // 25 more leaves remaining at 35, and reset brings it back to 60 with bytesRead at 40.
      this.remaining = this.limit - marked;
      this.bytesRead = marked;
   }
}
