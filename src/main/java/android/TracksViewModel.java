package android;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;

/**
 * The tracks tab's model (TracksFragment): loadTracks reads the device's music off the main
 * thread and posts the tracks to trackEvents, and to tracks the placeholder's message ("" when
 * there are tracks, which hides it).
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
            ArrayList<Track> loaded = new ArrayList<>();
            String[] projection = {"_id", "title", "artist", "_data", "duration", "album", "album_id"};
            Cursor cursor = appContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "is_music != 0", null, "title");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(3);
                        File folder = path == null ? null : new File(path).getParentFile();
                        loaded.add(new Track(0L, cursor.getLong(0), textOrUnknown(cursor.getString(1)), textOrUnknown(cursor.getString(2)), path == null ? "" : path, cursor.getInt(4) / 1000, textOrUnknown(cursor.getString(5)), "content://media/external/audio/albumart/" + cursor.getLong(6), 0, 0, folder != null ? folder.getName() : ""));
                    }
                } finally {
                    cursor.close();
                }
            }
            this.tracks.postValue(loaded.isEmpty() ? appContext.getString(com.ixvivia.R.string.no_items_found) : "");
            this.trackEvents.postValue(loaded);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static String textOrUnknown(String text) {
        return text == null ? "<unknown>" : text;
    }
}
