package android

import android.app.Activity
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.ixvivia.R

/**
 * The sheet that asks a new video playlist's name; Create hands the typed name to
 * ClickActionListener (kind 0), which stores the playlist and closes the sheet.
 */
class CreatePlaylistDialog(activity: Activity, lifecycleOwner: LifecycleOwner) {
    val binding: DialogCreatePlaylistBinding = DialogCreatePlaylistBinding.inflate(LayoutInflater.from(activity))
    val dialog = TrackMenuSheet(activity, R.style.BottomsheetDialogTheme)

    init {
        dialog.setContentView(binding.root)
        dialog.create()
        dialog.show()
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvCreate.setOnClickListener(ClickActionListener(binding, activity, lifecycleOwner, dialog, 0))
    }
}
