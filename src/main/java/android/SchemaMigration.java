/*
 * Applies one Room migration step by running a fixed batch of SQL statements, chosen by version,
 * on the database Room passes in. Cases 0 to 9 build up a music library: lyrics, songs later
 * renamed to tracks, a queue, artists, albums and played tracks. Cases 10 and up alter
 * work-scheduling tables such as workspec. Each batch expects the schema left by the earlier
 * steps; for example, case 7 alters tracks, which exists only after case 4.
 */
package android;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One class covers many steps: version selects the SQL batch that migrate() runs, and the other
 * two values go to Migration.
 */
public final class SchemaMigration extends Migration {
    /**
     * Any value other than 0 to 15 falls through to the default batch, which adds
     * out_of_quota_policy.
     */
    public final int version;

    public SchemaMigration(int i, int i2, int i3) {
        super(i, i2);
        version = i3;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (this.version) {
            case 0:
                db.execSQL("CREATE TABLE lyrics (`id` INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, lyrics TEXT NOT NULL)");
                break;
            case 1:
                // SQLite cannot change a primary key in place, so the table is rebuilt: create a
                // copy keyed on (path, playlist_id), copy the rows, drop the old table and rename
                // the copy. The plain INSERT makes the step fail if two rows share a path and
                // playlist_id.
                db.execSQL("CREATE TABLE songs_new (media_store_id INTEGER NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, path TEXT NOT NULL, duration INTEGER NOT NULL, album TEXT NOT NULL, playlist_id INTEGER NOT NULL, PRIMARY KEY(path, playlist_id))");
                db.execSQL("INSERT INTO songs_new (media_store_id, title, artist, path, duration, album, playlist_id) SELECT media_store_id, title, artist, path, duration, album, playlist_id FROM songs");
                db.execSQL("DROP TABLE songs");
                db.execSQL("ALTER TABLE songs_new RENAME TO songs");
                // Expects the playlists table to exist already.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlists_id` ON `playlists` (`id`)");
                break;
            case 2:
                // SQLite needs a default for each NOT NULL column added by ALTER TABLE, and it
                // fills existing rows with that default, here 0 and empty text.
                db.execSQL("ALTER TABLE songs ADD COLUMN track_id INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE songs ADD COLUMN cover_art TEXT default '' NOT NULL");
                break;
            case 3:
                db.execSQL("CREATE TABLE `queue_items` (`track_id` INTEGER NOT NULL PRIMARY KEY, `track_order` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `last_position` INTEGER NOT NULL)");
                break;
            case 4:
                // Rebuilt again to key on (media_store_id, playlist_id), carrying over the
                // cover_art and track_id columns added in case 2.
                db.execSQL("CREATE TABLE songs_new (media_store_id INTEGER NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, path TEXT NOT NULL, duration INTEGER NOT NULL, album TEXT NOT NULL, cover_art TEXT default '' NOT NULL, playlist_id INTEGER NOT NULL, track_id INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(media_store_id, playlist_id))");
                // OR IGNORE keeps the first row for each (media_store_id, playlist_id) and drops
                // later duplicates instead of failing.
                db.execSQL("INSERT OR IGNORE INTO songs_new (media_store_id, title, artist, path, duration, album, cover_art, playlist_id, track_id) SELECT media_store_id, title, artist, path, duration, album, cover_art, playlist_id, track_id FROM songs");
                db.execSQL("DROP TABLE songs");
                // The table comes out named tracks, so every later step refers to tracks, not
                // songs.
                db.execSQL("ALTER TABLE songs_new RENAME TO tracks");
                break;
            case 5:
                // An AUTOINCREMENT id becomes the primary key; the copy leaves id out, so SQLite
                // assigns fresh ids.
                db.execSQL("CREATE TABLE tracks_new (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `media_store_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `album` TEXT NOT NULL, `cover_art` TEXT default '' NOT NULL, `playlist_id` INTEGER NOT NULL, `track_id` INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("INSERT OR IGNORE INTO tracks_new (media_store_id, title, artist, path, duration, album, cover_art, playlist_id, track_id) SELECT media_store_id, title, artist, path, duration, album, cover_art, playlist_id, track_id FROM tracks");
                db.execSQL("DROP TABLE tracks");
                db.execSQL("ALTER TABLE tracks_new RENAME TO tracks");
                // The unique index keeps (media_store_id, playlist_id) unique now that it is no
                // longer the primary key.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracks_id` ON `tracks` (`media_store_id`, `playlist_id`)");
                break;
            case 6:
                db.execSQL("CREATE TABLE `artists` (`id` INTEGER NOT NULL PRIMARY KEY, `title` TEXT NOT NULL, `album_cnt` INTEGER NOT NULL, `track_cnt` INTEGER NOT NULL, `album_art_id` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_artists_id` ON `artists` (`id`)");
                db.execSQL("CREATE TABLE `albums` (`id` INTEGER NOT NULL PRIMARY KEY, `artist` TEXT NOT NULL, `title` TEXT NOT NULL, `cover_art` TEXT NOT NULL, `year` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_albums_id` ON `albums` (`id`)");
                break;
            case 7:
                db.execSQL("ALTER TABLE tracks ADD COLUMN folder_name TEXT default '' NOT NULL");
                break;
            case 8:
                db.execSQL("ALTER TABLE albums ADD COLUMN track_cnt INTEGER NOT NULL DEFAULT 0");
                break;
            case 9:
                // playedtracks repeats the tracks columns and adds is_fav and date.
                db.execSQL("CREATE TABLE playedtracks (`id` INTEGER NOT NULL PRIMARY KEY, media_store_id INTEGER NOT NULL, title TEXT NOT NULL, artist TEXT NOT NULL, path TEXT NOT NULL, duration INTEGER NOT NULL, album TEXT NOT NULL, cover_art TEXT default '' NOT NULL, playlist_id INTEGER NOT NULL, track_id INTEGER NOT NULL DEFAULT 0, is_fav INTEGER NOT NULL DEFAULT 0, date DATE default '' NOT NULL, folder_name TEXT default '' NOT NULL)");
                break;
            case 10:
                // Moves alarm ids from alarmInfo into SystemIdInfo, whose foreign key follows
                // WorkSpec updates and deletes; the old table is dropped afterwards.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                db.execSQL("DROP TABLE IF EXISTS alarmInfo");
                // Also adds each work spec's worker class name as a tag, and OR IGNORE skips pairs
                // that are already present.
                db.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                break;
            case 11:
                db.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                break;
            case 12:
                // Existing rows get -1 in both new delay columns.
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                break;
            case 13:
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                break;
            case 14:
                // IF NOT EXISTS lets this run without error when the index is already present.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                break;
            case 15:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                break;
            default:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                break;
        }
    }
}
