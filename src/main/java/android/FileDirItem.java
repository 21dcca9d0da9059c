package android;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileDirItem implements Comparable {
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
        Uri uri = StorageHelper.getContentUri(context, str);
        String str3 = "";
        if (!StringUtils.startsWith(str, "content://", false)) {
            str3 = "_data = ?";
        }
        String[] strArr2 = StringUtils.startsWith(str, "content://", false) ? new String[]{StringUtils.getLastSegment(str)} : new String[]{str};
        try {
            Cursor query = context.getContentResolver().query(uri, strArr, str3, strArr2, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        String album = CursorUtils.getString(query, "album");
                        ScopedDisposable.closeFinally(query, null);
                        return album;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        ScopedDisposable.closeFinally(query, th);
                        throw th2;
                    }
                }
            }
            if (query != null) {
                ScopedDisposable.closeFinally(query, null);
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

    public final long getModified(Context context) {
        long j;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        long j2 = 0;
        if (StorageHelper.isTreeUriPath(context, str)) {
            Uri parse = Uri.parse(StorageHelper.getTreeUri(context, str));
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
                        ScopedDisposable.closeFinally(query, null);
                        j2 = j;
                    } else {
                        ScopedDisposable.closeFinally(query, null);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ScopedDisposable.closeFinally(query, th);
                    }
                }
            }
            return j2;
        } else if (StorageHelper.isDocumentFilePath(context, str)) {
            TreeDocument document = StorageHelper.getTreeDocument(context, str);
            if (document != null) {
                return ActivityHelper.queryLong(document.context, document.uri, "last_modified", 0L);
            }
            return 0;
        } else {
            int sdkInt = BuildInfo.sdkInt;
            if (StringUtils.startsWith(str, "content://", false)) {
                String[] strArr2 = {"date_modified"};
                Uri uri = StorageHelper.getContentUri(context, str);
                String[] strArr3 = {StringUtils.getLastSegment(str)};
                try {
                    Cursor query2 = context.getContentResolver().query(uri, strArr2, "", strArr3, null);
                    if (query2 != null) {
                        try {
                            if (query2.moveToFirst()) {
                                j = CursorUtils.getLong(query2, "date_modified");
                                ScopedDisposable.closeFinally(query2, null);
                                return j * 1000;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                ScopedDisposable.closeFinally(query2, th);
                            }
                        }
                        ScopedDisposable.closeFinally(query2, null);
                    }
                    return j2;
                } catch (Exception unused2) {
                    return j2;
                }
            } else {
                return new File(str).lastModified();
            }
        }
    }

    public final String getParentPath() {
        String str = this.path;
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringUtils.removeSuffix(str, Intrinsics.join(Assertions.getFilename(str), "/"));
    }

    @Override
    public final int compareTo(Object obj) {
        int i;
        FileDirItem fileDirItem = (FileDirItem) obj;
        Intrinsics.checkNotNullParameter(fileDirItem, "other");
        if (this.isDirectory && !fileDirItem.isDirectory) {
            i = -1;
        } else if (!this.isDirectory && fileDirItem.isDirectory) {
            i = 1;
        } else {
            String lowerCase = (this.isDirectory ? this.name : StringUtils.cutAtLast('.', this.path, "")).toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            boolean z = fileDirItem.isDirectory;
            String str = fileDirItem.name;
            String toLowerCase = (z ? str : StringUtils.cutAtLast('.', fileDirItem.path, "")).toLowerCase();
            Intrinsics.checkNotNullExpressionValue(toLowerCase, "this as java.lang.String).toLowerCase()");
            i = lowerCase.compareTo(toLowerCase);
        }
        return i;
    }

    public final int getItemCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        if (StorageHelper.isTreeUriPath(context, str)) {
            Uri parse = Uri.parse(StorageHelper.getTreeUri(context, str));
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            if (parse.equals(Uri.EMPTY)) {
                return 0;
            }
            String documentId = StorageHelper.getDocumentId(context, str);
            return StorageHelper.getChildCount(context, StorageHelper.getBasePath(context, str), parse, documentId);
        } else if (StorageHelper.isDocumentFilePath(context, str)) {
            AtomicHelperBase document = StorageHelper.getDocumentFile(context, str);
            if (document == null) {
                return 0;
            }
            if (document.isDirectory()) {
                return CoroutineLauncher.getChildCount(document);
            }
            return 1;
        } else {
            File file = new File(str);
            if (file.isDirectory()) {
                return NumberParser.getChildCount(file);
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
        if (StorageHelper.isTreeUriPath(context, str)) {
            Uri parse = Uri.parse(StorageHelper.getTreeUri(context, str));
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
                        ScopedDisposable.closeFinally(query, null);
                        j3 = j2;
                    } else {
                        ScopedDisposable.closeFinally(query, null);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ScopedDisposable.closeFinally(query, th);
                    }
                }
            }
            return j3;
        } else if (StorageHelper.isDocumentFilePath(context, str)) {
            AtomicHelperBase document = StorageHelper.getDocumentFile(context, str);
            if (document == null) {
                return 0;
            }
            if (document.isDirectory()) {
                return CoroutineLauncher.getSize(document);
            }
            return document.length();
        } else {
            int sdkInt = BuildInfo.sdkInt;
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
                                    ScopedDisposable.closeFinally(query2, null);
                                    j3 = j;
                                } else {
                                    ScopedDisposable.closeFinally(query2, null);
                                }
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    ScopedDisposable.closeFinally(query2, th2);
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
                if (file.isDirectory()) {
                    return NumberParser.getSize(file);
                }
                return file.length();
            }
        }
    }

    public final Point getDimensions(Context context) {
        Point point;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.path;
        Intrinsics.checkNotNullParameter(str, "path");
        boolean isImage = Assertions.isImage(str);
        Point point2 = null;
        if (isImage || Assertions.isRawImage(str)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (StorageHelper.isTreeUriPath(context, str)) {
                try {
                    BitmapFactory.decodeStream(context.getContentResolver().openInputStream(StorageHelper.getDocumentUri(context, str)), null, options);
                } catch (FileNotFoundException e) {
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
        if (Assertions.isVideo(str) || Assertions.isAudio(str)) {
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                if (StorageHelper.isTreeUriPath(context, str)) {
                    mediaMetadataRetriever.setDataSource(context, StorageHelper.getDocumentUri(context, str));
                } else {
                    mediaMetadataRetriever.setDataSource(str);
                }
                String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
                Intrinsics.checkNotNull(extractMetadata);
                int width = CurveFitter.toInt(extractMetadata);
                String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                Intrinsics.checkNotNull(extractMetadata2);
                point = new Point(width, CurveFitter.toInt(extractMetadata2));
            } catch (Exception unused) {
                point = null;
            }
            point2 = point;
            if (point == null) {
                if (StringUtils.startsWith(str, "content://", true)) {
                    try {
                        ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(str), "");
                        FileDescriptor fileDescriptor = openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null;
                        MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                        mediaMetadataRetriever2.setDataSource(fileDescriptor);
                        String extractMetadata3 = mediaMetadataRetriever2.extractMetadata(18);
                        Intrinsics.checkNotNull(extractMetadata3);
                        int width2 = CurveFitter.toInt(extractMetadata3);
                        String extractMetadata4 = mediaMetadataRetriever2.extractMetadata(19);
                        Intrinsics.checkNotNull(extractMetadata4);
                        point2 = new Point(width2, CurveFitter.toInt(extractMetadata4));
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
        throw (T) thrown;
    }
}
