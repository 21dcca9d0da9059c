package android;

import android.os.Handler;

/**
 * Runs while the A-B repeat sheet shows (HandlerShowListener posts it, HandlerDismissListener
 * removes it): each time the position reaches the end label (B), playback goes back to startTime
 * (A, in seconds as the picker gives it).
 */
public final class AbRepeatSetup implements Runnable {
    public final VideoPlayerControls controls;
    public final Handler handler;
    public final String endLabel;
    public final long startTime;

    public AbRepeatSetup(VideoPlayerControls controls, Handler handler, String endLabel, long startTime) {
        this.controls = controls;
        this.handler = handler;
        this.endLabel = endLabel;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        String position = VideoPlayerControls.formatTimeLong(controls.videoView.getCurrentPosition() / 1000);
        if (position.equals(endLabel)) {
            controls.seekTo(startTime * 1000, false);
        }
        handler.postDelayed(this, 500L);
    }
}
