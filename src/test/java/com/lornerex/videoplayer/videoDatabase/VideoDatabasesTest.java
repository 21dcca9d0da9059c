/*
 * Stores data with Room and reads it back. The first test builds the playlist database, inserts a
 * group on a worker thread and reads its name back with raw SQL on another worker. The second test
 * saves a VideoEntity, then finds it by path, changes it and calls update() on it. It then deletes
 * the entity by path and checks that it is gone.
 */
package com.lornerex.videoplayer.videoDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.MediaGroup;
import android.VideoEntity;
import android.database.Cursor;

import androidx.room.Room;

import com.lornerex.videoplayer.videoPlayer.database.VideoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The video databases on Room: a playlist and the player's resume position are stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class VideoDatabasesTest {

    @Test
    public void playlistIsStoredAndReadBack() throws Exception {
        // Built as VideoUtils builds the shared one.
        VideosDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), VideosDatabase.class, "videos.db").build();
        MediaGroup group = new MediaGroup();
        group.name = "Road trip";
        // This database allows no queries on the main thread.
        long id = Executors.newSingleThreadExecutor().submit(() -> database.getPlaylistDao().insertPlaylist(group)).get(10, TimeUnit.SECONDS);

        String name = Executors.newSingleThreadExecutor().submit(() -> {
            // The id is passed as a bound argument; try-with-resources closes the cursor even when
            // an assertion inside throws.
            try (Cursor cursor = database.query("SELECT name FROM tblVideoPlaylist WHERE id = ?", new Object[]{id})) {
                // With no matching row moveToFirst returns false, so the test fails here rather
                // than on getString.
                assertTrue(cursor.moveToFirst());
                return cursor.getString(0);
            }
        }).get(10, TimeUnit.SECONDS);
        // get(10, SECONDS) above throws on timeout, failing the test before this comparison.
        assertEquals("Road trip", name);
        database.close();
    }

    @Test
    public void resumePositionIsSavedUpdatedAndForgotten() {
        String path = "/storage/emulated/0/Movies/trip.mp4";
        // The fourth argument, 61000, is what entry.duration reads back below; the fifth, "FIT",
        // is what subtitleSource holds.
        new VideoEntity("2026 Dec 15", 42L, path, 61000L, "FIT", 1, null, 0).save();

        // The player saves a later position of a remembered video through update().
        VideoEntity entry = VideoDatabase.getVideoDao().findByPath(path);
        assertEquals(61000L, entry.duration);
        entry.duration = 95000L;
        entry.subtitleSource = "CROP";
        // Updating the found entry replaces its stored fields; the path lookup then returns 95000
        // and "CROP".
        entry.update();

        VideoEntity saved = VideoDatabase.getVideoDao().findByPath(path);
        assertEquals(95000L, saved.duration);
        assertEquals("CROP", saved.subtitleSource);
        // fileId was not touched, so 42 surviving shows that update keeps the other columns.
        assertEquals(42L, saved.fileId);

        VideoDatabase.getVideoDao().deleteByPath(path);
        // After deleteByPath, findByPath returns null instead of an entity.
        assertNull(VideoDatabase.getVideoDao().findByPath(path));
    }
}
