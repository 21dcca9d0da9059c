/*
 * Output stream that discards every write and only adds the number of bytes written to count.
 */
package android;

import java.io.OutputStream;

public final class ByteCounter extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        // The off + len < 0 test catches int overflow; off=1 with len=Integer.MAX_VALUE wraps
        // negative.
        if (off < 0 || off > bytes.length || len < 0 || off + len > bytes.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
