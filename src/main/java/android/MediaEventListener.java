/*
 * Callback interface for playback and media-loading events. Implementers receive state changes,
 * I/O errors, timeline and period updates, loading progress, format additions and removals, counts
 * and a final result, each through its own method.
 */
package android;

import com.google.android.gms.internal.ads.zzcj;

import java.io.IOException;

public interface MediaEventListener {

    void onStateChanged(int state);

    void onError(IOException ioException);

    void onCallback(zzcj callback);

    void onItem(PlaybackTimeline timeline);

    void onPair(MediaPeriodData period, TrackSelectionData trackSelections);

    void onComplete();

    void onProgress(MediaPeriodData trackGroups, int totalLoadingSize, long loadedContiguous);

    void onIndex(int bufferedSize);

    void onSource(Format format);

    void onRemoved(Format format);

    void onRelated(MediaSourceData source, DispatchHolder holder);

    void onCount(int count);

    void onResult(PlaybackResult result);
}
