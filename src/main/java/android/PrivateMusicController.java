package android;

import android.app.Application;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class PrivateMusicController extends AppViewModel2 {

    public final MutableLiveData<Object> musicState;

    public PrivateMusicController(Application application) {
        super(application);
        // Starts in LOADING and begins a load immediately.
        this.musicState = new MutableLiveData<>(Loading.INSTANCE);
        refresh();
    }

    /**
     * Each call resets to LOADING, subscribes on the background scheduler and delivers on the main
     * thread.
     */
    public final void refresh() {
        this.musicState.setValue(Loading.INSTANCE);
        Observable.fromCallable(new VideoLoadTask("private_audios", 1))
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(getApplication())))
                .subscribeOn(Schedulers.io())
                .subscribe(files -> this.musicState.setValue(new ListWrapper((List) files)));
    }
}
