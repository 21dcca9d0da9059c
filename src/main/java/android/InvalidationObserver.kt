package android

import androidx.room.InvalidationTracker

/**
 * VideoFileDao's watch on tblVideoFiles, the table its query reads: Room tells it of each write.
 * Nothing in the program reads what it is told, so a change only reaches it.
 */
class InvalidationObserver(val store: VideoFilesDao, val query: androidx.room.RoomSQLiteQuery, val kind: Int) :
    InvalidationTracker.Observer(arrayOf("tblVideoFiles")) {

    override fun onInvalidated(tables: Set<String>) {
    }
}
