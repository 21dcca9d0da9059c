/*
 * Exposes the private audio list through musicState, which holds Loading while work runs and then
 * a ListWrapper of rows. refresh loads the files with VideoLoadTask and builds the rows with
 * buildRows, both on the io scheduler, then delivers the result on the application's main
 * executor. Any error yields an empty list.
 */
package android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.text.format.DateFormat;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class PrivateMusicController extends AppViewModel2 {

    /**
     * Starts as Loading, and refresh resets it to Loading before each load.
     */
    public final MutableLiveData<Object> musicState;

    public PrivateMusicController(Application application) {
        super(application);
        this.musicState = new MutableLiveData<>(Loading.INSTANCE);
        refresh();
    }

    /**
     * Calls setValue, so it must run on the main thread, as must the constructor that calls it.
     */
    public final void refresh() {
        this.musicState.setValue(Loading.INSTANCE);
        // subscribeOn moves the callable and the map onto the io scheduler. observeOn moves only
        // the result and error callbacks to the main executor.
        Observable.fromCallable(new VideoLoadTask("private_audios", 1))
                .map(files -> buildRows(getApplication(), (List<VideoFile>) files))
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(getApplication())))
                .subscribeOn(Schedulers.io())
                .subscribe(rows -> this.musicState.setValue(new ListWrapper((List) rows)), error -> {
                    System.out.println("Locked audio Error");
                    this.musicState.setValue(new ListWrapper(new ArrayList<>()));
                });
    }

    /**
     * The locker list's rows: a HeaderItem the first time each day appears (when the folders are
     * sorted by date, "folderSortBy" = "vsDate") and a TrackItem per non-empty file, with the
     * duration its metadata gives (0 when it has none). A file that cannot be read ends the list
     * there; the rows built so far are kept.
     */
    public static ArrayList<Object> buildRows(Context context, List<VideoFile> files) {
        SharedPreferences preferences = AppPreferences.sharedPrefs;
        // Without preferences, the date-sorted layout with headers is used.
        String sortBy = preferences != null ? String.valueOf(preferences.getString("folderSortBy", "vsDate")) : "vsDate";
        ArrayList<Object> rows = new ArrayList<>();
        HashSet<String> seenDates = new HashSet<>();
        try {
            for (VideoFile videoFile : files) {
                if (videoFile == null) {
                    continue;
                }
                File file = new File(videoFile.path);
                // Files of length 0, including files that do not exist, and directories get no
                // row.
                if (file.length() <= 0L || file.isDirectory()) {
                    continue;
                }
                if (sortBy.equals("vsDate")) {
                    String date = DateFormat.format("yyyy MMM dd", file.lastModified()).toString();
                    // HashSet.add returns true only for a new date, so each header appears once,
                    // before that day's first file in list order. With dates A, B, A, the third
                    // file follows header B with no second A header.
                    if (seenDates.add(date)) {
                        rows.add(new HeaderItem(date));
                    }
                }
                // mediaId is used as the title when present, and the file name is the fallback.
                String title = videoFile.mediaId != null ? videoFile.mediaId : file.getName();
                String dateAdded = String.valueOf(videoFile.dateModified);
                long durationMs = 0L;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(file.getAbsolutePath());
                    String rawDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (rawDuration != null) {
                        durationMs = Long.parseLong(rawDuration);
                    }
                } catch (RuntimeException e) {
                    durationMs = 0L;
                } finally {
                    try {
                        // release runs whether or not extraction worked, and its own failure is
                        // swallowed so it cannot end the loop.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                // The displayed size is formatted from the file's actual length, while the third
                // argument carries the size stored on videoFile.
                MediaFileInfo info = new MediaFileInfo(videoFile.path, title, String.valueOf(videoFile.size), dateAdded, videoFile.path,
                        android.text.format.Formatter.formatFileSize(context, file.length()), String.valueOf(durationMs), "", -99, 0L, 0L);
                rows.add(new TrackItem(dateAdded, info));
            }
        } catch (Exception e) {
            // the rows built so far are shown
        }
        return rows;
    }
}
