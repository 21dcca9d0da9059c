/*
 * Callback that writes from a RingBufferInputStream given a length; may throw IOException.
 */
package android;

import java.io.IOException;

public interface ContentWriter {
    void write(RingBufferInputStream stream, int length) throws IOException;
}
