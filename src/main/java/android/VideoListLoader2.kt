/*
 * Loads every video the media store lists, in the column and direction stored in shared
 * preferences, and posts the result to coordinator.videoListState as a ListWrapper. Only rows
 * whose file path points at a non-empty file that is not a directory become TrackItem entries.
 * When sorting by date, a HeaderItem is put in front of the first video of each new day label. An
 * empty list is posted when media permission is missing or the query returns null, so observers
 * still get a value.
 */
package android

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateFormat
import java.io.File

internal suspend fun loadVideoList(context: Context, coordinator: Coordinator) {
    // The same collection URI is reused to build each row's content URI, so both sides of this
    // branch must stay in step.
    val collection = if (Build.VERSION.SDK_INT >= 29) {
        MediaStore.Video.Media.getContentUri("external")
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    val projection = arrayOf(
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DURATION,
    )

    // Throws if AppPreferences has not been set up before this call; an unknown key falls back to
    // DATE_MODIFIED.
    val sortBy = (AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize"))
        .getString("videoSortBy", "vsDate").toString()
    val sortByColumn = when (sortBy) {
        "vsDate" -> MediaStore.Video.Media.DATE_MODIFIED
        "vsName" -> MediaStore.Video.Media.DISPLAY_NAME
        "vsSize" -> MediaStore.Video.Media.SIZE
        "vsLength" -> MediaStore.Video.Media.DURATION
        else -> MediaStore.Video.Media.DATE_MODIFIED
    }
    val subSortBy = (AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize"))
        .getString("videoSubSortBy", "DESC").toString()
    // The direction string is appended as stored, so "vsSize" with "ASC" gives the order clause
    // "_size ASC".
    val sortOrder = "$sortByColumn $subSortBy"

    val videoList = mutableListOf<Any>()

    // Falls back to reading the duration from the file when the column is empty
    fun resolveDuration(durationMs: String?, path: String): String {
        // A null column value makes this read the duration from the file at path, turned into a
        // string.
        return durationMs ?: VideoStorageUtils.getVideoDuration(path).toString()
    }

    if (!VideoUtils.hasMediaPermission(context)) {
        coordinator.videoListState.postValue(ListWrapper(videoList))
        return
    }

    // Null selection and arguments ask for all rows of the collection.
    val query = context.contentResolver.query(
        collection,
        projection,
        null,
        null,
        sortOrder
    ) ?: run {
        coordinator.videoListState.postValue(ListWrapper(videoList))
        return
    }

    // use closes the cursor even when the loop throws.
    query.use { cursorResult ->
        val idColumn = cursorResult.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val nameColumn = cursorResult.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
        val sizeColumn = cursorResult.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
        val dateColumn = cursorResult.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
        val mimeTypeColumn = cursorResult.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
        val dataColumn = cursorResult.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val durationColumn = cursorResult.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

        // Holds the day labels already given a header, so each label gets one header, placed
        // before its first video in query order.
        val dateSet = HashSet<String>()

        while (cursorResult.moveToNext()) {
            // A row that fails to load is skipped
            try {
                val id = cursorResult.getLong(idColumn)
                val nameStr = cursorResult.getString(nameColumn)
                val sizeStr = cursorResult.getString(sizeColumn)
                val dateStr = cursorResult.getString(dateColumn)
                val mimeStr = cursorResult.getString(mimeTypeColumn)
                val dataStr = cursorResult.getString(dataColumn)
                // The isNull check is what lets resolveDuration take its file-based path.
                val durationStr = if (cursorResult.isNull(durationColumn)) null else cursorResult.getString(durationColumn)
                val duration = resolveDuration(durationStr, dataStr)
                val contentUri = ContentUris.withAppendedId(collection, id)
                val checkFileInfo = File(dataStr)

                // File.length() is 0 for a missing file, so rows whose path no longer exists are
                // dropped here too.
                if (checkFileInfo.length() > 0 && !checkFileInfo.isDirectory) {
                    if (sortBy == "vsDate") {
                        // The header label comes from the file's own last-modified time, formatted
                        // as year, short month name and day.
                        val dateInfo = DateFormat.format("yyyy MMM dd", checkFileInfo.lastModified()).toString()
                        if (!dateSet.contains(dateInfo)) {
                            dateSet.add(dateInfo)
                            videoList.add(HeaderItem(dateInfo))
                        }
                    }

                    // Favourite videos (rows of playlist 99) get order 99 and all others get 0.
                    val progress = if (VideoFileDao.existsByFileId(id)) 99 else 0
                    // Arguments are positional: progress goes ninth and the media store id tenth.
                    val song = MediaFileInfo(
                        dataStr,
                        nameStr,
                        sizeStr,
                        dateStr,
                        contentUri.toString(),
                        mimeStr,
                        duration,
                        "",
                        progress,
                        id,
                        0L
                    )
                    // The subtitle is the raw DATE_MODIFIED string from the cursor, not the
                    // formatted label.
                    videoList.add(
                        TrackItem(
                            subtitle = dateStr,
                            file = song,
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    coordinator.videoListState.postValue(ListWrapper(videoList))
}
