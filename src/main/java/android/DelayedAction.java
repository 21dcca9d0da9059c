package android;

/**
 * Posted by the player after an A-B range is chosen; kind 3 moves playback to the range's start
 * (in seconds as the picker gives it).
 */
public final class DelayedAction implements Runnable {
    public final VideoPlayerControls controls;
    public final long time;
    public final int kind;

    public DelayedAction(VideoPlayerControls controls, long time, int kind) {
        this.controls = controls;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final void run() {
        controls.seekTo(time * 1000, false);
    }
}
