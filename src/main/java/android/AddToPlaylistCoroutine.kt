package android

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun addToPlaylist(callback: BooleanCallback, activity: Activity, list: List<MediaFileInfo>, order: Int) {
    // Only storing runs on IO; the callback and toast run afterwards on the caller's dispatcher.
    withContext(Dispatchers.IO) { assignItemIds(list, order) }
    callback.invoke(true)
    ToastUtils.showToast(activity, activity.getString(R.string.added_to_playlist))
}

suspend fun addToPlaylist(
    activity: Activity,
    file: MediaFileInfo,
) {
    // ItemProcessor runs on the IO dispatcher so this coroutine's caller thread is not blocked.
    val result = withContext(Dispatchers.IO) {
        processItem(file)
    }

    // processItem reports the stored row's id, as addToFavourite reads it: 0L (nothing stored) asks
    // the user to retry, any other id counts as added.
    val msgRes = if (result != 0L) R.string.added_to_playlist else R.string.please_try_again
    ToastUtils.showToast(activity, activity.getString(msgRes))
}

/**
 * The home screen's multi-selection, added to the playlist chosen in the add-to-playlist sheet.
 */
fun addToPlaylist(
    lifecycleOwner: LifecycleOwner,
    onAdded: (Boolean) -> kotlin.Unit,
    activity: Activity,
    list: List<MediaFileInfo>,
    playlistItem: VideoPlaylistItem,
) {
    lifecycleOwner.lifecycleScope.launch {
        addToPlaylist(BooleanCallback { onAdded(it as Boolean) }, activity, list, playlistItem.playlist.id)
    }
}

/**
 * Takes the selected videos out of their playlists (each out of the one its order names).
 */
fun removeFromPlaylist(lifecycleOwner: LifecycleOwner, list: ArrayList<MediaFileInfo>, isFinished: (Boolean) -> kotlin.Unit) {
    lifecycleOwner.lifecycleScope.launch {
        withContext(Dispatchers.IO) { updateVideos(list) }
        isFinished(true)
    }
}
