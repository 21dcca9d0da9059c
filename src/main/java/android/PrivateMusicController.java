package android;

import android.app.Application;

public final class PrivateMusicController extends AppViewModel2 {

    public final StateHolder musicState;

    public PrivateMusicController(Application application) {
        super(application);
        // Starts in LOADING and begins a load immediately.
        this.musicState = new StateHolder(AudioListState.LOADING);
        refresh();
    }

    /**
     * Each call resets to LOADING, subscribes on the background scheduler and delivers on the main
     * thread.
     */
    public final void refresh() {
        this.musicState.setValue(AudioListState.LOADING);
        new ObserveOnSource(
                new DeferredSource(new VideoLoadTask("private_audios", 1), 1),
                MainThreadSchedulers.mainThread(),
                0
        ).subscribeOn(SchedulerHolder.background).subscribe(new PlaybackTimeline(this, 3));
    }
}
