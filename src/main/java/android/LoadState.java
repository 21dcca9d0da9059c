package android;

/**
 * What the add-to-playlist screen's video list shows: still loading (LoadingState) or the loaded
 * videos (VideoListResult).
 */
public interface LoadState {
}
