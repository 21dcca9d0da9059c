package android;

/**
 * Holds the home screen's pending migration of video file records. The home screen only declares
 * one; nothing is read from it yet.
 */
public final class VideoFileInfoHolder {
}
