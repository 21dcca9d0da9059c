package android;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * The tracks tab's model (TracksFragment): loadTracks runs MusicQueryCoroutine (the device's
 * music) off the main thread and posts the tracks to trackEvents, and to tracks the
 * placeholder's message ("" when there are tracks, which hides it).
 */
public final class TracksViewModel extends AppViewModel2 {
    public final MutableLiveData tracks = new MutableLiveData();
    public final MutableLiveData trackEvents = new MutableLiveData();

    public TracksViewModel(Application application) {
        super(application);
    }

    public final void loadTracks(Context context) {
        Context appContext = context.getApplicationContext();
        DefaultFlags.dispatch(() -> {
            // MusicQueryCoroutine never suspends: its query runs through on this worker thread.
            ArrayList<Track> loaded = (ArrayList<Track>) new MusicQueryCoroutine(appContext, null).invokeSuspend(kotlin.Unit.INSTANCE);
            this.tracks.postValue(loaded.isEmpty() ? appContext.getString(com.ixvivia.R.string.no_items_found) : "");
            this.trackEvents.postValue(loaded);
            return kotlin.Unit.INSTANCE;
        });
    }
}
