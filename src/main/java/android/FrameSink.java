/*
 * Callback that receives a frame's time, its release time, its format and the MediaFormat.
 */
package android;

import android.media.MediaFormat;

public interface FrameSink {
    void onFrame(long frameTimeNanos, long releaseTimeNanos, nP format, MediaFormat mediaFormat);
}
