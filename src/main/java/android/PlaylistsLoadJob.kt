package android

import android.app.Activity
import com.lornerex.music.fragments.PlaylistsFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Shows the music playlists that MusicLibraryViewModel delivered (ActionDispatcher2 kind 9, run
 * on IO): each playlist's trackCount becomes the number of its tracks whose file still exists,
 * the saved sorting is read into Playlist.sorting, and the list goes to the fragment on the UI
 * thread (TaggedRunnable kind 29, as DispatchTask2 15 hands its own load). The completion
 * argument is unused.
 */
class PlaylistsLoadJob(
    private val fragment: PlaylistsFragment,
    private val playlists: ArrayList<*>,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = TrackActionsKt.getGenreDao(activity)
        for (playlist in playlists) {
            playlist as Playlist
            playlist.trackCount = dao.getTracks(playlist.id).count { File(it.path).exists() }
        }
        Playlist.sorting = TrackActionsKt.wrapAppContext(activity).preferences.getInt("playlist_sorting", 1)
        activity.runOnUiThread(TaggedRunnable(playlists, fragment, activity))
    }
}
