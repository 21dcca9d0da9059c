/*
 * Callback with a boolean flag setter keyed by a long, plus retain and release for a long handle.
 */
package android;

public interface LongSink {
    void setFlag(long ctx, boolean value);
    void retain(long handle);
    void release(long handle);
}
