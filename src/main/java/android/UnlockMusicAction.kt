package android

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The private music page's Unlock (DispatchCallback kind 0): moves the locked track out of the
 * locker (filesDir/private_audios, see PrivateMoveJob) back into public storage, Music/Video Player,
 * lets the media store scan it again and reloads the page. The continuation argument of the
 * caller's construction is unused.
 */
class UnlockMusicAction(
    private val fragment: PrivateMusicFragment,
    private val item: MediaFileInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Video Player")
        if (moveToPublic(context, File(item.path), dir)) {
            fragment.viewModel.value.refresh()
        }
    }

    companion object {
        /** Renames [file] into [dir] (copying then deleting where a rename fails) and scans it. */
        suspend fun moveToPublic(context: Context, file: File, dir: File): Boolean = withContext(Dispatchers.IO) {
            dir.mkdirs()
            val target = File(dir, file.name)
            val moved = moveFile(file, target)
            if (moved) {
                MediaScannerConnection.scanFile(context, arrayOf(target.path), null, null)
            }
            moved
        }
    }
}
