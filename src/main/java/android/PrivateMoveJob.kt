package android

import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Moves the selected files into a locker folder (ActionDispatcher2 kinds 10 and 11: the private
 * music and video pages). An item is a File, a MediaFileInfo or a Track; the media store forgets
 * each moved file. [onMoved] runs on the caller's context when at least one file moved.
 */
class PrivateMoveJob(
    private val context: Context,
    private val selected: List<*>,
    private val privateDir: File,
    private val onMoved: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val moved = withContext(Dispatchers.IO) {
            privateDir.mkdirs()
            selected.count { item ->
                val file = when (item) {
                    is File -> item
                    is MediaFileInfo -> File(item.path)
                    is Track -> File(item.path)
                    else -> null
                }
                file != null && moveFile(file, File(privateDir, file.name)).also { renamed ->
                    if (renamed) {
                        context.contentResolver.delete(
                            MediaStore.Files.getContentUri("external"),
                            MediaStore.MediaColumns.DATA + " = ?",
                            arrayOf(file.path)
                        )
                    }
                }
            }
        }
        if (moved > 0) onMoved()
    }
}

/**
 * Renames [file] to [target]; where the rename fails (the app's own files and shared storage are
 * different file systems on a device), copies it there and deletes the original.
 */
fun moveFile(file: File, target: File): Boolean = file.renameTo(target) || runCatching {
    file.copyTo(target, overwrite = true)
    file.delete()
}.getOrDefault(false)
