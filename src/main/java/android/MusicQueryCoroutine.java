/*
 * Coroutine body that lists music files on external storage through MediaStore and returns them as
 * Track objects. invoke builds a fresh instance through create and runs invokeSuspend at once.
 * invokeSuspend queries the content resolver, walks the cursor row by row and closes it when done.
 * It never suspends, so the list is its direct return value.
 */
package android;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MusicQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    /**
     * The 2 passed to SuspendLambda is the arity, matching the two arguments of Function2.
     */
    public MusicQueryCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MusicQueryCoroutine(this.context, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MusicQueryCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ArrayList musicList = new ArrayList();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(collection, "EXTERNAL_CONTENT_URI");
        // The optional folder column is appended only when supportsBucketName holds; the same
        // check inside the loop decides how the folder is read.
        ArrayList projectionList = CollectionsKt.arrayListOf(new String[]{"_display_name", "_id", "title", "artist", "_data", "duration", "album", "album_id", "track"});
        if (DefaultFlags.supportsBucketName()) {
            projectionList.add("bucket_display_name");
        }
        // Only rows flagged as music are returned, ordered by display name ascending; a null
        // cursor yields an empty list.
        Cursor query = this.context.getContentResolver().query(collection, (String[]) projectionList.toArray(new String[0]), "is_music != 0", null, "_display_name ASC");
        if (query != null) {
            try {
            while (query.moveToNext()) {
                CursorUtils.getLong(query, "_display_name");
                long id = CursorUtils.getLong(query, "_id");
                long albumId = CursorUtils.getLong(query, "album_id");
                String title = CursorUtils.getString(query, "title");
                String artist = CursorUtils.getString(query, "artist");
                String artistName = artist == null ? "<unknown>" : artist;
                String songTrackNumber = CursorUtils.getString(query, "_data");
                // Duration is stored in milliseconds and integer-divided, e.g. 215900 becomes 215
                // seconds.
                int durationSeconds = CursorUtils.getInt(query, "duration") / 1000;
                // Keeps the last three digits of the track value, e.g. 2005 becomes 5.
                int entities = CursorUtils.getInt(query, "track") % 1000;
                String orderDownload = CursorUtils.getString(query, "album");
                // tiktokUrl holds the album art content URI with albumId appended as its last
                // segment.
                String tiktokUrl = ContentUris.withAppendedId(MediaContentUri.ALBUM_ART_URI, albumId).toString();
                Intrinsics.checkNotNullExpressionValue(tiktokUrl, "toString(...)");
                String str = "<unknown>";
                if (DefaultFlags.supportsBucketName()) {
                    String resourceArtistNameFormat = CursorUtils.getString(query, "bucket_display_name");
                    if (resourceArtistNameFormat != null) {
                        str = resourceArtistNameFormat;
                    }
                } else {
                    // Folder name is taken from the file path
                    Intrinsics.checkNotNull(songTrackNumber);
                    // The path is cut before the slash position returned by
                    // StringUtils.lastIndexOf. Then the part after the slash found the same way in
                    // that prefix is kept.
                    int videoTitleAndUrl = StringUtils.lastIndexOf(songTrackNumber, 6, "/");
                    str = songTrackNumber.substring(0, videoTitleAndUrl);
                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                    str = str.substring(StringUtils.lastIndexOf(str, 6, "/") + 1, str.length());
                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                }
                // A null title, file path or album throws NullPointerException here and aborts the
                // whole query; the finally block still closes the cursor.
                Intrinsics.checkNotNull(title);
                Intrinsics.checkNotNull(songTrackNumber);
                Intrinsics.checkNotNull(orderDownload);
                musicList.add(new Track(0L, id, title, artistName, songTrackNumber, durationSeconds, orderDownload, tiktokUrl, 0, entities, str, 262626L));
            }
            } finally {
                query.close();
            }
        }
        return musicList;
    }
}
