package android;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileDirItem implements Comparable {
    /**
     * childCount, size and lastModified are fixed at construction. getItemCount, getSize and
     * getModified ignore them and query storage afresh.
     */
    public final int childCount;
    public final boolean isDirectory;
    public final long lastModified;
    public final String name;
    public final String path;
    public final long size;

    public FileDirItem(String str, String str2, boolean z, int i, long j, long j2) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.path = str;
        this.name = str2;
        this.isDirectory = z;
        this.childCount = i;
        this.size = j;
        this.lastModified = j2;
    }

    public final String getAlbum(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        Intrinsics.checkNotNullParameter(str, "path");
        String[] strArr = {"album"};
        String str2 = null;
        Uri uri = StorageHelper.getMediaUri(context, str);
        String str3 = "_id = ?";
        if (!StringUtils.startsWith(str, "content://", false)) {
            str3 = "_data = ?";
        }
        String[] strArr2 = StringUtils.startsWith(str, "content://", false) ? new String[]{StorageHelper.getFileName(str)} : new String[]{str};
        try {
            Cursor query = context.getContentResolver().query(uri, strArr, str3, strArr2, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        String album = CursorUtils.getString(query, "album");
                        // Closing before returning keeps the cursor from staying open on the
                        // early-return path.
                        CloseableKt.closeFinally(query, null);
                        return album;
                    }
                } catch (Throwable th) {
                    // Closes the cursor with the original throwable attached, then rethrows. An
                    // Exception is then swallowed by the outer catch, so control still reaches the
                    // retriever fallback.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(query, th);
                        throw th2;
                    }
                }
            }
            if (query != null) {
                CloseableKt.closeFinally(query, null);
            }
        } catch (Exception unused) {
        }
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(str);
            str2 = mediaMetadataRetriever.extractMetadata(1);
        } catch (Exception unused2) {
        }
        return str2;
    }

    /**
     * Returns a modification time in milliseconds, or 0 when it cannot be found.
     */
    public final long getModified(Context context) {
        long j;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        long j2 = 0;
        if (StorageHelper.isSafUri(context, str)) {
            Uri parse = Uri.parse(StorageHelper.getDocumentName(context, str));
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            if (parse.equals(Uri.EMPTY)) {
                return 0;
            }
            String documentId = StorageHelper.getDocumentId(context, str);
            String[] strArr = {"last_modified"};
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, documentId);
            Cursor query = context.getContentResolver().query(buildDocumentUriUsingTree, strArr, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        j = CursorUtils.getLong(query, "last_modified");
                        CloseableKt.closeFinally(query, null);
                        j2 = j;
                    } else {
                        CloseableKt.closeFinally(query, null);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(query, th);
                    }
                }
            }
            return j2;
        } else if (StorageHelper.isSafPath(context, str)) {
            DocumentFile document = StorageHelper.getDocumentFile(context, str);
            if (document != null) {
                return document.lastModified();
            }
            return 0;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            if (StringUtils.startsWith(str, "content://", false)) {
                String[] strArr2 = {"date_modified"};
                Uri uri = StorageHelper.getMediaUri(context, str);
                String[] strArr3 = {StorageHelper.getFileName(str)};
                try {
                    Cursor query2 = context.getContentResolver().query(uri, strArr2, "_id = ?", strArr3, null);
                    if (query2 != null) {
                        try {
                            if (query2.moveToFirst()) {
                                j = CursorUtils.getLong(query2, "date_modified");
                                CloseableKt.closeFinally(query2, null);
                                // The media store's date_modified is in seconds, so it is scaled
                                // to milliseconds; for example, 1234 becomes 1234000.
                                return j * 1000;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(query2, th);
                            }
                        }
                        CloseableKt.closeFinally(query2, null);
                    }
                    return j2;
                } catch (Exception unused2) {
                    return j2;
                }
            } else {
                // java.io.File.lastModified returns 0 for a missing file rather than throwing.
                return new File(str).lastModified();
            }
        }
    }

    public final String getParentPath() {
        String str = this.path;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Strips "/" plus the file name from the end. For example, if getFileName yields "a.mp3"
        // for "/x/a.mp3", the result is "/x".
        return StringUtils.removeSuffix(str, "/" + StorageHelper.getFileName(str));
    }

    @Override
    public final int compareTo(Object obj) {
        int i;
        FileDirItem fileDirItem = (FileDirItem) obj;
        Intrinsics.checkNotNullParameter(fileDirItem, "other");
        // Example: a directory "B" against a file "a.txt" gives -1, so directories always come
        // first whatever their names.
        if (this.isDirectory && !fileDirItem.isDirectory) {
            i = -1;
        } else if (!this.isDirectory && fileDirItem.isDirectory) {
            i = 1;
        } else {
            // Files are compared by extension only. "x.PNG" against "y.jpg" compares "png" with
            // "jpg" and is positive. Two files with the same extension compare as 0 whatever their
            // names, and a file with no dot has extension "", which sorts before any other
            // extension.
            String lowerCase = (this.isDirectory ? this.name : StringsKt.substringAfterLast(this.path, '.', "")).toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            boolean z = fileDirItem.isDirectory;
            String str = fileDirItem.name;
            String toLowerCase = (z ? str : StringsKt.substringAfterLast(fileDirItem.path, '.', "")).toLowerCase();
            Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
            i = lowerCase.compareTo(toLowerCase);
        }
        return i;
    }

    /**
     * Counts direct children for a directory and returns 1 for anything else. It returns 0 when
     * the tree URI is empty or no DocumentFile is found.
     */
    public final int getItemCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        if (StorageHelper.isSafUri(context, str)) {
            Uri parse = Uri.parse(StorageHelper.getDocumentName(context, str));
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            if (parse.equals(Uri.EMPTY)) {
                return 0;
            }
            String documentId = StorageHelper.getDocumentId(context, str);
            return StorageHelper.getDocumentChildCount(context, str);
        } else if (StorageHelper.isSafPath(context, str)) {
            DocumentFile document = StorageHelper.getDocumentFile(context, str);
            if (document == null) {
                return 0;
            }
            if (document.isDirectory()) {
                return document.listFiles().length;
            }
            return 1;
        } else {
            File file = new File(str);
            if (file.isDirectory()) {
                return StorageHelper.getChildCount(file);
            }
            return 1;
        }
    }

    public final long getSize(Context context) {
        long j;
        long j2;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        long j3 = 0;
        // Reads _size for the tree document and returns 0 when the cursor is null or empty. This
        // branch does not check for an empty tree URI first.
        if (StorageHelper.isSafUri(context, str)) {
            Uri parse = Uri.parse(StorageHelper.getDocumentName(context, str));
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            String documentId = StorageHelper.getDocumentId(context, str);
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            String[] strArr = {"_size"};
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(parse, documentId);
            Cursor query = context.getContentResolver().query(buildDocumentUriUsingTree, strArr, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        j2 = CursorUtils.getLong(query, "_size");
                        CloseableKt.closeFinally(query, null);
                        j3 = j2;
                    } else {
                        CloseableKt.closeFinally(query, null);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(query, th);
                    }
                }
            }
            return j3;
        } else if (StorageHelper.isSafPath(context, str)) {
            DocumentFile document = StorageHelper.getDocumentFile(context, str);
            if (document == null) {
                return 0;
            }
            if (document.isDirectory()) {
                // Directories are sized by StorageHelper.getSize, while single documents report
                // their own length.
                return StorageHelper.getSize(document);
            }
            return document.length();
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            if (StringUtils.startsWith(str, "content://", false)) {
                try {
                    InputStream openInputStream = context.getContentResolver().openInputStream(Uri.parse(str));
                    if (openInputStream == null) {
                        return 0;
                    }
                    return (long) openInputStream.available();
                } catch (Exception unused) {
                    Uri parse2 = Uri.parse(str);
                    Intrinsics.checkNotNullExpressionValue(parse2, "parse(path)");
                    String[] strArr2 = {"_size"};
                    try {
                        Cursor query2 = context.getContentResolver().query(parse2, strArr2, null, null, null);
                        if (query2 != null) {
                            try {
                                if (query2.moveToFirst()) {
                                    j = CursorUtils.getLong(query2, "_size");
                                    CloseableKt.closeFinally(query2, null);
                                    j3 = j;
                                } else {
                                    CloseableKt.closeFinally(query2, null);
                                }
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    CloseableKt.closeFinally(query2, th2);
                                }
                            }
                        }
                        return j3;
                    } catch (Exception unused2) {
                        return j3;
                    }
                }
            } else {
                File file = new File(str);
                // Plain paths use StorageHelper.getSize for directories and File.length for files;
                // the latter is 0 for a missing file.
                if (file.isDirectory()) {
                    return StorageHelper.getSize(file);
                }
                return file.length();
            }
        }
    }

    /**
     * Returns width and height for images, videos and audio, or null. Other file types always give
     * null.
     */
    public final Point getDimensions(Context context) {
        Point point;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        Intrinsics.checkNotNullParameter(str, "path");
        boolean isImage = StorageHelper.isImage(str);
        Point point2 = null;
        if (isImage || StorageHelper.isRawImage(str)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels. A
            // failed decode leaves them non-positive, so null is returned.
            options.inJustDecodeBounds = true;
            if (StorageHelper.isSafUri(context, str)) {
                try {
                    BitmapFactory.decodeStream(context.getContentResolver().openInputStream(StorageHelper.getDocumentUri(context, str)), null, options);
                } catch (FileNotFoundException e) {
                    // Rethrows the checked FileNotFoundException unchecked, so a missing document
                    // reaches the caller instead of yielding null.
                    throw sneakyThrow(e);
                }
            } else {
                BitmapFactory.decodeFile(str, options);
            }
            int i = options.outWidth;
            int i2 = options.outHeight;
            if (i > 0 && i2 > 0) {
                return new Point(options.outWidth, options.outHeight);
            }
            return null;
        }
        if (StorageHelper.isVideo(str) || StorageHelper.isAudio(str)) {
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                if (StorageHelper.isSafUri(context, str)) {
                    mediaMetadataRetriever.setDataSource(context, StorageHelper.getDocumentUri(context, str));
                } else {
                    mediaMetadataRetriever.setDataSource(str);
                }
                // Keys 18 and 19 are parsed as width and height. A missing value fails
                // checkNotNull and a non-numeric one fails parseInt; both are caught and leave
                // point null.
                String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
                Intrinsics.checkNotNull(extractMetadata);
                int width = Integer.parseInt(extractMetadata);
                String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                Intrinsics.checkNotNull(extractMetadata2);
                point = new Point(width, Integer.parseInt(extractMetadata2));
            } catch (Exception unused) {
                point = null;
            }
            point2 = point;
            if (point == null) {
                // Retries content URIs through a read-only file descriptor when the first
                // retriever attempt failed. Any failure here leaves the result null.
                if (StringUtils.startsWith(str, "content://", true)) {
                    try {
                        ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(str), "r");
                        FileDescriptor fileDescriptor = openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null;
                        MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                        mediaMetadataRetriever2.setDataSource(fileDescriptor);
                        String extractMetadata3 = mediaMetadataRetriever2.extractMetadata(18);
                        Intrinsics.checkNotNull(extractMetadata3);
                        int width2 = Integer.parseInt(extractMetadata3);
                        String extractMetadata4 = mediaMetadataRetriever2.extractMetadata(19);
                        Intrinsics.checkNotNull(extractMetadata4);
                        point2 = new Point(width2, Integer.parseInt(extractMetadata4));
                    } catch (Exception unused2) {
                    }
                }
            }
        }
        return point2;
    }

    public String toString() {
        return "FileDirItem(path=" + this.path + ", name=" + this.name + ", isDirectory=" + this.isDirectory + ", children=" + this.childCount + ", size=" + this.size + ", modified=" + this.lastModified + ')';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
