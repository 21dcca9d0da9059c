/*
 * Gives one write, seek, flush and close interface over either a FileOutputStream (mode 0) or a
 * RandomAccessFile (mode 1), casting target by mode in each method. Both constructors move to
 * position 0 first, so writes start at the file's beginning unless seek2 moves them.
 */
package android;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class SeekableFileSink implements Closeable {
    public final int mode;
    public final Closeable target;

    public SeekableFileSink(FileOutputStream stream) {
        this.mode = 0;
        this.target = stream;
        try {
            // Channel position failures surface unchecked through rethrow, so this constructor
            // declares no IOException.
            stream.getChannel().position(0L);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private final void noOp() {
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((FileOutputStream) this.target).close();
                return;
            default:
                ((RandomAccessFile) this.target).close();
                return;
        }
    }

    /**
     * Only the stream mode flushes; a RandomAccessFile writes without buffering, so mode 1 does
     * nothing.
     */
    public final void flush() throws IOException {
        switch (this.mode) {
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
            default:
                return;
        }
    }

    public final void seek2(long position) {
        try {
            switch (this.mode) {
                case 0:
                    ((FileOutputStream) this.target).getChannel().position(position);
                    return;
                default:
                    ((RandomAccessFile) this.target).seek(position);
                    return;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Writes the first length bytes of buffer at the current position; length comes before the
     * array.
     */
    public final void write2(int length, byte[] buffer) throws IOException {
        switch (this.mode) {
            case 0:
                ((FileOutputStream) this.target).write(buffer, 0, length);
                return;
            default:
                ((RandomAccessFile) this.target).write(buffer, 0, length);
                return;
        }
    }

    public SeekableFileSink(RandomAccessFile raf) throws IOException {
        this.mode = 1;
        this.target = raf;
        raf.seek(0L);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
