/*
 * Gathers details for one file or folder and posts them to a view through runOnUiThread: item
 * count, formatted size and, for folders, a count of children whose names do not start with a dot.
 * For a plain file it then reads the modification time from MediaStore, falling back to the item's
 * own value, and reads EXIF location and altitude, handing both to the MediaInfoHolder. All of
 * this work happens in getValue, which returns Unit.INSTANCE.
 */
package android;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfoTask implements ValueProvider {
    public final FileDirItem fileDirItem;
    public final Activity activity;
    /**
     * The only constructor sets this to false, so names starting with a dot are always left out of
     * child counts.
     */
    public final boolean includeHidden;
    public final String path;
    public final View view;
    public final MediaInfoHolder owner;

    public FileInfoTask(FileDirItem fileDirItem, Activity activity, String path, View view, MediaInfoHolder owner) {
        this.fileDirItem = fileDirItem;
        this.activity = activity;
        this.includeHidden = false;
        this.path = path;
        this.view = view;
        this.owner = owner;
    }

    @Override // android.ValueProvider
    public final Object getValue() {
        long modified;
        FileDirItem fileDirItem = this.fileDirItem;
        Intrinsics.checkNotNullParameter(fileDirItem, "$fileDirItem");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String path = this.path;
        Intrinsics.checkNotNullParameter(path, "$path");
        MediaInfoHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Item count and formatted size are computed for every item, folder or not, and go into
        // the same UI update as the child count.
        int itemCount = fileDirItem.getItemCount(activity);
        String formatSize = VideoStorageUtils.formatFileSize(fileDirItem.getSize(activity));
        boolean isDirectory = fileDirItem.isDirectory;
        String itemPath = fileDirItem.path;
        Object childCount;
        // A folder's children are counted by one of three routes. A SAF uri asks StorageHelper
        // directly, a SAF path lists the DocumentFile, and anything else lists the java.io.File
        // after checking its path as a SAF uri once more.
        if (isDirectory) {
            // The count stays 0 when the DocumentFile is null or a listing returns null.
            int count = 0;
            if (StorageHelper.isSafUri(activity, itemPath)) {
                count = StorageHelper.getDocumentChildCount(activity, itemPath);
            } else if (StorageHelper.isSafPath(activity, itemPath)) {
                DocumentFile documentFile = StorageHelper.getDocumentFile(activity, itemPath);
                if (documentFile != null) {
                    DocumentFile[] listFiles = documentFile.listFiles();
                    if (listFiles != null) {
                        ArrayList arrayList = new ArrayList();
                        int length = listFiles.length;
                        int i = 0;
                        while (i < length) {
                            DocumentFile item = listFiles[i];
                            int next = i + 1;
                            // Hidden entries are skipped unless hidden items are included
                            if (!this.includeHidden) {
                                String name = item.getName();
                                Intrinsics.checkNotNull(name);
                                if (StringUtils.startsWith(name, ".", false)) {
                                    i = next;
                                    continue;
                                }
                            }
                            arrayList.add(item);
                            i = next;
                        }
                        // For example, children named a.jpg, .nomedia and b give a count of 2.
                        count = arrayList.size();
                    } else {
                        count = 0;
                    }
                }
            } else {
                File file = new File(itemPath);
                if (StorageHelper.isSafUri(activity, file.getPath())) {
                    String documentPath = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(documentPath, "path");
                    count = StorageHelper.getDocumentChildCount(activity, documentPath);
                } else {
                    File[] listFiles2 = file.listFiles();
                    if (listFiles2 != null) {
                        ArrayList arrayList2 = new ArrayList();
                        int length = listFiles2.length;
                        int i = 0;
                        while (i < length) {
                            File item2 = listFiles2[i];
                            int next = i + 1;
                            if (!this.includeHidden) {
                                String name2 = item2.getName();
                                Intrinsics.checkNotNullExpressionValue(name2, "it.name");
                                if (StringUtils.startsWith(name2, ".", false)) {
                                    i = next;
                                    continue;
                                }
                            }
                            arrayList2.add(item2);
                            i = next;
                        }
                        count = arrayList2.size();
                    }
                }
            }
            // Folders get the count as a String and files get the Integer 0, which is why
            // childCount is typed Object.
            childCount = String.valueOf(count);
        } else {
            childCount = 0;
        }
        activity.runOnUiThread(new FileCountUiUpdate(this.view, formatSize, fileDirItem, itemCount, childCount));
        if (!isDirectory) {
            String[] strArr = {MediaStore.Files.FileColumns.DATE_MODIFIED};
            // Matches MediaStore rows whose _data equals path and asks only for the modification
            // column. A null cursor skips the date update entirely.
            Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), strArr, "_data = ?", new String[]{path}, null);
            if (cursor != null) {
                try {
                    // When a row exists, its value is scaled to milliseconds, so 1000 becomes
                    // 1000000. Otherwise FileDirItem.getModified supplies the time.
                    if (cursor.moveToFirst()) {
                        // The column holds seconds
                        modified = CursorUtils.getLong(cursor, MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000L;
                        activity.runOnUiThread(new FileDateUiUpdate(this.view, modified, activity));
                    } else {
                        modified = fileDirItem.getModified(activity);
                        activity.runOnUiThread(new FileDateUiUpdate(this.view, modified, activity));
                    }
                } catch (Throwable th) {
                    // On a throw, the cursor is closed with that throwable before the throwable
                    // propagates. The normal path closes the cursor below with null.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }

            ExifInterface exif;
            if (StorageHelper.isSafPath(activity, itemPath)) {
                try {
                    exif = new ExifInterface(StorageHelper.openStream((BaseActivity) activity, itemPath));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            } else if (StringUtils.startsWith(itemPath, "content://", false)) {
                try {
                    exif = new ExifInterface(activity.getContentResolver().openInputStream(Uri.parse(itemPath)));
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
            } else if (StorageHelper.isSafUri(activity, path)) {
                try {
                    exif = new ExifInterface(activity.getContentResolver().openInputStream(StorageHelper.getDocumentUri(activity, path)));
                } catch (Exception e2) {
                    return Unit.INSTANCE;
                }
            } else {
                try {
                    exif = new ExifInterface(itemPath);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }

            // Coordinates are read only when all four GPS tags are present and parse; otherwise
            // no location is posted.
            double[] coords = exif.getLatLong();
            if (coords != null) {
                // The doubles are narrowed to floats, latitude first.
                float[] latLng = new float[]{(float) coords[0], (float) coords[1]};
                activity.runOnUiThread(new RunnableTask(holder, 29, latLng));
            }
            // GPSAltitudeRef 1 means below sea level, so 120.5 with ref 1 gives -120.5; a missing
            // altitude gives 0.
            double signedAltitude = exif.getAltitude(0.0);
            // An altitude of 0, whether read or defaulted, posts nothing.
            if (signedAltitude != 0.0) {
                activity.runOnUiThread(new AltitudeUpdater(holder, signedAltitude));
            }
        }
        return Unit.INSTANCE;
    }
}
