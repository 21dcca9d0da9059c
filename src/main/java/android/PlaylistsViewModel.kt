package android

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The video playlists (rows of tblVideoPlaylist) as the playlists page shows them; the list
 * follows every change of the table.
 */
class PlaylistsViewModel : ViewModel() {
    val data: LiveData<List<MediaGroup>> = PlaylistDao.videoPlaylistLiveData
}
