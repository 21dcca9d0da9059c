/*
 * Single-method callback that is handed a TrackHolder to consume.
 */
package android;

public interface FrameConsumer {
    void consume(TrackHolder trackHolder);
}
