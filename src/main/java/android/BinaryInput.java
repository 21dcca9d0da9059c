/*
 * Reads unsigned 16-bit and 8-bit values from a byte source and skips bytes.
 */
package android;

import java.io.IOException;

public interface BinaryInput {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    long skip(long byteCount) throws IOException;
}
