/*
 * Turns one media Cursor row into a Track and appends it to the shared songs list. It also removes
 * that row's file path from pathsMap. When one instance is invoked for every row, pathsMap ends up
 * holding only the paths that no row matched. The mode is fixed at 0 by the constructor, and
 * position is used to compute each track's display title.
 */
package android;

import android.content.ContentUris;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SongCursorMapper implements Callback4 {
    public final int mode;
    public final int position;
    public final HashSet pathsMap;
    public final ArrayList songs;

    public SongCursorMapper(int position, ArrayList songs, HashSet pathsMap) {
        this.mode = 0;
        this.position = position;
        this.songs = songs;
        this.pathsMap = pathsMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList songs = this.songs;
        Intrinsics.checkNotNullParameter(songs, "$songs");
        HashSet pathsMap = this.pathsMap;
        Intrinsics.checkNotNullParameter(pathsMap, "$pathsMap");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long id = CursorUtils.getLong(cursor, "_id");
        String title = CursorUtils.getString(cursor, "title");
        String artist = CursorUtils.getString(cursor, "artist");
        String path = CursorUtils.getString(cursor, "_data");
        // Integer division truncates, so a stored duration of 215900 becomes 215.
        int duration = CursorUtils.getInt(cursor, "duration") / 1000;
        String album = CursorUtils.getString(cursor, "album");
        long albumId = CursorUtils.getLong(cursor, "album_id");
        // The album id is appended as the last path segment of AlbumArt.ALBUM_ART_URI; for
        // example, id 42 ends the URI with "/42".
        String albumArtUri = ContentUris.withAppendedId(AlbumArt.ALBUM_ART_URI, albumId).toString();
        Intrinsics.checkNotNullExpressionValue(albumArtUri, "toString(...)");
        String folder;
        // When bucket names are supported, a row without one is labeled "<unknown>"; otherwise
        // every track gets an empty folder.
        if (DefaultFlags.supportsBucketName()) {
            folder = CursorUtils.getString(cursor, "bucket_display_name");
            if (folder == null) {
                folder = "<unknown>";
            }
        } else {
            folder = "";
        }
        // These Kotlin checks throw NullPointerException if any of these columns read as null, so
        // the Track is never built with null text.
        Intrinsics.checkNotNull(title);
        Intrinsics.checkNotNull(artist);
        Intrinsics.checkNotNull(path);
        Intrinsics.checkNotNull(album);
        Track track = new Track(0L, id, title, artist, path, duration, album, albumArtUri, this.mode, 0, folder, 262626L);
        // The title read from the row is then replaced by text that the track derives from
        // position.
        track.setTitle(track.getDisplayText(this.position));
        songs.add(track);
        // The path is removed only after the track has been added, so pathsMap shrinks as rows are
        // matched.
        pathsMap.remove(path);

        // Returns Kotlin's Unit, as the Callback4 contract requires.
        return Unit.INSTANCE;
    }
}
