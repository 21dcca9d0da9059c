/*
 * Presents a byte source as a java.io.InputStream. Kind 0 reads straight from an in-memory buffer,
 * and closing it does nothing. Any other kind reads from a buffered source, refilling its empty
 * buffer with up to 8192 bytes from the underlying source, and throws IOException with message
 * closed once that source is closed. Both kinds report end of data as -1.
 */
package android;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource source, int source_type) {
        this.kind = source_type;
        this.source = source;
    }

    public final int read() throws IOException {
        BufferedSource bufferedSource = this.source;
        switch (kind) {
            case 0:
                JsonStringBuffer buffer = (JsonStringBuffer) bufferedSource;
                if (buffer.size > 0) {
                    // Masking with 255 maps the signed byte to 0..255, so a byte of -1 returns 255
                    // and is not mistaken for end of stream.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource source = (RealBufferedSource) bufferedSource;
                if (!source.closed) {
                    JsonStringBuffer buffer2 = source.buffer;
                    // Refill only when nothing is buffered; a refill returning -1 means the
                    // underlying source is exhausted.
                    if (buffer2.size == 0 && source.source.read(buffer2, 8192L) == -1) {
                        return -1;
                    }
                    return source.buffer.readByte() & 255;
                }
                throw new IOException("closed");
        }
    }

    public final int read(byte[] data, int groupId, int cols) throws IOException {
        BufferedSource bufferedSource = this.source;
        switch (this.kind) {
            case 0:
                return ((JsonStringBuffer) bufferedSource).read(data, groupId, cols);
            default:
                RealBufferedSource source = (RealBufferedSource) bufferedSource;
                if (!source.closed) {
                    // Offset and count are checked against the array length before anything is
                    // read.
                    Util.checkOffsetAndCount(data.length, groupId, cols);
                    JsonStringBuffer buffer2 = source.buffer;
                    if (buffer2.size == 0 && source.source.read(buffer2, 8192L) == -1) {
                        return -1;
                    }
                    return source.buffer.read(data, groupId, cols);
                }
                throw new IOException("closed");
        }
    }

    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                JsonStringBuffer buffer = (JsonStringBuffer) this.source;
                // Size is a long, so it is capped at Integer.MAX_VALUE; 3,000,000,000 buffered
                // bytes report 2147483647.
                return (int) Math.min(buffer.size, 2147483647L);
            default:
                RealBufferedSource source = (RealBufferedSource) this.source;
                if (!source.closed) {
                    return (int) Math.min(source.buffer.size, 2147483647L);
                }
                throw new IOException("closed");
        }
    }

    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                // The in-memory kind has nothing to release.
                return;
            default:
                ((RealBufferedSource) source).close();
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }
}
