package android;

import io.reactivex.functions.Consumer;

/**
 * The player's sleep timer (RetryScheduler) on the main thread: each tick's countdown text (for
 * example "5:3") goes to the menu's timer label, and once the timer has run out (scheduler.active)
 * playback is paused and the timer stops. A Throwable is the ticker's error and is only printed.
 */
public final class SleepTimerTick implements Consumer<Object> {
    public final RetryScheduler scheduler;
    public final LanguageHandler callback;

    public SleepTimerTick(RetryScheduler scheduler, LanguageHandler callback) {
        this.scheduler = scheduler;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
            return;
        }
        // LanguageHandler kind 5 carries the player's controls.
        VideoPlayerControls controls = (VideoPlayerControls) this.callback.source;
        controls.menuBinding.timer.setText(String.valueOf(value));
        if (this.scheduler.active) {
            controls.pausePlayback();
            this.scheduler.reset();
        }
    }
}
