/*
 * Turns a list of files into sorted playlist items. Each existing, non-duplicate input file
 * contributes the media files loaded for its file id. The collected tracks are sorted by the
 * playlistSortBy key in the playlistSubSortBy direction, and each one becomes a TrackItem carrying
 * sourceId. The caller-owned totals and seenDates are updated in place, so several calls can share
 * one size sum and one set of date headers.
 */
package android

import android.content.Context
import android.text.format.DateFormat
import java.io.File

suspend fun fetchTracks(
    context: Context,
    files: ArrayList<MediaFileInfo>,
    totals: Totals,
    seenDates: HashSet<String>,
    sourceId: Int
): ArrayList<ListItem> {
    // Collects the tracks to sort and list; the input files only supply file ids for the media
    // scan.
    val tracks = ArrayList<MediaFileInfo>()
    val repository = VideoFolderRepository.instance
    val existing = ArrayList<ListItem>()
    for (file in files) {
        if (File(file.path).exists()) {
            val fileId = file.fileId
            // Files are loaded unless a track with the same file id, or the same base name and size, is already present
            if (existing.firstOrNull { item ->
                    (item is TrackItem) && ((item.info.fileId == fileId) ||
                            (StringSearch.replace(item.info.name, Assertions2.extensionOf(item.info.name), "") ==
                                    StringSearch.replace(file.name, Assertions2.extensionOf(file.name), "")) &&
                            (item.info.size == file.size))
                } == null) {
                // Loads every media file matching this file id, so one input file may add
                // several tracks.
                tracks.addAll(MediaScanner.loadMediaFiles(context, fileId))
                existing.add(TrackItem(file.date, file))
            }
        }
    }
    val prefs = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
    val sortBy = prefs.getString("playlistSortBy", "vsDate").toString()
    val prefs1 = AppPreferences.sharedPrefs ?: throw Exception("prefs not initialize")
    if (PrefMatcher.matches(prefs1, "playlistSubSortBy", "DESC", "DESC")) {
        // Descending order uses one comparator set and any other direction uses the second; a sort
        // key other than name, size or length is treated like vsDate.
        val comparatorId = when (sortBy) {
            "vsName" -> 23
            "vsSize" -> 24
            "vsLength" -> 25
            else -> 26
        }
        // A list of zero or one track is left as it is.
        if (tracks.size > 1) ListSorter.sort(tracks, IntComparator(comparatorId))
    } else {
        val comparatorId = when (sortBy) {
            "vsName" -> 19
            "vsSize" -> 20
            "vsLength" -> 21
            else -> 22
        }
        if (tracks.size > 1) ListSorter.sort(tracks, IntComparator(comparatorId))
    }
    val list = ArrayList<ListItem>()
    for (track in tracks) {
        // Adds each track's size to the caller's running total.
        totals.sum = track.size.toLong() + totals.sum
        if (sortBy == "vsDate") {
            // Header labels come from the file's last-modified time, not from track.date, and a
            // label already in seenDates, even from an earlier call, adds no second header.
            val dateLabel = DateFormat.format("yyyy MMM dd", File(track.path).lastModified()).toString()
            if (!seenDates.contains(dateLabel)) {
                seenDates.add(dateLabel)
                list.add(HeaderItem(dateLabel))
            }
        }
        // Copies the track with the caller's sourceId and keeps all its other fields.
        val copy = MediaFileInfo(
            track.path,
            track.name,
            track.size,
            track.date,
            track.contentUri,
            track.type,
            track.duration,
            sourceId = sourceId,
            fileId = track.fileId
        )
        list.add(TrackItem(track.date, copy))
    }
    return list
}
