/*
 * Lists the subfolders and video files of a directory for the UI and publishes the result through
 * the state LiveData. Each scan method first sets state to Loading on the calling thread, then
 * does its work on Dispatchers.IO inside viewModelScope. scanPath posts a FolderFiles result built
 * by queryMediaFiles, which walks the directory on disk and then matches each video to its
 * MediaStore row.
 */
package android

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileRepository(application: Application) : AppViewModel2(application) {

  val state = MutableLiveData<ListBase>(Loading)

  /**
   * Resets the state and launches a scan of [filePathForRootBucket] on the IO dispatcher.
   */
  fun scanRootBucket(filePathForRootBucket: String) {
    // Setting value directly needs the main thread, while the IO coroutines below must use
    // postValue.
    state.value = Loading
    val applicationContext = getApplication<Application>().applicationContext
    viewModelScope.launch(
      Dispatchers.IO,
      block = StoragePathCoroutine(this, applicationContext, filePathForRootBucket)
    )
  }

  /**
   * Resets the state and launches a scan of [path] on the IO dispatcher.
   */
  fun scanPath(path: String) {
    state.value = Loading
    val applicationContext = getApplication<Application>().applicationContext
    viewModelScope.launch(
      Dispatchers.IO
    ) {
      // An empty list is posted when permission is missing or the folder has no usable entries.
      state.postValue(FolderFiles(path, queryMediaFiles(applicationContext, path)))
    }
  }

  /**
   * Lists the folders and videos directly under [path]; each video is matched
   * against its MediaStore entry by path.
   */
  suspend fun queryMediaFiles(
    context: Context,
    path: String,
  ): List<MediaFileInfo> {
    // Both branches target the external volume, but the VOLUME_EXTERNAL constant is only
    // referenced on Q and later.
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
      MediaStore.Files.getContentUri("external")
    }
    val projection = arrayOf(
      MediaStore.Files.FileColumns.DISPLAY_NAME,
      MediaStore.Files.FileColumns.SIZE,
      MediaStore.Files.FileColumns.DATE_MODIFIED,
      MediaStore.Files.FileColumns._ID,
      MediaStore.Files.FileColumns.MIME_TYPE,
      MediaStore.Files.FileColumns.DATA,
      MediaStore.Files.FileColumns.DURATION,
      MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
    )

    val list = mutableListOf<MediaFileInfo>()
    // Without media permission the caller gets an empty list rather than an error.
    if (!VideoUtils.hasMediaPermission(context)) {
      return list
    }
    val targetDir = File(path)
    val validNodes = if (targetDir.isDirectory) {
      // list() returns null when the directory cannot be read, which is handled like an empty
      // folder.
      val names = targetDir.list()
      if (names != null && names.isNotEmpty()) {
        // HashSets keep each group unordered, so folders and videos are not sorted by name.
        val validDirs = HashSet<File>()
        val validFiles = HashSet<File>()
        for (n2 in names) {
          val child = File(targetDir, n2)
          if (child.isDirectory) {
            if (child.isDirectory && !child.isHidden) {
              validDirs.add(child)
            }
          } else {
            // The match is case-sensitive, so a MIME type such as video/mp4 qualifies and one
            // starting with Video does not.
            if (VideoUtils.getMimeType(child.path).startsWith("video", false)) {
              validFiles.add(child)
            }
          }
        }
        // Folders first, then video files
        val merged = mutableListOf<File>()
        merged.addAll(validDirs)
        merged.addAll(validFiles)
        merged.toList()
      } else emptyList()
    } else emptyList()

    for (node in validNodes) {
      if (node.isDirectory) {
        // Folder entries carry no content URI or MediaStore id and a duration of "0".
        list.add(
          MediaFileInfo(
            node.path,
            node.name,
            node.length().toString(),
            node.lastModified().toString(),
            "",
            VideoUtils.getMimeType(node.path),
            "0",
            "", 0,
            0L, 0L
          )
        )
      } else {
        // The bucket is the parent folder's name, e.g. /sdcard/Movies/a.mp4 gives "Movies", so the
        // query can return rows from any folder with that name.
        val bucketName = node.parent?.let { File(it).name }
        val selection = MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + " = ? "
        val selectionArgs = arrayOf(bucketName)
        val sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME + " DESC"
        // If the resolver returns no cursor, this video gets no entry.
        val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder) ?: continue
        cursor.use { c ->
          val idCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
          val nameCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
          val sizeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
          val dateCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
          val mimeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
          val dataCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
          val dCol    = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
          while (c.moveToNext()) {
            // Any exception, including a null column hitting a !! below, skips only that row.
            try {
              val id = c.getLong(idCol)
              val displayName = c.getString(nameCol)
              val fileSize = c.getString(sizeCol)
              val dateModified = c.getString(dateCol)
              val mimeType = c.getString(mimeCol)
              val filePath = c.getString(dataCol)
              var duration: String? = if (c.isNull(dCol)) null else c.getString(dCol)
              if (duration == null) {
                // A duration missing from MediaStore is read from the file itself.
                duration = VideoStorageUtils.getVideoDuration(filePath).toString()
              }
              val fileUri = ContentUris.withAppendedId(uri, id)
              // Only the row whose stored path equals this file's path is kept, so a video without
              // a matching row is omitted.
              if (filePath != node.path) continue
              val isExists = VideoFileDao.existsByFileId(id)
              // The value is 99 when VideoFileDao already holds this MediaStore id, otherwise 0.
              val fileDirectoryId = if (isExists) 99 else 0
              list.add(
                MediaFileInfo(
                  filePath!!,
                  displayName!!,
                  fileSize!!,
                  dateModified!!,
                  fileUri.toString(),
                  mimeType!!,
                  duration,
                  "", fileDirectoryId,
                  id, 0L
                )
              )
            } catch (e: Exception) { }
          }
        }
      }
    }
    return list
  }
}
