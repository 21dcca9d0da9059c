/*
 * Declares a seekable reader that reads from a SourceSpec and exposes a SeekMap.
 */
package android;

import java.io.IOException;

public interface ReadableSource {
    public void seek(long position);

    public SeekMap getReader();

    public long read(SourceSpec spec) throws IOException;
}
