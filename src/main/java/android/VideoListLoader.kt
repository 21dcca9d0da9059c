/*
 * Queries MediaStore for videos whose file path lies under one folder of /storage/emulated/0/,
 * builds a MediaFileInfo for each row and posts the list to the presenter's repository. The folder
 * is cut from the given path and turned into a LIKE pattern before the media permission is
 * checked. Each row gets sort weight 99 when VideoFileDao already holds its id, otherwise 0.
 * VideoListLoader wraps the same call as a suspend block that takes a CoroutineScope, so it can be
 * handed to a coroutine launcher.
 */
package android

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

/**
 * Posts exactly one ListWrapper per call: an empty list without media permission, otherwise every
 * readable row.
 */
suspend fun loadVideos(path: String, context: Context, presenter: AppViewModel3) {
    val externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        "_display_name", "_size", "date_modified",
        "_id", "mime_type", MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_DISPLAY_NAME
    )
    // Folder name directly below /storage/emulated/0/
    val regex = Pattern.compile("/0/(.*?)/")
    val matcher = regex.matcher(path)
    // For "/storage/emulated/0/DCIM/Camera/x.mp4" the lazy group stops at the first slash after
    // "/0/" and gives "DCIM". For "/storage/emulated/0/x.mp4" no slash follows the file name, so
    // find fails and the name is empty.
    val name = if (matcher.find()) {
        matcher.group(1) ?: path.substring(path.indexOf("/0/") + 3, path.length).let { sub ->
            sub.substring(0, sub.indexOf("/"))
        }
    } else ""
    // LIKE pattern with wildcards on both sides; the slash after the name keeps out a sibling
    // such as "/storage/emulated/0/Movies2/...". An empty name matches everything under
    // /storage/emulated/0/.
    val keyword = arrayOf("${'%'}/storage/emulated/0/${if (name.isEmpty()) "" else "$name/"}${'%'}")
    val videoList = mutableListOf<MediaFileInfo>()
    if (!VideoUtils.hasMediaPermission(context)) {
        presenter.repository.postValue(ListWrapper(videoList))
        return
    }
    // Rows come sorted by display name, descending. When the query returns a null cursor, the loop
    // is skipped and the empty list is still posted below.
    context.contentResolver.query(
        externalContentUri, projection, "_data like ? ", keyword,
        "_display_name DESC"
    )?.use { cursor ->
        val displayNameColumn = cursor.getColumnIndexOrThrow("_display_name")
        val displaySizeColumn = cursor.getColumnIndexOrThrow("_size")
        val displayDateColumn = cursor.getColumnIndexOrThrow("date_modified")
        val displayIdColumn = cursor.getColumnIndexOrThrow("_id")
        val displayTypeColumn = cursor.getColumnIndexOrThrow("mime_type")
        val displayPathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val displayDurationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

        while (cursor.moveToNext()) {
            // A row that fails to read is skipped
            try {
                val displayId = cursor.getLong(displayIdColumn)
                val title = cursor.getString(displayNameColumn)
                val size = cursor.getString(displaySizeColumn)
                val dateModified = cursor.getString(displayDateColumn)
                val mimeType = cursor.getString(displayTypeColumn)
                val filePath = cursor.getString(displayPathColumn)
                // When the duration column is null, the duration comes from
                // VideoStorageUtils.getVideoDuration on the file path and is turned into a string.
                val durationStr =
                    if (cursor.isNull(displayDurationColumn)) null else cursor.getString(
                        displayDurationColumn
                    )
                val duration = durationStr ?: VideoStorageUtils.getVideoDuration(filePath).toString()
                val contentUri: Uri =
                    ContentUris.withAppendedId(externalContentUri, displayId)
                // One VideoFileDao lookup per row. A hit gives sort weight 99, the playlist number
                // that ItemProcessor uses for favourites; otherwise the weight is 0.
                val exists = VideoFileDao.existsByFileId(displayId)
                val sortWeight = if (exists) 99 else 0

                videoList.add(
                    MediaFileInfo(
                        filePath,
                        title,
                        size,
                        dateModified,
                        contentUri.toString(),
                        mimeType,
                        duration,
                        "", sortWeight,
                        displayId, 0L
                    )
                )
            } catch (_: Exception) {
            }
        }
    }
    // Posts whatever rows were read. The list is empty when the query gave no cursor or matched
    // nothing.
    presenter.repository.postValue(ListWrapper(videoList))
}

/**
 * loadVideos as a coroutine block: a folder's videos into presenter's repository.
 */
class VideoListLoader(
    private val path: String,
    private val context: Context,
    private val presenter: AppViewModel3
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The scope is not used; loadVideos runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadVideos(path, context, presenter)
    }
}
