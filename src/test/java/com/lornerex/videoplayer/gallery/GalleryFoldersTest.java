/*
 * Checks that GalleryViewModel reads video rows from a fake provider under the "media" authority,
 * groups them by bucket into items and keeps every row in files. Each query returns three rows of
 * bucket name and path, with Camera appearing twice. The test polls items until it is set, then
 * checks that each bucket appears once, in first-seen order, carrying the path of its first
 * (newest) row.
 */
package com.lornerex.videoplayer.gallery;

import static org.junit.Assert.assertEquals;

import android.AudioItem;
import android.GalleryViewModel;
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

/** The gallery's model reads the media store's videos and lists their folders. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFoldersTest {

    /** The media store with three videos in two folders, newest first. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns come from the model's projection, so that projection must have
            // exactly two columns for these two-value rows to fit.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Camera", "/sdcard/DCIM/Camera/c2.mp4"});
            cursor.addRow(new Object[]{"Movies", "/sdcard/Movies/m1.mp4"});
            cursor.addRow(new Object[]{"Camera", "/sdcard/DCIM/Camera/c1.mp4"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void videosAreGroupedByFolder() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        GalleryViewModel model = new GalleryViewModel(RuntimeEnvironment.getApplication());
        // Waits up to 100 rounds of 20 ms, running the main looper each round, for the background
        // read to set items.
        for (int i = 0; i < 100 && model.items.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<?> folders = (List<?>) model.items.getValue();
        // Three rows in two buckets give two entries: Camera from rows one and three, and Movies
        // from row two. The files list keeps all three rows.
        assertEquals(2, folders.size());
        assertEquals("Camera", ((AudioItem) folders.get(0)).bucket);
        assertEquals("/sdcard/DCIM/Camera/c2.mp4", ((AudioItem) folders.get(0)).path);
        assertEquals("Movies", ((AudioItem) folders.get(1)).bucket);
        assertEquals(3, model.files.size());
    }
}
