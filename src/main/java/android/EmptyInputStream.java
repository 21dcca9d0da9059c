package android;

import java.io.InputStream;

/**
 * `InputStream` that represents an empty stream.
 *
 */
public final class EmptyInputStream extends InputStream {
  @Override
  public int read() {
    // Every read reports end of stream at once, so the stream yields no bytes.
    return -1;
  }
}
