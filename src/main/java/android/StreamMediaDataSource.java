/*
 * Adapts an InputStreamHolder to MediaDataSource and serves reads at absolute offsets, seeking
 * only when the requested offset differs from the tracked position. The size is reported as -1,
 * meaning unknown, and close does nothing.
 */
package android;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * Offset the stream is at after the last read; it becomes -1 after end of data or an I/O
     * error, which forces a seek on the next read.
     */
    public long position = 0;
    public final InputStreamHolder stream;

    public StreamMediaDataSource(InputStreamHolder InputStreamHolder) {
        this.stream = InputStreamHolder;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        int read;
        if (i2 == 0) {
            return 0;
        }
        if (j < 0) {
            return -1;
        }
        try {
            long j2 = this.position;
            InputStreamHolder stream = this.stream;
            if (j2 != j) {
                // A jump to or past what the stream reports as available from the current position
                // counts as end of data: at position 100 with 50 available, a request at 150
                // returns -1.
                if (j2 >= 0 && j >= ((long) stream.input.available()) + j2) {
                    return -1;
                }
                stream.seek(j);
                this.position = j;
            }
            // The read is capped at available(), so a request for 4096 bytes with 10 available
            // reads at most 10.
            if (i2 > stream.input.available()) {
                i2 = stream.input.available();
            }
            read = stream.read(bArr, i, i2);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            } else {
                this.position = -1;
                return -1;
            }
        } catch (IOException unused) {
            this.position = -1;
            return -1;
        }
    }
}
