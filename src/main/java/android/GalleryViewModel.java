package android;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gallery's videos from the media store, read as soon as the model is created. files holds
 * every video, newest first; items is posted with one entry per folder (bucket), the folder's
 * newest video standing for it.
 */
public final class GalleryViewModel extends AppViewModel2 {

    public final MutableLiveData items = new MutableLiveData();
    public volatile ArrayList files = new ArrayList();

    public GalleryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        new Thread(() -> loadVideos(application)).start();
    }

    public final void loadVideos(Application application) {
        String[] projection = {MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA};
        ArrayList videos = new ArrayList();
        LinkedHashMap folders = new LinkedHashMap();
        Cursor cursor = application.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String bucket = cursor.getString(0);
                    String path = cursor.getString(1);
                    if (path == null) {
                        continue;
                    }
                    AudioItem item = new AudioItem(bucket == null ? "" : bucket, path);
                    videos.add(item);
                    // The first (newest) video of each folder stands for the folder.
                    if (!folders.containsKey(item.bucket)) {
                        folders.put(item.bucket, item);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        files = videos;
        // Always published, even when empty, so the screen can show its empty text.
        items.j(new ArrayList(folders.values()));
    }
}
