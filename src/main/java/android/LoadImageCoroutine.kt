package android

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView

/**
 * Calls VideoUtils.removeFromFavourite. Its callback result goes to an ActionDispatcher2 built
 * around the image view.
 */
suspend fun TrackMenuSheet.loadImage(mediaFile: MediaFileInfo, activity: Activity, appCompatImageView: AppCompatImageView) {

    VideoUtils.removeFromFavourite(activity, mediaFile) { ActionDispatcher2(this, 4, appCompatImageView)(it) }
}
