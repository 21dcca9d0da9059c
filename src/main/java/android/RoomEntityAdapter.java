/*
 * Gives Room's update-or-delete adapter one SQL statement and its parameter binder, chosen by
 * kind. createQuery returns the statement for the kind and bind fills its placeholders for one
 * entity, so the two switches must agree on placeholder count and order. Delete kinds bind only
 * the key; update kinds bind every column and then the key again for the WHERE clause. Any kind
 * not listed, including 8, falls to the default branch in both methods and handles
 * tblVideoPlaylist rows.
 */
package android;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomEntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Fixed at construction and selects both the SQL and the binder; passing an entity of another
     * type than the one the kind casts to throws ClassCastException.
     */
    public final int kind;

    public RoomEntityAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // Room's EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                BookmarkItem bookmarkItem = (BookmarkItem) obj;
                // Bookmark update: id, title, url, resName, icon and bgColor fill slots 1 to 6 and
                // the id fills slot 7 for the WHERE clause, so a row keeps its id.
                sqlStatement.bindLong(1, bookmarkItem.id);
                String bookmarkTitle = bookmarkItem.title;
                if (bookmarkTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, bookmarkTitle);
                }
                String bookmarkUrl = bookmarkItem.url;
                if (bookmarkUrl == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, bookmarkUrl);
                }
                String bookmarkResName = bookmarkItem.resName;
                if (bookmarkResName == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, bookmarkResName);
                }
                String bookmarkIcon = bookmarkItem.icon;
                if (bookmarkIcon == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, bookmarkIcon);
                }
                String bookmarkBgColor = bookmarkItem.bgColor;
                if (bookmarkBgColor == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, bookmarkBgColor);
                }
                sqlStatement.bindLong(7, bookmarkItem.id);
                return;
            case 1:
                DownloadTask downloadTask = (DownloadTask) obj;
                // Download update: fourteen SET values then the id again as slot 15; numeric
                // fields such as totalBytes, progress and speed are bound with bindLong.
                sqlStatement.bindLong(1, downloadTask.id);
                sqlStatement.bindLong(2, downloadTask.downloadId);
                String downloadFilename = downloadTask.filename;
                if (downloadFilename == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, downloadFilename);
                }
                String downloadUrl = downloadTask.downloadUrl;
                if (downloadUrl == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, downloadUrl);
                }
                String downloadStatus = downloadTask.status;
                if (downloadStatus == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, downloadStatus);
                }
                sqlStatement.bindLong(6, downloadTask.totalBytes);
                sqlStatement.bindLong(7, downloadTask.downloadedBytes);
                sqlStatement.bindLong(8, downloadTask.progress);
                String downloadFilePath = downloadTask.filePath;
                if (downloadFilePath == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, downloadFilePath);
                }
                sqlStatement.bindLong(10, downloadTask.speed);
                // statusByte is bound as a number after speed; slots 12 to 14 hold the two cookie
                // strings and the user agent, any of which may be NULL.
                sqlStatement.bindLong(11, downloadTask.statusByte);
                String downloadCookie1 = downloadTask.cookie1;
                if (downloadCookie1 == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, downloadCookie1);
                }
                String downloadCookie2 = downloadTask.cookie2;
                if (downloadCookie2 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, downloadCookie2);
                }
                String downloadUserAgent = downloadTask.userAgent;
                if (downloadUserAgent == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, downloadUserAgent);
                }
                // The id at slot 15 picks the row; updating a download whose id is absent changes
                // no rows.
                sqlStatement.bindLong(15, downloadTask.id);
                return;
            case 2:
                // Kinds 2, 3 and 4 delete from tbl_history, tbl_bookmark and tbl_downloads; only
                // the id is bound.
                sqlStatement.bindLong(1, ((HistoryItem) obj).id);
                return;
            case 3:
                sqlStatement.bindLong(1, ((BookmarkItem) obj).id);
                return;
            case 4:
                sqlStatement.bindLong(1, ((DownloadTask) obj).id);
                return;
            case 5:
                HistoryItem historyItem = (HistoryItem) obj;
                // History update, e.g. id 7 with a null title binds 7, NULL, the url, then 7 for
                // the WHERE slot.
                sqlStatement.bindLong(1, historyItem.id);
                String historyTitle = historyItem.title;
                if (historyTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, historyTitle);
                }
                String historyUrl = historyItem.url;
                if (historyUrl == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, historyUrl);
                }
                sqlStatement.bindLong(4, historyItem.id);
                return;
            case 6:
                // Kind 6 removes a downloadedData row by its id.
                sqlStatement.bindLong(1, ((StatusMedia) obj).id);
                return;
            case 7:
                StatusMedia statusMedia = (StatusMedia) obj;
                // downloadedData update: the id is the last SET column, so the strings start at
                // slot 1, isVideo becomes 1 or 0 at slot 4, and the id fills both slot 6 and the
                // WHERE slot 7.
                String statusMediaUrl = statusMedia.mediaUrl;
                if (statusMediaUrl == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, statusMediaUrl);
                }
                String statusMediaThumb = statusMedia.mediaThumb;
                if (statusMediaThumb == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, statusMediaThumb);
                }
                String statusMediaSaved = statusMedia.mediaSaved;
                if (statusMediaSaved == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, statusMediaSaved);
                }
                sqlStatement.bindLong(4, (long) (statusMedia.isVideo ? 1 : 0));
                String statusPostUrl = statusMedia.postUrl;
                if (statusPostUrl == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, statusPostUrl);
                }
                sqlStatement.bindLong(6, statusMedia.id);
                sqlStatement.bindLong(7, statusMedia.id);
                return;
            // Kind 8 served fetch2's `requests` table (FetchDatabase), a library nothing here builds;
            // it was dropped with its constructor.
            case 9:
                // Kinds 9, 11, 12 and 14 delete from lyrics, playedtracks, playlists and tracks by
                // id.
                sqlStatement.bindLong(1, ((LyricsItem) obj).id);
                return;
            case 10:
                LyricsItem lyricsItem = (LyricsItem) obj;
                // Lyrics update: id, title and lyrics text, then the id for the WHERE clause; OR
                // ABORT makes a constraint conflict fail the statement instead of replacing rows.
                sqlStatement.bindLong(1, lyricsItem.id);
                String lyricsTitle = lyricsItem.title;
                if (lyricsTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, lyricsTitle);
                }
                String lyricsText = lyricsItem.lyrics;
                if (lyricsText == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, lyricsText);
                }
                sqlStatement.bindLong(4, lyricsItem.id);
                return;
            case 11:
                sqlStatement.bindLong(1, ((PlayedTrack) obj).id);
                return;
            case 12:
                sqlStatement.bindLong(1, ((Playlist) obj).id);
                return;
            case 13:
                Playlist playlist = (Playlist) obj;
                // Playlist update, e.g. id 7, title null and selected true bind 7, NULL, 1 and 7.
                sqlStatement.bindLong(1, playlist.id);
                String playlistTitle = playlist.title;
                if (playlistTitle == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, playlistTitle);
                }
                sqlStatement.bindLong(3, (long) (playlist.selected ? 1 : 0));
                sqlStatement.bindLong(4, playlist.id);
                return;
            case 14:
                sqlStatement.bindLong(1, ((Track) obj).id);
                return;
            case 15:
                // tblBookmarkFiles rows are keyed by the entry's timestamp, which is bound to the
                // `Id` column.
                sqlStatement.bindLong(1, ((ReadEntry) obj).timestamp);
                return;
            case 16:
                ReadEntry readEntry = (ReadEntry) obj;
                // Slots map by position, not by name: timestamp to `Id`, offset to `fileId`, name
                // to `name`, size to `tine`, readTime to `read_time`, and timestamp again to the
                // WHERE slot 6.
                sqlStatement.bindLong(1, readEntry.timestamp);
                sqlStatement.bindLong(2, readEntry.offset);
                String readName = readEntry.name;
                if (readName == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, readName);
                }
                sqlStatement.bindLong(4, readEntry.size);
                String readTime = readEntry.readTime;
                if (readTime == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, readTime);
                }
                sqlStatement.bindLong(6, readEntry.timestamp);
                return;
            case 17:
                VideoEntity videoEntity = (VideoEntity) obj;
                // Video history is keyed by fileId: eight SET values with fileId first, then
                // fileId again at slot 9.
                sqlStatement.bindLong(1, videoEntity.fileId);
                String lastUsedDate = videoEntity.lastUsedDate;
                if (lastUsedDate == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, lastUsedDate);
                }
                String videoPath = videoEntity.filePath;
                if (videoPath == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, videoPath);
                }
                sqlStatement.bindLong(4, videoEntity.duration);
                String subtitleSource = videoEntity.subtitleSource;
                if (subtitleSource == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, subtitleSource);
                }
                // subtitleIndex and subtitleDelay sit at slots 6 and 8, between the nullable
                // subtitle strings.
                sqlStatement.bindLong(6, videoEntity.subtitleIndex);
                String lastSubtitlePath = videoEntity.lastSubtitlePath;
                if (lastSubtitlePath == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, lastSubtitlePath);
                }
                sqlStatement.bindLong(8, videoEntity.subtitleDelay);
                sqlStatement.bindLong(9, videoEntity.fileId);
                return;
            case 18:
                // tblVideoFiles rows are deleted by the entry's timestamp, the value stored as
                // `Id`.
                sqlStatement.bindLong(1, ((MediaFileInfo) obj).timestamp);
                return;
            case 19:
                // `Id` is the last SET column here, so path starts at 1. order goes to
                // `playlistId` and fileId to `fileId`.
                MediaFileInfo mediaFileInfo = (MediaFileInfo) obj;
                String filePath = mediaFileInfo.path;
                if (filePath == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, filePath);
                }
                String fileName = mediaFileInfo.name;
                if (fileName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, fileName);
                }
                String fileSize = mediaFileInfo.size;
                if (fileSize == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, fileSize);
                }
                String fileDate = mediaFileInfo.date;
                if (fileDate == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, fileDate);
                }
                String fileContentUri = mediaFileInfo.contentUri;
                if (fileContentUri == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, fileContentUri);
                }
                String fileType = mediaFileInfo.type;
                if (fileType == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, fileType);
                }
                String fileDuration = mediaFileInfo.duration;
                if (fileDuration == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, fileDuration);
                }
                String fileBucketName = mediaFileInfo.bucketName;
                if (fileBucketName == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, fileBucketName);
                }
                sqlStatement.bindLong(9, mediaFileInfo.order);
                sqlStatement.bindLong(10, mediaFileInfo.fileId);
                // Slot 11 sets `Id` to the timestamp and slot 12 matches the row by the same
                // value, so the key is unchanged.
                sqlStatement.bindLong(11, mediaFileInfo.timestamp);
                sqlStatement.bindLong(12, mediaFileInfo.timestamp);
                return;
            case 20:
                // Kind 20 deletes from tblVideoPlaylist by id.
                sqlStatement.bindLong(1, ((MediaGroup) obj).id);
                return;
            default:
                // Default branch: a tblVideoPlaylist update binding id, name and id; it also runs
                // for any kind without its own case.
                MediaGroup mediaGroup = (MediaGroup) obj;
                sqlStatement.bindLong(1, mediaGroup.id);
                String groupName = mediaGroup.name;
                if (groupName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, groupName);
                }
                sqlStatement.bindLong(3, mediaGroup.id);
                return;
        }
    }

    @Override // Room's EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // Each string's count of placeholders must equal the slots bind fills for the same kind;
        // Room prepares this statement and binds each entity into it.
        switch (this.kind) {
            case 0:
                // UPDATE OR REPLACE: on a uniqueness conflict SQLite deletes the conflicting rows
                // and applies the update, whereas the OR ABORT kinds fail the statement instead.
                return "UPDATE OR REPLACE `tbl_bookmark` SET `id` = ?,`title` = ?,`url` = ?,`resName` = ?,`icon` = ?,`bgColor` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR REPLACE `tbl_downloads` SET `id` = ?,`downloadId` = ?,`filename` = ?,`downloadUrl` = ?,`status` = ?,`totalBytes` = ?,`downloadedBytes` = ?,`progress` = ?,`filePath` = ?,`speed` = ?,`statusByte` = ?,`cookie1` = ?,`cookie2` = ?,`userAgent` = ? WHERE `id` = ?";
            case 2:
                // Deletes bind one slot, the row key; most pair with an update kind on the same
                // table, e.g. 3 with 0, while playedtracks and tracks have only deletes here.
                return "DELETE FROM `tbl_history` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `tbl_bookmark` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `tbl_downloads` WHERE `id` = ?";
            case 5:
                return "UPDATE OR REPLACE `tbl_history` SET `id` = ?,`title` = ?,`url` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `downloadedData` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `downloadedData` SET `mediaUrl` = ?,`mediaThumb` = ?,`mediaSaved` = ?,`isVideo` = ?,`postUrl` = ?,`id` = ? WHERE `id` = ?";
            // Kind 8 served fetch2's `requests` table (FetchDatabase), a library nothing here builds;
            // it was dropped with its constructor.
            case 9:
                return "DELETE FROM `lyrics` WHERE `id` = ?";
            case 10:
                return "UPDATE OR ABORT `lyrics` SET `id` = ?,`title` = ?,`lyrics` = ? WHERE `id` = ?";
            case 11:
                return "DELETE FROM `playedtracks` WHERE `id` = ?";
            case 12:
                return "DELETE FROM `playlists` WHERE `id` = ?";
            case 13:
                return "UPDATE OR ABORT `playlists` SET `id` = ?,`title` = ?,`selected` = ? WHERE `id` = ?";
            case 14:
                return "DELETE FROM `tracks` WHERE `id` = ?";
            case 15:
                // tblBookmarkFiles and tblVideoFiles name their key `Id`, with a capital I, unlike
                // the other tables.
                return "DELETE FROM `tblBookmarkFiles` WHERE `Id` = ?";
            case 16:
                // The `tine` and `read_time` columns take ReadEntry's size and readTime, following
                // bind's slot order.
                return "UPDATE OR ABORT `tblBookmarkFiles` SET `Id` = ?,`fileId` = ?,`name` = ?,`tine` = ?,`read_time` = ? WHERE `Id` = ?";
            case 17:
                // tbl_video_history has only this update kind here and no delete; OR REPLACE
                // applies as for kind 0.
                return "UPDATE OR REPLACE `tbl_video_history` SET `fileId` = ?,`lastUsedDate` = ?,`filePath` = ?,`duration` = ?,`subtitleSource` = ?,`subtitleIndex` = ?,`lastSubtitlePath` = ?,`subtitleDelay` = ? WHERE `fileId` = ?";
            case 18:
                return "DELETE FROM `tblVideoFiles` WHERE `Id` = ?";
            case 19:
                // Eleven SET columns plus the WHERE key make twelve slots, matching case 19 of
                // bind.
                return "UPDATE OR ABORT `tblVideoFiles` SET `path` = ?,`name` = ?,`size` = ?,`date` = ?,`contentUri` = ?,`type` = ?,`duration` = ?,`bucketName` = ?,`playlistId` = ?,`fileId` = ?,`Id` = ? WHERE `Id` = ?";
            case 20:
                return "DELETE FROM `tblVideoPlaylist` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `tblVideoPlaylist` SET `id` = ?,`name` = ? WHERE `id` = ?";
        }
    }
}
