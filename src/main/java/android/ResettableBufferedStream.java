/*
 * Buffered output stream that reset can point at a new sink; on close it flushes and then closes
 * the sink, rethrowing the first failure.
 */
package android;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ResettableBufferedStream extends BufferedOutputStream {
    public boolean closed;

    public ResettableBufferedStream(OutputStream out) {
        super(out);
    }

    public ResettableBufferedStream(OutputStream out, int size) {
        super(out, size);
    }

    // Reuses this stream with a new underlying output.
    public void reset(OutputStream out) {
        Assertions.assertNotClosed(this.closed);
        this.out = out;
        // Setting count to 0 drops any bytes still buffered for the old sink instead of flushing
        // them.
        this.count = 0;
        this.closed = false;
    }

    @Override
    public void close() {
        this.closed = true;
        Throwable thrown = null;
        try {
            this.flush();
        } catch (Throwable e) {
            thrown = e;
        }
        // The sink is closed even when flush failed, and a later failure does not replace the
        // first one.
        try {
            this.out.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        if (thrown != null) {
            int version = BuildInfo.VERSION;
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked at run time, so checked exceptions pass
        // through.
        throw (T) thrown;
    }
}
