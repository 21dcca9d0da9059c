package android

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The file ids of the videos held in playlists (tblVideoFiles); each change of the table emits
 * them again, and the playlists page then reads its playlists anew.
 */
class VideoFilesViewModel : ViewModel() {
    val data: LiveData<List<Long>> = VideoFileDao.fileIds(null)
}
