/*
 * Holds timestamp-scanning state over one of two buffer types chosen by the constructor: mode 1
 * uses a MediaClock with a ParsableBytes buffer, and any other mode uses an ExtractorInput with a
 * ByteSource2. Static helpers read big-endian 32-bit ints and decode a 33-bit timestamp from 9
 * bytes, returning the sentinel -9223372036854775807 when a check fails. Each header writer casts
 * the buffer to one type: writeStartHeader needs a reader built in a mode other than 1, and
 * writeEndHeader needs mode 1.
 */
package android;

public final class TsPayloadReader {
    public final Object bitrateSource;
    public long startTimeUs;
    public long endTimeUs;
    public long durationUs;
    public final Object buffer;
    public boolean headerWritten;
    public boolean keyFrameSeen;
    public boolean scanDone;

    public TsPayloadReader(int i) {
        switch (i) {
            case 1:
                this.bitrateSource = new MediaClock(0L);
                // The start, end and duration times all begin at the unset sentinel in both modes.
                this.startTimeUs = -9223372036854775807L;
                this.endTimeUs = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.buffer = new ParsableBytes();
                break;
            default:
                this.bitrateSource = new ExtractorInput(0L);
                this.startTimeUs = -9223372036854775807L;
                this.endTimeUs = -9223372036854775807L;
                this.durationUs = -9223372036854775807L;
                this.buffer = new ByteSource2();
                break;
        }
    }

    /**
     * Byte i is most significant: 01 02 03 04 gives 16909060. Indices i through i+3 must lie
     * within the array.
     */
    public static int readBigEndianInt(int i, byte[] bytes) {
        return ((bytes[i + 3] & 255)) | ((bytes[i] & 255) << 24)
                | ((bytes[i + 1] & 255) << 16)
                | ((bytes[i + 2] & 255) << 8);
    }

    /**
     * Returns the same value as readBigEndianInt; only the order of terms differs.
     */
    public static int readBigEndianIntCopy(int i, byte[] bytes) {
        return (
                (bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16)
                | ((bytes[i + 2] & 255) << 8)
                | (bytes[i + 3] & 255);
    }

    // Reads the SCR from the next 9 bytes without moving the buffer position.
    public static long readScrTimestamp(ByteSource2 buffer) {
        int position = buffer.position;
        // With fewer than 9 readable bytes the method returns the sentinel without reading
        // anything.
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        buffer.readBytes(bytes, 0, 9);
        buffer.setPosition(position);
        byte firstByte = bytes[0];
        // Byte 0 must have its top two bits set to 01 and bit 2 set (mask 196 must give 68);
        // otherwise the method returns the sentinel.
        if ((firstByte & 196) != 68) {
            return -9223372036854775807L;
        }

        byte thirdByte = bytes[2];
        // These marker bits between the timestamp fields must all be 1; any clear marker rejects
        // the header.
        if ((thirdByte & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }

        // Byte 0 bits 5-3 become bits 32-30 (the only term widened to long) and bits 1-0 become
        // bits 29-28; then come byte 1, byte 2's upper five and lower two bits, byte 3, and byte
        // 4's top five bits. With only the markers set and byte 4 equal to 0x0C, the result is 1.
        return (firstByte & 3) << 28
                | (long) ((firstByte & 56) >> 3) << 30
                | (bytes[1] & 255) << 20
                | ((thirdByte & 3) << 13)
                | ((thirdByte & 248) >> 3) << 15
                | (bytes[3] & 255) << 5
                | ((bytes[4] & 248) >> 3);
    }

    /**
     * Same checks and bit layout as readScrTimestamp, applied to a ParsableBytes buffer.
     */
    public static long readScrTimestampVn(ParsableBytes parsableBytes) {
        int position = parsableBytes.position;
        if (parsableBytes.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        parsableBytes.readBytes(bytes, 0, 9);
        parsableBytes.setPosition(position);
        byte firstByte = bytes[0];
        if ((firstByte & 196) != 68) {
            return -9223372036854775807L;
        }

        byte thirdByte = bytes[2];
        if ((thirdByte & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
            return -9223372036854775807L;
        }

        return (firstByte & 3) << 28
                | (long) ((firstByte & 56) >> 3) << 30
                | (bytes[1] & 255) << 20
                | ((thirdByte & 3) << 13)
                | ((thirdByte & 248) >> 3) << 15
                | (bytes[3] & 255) << 5
                | ((bytes[4] & 248) >> 3);
    }

    public void writeStartHeader(PositionHolder startMetadata) {
        byte[] headerData = DataConfig.EMPTY_BYTE_ARRAY;
        // The cast throws ClassCastException for a reader built with mode 1, whose buffer is a
        // ParsableBytes.
        ByteSource2 buffer = (ByteSource2) this.buffer;
        buffer.getClass();
        // Resetting to an empty array leaves the buffer with no bytes to read.
        buffer.reset(headerData.length, headerData);
        this.headerWritten = true;
        // Points the caller's holder back to the start.
        startMetadata.position = 0;
    }

    public void writeEndHeader(PositionHolder2 endMetadata) {
        byte[] headerData = BuildInfo.EMPTY_BYTE_ARRAY;
        // The cast succeeds only for a reader built with mode 1.
        ParsableBytes buffer = (ParsableBytes) this.buffer;
        buffer.getClass();
        buffer.reset(headerData.length, headerData);
        this.headerWritten = true;
        endMetadata.position = 0;
    }
}
