/*
 * Room shared statement whose SQL is picked by queryType at construction. Each type from 0 to 28
 * maps to one fixed DELETE or UPDATE, and any other value gets the tblVideoPlaylist rename.
 * Callers bind the ? placeholders in the order they appear in the text.
 */
package android;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StatementQuery extends SharedSQLiteStatement {
    /**
     * Fixed for each instance, so every statement Room compiles from createQuery for this object
     * uses the same SQL.
     */
    public final int queryType;

    public StatementQuery(RoomDatabase database, int type) {
        super(database);
        queryType = type;
    }

    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0:
                return "DELETE FROM tbl_history";
            case 1:
                return "DELETE FROM tbl_bookmark WHERE url=?";
            case 2:
                return "DELETE FROM tbl_downloads WHERE status='Completed'";
            case 3:
                return "DELETE FROM tbl_blocked_ad";
            case 4:
                return "DELETE FROM downloadedData";
            case 5:
                return "DELETE FROM requests";
            case 6:
                return "UPDATE lyrics SET lyrics = ? WHERE title = ?";
            case 7:
                // Deletes played tracks whose date is earlier than SQLite's date('now','-7 day'),
                // keeping rows with is_fav set.
                return "DELETE FROM playedtracks WHERE date < date('now','-7 day') AND is_fav = 0";
            case 8:
                return "DELETE FROM playedtracks WHERE media_store_id = ?";
            case 9:
                // Type 9 clears the current flag on every queue item; type 10 then marks one item
                // current, binding last_position first and track_id second.
                return "UPDATE queue_items SET is_current = 0";
            case 10:
                return "UPDATE queue_items SET is_current = 1, last_position = ? WHERE track_id = ?";
            case 11:
                return "UPDATE queue_items SET track_order = ? WHERE track_id = ?";
            case 12:
                return "DELETE FROM queue_items WHERE track_id = ?";
            case 13:
                return "DELETE FROM queue_items";
            case 14:
                return "DELETE FROM tracks WHERE media_store_id = ?";
            case 15:
                return "DELETE FROM tracks WHERE playlist_id = ?";
            case 16:
                // Binds four values: new path, artist, title, then the old path to match.
                return "UPDATE tracks SET path = ?, artist = ?, title = ? WHERE path = ?";
            case 17:
                return "UPDATE tracks SET cover_art = ? WHERE media_store_id = ?";
            case 18:
                return "UPDATE tracks SET folder_name = ? WHERE media_store_id = ?";
            case 19:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 20:
                // Binds the new name, then Id, then fileId.
                return "UPDATE tblBookmarkFiles SET name = ? WHERE Id = ? AND fileId = ?";
            case 21:
                return "DELETE FROM tblBookmarkFiles WHERE fileId = ?";
            case 22:
                return "DELETE FROM tbl_video_history WHERE filePath=?";
            case 23:
                return "DELETE FROM tbl_video_history WHERE fileId=?";
            case 24:
                return "DELETE FROM tblVideoFiles WHERE fileId = ? AND playlistId = ?";
            case 25:
                return "DELETE FROM tblVideoFiles WHERE playlistId = ?";
            // Types 24 and 26 produce the same text.
            case 26:
                return "DELETE FROM tblVideoFiles WHERE fileId = ? AND playlistId = ?";
            case 27:
                // Binds the new fileId and name, then the old fileId that rows must match.
                return "UPDATE tblVideoFiles SET fileId = ?, name = ? WHERE fileId = ?";
            case 28:
                return "DELETE FROM tblVideoPlaylist WHERE id = ?";
            default:
                // Every queryType outside 0 to 28, negatives included, ends here. It binds the new
                // name, the id, then the current name, which must match.
                return "UPDATE tblVideoPlaylist SET name = ? WHERE id = ? AND name = ?";
        }
    }

}
