/*
 * Builds an artist's summary from a list of albums. For each album it fetches the album's songs
 * from the activity's view model, sorts them, adds their durations to a running total and appends
 * them to one flat track list. It then formats pluralized album and track counts and joins the
 * track count with the formatted total duration into a header label. Only the final hand-off of
 * albums, tracks, album text and header to the activity is switched to the main dispatcher.
 */
package android

import com.lornerex.music.ArtistActivity
import com.ixvivia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtistDetailDataLoader (activity: ArtistActivity, albums: ArrayList<SortPreferences>) {

    suspend fun loadArtistSummary(
        activity: ArtistActivity,
        albums: ArrayList<SortPreferences>
    ) {
        val rows = ArrayList<Any>()
        val listData = ArrayList<SortPreferences>()

        val albumsText =
            activity.resources.getQuantityString(
                R.plurals.albums_plural,
                albums.size,
                albums.size
            )

        listData.addAll(albums)

        val allSongs = ArrayList<Track> ()
        var totalDuration = 0

        // Sorting happens per album before appending, so allSongs keeps album order with the
        // two-key order inside each album (ties on the first key fall to the second).
        for (album in albums) {
            val albumSongs = activity.viewModel.value
                .getSongsForAlbum(activity, album.id, false) as ArrayList<Track>

            albumSongs.sortWith(
                compareBy(
                    MultiCaseFunction(0) as (Track) -> Comparable<*>?,
                    MultiCaseFunction(1) as (Track) -> Comparable<*>?
                )
            )

            for (song in albumSongs) {
                totalDuration += song.duration
            }

            allSongs.addAll(albumSongs)
        }

        val header = FormattedValueHolder()
        val tracksText =
            activity.resources.getQuantityString(
                R.plurals.tracks_plural,
                allSongs.size,
                allSongs.size
            )

        header.value = tracksText

        val duration = TimeFormatter.formatDuration(totalDuration, true)
        val label = "$tracksText • $duration"

        // Replaces the track-only text set above, so the header the activity receives reads
        // "<tracks text> • <duration>".
        header.value = label

        rows.add(HeaderItem(label))
        rows.addAll(allSongs)

        // Song queries and sorting above run on the caller's dispatcher; only this call is moved
        // to Main.
        withContext(Dispatchers.Main) {
            activity.applyArtistSummary(
                listData,
                allSongs,
                albumsText,
                header
            )
        }
    }
}
