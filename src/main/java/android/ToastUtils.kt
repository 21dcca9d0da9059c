package android

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import com.lornerex.hotVideo.models.ReelsVideo
import androidx.core.content.ContextCompat

/**
 * Short toasts from a message or a string resource, in the argument orders the callers use; a
 * permission, theme colour, window manager and system animation lookups; and the media store and
 * tag reads of the music's lookups.
 */
object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        showToast(context, context.getString(resId))
    }

    /** From a background task (the music's playlist saves) the toast is posted to the main thread. */
    @JvmStatic
    fun showToast(resId: Int, context: Context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, context.getString(resId))
        } else {
            Handler(Looper.getMainLooper()).post { showToast(context, context.getString(resId)) }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        showToast(context, message, duration)
    }

    @JvmStatic
    fun show(context: Context, resId: Int) {
        showToast(context, resId)
    }

    @JvmStatic
    fun show(resId: Int, context: Context) {
        showToast(context, resId)
    }

    @JvmStatic
    fun showText(context: Context, text: CharSequence) {
        showToast(context, text.toString())
    }

    /** Shows the error's message, or its class name when it has none. */
    @JvmStatic
    fun showError(context: Context, error: Throwable) {
        showToast(context, error.message ?: error.javaClass.simpleName)
    }

    /** Whether permission is granted to the app. */
    @JvmStatic
    fun hasPermission(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** The colour the context's theme gives attr. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /** The window manager of the context. */
    @JvmStatic
    fun getWindowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** Whether the system runs animations (its animator duration scale is not 0). */
    @JvmStatic
    fun areAnimationsEnabled(context: Context): Boolean =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f

    @JvmStatic
    fun animationsEnabled(context: Context): Boolean = areAnimationsEnabled(context)

    /** Runs the query and hands each row of the cursor to callback; the cursor is closed after. */
    @JvmStatic
    fun query(context: Context, uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, callback: (Cursor) -> Any?) {
        context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                callback(cursor)
            }
        }
    }

    /** The title tag of the file at path, or null. */
    @JvmStatic
    fun readTitle(context: Context, path: String): String? = readTag(path, MediaMetadataRetriever.METADATA_KEY_TITLE)

    /** The artist tag of the file at path, or null. */
    @JvmStatic
    fun readArtist(context: Context, path: String): String? = readTag(path, MediaMetadataRetriever.METADATA_KEY_ARTIST)

    /** The length of the file at path in whole seconds, or null when it cannot be read. */
    @JvmStatic
    fun readDuration(context: Context, path: String): Int? =
        readTag(path, MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let { (it / 1000).toInt() }

    /**
     * The address that the downloads folder's downloader (UrlUtils, on FileDownloader) fetches a
     * reel from: its videoPath when that is an http(s) address, else null (the reel then goes
     * through VideoProgressDialog, which shows how its download fails).
     */
    @JvmStatic
    fun findDownloadUrl(video: ReelsVideo): String? =
        video.videoPath.takeIf { it.startsWith("http://") || it.startsWith("https://") }

    /**
     * Starts the download of url into the downloads folder (UrlUtils.downloadPath), as title with
     * the address's extension (mp4 when it has none), and says so.
     */
    @JvmStatic
    fun startDownload(context: Context, url: String, title: String) {
        val extension = (Uri.parse(url).lastPathSegment ?: "").substringAfterLast('.', "")
            .takeIf { it.isNotEmpty() && it.length <= 5 } ?: "mp4"
        // Type 1 is a video (see StatusPaths); a '/' in the title would leave the folder.
        UrlUtils.startDownload(DownloadRequest(url, 1, title.replace('/', '_') + "." + extension, null, null, null))
        showToast(context, com.ixvivia.R.string.download_started)
    }

    private fun readTag(path: String, key: Int): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(key)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
