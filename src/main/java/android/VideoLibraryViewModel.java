package android;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.HashSet;
import java.util.List;

public final class VideoLibraryViewModel extends AppViewModel2 {
   /**
    * Starts as LOADING so observers see loading before the first result.
    */
   public final MutableLiveData searchState = new MutableLiveData(VideoLoadingState.LOADING);

   public VideoLibraryViewModel(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      // Loading starts as soon as the view model is created.
      super(application);
      this.loadVideos();
   }

   /**
    * Returns the distinct video items whose path matches the folder pattern; the HashSet drops
    * duplicates.
    */
   public static final List queryVideos(VideoLibraryViewModel viewModel, String folder) {
      Context context = viewModel.getApplication().getApplicationContext();
      Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      String[] projection = new String[]{"_display_name", "_size", "date_modified", "_id", "mime_type", "_data", "duration", "bucket_display_name"};
      // The selection keeps rows whose _data is LIKE a pattern built from % around the path under
      // /storage/emulated/0/.
      String[] selectionArgs = new String[]{LogFormatter.join("%", "/storage/emulated/0/".concat(folder), "%")};
      HashSet videos = new HashSet();
      PermissionChecker checker = PermissionChecker.INSTANCE;
      Intrinsics.checkNotNull(context);
      List result;
      // Without storage permission no query is made and an empty list is returned.
      if (!PermissionChecker.hasStoragePermission(context)) {
         result = CollectionUtils.toList(videos);
      } else {
         Cursor cursor = context.getContentResolver().query(collection, projection, "_data like ? ", selectionArgs, "date_modified DESC");
         // A null cursor also gives an empty list.
         if (cursor != null) {
            Throwable failure = null;
            try {
               int idColumn = cursor.getColumnIndexOrThrow("_id");
               int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
               int sizeColumn = cursor.getColumnIndexOrThrow("_size");
               int dateColumn = cursor.getColumnIndexOrThrow("date_modified");
               int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
               int dataColumn = cursor.getColumnIndexOrThrow("_data");
               int bucketColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
               // A missing column throws here, is caught below, closes the cursor and is rethrown.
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
                     // When the store has no duration, it is read from the file at path instead.
                     if (cursor.isNull(durationColumn)) {
                        duration = null;
                     } else {
                        duration = cursor.getString(durationColumn);
                     }

                     if (duration == null) {
                        duration = String.valueOf(MediaUtils.durationOf(path));
                     }

                     String bucket = cursor.getString(bucketColumn);
                     Uri contentUri = ContentUris.withAppendedId(collection, id);
                     Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                     File file = new File(path);
                     // Zero-length files and directories are skipped; File.length is 0 for a
                     // missing file, so missing files are skipped too.
                     if (file.length() > 0L && !file.isDirectory()) {
                        // A null field throws here, which the per-row catch turns into a skipped
                        // row.
                        Intrinsics.checkNotNull(path);
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(size);
                        Intrinsics.checkNotNull(dateModified);
                        String uriString = contentUri.toString();
                        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                        Intrinsics.checkNotNull(mimeType);
                        Intrinsics.checkNotNull(bucket);
                        videos.add(new VideoItem(path, name, size, dateModified, uriString, mimeType, duration, bucket, 0, 0L, 1792));
                     }
                  } catch (Exception ignored) {
                  }
               }
            } catch (Throwable error) {
               failure = error;
            }

            // The cursor is closed with the failure attached before the failure propagates.
            if (failure != null) {
               try {
                  throw sneakyThrow(failure);
               } finally {
                  LifecycleScopes.closeFinally(cursor, failure);
               }
            }
         }

         LifecycleScopes.closeFinally(cursor, null);
         if (cursor != null) {
            cursor.close();
         }

         result = CollectionUtils.toList(videos);
      }

      return result;
   }

   /**
    * Publishes LOADING first, then runs the query on the IO dispatcher within the view model
    * scope.
    */
   public final void loadVideos() {
      VideoLoadingState loading = VideoLoadingState.LOADING;
      this.searchState.setValue(loading);
      Context context = this.getApplication().getApplicationContext();
      CoroutineLauncher.launch(ResultUtils.scopeOf(this), Dispatchers.IO, null, new VideoLoadTask(context, this, null), 2);
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
