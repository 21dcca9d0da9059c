package com.lornerex.videoplayer.waSaver;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * MediaStore as the status saver writes to it: an insert names the file of its display name in its
 * relative path under the public directories, and the returned uri's output stream writes that file.
 */
public class MediaStoreProvider extends ContentProvider {
    private final ArrayList<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The relative path's first folder is a public directory (Pictures), as on a device.
        String[] relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).split("/", 2);
        File dir = new File(Environment.getExternalStoragePublicDirectory(relativePath[0]), relativePath[1]);
        dir.mkdirs();
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        files.add(file);
        Uri inserted = ContentUris.withAppendedId(uri, files.size() - 1);
        Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(inserted, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return inserted;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
