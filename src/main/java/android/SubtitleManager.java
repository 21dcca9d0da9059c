package android;

import android.widget.TextView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the lines of a subtitle file in step with the player: a background task reads the play
 * position every 100 ms and hands the line due then to the main thread. The delay is in ms; a
 * positive delay shows each line later.
 */
public final class SubtitleManager {
    public ExecutorService executor;
    public SubtitleHandler handler;
    public VideoPlayerControls controls;
    public int delay;
    public TextView subtitleView;

    /** One line of a subtitle file: shown from start to end (ms). */
    public static final class Cue {
        public final long start;
        public final long end;
        public final String text;

        public Cue(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    /** Starts showing the given lines, replacing any lines shown before. */
    public final void show(List<Cue> cues) {
        if (executor != null) {
            executor.shutdownNow();
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.executor = executor;
        executor.execute(() -> {
            String shown = null;
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    long position = controls.videoView.getCurrentPosition() - delay;
                    String due = "";
                    for (Cue cue : cues) {
                        if (position >= cue.start && position <= cue.end) {
                            due = cue.text;
                            break;
                        }
                    }
                    if (!due.equals(shown)) {
                        shown = due;
                        handler.obtainMessage(0, due).sendToTarget();
                    }
                    Thread.sleep(100L);
                }
            } catch (InterruptedException ignored) {
            }
        });
    }
}
