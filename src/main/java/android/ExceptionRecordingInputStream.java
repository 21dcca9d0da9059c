/*
 * Delegating InputStream that passes every call to wrapped. On read and skip it stores any
 * IOException in lastException before rethrowing it. A caller can therefore check afterwards
 * whether the stream failed, even if the exception was caught elsewhere.
 */
package android;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {
    public static final ArrayDeque bufferPool;
    /**
     * Must be set before any call, since every method dereferences it.
     */
    public InputStream wrapped;
    /**
     * Holds only the most recent failure: a later failure overwrites it, and a successful read
     * does not clear it.
     */
    public IOException lastException;

    static {
        char[] chars = CharTables.CHARS;
        bufferPool = new ArrayDeque(0);
    }

    /**
     * available, close, mark and reset do not record exceptions; only the read and skip variants
     * do.
     */
    @Override
    public final int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        wrapped.close();
    }

    @Override
    public final void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    /**
     * Only reset is synchronized; the other calls reach wrapped without a lock.
     */
    @Override
    public final synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            lastException = e;
            throw e;
        }
    }
}
