/*
 * Queries MediaStore for videos under one folder of primary storage, ordered by the saved sort
 * preferences. Each readable, non-empty file becomes a TrackItem, and a HeaderItem goes before the
 * first file of each day when sorting by date. The finished list goes to producer.channel as one
 * ListEvent. AppPreferences.sharedPrefs must be set before load runs, or it throws. Without media
 * permission, an empty list is sent instead.
 */
package android

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.text.format.DateFormat
import java.io.File
import java.util.regex.Pattern

class MediaFolderLoader(
    private val folderPath: String,
    private val context: Context,
    private val producer: FolderViewModel
) {

    suspend fun load() {
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        )

        val preference = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
        // Unknown or missing values fall to the else branch and sort by DATE_MODIFIED.
        val sortBy = preference.getString("folderSortBy", "vsDate").toString()

        val sortColumn = when (sortBy) {
            "vsName" -> MediaStore.Video.Media.DISPLAY_NAME
            "vsSize" -> MediaStore.Video.Media.SIZE
            "vsLength" -> MediaStore.Video.Media.DURATION
            else -> MediaStore.Video.Media.DATE_MODIFIED
        }
        val preference2 = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
        // This string is appended as-is after the column in the ORDER BY clause, so it is expected
        // to be ASC or DESC.
        val sortOrder = preference2.getString("folderSubSortBy", "DESC").toString()

        var folderName: String

        // Folder path relative to the primary storage root ("/0/")
        val regex = Pattern.compile("/0/(.*?)/")
        val matcher = regex.matcher(folderPath)
        // The lazy group takes only the first segment after "/0/":
        // "/storage/emulated/0/Movies/Trips/" gives "Movies". A path with no "/" after that
        // segment does not match, so folderName is empty.
        folderName = if (matcher.find()) {
            matcher.group(1) ?: folderPath.substring(
                folderPath.indexOf("/0/") + 3,
                folderPath.length
            ).let { it.substring(0, it.indexOf("/")) }
        } else {
            ""
        }

        val selection = ("${MediaStore.Video.Media.DATA} like ? ")
        // LIKE with trailing % also matches nested folders: "Movies" gives
        // "%/storage/emulated/0/Movies/%", and an empty name matches all of primary storage.
        val selectionArgs = arrayOf(
            "%/storage/emulated/0/${if (folderName.isEmpty()) "" else "$folderName/"}%"
        )

        val result = ArrayList<ViewItem>()

        // Sending the empty list still lets the collector leave its loading state.
        if (!VideoUtils.hasMediaPermission(context)) {
            producer.channel.trySend(
                ListEvent(
                    result
                )
            )
            return
        }
        // Holds the formatted day strings that already have a header, so each day gets only one.
        val seenDates = hashSetOf<String>()
        context.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            "$sortColumn $sortOrder"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            val modifiedColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
            val mimeTypeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val durationColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                // A row that throws is dropped silently, and the remaining rows still load.
                try {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getString(sizeColumn)
                    val modified = cursor.getString(modifiedColumn)
                    val mimeType = cursor.getString(mimeTypeColumn)
                    val data = cursor.getString(dataColumn)
                    // When MediaStore has no duration, it is read from the file itself and stored
                    // as a string, like the cursor values.
                    val duration =
                        if (cursor.isNull(durationColumn)) VideoStorageUtils.getVideoDuration(
                            data
                        ).toString() else cursor.getString(durationColumn)

                    val video = ContentUris.withAppendedId(
                        collection,
                        id
                    )

                    val file = File(data)
                    // File.length() returns 0 for files that are missing or unreadable, so stale
                    // MediaStore rows are skipped along with directories.
                    if (!(file.length() <= 0 || file.isDirectory)) {

                        if (sortBy == "vsDate") {
                            // Headers use the file's on-disk timestamp formatted to day precision,
                            // while the query sorts by MediaStore's DATE_MODIFIED.
                            val lastModified = DateFormat.format(
                                "yyyy MMM dd",
                                file.lastModified()
                            ).toString()

                            if (!seenDates.contains(lastModified)) {
                                seenDates.add(lastModified)
                                result.add(
                                    HeaderItem(lastModified)
                                )
                            }
                        }

                        // MediaFileInfo receives 99 when VideoFileDao already holds this id, and 0
                        // otherwise.
                        val c = VideoFileDao.existsByFileId(id)
                        val fileInfo = MediaFileInfo(
                            data,
                            name,
                            size,
                            modified,
                            video.toString(),
                            mimeType,
                            duration,
                            "", if (c) 99 else 0,
                            id, 0L
                        )

                        result.add(TrackItem(modified, fileInfo))
                    }
                } catch (e: Exception) {
                }
            }
        }

        // trySend does not suspend. The whole list is delivered at once after the cursor is
        // closed.
        producer.channel.trySend(
            ListEvent(
                result
            )
        )
    }
}
