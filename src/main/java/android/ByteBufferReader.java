/*
 * Reads big-endian unsigned values from a ByteBuffer while image headers are parsed. It also feeds
 * byte ranges of the same buffer to message digests. Reads move the buffer's own position, so
 * getUInt8, getUInt16 and skip consume bytes in sequence.
 */
package android;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements BinaryInput, ImageHeaderReader {
    public final ByteBuffer buffer;

    public ByteBufferReader(int mode, ByteBuffer byteBuffer) {
        // Mode 1 wraps an independent slice; any other mode reads the buffer as big-endian.
        switch (mode) {
            case 1:
                this.buffer = byteBuffer.slice();
                return;
            default:
                this.buffer = byteBuffer;
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                return;
        }
    }

    /**
     * Cuts the range from offset to offset+length out under the buffer's lock. The slice is
     * rewound before each digest, so every digest sees the whole range. The shared buffer keeps
     * the new limit and position afterwards.
     */
    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer duplicate;
        synchronized (this.buffer) {
            ByteBuffer byteBuffer = this.buffer;
            byteBuffer.limit(((int) offset) + length);
            byteBuffer.position((int) offset);
            duplicate = byteBuffer.slice();
        }
        for (MessageDigest messageDigest : digests) {
            duplicate.position(0);
            messageDigest.update(duplicate);
        }
    }

    /**
     * Reads the high byte first: the bytes 0x12 then 0x34 give 0x1234.
     */
    @Override
    public final int getUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        return (getUInt8() << 8) | getUInt8();
    }

    /**
     * Masking with 255 turns the byte -1 into 255. At the end of the data it throws instead of
     * returning a sentinel.
     */
    @Override
    public final short getUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() >= 1) {
            return (short) (byteBuffer.get() & 255);
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    /**
     * Reports the capacity, not the bytes that remain.
     */
    @Override
    public final long size() {
        return (long) this.buffer.capacity();
    }

    /**
     * Clamps to what remains: skipping 10 with 4 bytes left moves 4 and returns 4.
     */
    @Override
    public final long skip(long count) {
        ByteBuffer byteBuffer = this.buffer;
        int min = (int) Math.min((long) byteBuffer.remaining(), count);
        byteBuffer.position(byteBuffer.position() + min);
        return (long) min;
    }
}
