/*
 * Scans the device audio library once per folder in ScanActivity.folders and adds the matching
 * tracks to the shared collected list. For each folder it queries MediaStore for audio whose _data
 * path contains the folder name and keeps only files that sit directly in that folder. It builds a
 * Track for each kept file and starts an AlbumArtCoroutine for it on the activity's lifecycle
 * scope. invoke builds a fresh copy through create and runs invokeSuspend at once; every copy
 * carries the same collected list and activity.
 */
package android;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lornerex.music.ScanActivity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class AudioScanCoroutine extends CoroutineLambda implements Function2 {
    // Collects tracks from all folders and launches album art loading
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Iterator iterator = ScanActivity.folders.iterator();
        while (iterator.hasNext()) {
            String[] selectionArgs = new String[1];
            SelectFolder folder = (SelectFolder) iterator.next();
            ScanActivity activity = this.activity;
            ArrayList<Track> tracks = new ArrayList<>();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_id", "title", "artist", "_data", "duration", "album", "album_id", "track", "_size",
                    "_data", "album", "artist"};
            ContentResolver contentResolver = activity.getContentResolver();
            StringBuilder builder = new StringBuilder("%/");
            String folderName = folder.name;
            // The pattern is the "%/" prefix, the folder name and "/%", so a folder named Music
            // gives %/Music/%, which matches any path with Music as a segment at any depth.
            selectionArgs[0] = Strings.appendAndBuild(builder, folderName, "/%");
            Cursor cursor = contentResolver.query(uri, projection, "_data like ? ", selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = CursorUtils.getLong(cursor, "_id");
                    String title = CursorUtils.getString(cursor, "title");
                    String artist = CursorUtils.getString(cursor, "artist");
                    if (artist == null) {
                        artist = "<unknown>";
                    }
                    String data = CursorUtils.getString(cursor, "_data");
                    // MediaStore durations are in milliseconds, so 215000 becomes 215 seconds.
                    int duration = CursorUtils.getInt(cursor, "duration") / 1000;
                    // The track column can carry the disc number in its thousands, so 2005 becomes
                    // track 5.
                    int trackNumber = CursorUtils.getInt(cursor, "track") % 1000;
                    String album = CursorUtils.getString(cursor, "album");
                    long albumId = CursorUtils.getLong(cursor, "album_id");
                    long size = CursorUtils.getLong(cursor, "_size");
                    // The artwork Uri is MediaUris.albumArtBase with the album id appended as its
                    // last path segment.
                    String albumArt = ContentUris.withAppendedId(MediaUris.albumArtBase, albumId).toString();
                    if (album == null) {
                        album = "";
                    }
                    // Cuts the file name off _data, leaving the file's directory for the filter
                    // below.
                    String parent = data.substring(0, StringUtils.lastIndexOf(data, 6, "/"));
                    // Keeps only files whose parent path does not contain the folder as an inner segment
                    if (!StringUtils.contains(parent, "/" + folderName + "/", false)) {
                        // For Music, .../Music/a.mp3 has parent .../Music and is kept, while
                        // .../Music/Live/b.mp3 has parent .../Music/Live, which contains /Music/,
                        // so it is skipped.
                        Track track = new Track(0L, id, title, artist, data, duration, album, albumArt, 0, trackNumber,
                                folderName, size);
                        tracks.add(track);
                        // One artwork job is started per kept track and is tied to the activity's
                        // lifecycle scope, so it does not block the scan loop.
                        CoroutineLauncher.launch(
                            LifecycleScopes.getScope(activity),
                            DispatcherHolder.dispatcher,
                            null,
                            new AlbumArtCoroutine(activity, track, null),
                            2
                        );
                    }
                }
                cursor.close();
            }
            // Tracks are added one folder at a time, in the iteration order of
            // ScanActivity.folders; a null cursor adds nothing for that folder.
            collected.addAll(tracks);
        }
        return Unit.INSTANCE;
    }

    // Returns a new instance of this block bound to the given completion
    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        // The copy gets the same collected list, so tracks from any instance land in one place.
        return new AudioScanCoroutine(collected, activity, completion);
    }

    // Creates a fresh instance and runs it
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 goes to create as value, which ignores it; the block then runs synchronously and the
        // result is always Unit.
        AudioScanCoroutine coroutine = (AudioScanCoroutine) create((Continuation2) p2, p1);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    public final ArrayList collected;
    public final ScanActivity activity;

    public AudioScanCoroutine(ArrayList collected, ScanActivity activity, Continuation2 completion) {
        super(2, completion);
        this.collected = collected;
        this.activity = activity;
    }
}
