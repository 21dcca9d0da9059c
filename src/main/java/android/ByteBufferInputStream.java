/*
 * Exposes a ByteBuffer as an InputStream by moving the buffer's own position, so the stream and
 * any other holder of that buffer share one cursor. Mark saves that position and reset restores
 * it; -1 means no mark has been taken.
 */
package android;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.markPosition = -1;
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int readLimit) {
        // The read limit is ignored; the mark stays usable however far the stream reads until mark
        // is called again.
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer source = this.buffer;
        if (!source.hasRemaining()) {
            source = null;
        }

        // Masking with 255 turns a signed byte such as -1 into 255, which keeps -1 free to mean
        // end of stream.
        return source == null ? -1 : source.get() & 255;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int position = this.markPosition;
        if (position != -1) {
            ((Buffer) this.buffer).position(position);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public final long skip(long count) {
        ByteBuffer source = this.buffer;
        if (!source.hasRemaining()) {
            source = null;
        }

        long skipped;
        if (source == null) {
            // An exhausted buffer makes skip return -1 rather than 0.
            skipped = -1L;
        } else {
            // Clamps to what remains: with 5 bytes left, skip(100) moves the position by 5 and
            // returns 5.
            count = Math.min(count, (long) source.remaining());
            ((Buffer) source).position((int) ((long) source.position() + count));
            skipped = count;
        }

        return skipped;
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        ByteBuffer source = this.buffer;
        if (!source.hasRemaining()) {
            source = null;
        }

        int readCount;
        if (source == null) {
            readCount = -1;
        } else {
            // Clamps the request to the remaining bytes, so a read may return fewer than length.
            readCount = Math.min(length, source.remaining());
            source.get(target, offset, readCount);
        }

        return readCount;
    }
}
