/*
 * Holds state for reading timestamps from a byte stream, plus static helpers to parse a 9-byte
 * header and read big-endian ints. The three timestamp fields start at -9223372036854775807L, the
 * same value parseTimestamp returns when fewer than 9 bytes remain or any marker check fails.
 * seekToStart empties the scratch buffer, marks the reader as seeked and rewinds the caller's seek
 * position to 0.
 */
package android;

public final class TimestampReader {
    public final Request2 bitReader;
    public long firstTimestampUs;
    public long lastTimestampUs;
    public long durationUs;
    public final Result2 scratch;
    public boolean seeked;
    public boolean hasPendingSeek;
    public boolean hasTimestamp;

    public TimestampReader(int variant) {
        switch (variant) {
            case 1:
                this.bitReader = new Request2();
                this.firstTimestampUs = -9223372036854775807L;
                this.lastTimestampUs = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.scratch = new Result2();
                return;
            default:
                this.bitReader = new Request2();
                this.firstTimestampUs = -9223372036854775807L;
                this.lastTimestampUs = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.scratch = new Result2();
                return;
        }
    }

    // Peeks a 9-byte header without consuming it and extracts the timestamp bits once all marker bits match.
    public static long parseTimestamp(Result2 buffer) {
        int position = buffer.position;
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        } else {
            byte[] header = new byte[9];
            buffer.readBytes(header, 0, 9);
            buffer.setPosition(position);
            // Mask 196 keeps the top two bits and bit 2 of the first byte, which must read 01 and
            // 1 to equal 68; the next checks need bit 2 of bytes 2 and 4, bit 0 of byte 5 and the
            // low two bits of byte 8.
            if ((header[0] & 196) != 68) {
                return -9223372036854775807L;
            } else if ((header[2] & 4) != 4) {
                return -9223372036854775807L;
            } else if ((header[4] & 4) != 4) {
                return -9223372036854775807L;
            } else if ((header[5] & 1) != 1) {
                return -9223372036854775807L;
            } else if ((header[8] & 3) != 3) {
                return -9223372036854775807L;
            } else {
                // Builds a 33-bit value from the bits between the markers; dividing a masked
                // non-negative value by 8 drops its low three bits. For example, header[1] = 1
                // with every other timestamp bit zero gives 1 << 20 = 1048576.
                return (long)(header[2] & 3) << 13 | (long)(header[0] & 3) << 28 | (long)(header[0] & 56) / 8L << 30 | (long)(header[1] & 255) << 20 | (long)(header[2] & 255) / 8L << 15 | (long)(header[3] & 255) << 5 | (long)(header[4] & 255) / 8L;
            }
        }
    }

    public static final int readBigEndianInt(int offset, byte[] bytes) {
        // Combines four bytes most significant first, masking each with 255 so negative bytes do
        // not sign-extend; bytes 0, 0, 1, 2 give 258. The array must hold offset + 3.
        return (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16 | (bytes[offset + 2] & 255) << 8 | bytes[offset + 3] & 255;
    }

    public void seekToStart(SeekPosition seekPosition) {
        byte[] emptyBytes = Util2.EMPTY_BYTES;
        int length = emptyBytes.length;
        // The scratch buffer is reset to zero length over the shared empty array, so no previously
        // buffered bytes remain.
        this.scratch.reset(0, emptyBytes);
        this.seeked = true;
        seekPosition.position = 0;
    }
}
