package android

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResultLauncher

object FileActions {
    /**
     * Asks for the media permissions the video lists need: READ_MEDIA_VIDEO and READ_MEDIA_AUDIO
     * from API 33, the storage permission below it. The answer arrives through launcher's
     * callback. When they are already held nothing is asked and onResult(true) runs at once.
     * setupViews tells whether the caller's views are already set up; the request is the same.
     */
    @JvmStatic
    fun requestStorage(
        activity: Activity,
        launcher: ActivityResultLauncher<Array<String>>,
        setupViews: Boolean,
        onResult: (Boolean) -> kotlin.Unit
    ) {
        if (VideoUtils.hasMediaPermission(activity)) {
            onResult(true)
            return
        }
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            arrayOf(MediaHelper.getStoragePermission())
        }
        launcher.launch(permissions)
    }
}
