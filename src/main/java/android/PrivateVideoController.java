package android;

import android.app.Application;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The private locker's videos, read like PrivateMusicController's audios: the hidden folders and
 * the app's own private_videos folder.
 */
public final class PrivateVideoController extends AppViewModel2 {

    public final MutableLiveData<Object> videoList;

    public PrivateVideoController(Application application) {
        super(application);
        this.videoList = new MutableLiveData<>(Loading.INSTANCE);
        loadVideos();
    }

    /**
     * Each call resets to Loading, reads on the io scheduler and delivers the rows on the main
     * thread.
     */
    public final void loadVideos() {
        this.videoList.setValue(Loading.INSTANCE);
        Observable.fromCallable(new VideoLoadTask("private_videos", 1))
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(getApplication())))
                .subscribeOn(Schedulers.io())
                .subscribe(files -> this.videoList.setValue(new ListWrapper((List) files)));
    }

    public final void refresh() {
        loadVideos();
    }
}
