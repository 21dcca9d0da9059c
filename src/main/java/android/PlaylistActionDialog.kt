package android

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.ixvivia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The music playlists' rename sheet (PlaylistsAdapter's edit action): the playlist's title in the
 * name field; Create writes the typed title to the songs database off the main thread and hands
 * the playlist's id to onRenamed, which reloads the list.
 * Without a playlist it is the new-playlist dialog (the add-to-playlist choosers): TrackTask case 8
 * wires its OK button, case 9 saves the new playlist and hands its id to [callback].
 */
class PlaylistActionDialog(@JvmField val activity: Activity, playlist: Playlist?, onRenamed: (Any?) -> Any?) {
    @JvmField val isNew = playlist == null
    @JvmField val playlist: Playlist = playlist ?: Playlist()
    @JvmField val callback: (Any?) -> Any? = onRenamed
    val binding: DialogCreatePlaylistBinding = DialogCreatePlaylistBinding.inflate(LayoutInflater.from(activity))
    val dialog = TrackMenuSheet(activity, R.style.BottomsheetDialogTheme)

    companion object {
        /** The sheet shown last. */
        @JvmField var cachedInstance: PlaylistActionDialog? = null
    }

    init {
        cachedInstance = this
        if (isNew) showNew() else showRename(onRenamed)
    }

    private fun showNew() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_new_playlist, null)
        val newDialog = AlertDialog.Builder(activity).setTitle(R.string.new_playlist).setView(view)
            .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create()
        newDialog.setOnShowListener { TrackTask(8, newDialog, view, this).value }
        newDialog.show()
    }

    private fun showRename(onRenamed: (Any?) -> Any?) {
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
