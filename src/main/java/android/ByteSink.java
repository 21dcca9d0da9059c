/*
 * Collects bytes into a growable buffer and hands its settings to build. write and append copy the
 * range [start, end) into buffer at offset while enabled is set, and do nothing otherwise. The
 * mode constructor leaves buffer null, so a byte[] must be placed in buffer before any enabled
 * write. The no-argument constructor instead stores a ServiceRegistry with preset offset and
 * limit, and build reads exactly those fields.
 */
package android;

import java.util.Arrays;

public final class ByteSink implements ConfigHolder {
    public static final byte[] NAL_START_CODE_1 = {0, 0, 1};
    public static final byte[] NAL_START_CODE_2 = {0, 0, 1};
    public static final byte[] NAL_START_CODE_3 = {0, 0, 1};
    public Object buffer;
    public boolean enabled;
    public int limit;
    public final int mode;
    public int offset;

    public ByteSink(int mode) {
        this.mode = mode;
    }

    public void write(byte[] data, int start, int end) {
        // Every mode takes the same copy path, so mode does not change what is written.
        switch (this.mode) {
            case 0:
                if (this.enabled) {
                    int count = end - start;
                    byte[] current = (byte[]) this.buffer;
                    // Growth doubles the needed size: with length 10, offset 8 and 5 new bytes, 13
                    // > 10, so the buffer becomes 26 bytes. This keeps repeated appends amortised.
                    if (current.length < this.offset + count) {
                        this.buffer = Arrays.copyOf(current, (this.offset + count) * 2);
                    }
                    System.arraycopy(data, start, (byte[]) this.buffer, this.offset, count);
                    // offset is both the write position and the count of bytes held so far.
                    this.offset += count;
                    return;
                }
                return;
            default:
                if (this.enabled) {
                    int count = end - start;
                    byte[] current = (byte[]) this.buffer;
                    if (current.length < this.offset + count) {
                        this.buffer = Arrays.copyOf(current, (this.offset + count) * 2);
                    }
                    System.arraycopy(data, start, (byte[]) this.buffer, this.offset, count);
                    this.offset += count;
                    return;
                }
                return;
        }
    }

    public void append(byte[] data, int start, int end) {
        if (this.enabled) {
            int count = end - start;
            byte[] current = (byte[]) this.buffer;
            if (current.length < this.offset + count) {
                this.buffer = Arrays.copyOf(current, (this.offset + count) * 2);
            }
            System.arraycopy(data, start, (byte[]) this.buffer, this.offset, count);
            this.offset += count;
        }
    }

    @Override // android.ConfigHolder
    public DataSource2 build() {
        // The buffer field is cast to ServiceRegistry here, so build only works after the
        // no-argument constructor or after a ServiceRegistry has been stored in buffer.
        return new ConfiguredDataSource(null, this.offset, this.limit, this.enabled, (ServiceRegistry) this.buffer);
    }

    public ByteSink() {
        this.mode = 3;
        this.buffer = new ServiceRegistry(14);
        this.offset = 8000;
        this.limit = 8000;
    }
}
