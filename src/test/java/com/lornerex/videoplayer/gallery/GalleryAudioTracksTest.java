/*
 * Checks that AppViewModel, built on the Robolectric application, reads audio rows from a fake
 * content provider registered under the "media" authority and publishes them as a list of Track
 * objects in its state. The provider answers every query with the same two rows. The test polls
 * the state until it is set, then checks the count, the order and the folder name taken from the
 * first path.
 */
package com.lornerex.videoplayer.gallery;

import static org.junit.Assert.assertEquals;

import android.AppViewModel;
import android.Track;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The audio gallery's model reads the media store's audio files as tracks. */
@RunWith(RobolectricTestRunner.class)
public class GalleryAudioTracksTest {

    /** The media store with two audio files, newest first. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor takes its columns from the caller's projection, and addRow needs one
            // value per column, so the model's query must ask for exactly six columns that these
            // values fit in order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{2L, "Song B", "Artist", "/sdcard/Music/b.mp3", 1000, "Album"});
            cursor.addRow(new Object[]{1L, "Song A", "Artist", "/sdcard/Music/a.mp3", 1000, "Album"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void audioFilesAreReadAsTracks() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        AppViewModel model = new AppViewModel(RuntimeEnvironment.getApplication());
        // Polls up to 100 rounds, about 2 s in all. Each round sleeps so the model's background
        // read can progress, then runs whatever the main looper has queued so the value can reach
        // state.
        for (int i = 0; i < 100 && model.state.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<?> tracks = (List<?>) model.state.getValue();
        assertEquals(2, tracks.size());
        assertEquals("/sdcard/Music/b.mp3", ((Track) tracks.get(0)).path);
        // The folder name is the file's parent directory: /sdcard/Music/b.mp3 gives Music.
        assertEquals("Music", ((Track) tracks.get(0)).folderName);
    }
}
