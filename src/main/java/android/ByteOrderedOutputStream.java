/*
 * Writes single bytes, byte arrays and fixed-width integers to a wrapped stream. Multi-byte values
 * are laid out in the order held in byteOrder at the moment of each call. Each method writes
 * straight to the wrapped stream.
 */
package android;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderedOutputStream extends FilterOutputStream {
    /**
     * Public and not final, so callers may switch the byte order between writes.
     */
    public ByteOrder byteOrder;
    public final OutputStream outputStream;

    public ByteOrderedOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.outputStream = outputStream;
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int i) throws IOException {
        this.outputStream.write(i);
    }

    /**
     * Example: 0x01020304 goes out as 04 03 02 01 in little-endian and 01 02 03 04 in big-endian.
     * If byteOrder is null, neither branch matches and nothing is written.
     */
    public final void writeInt(int i) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.outputStream;
        if (byteOrder == byteOrder2) {
            outputStream.write(i & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 24) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((i >>> 24) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write(i & 255);
        }
    }

    /**
     * The short is widened to int before shifting, and each mask keeps only the low byte, so -2
     * (0xFFFE) writes FF FE in big-endian.
     */
    public final void writeShort(short s) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder byteOrder2 = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.outputStream;
        if (byteOrder == byteOrder2) {
            outputStream.write(s & 255);
            outputStream.write((s >>> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((s >>> 8) & 255);
            outputStream.write(s & 255);
        }
    }

    /**
     * Passes the whole array to the wrapped stream in one call, instead of sending it byte by
     * byte.
     */
    @Override
    public final void write(byte[] bArr) throws IOException {
        this.outputStream.write(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.outputStream.write(bArr, i, i2);
    }
}
