/*
 * Gives Room's RoomOpenHelper the schema steps of one of several databases. createAllTables writes
 * that database's tables and identity hash, and dropAllTables removes the tables. onCreate and
 * onOpen pass the connection to the owner's callbacks, and onOpen also hands it to the owner and
 * its invalidation tracker. onPreMigrate clears Room's full-text-search sync triggers, and
 * onValidateSchema compares the live layout with expected TableInfo values. The constructor fixes
 * the branch index, the owner and the version given to the Delegate, and every method reads only
 * the two fields. The expected layouts are typed out apart from the DDL, so both sides must change
 * together.
 */
package android;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * One delegate serves seven databases. Every override switches on databaseIndex, so the index and
 * the database's tables must agree. Any index outside 0 to 5 falls into the WorkManager branch.
 * Adding a database means a new case in createAllTables, dropAllTables, onCreate, onOpen, onPreMigrate and
 * onValidateSchema together.
 */
public final class MultiDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    // Selects the database served: 0 browser, 1 downloader data, 2 downloads, 3 songs, 4 video history, 5 videos, otherwise WorkManager.
    public final int databaseIndex;
    /**
     * This is the owner whose callbacks, open database and invalidation tracker are read and set. Its class must match
     * databaseIndex.
     */
    public final RoomDatabase database;

    /**
     * Whatever index the caller passes, this constructor hands version 2 to
     * RoomOpenHelper.Delegate. The version comes from which constructor runs, not from
     * databaseIndex, so indexes 0, 1, 3, 4 and 5 all share version 2 here.
     */
    public MultiDatabaseOpenDelegate(RoomDatabase database, int databaseIndex) {
        super(2);
        // Both fields are final and set once, so a delegate serves the same owner and the same
        // switch branch for its whole life.
        this.databaseIndex = databaseIndex;
        this.database = database;
    }

    // For fetch2's DownloadDatabase_Impl.
    public MultiDatabaseOpenDelegate(RoomDatabase downloadDatabase) {
        // Passes version 7 and pins databaseIndex to 2, so every switch in this class takes the
        // requests branch for this owner.
        super(7);
        this.databaseIndex = 2;
        this.database = downloadDatabase;
    }

    public MultiDatabaseOpenDelegate(WorkDatabase_Impl workDatabase) {
        // Passes version 12 and index 6. Because 6 is outside 0 to 5, every switch sends it to its
        // default branch, the WorkManager tables. The WorkDatabase_Impl parameter type lets the
        // compiler tie this pairing to that owner class.
        super(12);
        this.databaseIndex = 6;
        this.database = workDatabase;
    }

    /**
     * This checks the seven music tables of case 3 in creation order and returns at the first
     * mismatch. It returns RoomOpenHelper.ValidationResult(true, null) only when all seven match.
     */
    private final RoomOpenHelper.ValidationResult validateMusicTables(SupportSQLiteDatabase db) {
        // There are 11 puts plus size through putAndCreateSet, making 12, which matches the 12
        // columns of tracks in createAllTables. Every column is NOT NULL there, so every boolean is true.
        HashMap tracksColumns = new HashMap(12);
        // After the name come the type, the NOT NULL flag, the primary key position and the
        // default value. id is the only column of tracks with position 1, matching its PRIMARY KEY
        // AUTOINCREMENT in createAllTables.
        tracksColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        tracksColumns.put("media_store_id", new TableInfo.Column("media_store_id", "INTEGER", true, 0, null, 1));
        tracksColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        tracksColumns.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
        tracksColumns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        tracksColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        tracksColumns.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
        tracksColumns.put("cover_art", new TableInfo.Column("cover_art", "TEXT", true, 0, null, 1));
        tracksColumns.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
        tracksColumns.put("track_id", new TableInfo.Column("track_id", "INTEGER", true, 0, null, 1));
        tracksColumns.put("folder_name", new TableInfo.Column("folder_name", "TEXT", true, 0, null, 1));
        // TableInfo takes the returned set as its foreign-key set, because it is passed as the
        // third constructor argument below. tracks declares no FOREIGN KEY clause and no
        // ForeignKey entry is added, and the last argument here is 0.
        HashSet tracksForeignKeys = ItemAnimatorUtil.putAndCreateSet(tracksColumns, "size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1), 0);
        HashSet tracksIndices = new HashSet(1);
        // Two columns take two "ASC" entries, and media_store_id must come before playlist_id as
        // in the CREATE UNIQUE INDEX of createAllTables.
        tracksIndices.add(new TableInfo.Index("index_tracks_media_store_id_playlist_id", true, Arrays.asList("media_store_id", "playlist_id"), Arrays.asList("ASC", "ASC")));
        TableInfo tracksInfo = new TableInfo("tracks", tracksColumns, tracksForeignKeys, tracksIndices);
        // TableInfo.read takes the layout of the live tracks table from db. If the table is
        // absent, or differs in any compared column, key or index, equals below is false.
        TableInfo tracksExisting = TableInfo.read(db, "tracks");
        if (!tracksInfo.equals(tracksExisting)) {
            // The message gives the table name with its entity class in parentheses, then both
            // layouts, so the two can be compared by eye. The tables after tracks are not read
            // once this returns.
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tracks(com.lornerex.music.models.Track).\n Expected:\n", tracksInfo, "\n Found:\n", tracksExisting));
        }
        // For playlists, id and title plus selected through putAndCreateSet make the 3 columns of
        // its CREATE TABLE, all NOT NULL, and one unique index on id is expected.
        HashMap playlistsColumns = new HashMap(3);
        playlistsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        playlistsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        HashSet playlistsForeignKeys = ItemAnimatorUtil.putAndCreateSet(playlistsColumns, "selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1), 0);
        HashSet playlistsIndices = new HashSet(1);
        playlistsIndices.add(new TableInfo.Index("index_playlists_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo playlistsInfo = new TableInfo("playlists", playlistsColumns, playlistsForeignKeys, playlistsIndices);
        TableInfo playlistsExisting = TableInfo.read(db, "playlists");
        if (!playlistsInfo.equals(playlistsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("playlists(com.lornerex.music.models.Playlist).\n Expected:\n", playlistsInfo, "\n Found:\n", playlistsExisting));
        }
        HashMap queueColumns = new HashMap(4);
        // queue_items keys on track_id, so position 1 goes to track_id. Its CREATE has no
        // AUTOINCREMENT, but Column records no autoincrement flag, so that difference is not
        // compared.
        queueColumns.put("track_id", new TableInfo.Column("track_id", "INTEGER", true, 1, null, 1));
        queueColumns.put("track_order", new TableInfo.Column("track_order", "INTEGER", true, 0, null, 1));
        queueColumns.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, 1));
        HashSet queueForeignKeys = ItemAnimatorUtil.putAndCreateSet(queueColumns, "last_position", new TableInfo.Column("last_position", "INTEGER", true, 0, null, 1), 0);
        // No index is expected for queue_items. The empty set is still compared against the live
        // indexes, so an extra index in the file would fail the check.
        HashSet queueIndices = new HashSet(0);
        TableInfo queueInfo = new TableInfo("queue_items", queueColumns, queueForeignKeys, queueIndices);
        TableInfo queueExisting = TableInfo.read(db, "queue_items");
        if (!queueInfo.equals(queueExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("queue_items(com.lornerex.music.models.QueueItem).\n Expected:\n", queueInfo, "\n Found:\n", queueExisting));
        }
        // For artists, four puts plus album_art_id make 5 columns, all NOT NULL INTEGER except
        // title, and index_artists_id is expected as created in case 3.
        HashMap artistsColumns = new HashMap(5);
        artistsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        artistsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        artistsColumns.put("album_cnt", new TableInfo.Column("album_cnt", "INTEGER", true, 0, null, 1));
        artistsColumns.put("track_cnt", new TableInfo.Column("track_cnt", "INTEGER", true, 0, null, 1));
        HashSet artistsForeignKeys = ItemAnimatorUtil.putAndCreateSet(artistsColumns, "album_art_id", new TableInfo.Column("album_art_id", "INTEGER", true, 0, null, 1), 0);
        HashSet artistsIndices = new HashSet(1);
        artistsIndices.add(new TableInfo.Index("index_artists_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo artistsInfo = new TableInfo("artists", artistsColumns, artistsForeignKeys, artistsIndices);
        TableInfo artistsExisting = TableInfo.read(db, "artists");
        if (!artistsInfo.equals(artistsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("artists(com.lornerex.music.models.Artist).\n Expected:\n", artistsInfo, "\n Found:\n", artistsExisting));
        }
        // For albums, five puts plus track_cnt make 6 columns, in the same order as its CREATE
        // TABLE: id, artist, title, cover_art, year, track_cnt.
        HashMap albumsColumns = new HashMap(6);
        albumsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        albumsColumns.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
        albumsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        albumsColumns.put("cover_art", new TableInfo.Column("cover_art", "TEXT", true, 0, null, 1));
        albumsColumns.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        HashSet albumsForeignKeys = ItemAnimatorUtil.putAndCreateSet(albumsColumns, "track_cnt", new TableInfo.Column("track_cnt", "INTEGER", true, 0, null, 1), 0);
        HashSet albumsIndices = new HashSet(1);
        albumsIndices.add(new TableInfo.Index("index_albums_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo albumsInfo = new TableInfo("albums", albumsColumns, albumsForeignKeys, albumsIndices);
        TableInfo albumsExisting = TableInfo.read(db, "albums");
        if (!albumsInfo.equals(albumsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("albums(com.lornerex.music.models.Album).\n Expected:\n", albumsInfo, "\n Found:\n", albumsExisting));
        }
        // playedtracks has the tracks columns except size, plus is_fav and date: 12 puts plus
        // folder_name make 13. Unlike tracks, it expects no index, and createAllTables creates
        // none for it.
        HashMap playedTracksColumns = new HashMap(13);
        playedTracksColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        playedTracksColumns.put("media_store_id", new TableInfo.Column("media_store_id", "INTEGER", true, 0, null, 1));
        playedTracksColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        playedTracksColumns.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, 1));
        playedTracksColumns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        playedTracksColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        playedTracksColumns.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
        playedTracksColumns.put("cover_art", new TableInfo.Column("cover_art", "TEXT", true, 0, null, 1));
        playedTracksColumns.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
        playedTracksColumns.put("track_id", new TableInfo.Column("track_id", "INTEGER", true, 0, null, 1));
        playedTracksColumns.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, 1));
        playedTracksColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        HashSet playedTracksForeignKeys = ItemAnimatorUtil.putAndCreateSet(playedTracksColumns, "folder_name", new TableInfo.Column("folder_name", "TEXT", true, 0, null, 1), 0);
        HashSet playedTracksIndices = new HashSet(0);
        TableInfo playedTracksInfo = new TableInfo("playedtracks", playedTracksColumns, playedTracksForeignKeys, playedTracksIndices);
        TableInfo playedTracksExisting = TableInfo.read(db, "playedtracks");
        if (!playedTracksInfo.equals(playedTracksExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("playedtracks(com.lornerex.music.models.PlayedTrack).\n Expected:\n", playedTracksInfo, "\n Found:\n", playedTracksExisting));
        }
        // For lyrics, id and title plus lyrics make 3 columns. The table and one of its columns
        // share a name, which the TableInfo name and the map key keep apart.
        HashMap lyricsColumns = new HashMap(3);
        lyricsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        lyricsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        HashSet lyricsForeignKeys = ItemAnimatorUtil.putAndCreateSet(lyricsColumns, "lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, 1), 0);
        HashSet lyricsIndices = new HashSet(0);
        TableInfo lyricsInfo = new TableInfo("lyrics", lyricsColumns, lyricsForeignKeys, lyricsIndices);
        TableInfo lyricsExisting = TableInfo.read(db, "lyrics");
        if (!lyricsInfo.equals(lyricsExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("lyrics(com.lornerex.music.models.LyricsModel).\n Expected:\n", lyricsInfo, "\n Found:\n", lyricsExisting));
        }
        // This is reached only after all seven comparisons were equal, so a passing result here
        // speaks for the whole case 3 schema.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Checks the three tables of case 5 in creation order and returns the first failure it meets.
     * It returns a passing result only when tblVideoPlaylist, tblVideoFiles and tblBookmarkFiles
     * all match their live layouts.
     */
    private final RoomOpenHelper.ValidationResult validateVideoTables(SupportSQLiteDatabase db) {
        // For tblVideoPlaylist, id plus name make 2 columns, both NOT NULL, with id at key
        // position 1 and no index expected.
        HashMap playlistColumns = new HashMap(2);
        playlistColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet playlistForeignKeys = ItemAnimatorUtil.putAndCreateSet(playlistColumns, "name", new TableInfo.Column("name", "TEXT", true, 0, null, 1), 0);
        HashSet playlistIndices = new HashSet(0);
        TableInfo playlistInfo = new TableInfo("tblVideoPlaylist", playlistColumns, playlistForeignKeys, playlistIndices);
        TableInfo playlistExisting = TableInfo.read(db, "tblVideoPlaylist");
        if (!playlistInfo.equals(playlistExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tblVideoPlaylist(com.lornerex.videoplayer.videoDatabase.VideoPlaylistModel).\n Expected:\n", playlistInfo, "\n Found:\n", playlistExisting));
        }
        // tblVideoFiles stores size, date and duration as TEXT, so their Column types here are
        // TEXT as well. Writing INTEGER for any of them gives a different type affinity and fails
        // the comparison.
        HashMap videoFilesColumns = new HashMap(11);
        videoFilesColumns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        videoFilesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        videoFilesColumns.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        videoFilesColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        videoFilesColumns.put("contentUri", new TableInfo.Column("contentUri", "TEXT", true, 0, null, 1));
        videoFilesColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        videoFilesColumns.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        videoFilesColumns.put("bucketName", new TableInfo.Column("bucketName", "TEXT", true, 0, null, 1));
        // playlistId and fileId are plain INTEGER columns at key position 0. No FOREIGN KEY ties
        // playlistId to tblVideoPlaylist, and no ForeignKey entry is added for it below.
        videoFilesColumns.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 0, null, 1));
        videoFilesColumns.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, 1));
        // Id is the key of tblVideoFiles and comes last in createAllTables. Because the map is keyed by name,
        // its place among the puts does not matter.
        HashSet videoFilesForeignKeys = ItemAnimatorUtil.putAndCreateSet(videoFilesColumns, "Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1), 0);
        HashSet videoFilesIndices = new HashSet(0);
        TableInfo videoFilesInfo = new TableInfo("tblVideoFiles", videoFilesColumns, videoFilesForeignKeys, videoFilesIndices);
        TableInfo videoFilesExisting = TableInfo.read(db, "tblVideoFiles");
        if (!videoFilesInfo.equals(videoFilesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tblVideoFiles(com.lornerex.videoplayer.extra.VideoData).\n Expected:\n", videoFilesInfo, "\n Found:\n", videoFilesExisting));
        }
        // For tblBookmarkFiles, Id, fileId, name and tine plus read_time make 5 columns. Id, with
        // a capital I, is the key here just as in tblVideoFiles.
        HashMap bookmarkFilesColumns = new HashMap(5);
        bookmarkFilesColumns.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        bookmarkFilesColumns.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, 1));
        bookmarkFilesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // Column names must match createAllTables character for character, tine included, or the comparison
        // fails.
        bookmarkFilesColumns.put("tine", new TableInfo.Column("tine", "INTEGER", true, 0, null, 1));
        HashSet bookmarkFilesForeignKeys = ItemAnimatorUtil.putAndCreateSet(bookmarkFilesColumns, "read_time", new TableInfo.Column("read_time", "TEXT", true, 0, null, 1), 0);
        HashSet bookmarkFilesIndices = new HashSet(0);
        TableInfo bookmarkFilesInfo = new TableInfo("tblBookmarkFiles", bookmarkFilesColumns, bookmarkFilesForeignKeys, bookmarkFilesIndices);
        TableInfo bookmarkFilesExisting = TableInfo.read(db, "tblBookmarkFiles");
        if (!bookmarkFilesInfo.equals(bookmarkFilesExisting)) {
            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tblBookmarkFiles(com.lornerex.videoplayer.videoDatabase.BookmarkData).\n Expected:\n", bookmarkFilesInfo, "\n Found:\n", bookmarkFilesExisting));
        }
        // This is reached only when all three case 5 tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    // Creates all tables and the master row of the selected database.
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Each branch runs its statements on db in order. SupportSQLiteDatabase.execSQL throws on
        // a failing statement, which leaves the rest of that branch, including the master row,
        // unwritten.
        switch (this.databaseIndex) {
            case 0:
                // Every statement uses IF NOT EXISTS, so running createAllTables on a database that already has
                // these tables changes only the master row. Names, types, NOT NULL, keys and
                // indexes here must stay in step with the expected layouts in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT)");
                // url is nullable, and SQLite lets a unique index hold any number of NULLs, so
                // only non-null urls must differ. Two rows with url 'a' clash, while two rows with
                // null url do not.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_history_url` ON `tbl_history` (`url`)");
                // tbl_bookmark has no index, so one url may appear in many bookmark rows even
                // though tbl_history holds each non-null url once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `resName` TEXT, `icon` TEXT, `bgColor` TEXT)");
                // In tbl_downloads only id and the six INTEGER counters (downloadId, totalBytes,
                // downloadedBytes, progress, speed, statusByte) are NOT NULL. The seven TEXT
                // columns may hold null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadId` INTEGER NOT NULL, `filename` TEXT, `downloadUrl` TEXT, `status` TEXT, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `filePath` TEXT, `speed` INTEGER NOT NULL, `statusByte` INTEGER NOT NULL, `cookie1` TEXT, `cookie2` TEXT, `userAgent` TEXT)");
                // The unique index allows one row per downloadId. A second insert with the same
                // downloadId fails unless the insert names a conflict action such as REPLACE or
                // IGNORE.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_downloads_downloadId` ON `tbl_downloads` (`downloadId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_ad_hosts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT)");
                // tbl_ad_hosts keeps one row per non-null host. tbl_blocked_ad below has no index,
                // so the same host or ad_host may repeat there.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_ad_hosts_host` ON `tbl_ad_hosts` (`host`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_blocked_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT, `ad_host` TEXT)");
                // Every branch creates this same two-column table, because Room's open helper
                // reads identity_hash from here to compare with the hash it was built with.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single row in room_master_table.
                // Running createAllTables again overwrites that row's hash instead of failing on the primary
                // key. Every branch ends with the same pattern and its own hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f64c306b9883500a8cfd47469b6b95b')");
                break;
            case 1:
                // All six columns are NOT NULL, and isVideo is an INTEGER. id comes last in the
                // file's column order, but the validation map is keyed by name, so its place there
                // does not matter.
                db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedData` (`mediaUrl` TEXT NOT NULL, `mediaThumb` TEXT NOT NULL, `mediaSaved` TEXT NOT NULL, `isVideo` INTEGER NOT NULL, `postUrl` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8dc6bc345c2c01b916fe9855095a69b')");
                break;
            case 2:
                // requests keys on _id without AUTOINCREMENT, and _tag is the only column that may
                // hold null. These 20 columns must match the 20 Column entries of case 2 in
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `requests` (`_id` INTEGER NOT NULL, `_namespace` TEXT NOT NULL, `_url` TEXT NOT NULL, `_file` TEXT NOT NULL, `_group` INTEGER NOT NULL, `_priority` INTEGER NOT NULL, `_headers` TEXT NOT NULL, `_written_bytes` INTEGER NOT NULL, `_total_bytes` INTEGER NOT NULL, `_status` INTEGER NOT NULL, `_error` INTEGER NOT NULL, `_network_type` INTEGER NOT NULL, `_created` INTEGER NOT NULL, `_tag` TEXT, `_enqueue_action` INTEGER NOT NULL, `_identifier` INTEGER NOT NULL, `_download_on_enqueue` INTEGER NOT NULL, `_extras` TEXT NOT NULL, `_auto_retry_max_attempts` INTEGER NOT NULL, `_auto_retry_attempts` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // This is unique on _file, so two rows with the same _file value cannot both be
                // stored. The second insert fails unless it names a conflict action.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_requests__file` ON `requests` (`_file`)");
                // A non-unique index over (_group, _status) in that order. Queries filtering on
                // _group alone, or on _group and _status together, can use it, and duplicate pairs
                // are allowed.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_requests__group__status` ON `requests` (`_group`, `_status`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '460643a974555d792b8f5a6e1a5d323c')");
                break;
            case 3:
                // All twelve columns are NOT NULL with no DEFAULT, so an insert that leaves any
                // non-key column out stores null there and is rejected.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_store_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `album` TEXT NOT NULL, `cover_art` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `track_id` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `size` INTEGER NOT NULL)");
                // This allows a media_store_id once per playlist_id. With (5, 1) stored, (5, 2) is
                // accepted and a second (5, 1) violates the index.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_media_store_id_playlist_id` ON `tracks` (`media_store_id`, `playlist_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `selected` INTEGER NOT NULL)");
                // The primary key already makes id unique, but this index must exist because onValidateSchema
                // expects index_playlists_id. The same holds for index_artists_id and
                // index_albums_id.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlists_id` ON `playlists` (`id`)");
                // queue_items keys on track_id without AUTOINCREMENT, so each track_id has one
                // queue row and a second insert of the same track_id violates the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `queue_items` (`track_id` INTEGER NOT NULL, `track_order` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `last_position` INTEGER NOT NULL, PRIMARY KEY(`track_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `album_cnt` INTEGER NOT NULL, `track_cnt` INTEGER NOT NULL, `album_art_id` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_artists_id` ON `artists` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `albums` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist` TEXT NOT NULL, `title` TEXT NOT NULL, `cover_art` TEXT NOT NULL, `year` INTEGER NOT NULL, `track_cnt` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_albums_id` ON `albums` (`id`)");
                // playedtracks has no unique index, so rows with equal media_store_id or path may
                // coexist, each with its own autoincrement id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `playedtracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_store_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `album` TEXT NOT NULL, `cover_art` TEXT NOT NULL, `playlist_id` INTEGER NOT NULL, `track_id` INTEGER NOT NULL, `is_fav` INTEGER NOT NULL, `date` TEXT NOT NULL, `folder_name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lyrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `lyrics` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eb39b393bdb71495add1f1657d89dbf')");
                break;
            case 4:
                // fileId is the key, so each fileId has one history row. lastUsedDate, filePath,
                // subtitleSource and lastSubtitlePath may be null, while the four INTEGER columns
                // may not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_video_history` (`fileId` INTEGER NOT NULL, `lastUsedDate` TEXT, `filePath` TEXT, `duration` INTEGER NOT NULL, `subtitleSource` TEXT, `subtitleIndex` INTEGER NOT NULL, `lastSubtitlePath` TEXT, `subtitleDelay` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17ae3427b945fe2b8c638972452256ba')");
                break;
            case 5:
                db.execSQL("CREATE TABLE IF NOT EXISTS `tblVideoPlaylist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                // Id is declared last but is the AUTOINCREMENT key. tblVideoFiles has no unique
                // index, so rows with equal path and fileId may coexist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tblVideoFiles` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `size` TEXT NOT NULL, `date` TEXT NOT NULL, `contentUri` TEXT NOT NULL, `type` TEXT NOT NULL, `duration` TEXT NOT NULL, `bucketName` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `fileId` INTEGER NOT NULL, `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // No FOREIGN KEY links fileId or Id to tblVideoFiles, so deleting a tblVideoFiles
                // row does not remove bookmark rows carrying its fileId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tblBookmarkFiles` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` INTEGER NOT NULL, `name` TEXT NOT NULL, `tine` INTEGER NOT NULL, `read_time` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d38f803d68d593054d3444bc7a085ea')");
                break;
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign-key column of Dependency gets its own index, so a cascade from
                // WorkSpec can find child rows by either column without scanning the table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec keys on a TEXT id, which every child table here references. Its three
                // nullable columns are input_merger_class_name, required_network_type and
                // content_uri_triggers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The composite key (tag, work_spec_id) lets one work item carry many tags and one
                // tag cover many items, but stores each pair once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo keys on work_spec_id alone, so each work item has at most one
                // system_id row, and that row cascades with its WorkSpec.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // WorkName has the same composite-key layout as WorkTag, with name in place of
                // tag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // WorkProgress keys on work_spec_id, so one progress BLOB per work item, and the
                // row is deleted with its WorkSpec when foreign keys are on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference stands alone, with no foreign key, a TEXT key and a nullable INTEGER
                // long_value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
        }
    }

    // Drops all tables of the selected database, then walks its callbacks.
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // This counter is used only by the index-based callback walks of case 2 and the default
        // branch. The Iterator-based cases leave it at 0.
        int index = 0;
        switch (this.databaseIndex) {
            case 0:
                // Only the tables made in case 0 of createAllTables are dropped. room_master_table stays, and
                // the next run of createAllTables overwrites its row.
                db.execSQL("DROP TABLE IF EXISTS `tbl_history`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_bookmark`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_downloads`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_ad_hosts`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_blocked_ad`");
                List browserCallbacks = RoomDatabaseAccess.callbacks(this.database);
                // A null list skips the walk, and an empty one does nothing. Each element is cast
                // to RoomDatabase.Callback, so any other element type throws ClassCastException here.
                if (browserCallbacks != null) {
                    Iterator browserIterator = browserCallbacks.iterator();
                    while (browserIterator.hasNext()) {
                        ((RoomDatabase.Callback) browserIterator.next()).getClass();
                    }
                    return;
                }
                return;
            case 1:
                // With IF EXISTS, each drop succeeds even on a file that never had the table.
                db.execSQL("DROP TABLE IF EXISTS `downloadedData`");
                // No callback method is called in any dropAllTables branch. Each element only goes
                // through the cast and getClass, which throws NullPointerException for a null
                // element.
                List dataCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (dataCallbacks != null) {
                    Iterator dataIterator = dataCallbacks.iterator();
                    while (dataIterator.hasNext()) {
                        ((RoomDatabase.Callback) dataIterator.next()).getClass();
                    }
                    return;
                }
                return;
            case 2:
                db.execSQL("DROP TABLE IF EXISTS `requests`");
                List downloadCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (downloadCallbacks != null) {
                    // The count is read once, while each element is fetched again through the
                    // owner's callbacks. The list must not shrink while the callbacks run, or get throws
                    // IndexOutOfBoundsException.
                    int downloadCount = downloadCallbacks.size();
                    while (index < downloadCount) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks(this.database).get(index)).getClass();
                        index++;
                    }
                    return;
                }
                return;
            case 3:
                // None of the seven music tables references another, so any drop order works here.
                db.execSQL("DROP TABLE IF EXISTS `tracks`");
                db.execSQL("DROP TABLE IF EXISTS `playlists`");
                db.execSQL("DROP TABLE IF EXISTS `queue_items`");
                db.execSQL("DROP TABLE IF EXISTS `artists`");
                db.execSQL("DROP TABLE IF EXISTS `albums`");
                db.execSQL("DROP TABLE IF EXISTS `playedtracks`");
                db.execSQL("DROP TABLE IF EXISTS `lyrics`");
                List songsCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (songsCallbacks != null) {
                    Iterator songsIterator = songsCallbacks.iterator();
                    while (songsIterator.hasNext()) {
                        ((RoomDatabase.Callback) songsIterator.next()).getClass();
                    }
                    return;
                }
                return;
            case 4:
                db.execSQL("DROP TABLE IF EXISTS `tbl_video_history`");
                List videoCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (videoCallbacks != null) {
                    Iterator videoIterator = videoCallbacks.iterator();
                    while (videoIterator.hasNext()) {
                        ((RoomDatabase.Callback) videoIterator.next()).getClass();
                    }
                    return;
                }
                return;
            case 5:
                // The three video tables declare no foreign keys, so their drop order has no
                // effect.
                db.execSQL("DROP TABLE IF EXISTS `tblVideoPlaylist`");
                db.execSQL("DROP TABLE IF EXISTS `tblVideoFiles`");
                db.execSQL("DROP TABLE IF EXISTS `tblBookmarkFiles`");
                List videosCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (videosCallbacks != null) {
                    Iterator videosIterator = videosCallbacks.iterator();
                    while (videosIterator.hasNext()) {
                        ((RoomDatabase.Callback) videosIterator.next()).getClass();
                    }
                    return;
                }
                return;
            default:
                // With foreign keys enforced, SQLite empties a table before dropping it. Dropping
                // WorkSpec then cascades deletes into WorkTag, SystemIdInfo, WorkName and
                // WorkProgress, which are dropped right after anyway.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // As in case 2, the size is read once and each element is fetched again from the
                // owner's callbacks, so the list must keep that length through the walk.
                List workCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (workCallbacks != null) {
                    int workCount = workCallbacks.size();
                    while (index < workCount) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks(this.database).get(index)).getClass();
                        index++;
                    }
                    return;
                }
                return;
        }
    }

    // Passes the newly created database to every callback.
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // index advances only in case 2 and the default branch, which walk the callbacks by
        // position. The other cases use an Iterator.
        int index = 0;
        switch (this.databaseIndex) {
            case 0:
                // onCreate only runs callbacks. The owner receives db, and its invalidation
                // tracker is set up, in onOpen, not here.
                List browserCallbacks = RoomDatabaseAccess.callbacks(this.database);
                // A null list returns at once, and an empty one returns after zero passes.
                // Otherwise callbacks run in list order with the same db, and an exception from
                // one stops the rest and leaves onCreate.
                if (browserCallbacks != null) {
                    Iterator browserIterator = browserCallbacks.iterator();
                    while (browserIterator.hasNext()) {
                        ((RoomDatabase.Callback) browserIterator.next()).onCreate(db);
                    }
                    return;
                }
                return;
            case 1:
                List dataCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (dataCallbacks != null) {
                    Iterator dataIterator = dataCallbacks.iterator();
                    while (dataIterator.hasNext()) {
                        ((RoomDatabase.Callback) dataIterator.next()).onCreate(db);
                    }
                    return;
                }
                return;
            case 2:
                List downloadCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (downloadCallbacks != null) {
                    // The count is fixed before the walk, so a callback appended while the walk
                    // runs is not called. With 2 callbacks at the start, passes 0 and 1 run even
                    // if a third is added.
                    int downloadCount = downloadCallbacks.size();
                    while (index < downloadCount) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks(this.database).get(index)).onCreate(db);
                        index++;
                    }
                    return;
                }
                return;
            case 3:
                List songsCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (songsCallbacks != null) {
                    Iterator songsIterator = songsCallbacks.iterator();
                    while (songsIterator.hasNext()) {
                        ((RoomDatabase.Callback) songsIterator.next()).onCreate(db);
                    }
                    return;
                }
                return;
            case 4:
                List videoCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (videoCallbacks != null) {
                    Iterator videoIterator = videoCallbacks.iterator();
                    while (videoIterator.hasNext()) {
                        ((RoomDatabase.Callback) videoIterator.next()).onCreate(db);
                    }
                    return;
                }
                return;
            case 5:
                List videosCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (videosCallbacks != null) {
                    Iterator videosIterator = videosCallbacks.iterator();
                    while (videosIterator.hasNext()) {
                        ((RoomDatabase.Callback) videosIterator.next()).onCreate(db);
                    }
                    return;
                }
                return;
            default:
                List workCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (workCallbacks != null) {
                    // This walks by index like case 2. The count taken here bounds the loop, and
                    // each get re-reads the owner's list.
                    int workCount = workCallbacks.size();
                    while (index < workCount) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks(this.database).get(index)).onCreate(db);
                        index++;
                    }
                    return;
                }
                return;
        }
    }

    // Stores the opened database on its owner, initialises it and notifies the callbacks.
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // As in onCreate, index serves only the position-based walks of case 2 and the default
        // branch.
        int index = 0;
        switch (this.databaseIndex) {
            case 0:
                // In every branch the owner gets db first, then its invalidation tracker is
                // initialised with db, and only then do the callbacks' onOpen run.
                RoomDatabaseAccess.setDatabase(this.database, db);
                RoomDatabaseAccess.initInvalidationTracker(this.database, db);
                List browserCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (browserCallbacks != null) {
                    Iterator browserIterator = browserCallbacks.iterator();
                    while (browserIterator.hasNext()) {
                        ((RoomDatabase.Callback) browserIterator.next()).onOpen(db);
                    }
                    return;
                }
                return;
            case 1:
                RoomDatabaseAccess.setDatabase(this.database, db);
                RoomDatabaseAccess.initInvalidationTracker(this.database, db);
                List dataCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (dataCallbacks != null) {
                    Iterator dataIterator = dataCallbacks.iterator();
                    while (dataIterator.hasNext()) {
                        ((RoomDatabase.Callback) dataIterator.next()).onOpen(db);
                    }
                    return;
                }
                return;
            case 2:
                RoomDatabaseAccess.setDatabase(this.database, db);
                RoomDatabaseAccess.initInvalidationTracker(this.database, db);
                List downloadCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (downloadCallbacks != null) {
                    // As in dropAllTables, the size is taken once before the walk, so the callbacks must keep at least
                    // that many elements until the loop ends.
                    int downloadCount = downloadCallbacks.size();
                    while (index < downloadCount) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks(this.database).get(index)).onOpen(db);
                        index++;
                    }
                    return;
                }
                return;
            case 3:
                RoomDatabaseAccess.setDatabase(this.database, db);
                RoomDatabaseAccess.initInvalidationTracker(this.database, db);
                List songsCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (songsCallbacks != null) {
                    Iterator songsIterator = songsCallbacks.iterator();
                    while (songsIterator.hasNext()) {
                        ((RoomDatabase.Callback) songsIterator.next()).onOpen(db);
                    }
                    return;
                }
                return;
            case 4:
                RoomDatabaseAccess.setDatabase(this.database, db);
                RoomDatabaseAccess.initInvalidationTracker(this.database, db);
                List videoCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (videoCallbacks != null) {
                    Iterator videoIterator = videoCallbacks.iterator();
                    while (videoIterator.hasNext()) {
                        ((RoomDatabase.Callback) videoIterator.next()).onOpen(db);
                    }
                    return;
                }
                return;
            case 5:
                RoomDatabaseAccess.setDatabase(this.database, db);
                RoomDatabaseAccess.initInvalidationTracker(this.database, db);
                List videosCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (videosCallbacks != null) {
                    Iterator videosIterator = videosCallbacks.iterator();
                    while (videosIterator.hasNext()) {
                        ((RoomDatabase.Callback) videosIterator.next()).onOpen(db);
                    }
                    return;
                }
                return;
            default:
                RoomDatabaseAccess.setDatabase(this.database, db);
                // This turns on SQLite foreign key enforcement for this connection. Without it the
                // REFERENCES and ON DELETE CASCADE clauses of the WorkManager tables are kept but
                // not acted on, so deleting a WorkSpec row would leave its child rows in place.
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseAccess.initInvalidationTracker(this.database, db);
                List workCallbacks = RoomDatabaseAccess.callbacks(this.database);
                if (workCallbacks != null) {
                    // The count is read once, as in case 2, while each callback is fetched again
                    // from the owner by position.
                    int workCount = workCallbacks.size();
                    while (index < workCount) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks(this.database).get(index)).onOpen(db);
                        index++;
                    }
                    return;
                }
                return;
        }
    }

    // Prepares the database before a migration.
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // All seven branches make the same call, so databaseIndex does not change what happens
        // here.
        switch (this.databaseIndex) {
            case 0:
                // Room's DBUtil drops the content-sync triggers Room keeps for full-text-search
                // tables before the migration runs. None of the CREATE statements in
                // createAllTables defines such a table.
                DBUtil.dropFtsSyncTriggers(db);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            case 2:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            case 3:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            case 4:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            case 5:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    // Compares the expected table layouts with those found in the database.
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // schemaMatches starts true and is set false only in the single-table checks of cases 1, 2
        // and 4 and the last table of case 0. The other paths return their result directly.
        boolean schemaMatches = true;
        switch (this.databaseIndex) {
            case 0:
                // For tbl_history, id and title plus url through putAndCreateSet make 3 columns,
                // one unique index on url is expected, and no foreign key.
                HashMap tbl_historyColumn = new HashMap(3);
                // The primaryKeyPosition argument is 1 for the column declared PRIMARY KEY in createAllTables and 0
                // elsewhere. The boolean is true exactly where createAllTables says NOT NULL, so title and url
                // here are false.
                tbl_historyColumn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                tbl_historyColumn.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                HashSet tbl_historyForeignKeys = ItemAnimatorUtil.putAndCreateSet(tbl_historyColumn, "url", new TableInfo.Column("url", "TEXT", false, 0, null, 1), 0);
                HashSet tbl_historyIndicies = new HashSet(1);
                // The name, the unique flag and the column list must match the CREATE UNIQUE INDEX
                // in createAllTables, with one "ASC" per indexed column.
                tbl_historyIndicies.add(new TableInfo.Index("index_tbl_history_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
                TableInfo tbl_historyInfo = new TableInfo("tbl_history", tbl_historyColumn, tbl_historyForeignKeys, tbl_historyIndicies);
                TableInfo tbl_historyExisting = TableInfo.read(db, "tbl_history");
                // On a mismatch the message reads "table(entity class).\n Expected:\n" followed by
                // the built layout, "\n Found:\n" and the one from TableInfo.a. Null means this table
                // passed and checking moves on.
                RoomOpenHelper.ValidationResult tbl_historyResult = !tbl_historyInfo.equals(tbl_historyExisting) ? new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tbl_history(com.lornerex.browser.itemClass.HistoryItem).\n Expected:\n", tbl_historyInfo, "\n Found:\n", tbl_historyExisting)) : null;
                if (tbl_historyResult != null) {
                    return tbl_historyResult;
                }
                // For tbl_bookmark, five puts plus bgColor make 6 columns. Only id is NOT NULL, so
                // only id carries true, and no index is expected.
                HashMap tbl_bookmarkColumn = new HashMap(6);
                tbl_bookmarkColumn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                tbl_bookmarkColumn.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                tbl_bookmarkColumn.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                tbl_bookmarkColumn.put("resName", new TableInfo.Column("resName", "TEXT", false, 0, null, 1));
                tbl_bookmarkColumn.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                HashSet tbl_bookmarkForeignKeys = ItemAnimatorUtil.putAndCreateSet(tbl_bookmarkColumn, "bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, 1), 0);
                HashSet tbl_bookmarkIndicies = new HashSet(0);
                TableInfo tbl_bookmarkInfo = new TableInfo("tbl_bookmark", tbl_bookmarkColumn, tbl_bookmarkForeignKeys, tbl_bookmarkIndicies);
                TableInfo tbl_bookmarkExisting = TableInfo.read(db, "tbl_bookmark");
                RoomOpenHelper.ValidationResult tbl_bookmarkResult = !tbl_bookmarkInfo.equals(tbl_bookmarkExisting) ? new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tbl_bookmark(com.lornerex.browser.itemClass.BookmarkItem).\n Expected:\n", tbl_bookmarkInfo, "\n Found:\n", tbl_bookmarkExisting)) : null;
                if (tbl_bookmarkResult != null) {
                    return tbl_bookmarkResult;
                }
                // There are 13 puts plus userAgent through putAndCreateSet, making the 14 columns
                // of tbl_downloads. Only the INTEGER columns and id are NOT NULL in createAllTables, so only
                // they carry true.
                HashMap tbl_downloadsColumn = new HashMap(14);
                tbl_downloadsColumn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                tbl_downloadsColumn.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, 1));
                tbl_downloadsColumn.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, 1));
                tbl_downloadsColumn.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
                tbl_downloadsColumn.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                tbl_downloadsColumn.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", true, 0, null, 1));
                tbl_downloadsColumn.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1));
                tbl_downloadsColumn.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                tbl_downloadsColumn.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                tbl_downloadsColumn.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
                tbl_downloadsColumn.put("statusByte", new TableInfo.Column("statusByte", "INTEGER", true, 0, null, 1));
                tbl_downloadsColumn.put("cookie1", new TableInfo.Column("cookie1", "TEXT", false, 0, null, 1));
                tbl_downloadsColumn.put("cookie2", new TableInfo.Column("cookie2", "TEXT", false, 0, null, 1));
                HashSet tbl_downloadsForeignKeys = ItemAnimatorUtil.putAndCreateSet(tbl_downloadsColumn, "userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, 1), 0);
                HashSet tbl_downloadsIndicies = new HashSet(1);
                // The single unique index on downloadId matches the CREATE UNIQUE INDEX for
                // tbl_downloads in case 0.
                tbl_downloadsIndicies.add(new TableInfo.Index("index_tbl_downloads_downloadId", true, Arrays.asList("downloadId"), Arrays.asList("ASC")));
                TableInfo tbl_downloadsInfo = new TableInfo("tbl_downloads", tbl_downloadsColumn, tbl_downloadsForeignKeys, tbl_downloadsIndicies);
                TableInfo tbl_downloadsExisting = TableInfo.read(db, "tbl_downloads");
                RoomOpenHelper.ValidationResult tbl_downloadsResult = !tbl_downloadsInfo.equals(tbl_downloadsExisting) ? new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tbl_downloads(com.lornerex.browser.downloads.DownloadModel).\n Expected:\n", tbl_downloadsInfo, "\n Found:\n", tbl_downloadsExisting)) : null;
                if (tbl_downloadsResult != null) {
                    return tbl_downloadsResult;
                }
                // For tbl_ad_hosts, id plus host make 2 columns, with host nullable and covered by
                // the unique index index_tbl_ad_hosts_host.
                HashMap tbl_ad_hostsColumn = new HashMap(2);
                tbl_ad_hostsColumn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet tbl_ad_hostsForeignKeys = ItemAnimatorUtil.putAndCreateSet(tbl_ad_hostsColumn, "host", new TableInfo.Column("host", "TEXT", false, 0, null, 1), 0);
                HashSet tbl_ad_hostsIndicies = new HashSet(1);
                tbl_ad_hostsIndicies.add(new TableInfo.Index("index_tbl_ad_hosts_host", true, Arrays.asList("host"), Arrays.asList("ASC")));
                TableInfo tbl_ad_hostsInfo = new TableInfo("tbl_ad_hosts", tbl_ad_hostsColumn, tbl_ad_hostsForeignKeys, tbl_ad_hostsIndicies);
                TableInfo tbl_ad_hostsExisting = TableInfo.read(db, "tbl_ad_hosts");
                RoomOpenHelper.ValidationResult tbl_ad_hostsResult = !tbl_ad_hostsInfo.equals(tbl_ad_hostsExisting) ? new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tbl_ad_hosts(com.lornerex.browser.adBlock.AdHostModel).\n Expected:\n", tbl_ad_hostsInfo, "\n Found:\n", tbl_ad_hostsExisting)) : null;
                if (tbl_ad_hostsResult != null) {
                    return tbl_ad_hostsResult;
                }
                // For tbl_blocked_ad, id, host and ad_host make 3 columns with no index. As the
                // last browser table, its outcome goes through schemaMatches rather than an early
                // return.
                HashMap tbl_blocked_adColumn = new HashMap(3);
                tbl_blocked_adColumn.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                tbl_blocked_adColumn.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, 1));
                HashSet tbl_blocked_adForeignKeys = ItemAnimatorUtil.putAndCreateSet(tbl_blocked_adColumn, "ad_host", new TableInfo.Column("ad_host", "TEXT", false, 0, null, 1), 0);
                HashSet tbl_blocked_adIndicies = new HashSet(0);
                TableInfo tbl_blocked_adInfo = new TableInfo("tbl_blocked_ad", tbl_blocked_adColumn, tbl_blocked_adForeignKeys, tbl_blocked_adIndicies);
                TableInfo tbl_blocked_adExisting = TableInfo.read(db, "tbl_blocked_ad");
                if (!tbl_blocked_adInfo.equals(tbl_blocked_adExisting)) {
                    schemaMatches = false;
                }
                // RoomOpenHelper.ValidationResult(true, null) is returned only when all five browser tables matched.
                return schemaMatches ? new RoomOpenHelper.ValidationResult(true, null) : new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tbl_blocked_ad(com.lornerex.browser.adBlock.BlockedAdModel).\n Expected:\n", tbl_blocked_adInfo, "\n Found:\n", tbl_blocked_adExisting));
            case 1:
                // For downloadedData, five puts plus id make 6 columns, all NOT NULL. id, added
                // last, is the only one at key position 1.
                HashMap downloadedDataColumn = new HashMap(6);
                downloadedDataColumn.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", true, 0, null, 1));
                downloadedDataColumn.put("mediaThumb", new TableInfo.Column("mediaThumb", "TEXT", true, 0, null, 1));
                downloadedDataColumn.put("mediaSaved", new TableInfo.Column("mediaSaved", "TEXT", true, 0, null, 1));
                downloadedDataColumn.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, 1));
                downloadedDataColumn.put("postUrl", new TableInfo.Column("postUrl", "TEXT", true, 0, null, 1));
                HashSet downloadedDataForeignKeys = ItemAnimatorUtil.putAndCreateSet(downloadedDataColumn, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
                HashSet downloadedDataIndicies = new HashSet(0);
                TableInfo downloadedDataInfo = new TableInfo("downloadedData", downloadedDataColumn, downloadedDataForeignKeys, downloadedDataIndicies);
                TableInfo downloadedDataExisting = TableInfo.read(db, "downloadedData");
                if (!downloadedDataInfo.equals(downloadedDataExisting)) {
                    schemaMatches = false;
                }
                return schemaMatches ? new RoomOpenHelper.ValidationResult(true, null) : new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("downloadedData(com.lornerex.videoplayer.downloader.extra.PostModel).\n Expected:\n", downloadedDataInfo, "\n Found:\n", downloadedDataExisting));
            case 2:
                // There are 19 puts plus _auto_retry_attempts through putAndCreateSet, making the
                // 20 columns of requests in createAllTables.
                HashMap requestsColumn = new HashMap(20);
                // _id carries key position 1 with INTEGER and NOT NULL, matching PRIMARY KEY(_id)
                // in the CREATE TABLE of case 2.
                requestsColumn.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                requestsColumn.put("_namespace", new TableInfo.Column("_namespace", "TEXT", true, 0, null, 1));
                requestsColumn.put("_url", new TableInfo.Column("_url", "TEXT", true, 0, null, 1));
                requestsColumn.put("_file", new TableInfo.Column("_file", "TEXT", true, 0, null, 1));
                requestsColumn.put("_group", new TableInfo.Column("_group", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_priority", new TableInfo.Column("_priority", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_headers", new TableInfo.Column("_headers", "TEXT", true, 0, null, 1));
                requestsColumn.put("_written_bytes", new TableInfo.Column("_written_bytes", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_total_bytes", new TableInfo.Column("_total_bytes", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_status", new TableInfo.Column("_status", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_error", new TableInfo.Column("_error", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_network_type", new TableInfo.Column("_network_type", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_created", new TableInfo.Column("_created", "INTEGER", true, 0, null, 1));
                // _tag is the only column of requests without NOT NULL in createAllTables, so it alone carries
                // false.
                requestsColumn.put("_tag", new TableInfo.Column("_tag", "TEXT", false, 0, null, 1));
                requestsColumn.put("_enqueue_action", new TableInfo.Column("_enqueue_action", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_identifier", new TableInfo.Column("_identifier", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_download_on_enqueue", new TableInfo.Column("_download_on_enqueue", "INTEGER", true, 0, null, 1));
                requestsColumn.put("_extras", new TableInfo.Column("_extras", "TEXT", true, 0, null, 1));
                requestsColumn.put("_auto_retry_max_attempts", new TableInfo.Column("_auto_retry_max_attempts", "INTEGER", true, 0, null, 1));
                HashSet requestsForeignKeys = ItemAnimatorUtil.putAndCreateSet(requestsColumn, "_auto_retry_attempts", new TableInfo.Column("_auto_retry_attempts", "INTEGER", true, 0, null, 1), 0);
                HashSet requestsIndicies = new HashSet(2);
                // true marks the unique index on _file and false the plain index on (_group,
                // _status), matching the two CREATE statements in case 2 of createAllTables.
                requestsIndicies.add(new TableInfo.Index("index_requests__file", true, Arrays.asList("_file")));
                requestsIndicies.add(new TableInfo.Index("index_requests__group__status", false, Arrays.asList("_group", "_status")));
                TableInfo requestsInfo = new TableInfo("requests", requestsColumn, requestsForeignKeys, requestsIndicies);
                TableInfo requestsExisting = TableInfo.read(db, "requests");
                if (!requestsInfo.equals(requestsExisting)) {
                    schemaMatches = false;
                }
                return schemaMatches ? new RoomOpenHelper.ValidationResult(true, null) : new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("requests(com.tonyodev.fetch2.database.DownloadInfo).\n Expected:\n", requestsInfo, "\n Found:\n", requestsExisting));
            case 3:
                // Case 3 goes to validateMusicTables and case 5 to validateVideoTables. Each
                // returns the first failure or the passing result as it stands.
                return validateMusicTables(db);
            case 4:
                // For tbl_video_history, seven puts plus subtitleDelay make 8 columns, and it has
                // no index and no foreign key.
                HashMap tbl_video_historyColumn = new HashMap(8);
                // fileId is the primary key without AUTOINCREMENT, and the first argument 1 marks
                // it just as for the autoincrement ids. The TEXT columns are nullable in createAllTables, so
                // they carry false.
                tbl_video_historyColumn.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, 1));
                tbl_video_historyColumn.put("lastUsedDate", new TableInfo.Column("lastUsedDate", "TEXT", false, 0, null, 1));
                tbl_video_historyColumn.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                tbl_video_historyColumn.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                tbl_video_historyColumn.put("subtitleSource", new TableInfo.Column("subtitleSource", "TEXT", false, 0, null, 1));
                tbl_video_historyColumn.put("subtitleIndex", new TableInfo.Column("subtitleIndex", "INTEGER", true, 0, null, 1));
                tbl_video_historyColumn.put("lastSubtitlePath", new TableInfo.Column("lastSubtitlePath", "TEXT", false, 0, null, 1));
                HashSet tbl_video_historyForeignKeys = ItemAnimatorUtil.putAndCreateSet(tbl_video_historyColumn, "subtitleDelay", new TableInfo.Column("subtitleDelay", "INTEGER", true, 0, null, 1), 0);
                HashSet tbl_video_historyIndicies = new HashSet(0);
                TableInfo tbl_video_historyInfo = new TableInfo("tbl_video_history", tbl_video_historyColumn, tbl_video_historyForeignKeys, tbl_video_historyIndicies);
                TableInfo tbl_video_historyExisting = TableInfo.read(db, "tbl_video_history");
                if (!tbl_video_historyInfo.equals(tbl_video_historyExisting)) {
                    schemaMatches = false;
                }
                return schemaMatches ? new RoomOpenHelper.ValidationResult(true, null) : new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("tbl_video_history(com.lornerex.videoplayer.videoPlayer.itemClass.VideoHistory).\n Expected:\n", tbl_video_historyInfo, "\n Found:\n", tbl_video_historyExisting));
            case 5:
                return validateVideoTables(db);
            default:
                // Tables are checked in the order createAllTables creates them. Each check runs only if every
                // earlier one matched, so the failure returned names the first table that differs.
                HashMap dependencyColumn = new HashMap(2);
                dependencyColumn.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                // prerequisite_id gets key position 2 as the second column of PRIMARY
                // KEY(work_spec_id, prerequisite_id), and work_spec_id has 1. The last argument,
                // 2, matches the two ForeignKey entries added next.
                HashSet dependencyForeignKeys = ItemAnimatorUtil.putAndCreateSet(dependencyColumn, "prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1), 2);
                // Each entry mirrors a FOREIGN KEY clause in createAllTables: parent WorkSpec, both actions
                // CASCADE, the child column, and parent column id.
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndicies = new HashSet(2);
                // Both Dependency indexes are non-unique, hence false, so a work item may have
                // several prerequisites and be the prerequisite of several items.
                dependencyIndicies.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                dependencyIndicies.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo dependencyInfo = new TableInfo("Dependency", dependencyColumn, dependencyForeignKeys, dependencyIndicies);
                TableInfo dependencyExisting = TableInfo.read(db, "Dependency");
                if (dependencyInfo.equals(dependencyExisting)) {
                    // There are 24 puts plus content_uri_triggers, making the 25 columns of
                    // WorkSpec in createAllTables. input_merger_class_name, required_network_type and
                    // content_uri_triggers are the nullable ones and carry false.
                    HashMap workSpecColumn = new HashMap(25);
                    // id is TEXT at key position 1, matching PRIMARY KEY(id) in the WorkSpec
                    // CREATE TABLE.
                    workSpecColumn.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                    workSpecColumn.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                    workSpecColumn.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                    // input and output are the two BLOB columns marked NOT NULL.
                    // content_uri_triggers, the third BLOB, is nullable and is put last through
                    // putAndCreateSet.
                    workSpecColumn.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                    workSpecColumn.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                    workSpecColumn.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                    workSpecColumn.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                    workSpecColumn.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                    HashSet workSpecForeignKeys = ItemAnimatorUtil.putAndCreateSet(workSpecColumn, "content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1), 0);
                    HashSet workSpecIndicies = new HashSet(2);
                    // Both WorkSpec indexes are non-unique, matching the two plain CREATE INDEX
                    // statements for schedule_requested_at and period_start_time.
                    workSpecIndicies.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                    workSpecIndicies.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                    TableInfo workSpecInfo = new TableInfo("WorkSpec", workSpecColumn, workSpecForeignKeys, workSpecIndicies);
                    TableInfo workSpecExisting = TableInfo.read(db, "WorkSpec");
                    if (workSpecInfo.equals(workSpecExisting)) {
                        HashMap workTagColumn = new HashMap(2);
                        workTagColumn.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                        // WorkTag keys on (tag, work_spec_id), so tag has position 1 and
                        // work_spec_id position 2. The last argument 1 matches the one ForeignKey
                        // added next.
                        HashSet workTagForeignKeys = ItemAnimatorUtil.putAndCreateSet(workTagColumn, "work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
                        workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet workTagIndicies = new HashSet(1);
                        workTagIndicies.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                        TableInfo workTagInfo = new TableInfo("WorkTag", workTagColumn, workTagForeignKeys, workTagIndicies);
                        TableInfo workTagExisting = TableInfo.read(db, "WorkTag");
                        if (workTagInfo.equals(workTagExisting)) {
                            HashMap systemIdInfoColumn = new HashMap(2);
                            systemIdInfoColumn.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                            // system_id sits at key position 0 since SystemIdInfo keys on
                            // work_spec_id alone. One ForeignKey follows, matching the argument 1,
                            // and no index is expected.
                            HashSet systemIdInfoForeignKeys = ItemAnimatorUtil.putAndCreateSet(systemIdInfoColumn, "system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1), 1);
                            systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                            HashSet systemIdInfoIndicies = new HashSet(0);
                            TableInfo systemIdInfoInfo = new TableInfo("SystemIdInfo", systemIdInfoColumn, systemIdInfoForeignKeys, systemIdInfoIndicies);
                            TableInfo systemIdInfoExisting = TableInfo.read(db, "SystemIdInfo");
                            if (systemIdInfoInfo.equals(systemIdInfoExisting)) {
                                HashMap workNameColumn = new HashMap(2);
                                workNameColumn.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                                // WorkName has the same shape as WorkTag: name at position 1,
                                // work_spec_id at 2, one ForeignKey to WorkSpec and one non-unique
                                // index.
                                HashSet workNameForeignKeys = ItemAnimatorUtil.putAndCreateSet(workNameColumn, "work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1), 1);
                                workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet workNameIndicies = new HashSet(1);
                                workNameIndicies.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                                TableInfo workNameInfo = new TableInfo("WorkName", workNameColumn, workNameForeignKeys, workNameIndicies);
                                TableInfo workNameExisting = TableInfo.read(db, "WorkName");
                                if (workNameInfo.equals(workNameExisting)) {
                                    HashMap workProgressColumn = new HashMap(2);
                                    workProgressColumn.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                                    // progress is a NOT NULL BLOB outside the key. WorkProgress
                                    // has one ForeignKey and no index.
                                    HashSet workProgressForeignKeys = ItemAnimatorUtil.putAndCreateSet(workProgressColumn, "progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1), 1);
                                    workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    HashSet workProgressIndicies = new HashSet(0);
                                    TableInfo workProgressInfo = new TableInfo("WorkProgress", workProgressColumn, workProgressForeignKeys, workProgressIndicies);
                                    TableInfo workProgressExisting = TableInfo.read(db, "WorkProgress");
                                    if (workProgressInfo.equals(workProgressExisting)) {
                                        HashMap preferenceColumn = new HashMap(2);
                                        preferenceColumn.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                                        // Preference declares no foreign key, hence 0, and
                                        // long_value is nullable in createAllTables, hence false.
                                        HashSet preferenceForeignKeys = ItemAnimatorUtil.putAndCreateSet(preferenceColumn, "long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1), 0);
                                        HashSet preferenceIndicies = new HashSet(0);
                                        TableInfo preferenceInfo = new TableInfo("Preference", preferenceColumn, preferenceForeignKeys, preferenceIndicies);
                                        TableInfo preferenceExisting = TableInfo.read(db, "Preference");
                                        // Preference is the seventh and last table checked, and
                                        // only this line can give the default branch a passing
                                        // result.
                                        return !preferenceInfo.equals(preferenceExisting) ? new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("Preference(androidx.work.impl.model.Preference).\n Expected:\n", preferenceInfo, "\n Found:\n", preferenceExisting)) : new RoomOpenHelper.ValidationResult(true, null);
                                    } else {
                                        // Each else returns the failure for the table its if
                                        // compared. From the innermost outward they name
                                        // WorkProgress, WorkName, SystemIdInfo, WorkTag, WorkSpec
                                        // and Dependency.
                                        return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n", workProgressInfo, "\n Found:\n", workProgressExisting));
                                    }
                                } else {
                                    return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n", workNameInfo, "\n Found:\n", workNameExisting));
                                }
                            } else {
                                return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n", systemIdInfoInfo, "\n Found:\n", systemIdInfoExisting));
                            }
                        } else {
                            return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n", workTagInfo, "\n Found:\n", workTagExisting));
                        }
                    } else {
                        return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n", workSpecInfo, "\n Found:\n", workSpecExisting));
                    }
                } else {
                    // Dependency is compared first, so a file that lacks every WorkManager table
                    // reports Dependency and no later table is read.
                    return new RoomOpenHelper.ValidationResult(false, ItemAnimatorUtil.concat("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n", dependencyInfo, "\n Found:\n", dependencyExisting));
                }
        }
    }
}
