/*
 * Callbacks for a playback or extraction run, covering start, metadata, samples, timestamps and
 * end; only onMetadata may throw a ParserException.
 */
package android;

import com.google.android.exoplayer2.ParserException;

public interface PlaybackEventListener {
    void onMetadata(ByteSource2 rangedUri) throws ParserException;

    void onSample(ExtractorContext rangedUri, Callback2 callback);

    void onStart();

    void onTimestamp(int windowIndex, long windowStartTime);

    void onEnd();
}
