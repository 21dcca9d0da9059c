/*
 * Reads and writes tblVideoFiles through the store taken from
 * VideoUtils.videosDatabase.videoFilesDao, using Room's statements and cursors directly. Each
 * write acquires a shared statement, runs it in its own transaction and releases it in an outer
 * finally. Each read binds a RoomSQLiteQuery, maps cursor columns to MediaFileInfo and then closes
 * the cursor and releases the query. fileIds returns LiveData that queries again on each table
 * change, and insertIfMissing runs a lookup, then updateVideo when a row matches, then an insert.
 */
package android

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import java.util.ArrayList

/**
 * As an object, its init runs once, on first access to any member, so the observer is registered
 * before any method here runs.
 */
object VideoFileDao {
    val store: VideoFilesDao

    init {
        store = VideoUtils.videosDatabase.videoFilesDao
        // Zero bind arguments; the statement goes to the observer and is not released in this
        // block.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tblVideoFiles", 0)
        val _tracker = store.database.invalidationTracker
        val _observer = InvalidationObserver(store, _statement, 1)
        // The tracker notifies this observer of invalidations in this database for as long as the
        // object lives.
        _tracker.addObserver(_observer)
    }

    /**
     * Binds video.fileId first and video.order second to the store's updateVideo statement, runs
     * it in a transaction and returns executeUpdateDelete's affected-row count, which is 0 when no
     * row matched.
     */
    fun updateVideo(video: MediaFileInfo): Int {
        val fileId = video.fileId
        val playlistId = video.order
        val database = store.database
        database.assertNotSuspendingTransaction()
        val statementHolder = store.updateVideo
        // The statement is acquired before the outer try, so the release in the outer finally also
        // covers a failure in beginTransaction.
        val _stmt = statementHolder.acquire()
        _stmt.bindLong(1, fileId)
        _stmt.bindLong(2, playlistId.toLong())
        try {
            database.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                // Only this call marks the transaction for commit; if executeUpdateDelete throws,
                // endTransaction rolls the update back.
                database.setTransactionSuccessful()
                return _result
            } finally {
                database.endTransaction()
            }
        } finally {
            statementHolder.release(_stmt)
        }
    }

    /**
     * Uses the same acquire, transaction and release order as updateVideo, with playlistId as the
     * only binding. The deleted-row count is discarded, so callers cannot tell whether any row
     * matched.
     */
    fun deleteByPlaylist(playlistId: Int) {
        val database = store.database
        database.assertNotSuspendingTransaction()
        val statementHolder = store.deleteByPlaylist
        val _stmt = statementHolder.acquire()
        _stmt.bindLong(1, playlistId.toLong())
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statementHolder.release(_stmt)
        }
    }

    /**
     * Returns every row whose playlistId equals the argument, in descending order of the date
     * column, as a new list that is empty when nothing matches. The query runs on the calling
     * thread.
     */
    fun getPlaylistVideos(playlistId: Int): ArrayList<MediaFileInfo> {
        val _sql =
            "SELECT * FROM tblVideoFiles WHERE playlistId = ? ORDER BY date DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, playlistId.toLong())
        store.database.assertNotSuspendingTransaction()
        // maybeCopy is false and no cancellation signal is passed, so the cursor comes back
        // without being copied into memory first.
        val _cursor = query(store.database, _statement, false, null)
        try {
            // Indexes are looked up once by name before the loop, and getColumnIndexOrThrow throws
            // if any of these eleven columns is absent.
            val _cursorIndexOfPath = getColumnIndexOrThrow(_cursor, "path")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSize = getColumnIndexOrThrow(_cursor, "size")
            val _cursorIndexOfDate = getColumnIndexOrThrow(_cursor, "date")
            val _cursorIndexOfContentUri = getColumnIndexOrThrow(_cursor, "contentUri")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration")
            // Go by the quoted names: bucketName, playlistId, fileId and Id feed the eighth to
            // eleventh constructor arguments, in that order.
            val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "bucketName")
            val _cursorIndexOfFileId = getColumnIndexOrThrow(_cursor, "playlistId")
            val _cursorIndexOfFileName = getColumnIndexOrThrow(_cursor, "fileId")
            val _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor, "Id")
            // The list is presized to the row count, so a count of 0 gives an empty list.
            val _result = ArrayList<MediaFileInfo>(_cursor.count)
            while (_cursor.moveToNext()) {
                // The eight text columns turn SQL NULL into Kotlin null. playlistId is read as
                // Int, and fileId and Id as Long, without a null check.
                val _item = MediaFileInfo(
                    if (_cursor.isNull(_cursorIndexOfPath)) null else _cursor.getString(
                        _cursorIndexOfPath
                    ),
                    if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(
                        _cursorIndexOfName
                    ),
                    if (_cursor.isNull(_cursorIndexOfSize)) null else _cursor.getString(
                        _cursorIndexOfSize
                    ),
                    if (_cursor.isNull(_cursorIndexOfDate)) null else _cursor.getString(
                        _cursorIndexOfDate
                    ),
                    if (_cursor.isNull(_cursorIndexOfContentUri)) null else _cursor.getString(
                        _cursorIndexOfContentUri
                    ),
                    if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(
                        _cursorIndexOfType
                    ),
                    if (_cursor.isNull(_cursorIndexOfDuration)) null else _cursor.getString(
                        _cursorIndexOfDuration
                    ),
                    if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(
                        _cursorIndexOfTitle
                    ),
                    _cursor.getInt(_cursorIndexOfFileId),
                    _cursor.getLong(_cursorIndexOfFileName),
                    _cursor.getLong(_cursorIndexOfOrder)
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // This runs on success, on a throwing column lookup and after the return, so the
            // cursor is always closed and the query returned to Room's pool.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The fileIds of tblVideoFiles (of one playlist when playlistId is given), read again on each
     * change of the table.
     */
    fun fileIds(playlistId: Long?): LiveData<List<Long>> =
        store.database.invalidationTracker.createLiveData(arrayOf("tblVideoFiles"), false) {
            // The query is built inside the lambda, so each recomputation acquires and releases a
            // fresh statement. A null playlistId selects the fileIds of every playlist.
            val statement = if (playlistId == null) {
                RoomSQLiteQuery.acquire("SELECT fileId FROM tblVideoFiles", 0)
            } else {
                // For example, playlistId 7 binds 7 to the ?, so only rows of playlist 7 come
                // back.
                RoomSQLiteQuery.acquire("SELECT fileId FROM tblVideoFiles WHERE playlistId = ?", 1)
                    .also { it.bindLong(1, playlistId) }
            }
            val cursor = store.database.query(statement, null)
            try {
                val ids = ArrayList<Long>(cursor.count)
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0))
                }
                // This list becomes the LiveData's new value. fileId is the only selected column,
                // which is why getLong(0) reads it, and with no ORDER BY the row order is the
                // database's own.
                ids
            } finally {
                cursor.close()
                statement.release()
            }
        }

    /**
     * Returns true exactly when some row has this fileId and the fixed playlistId 99. The column
     * lookups still run and throw if a column is missing.
     */
    fun existsByFileId(fileId: Long): Boolean {
        val _sql =
            "SELECT * FROM tblVideoFiles WHERE fileId = ? AND playlistId = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindLong(1, fileId)
        _statement.bindLong(2, 99L)
        store.database.assertNotSuspendingTransaction()
        val _cursor = query(store.database, _statement, false, null)
        try {
            val _cursorIndexOfPath = getColumnIndexOrThrow(_cursor, "path")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSize = getColumnIndexOrThrow(_cursor, "size")
            val _cursorIndexOfDate = getColumnIndexOrThrow(_cursor, "date")
            val _cursorIndexOfContentUri = getColumnIndexOrThrow(_cursor, "contentUri")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration")
            val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "bucketName")
            val _cursorIndexOfFileId = getColumnIndexOrThrow(_cursor, "playlistId")
            val _cursorIndexOfFileName = getColumnIndexOrThrow(_cursor, "fileId")
            val _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor, "Id")
            val _result: Boolean
            // Only the first row is examined. moveToFirst returns false on an empty result, and
            // that alone decides the answer.
            if (_cursor.moveToFirst()) {
                MediaFileInfo(
                    if (_cursor.isNull(_cursorIndexOfPath)) null else _cursor.getString(
                        _cursorIndexOfPath
                    ),
                    if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(
                        _cursorIndexOfName
                    ),
                    if (_cursor.isNull(_cursorIndexOfSize)) null else _cursor.getString(
                        _cursorIndexOfSize
                    ),
                    if (_cursor.isNull(_cursorIndexOfDate)) null else _cursor.getString(
                        _cursorIndexOfDate
                    ),
                    if (_cursor.isNull(_cursorIndexOfContentUri)) null else _cursor.getString(
                        _cursorIndexOfContentUri
                    ),
                    if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(
                        _cursorIndexOfType
                    ),
                    if (_cursor.isNull(_cursorIndexOfDuration)) null else _cursor.getString(
                        _cursorIndexOfDuration
                    ),
                    if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(
                        _cursorIndexOfTitle
                    ),
                    _cursor.getInt(_cursorIndexOfFileId),
                    _cursor.getLong(_cursorIndexOfFileName),
                    _cursor.getLong(_cursorIndexOfOrder)
                )
                _result = true
            } else {
                _result = false
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds media.order as the playlistId, the same value updateVideo binds second. Despite
     * suspend, every call here blocks the calling thread, since the body has no suspension point.
     */
    suspend fun insertIfMissing(media: MediaFileInfo): Long {
        val _sql =
            "SELECT * FROM tblVideoFiles WHERE fileId = ? AND playlistId = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindLong(1, media.fileId)
        _statement.bindLong(2, media.order.toLong())
        store.database.assertNotSuspendingTransaction()
        val _cursor = query(store.database, _statement, false, null)
        val _existing: MediaFileInfo?
        try {
            val _cursorIndexOfPath = getColumnIndexOrThrow(_cursor, "path")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSize = getColumnIndexOrThrow(_cursor, "size")
            val _cursorIndexOfDate = getColumnIndexOrThrow(_cursor, "date")
            val _cursorIndexOfContentUri = getColumnIndexOrThrow(_cursor, "contentUri")
            val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "duration")
            val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "bucketName")
            val _cursorIndexOfFileId = getColumnIndexOrThrow(_cursor, "playlistId")
            val _cursorIndexOfFileName = getColumnIndexOrThrow(_cursor, "fileId")
            val _cursorIndexOfOrder = getColumnIndexOrThrow(_cursor, "Id")
            _existing = if (_cursor.moveToFirst()) {
                MediaFileInfo(
                    if (_cursor.isNull(_cursorIndexOfPath)) null else _cursor.getString(
                        _cursorIndexOfPath
                    ),
                    if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(
                        _cursorIndexOfName
                    ),
                    if (_cursor.isNull(_cursorIndexOfSize)) null else _cursor.getString(
                        _cursorIndexOfSize
                    ),
                    if (_cursor.isNull(_cursorIndexOfDate)) null else _cursor.getString(
                        _cursorIndexOfDate
                    ),
                    if (_cursor.isNull(_cursorIndexOfContentUri)) null else _cursor.getString(
                        _cursorIndexOfContentUri
                    ),
                    if (_cursor.isNull(_cursorIndexOfType)) null else _cursor.getString(
                        _cursorIndexOfType
                    ),
                    if (_cursor.isNull(_cursorIndexOfDuration)) null else _cursor.getString(
                        _cursorIndexOfDuration
                    ),
                    if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(
                        _cursorIndexOfTitle
                    ),
                    _cursor.getInt(_cursorIndexOfFileId),
                    _cursor.getLong(_cursorIndexOfFileName),
                    _cursor.getLong(_cursorIndexOfOrder)
                )
            } else {
                null
            }
        } finally {
            // The cursor is closed and the query released before updateVideo runs, so no read
            // stays open during the writes.
            _cursor.close()
            _statement.release()
        }
        // A row for the same file and playlist is handled by updateVideo before the insert
        if (_existing != null) {
            // The insert below runs whether or not this update ran. What insertAndReturnId does
            // with a conflicting row depends on the store's insertIfMissing adapter.
            updateVideo(media)
        }
        val database = store.database
        database.assertNotSuspendingTransaction()
        // This transaction opens after updateVideo's has ended, so the update can commit even if
        // the insert then fails.
        database.beginTransaction()
        try {
            val _result = store.insertIfMissing.insertAndReturnId(media)
            database.setTransactionSuccessful()
            return _result
        } finally {
            // setTransactionSuccessful is reached only when the insert returned; otherwise
            // endTransaction rolls the insert back.
            database.endTransaction()
        }
    }
}
