/*
 * Records the chosen media file on the activity. On API level 29 and above, it then opens the
 * system folder picker at that file's folder and asks for read, write, prefix and persistable URI
 * grants. Below API level 29, only the two activity fields are set and nothing is launched.
 */
package android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import com.lornerex.videoplayer.HomeActivity
import kotlinx.coroutines.CoroutineScope

class OpenDocumentTreeCoroutine(
    val activity: HomeActivity,
    val fileInfo: FileInfo
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fileInfo = this.fileInfo
        activity.mediaPreviewCacheDir = fileInfo.file
        activity.mediaPreviewPath = "${fileInfo.name}.${fileInfo.format}"
        // Folder relative to the primary storage, encoded for a document URI.
        val path: String? = activity.mediaPreviewCacheDir?.parent
            ?.replace("/storage/emulated/0/", "")
            ?.replace("/", "%2F")
        // The path above turns a parent of /storage/emulated/0/Movies/Clips into Movies%2FClips,
        // where %2F is an encoded slash.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 29) {
            val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val intent = if (sdkInt >= Build.VERSION_CODES.Q) {
                val volume = storageManager.primaryStorageVolume
                volume.createOpenDocumentTreeIntent().apply {
                    // The volume intent's initial URI is changed from its root form to a document
                    // form, and %3A (an encoded colon) plus the folder path is appended to it.
                    val uri =
                        getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
                            .toString().replace("/root/", "/document/") + "%3A" + path
                    putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(uri))
                }
            } else {
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    .apply {
                        putExtra(
                            DocumentsContract.EXTRA_INITIAL_URI,
                            Uri.parse(StatusPaths.TREE_URI.toString())
                        )
                    }
            }
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)

            activity.pageLauncher.launch(intent)
        }
    }
}
