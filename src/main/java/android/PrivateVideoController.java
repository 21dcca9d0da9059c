package android;

import android.app.Application;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.util.ArrayList;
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
     * Each call resets to Loading, reads and builds the rows (PrivateMusicController.buildRows) on
     * the io scheduler and delivers them on the main thread.
     */
    public final void loadVideos() {
        this.videoList.setValue(Loading.INSTANCE);
        Observable.fromCallable(new VideoLoadTask("private_videos", 1))
                .map(files -> PrivateMusicController.buildRows(getApplication(), (List<VideoFile>) files))
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(getApplication())))
                .subscribeOn(Schedulers.io())
                .subscribe(rows -> this.videoList.setValue(new ListWrapper((List) rows)), error -> {
                    System.out.println("Locked video Error");
                    this.videoList.setValue(new ListWrapper(new ArrayList<>()));
                });
    }

    public final void refresh() {
        loadVideos();
    }
}
