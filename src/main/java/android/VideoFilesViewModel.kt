package android

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.room.RoomSQLiteQuery

/**
 * The file ids of the videos held in playlists (tblVideoFiles); each change of the table emits
 * them again, and the playlists page then reads its playlists anew.
 */
class VideoFilesViewModel : ViewModel() {
    val data: LiveData<List<Long>>

    init {
        val database = VideoFileDao.store.database
        data = database.invalidationTracker.createLiveData(arrayOf("tblVideoFiles"), false) {
            val query = RoomSQLiteQuery.acquire("SELECT fileId FROM tblVideoFiles", 0)
            val cursor = database.query(query, null)
            try {
                val ids = ArrayList<Long>(cursor.count)
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0))
                }
                ids
            } finally {
                cursor.close()
                query.release()
            }
        }
    }
}
