/*
 * Queries the media store for audio rows, turns each row into a Track and posts the list to
 * model.state. invoke runs the whole query synchronously on the calling thread and never suspends,
 * returning Unit directly.
 */
package android

import android.content.Context
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The audio gallery's loading: reads the media store's audio files, newest first, and posts them
 * as tracks to the model's state.
 */
class InitCoroutine(
    val model: AppViewModel,
    val context: Context,
    val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val tracks = ArrayList<Track>()
        // The column order here fixes the indices read below: 0 id, 1 title, 2 artist, 3 path, 4
        // duration, 5 album.
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ALBUM,
        )
        // A null cursor skips the loop, so an empty list is posted. use closes the cursor even if
        // reading throws.
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Audio.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped entirely, while a missing title, artist or
                // album becomes an empty string.
                val path = cursor.getString(3) ?: continue
                val id = cursor.getLong(0)
                tracks.add(
                    Track(
                        0L, id, cursor.getString(1) ?: "", cursor.getString(2) ?: "", path,
                        cursor.getInt(4), cursor.getString(5) ?: "", "", 0, 0,
                        java.io.File(path).parentFile?.name ?: ""
                    )
                )
            }
        }
        // postValue is used because this may run off the main thread.
        model.state.postValue(tracks)
        return Unit
    }
}
