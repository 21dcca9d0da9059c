/*
 * Wraps an image stream and, after the source's first two bytes, inserts a fixed segment and then
 * a caller-chosen orientation byte before passing the rest of the source through. position counts
 * the bytes given to the caller and decides where each next byte comes from.
 */
package android;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {

    public static final byte[] EXIF_SEGMENT;
    public static final int ORIENTATION_POSITION;
    public final byte orientation;
    public int position;

    public ExifOrientationStream(InputStream inputStream, int i) {
        super(inputStream);
        // Accepts -1 through 8; any other value throws before the stream can be used.
        if (i < -1 || i > 8) {
            throw new IllegalArgumentException(Assertions2.concat(i, "Cannot add invalid orientation: "));
        }
        this.orientation = (byte) i;
    }

    @Override
    public final void mark(int i) {
        // position only moves forward, so marking and resetting are refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Bytes between the first two and the orientation position come from the segment, then the orientation byte is injected.
    @Override
    public final int read() throws IOException {
        int read;
        int i = this.position;
        if (i >= 2 && i <= (read = ORIENTATION_POSITION)) {
            if (i == read) {
                read = this.orientation;
            } else {
                read = EXIF_SEGMENT[i - 2] & 255;
            }
        } else {
            read = super.read();
        }
        if (read != -1) {
            this.position++;
        }
        return read;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long j) throws IOException {
        // Skipped bytes advance position the same way read bytes do.
        long jSkip = super.skip(j);
        if (jSkip > 0) {
            this.position = (int) (this.position + jSkip);
        }
        return jSkip;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3;
        int iMin;
        int i4 = this.position;
        int i5 = ORIENTATION_POSITION;
        if (i4 > i5) {
            i3 = super.read(bArr, i, i2);
        } else if (i4 == i5) {
            bArr[i] = this.orientation;
            i3 = 1;
        } else {
            if (i4 < 2) {
                // Before the insert, no more bytes are read than reach position 2, so the segment
                // starts exactly at offset 2.
                i3 = super.read(bArr, i, 2 - i4);
            } else {
                // Copying stops just before the orientation byte; e.g. at position 2 with room for
                // 100 bytes, 29 segment bytes are copied, position becomes 31, and the next call
                // returns only the orientation.
                iMin = Math.min(i5 - i4, i2);
                System.arraycopy(EXIF_SEGMENT, this.position - 2, bArr, i, iMin);
                i3 = iMin;
            }
        }
        if (i3 > 0) {
            this.position += i3;
        }
        return i3;
    }

    static {
        byte[] bArr = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        EXIF_SEGMENT = bArr;
        // The segment is 29 bytes long, so the orientation byte sits at position 31.
        ORIENTATION_POSITION = bArr.length + 2;
    }
}
