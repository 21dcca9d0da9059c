package com.lornerex.music

import android.ActionDispatcher2
import android.BaseActivity
import android.DefaultFlags
import android.DispatchTask2
import android.ItemInfo
import android.MusicLibraryViewModel
import android.Playlist
import android.ResultCallback15
import android.SortPreferences
import android.TaskDispatcher
import android.Track
import android.TrackActionsKt
import android.TracksBinding
import android.TracksClickListener
import android.loadTracks
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An album's tracks (the "album" extra, as JSON of SortPreferences): the album header (cover,
 * names, year, count and total duration, shuffle) over the track list; or a playlist's tracks
 * (the "playlist" extra, as JSON of Playlist); or a folder's tracks (the "folder" extra, its path).
 */
class TracksActivity : BaseActivity() {
    lateinit var binding: TracksBinding

    /** The songs list (TracksAdapter) or the plain list (TrackAdapter) binds the tracks. */
    @JvmField
    var currentMode = 0

    @JvmField
    val songsMode = 0

    @JvmField
    val listMode = 1

    /** The shown album's id and the album whose track is playing; equal ids mark the list. */
    @JvmField
    var currentId = -1L

    @JvmField
    var playingId = -2L

    /** The plain list's row menu callback (TrackAdapter's), and the songs list's configuration. */
    @JvmField
    var config: ResultCallback15? = null

    /** The loaded native ad, once one was loaded (also read as nativeAd). */
    @JvmField
    var itemInfo: ItemInfo? = null

    val nativeAd: ItemInfo?
        get() = itemInfo

    /** The tracks shown, which the search filters. */
    @JvmField
    var tracks = ArrayList<Track>()

    val viewModel: MusicLibraryViewModel by viewModels()

    /** The system's delete request of the list's tracks (the songs list's deleteLauncher). */
    @JvmField
    val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), TaskDispatcher(this, 17)::onActivityResult)

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmField
        val DEFAULT_STATE = 0

        @JvmField
        val flag = 0

        @JvmField
        val staticValue = 0

        @JvmField
        val clinitTrigger = 0

        /** Binds the tracks (those whose file still exists) to the list, off the caller's work. */
        @JvmStatic
        fun showTracks(activity: TracksActivity, tracks: ArrayList<*>, useNative: Boolean, sourceTag: String) {
            @Suppress("UNCHECKED_CAST")
            activity.tracks = tracks as ArrayList<Track>
            activity.lifecycleScope.launch {
                loadTracks(tracks, activity, activity, useNative, sourceTag)
            }
        }

        @JvmStatic
        fun playTracks(activity: TracksActivity, tracks: ArrayList<*>, useNative: Boolean, sourceTag: String) =
            showTracks(activity, tracks, useNative, sourceTag)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = TracksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(TracksClickListener(this, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // A playlist's tracks (PlaylistsAdapter's row, the "playlist" extra): read off the main
        // thread and shown as songs that the menu removes from the playlist.
        val playlistExtra = intent.getStringExtra("playlist")
        if (playlistExtra != null) {
            val playlist = Gson().fromJson(playlistExtra, Playlist::class.java)
            title = playlist.title
            lifecycleScope.launch(Dispatchers.IO) {
                val songs = TrackActionsKt.getGenreDao(this@TracksActivity).getTracks(playlist.id)
                withContext(Dispatchers.Main) {
                    showTracks(this@TracksActivity, songs, false, "Playlist")
                }
            }
            return
        }
        // A folder's tracks (the music folders tab's row, the "folder" extra: its path).
        val folder = intent.getStringExtra("folder")
        if (folder != null) {
            DefaultFlags.dispatch(DispatchTask2(this, 18, folder))
            return
        }
        val album = Gson().fromJson(intent.getStringExtra("album"), SortPreferences::class.java)
        currentId = album.id
        // The album's songs are read off the main thread; ActionDispatcher2's album kind fills the
        // header and shows them.
        lifecycleScope.launch(Dispatchers.IO) {
            val songs = viewModel.getSongsForAlbum(this@TracksActivity, album.id, false)
            withContext(Dispatchers.Main) {
                ActionDispatcher2(this@TracksActivity, 12, album).invoke(songs)
            }
        }
    }

    /** Shows the tracks of the folder at path (loadTracksFromFolder creates it when asked). */
    fun openFolder(path: String, createFolder: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            TrackActionsKt.loadTracksFromFolder(this@TracksActivity, path, createFolder) { found ->
                runOnUiThread { showTracks(this@TracksActivity, found as ArrayList<*>, false, "Folder") }
            }
        }
    }
}
