package android

import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope

/**
 * Builds observable data of file ids from tblVideoFiles and observes it through the adapter's
 * lifecycle owner.
 */
class PlaylistFilesCoroutine(val repository: VideoListAdapter) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queries = VideoFileDao.store
        // obtain ids
        val query = RoomSQLiteQuery.acquire("SELECT fileId FROM tblVideoFiles WHERE playlistId = ?", 1)
        // Fills the single placeholder; positions are 1-based.
        query.bindLong(1, 99L)
        val data = queries.database.invalidationTracker
            .createLiveData(arrayOf("tblVideoFiles"), false) {
                val cursor = queries.database.query(query, null)
                try {
                    val ids = ArrayList<Long>(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getLong(0))
                    }
                    ids
                } finally {
                    cursor.close()
                }
            }
        val adapter = repository
        val owner = adapter.owner
        val callback = UiUpdateCallback(adapter, 5)
        // Updates reach UiUpdateCallback only through the lifecycle owner passed here.
        data.observe(owner, Observer3(28, callback))
    }
}
