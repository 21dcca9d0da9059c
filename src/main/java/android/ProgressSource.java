package android;

/**
 * The percent done of a running lock, unlock or export job. The job sets it while it copies; the
 * dialog polls it on a timer and shows it.
 */
public final class ProgressSource {
    public volatile int progress;

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final String getProgressText() {
        return this.progress + "%";
    }
}
