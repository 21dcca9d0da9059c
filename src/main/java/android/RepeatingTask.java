package android;

import android.os.Handler;

/**
 * Runs again on its handler every second while its sheet shows; type 25 keeps the bookmark
 * sheet's times and seek bar in step with playback.
 */
public final class RepeatingTask implements Runnable {
    public final int type;
    public final Object target;
    public final Handler handler;
    public final boolean once;

    public RepeatingTask(int type, Object target, Handler handler, boolean once) {
        this.type = type;
        this.target = target;
        this.handler = handler;
        this.once = once;
    }

    @Override
    public void run() {
        VideoPlayerControls.updateProgress((VideoPlayerControls) target);
        if (!once) {
            handler.postDelayed(this, 1000L);
        }
    }
}
