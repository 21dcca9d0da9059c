/*
 * Streams one element's bytes out of a RingBuffer file, tracking a wrapped read position and a
 * byte budget; the stream ends with -1 once the budget is spent.
 */
package android;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bytes of one element stored in a {@link RingBuffer} file.
 */
public final class ElementInputStream extends InputStream {

    public final RingBuffer queue;
    public int readPosition;
    public int remaining;

    public ElementInputStream(RingBuffer ringBuffer, Holder Holder) {
        super();
        queue = ringBuffer;
        // Reading starts 4 bytes past Holder.length, wrapped by the ring buffer, and the byte
        // budget is Holder.position.
        readPosition = ringBuffer.wrapPosition(Holder.length + 4);
        remaining = Holder.position;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        if (offset < 0 || count < 0 || count > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // With bytes left, a count of 0 still returns 0 rather than -1.
        if (remaining > 0) {
            // Clamps the request to the budget, so with remaining 3 and count 10, three bytes are
            // copied and 3 is returned.
            if (count > remaining) {
                count = remaining;
            }
            queue.readBytes(readPosition, offset, count, buffer);
            readPosition = queue.wrapPosition(readPosition + count);
            remaining -= count;
            return count;
        }
        return -1;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        queue.file.seek(readPosition);
        int b = queue.file.read();
        readPosition = queue.wrapPosition(readPosition + 1);
        remaining--;
        return b;
    }
}
