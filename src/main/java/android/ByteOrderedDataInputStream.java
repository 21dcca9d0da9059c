/*
 * Reads primitive values from a stream in a chosen byte order while counting consumed bytes in
 * position. Input is wrapped in a DataInputStream. Short, unsigned short, int and long are
 * assembled by hand from single-byte reads, so byteOrder decides their layout, and float and
 * double reuse those. readChar, readUTF and readBoolean defer to DataInputStream, which reads
 * big-endian. Fixed-size reads add their byte count to position before reading, while the bulk
 * read adds the count the stream returns. mark, reset and skipBytes throw, and readLine logs and
 * returns null.
 */
package android;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {

    /**
     * Readers compare byteOrder against these by identity. ByteOrder has only these two instances,
     * so the third branch in each reader is reached only when byteOrder is null.
     */
    public static final ByteOrder LITTLE_ENDIAN_ORDER;
    public static final ByteOrder BIG_ENDIAN_ORDER;

    static {
        LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
        BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;
    }

    public final DataInputStream dataInput;
    /**
     * Public and mutable, so a caller can switch order partway through a stream; it affects only
     * reads made after the change.
     */
    public ByteOrder byteOrder;
    /**
     * Running count of bytes consumed through this wrapper, starting at 0 regardless of where the
     * wrapped stream already stood.
     */
    public int position;
    /**
     * Scratch space for skipFully, allocated on first need and reused afterwards; its contents are
     * discarded.
     */
    public byte[] skipBuffer;

    public ByteOrderedDataInputStream(byte[] bytes) {
        this((InputStream) new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream inputStream, ByteOrder byteOrder) {
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        dataInput = new DataInputStream(inputStream);
        dataInput.mark(0);
        position = 0;
        this.byteOrder = byteOrder;
    }

    /**
     * Skips exactly i bytes or throws EOFException. Zero or negative i skips nothing.
     */
    public final void skipFully(int i) throws IOException {
        int i3 = 0;
        while (i3 < i) {
            int skip = (int) this.dataInput.skip((long) (i - i3));
            // skip may return 0 without the stream being at its end, so a real read into the
            // scratch buffer decides whether data remains. Each pass reads at most 8192 bytes; for
            // example, skipping 10000 bytes this way reads 8192 and then 1808.
            if (skip <= 0) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                int min = Math.min(8192, i - i3);
                skip = this.dataInput.read(skipBuffer, 0, min);
                if (skip == -1) {
                    throw new EOFException(LogFormatter.format(i, "Reached EOF while skipping ", " bytes."));
                }
            }
            i3 += skip;
        }
        // position is updated once after the loop, so bytes skipped before an EOFException are not
        // added to it.
        position += i3;
    }

    public final int available() throws IOException {
        return dataInput.available();
    }

    /**
     * Overrides InputStream's no-op mark so callers cannot assume a mark was set.
     */
    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    public final int read() throws IOException {
        // Incremented even when read returns -1 at end of stream.
        position++;
        return dataInput.read();
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = dataInput.read(bArr, i, i2);
        position += read;
        return read;
    }

    public final boolean readBoolean() throws IOException {
        position++;
        return dataInput.readBoolean();
    }

    public final byte readByte() throws IOException {
        position++;
        int read = dataInput.read();
        if (read >= 0) {
            return (byte) read;
        }
        throw new EOFException();
    }

    public final char readChar() throws IOException {
        position += 2;
        return dataInput.readChar();
    }

    /**
     * Going through readLong makes doubles honour byteOrder and position just as longs do.
     */
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    public final void readFully(byte[] bArr) throws IOException {
        position += bArr.length;
        dataInput.readFully(bArr);
    }

    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        position += i2;
        dataInput.readFully(bArr, i, i2);
    }

    public final int readInt() throws IOException {
        position += 4;
        int read = dataInput.read();
        int read2 = dataInput.read();
        int read3 = dataInput.read();
        int read4 = dataInput.read();
        // Each read gives 0..255, or -1 at end of stream, so the OR is negative only if some byte
        // was missing.
        if ((read | read2 | read3 | read4) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == LITTLE_ENDIAN_ORDER) {
                // Example: bytes 01 02 03 04 give 0x04030201 in little-endian and 0x01020304 in
                // big-endian.
                return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
            }
            if (byteOrder == BIG_ENDIAN_ORDER) {
                return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    public final long readLong() throws IOException {
        position += 8;
        int read = dataInput.read();
        int read2 = dataInput.read();
        int read3 = dataInput.read();
        int read4 = dataInput.read();
        int read5 = dataInput.read();
        int read6 = dataInput.read();
        int read7 = dataInput.read();
        int read8 = dataInput.read();
        // Same end-of-stream test as readInt over eight bytes. Each byte is widened to long before
        // shifting, because an int shift of 56 would wrap.
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == LITTLE_ENDIAN_ORDER) {
                return (((long) read8) << 56) + (((long) read7) << 48) + (((long) read6) << 40) + (((long) read5) << 32) + (((long) read4) << 24) + (((long) read3) << 16) + (((long) read2) << 8) + ((long) read);
            }
            if (byteOrder == BIG_ENDIAN_ORDER) {
                return (((long) read) << 56) + (((long) read2) << 48) + (((long) read3) << 40) + (((long) read4) << 32) + (((long) read5) << 24) + (((long) read6) << 16) + (((long) read7) << 8) + ((long) read8);
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    public final short readShort() throws IOException {
        position += 2;
        int read = dataInput.read();
        int read2 = dataInput.read();
        if ((read | read2) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == LITTLE_ENDIAN_ORDER) {
                // The cast wraps to signed: big-endian bytes FF FE give 0xFFFE, which is -2.
                // readUnsignedShort returns 65534 for the same bytes.
                return (short) ((read2 << 8) + read);
            }
            if (byteOrder == BIG_ENDIAN_ORDER) {
                return (short) ((read << 8) + read2);
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    public final String readUTF() throws IOException {
        position += 2;
        return dataInput.readUTF();
    }

    public final int readUnsignedByte() throws IOException {
        position++;
        return dataInput.readUnsignedByte();
    }

    public final int readUnsignedShort() throws IOException {
        position += 2;
        int read = dataInput.read();
        int read2 = dataInput.read();
        if ((read | read2) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == LITTLE_ENDIAN_ORDER) {
                return (read2 << 8) + read;
            }
            if (byteOrder == BIG_ENDIAN_ORDER) {
                return (read << 8) + read2;
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
