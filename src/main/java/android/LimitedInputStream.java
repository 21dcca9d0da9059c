/*
 * An input stream that enforces the read limit given to mark: after mark(n), reads, skips and
 * available stay within n bytes until reset. limit holds the remaining allowance, and
 * Integer.MIN_VALUE means no limit. clampToLimit shrinks each request to the allowance, and
 * decreaseLimit subtracts what was actually consumed.
 */
package android;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {

    public int limit;

    public LimitedInputStream(ExceptionRecordingInputStream exceptionRecordingInputStream) {
        super(exceptionRecordingInputStream);
        this.limit = Integer.MIN_VALUE;
    }

    public final long clampToLimit(long j) {
        int i = this.limit;
        // Once the allowance is used up, this returns -1, so read reports end of stream and skip
        // returns 0 even when the wrapped stream has more data.
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void decreaseLimit(long j) {
        int i = this.limit;
        // A -1 result (end of stream) leaves the limit unchanged. For example, after mark(10) a
        // read of 64 asks the stream for at most 10 bytes, and if 6 arrive, 4 remain.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.limit = (int) (i - j);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        this.limit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public final int available() throws IOException {
        int i = this.limit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        decreaseLimit(1L);
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int clampToLimit = (int) clampToLimit(i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        decreaseLimit(read);
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        decreaseLimit(skip);
        return skip;
    }
}
