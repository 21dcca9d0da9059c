/*
 * Turns MediaStore rows into list items for folders and single videos. loadFolders runs
 * findFolders on the IO dispatcher once per search path and joins the results. For each path,
 * findFolders takes the first readable file row in the configured date order. It emits a
 * HeaderItem before that row's TrackItem, but only the first time its day string is seen.
 * seenDates carries those day strings across the findFolders calls of one load, so each day gets
 * one header across all paths. queryVideo resolves one file path to a MediaFileInfo, and
 * getMp3EmbeddedPicture reads a file's embedded artwork.
 */
package android

import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.text.format.DateFormat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoFolderRepository {

    /**
     * queryVideo queries this table and also uses it as the base of the content URIs it returns.
     */
    @JvmField
    val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    /**
     * Column order does not matter, because every index is looked up by name with
     * getColumnIndexOrThrow.
     */
    @JvmField
    val videoProjection = arrayOf(
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.SIZE,
        MediaStore.Video.VideoColumns.DATE_MODIFIED,
        MediaStore.Video.Media._ID,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DURATION,
        MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
    )

    /**
     * This is the general files table, so findFolders matches rows by path alone and does not
     * limit them to videos.
     */
    @JvmField
    val filesUri = MediaStore.Files.getContentUri("external")
    @JvmField
    val filesProjection = arrayOf(
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.SIZE,
        MediaStore.Video.VideoColumns.DATE_MODIFIED,
        MediaStore.Video.Media._ID,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DURATION,
    )
    /**
     * Holds the day strings that already have a header. Only loadFolders clears it, so calling
     * findFolders directly keeps the days seen by earlier calls.
     */
    @JvmField
    val seenDates = HashSet<String>()

    /**
     * Results keep the order of searchPaths, and a path that yields null adds nothing. The method
     * returns null when no path yields an item, including when searchPaths is empty.
     */
    suspend fun loadFolders(
        context: Context,
        searchPaths: List<String>
    ): List<ViewItem>? = withContext(Dispatchers.IO) {
        // Without this reset, days from a previous load would get no header this time.
        seenDates.clear()
        searchPaths.flatMap { findFolders(context, it) ?: emptyList() }.ifEmpty { null }
    }

    @JvmStatic
    suspend fun findFolders(context: Context, folderPath: String): List<ViewItem>? {
        // AppPreferences.sharedPrefs must be set before this is called, or the call throws.
        val prefs =
            AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
        // This text goes straight into the ORDER BY clause, and the default DESC puts the most
        // recently modified rows first.
        val sortOrder = prefs.getString("folderSubSortBy", "DESC").toString()
        val selection = MediaStore.MediaColumns.DATA + " like ? "
        // The wildcards on both sides match folderPath anywhere in the stored path. For example,
        // "/Movies" matches "/sdcard/Movies/a.mp4" and also "/x/Movies2/b.mp4". A % or _ inside
        // folderPath also acts as a wildcard.
        val arg = arrayOf("%$folderPath%")
        val cursor =
            context.contentResolver.query(
                filesUri,
                filesProjection,
                selection,
                arg,
                "${MediaStore.Video.VideoColumns.DATE_MODIFIED} $sortOrder"
            ) ?: return null

        val list: MutableList<ViewItem> = mutableListOf()

        // use closes the cursor when the loop breaks and when it throws.
        cursor.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
            val nameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME)
            val sizeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)
            val dateColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_MODIFIED)
            val typeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val displayNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val durationColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)

            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getString(sizeColumn)
                    val date = cursor.getString(dateColumn)
                    val extension = cursor.getString(typeColumn)
                    val displayName = cursor.getString(displayNameColumn)
                    // The duration is read from the file itself when the column is null or holds
                    // no string.
                    val duration = if (cursor.isNull(durationColumn)) {
                        null
                    } else {
                        cursor.getString(durationColumn)
                    } ?: VideoStorageUtils.getVideoDuration(displayName).toString()
                    // The header key comes from the file's modification time on disk, not from the
                    // DATE_MODIFIED column. A missing file reports 0, so it is grouped under the
                    // epoch day.
                    val headerWatch = DateFormat.format("yyyy MMM dd", File(displayName).lastModified()).toString()

                    // Because the header is added first, it comes before its item in the list.
                    if (!seenDates.contains(headerWatch)) {
                        seenDates.add(headerWatch)
                        list.add(HeaderItem(headerWatch))
                    }


                    // The URI is built on the files table. 99 is passed when VideoFileDao has an
                    // entry for this id, and 0 otherwise.
                    val item = TrackItem(
                        date, MediaFileInfo(
                            displayName,
                            name,
                            size,
                            date,
                            ContentUris.withAppendedId(filesUri, id).toString(),
                            extension,
                            duration,
                            "", if (VideoFileDao.existsByFileId(id)) 99 else 0,
                            id, 0L
                        )
                    )

                    list.add(item)
                    // Only the first entry in the sort order is taken for the folder
                    break
                } catch (e: Exception) {
                    // Rows that cannot be read are skipped
                }
            }
        }
        // An empty list becomes null, which loadFolders treats the same as no matches.
        return list.ifEmpty { null }
    }

    /**
     * The picture embedded in the audio file at path, or null when it has none or cannot be read.
     */
    @JvmStatic
    fun getMp3EmbeddedPicture(path: String): ByteArray? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.embeddedPicture
        } catch (e: Exception) {
            null
        } finally {
            // The retriever is released both after success and after failure.
            retriever.release()
        }
    }

    @JvmStatic
    fun queryVideo(context: Context, fileForData: File): MediaFileInfo? {
        // The path must equal the stored DATA value exactly, with no wildcards.
        val cursor = context.contentResolver.query(
            videoUri,
            videoProjection,
            MediaStore.MediaColumns.DATA + " = ? ",
            arrayOf(fileForData.path),
            null
        ) ?: return null
        cursor.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
            val nameColumn =
                it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME)
            val sizeColumn =
                it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)
            val dateColumn =
                it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_MODIFIED)
            val typeColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val data = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val duration = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)

            while (it.moveToNext()) {
                try {
                    val id = it.getLong(idColumn)
                    val name = it.getString(nameColumn)
                    val size = it.getString(sizeColumn)
                    val date = it.getString(dateColumn)
                    val type = it.getString(typeColumn)
                    val path = it.getString(data)
                    val dur = if (it.isNull(duration)) {
                        null
                    } else {
                        it.getString(duration)
                    } ?: VideoStorageUtils.getVideoDuration(path).toString()

                    val uri = ContentUris.withAppendedId(videoUri, id)
                    val file1 = File(path)
                    // A row whose file is empty, missing (length 0) or a directory is skipped, and
                    // the loop moves on to the next row.
                    if (file1.length() <= 0L || file1.isDirectory) continue

                    val mediaFileInfo = MediaFileInfo(
                        path,
                        name,
                        size,
                        date,
                        uri.toString(),
                        type,
                        dur,
                        "", -1,
                        id, 0L
                    )
                    // Only the first usable row is returned.
                    return mediaFileInfo
                } catch (e: Exception) {
                    // Rows that cannot be read are skipped
                }
            }

            // Reached when there are no rows or every row was skipped or failed.
            return null
        }
    }
}
