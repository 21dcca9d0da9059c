/*
 * Requests the notification permission at most once each time the saved flag is set. The flag is
 * cleared before the request, so later calls skip the request until something sets the flag again.
 */
package android

import android.os.Build

/**
 * After a delay of one second, requests the notification permission once if the saved flag asks for it
 */
suspend fun FragmentHolder2.checkNotificationPermission() {

    Mv1.r(1000L)

    val context = requireContext()
    // The preferences holder is filled lazily here so the read below has a store to use.
    if (AppPrefs.preferences == null) {
        AppPrefs.preferences = context.getSharedPreferences("MySharedPref", 0)
    }

    if (AppPrefs.getBoolean("isPostNotification", false)) {

        val context1 = requireContext()
        if (AppPrefs.preferences == null) {
            AppPrefs.preferences = context1.getSharedPreferences("MySharedPref", 0)
        }

        AppPrefs.putBoolean("isPostNotification", false)

        with(requireActivity()) {
            val permission = Manifest.permission.POST_NOTIFICATIONS

            // Below API 33 this permission needs no runtime grant, so the request is skipped.
            val isPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || MediaHelper.hasPermission(this, permission)

            if (!isPermissionGranted) {

                this@checkNotificationPermission.requestPermissionLauncher.a(permission)
            }
        }
    }

}
