/*
 * Serves one folder on disk to DocumentFile as a documents-provider tree under the external
 * storage authority. Tests set the static folder and use treeUri as the granted tree. A query
 * whose path ends in "/children" lists the folder and registers an input stream for each listed
 * file with the shadow content resolver. Any other query describes the single document named in
 * the uri, and addRow fills just the columns the caller asks for.
 */
package com.lornerex.videoplayer.waSaver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.robolectric.Shadows;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The external storage's documents provider as a granted statuses folder shows it to DocumentFile:
 * the folder is the tree's document "primary:Statuses", each file in it "primary:Statuses/name".
 */
public class StatusFolderProvider extends ContentProvider {
    /**
     * The real external storage documents authority, so the uris built here match those a device
     * hands out.
     */
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String FOLDER_ID = "primary:Statuses";
    /**
     * Static and shared by every instance; it must be set before any query, since query and fileOf
     * read it without a check.
     */
    public static File folder;

    public static Uri treeUri() {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, FOLDER_ID);
    }

    /**
     * The folder's own id maps to the folder; a child id loses the 16-character prefix and its
     * slash, so "primary:Statuses/a.jpg" gives substring(17) = "a.jpg" inside the folder.
     */
    private static File fileOf(String documentId) {
        return FOLDER_ID.equals(documentId) ? folder : new File(folder, documentId.substring(FOLDER_ID.length() + 1));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Child listings end in "/children"; every other uri is treated as a single document.
        if (uri.getPath().endsWith("/children")) {
            // listFiles returns null when the folder is missing or not a directory, which leaves
            // the cursor empty.
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    String documentId = FOLDER_ID + "/" + file.getName();
                    addRow(cursor, projection, documentId, file);
                    // The content resolver reads each listed file from it.
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                    Shadows.shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(documentUri, () -> {
                        try {
                            return new FileInputStream(file);
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    });
                }
            }
        } else {
            // The document id comes out of the uri and is mapped to a file by fileOf.
            String documentId = DocumentsContract.getDocumentId(uri);
            addRow(cursor, projection, documentId, fileOf(documentId));
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, String[] projection, String documentId, File file) {
        // One value per requested column, in the projection's order.
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case DocumentsContract.Document.COLUMN_DOCUMENT_ID:
                    row[i] = documentId;
                    break;
                case DocumentsContract.Document.COLUMN_DISPLAY_NAME:
                    row[i] = file.getName();
                    break;
                case DocumentsContract.Document.COLUMN_MIME_TYPE:
                    // Directories get the directory MIME type; other names ending in "mp4" are
                    // videos, and all else is taken as a JPEG image.
                    row[i] = file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                            : file.getName().endsWith("mp4") ? "video/mp4" : "image/jpeg";
                    break;
                case DocumentsContract.Document.COLUMN_FLAGS:
                    // No flag bits are set, so no document offers write, delete or other
                    // abilities.
                    row[i] = 0;
                    break;
                // Columns this provider does not know are left null.
                default:
                    row[i] = null;
            }
        }
        cursor.addRow(row);
    }


    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
