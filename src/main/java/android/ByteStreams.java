/*
 * Reads an InputStream to its end into one byte array, filling a queue of growing chunks and then
 * joining them into an array of exactly the length read.
 */
package android;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ScratchBuffer(0);
    }

    /**
     * Joins queued chunks, in queue order, into totalLength bytes, returning the first chunk
     * uncopied if it already has that length. E.g. total 300 with chunks of 128 and 512: copyOf
     * yields 300 bytes holding the first 128, then 172 bytes of the second fill the rest.
     */
    public static byte[] drainDeque(ArrayDeque<byte[]> deque, int totalLength) {
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) deque.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = (byte[]) deque.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque deque = new ArrayDeque(20);
        // Starts at 128 bytes, since highestOneBit(0) is 0; chunks then grow 4x below 4096 and 2x
        // after, e.g. 128, 512, 2048, 8192, 16384.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            deque.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return drainDeque(deque, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            bufferSize = FieldUpdaterBase.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // At the cap, one more read tells a stream that ended exactly there from a longer one,
        // which fails.
        if (inputStream.read() == -1) {
            return drainDeque(deque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
