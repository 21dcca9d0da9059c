package android

import android.app.Activity

/**
 * A playlist as the add-to-playlist sheet lists it.
 */
class VideoPlaylistItem(val activity: Activity, val playlist: MediaGroup)
