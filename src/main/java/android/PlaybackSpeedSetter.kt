package android

import android.app.Activity

/**
 * Set as MyApplication.appSettings while the home screen is open, and told when an interstitial
 * ad has been shown. The refresh that follows an ad is posted by MediaHelper.notifyAdShown
 * itself, so the home screen has nothing more to do here.
 */
class PlaybackSpeedSetter(val activity: Activity) : Callback6 {
    override fun onComplete() {
    }
}
