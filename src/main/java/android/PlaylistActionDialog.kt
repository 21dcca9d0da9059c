package android

import android.app.Activity
import android.view.LayoutInflater
import com.ixvivia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The music playlists' rename sheet (PlaylistsAdapter's edit action): the playlist's title in the
 * name field; Create writes the typed title to the songs database off the main thread and hands
 * the playlist's id to onRenamed, which reloads the list.
 */
class PlaylistActionDialog(activity: Activity, playlist: Playlist, onRenamed: (Any?) -> Any?) {
    val binding: DialogCreatePlaylistBinding = DialogCreatePlaylistBinding.inflate(LayoutInflater.from(activity))
    val dialog = TrackMenuSheet(activity, R.style.BottomsheetDialogTheme)

    companion object {
        /** The sheet shown last. */
        @JvmField var cachedInstance: PlaylistActionDialog? = null
    }

    init {
        cachedInstance = this
        binding.nameInput.setText(playlist.title)
        dialog.setContentView(binding.root)
        dialog.create()
        dialog.show()
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvCreate.setOnClickListener {
            val title = binding.nameInput.text?.toString()?.trim().orEmpty()
            // An empty name keeps the sheet open.
            if (title.isNotEmpty()) {
                dialog.dismiss()
                CoroutineScope(Dispatchers.IO).launch {
                    TrackActionsKt.getDatabase(activity).openHelper.writableDatabase
                        .execSQL("UPDATE playlists SET title = ? WHERE id = ?", arrayOf<Any>(title, playlist.id))
                    playlist.title = title
                    onRenamed(playlist.id)
                }
            }
        }
    }
}
