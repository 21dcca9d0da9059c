package android

import android.Manifest
import android.os.Build

/**
 * The media permission the explore screen asks for, and the site names it sends as "appName"
 * with a link.
 */
object PermissionNames {
    /** READ_MEDIA_VIDEO from API 33, the storage permission below it. */
    val READ_MEDIA: String
        get() = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_EXTERNAL_STORAGE

    const val TIKTOK = "tiktok"
    const val INSTAGRAM = "instagram"
    const val TWITTER = "twitter"
    const val DAILYMOTION = "dailymotion"
    const val FACEBOOK = "facebook"
    const val PINTEREST = "pinterest"
    const val VIMEO = "vimeo"
    const val WHATSAPP = "whatsapp"
}
