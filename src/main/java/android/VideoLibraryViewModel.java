/*
 * Lists device video files: construction sets searchState to Loading and launches
 * FolderGroupsCoroutine on the IO dispatcher. queryVideos reads MediaStore for videos whose path
 * contains a folder. Each readable row pointing to a non-empty regular file becomes a
 * MediaFileInfo. Without media permission or a cursor the result is empty, and a failed column
 * lookup closes the cursor and rethrows.
 */
package android;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class VideoLibraryViewModel extends AppViewModel2 {
   public final MutableLiveData searchState = new MutableLiveData(Loading.INSTANCE);

   public VideoLibraryViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      // Loading begins during construction, so no caller has to trigger the first load.
      this.loadVideos();
   }

   public static final List queryVideos(VideoLibraryViewModel viewModel, String folder) {
      Context context = viewModel.getApplication().getApplicationContext();
      Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      String[] projection = new String[]{"_display_name", "_size", "date_modified", "_id", "mime_type", "_data", "duration", "bucket_display_name"};
      // The pattern wraps the folder path in % wildcards: folder Movies gives
      // %/storage/emulated/0/Movies%, which also matches Movies2 and anything below either.
      String[] selectionArgs = new String[]{"%" + "/storage/emulated/0/".concat(folder) + "%"};
      HashSet videos = new HashSet();
      Intrinsics.checkNotNull(context);
      List result;
      if (!VideoUtils.hasMediaPermission(context)) {
         result = kotlin.collections.CollectionsKt.toList(videos);
      } else {
         // The date_modified DESC order only governs reading; the HashSet decides the returned
         // list's order.
         Cursor cursor = context.getContentResolver().query(collection, projection, "_data like ? ", selectionArgs, "date_modified DESC");
         if (cursor != null) {
            Throwable failure = null;
            try {
               // A missing column throws here, outside the per-row catch, so it ends the read and
               // is rethrown after the cursor closes.
               int idColumn = cursor.getColumnIndexOrThrow("_id");
               int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
               int sizeColumn = cursor.getColumnIndexOrThrow("_size");
               int dateColumn = cursor.getColumnIndexOrThrow("date_modified");
               int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
               int dataColumn = cursor.getColumnIndexOrThrow("_data");
               int bucketColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
               int durationColumn = cursor.getColumnIndexOrThrow("duration");

               while(cursor.moveToNext()) {
                  // a row that cannot be read is skipped
                  try {
                     long id = cursor.getLong(idColumn);
                     String name = cursor.getString(nameColumn);
                     String size = cursor.getString(sizeColumn);
                     String dateModified = cursor.getString(dateColumn);
                     String mimeType = cursor.getString(mimeColumn);
                     String path = cursor.getString(dataColumn);
                     String duration;
                     // A null duration falls back to reading the file's duration, kept as a
                     // string.
                     if (cursor.isNull(durationColumn)) {
                        duration = null;
                     } else {
                        duration = cursor.getString(durationColumn);
                     }

                     if (duration == null) {
                        duration = String.valueOf(VideoStorageUtils.getVideoDuration(path));
                     }

                     String bucket = cursor.getString(bucketColumn);
                     Uri contentUri = ContentUris.withAppendedId(collection, id);
                     Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                     File file = new File(path);
                     // File.length is 0 for a missing file, so missing, empty and directory paths
                     // are all dropped.
                     if (file.length() > 0L && !file.isDirectory()) {
                        // A null here throws NullPointerException, which the row's catch swallows,
                        // so rows lacking name, size, date, type or bucket are skipped.
                        Intrinsics.checkNotNull(path);
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(size);
                        Intrinsics.checkNotNull(dateModified);
                        String uriString = contentUri.toString();
                        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                        Intrinsics.checkNotNull(mimeType);
                        Intrinsics.checkNotNull(bucket);
                        videos.add(new MediaFileInfo(path, name, size, dateModified, uriString, mimeType, duration, bucket, 0, 0L, 1792));
                     }
                  } catch (Exception ignored) {
                  }
               }
            } catch (Throwable error) {
               failure = error;
            }

            // closeFinally closes the cursor with the failure attached, then the original failure
            // propagates unchanged.
            if (failure != null) {
               try {
                  throw sneakyThrow(failure);
               } finally {
                  kotlin.io.CloseableKt.closeFinally(cursor, failure);
               }
            }
         }

         // On the normal path the cursor is closed here; a null cursor skips both calls.
         kotlin.io.CloseableKt.closeFinally(cursor, null);
         if (cursor != null) {
            cursor.close();
         }

         // Duplicates, as judged by MediaFileInfo equality, collapse to one entry.
         result = kotlin.collections.CollectionsKt.toList(videos);
      }

      return result;
   }

   /**
    * setValue runs on the calling thread, which LiveData requires to be the main thread;
    * viewModelScope cancels the launched work when the view model is cleared.
    */
   public final void loadVideos() {
      Loading loading = Loading.INSTANCE;
      this.searchState.setValue(loading);
      Context context = this.getApplication().getApplicationContext();
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new FolderGroupsCoroutine(context, this), 2);
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
