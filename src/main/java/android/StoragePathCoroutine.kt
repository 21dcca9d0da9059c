package android

import android.content.Context
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

/**
 * Lists the storage folder that holds [filePath] and publishes the listing in the view model's
 * state. FileRepository launches it on the IO dispatcher.
 */
class StoragePathCoroutine(
    val viewModel: FileRepository,
    val context: Context?,
    val filePath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Takes the first folder after "/0/". For example,
        // "/storage/emulated/0/Movies/clip.mp4" gives "Movies" and the path
        // "/storage/emulated/0/Movies". Without a match the path is the storage root with
        // a trailing slash.
        val pattern = Pattern.compile("""/0/(.*?)/""")
        val matcher = pattern.matcher(filePath)
        val folderPath = if (matcher.find()) {
            matcher.group(1) ?: filePath.substring(filePath.indexOf("/0/") + 3, filePath.length)
                .let { it.substring(0, it.indexOf("/")) }
        } else ""
        val path = "/storage/emulated/0/$folderPath"
        // A null context throws here, before any listing starts.
        val context = this.context!!
        val listFiles = viewModel.queryMediaFiles(context, path)
        viewModel.state.postValue(FolderFiles(path, listFiles))
    }
}
