/*
 * Interface that adds no methods to Closeable, so implementers supply only close().
 */
package android;

import java.io.Closeable;

public interface CloseableStream extends Closeable {
}
