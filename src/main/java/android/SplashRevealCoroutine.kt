/*
 * After a 6000 ms delay, hides the splash animation and shows the action button.
 */
package android

import android.view.View
import com.lornerex.videoplayer.SplashActivity

suspend fun revealSplash(activity: SplashActivity) {
    kotlinx.coroutines.delay(6000)
    activity.binding.animationView.visibility = View.INVISIBLE
    activity.binding.actionButton.visibility = View.VISIBLE
}
