/*
 * Buffers written bytes in chunks and joins them into one byte string on request. Writes fill the
 * current array; when it is full, flushBuffer wraps it as a chunk and allocates a new one.
 * toByteString wraps the filled part of the current array and passes every chunk so far to
 * ProtoByteStringFactory.concatenate. The public writes, toByteString and the size read in
 * toString lock the stream, and flushBuffer is only called from inside that lock.
 */
package android;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutputStream extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] buffer;
    public final int chunkSize;
    public final ArrayList chunks;
    public int count;
    public int totalFlushed;

    public ByteStringOutputStream() {
        this.chunkSize = 128;
        this.chunks = new ArrayList();
        this.buffer = new byte[128];
    }

    public final void flushBuffer(int minSize) {
        this.chunks.add(new ProtoByteString(this.buffer));
        int length = this.totalFlushed + this.buffer.length;
        this.totalFlushed = length;
        // The new size is the largest of chunkSize, minSize and half the bytes flushed so far. The
        // first flush gives max(128, 1, 64) = 128, and the third reaches totalFlushed 384, giving
        // a 192-byte array.
        this.buffer = new byte[Math.max(this.chunkSize, Math.max(minSize, length >>> 1))];
        this.count = 0;
    }

    public final synchronized ProtoByteStringFactory toByteString() {
        int used = this.count;
        byte[] current = this.buffer;
        if (used >= current.length) {
            this.chunks.add(new ProtoByteString(this.buffer));
            this.buffer = EMPTY_BYTES;
        } else if (used > 0) {
            // The tail is copied because count resets to 0 and later writes reuse this array from
            // index 0. chunks is never cleared, so each call returns all bytes written since
            // construction.
            current = Arrays.copyOf(current, used);
            this.chunks.add(new ProtoByteString(current));
        }
        this.totalFlushed += this.count;
        this.count = 0;
        return ProtoByteStringFactory.concatenate(this.chunks);
    }

    @Override
    public final String toString() {
        int size;
        String hexString = Integer.toHexString(System.identityHashCode(this));
        synchronized (this) {
            size = this.totalFlushed + this.count;
        }
        return String.format("<ByteString.Output@%s size=%d>", hexString, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(int b) {
        int position = this.count;
        byte[] current = this.buffer;
        if (position == current.length) {
            flushBuffer(1);
        }
        byte[] target = this.buffer;
        int index = this.count;
        this.count = index + 1;
        target[index] = (byte) b;
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int length) {
        int position = this.count;
        int free = this.buffer.length - position;
        if (length <= free) {
            System.arraycopy(bytes, offset, this.buffer, position, length);
            this.count += length;
        } else {
            System.arraycopy(bytes, offset, this.buffer, position, free);
            int remaining = length - free;
            // Passing the leftover as minSize makes the new array big enough to take the rest in
            // one copy. With count 100 of 128, writing 200 bytes leaves 172, and the first flush
            // then allocates max(128, 172, 64) = 172.
            flushBuffer(remaining);
            System.arraycopy(bytes, offset + free, this.buffer, 0, remaining);
            this.count = remaining;
        }
    }
}
